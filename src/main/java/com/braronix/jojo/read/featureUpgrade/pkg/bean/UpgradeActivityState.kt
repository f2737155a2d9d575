package com.braronix.jojo.read.featureUpgrade.pkg.bean

/**
 * Decoded by ordinal in valueForState, so the declaration order must stay stable.
 */
enum class UpgradeActivityState {
    WAITING_DOWN,//等待下载
    MERGE, //检测文件中，检查md5是否一致，以及合并文件等状态
    DOWNING, //下载中
    FOR_INSTALL,//待安装
    DOWN_FAILED, //下载失败
    MERGE_FAILED,//下载的文件合并失败
    CANCEL//取消下载，通常处于非过度状态
}

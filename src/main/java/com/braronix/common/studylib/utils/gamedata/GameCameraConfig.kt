package com.braronix.common.studylib.utils.gamedata

data class GameCameraConfig(
    val needFlashlight: Int = 0, // 是否显示闪光灯 1 显示 0 不显示
    val autoFlashlight: Int = 0, // 是否自动使用闪光灯 1 是 0 否
    val needPhoto: Int = 0, // 是否显示相册， 1 显示 0 不显示
    val photoMaxCount:Int = 1, // 可以选择多张图片
    val needMask: Int = 0, // 是否需要蒙版 1 指定 0 不显示
    val markRatioX: Int = 1, // 蒙版
    val maskRatioY: Int = 1, // 蒙版
    val maskShape: Int = 0, // 蒙版 蒙版形状 1圆 0 矩形
    val hideLevelTips: Int = 0, // 隐藏水平仪 1 需要 0 不需要
    val style: Int = 0, // 样式
    val matchImagePath: String = "", //匹配图片路径
){
    /**
     * Each flag is an Int where 1 turns the feature on; the defaults of 0 leave every option off
     * and the mask rectangular.
     */
    companion object{
        const val SHOW_FLASH_LIGHT = 1
        const val AUTO_FLASH_LIGHT = 1
        const val SHOW_PHOTO = 1
        const val SHOW_MASK = 1
        const val MASK_SHAPE_RECT = 0
        const val MASK_SHAPE_CIRCLE = 1
        const val HIDE_LEVEL_TIPS = 1
    }
}

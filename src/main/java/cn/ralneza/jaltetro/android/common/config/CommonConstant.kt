/*
 * Builds fixed paths under the app's internal files directory, with every folder nested in one
 * root; nothing here creates them.
 */
package cn.ralneza.jaltetro.android.common.config

import com.blankj.utilcode.util.PathUtils
import java.io.File

/**
 * All values are computed once, when the object is first used.
 */
object CommonConstant {
    /**
     * 数据存放目录
     */
    private val DIR_DATA_CACHE: String = PathUtils.getInternalAppCachePath()
    /**
     * Each public path derives from this; with a files path of /x/files, the root becomes
     * /x/files/JoJo.
     */
    private val DIR_DATA_FILE: String = PathUtils.getInternalAppFilesPath()

    // 应用根目录
    val DIR_APP_ROOT = "${DIR_DATA_FILE}${File.separator}JoJo"
    // 步骤文件目录
    val DIR_STEP = "${DIR_APP_ROOT}${File.separator}Step"
    // 工作目录
    val DIR_WORK = "${DIR_APP_ROOT}${File.separator}Work"
    // 脸部证书
    val FACE_LICENSE = "${DIR_APP_ROOT}${File.separator}myBundle"
    // 证书名
    val LICENSE_NAME = "braronix.licbag"

    // uni-app离线包
    val UNIAPP =  "${DIR_APP_ROOT}${File.separator}uniAppWgt"
}

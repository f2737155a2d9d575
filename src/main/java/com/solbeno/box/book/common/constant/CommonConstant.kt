/*
 * Builds the app's fixed storage paths by joining a root folder under the internal files directory
 * with named subfolders, all resolved once when the object is first used.
 */
package com.solbeno.box.book.common.constant

import com.blankj.utilcode.util.PathUtils
import java.io.File

object CommonConstant {
    private val DIR_DATA_CACHE: String = PathUtils.getInternalAppCachePath()

    /**
     * 应用私有文件存储路径，获取路径为/data/user/0/packagename/files
     */
    private val DIR_DATA_FILE: String = PathUtils.getInternalAppFilesPath()

    /**
     * APP根目录
     */
    val DIR_APP_ROOT = DIR_DATA_FILE + File.separator + "JoJo"
    /**
     * 文件解压路径
     */
    val DIR_STEP = DIR_APP_ROOT + File.separator + "Step"

    /**
     * 文件存储路径
     */
    val DIR_WORK = DIR_APP_ROOT + File.separator + "Work"

    /**
     * 人脸
     */
    val FACE_LICENSE = DIR_APP_ROOT + File.separator + "myBundle"
    /**
     * Holds only a file name; it is not joined to any directory here.
     */
    val LICENSE_NAME = "braronix.licbag"

    /**
     * uniapp 存储路径
     */
    val UNIAPP = DIR_APP_ROOT + File.separator + "uniAppWgt"

}

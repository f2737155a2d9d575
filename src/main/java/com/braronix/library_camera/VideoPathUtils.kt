package com.braronix.library_camera

import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Where recorded videos go when the caller gives no path: the app's cache folder.
 */
object VideoPathUtils {
    val PATH_PARENT: String
        get() = Utils.getApp().cacheDir.absolutePath + File.separator
}

package cn.ralneza.videocache

import android.content.Context
import java.io.File

/**
 * Where the proxy keeps its files by default.
 */
object StorageUtils {

    private const val INDIVIDUAL_DIR_NAME = "video-cache"

    /** The app's cache folder "video-cache" (made if missing). */
    @JvmStatic
    fun getDefaultCacheDir(context: Context): File {
        val base = context.externalCacheDir ?: context.cacheDir
        val dir = File(base, INDIVIDUAL_DIR_NAME)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    @JvmStatic
    fun getIndividualCacheDirectory(context: Context): File = getDefaultCacheDir(context)
}

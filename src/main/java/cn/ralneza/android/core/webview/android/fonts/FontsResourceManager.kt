/*
 * Maps remote font paths to bundled asset paths and opens the matching asset as a stream.
 * registerAssetsFonts fills a shared concurrent map, and queryInputStreamWithRemotePath looks a
 * path up there before opening it through the context's AssetManager. A query only succeeds after
 * that path has been registered.
 */
package cn.ralneza.android.core.webview.android.fonts

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import java.io.IOException
import java.io.InputStream

object FontsResourceManager {

    /**
     * Registration and lookups may run on different threads without extra locking.
     */
    private val assetsMap: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    internal fun registerAssetsFonts (
        remotePath: String,
        assetsPath: String
    ) {
        // Registering the same remote path again replaces the earlier asset path.
        assetsMap[remotePath] = assetsPath
    }

    internal fun queryInputStreamWithRemotePath(
        context: Context,
        remotePath: String
    ): InputStream? {
        // An unregistered path returns null here, before any asset is opened.
        val assetsPath: String? = queryAssetsNameWithRemotePath(
            remotePath = remotePath
        ) ?: return null
        return assetToInputStream(
            context = context,
            assetsPath = assetsPath!!
        )
    }

    private fun queryAssetsNameWithRemotePath(
        remotePath: String
    ): String? {
        if (!assetsMap.containsKey(remotePath)) {
            return null
        }
        return assetsMap[remotePath]
    }

    private fun assetToInputStream(context: Context, assetsPath: String): InputStream? {
        val assetManager = context.assets
        var inputStream: InputStream? = null
        try {
            // The caller owns the returned stream and must close it; a missing asset is logged and
            // yields null.
            inputStream = assetManager.open(assetsPath)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return inputStream
    }
}

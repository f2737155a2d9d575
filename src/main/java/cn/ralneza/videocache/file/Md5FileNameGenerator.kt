/*
 * Names a cache file by the MD5 of the whole URL, adding the path's extension when it is short.
 */
package cn.ralneza.videocache.file

import android.text.TextUtils
import cn.ralneza.videocache.ProxyCacheUtils

/** MD5 of the URL, keeping the URL's file extension (e.g. "<md5>.mp4"). */
class Md5FileNameGenerator : FileNameGenerator {

    override fun generate(url: String): String {
        val extension = getExtension(url)
        val name = ProxyCacheUtils.computeMD5(url)
        return if (TextUtils.isEmpty(extension)) name else "$name.$extension"
    }

    private fun getExtension(url: String): String {
        val path = url.substringBefore('?').substringBefore('#')
        val dot = path.lastIndexOf('.')
        val slash = path.lastIndexOf('/')
        // The dot must come after the last slash and leave at most four characters:
        // ".../a.mp4?x=1" gives "mp4", while ".../a.json5x" gives "".
        return if (dot != -1 && dot > slash && dot + 2 + MAX_EXTENSION_LENGTH > path.length) {
            path.substring(dot + 1)
        } else ""
    }

    companion object {
        private const val MAX_EXTENSION_LENGTH = 4
    }
}

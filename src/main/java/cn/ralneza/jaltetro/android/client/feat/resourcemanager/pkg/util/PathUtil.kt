/*
 * Maps resource keys (absolute paths, http(s) URLs or relative paths) to locations under
 * Initializer.resourceFile, and unpacks zip resources after download. The path helpers share one
 * pipeline: strip the scheme and host of URLs, force a leading slash, drop the query, collapse "."
 * and ".." segments, then prefix the resource root. A "fileName" query parameter on a key
 * redirects it; the specify* helpers resolve that target through the same pipeline. The public
 * unzip copies the file to its redirect target first, then tries two zip libraries in turn.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.util

import android.net.Uri
import cn.ralneza.android.common.downloader.DownloaderManager
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.init.Initializer
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnInfo
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ZipUtils
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import net.lingala.zip4j.ZipFile

object PathUtil {

    /**
     * Runs on first access to the object, so the downloader can only ask for redirected names
     * after PathUtil has been touched; keys without a "fileName" parameter yield an empty string.
     */
    init {
        DownloaderManager.registerSpecifyFileNameListener(object : DownloaderManager.SpecifyFileNameListener {
            override fun covertSpecifyFileName(key: String): String {
                return getSpecifyFilePath(key) ?: ""
            }

        })
    }

    fun getParentPath(key: String): String {
        var key = key
        if (key.startsWith("/")) {
            if (FileUtils.isFileExists(key)) {
                return File(key).parent ?: key
            }
        }
        if (key.startsWith("http://") || key.startsWith("https://")) {
            key = Uri.parse(key).path ?: key
        }
        if (!key.startsWith("/")) {
            key = "/$key"
        }

        // Rebuilding the Uri from only scheme, authority and path discards any query and fragment
        // before the path is normalized.
        val uri = Uri.parse(key)
        val pathUri = Uri.Builder()
                .authority(uri.authority)
                .scheme(uri.scheme)
                .encodedPath(uri.encodedPath)
                .build()
                .toString()
        return File(Initializer.resourceFile + normalizePath(pathUri)).parentFile!!.absolutePath
    }

    /**
     * Empty and "." segments are dropped, and ".." pops only when something is left to pop, so the
     * result never climbs above "/". For example, "/a/../../b" becomes "/b" and an empty input
     * becomes "/".
     */
    private fun normalizePath(path: String): String {
        val segments = mutableListOf<String>()
        path.split('/').forEach { segment ->
            when (segment) {
                "", "." -> {}
                ".." -> if (segments.isNotEmpty()) segments.removeAt(segments.size - 1)
                else -> segments.add(segment)
            }
        }
        return segments.joinToString("/", prefix = "/")
    }

    /**
     * 获取指定的父路径（取自 key 的 fileName 参数）
     */
    fun getSpecifyParentFile(key: String): String? {
        val specifyFilePath = Uri.parse(key).getQueryParameter("fileName") ?: return null
        return getParentPath(specifyFilePath)
    }

    /**
     * Only the scheme prefix is checked. Relative keys are appended to resourceUrl as is, so any
     * separating slash must come from one side or the other.
     */
    fun getDownloadUrl(key: String, cdnInfo: CdnInfo): String {
        if (key.startsWith("http://") || key.startsWith("https://")) {
            return key
        }
        return cdnInfo.resourceUrl + key
    }

    /**
     * Same pipeline as getFilePath, so the name always matches the last segment of the resolved
     * path. For example, "x/y.zip?t=2" gives "y.zip".
     */
    fun getFileName(key: String): String {
        var key = key
        if (key.startsWith("/")) {
            if (FileUtils.isFileExists(key)) {
                return File(key).name
            }
        }
        if (key.startsWith("http://") || key.startsWith("https://")) {
            key = Uri.parse(key).path ?: key
        }
        key = normalizePath(getPathAuthority(if (!key.startsWith("/")) "/$key" else key))

        return File(Initializer.resourceFile + key).name
    }

    fun getFilePath(key: String): String {
        var key = key
        // An absolute key is returned unchanged only if the file already exists. A missing
        // absolute path is instead resolved under the resource root.
        if (key.startsWith("/")) {
            if (FileUtils.isFileExists(key)) {
                return key
            }
        }
        if (key.startsWith("http://") || key.startsWith("https://")) {
            key = Uri.parse(key).path ?: key
        }
        key = normalizePath(getPathAuthority(if (!key.startsWith("/")) "/$key" else key))

        return File(Initializer.resourceFile + key).absolutePath
    }

    /**
     * 获取指定的路径（取自 key 的 fileName 参数）
     */
    fun getSpecifyFilePath(key: String): String? {
        val parentFile = getSpecifyParentFile(key) ?: return null
        val fileName = getSpecifyFileName(key) ?: return null
        return File(parentFile, fileName).absolutePath
    }

    /**
     * Cuts at the first "?" only. A "#fragment" without a query is left in place.
     */
    private fun getPathAuthority(url: String): String {
        val index = url.indexOf("?")
        return if (index < 0) {
            url
        } else {
            url.substring(0, index)
        }
    }

    /**
     * 获取指定的资源名称（取自 key 的 fileName 参数）
     */
    fun getSpecifyFileName(key: String): String? {
        val specifyFilePath = Uri.parse(key).getQueryParameter("fileName") ?: return null
        return getFileName(specifyFilePath)
    }

    /**
     * Returns (success, message), where the message concatenates each library's error. Non-zip
     * files return (true, null) without being touched.
     */
    private fun unzip(key: String): Pair<Boolean, String?> {
        val originParentFile = getParentPath(key)
        val originFileName = getFileName(key)

        val redirectParentFile = getSpecifyParentFile(key)
        val redirectFileName = getSpecifyFileName(key)

        val parentFile = redirectParentFile ?: originParentFile
        val fileName = redirectFileName ?: originFileName

        // 路径重定向时，需要把原文件拷贝到重定向位置
        if (redirectFileName != null && redirectParentFile != null) {
            val originFile = File(originParentFile, originFileName)
            val redirectFile = File(redirectParentFile, redirectFileName)
            // 原文件不存在、删除原目标文件、创建重定向目录、拷贝文件错误
            if (!originFile.exists()) {
                return false to "路径重定向，原始文件不存在"
            }
            // A stale file at the redirect target is removed before copying. The target is left
            // alone when it is the origin file itself.
            if (redirectFile.exists() && redirectFile.absolutePath != originFile.absolutePath) {
                if (!redirectFile.delete()) {
                    return false to "路径重定向，重定向文件不存在，删除不成功"
                }
            }
            if (!File(redirectParentFile).exists()) {
                if (!File(redirectParentFile).mkdirs()) {
                    return false to "路径重定向，重定向文件不存在，删除不成功"
                }
            }
            // Here parentFile and fileName are the redirect values, so the copy happens only when
            // the redirect points somewhere other than the origin.
            if (originParentFile != parentFile || originFileName != fileName) {
                if (!FileUtils.copy(File(originParentFile, originFileName), File(parentFile, fileName))) {
                    return false to "路径重定向，文件copy出错"
                }
            }
        }

        // Content sniffing catches zips saved under other extensions. The extension test covers
        // names such as "PACK.ZIP" or "a.zip.android".
        if (checkHtmlFileIsZip("$parentFile${File.separator}$fileName") || checkNeedUnzip(fileName)) {

            // BlankJUnZip解压
            val blankJunZipResult = blankJUnZip(parentFile, fileName)
            var unzipSuccess = blankJunZipResult.first
            var unzipMsg = "blankJUnZip：${blankJunZipResult.second}"

            if (!unzipSuccess) { // Zip4j解压
                val zip4jResult = zip4jUnzip(parentFile, fileName)
                unzipSuccess = zip4jResult.first
                unzipMsg += "zip4jUnzip：${zip4jResult.second}"
            }

            if (!unzipSuccess) {
                // Diagnostics are gathered before the archive is deleted, so they describe the
                // file that failed.
                unzipMsg += "logUnzipLogic：${logUnzipLogic(File(originParentFile, originFileName), File(parentFile, fileName))}"
                // 删除解压失败的zip包
                File(parentFile, fileName).run {
                    if (exists()) {
                        delete()
                    }
                }
            }

            return unzipSuccess to unzipMsg
        }

        return true to null
    }

    private fun logUnzipLogic(originFile: File, redirectFile: File): String {
        val originFileInfo = "文件路径:" + originFile.absolutePath + ",是否存在:" + originFile.exists() +
                ",大小:" + originFile.length() + ",md5:" + FileUtils.getFileMD5ToString(originFile)
        val redirectFileInfo = "文件路径:" + redirectFile.absolutePath + ",是否存在:" + redirectFile.exists() +
                ",大小:" + redirectFile.length() + ",md5:" + FileUtils.getFileMD5ToString(redirectFile)
        return "originFileInfo:$originFileInfo,redirectFileInfo:$redirectFileInfo"
    }

    private fun checkNeedUnzip(fileName: String): Boolean {
        return fileName.lowercase(Locale.CHINA).endsWith(".zip") ||
                fileName.lowercase(Locale.CHINA).endsWith(".zip.android")
    }

    /**
     * Returns true when the first four bytes are the zip local-file-header signature. A missing
     * file or a read error returns false, and the error is logged. Files shorter than four bytes
     * leave zero bytes in the buffer and do not match.
     */
    private fun checkHtmlFileIsZip(path : String) : Boolean {
        val file = File(path)
        if (!file.exists()) {
            return false
        }
        try {
            val b = ByteArray(10)
            FileInputStream(file).use { inputStream ->
                inputStream.read(b, 0, b.size)
            }
            val fileTypeHex = toHexString(b)
            //zip
            if (!fileTypeHex.lowercase(Locale.getDefault()).startsWith("504b0304")
                && !("504b0304".lowercase(Locale.getDefault())).startsWith(fileTypeHex)
            ) {
                return false
            }
            return true
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
        return false
    }

    /**
     * Each byte becomes two lowercase hex digits, so the ten-byte buffer always yields twenty
     * characters.
     */
    private fun toHexString(b: ByteArray): String {
        return b.joinToString("") { "%02x".format(it) }
    }

    /**
     * Extracts next to the archive, into its own directory. Any exception becomes (false, message)
     * so the caller can fall back to zip4j.
     */
    private fun blankJUnZip(parentFile: String, fileName: String): Pair<Boolean, String?> {
        return try {
            ZipUtils.unzipFile(File(parentFile, fileName), File(parentFile))
            true to null
        } catch (e: Exception) {
            false to e.message
        }
    }

    private fun zip4jUnzip(parentFile: String, fileName: String): Pair<Boolean, String?> {
        return try {
            ZipFile(File(parentFile, fileName).path).extractAll(parentFile)
            true to null
        } catch (e: Exception) {
            false to e.message
        }
    }

    /**
     * Stops at the first failing key and returns its result. Archives already extracted for
     * earlier keys stay on disk. An empty list gives (true, null).
     */
    fun unzip(keys: List<String>): Pair<Boolean, String?> {
        keys.forEach {
            val pair = unzip(it)
            if (!pair.first) {
                return pair
            }
        }
        return true to null
    }
}

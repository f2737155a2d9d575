/*
 * Manages a cache directory of downloaded study resources, and decides whether those resources are
 * complete and match their recorded MD5 values. Three cleanup entry points gather the leaf files
 * under a directory with findFiles and delete them, either oldest first until a size goal is
 * reached or when they are older than a cutoff time. verifyCacheResource reads a lesson step's
 * .md5 list and .json config, checks the listed files against their checksums, and may delete them
 * when the check fails. isResourceNeedDownload checks every configured URL in parallel on the IO
 * scheduler and blocks until all checks finish. Checksums that pass are recorded in
 * ResourceChecksumInfoManager, and time-based check records are kept through ResourceCheckManager
 * and ResourceCheckStorage.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.cache

import android.content.Context
import android.net.Uri
import android.util.Log
import cn.ralneza.android.common.downloader.DownloaderManager
import cn.ralneza.android.common.downloader.cache.ResourceChecksumInfoManager
import cn.ralneza.android.common.downloader.engine.ariadownloader.FileManager
import cn.ralneza.android.core.base.util.ktx.getMd5Base64String
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.ConfigParser
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.R
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.check.ResourceCheckManager
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.filters.DuplicateRemovalFilter
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.filters.SuffixFilter
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.util.PathUtil
import cn.ralneza.jaltetro.android.common.repository.basic.storage.AppConfigStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.ResourceCheckStorage
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge.ResourceManagerCacheBridge
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ZipUtils
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.Request
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.util.ArrayList
import java.util.Date
import java.util.LinkedList

class StudyCacheFileManager : FileManager(), ResourceManagerCacheBridge {
    companion object {
        private val TAG: String? = StudyCacheFileManager::class.simpleName
    }

    // 清除缓存
    override fun clearCacheUntilSize(targetSize: Long, targetDirs: File): Boolean {
        // A null listing (not a directory, or unreadable) or an empty one makes the method return
        // false without deleting anything.
        val files = targetDirs.listFiles()

        if (files?.isNotEmpty() == true) {
            val allFiles: MutableList<File> = mutableListOf()
            findFiles(targetDirs, allFiles)

            // Sorting oldest first means the least recently modified files are deleted first.
            if (allFiles.size > 1) {
                allFiles.sortBy { it.lastModified() }
            }
            val clearFiles: LinkedList<File> = LinkedList(allFiles.filter { it.path != "" })
            // getDirLength counts every file, including those findFiles skipped, so deleting the
            // whole list may still leave the directory above the goal and the method then returns
            // false.
            var dirLength = getDirLength(targetDirs)
            if (dirLength <= targetSize) {
                return true
            }
            // Example: target 100, directory 150, files of 30, 40 and 50 bytes. It deletes 30 (120
            // left), then 40 (80 left). It then stops because 80 < 100, and returns true.
            for (file in clearFiles) {
                val length = file.length()
                if (dirLength < targetSize) {
                    break
                }
                // A file that is already gone still counts as freed, so the running total keeps
                // pace with the disk.
                if (file.delete() || !file.exists()) {
                    dirLength -= length
                }
            }
            // Once files have been removed, stored check records could point at deleted resources,
            // so all of them are cleared. The early return above skips this step.
            cleanValidDurationRecord()
            return dirLength <= targetSize
        }
        return false
    }

    // 清除缓存
    override fun clearCacheBeyondSize(targetSize: Long, targetDirs: File): Boolean {
        val files = targetDirs.listFiles()
        if (files?.isNotEmpty() == true) {
            val allFiles = mutableListOf<File>()
            val targetFile = targetDirs
            findFiles(targetFile, allFiles)

            if (allFiles.size > 1) {
                allFiles.sortBy { it.lastModified() }
            }
            var dirLength = getDirLength(targetDirs)
            if (dirLength <= targetSize) {
                return true
            }
            for (file in allFiles) {
                val length = file.length()
                // Unlike clearCacheUntilSize, this keeps deleting until the total drops below half
                // the target. Example: target 100, directory 150, files of 30, 40 and 50 bytes.
                // All three are deleted (120, 80, 30), because 80 is not below 50.
                if (dirLength < targetSize / 2) {
                    break
                }
                if (file.delete() || !file.exists()) {
                    dirLength -= length
                }
            }
            cleanValidDurationRecord()
            return dirLength <= targetSize
        }
        return false
    }

    override fun clearCacheOutTime(time: Date, targetDirs: File): Boolean {
        val files = targetDirs.listFiles()
        if (files?.isNotEmpty() == true) {
            val allFiles = LinkedList<File>()
            findFiles(targetDirs, allFiles)
            // The cutoff is inclusive: a file modified exactly at the given time is deleted.
            // Failed deletions are ignored and the method still returns true.
            val clearFiles = allFiles.filter { it.lastModified() <= time.time }.toCollection(ArrayList())
            clearFiles.forEach { it.delete() }
            return true
        }
        return false
    }

    private fun cleanValidDurationRecord() {
        ResourceCheckStorage.cleanAll()
    }

    /**
     * Gson fills one entry per object of the .md5 JSON array. Either field may come back null when
     * the key is missing, and checkMd5 treats that as a failure.
     */
    private data class Md5Config(val file: String?, val md5: String?)

    // 读取 {lessonId}_{stepId}.md5 文件
    @Throws(FileNotFoundException::class)
    override fun verifyCacheResource(
        lessonId: Int, stepId: Int, resourceUrl: String, delete: Boolean): Boolean {
        /**
         * Files are named after the lesson and step, for example lesson 12, step 3 gives 12_3.md5
         * and 12_3.json in the resource's local folder.
         */
        val md5FileName = "${lessonId}_${stepId}"
        val parentPath = getLocalPath(resourceUrl)
        val localMd5File = File(parentPath.first + File.separator + md5FileName + ".md5")
        val localConfigFile = File(parentPath.first + File.separator + md5FileName + ".json")

        if (!localMd5File.exists() || !localConfigFile.exists()) {
            return false
        }
        /**
         * The .md5 list is copied to a _md5.json file and read from there. The copy is deleted
         * after the check.
         */
        val configMd5File = parentPath.first + File.separator + "${md5FileName}_md5.json"
        FileUtils.copy(localMd5File, File(configMd5File))
        val file = File(configMd5File)

        /**
         * The readers are opened before the try block, so a missing file escapes as
         * FileNotFoundException, as the annotation declares.
         */
        val md5Reader: FileReader = FileReader(file)
        val configReader: FileReader = FileReader(localConfigFile)

        // 是否通过校验
        var verifyFail = false
        try {
            val md5List = GsonUtils.fromJson(md5Reader, Array<Md5Config>::class.java)
            val configMd5 = GsonUtils.fromJson(configReader, Any::class.java)
            val urls = ConfigParser.parseConfig(configMd5)
            // Only media and JSON URLs are checked. Other URLs in the config are not checked.
            val filterUrls = filterUrls(urls)
            val reportError: (String) -> Unit = { Log.e(TAG, it) }
            if (md5List == null || md5List.isEmpty()) {
                if (filterUrls.isNotEmpty()) {
                    reportError(Utils.getApp().getString(R.string.study_cache_file_manager_md5_config_exception))
                }
                verifyFail = true
            } else {
                if (filterUrls.isNotEmpty()) {
                    // A missing file is only logged here. checkMd5 then fails on that file because
                    // it does not exist.
                    if (!checkFilesCompletely(filterUrls)) {
                        reportError(Utils.getApp().getString(R.string.study_cache_file_manager_resource_file_miss))
                    }
                    verifyFail = checkMd5(md5List.toList())
                } else {
                    verifyFail = true
                }
            }
            if (verifyFail.not() && delete) {
                deleteFiles(filterUrls)
            }
        } catch (e: Exception) {
            verifyFail = false
        } finally {
            md5Reader.close()
            configReader.close()
        }
        /**
         * On failure with delete set, the resource itself and both of its descriptor files are
         * removed as well, even when an exception skipped the deletion inside the try block.
         */
        if (verifyFail.not() && delete) {
            deleteFiles(listOf(resourceUrl, localMd5File.absolutePath, localConfigFile.absolutePath))
        }
        file.delete()
        /**
         * Only accepted resources get a timestamp, which lets ResourceCheckManager report them as
         * valid later and skip a recheck.
         */
        if (verifyFail) {
            ResourceCheckManager.predownVerify().recordTime(resourceUrl)
        }
        return verifyFail
    }

    override fun <T> isResourceNeedDownload(config: T, cdns: List<String>): Boolean {
        var needDownload = false
        // The config's URLs are filtered by suffix and duplicates are removed before checking, so
        // each file is examined once.
        val urls = ConfigParser.applyFilter(
            ConfigParser.parseConfig(config),
            listOf(
                SuffixFilter,
                DuplicateRemovalFilter
            )
        )
        // Each URL becomes its own Observable on the IO scheduler. The lambda only sets the shared
        // needDownload flag and never clears it, so a single URL needing a download is enough for
        // the result to be true.
        urls.map {
            Observable.just(it)
                .map { url ->
                    val localParentPath = PathUtil.getParentPath(url)
                    val localFileName = PathUtil.getFileName(url)
                    val localFullPath = localParentPath + File.separator + localFileName
                    val localFile = File(localFullPath)
                    // 步骤1 判断文件是否已经下载
                    if (localFile.exists().not()) {
                        needDownload = true
                        return@map
                    }
                    // 步骤2 若下载，判断md5文件是否匹配，若匹配，跳过，若不匹配，重新请求；
                    if (Uri.parse(url).path?.endsWith(".html") == true && !ResourceCheckManager.predownVerify().isValid(url)) {
                        // 对需要动态包校验md5的资源记录md5信息
                        if (readConfigMd5InfoToMemory(url, localFile, localParentPath)) {
                            needDownload = true
                        } else {
                            ResourceCheckManager.predownVerify().recordTime(url)
                        }
                    }
                }.subscribeOn(Schedulers.io())
        }.let { Observable.zipArray(Function<Array<Any>, Array<Any>>{ it }, false,
                                    Runtime.getRuntime().availableProcessors() *2 + 1,
                                     *it.toTypedArray()).blockingSubscribe() }
        return needDownload
    }

    /**
     * 根据可验证动态包获取wsl配置文件及wsl包的md5信息
     * 校验成功时添加到内存
     * @return true - 表示需要检查网络更新md5
     */
    private fun readConfigMd5InfoToMemory(
        url: String,
        localFile: File,
        localParentPath: String
    ): Boolean {
        try {
            // 解压缩
            ZipUtils.unzipFile(File(PathUtil.getParentPath(url), PathUtil.getFileName(url)), localFile)
            val localPath = getLocalPath(url)
            val parentPath = localPath.first
            // The base name is cut at the first dot, for example page.v2.html gives page, so the
            // list looked for is page.md5.
            val fileName = localPath.second.split(".").first()
            val localMd5File = File(parentPath + File.separator + fileName + ".md5")
            if (localMd5File.exists().not()) {
                // Each early true means the local checksums could not be loaded, and the caller
                // then marks the resource for download.
                return true
            }
            val configMd5File =
                localParentPath + File.separator + "${fileName}_md5.json"
            // 将md5文件拷贝到文件同路径
            if (!FileUtils.copy(localMd5File, File(configMd5File))) {
                return true
            }
            val file = File(configMd5File)
            val md5Reader: FileReader = FileReader(localMd5File)
            // The original .md5 file is parsed, not the copy, and use closes the reader even if
            // parsing throws.
            val md5List = md5Reader.use { GsonUtils.fromJson(it, Array<Md5Config>::class.java) }
            md5List?.forEach {
                if (it.file != null && it.md5 != null) {
                    // The hex MD5 is wrapped as a checksumV2 query so that the inherited URL
                    // parser converts it. Only entries whose conversion yields a value are
                    // recorded.
                    val base64Md5 = getCrcAndMd5FromUrl("?checksumV2=${it.md5}").second
                    if (base64Md5 != null) {
                        ResourceChecksumInfoManager.INSTANCE.addHex(it.file!!, base64Md5)
                    }
                }
            }
            file.delete()
        } catch (e: Exception) {
            return true
        }
        return false
    }

    private fun getDirLength(dir: File): Long {
        // -1 marks a path that is not a directory. The cleanup methods only reach this after
        // listing succeeded.
        if (!FileUtils.isDir(dir)) {
            return -1
        }
        val files = dir.listFiles()
        var len = 0L
        if (files?.isNotEmpty() == true) {
            files.forEach {
                // Subdirectories are summed recursively, so the total covers every file at any
                // depth, including folders that findFiles skips.
                len += (if (it.isDirectory) getDirLength(it) else it.length())
            }
        }
        return len
    }

    /**
     * 请求远程md5，并校验是否与本地相同
     */
    private fun requestRemoteMd5AndCheckIsSameWithLocal(
        localExistFile: File,
        downloadUrl: String,
        // cdn有可能为空
        cdns: List<String>? = null
    ): Pair<Boolean, String> {
        // cdn为空时，默认指定该资源为有效
        if (cdns.isNullOrEmpty()) {
            return true to Utils.getApp().getString(R.string.study_cache_file_manager_cdn_msg_empty_mean_pass)
        }

        // 获取cdn第一个地址
        var currentCdn: String? = cdns.first()
        var index = 0
        var success = false
        var remoteMd5Base64: String? = null
        var remoteContentLength: String? = null
        while (currentCdn != null && currentCdn.isNotBlank()) {
            if (success) {
                break
            }
            try {
                val url = if (downloadUrl.startsWith("http")) downloadUrl else "$currentCdn$downloadUrl"
                // 请求获取远程base64格式md5值
                val request = Request.Builder().head().url(url).build()
                val response = DownloaderManager.getDownloadOkHttpClient().newCall(request).execute()
                remoteMd5Base64 = response.headers["content-md5"]
                remoteContentLength = response.headers["content-length"]
                success = true
            } catch (ignore: Throwable) {
                index ++
                currentCdn = cdns.getOrNull(index)
                ignore.printStackTrace()
            }
        }

        if (!remoteContentLength.isNullOrBlank() && remoteContentLength != localExistFile.length().toString()) {
            return false to Utils.getApp().getString(R.string.study_cache_file_manager_content_length_not_equal_to_local_x_x, remoteContentLength ?: "", localExistFile.length())
        }

        val isMd5Same = if (remoteMd5Base64.isNullOrEmpty()) {
            true to Utils.getApp().getString(R.string.study_cache_file_manager_remote_md5_empty)
        } else {
            checkMd5IsSame(remoteMd5Base64, localExistFile, false).also {
                if (it) {
                    // 记录校验成功资源
                    ResourceChecksumInfoManager.INSTANCE.addBase64(downloadUrl, remoteMd5Base64)
                }
            }  to "remoteBase64:${remoteMd5Base64}, localBase64:${localExistFile.getMd5Base64String()}"
        }

        return isMd5Same
    }

    private fun filterUrls(filterUrls: List<String>): List<String> {
        val targetUrls = mutableListOf<String>()
        filterUrls
            .forEach { url ->
                // 过滤远程图片
                if (!(url.endsWith("mp3") || url.endsWith("jpg") || url.endsWith("png") || url.endsWith("jpeg") || url.endsWith("json") || url.endsWith("svga"))) {
                    return@forEach
                }
                targetUrls.add(url)
            }
        return targetUrls.toList()
    }

    /**
     * Each URL is mapped to its local file in the same way as getLocalPath. Failed deletions are
     * ignored.
     */
    private fun deleteFiles(list: List<String>) {
        list.forEach { url ->
            val localPath = getLocalPath(url)
            val localFullPath = localPath.first + File.separator + localPath.second
            val localFile = File(localFullPath)
            localFile.delete()
        }
    }

    private fun checkFilesCompletely(list: List<String>): Boolean {
        val missFiles = mutableListOf<String>()
        list.forEach { url ->
            val localPath = getLocalPath(url)
            val localFullPath = localPath.first + File.separator + localPath.second
            val localFile = File(localFullPath)
            if (!localFile.exists()) {
                missFiles.add(localFullPath)
            }
        }
        if (missFiles.isNotEmpty()) {
            var result = ""
            missFiles.reduce { acc, s ->
                result = "$acc;\n $s"
                result
            }
        }
        // Returns true only when every mapped local file exists. An empty list counts as complete.
        return missFiles.isEmpty()
    }

    private fun checkMd5(md5List: List<Md5Config>): Boolean {
        // all stops at the first failing entry, so entries after it are neither checked nor
        // recorded. An empty list yields true.
        return md5List.all { md5Info ->
            if (md5Info.file.isNullOrBlank() || md5Info.md5.isNullOrBlank()) {
                return@all false
            }
            val localPath = getLocalPath(md5Info.file)
            val localFullPath = localPath.first + File.separator + localPath.second
            val localFile = File(localFullPath)
            if (!localFile.exists()) {
                return@all false
            }
            // 通过url参数传入md5进行校验
            val checkSuccess = checkExistFileIsSame(localFile, "?checksumV2=${md5Info.md5}")
            if (checkSuccess) {
                val base64Md5 = getCrcAndMd5FromUrl("?checksumV2=${md5Info.md5}").second
                if (base64Md5 != null) {
                    // Only files that passed are recorded, so later lookups in the manager see
                    // verified checksums.
                    ResourceChecksumInfoManager.INSTANCE.addHex(md5Info.file, base64Md5)
                }
            }
            return@all checkSuccess
        }
    }

    // 解析出本地需要读取的完整路径
    private fun getLocalPath(url: String): Pair<String, String> {
        val localParentPath = PathUtil.getParentPath(url)
        val specifyParentFile = PathUtil.getSpecifyParentFile(url)
        // PathUtil's specific parent folder and file name, when it returns them, take precedence
        // over the defaults derived from the URL. The pair is (folder, file name).
        val parentPath = specifyParentFile ?: localParentPath
        val localFileName = PathUtil.getFileName(url)
        val specifyFileName = PathUtil.getSpecifyFileName(url)
        val fileName = specifyFileName ?: localFileName
        return parentPath to fileName
    }

    private fun findFiles(root: File, target: MutableList<File>) {
        // A plain file is collected directly. This also applies when the root itself is a file.
        if (!root.isDirectory) {
            target.add(root)
            return
        } else {
            // A directory whose path starts with any configured filter prefix is skipped together
            // with everything under it. This also applies to the top-level directory passed in.
            AppConfigStorage.me.folderFilter?.forEach {
                if (root.path.startsWith(it)) {
                    return
                }
            }
            // Any directory whose name contains font is left out, so its files are never chosen
            // for deletion, but getDirLength still counts them.
            if (root.name.contains("font")) {
                return
            }
            root.listFiles()?.forEach {
                findFiles(it, target)
            }
        }
    }

    /**
     * Nothing is prepared here. Every other method works directly on the file system and the
     * shared storage objects.
     */
    override fun init(context: Context) {

    }

}

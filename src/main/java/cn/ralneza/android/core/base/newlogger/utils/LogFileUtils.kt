package cn.ralneza.android.core.base.newlogger.utils

import cn.ralneza.android.core.base.newlogger.api.LogManager

import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ZipUtils

import java.io.File

/**
 * The log files on disk: xlog files in [LogManager.logPath], their upload queue
 * ([LogManager.uploadPath] → uploading zips → upload finished) and the real-time json files in
 * [LogManager.realTimeUploadPath].
 */
object LogFileUtils {

    private const val XLOG_SUFFIX = ".xlog"
    private const val ZIP_SUFFIX = ".zip"
    private const val JSON_SUFFIX = ".json"
    private const val XLOG_PREFIX = "jojo"

    /** The xlog file name prefix of this process, e.g. "jojo_main". */
    fun getXLogFileName(): String {
        val processName = try {
            getSimpleProcessName(ProcessUtils.getCurrentProcessName())
        } catch (e: Throwable) {
            ""
        }
        return if (processName.isEmpty()) XLOG_PREFIX else "${XLOG_PREFIX}_$processName"
    }

    /**
     * "com.app:push" gives "push", the main process ("com.app") gives "main"; dots and colons
     * never remain, so the result can name a file.
     */
    fun getSimpleProcessName(fullProcessName: String?): String {
        if (fullProcessName.isNullOrEmpty()) return ""
        val index = fullProcessName.lastIndexOf(':')
        val simple = if (index >= 0) fullProcessName.substring(index + 1) else "main"
        return simple.replace('.', '_').replace(':', '_')
    }

    fun isZipFile(file: File?): Boolean =
        file != null && file.isFile && file.name.endsWith(ZIP_SUFFIX, ignoreCase = true)

    /** Real-time json files waiting for upload, oldest first. */
    val jsonFiles: List<File>?
        get() = File(LogManager.realTimeUploadPath).listFiles { f -> f.isFile && f.name.endsWith(JSON_SUFFIX) }
            ?.sortedBy { it.lastModified() }

    /** Zips waiting in the uploading folder. */
    val uploadingZipFiles: List<File>?
        get() = File(LogManager.uploadIngPath).listFiles { f -> isZipFile(f) }?.sortedBy { it.lastModified() }

    /** Appends one line to the real-time json file [fileName]. */
    fun save(fileName: String, content: String) {
        val dir = File(LogManager.realTimeUploadPath)
        if (!dir.exists()) dir.mkdirs()
        File(dir, fileName + JSON_SUFFIX).appendText(content + "\n")
    }

    /** Moves the xlog files written so far into the upload folder. */
    fun moveXLogToUploadDir() {
        val uploadDir = File(LogManager.uploadPath)
        if (!uploadDir.exists()) uploadDir.mkdirs()
        File(LogManager.logPath).listFiles { f -> f.isFile && f.name.endsWith(XLOG_SUFFIX) }?.forEach {
            moveFile(it, File(uploadDir, it.name))
        }
    }

    /** Packs the files of the upload folder into one zip in the uploading folder. */
    fun zipUploadFiles(): File? {
        val files = File(LogManager.uploadPath).listFiles { f -> f.isFile }?.toList()
        if (files.isNullOrEmpty()) return null
        val uploadingDir = File(LogManager.uploadIngPath)
        if (!uploadingDir.exists()) uploadingDir.mkdirs()
        val zip = File(uploadingDir, "${getXLogFileName()}_${System.currentTimeMillis()}$ZIP_SUFFIX")
        return try {
            if (ZipUtils.zipFiles(files, zip)) {
                files.forEach { it.delete() }
                zip
            } else {
                zip.delete()
                null
            }
        } catch (e: Exception) {
            zip.delete()
            null
        }
    }

    fun moveToUploadFinishDir(zipFile: File) {
        val finishDir = File(LogManager.uploadFinishedPath)
        if (!finishDir.exists()) finishDir.mkdirs()
        moveFile(zipFile, File(finishDir, zipFile.name))
    }

    /** A zip of the current xlog files, for sharing; null when there are none. */
    fun getShareZipFiles(): File? {
        LogManager.flush()
        val logs = File(LogManager.logPath).listFiles { f -> f.isFile && f.name.endsWith(XLOG_SUFFIX) }?.toList()
        if (logs.isNullOrEmpty()) return null
        val dir = File(Utils.getApp().cacheDir, "share_log")
        if (!dir.exists()) dir.mkdirs()
        dir.listFiles()?.forEach { it.delete() }
        val zip = File(dir, "${getXLogFileName()}_${System.currentTimeMillis()}$ZIP_SUFFIX")
        return try {
            if (ZipUtils.zipFiles(logs, zip)) zip else null
        } catch (e: Exception) {
            null
        }
    }

    /** Deletes the log files older than [LogManager.maxAliveTime] in every log folder. */
    fun autoDeleteExpiredFiles() {
        listOf(
            LogManager.logPath,
            LogManager.uploadPath,
            LogManager.uploadIngPath,
            LogManager.uploadFinishedPath,
            LogManager.realTimeUploadPath
        ).forEach { deleteExpiredFilesInDir(File(it)) }
    }

    /** Deletes the files in [dir] (not below it) last changed before the keep time. */
    fun deleteExpiredFilesInDir(dir: File) {
        if (!dir.isDirectory) return
        val deadline = System.currentTimeMillis() - LogManager.maxAliveTime * 1000
        dir.listFiles { f -> f.isFile && f.lastModified() < deadline }?.forEach { it.delete() }
    }

    private fun moveFile(from: File, to: File) {
        if (to.exists()) to.delete()
        if (!from.renameTo(to)) {
            from.copyTo(to, overwrite = true)
            from.delete()
        }
    }
}

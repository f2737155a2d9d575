/*
 * Runs a second xlog instance for real-time logs, kept apart from the regular logger, and writes
 * error and fatal entries into a per-process directory. init must run first: it resolves the log
 * and cache directories, deletes expired files and opens the instance. Until then the paths are
 * empty and the write calls do nothing. For upload, getUploadRealTimeXLogZipFile flushes the
 * buffer, renames each .xlog file to a timestamped .jojolog, keeps the newest 30 and zips them.
 * The caller then reports the result through handleUploadSuccess or handleUploadFailure.
 * Exceptions are caught and sent to the Android log rather than thrown.
 */
package cn.ralneza.android.core.base.newlogger.realtime

import cn.ralneza.android.core.base.newlogger.utils.LogFileUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ZipUtils
import com.tencent.mars.xlog.Log
import java.io.File

/**
 * 实时日志管理器
 *
 * 负责实时日志的创建、管理、压缩等操作
 * 与普通日志分离，独立管理实时日志文件
 */
object RealTimeLogManager {

    private const val ENABLE_DEBUG_LOG = true
    private const val TAG = "RealTimeLogManager"

    /**
     * Assigned by init and read by every later directory operation.
     */
    private var realtimeXLogPath = ""
    private var realtimeXLogCachePath = ""

    /**
     * Null before init or after a failed open; every write and flush uses a safe call, so those
     * calls do nothing while it is null.
     */
    private var realtimeXLog: Log.LogInstance? = null
    /**
     * Cache for the simplified process name, filled on the first call to getSimpleProcessName.
     */
    private var processName = ""

    // 实时日志文件命名规则：realtime_xlog_[简化进程名]
    private const val REALTIME_XLOG_PREFIX = "realtime_xlog"

    // 最大保留文件数量
    private const val MAX_KEEP_FILES = 30

    // 实时日志文件后缀
    private const val XLOG_SUFFIX = ".xlog"
    /**
     * Suffix for renamed files waiting for upload; only files with it are zipped, trimmed or
     * deleted after a successful upload.
     */
    private const val JOJO_LOG_SUFFIX = ".jojolog"
    private const val ZIP_SUFFIX = ".zip"

    /**
     * 初始化实时日志管理器
     *
     * @param customLogParentDir 自定义日志父目录
     * @param customCacheParentDir 自定义缓存父目录
     */
    fun init(customLogParentDir: String? = null, customCacheParentDir: String? = null) {
        // A throw in any step skips the remaining steps; for example, if path resolution fails, no
        // instance is opened.
        kotlin.runCatching {
            realtimeXLogPath = getRealTimeXLogPath(customLogParentDir)
            realtimeXLogCachePath = getRealTimeXLogCachePath(customCacheParentDir)

            // 初始化时清理过期文件
            cleanExpiredFilesOnInit()

            // Runs after both paths are assigned, because openLogInstance reads them.
            initRealTimeXLog()

            logProcess(
                "RealTimeLogManager 初始化完成，日志路径: $realtimeXLogPath，缓存路径: $realtimeXLogCachePath"
            )
        }.onFailure {
            logProcessError("RealTimeLogManager 初始化异常：$it")
        }
    }

    /**
     * 是否启用了xlog
     */
    fun enableUseRealTimeXLog(): Boolean {
        // True only after initRealTimeXLog opened the instance without an exception.
        return realtimeXLog != null
    }

    /**
     * 获取实时日志缓存路径
     */
    private fun getRealTimeXLogCachePath(customParentDir: String? = null): String {
        // With no custom directory this is the app cache dir plus /realtime_xlog, a path with no
        // process name in it, unlike the log directory.
        val parentDir = customParentDir ?: Utils.getApp().cacheDir?.path
        return "${parentDir}/${REALTIME_XLOG_PREFIX}"
    }

    /**
     * 获取实时日志目录路径
     * 命名规则：realtime_xlog_[简化进程名]
     */
    private fun getRealTimeXLogPath(customParentDir: String? = null): String {
        val simpleProcessName = getSimpleProcessName()
        val parentDir = customParentDir ?: Utils.getApp().getExternalFilesDir("")?.path
        // For a simplified process name p and parent /a, the result is /a/realtime_xlog_p.
        return "${parentDir}/${REALTIME_XLOG_PREFIX}_${simpleProcessName}"
    }

    /**
     * 初始化实时日志 xlog 实例
     * 使用独立的命名空间，与普通日志分离
     */
    private fun initRealTimeXLog() {
        kotlin.runCatching {
            // 使用独立的实例名称，与普通日志分离
            val logInstanceName = "${REALTIME_XLOG_PREFIX}_${getSimpleProcessName()}"
            // The instance name equals the log directory's last segment, so each process gets its
            // own instance and its own directory.
            realtimeXLog = Log.openLogInstance(
                Log.LEVEL_DEBUG,
                0,
                realtimeXLogCachePath,
                realtimeXLogPath,
                logInstanceName,
                0
            )

            // 关闭控制台输出
            realtimeXLog?.setConsoleLogOpen(false)

            logProcess("实时日志 xlog 实例初始化成功")
        }.onFailure {
            // Clearing the instance makes enableUseRealTimeXLog return false and turns the write
            // calls into no-ops.
            realtimeXLog = null
            logProcessError("初始化实时日志 xlog 实例失败: $it")
        }
    }

    /**
     * 获取简化进程名
     */
    private fun getSimpleProcessName(): String {
        // Both diagnostic helpers call this method, so the lookup through ProcessUtils happens at
        // most once after processName becomes non-empty.
        return if (processName.isNotEmpty()) {
            processName
        } else {
            val fullProcessName = ProcessUtils.getCurrentProcessName()
            processName = LogFileUtils.getSimpleProcessName(fullProcessName)
            processName
        }
    }

    /**
     * 记录实时错误日志
     */
    fun logRealTimeE(tag: String, log: String) {
        kotlin.runCatching {
            // The message is passed as the argument to "%s", so any % characters in it are not
            // read as format specifiers.
            realtimeXLog?.e(tag, "%s", log)
        }.onFailure {
            logProcessError("记录实时错误日志失败: $it")
        }
    }

    /**
     * 记录实时致命日志
     */
    fun logRealTimeF(tag: String, log: String) {
        kotlin.runCatching {
            realtimeXLog?.f(tag, "%s", log)
        }.onFailure {
            logProcessError("记录实时致命日志失败: $it")
        }
    }

    /**
     * 强制刷新日志缓存到磁盘
     */
    fun flushRealTimeLog() {
        kotlin.runCatching {
            // Blocks until buffered entries are written to the .xlog files; the upload path relies
            // on this before it renames them.
            realtimeXLog?.appenderFlushSync()
        }.onFailure {
            logProcessError("刷新实时日志缓存失败: $it")
        }
    }

    /**
     * 获取上传实时日志文件
     * 返回压缩包文件，供上传使用
     */
    fun getUploadRealTimeXLogZipFile(): File? {
        return kotlin.runCatching {
            logProcess("开始处理实时日志文件")

            // The flush must come before the rename, so that buffered entries land in the files
            // that get renamed and zipped.
            flushRealTimeLog()
            renameXLogFiles()

            // 过滤 jojolog 文件并清理，限制最大数量
            val filteredFiles = filterAndCleanFiles()

            // 压缩处理后的文件
            val zipFile = compressFiles(filteredFiles)

            if (zipFile != null) {
                logProcess("实时日志文件处理完成，生成压缩包: ${zipFile.name}")
            } else {
                logProcess("实时日志文件处理完成，但未生成新的压缩包，暂无新日志")
            }

            // Null when there were no .jojolog files or zipping failed; any exception in the steps
            // above also ends as null.
            zipFile
        }.onFailure {
            logProcessError("处理实时日志文件失败: $it")
        }.getOrNull()
    }

    /**
     * 处理上传成功后的清理工作
     */
    fun handleUploadSuccess(zipFile: File) {
        kotlin.runCatching {
            logProcess("实时日志上传成功: ${zipFile.path}")

            // The result of the zip deletion is only logged; the .jojolog cleanup below runs
            // either way.
            if (FileUtils.delete(zipFile)) {
                logProcess("删除上传成功的压缩包成功: ${zipFile.path}")
            } else {
                logProcessError("删除上传成功的压缩包失败: ${zipFile.path}")
            }
            // Deletes every .jojolog file now in the directory, not only the files inside zipFile.
            deleteUploadedJoJoLogFiles()
        }.onFailure {
            logProcessError("处理上传成功后的清理工作失败: $it")
        }
    }

    /**
     * 处理上传失败后的清理工作
     */
    fun handleUploadFailure(zipFile: File, errorMessage: String?) {
        kotlin.runCatching {
            logProcessError("实时日志上传失败: $errorMessage, 文件路径: ${zipFile.path}")

            // Only the zip is removed, so the .jojolog files stay and are zipped again with newer
            // ones on the next upload call.
            if (FileUtils.delete(zipFile)) {
                logProcess("删除上传失败的压缩包成功: ${zipFile.path}")
            } else {
                logProcessError("删除上传失败的压缩包失败:${zipFile.path}")
            }
        }.onFailure {
            logProcessError("处理上传失败后的清理工作失败: $it")
        }
    }

    /**
     * 将实时日志目录中的 xlog 文件重命名为 jojolog 格式
     */
    private fun renameXLogFiles() {
        val streamDir = File(realtimeXLogPath)
        if (!streamDir.exists() || !streamDir.isDirectory) {
            logProcessError("实时日志目录不存在: $realtimeXLogPath")
            return
        }

        val xlogFiles = streamDir.listFiles()?.filter {
            it.name.endsWith(XLOG_SUFFIX)
        } ?: emptyList()

        if (xlogFiles.isEmpty()) {
            logProcess("实时日志目录下没有 xlog 文件")
            return
        }

        // One timestamp is shared by the whole batch: name.xlog at time 1700000000000 becomes
        // name_1700000000000.jojolog.
        val currentTime = System.currentTimeMillis()

        xlogFiles.forEach { xlogFile ->
            // 生成新的 jojolog 文件名：去掉 .xlog 后缀 + 时间戳 + .jojolog
            val originalName = xlogFile.name.removeSuffix(XLOG_SUFFIX)
            val jojologName = "${originalName}_${currentTime}$JOJO_LOG_SUFFIX"

            // 直接在原文件基础上重命名
            val success = FileUtils.rename(xlogFile, jojologName)

            if (success) {
                logProcess("重命名文件成功: ${xlogFile.path} -> $jojologName")
            } else {
                // A file that fails to rename keeps its .xlog suffix and is tried again on the
                // next upload call.
                logProcessError("重命名文件失败: ${xlogFile.path}")
            }
        }
    }

    /**
     * 过滤并清理实时日志文件
     * 限制最大保留数量，优先删除时间最老的文件
     */
    private fun filterAndCleanFiles(): List<File> {
        val streamDir = File(realtimeXLogPath)
        if (!streamDir.exists() || !streamDir.isDirectory) {
            return emptyList()
        }

        // 获取所有实时日志文件
        val allFiles = streamDir.listFiles { _, name ->
            name.endsWith(JOJO_LOG_SUFFIX)
        }?.toList() ?: emptyList()

        if (allFiles.isEmpty()) {
            return emptyList()
        }

        // 按修改时间从新到旧排序
        val sortedFiles = allFiles.sortedByDescending { it.lastModified() }

        // 保留最新的文件，删除超过限制的文件
        val filesToKeep = sortedFiles.take(MAX_KEEP_FILES)
        val filesToDelete = sortedFiles.drop(MAX_KEEP_FILES)

        // 删除超过数量限制的文件
        filesToDelete.forEach { file ->
            if (FileUtils.delete(file)) {
                logProcess("删除数量超限文件成功: ${file.path}")
            } else {
                logProcessError("删除数量超限文件失败: ${file.path}")
            }
        }

        if (filesToDelete.isNotEmpty()) {
            logProcess(
                "数量限制清理完成，保留文件数: ${filesToKeep.size}，删除数量超限文件数: ${filesToDelete.size}"
            )
        }

        // This list is exactly what compressFiles puts into the zip.
        return filesToKeep
    }

    /**
     * 初始化时清理实时日志过期文件
     */
    private fun cleanExpiredFilesOnInit() {
        kotlin.runCatching {
            val streamDir = File(realtimeXLogPath)
            if (!streamDir.exists() || !streamDir.isDirectory) {
                // This return, inside the inline runCatching lambda, leaves
                // cleanExpiredFilesOnInit itself.
                return
            }

            logProcess("初始化时开始清理过期日志文件，目录: $realtimeXLogPath")
            // The expiry rule is defined in LogFileUtils, not here.
            LogFileUtils.deleteExpiredFilesInDir(streamDir)
            logProcess("初始化时过期日志文件清理完成")
        }.onFailure {
            logProcessError("初始化时清理过期文件失败: $it")
        }
    }

    /**
     * 压缩实时日志文件
     */
    private fun compressFiles(jojoLogFiles: List<File>): File? {
        if (jojoLogFiles.isEmpty()) {
            return null
        }

        val zipFile = kotlin.runCatching {
            val streamDir = File(realtimeXLogPath)
            // The zip sits in the log directory, but its .zip suffix keeps it out of the .xlog and
            // .jojolog filters.
            val zipFileName = "${REALTIME_XLOG_PREFIX}_${System.currentTimeMillis()}${ZIP_SUFFIX}"
            val zipFile = File(streamDir, zipFileName)

            if (!zipFile.exists()) {
                zipFile.createNewFile()
            }

            // Zips the given files into zipFile and reports success as a boolean.
            val zipSuccess = ZipUtils.zipFiles(jojoLogFiles, zipFile)
            if (zipSuccess) {
                logProcess("压缩文件成功: ${zipFile.path}, 包含文件数: ${jojoLogFiles.size}")
                zipFile
            } else {
                logProcessError("压缩文件失败")
                // Removes a partly written zip, so a failed attempt leaves no archive behind.
                if (zipFile.exists()) {
                    FileUtils.delete(zipFile)
                }
                null
            }
        }.onFailure {
            logProcessError("压缩文件异常: $it")
        }.getOrNull()

        return zipFile
    }

    /**
     * 日志记录
     */
    private fun logProcess(msg: String) {
        // Uses the Android log rather than the xlog instance, so diagnostics never go into the
        // real-time files.
        android.util.Log.d(TAG, "[${getSimpleProcessName()}] $msg")
    }

    /**
     * 错误日志记录
     */
    private fun logProcessError(msg: String) {
        android.util.Log.e(TAG, "[${getSimpleProcessName()}] $msg")
    }

    /**
     * 删除已上传的JoJo文件
     */
    private fun deleteUploadedJoJoLogFiles() {
        val streamDir = File(realtimeXLogPath)
        if (!streamDir.exists() || !streamDir.isDirectory) {
            return
        }

        // If the directory cannot be listed, nothing is deleted.
        val jojologFiles = streamDir.listFiles { _, name ->
            name.endsWith(JOJO_LOG_SUFFIX)
        } ?: return

        jojologFiles.forEach { file ->
            if (FileUtils.delete(file)) {
                logProcess("删除已上传的实时日志文件成功: ${file.name}")
            } else {
                logProcessError("删除已上传的实时日志文件失败: ${file.name}")
            }
        }
    }
}

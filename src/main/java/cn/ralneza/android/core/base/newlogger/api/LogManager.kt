/*
 * Sets up the process-wide Xlog file logger and exposes flushing, closing, uploading and real-time
 * logging helpers. The init block runs on first access: it loads the native libraries and derives
 * every log and upload directory from the app's external-files and cache directories. initXLog
 * must then run once to store the device id, upload env, retention and interval, build the
 * WorkLogger used for uploads, and open Xlog. Opening takes one of two paths chosen by
 * enableXLogRealTime, and the multi-instance path also passes the same directories to
 * RealTimeLogManager. Uploads go through the WorkLogger runner, and zips that uploaded
 * successfully are moved to the finish directory.
 */
package cn.ralneza.android.core.base.newlogger.api

import androidx.annotation.Keep

import cn.ralneza.android.core.base.newlogger.logger.WorkLogger
import cn.ralneza.android.core.base.newlogger.realtime.RealTimeLogManager
import cn.ralneza.android.core.base.newlogger.upload.IAutoUploadLogListener
import cn.ralneza.android.core.base.newlogger.upload.UploadConstant
import cn.ralneza.android.core.base.newlogger.utils.LogFileUtils

import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog

import java.io.File
import java.util.HashMap

import okhttp3.OkHttpClient

/**
 * 日志管理器，封装[Xlog]摇社，暴露使用方法
 */
@Keep
object LogManager {
    /**
     * Stays null until initXLog runs, and while it is null uploadLogFile does nothing.
     */
    private var workLogger: WorkLogger? = null
    private const val DEFAULT_REAL_TIME_UPLOAD_INTERVAL = 60L
    private const val MAX_ALIVE_TIME = 14 // unit day
    private var logCachePath: String = ""
    private val tag: String by lazy { LogManager::class.java.simpleName }
    private const val PUB_KEY = ""
    /**
     * LogBeanFactory stamps this onto every LogBean, so beans built before initXLog carry the
     * empty default.
     */
    var deviceId = ""
    var uploadEnv: UploadConstant.UploadEnv = UploadConstant.UploadEnv.ENV_RELEASE
    /**
     * Retention in seconds: the 14-day default is 1,209,600. setMaxAliveTime replaces it during
     * initXLog, and the open path passes it to Xlog.
     */
    var maxAliveTime = 14L * 24 * 3600 // unit s
    /**
     * Milliseconds: the 60 s default gives 60,000.
     */
    var realTimeUploadInterval: Long = DEFAULT_REAL_TIME_UPLOAD_INTERVAL * 1000
    var extraData: HashMap<String, String> = HashMap()
    /**
     *  当前是否使用多XLog实例，兜底开关，如果一个XLog无法满足需求，此处设置为true
     */
    private var enableXLogRealTime: Boolean = true

    // 日志文件存放路径
    var logPath = ""
    var uploadPath = ""
    var uploadIngPath = ""
    var uploadFinishedPath = ""

    /**
     * 多实例日志文件存放的路径
     */
    var realTimeUploadPath = ""

    // 是否启用新实时日志
    fun enableNewRealTimeLog(): Boolean {
        // Both the switch given to initXLog and RealTimeLogManager's own check must be true.
        return enableXLogRealTime && RealTimeLogManager.enableUseRealTimeXLog()
    }

    fun initXLog(
        deviceId: String,
        env: UploadConstant.UploadEnv = UploadConstant.UploadEnv.ENV_RELEASE,
        maxAliveTime: Int = MAX_ALIVE_TIME,  // 日志文件最多保留天数（自动删除过期日志用）
        uploadRealTimeUploadInterval: Long = DEFAULT_REAL_TIME_UPLOAD_INTERVAL,
        okHttpClient: OkHttpClient,
        enableXLogRealTime: Boolean,// 是否开启新的实时日志
        baseUrl: String? = null,
        strategyUrl: String? = null
    ) {
        uploadEnv = env
        this.enableXLogRealTime = enableXLogRealTime
        GeneralLogger.initWorkLogger(okHttpClient, baseUrl, strategyUrl)
        workLogger = WorkLogger.getInstance(okHttpClient, baseUrl, strategyUrl)
        this.deviceId = deviceId
        // Both values are clamped and converted before initAndOpenLog, because the open path reads
        // maxAliveTime when it configures Xlog.
        setMaxAliveTime(maxAliveTime)
        setUploadRealTimeUploadInterval(uploadRealTimeUploadInterval)
        LogFileUtils.autoDeleteExpiredFiles()
        initAndOpenLog()
    }

    // 根据 enableXLogRealTime 选择单实例或多实例
    internal fun initAndOpenLog() {
        // When true, the main Xlog is opened and RealTimeLogManager shares logPath and
        // logCachePath; when false, only the main Xlog is opened.
        if (enableXLogRealTime) {
            initMultiXLog()
        } else{
            initSingleXLog()
        }
    }

    private fun initSingleXLog() {
        val config = Xlog.XLogConfig()
        config.level = 1
        config.mode = Xlog.AppednerModeAsync
        config.logdir = logPath
        config.cachedir = logCachePath
        config.nameprefix = LogFileUtils.getXLogFileName()
        config.cachedays = 0
        config.pubkey = PUB_KEY
        config.compressmode = Xlog.ZLIB_MODE
        config.compresslevel = 0

        val xlog = Xlog()
        // Starts the async appender, which stages data in logCachePath and writes files to logPath
        // using the name prefix from LogFileUtils.
        Xlog.open(false, 1, Xlog.AppednerModeAsync, logCachePath, logPath,
            LogFileUtils.getXLogFileName(), PUB_KEY
        )
        // 注意如果不需要修改相关私程设置，可以去掉下面两行，避免覆盖原来的设置，注意查看 Xlog 类和 Log 类的方法说明，各方法作用的实例不同
        xlog.setMaxFileSize(0, 0)
        // Applies the retention window in seconds taken from maxAliveTime.
        xlog.setMaxAliveTime(0, maxAliveTime)
        // Routes Log calls to this instance and keeps output off the console.
        Log.setLogImp(xlog)
        Log.setConsoleLogOpen(false)
    }

    private fun realInitXLog() {
        val xlog = Xlog()
        Xlog.open(false, 1, Xlog.AppednerModeAsync, logCachePath, logPath,
            LogFileUtils.getXLogFileName(), PUB_KEY
        )
        xlog.setMaxFileSize(0,0)
        xlog.setMaxAliveTime(0, maxAliveTime)
        Log.setLogImp(xlog)
        Log.setConsoleLogOpen(false)
    }

    private fun initMultiXLog() {
        // The main Xlog is opened before RealTimeLogManager is initialized with the same
        // directories.
        realInitXLog()
        RealTimeLogManager.init(logPath, logCachePath)
    }

    fun logRealTimeE(tag: String, log: String) {
        RealTimeLogManager.logRealTimeE(tag, log)
    }

    fun logRealTimeF(tag: String, log: String) {
        RealTimeLogManager.logRealTimeF(tag, log)
    }

    // 刷新实时日志
    fun flushRealTimeLog() {
        RealTimeLogManager.flushRealTimeLog()
    }

    /**
     * flush the log files
     */
    fun flush() {
        // uploadLogFile calls this first, so buffered entries reach the file before it is packed.
        Log.appenderFlush()
    }

    /**
     * close log, will not got more log message to be written to file
     */
    fun closeLog() {
        Log.appenderClose()
    }

    /**
     * 先 flush 日志，再上传日志文件
     */
    fun uploadLogFile(autoUploadLogListener: IAutoUploadLogListener) {
        // If initXLog has not run or the runner is null, nothing is flushed or uploaded and the
        // listener is never called.
        workLogger?.loggerRunner?.let {
            flush()
            it.loggerUpload(autoUploadLogListener)
        }
    }

    /**
     * 获取用于分享的压缩文件
     */
    fun getShareZipFiles(): File? {
        return LogFileUtils.getShareZipFiles()
    }

    /**
     * 上传文件成功后，将原有的zip文件转存至finish目录
     */
    internal fun handleUploadSuccess(sourceZipFile: File) {
        // A missing source only logs a debug line and returns without moving anything.
        if (!sourceZipFile.exists()) {
            android.util.Log.d(tag, ">>move .zip failed, source .zip file not exist!")
            return
        }
        LogFileUtils.moveToUploadFinishDir(sourceZipFile)
    }

    /**
     * @param day 日志文件存活天数. unit day，默认14天
     */
    private fun setMaxAliveTime(day: Int) {
        // Values below 1 become 1 day: 0 gives 86,400 s and 14 gives 1,209,600 s.
        var _day = day
        if (_day < 1) {
            _day = 1
        }

        this.maxAliveTime = (_day * 24 * 3600).toLong()
    }

    /**
     * @param interval 上传间隔. unit s，默认 60
     */
    private fun setUploadRealTimeUploadInterval(interval: Long) {
        // Values below 1 become 1 s: 0 gives 1,000 ms and 60 gives 60,000 ms.
        var _interval = interval
        if (_interval < 1) {
            _interval = 1
        }

        this.realTimeUploadInterval = _interval * 1000 //millis
    }

    init {
        // Failures to load either native library are swallowed, so object initialization
        // continues.
        runCatching { System.loadLibrary("c++_shared") }
        runCatching { System.loadLibrary("marsxlog") }

        val extFilesDir = Utils.getApp().getExternalFilesDir("")
        logPath = extFilesDir?.path + "/xlog"
        val cacheFile = Utils.getApp().cacheDir
        logCachePath = cacheFile?.path + "/xlog"

        // Upload files live under logPath/upload, with uploading and uploadfinish subfolders below
        // it.
        uploadPath = logPath + "/upload"

        uploadIngPath = "$uploadPath/uploading"

        uploadFinishedPath = "$uploadPath/uploadfinish"

        // If the process-name lookup throws, the suffix is left empty instead of initialization
        // being aborted.
        val currentProcessName =
            try {
                LogFileUtils.getSimpleProcessName(ProcessUtils.getCurrentProcessName())
            } catch (e: Throwable) {
                ""
            }
        // The folder name includes the simplified process name, so processes with different names
        // get different real-time folders.
        realTimeUploadPath = "$logPath/upload_realtime_$currentProcessName"
    }
}

// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Xlog), whose real appender is a native
// library. Only the members the app calls. It writes plain text lines, unencrypted and
// uncompressed, to <logdir>/<nameprefix>_<yyyyMMdd>.xlog.
package com.tencent.mars.xlog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.Writer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class Xlog {

    class XLogConfig {
        @JvmField var level: Int = LEVEL_INFO
        @JvmField var mode: Int = AppednerModeAsync
        @JvmField var logdir: String? = null
        @JvmField var nameprefix: String? = null
        @JvmField var pubkey: String? = ""
        @JvmField var compressmode: Int = ZLIB_MODE
        @JvmField var compresslevel: Int = 0
        @JvmField var cachedir: String? = null
        @JvmField var cachedays: Int = 0
    }

    /** One open log file set: a directory, a name prefix and a minimum level. */
    internal class Appender(var level: Int, private val logDir: String?, private val namePrefix: String?) {
        @Volatile var consoleOpen = false
        @Volatile var maxAliveSeconds = 10L * 24 * 3600
        private var writer: Writer? = null
        private var currentDay: String? = null
        private var closed = false

        init {
            logDir?.let { File(it).mkdirs() }
        }

        @Synchronized
        fun write(lvl: Int, tag: String?, msg: String?) {
            if (closed || lvl < level || logDir == null) return
            val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
            val day = now.substring(0, 10).replace("-", "")
            try {
                if (writer == null || day != currentDay) {
                    writer?.close()
                    val dir = File(logDir)
                    dir.mkdirs()
                    val file = File(dir, "${namePrefix}_$day.xlog")
                    writer = OutputStreamWriter(FileOutputStream(file, true), Charsets.UTF_8)
                    currentDay = day
                }
                writer?.write("[${levelName(lvl)}][$now][$tag] $msg\n")
            } catch (e: IOException) {
            }
            if (consoleOpen) println("${levelName(lvl)}/$tag: $msg")
        }

        @Synchronized
        fun flush() {
            try {
                writer?.flush()
            } catch (e: IOException) {
            }
        }

        @Synchronized
        fun close() {
            flush()
            try {
                writer?.close()
            } catch (e: IOException) {
            }
            writer = null
            closed = true
        }

        private fun levelName(lvl: Int) = when (lvl) {
            LEVEL_VERBOSE -> "V"
            LEVEL_DEBUG -> "D"
            LEVEL_INFO -> "I"
            LEVEL_WARNING -> "W"
            LEVEL_ERROR -> "E"
            LEVEL_FATAL -> "F"
            else -> "N"
        }
    }

    companion object {
        const val LEVEL_ALL = 0
        const val LEVEL_VERBOSE = 0
        const val LEVEL_DEBUG = 1
        const val LEVEL_INFO = 2
        const val LEVEL_WARNING = 3
        const val LEVEL_ERROR = 4
        const val LEVEL_FATAL = 5
        const val LEVEL_NONE = 6

        const val AppednerModeAsync = 0
        const val AppednerModeSync = 1

        const val ZLIB_MODE = 0
        const val ZSTD_MODE = 1

        @Volatile
        internal var defaultAppender: Appender? = null

        /**
         * isLoadLib, mode, cacheDir and pubkey are ignored in this stub. xlog's native appender
         * uses them for loading its library, for async writing, for its cache and for encryption.
         */
        @JvmStatic
        fun open(isLoadLib: Boolean, level: Int, mode: Int, cacheDir: String?, logDir: String?,
                 nameprefix: String?, pubkey: String?) {
            defaultAppender?.close()
            defaultAppender = Appender(level, logDir, nameprefix)
        }

        @JvmStatic
        fun appenderOpen(config: XLogConfig) {
            open(false, config.level, config.mode, config.cachedir, config.logdir, config.nameprefix, config.pubkey)
        }
    }

    /**
     * This is empty in this stub, so a day's file grows without limit. xlog splits the log into
     * further files once one passes maxSize.
     */
    open fun setMaxFileSize(logInstancePtr: Long, maxSize: Long) {}

    /**
     * The value is only stored here and no log file is ever deleted, while xlog removes log files
     * older than this age.
     */
    open fun setMaxAliveTime(logInstancePtr: Long, aliveSeconds: Long) {
        defaultAppender?.maxAliveSeconds = aliveSeconds
    }

    open fun setConsoleLogOpen(logInstancePtr: Long, isOpen: Boolean) {
        defaultAppender?.consoleOpen = isOpen
    }

    open fun logWrite(level: Int, tag: String?, msg: String?) {
        defaultAppender?.write(level, tag, msg)
    }

    open fun appenderFlush(isSync: Boolean) {
        defaultAppender?.flush()
    }

    open fun appenderClose() {
        defaultAppender?.close()
        defaultAppender = null
    }
}

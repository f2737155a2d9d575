// Stand-in for Tencent Mars xlog's Log facade (com.tencent.mars.xlog.Log). Only the members the
// app calls: writes go to the Xlog set by setLogImp, and openLogInstance opens a separate
// appender with its own directory and file prefix.
package com.tencent.mars.xlog

object Log {
    const val LEVEL_VERBOSE = Xlog.LEVEL_VERBOSE
    const val LEVEL_DEBUG = Xlog.LEVEL_DEBUG
    const val LEVEL_INFO = Xlog.LEVEL_INFO
    const val LEVEL_WARNING = Xlog.LEVEL_WARNING
    const val LEVEL_ERROR = Xlog.LEVEL_ERROR
    const val LEVEL_FATAL = Xlog.LEVEL_FATAL
    const val LEVEL_NONE = Xlog.LEVEL_NONE

    @Volatile
    private var logImp: Xlog? = null

    @JvmStatic
    fun setLogImp(imp: Xlog?) {
        logImp = imp
    }

    @JvmStatic
    fun getImpl(): Xlog? = logImp

    @JvmStatic
    fun setConsoleLogOpen(isOpen: Boolean) {
        logImp?.setConsoleLogOpen(0, isOpen)
    }

    @JvmStatic
    fun appenderFlush() {
        logImp?.appenderFlush(false)
    }

    /**
     * isSync is ignored in this stub, so this is the same flush as appenderFlush. The xlog facade
     * passes isSync on to the appender.
     */
    @JvmStatic
    fun appenderFlushSync(isSync: Boolean) = appenderFlush()

    @JvmStatic
    fun appenderClose() {
        logImp?.appenderClose()
    }

    private fun write(level: Int, tag: String?, msg: String?) {
        logImp?.logWrite(level, tag, msg)
    }

    @JvmStatic fun v(tag: String?, msg: String?) = write(LEVEL_VERBOSE, tag, msg)
    @JvmStatic fun d(tag: String?, msg: String?) = write(LEVEL_DEBUG, tag, msg)
    @JvmStatic fun i(tag: String?, msg: String?) = write(LEVEL_INFO, tag, msg)
    @JvmStatic fun w(tag: String?, msg: String?) = write(LEVEL_WARNING, tag, msg)
    @JvmStatic fun e(tag: String?, msg: String?) = write(LEVEL_ERROR, tag, msg)
    @JvmStatic fun f(tag: String?, msg: String?) = write(LEVEL_FATAL, tag, msg)

    /**
     * mode, cacheDir and cacheDays are ignored in this stub, while xlog hands them to its native
     * appender. The instance here writes straight to logDir.
     */
    @JvmStatic
    fun openLogInstance(level: Int, mode: Int, cacheDir: String?, logDir: String?,
                        nameprefix: String?, cacheDays: Int): LogInstance =
        LogInstance(level, logDir, nameprefix)

    /** A log with its own files, apart from the default one. */
    class LogInstance internal constructor(level: Int, logDir: String?, nameprefix: String?) {
        private val appender = Xlog.Appender(level, logDir, nameprefix)

        private fun write(level: Int, tag: String?, format: String?, args: Array<out Any?>) {
            val msg = if (args.isEmpty() || format == null) format else String.format(format, *args)
            appender.write(level, tag, msg)
        }

        fun d(tag: String?, format: String?, vararg obj: Any?) = write(LEVEL_DEBUG, tag, format, obj)
        fun i(tag: String?, format: String?, vararg obj: Any?) = write(LEVEL_INFO, tag, format, obj)
        fun w(tag: String?, format: String?, vararg obj: Any?) = write(LEVEL_WARNING, tag, format, obj)
        fun e(tag: String?, format: String?, vararg obj: Any?) = write(LEVEL_ERROR, tag, format, obj)
        fun f(tag: String?, format: String?, vararg obj: Any?) = write(LEVEL_FATAL, tag, format, obj)

        fun setConsoleLogOpen(isOpen: Boolean) {
            appender.consoleOpen = isOpen
        }

        fun appenderFlush() = appender.flush()

        fun appenderFlushSync() = appender.flush()

        fun appenderClose() = appender.close()
    }
}

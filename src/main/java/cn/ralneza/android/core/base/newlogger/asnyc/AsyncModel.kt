package cn.ralneza.android.core.base.newlogger.asnyc

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message

import cn.ralneza.android.core.base.newlogger.api.LogManager

/**
 * Work on one background thread: messages go to [onHandleMessage], and every
 * [LogManager.realTimeUploadInterval] ms the real-time files are uploaded
 * ([uploadRealTimeFile]), after which saves start a new file.
 */
abstract class AsyncModel(private val threadName: String) {

    var asyncHandler: Handler? = null
        private set

    private var handlerThread: HandlerThread? = null

    /** True when the next save must open a new real-time file. */
    @Volatile
    var needCreateNewRealTimeLogFile: Boolean = true

    /** Creation time (ms) of the real-time file saves go to; it names the file. */
    @Volatile
    var currRealTimeLogFileCreateTime: Long = 0L

    private val uploadTask = object : Runnable {
        override fun run() {
            // Files written so far are closed for writing before they are sent.
            needCreateNewRealTimeLogFile = true
            try {
                uploadRealTimeFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            asyncHandler?.postDelayed(this, LogManager.realTimeUploadInterval)
        }
    }

    @Synchronized
    fun start() {
        if (handlerThread != null) return
        val thread = HandlerThread(threadName)
        thread.start()
        handlerThread = thread
        val handler = object : Handler(thread.looper) {
            override fun handleMessage(msg: Message) {
                onHandleMessage(msg)
            }
        }
        asyncHandler = handler
        handler.postDelayed(uploadTask, LogManager.realTimeUploadInterval)
    }

    @Synchronized
    fun stop() {
        asyncHandler?.removeCallbacksAndMessages(null)
        asyncHandler = null
        handlerThread?.quitSafely()
        handlerThread = null
    }

    fun looper(): Looper? = handlerThread?.looper

    abstract fun onHandleMessage(msg: Message?)

    /** Uploads the real-time log files; called on the background thread. */
    open fun uploadRealTimeFile() {}
}

/*
 * Keeps one Handler on the main looper and posts runnables to it, either at once or after a delay
 * in milliseconds.
 */
package com.braronix.jojoaudiorecord.utils

import android.os.Handler
import android.os.Looper

/**
 * @Description: 切换到UI线程及主线程的辅助类
 */
object JJRecordHandler {
    private var handler: Handler? = null

    private fun getMainHandler(): Handler? {
        // The handler is built on first use and then reused for every later post.
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        return handler
    }

    fun postTaskSafely(runnable: Runnable) {
        val handler = getMainHandler()
        handler?.post(runnable)
    }

    fun postTaskDelay(runnable: Runnable, delay: Long) {
        val handler = getMainHandler()
        handler?.postDelayed(runnable, delay)
    }
}

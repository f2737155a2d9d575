package com.ralneza.android.core.base.mp3recorder.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs recorder callbacks on the main thread.
 */
object HandlerUtil {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs [task] now when already on the main thread, else posts it there. A throwing task is
     * caught, so a callback cannot kill the recording thread.
     */
    fun postTaskSafely(task: () -> Unit) {
        val safe = Runnable {
            try {
                task()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) safe.run() else mainHandler.post(safe)
    }
}

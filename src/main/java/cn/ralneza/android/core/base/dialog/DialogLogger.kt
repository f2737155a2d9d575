package cn.ralneza.android.core.base.dialog

import android.util.Log

/**
 * Log of the dialog queue.
 */
object DialogLogger {
    private const val TAG = "DialogQueue"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}

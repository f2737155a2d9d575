/*
 * Logs debug and error messages to Android Log under one tag.
 */
package com.braronix.drm.log

import android.util.Log

/**
 * @Description 日志打印工具
 *
 */
object JJDrmLog {
    const val TAG = "drm-log"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}

package com.braronix.common.studylib.widget.endview

import android.os.SystemClock

/**
 * Measures the time spent on a question: start, pause and resume follow the screen; duration is
 * the running time in milliseconds, pauses left out.
 */
class TimeStatisticsUtil {

    private var total = 0L
    private var startedAt = -1L

    fun start() {
        total = 0L
        startedAt = SystemClock.elapsedRealtime()
    }

    fun pause() {
        if (startedAt >= 0) {
            total += SystemClock.elapsedRealtime() - startedAt
            startedAt = -1L
        }
    }

    fun resume() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime()
        }
    }

    val duration: Long
        get() = total + if (startedAt >= 0) SystemClock.elapsedRealtime() - startedAt else 0L
}

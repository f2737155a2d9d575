package com.solbeno.box.book

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper every [stepMs] until [done] holds or [timeoutMs] pass (what other threads
 * post lands there), then once more with [idleAfter]. A time-out does not fail: the caller's
 * assertions do.
 */
internal fun idleUntil(timeoutMs: Long = 10_000, stepMs: Long = 20, idleAfter: Boolean = false, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(stepMs)
    }
    if (idleAfter) shadowOf(Looper.getMainLooper()).idle()
}

/** Sleeps [stepMs] at a time until [done] holds or [timeoutMs] pass, for work on background threads only. */
internal fun waitUntil(timeoutMs: Long = 5_000, stepMs: Long = 20, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < end) Thread.sleep(stepMs)
}

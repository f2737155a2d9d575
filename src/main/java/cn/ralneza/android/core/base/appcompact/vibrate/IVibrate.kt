/*
 * Declares vibration calls: a single timed pulse, a pattern with a repeat count, and stop.
 */
package cn.ralneza.android.core.base.appcompact.vibrate

import android.content.Context

/**
 *
 * description 震动通用Api
 *
 */
interface IVibrate {

    fun vSimple(context: Context, milliseconds: Long = 30L)

    fun vComplicated(context: Context, pattern: LongArray, repeatCount: Int)

    fun stop()
}

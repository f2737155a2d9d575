package cn.ralneza.android.core.base.appcompact.widget

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when the last one passed on is at least [delayMillis] ago (500 ms by
 * default), so a double tap acts once.
 */
class OnSingleClickListener(private val listener: (View) -> Unit) : View.OnClickListener {

    constructor(listener: View.OnClickListener) : this({ v: View -> listener.onClick(v) })

    private var delayMillis: Long = DEFAULT_DELAY_MILLIS
    private var lastClickTime: Long = 0L

    fun setDelayMillis(delayMillis: Long) {
        this.delayMillis = delayMillis
    }

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < delayMillis) {
            return
        }
        lastClickTime = now
        listener(v)
    }

    companion object {
        const val DEFAULT_DELAY_MILLIS = 500L
    }
}

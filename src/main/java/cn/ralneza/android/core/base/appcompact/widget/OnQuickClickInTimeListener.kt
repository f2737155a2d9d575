package cn.ralneza.android.core.base.appcompact.widget

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when it is the [quickCount]th within [milliseconds] (e.g. five taps in
 * two seconds open a hidden page); the count then starts again.
 */
class OnQuickClickInTimeListener(
    private val listener: View.OnClickListener,
    private val quickCount: Int,
    private val milliseconds: Long
) : View.OnClickListener {

    private val clickTimes = ArrayDeque<Long>()

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        clickTimes.addLast(now)
        while (clickTimes.isNotEmpty() && now - clickTimes.first() > milliseconds) {
            clickTimes.removeFirst()
        }
        if (clickTimes.size >= quickCount) {
            clickTimes.clear()
            listener.onClick(v)
        }
    }
}

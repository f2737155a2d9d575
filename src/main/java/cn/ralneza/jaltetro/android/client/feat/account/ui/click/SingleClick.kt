/*
 * Two ways to stop rapid repeat taps. One is a click listener that drops a tap coming within the
 * interval of the last accepted tap on the same view. The other is a suspend function that
 * disables the view for a while.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.click

import android.view.View
import java.util.WeakHashMap
import kotlinx.coroutines.delay

/**
 * 防重复点击：同一个 View 两次点击间隔不足 [SINGLE_CLICK_INTERVAL] 毫秒时，后一次被忽略
 */
private const val SINGLE_CLICK_INTERVAL = 500L

/**
 * Weak keys, so the recorded time does not keep a discarded view in memory.
 */
private val lastClickTimes = WeakHashMap<View, Long>()

fun View.setOnSingleClickListener(block: (View) -> Unit) {
    setOnClickListener { v ->
        val now = System.currentTimeMillis()
        val last = lastClickTimes[v] ?: 0L
        // Taps at 1000 and 1300 ms: the second is dropped. A third at 1600 runs, because only
        // accepted taps update the recorded time.
        if (now - last >= SINGLE_CLICK_INTERVAL) {
            lastClickTimes[v] = now
            block(v)
        }
    }
}

/**
 * 点击后短暂禁用 View，[SINGLE_CLICK_INTERVAL] 毫秒后恢复（在协程中调用）
 */
suspend fun View.throttleFirst(interval: Long = SINGLE_CLICK_INTERVAL) {
    isEnabled = false
    delay(interval)
    isEnabled = true
}

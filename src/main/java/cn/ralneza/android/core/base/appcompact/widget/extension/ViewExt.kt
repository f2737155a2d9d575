/*
 * Attaches click handlers to a View by wrapping the callback in a listener. OnSingleClickListener
 * gives debounced taps, and OnQuickClickInTimeListener fires only on repeated taps within a time
 * window. The wrapper goes to setOnClickListener, which replaces any listener the view had.
 */
package cn.ralneza.android.core.base.appcompact.widget.extension

import android.view.View
import cn.ralneza.android.core.base.appcompact.widget.OnQuickClickInTimeListener
import cn.ralneza.android.core.base.appcompact.widget.OnSingleClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 带防抖的 onClick 扩展
 *
 * demo：
 * viewBinding.btnBack.setOnSingleClickListener {
 *      activity?.onBackPressed()
 * }
 */
fun View.setOnSingleClickListener(l: View.OnClickListener) {
    setOnClickListener(OnSingleClickListener(l))
}
fun View.setOnSingleClickListener(l: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(l))
}

/**
 * 自定义单击事件时间间隔
 */
fun View.setOnSingleClickListenerWithDelay(l: View.OnClickListener, delayMillis: Long) {
    val listener = OnSingleClickListener(l)
    // The interval is set on the wrapper before it is attached, so the first click already uses
    // it.
    listener.setDelayMillis(delayMillis)
    setOnClickListener(listener)
}
fun View.setOnSingleClickListenerWithDelay(l: (View) -> Unit, delayMillis: Long) {
    val listener = OnSingleClickListener(l)
    listener.setDelayMillis(delayMillis)
    setOnClickListener(listener)
}

/**
 * 在指定时间内快速点击n次的时候才触发点击事件
 * @param l 点击事件回调
 * @param quickCount 快速点击次数
 * @param milliseconds 指定间隔时间 ms
 */
fun View.setOnQuickClickInTimeListener(l: View.OnClickListener, quickCount: Int, milliseconds: Long) {
    setOnClickListener(
        OnQuickClickInTimeListener(
            l, quickCount, milliseconds
        )
    )
}

/**
 * Unlike the OnClickListener overload above, this one reports each triggered click to Sensors
 * analytics.
 */
fun View.setOnQuickClickInTimeListener(l: (View) -> Unit, quickCount: Int, milliseconds: Long) {
    setOnClickListener(
        OnQuickClickInTimeListener({
            // The callback runs first, so if it throws, the tracking call is skipped.
            l.invoke(it)
            // 手动添加神策埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }, quickCount, milliseconds)
    )
}

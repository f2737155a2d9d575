/*
 * Ignores clicks that come within delay milliseconds of the last accepted one and passes the rest
 * to onSingleClick. Every click, accepted or not, is still reported to the Sensors Data tracking
 * helper.
 */
package com.solbeno.box.book.common.listener

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

abstract class OnSingleClickListener : View.OnClickListener {

    @JvmOverloads constructor(delay: Int = MIN_CLICK_DELAY) {
        this.delay = delay
    }

    companion object {
        const val MIN_CLICK_DELAY = 500
    }

    private var lastClickTime: Long = 0
    var delay: Int = MIN_CLICK_DELAY

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // With delay 500, a click at 1000 after one accepted at 600 gives 400, so it is ignored
        // and lastClickTime stays 600.
        if (currentTime - lastClickTime > delay) {
            lastClickTime = currentTime
            onSingleClick(v)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    abstract fun onSingleClick(v: View?)
}

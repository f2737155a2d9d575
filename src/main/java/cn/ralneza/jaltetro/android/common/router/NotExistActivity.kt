/*
 * Activity with no screen content of its own; it only passes each new intent to
 * PushAutoTrackHelper after the default handling.
 */
package cn.ralneza.jaltetro.android.common.router

import android.app.Activity
import android.content.Intent

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class NotExistActivity : Activity() {
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}

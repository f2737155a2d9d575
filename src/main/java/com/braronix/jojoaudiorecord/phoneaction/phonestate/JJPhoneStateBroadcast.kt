/*
 * Reads the current call state each time a broadcast arrives and tells the listener whether a call
 * is active or over.
 */
package com.braronix.jojoaudiorecord.phoneaction.phonestate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.braronix.jojoaudiorecord.phoneaction.util.JJPhoneActionUtil

/**
 * @Description: 电话监控广播监听
 */
class JJPhoneStateBroadcast(var phoneStateListener: JJPhoneStateListener) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The receiver, context and intent go to a tracking helper before the call state is read.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val phoneState: Int = JJPhoneActionUtil.getPhoneState(context)
        // Ringing and off-hook both count as a call being on, so both go to onCallOn; any other
        // value matches no branch and is ignored.
        when (phoneState) {
            TelephonyManager.CALL_STATE_IDLE //挂断/无任务
            -> phoneStateListener.onCallOff()
            TelephonyManager.CALL_STATE_OFFHOOK //接起电话
            -> phoneStateListener.onCallOn()
            TelephonyManager.CALL_STATE_RINGING //电话进来
            -> phoneStateListener.onCallOn()
        }
    }

}

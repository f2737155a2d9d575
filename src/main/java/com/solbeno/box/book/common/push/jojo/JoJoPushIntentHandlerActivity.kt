/*
 * Receives push intents, decodes the JSON message in the DATA_KEY extra, and then acts on it. It
 * either posts a notification through CustomNotifier or hands the message to PushMsgManager as a
 * click. onCreate and onNewIntent run the same handling and then call finish(). The
 * SHOULD_SHOW_NOTIFICATION extra picks the branch and defaults to click handling. Intents built by
 * CustomNotifier set it to false.
 */
package com.solbeno.box.book.common.push.jojo

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

import com.google.gson.Gson
import com.sysaro.push.core.internal.JoJoPushConstant
import com.solbeno.box.book.common.push.PushMsgManager
import com.solbeno.box.book.common.push.entity.MessageWrapper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class JoJoPushIntentHandlerActivity : Activity() {

    private val tag = "推送模块"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
        // finish() runs whether or not handling succeeded, so the activity never stays in the back
        // stack.
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        // Hands the new intent to the Sensors analytics push tracking before it is handled.
        PushAutoTrackHelper.onNewIntent(this, intent)
        super.onNewIntent(intent)
        handleIntent(intent)
        finish()
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) return

        val extras = intent.extras
        // A payload found only in the URI query parameter is logged, not parsed or acted on.
        if (extras == null || !extras.containsKey(JoJoPushConstant.DATA_KEY)) {
            val data = intent.data
            val payload = data?.getQueryParameter(JoJoPushConstant.DATA_KEY)
            JoJoLogger.setTag(tag).e("extras null or not contains DATA_KEY, data payload = $payload")
            return
        }

        val payload = extras.getString(JoJoPushConstant.DATA_KEY)
        if (payload.isNullOrEmpty()) {
            JoJoLogger.setTag(tag).e("payload is null or empty")
            return
        }

        // A missing key reads as false, which means click handling.
        val shouldShowNotification = extras.getBoolean(JoJoPushConstant.SHOULD_SHOW_NOTIFICATION, false)
        JoJoLogger.setTag(tag).d("handleIntent: shouldShowNotification = $shouldShowNotification  payload = $payload")
        val msg = parseMsg(payload)
        // A payload that fails to parse returns null here and the intent is dropped after the log.
        msg ?: return
        if (shouldShowNotification) {
            // CustomNotifier takes only the application context and package name from this
            // activity, so the finish() that follows does not affect the notification.
            val notifier = CustomNotifier(this, msg)
            notifier.show()
        } else {
            PushMsgManager.handleNotifierClickMsg(this, msg)
        }
    }

    private fun parseMsg(payload: String?): MessageWrapper? {
        try {
            // Malformed JSON throws from fromJson and is caught below. An empty payload never
            // reaches here because of the check above.
            return Gson().fromJson(payload, MessageWrapper::class.java)
        } catch (e: Exception) {
            JoJoLogger.setTag(tag).e("handleIntent: payload to json fail,payload = $payload")
        }
        return null
    }
}

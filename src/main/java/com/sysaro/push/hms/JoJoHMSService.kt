/*
 * Receives Huawei push service callbacks for the app. A non-empty new token is forwarded to
 * JoJoPushCore.me.bindPushToken, and an incoming message is only logged. onMessageSent,
 * onSendError and sendData have empty bodies, and token errors are passed on to the superclass.
 */
package com.sysaro.push.hms

import android.content.Context
import android.util.Log

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.sysaro.push.core.internal.JoJoPushConstant
import com.sysaro.push.core.internal.JoJoPushCore
import com.sysaro.push.core.internal.data.JoJoPushDataSender
import com.sysaro.push.core.internal.log.LogLevel

class JoJoHMSService : HmsMessageService(), JoJoPushDataSender{
	private val TAG = "JoJoPush_HMS"

	override fun onNewToken(token: String?) {
		JoJoPushCore.me.log(LogLevel.DEBUG, JoJoPushConstant.TAG, "$TAG -> onNewToken: pid = ${android.os.Process.myPid()}")
		JoJoPushCore.me.log(LogLevel.DEBUG, JoJoPushConstant.TAG, "$TAG -> onNewToken, token = $token")
		// A null or empty token is dropped, so nothing gets bound for it.
		if (!token.isNullOrEmpty()) {
			JoJoPushCore.me.bindPushToken(token)
		}
	}

	override fun onMessageReceived(msg: RemoteMessage?) {
		// Logs at error level through android.util.Log directly, separately from the JoJoPushCore
		// log call below.
		Log.e(TAG, "JoJoHMSService onMessageReceived: ${msg?.toString()}")
		JoJoPushCore.me.log(LogLevel.DEBUG, JoJoPushConstant.TAG, "$TAG -> onMessageReceived is called")
	}

	override fun onMessageSent(msgId: String?) {
	}

	override fun onSendError(msgId: String?, exception: Exception?) {
	}

	override fun sendData(context: Context?, msg: String) {
	}

	override fun onTokenError(e: Exception) {
		super.onTokenError(e)
	}
}

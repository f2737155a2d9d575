/*
 * Implements JoJoPushManager on Huawei HMS: it reports the HUAWEI tag and accepts every device.
 * init starts a chain that fetches the AAID asynchronously, then on success starts a background
 * thread. That thread reads the HMS app id from manifest meta-data, requests a token and passes a
 * non-empty one to JoJoPushCore.me.bindPushToken. Failures at each step of the chain are only
 * logged.
 */
package com.sysaro.push.hms

import android.content.Context
import android.content.pm.PackageManager

import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import com.sysaro.push.core.internal.ActionCallback
import com.sysaro.push.core.internal.JoJoPushConstant
import com.sysaro.push.core.internal.JoJoPushCore
import com.sysaro.push.core.internal.JoJoPushManager
import com.sysaro.push.core.internal.channel.PushChannelEnum
import com.sysaro.push.core.internal.log.LogLevel

class JoJoHuaweiPushManager: JoJoPushManager {

	private val TAG = "JoJoPush_HMS"

	override fun init(context: Context) {
		getAAID(context)
	}

	override fun checkCurrentDeviceEnable(context: Context): Boolean {
		return true
	}

	override fun getChannelTag(): PushChannelEnum {
		return PushChannelEnum.HUAWEI
	}

	override fun turnOnPush(context: Context, callback: ActionCallback) {
		try {
			// Success is reported as soon as turnOnPush returns without throwing; any value it
			// returns is not observed.
			HmsMessaging.getInstance(context).turnOnPush()
			callback.onActionSuccess()
		} catch (e: Exception) {
			callback.onActionError(e)
		}
	}

	private fun getAAID(context: Context) {
		HmsInstanceId.getInstance(context).aaid.addOnSuccessListener { result ->
			val id = result.id
			JoJoPushCore.me.log(LogLevel.DEBUG, JoJoPushConstant.TAG, "$TAG -> get aaid succeed, aaid = $id")
			// A token is requested only after the AAID succeeds; if the AAID fails, no token
			// request is made.
			getToken(context)
		}.addOnFailureListener { e ->
			JoJoPushCore.me.log(LogLevel.DEBUG, JoJoPushConstant.TAG, "$TAG -> get aaid error, ${e.message}")
		}
	}

	private fun getToken(context: Context) {
		JoJoPushCore.me.log(LogLevel.DEBUG, JoJoPushConstant.TAG, "$TAG -> getToken")
		// The token request runs on a fresh Thread, off whichever thread invoked the success
		// listener.
		object : Thread() {
			override fun run() {
				try {
					val appId = getHMSAppId(context)
					val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
					JoJoPushCore.me.log(LogLevel.DEBUG, JoJoPushConstant.TAG, "$TAG -> getToken succeed, token = $token")
					if (!token.isNullOrEmpty()) {
						JoJoPushCore.me.bindPushToken(token)
					}
				} catch (e: Exception) {
					// This also catches the RuntimeException from getHMSAppId, so a missing or
					// empty app id ends up only in this log line.
					JoJoPushCore.me.log(LogLevel.ERROR, JoJoPushConstant.TAG, "$TAG -> getToken error, ${e.message}")
				}

			}
		}.start()
	}

	private fun getHMSAppId(context: Context): String {
		val info =
			context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
		// A missing or empty value under JoJoPushConstant.HUAWEI_APPID leads to the exception
		// below.
		val appId = info.metaData.getString(JoJoPushConstant.HUAWEI_APPID)
		if (appId.isNullOrEmpty()) {
			throw RuntimeException(
				"please configure meta-data " + JoJoPushConstant.HUAWEI_APPID + " in your AndroidManifest.xml"
			)
		} else {
			return appId
		}
	}
}

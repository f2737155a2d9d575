/*
 * Connects the core push framework to the vivo push client. init checks device support, then
 * checks the manifest, initializes the client and turns push on. Only when the turn-on callback
 * reports state 0 does it read the registration id and pass it to JoJoPushCore.bindPushToken. All
 * diagnostics go through JoJoPushCore.me.log under JoJoPushConstant.TAG, prefixed with this
 * class's TAG.
 */
package com.sysaro.push.vivo

import android.content.Context
import com.sysaro.push.core.internal.ActionCallback
import com.sysaro.push.core.internal.JoJoPushConstant
import com.sysaro.push.core.internal.JoJoPushCore
import com.sysaro.push.core.internal.JoJoPushManager
import com.sysaro.push.core.internal.channel.PushChannelEnum
import com.sysaro.push.core.internal.log.LogLevel
import com.vivo.push.PushClient

class VIVOPushManager : JoJoPushManager {

    private val TAG = "JoJoPush_VIVO"

    override fun getChannelTag(): PushChannelEnum {
        return PushChannelEnum.VIVO
    }

    override fun init(context: Context) {
        val pushClient = PushClient.getInstance(context)
        val isSupport = pushClient.isSupport
        JoJoPushCore.me.log(
            LogLevel.DEBUG,
            JoJoPushConstant.TAG,
            "$TAG -> isSupport = $isSupport"
        )
        // On an unsupported device nothing is initialized and no token is bound; only a debug line
        // is logged.
        if (isSupport) {
            init(pushClient, context)
        } else {
            JoJoPushCore.me.log(
                LogLevel.DEBUG,
                JoJoPushConstant.TAG,
                "$TAG -> HeytapPushManager.isSupportPush(context) = false"
            )
        }
    }

    override fun turnOnPush(context: Context, callback: ActionCallback) {
        try {
            PushClient.getInstance(context).turnOnPush { }
            // Success is reported as soon as the turn-on request returns without throwing, not
            // from the state passed to its lambda.
            callback.onActionSuccess()
        } catch (e: Exception) {
            callback.onActionError(e)
        }
    }

    private fun init(pushClient: PushClient, context: Context) {
        // Any exception from these steps is caught and logged at ERROR level, so init does not
        // throw to its caller.
        try {
            pushClient.checkManifest()
            pushClient.initialize()
            pushClient.turnOnPush { state ->
                JoJoPushCore.me.log(
                    LogLevel.DEBUG, JoJoPushConstant.TAG, "$TAG -> turnOnPush state = $state"
                )
                // Any nonzero state leaves the token unbound.
                if (state == 0) {
                    getToken(context)
                }
            }
        } catch (e: Exception) {
            JoJoPushCore.me.log(
                LogLevel.ERROR, JoJoPushConstant.TAG, "$TAG -> init ${e.message}"
            )
        }
    }

    private fun getToken(context: Context) {
        val regId = PushClient.getInstance(context).regId
        JoJoPushCore.me.log(
            LogLevel.DEBUG, JoJoPushConstant.TAG, "$TAG -> onNewToken: $regId"
        )
        JoJoPushCore.me.bindPushToken(regId)
    }

    /**
     * Always returns true, so this check never excludes a device.
     */
    override fun checkCurrentDeviceEnable(context: Context): Boolean {
        return true
    }
}

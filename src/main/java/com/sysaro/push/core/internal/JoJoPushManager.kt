package com.sysaro.push.core.internal

import android.content.Context
import com.sysaro.push.core.internal.channel.PushChannelEnum

/**
 * One vendor channel (HMS, vivo, ...). The installed channels are found with ServiceLoader
 * (META-INF/services/com.sysaro.push.core.internal.JoJoPushManager); the phone's brand picks one.
 * A channel hands the token it gets to JoJoPushCore.bindPushToken.
 */
interface JoJoPushManager {
    fun getChannelTag(): PushChannelEnum

    /** Registers with the vendor service and asks for the token. */
    fun init(context: Context)

    fun turnOnPush(context: Context, callback: ActionCallback)

    /** Whether this phone can use the channel (HONOR on older Honor phones cannot). */
    fun checkCurrentDeviceEnable(context: Context): Boolean
}

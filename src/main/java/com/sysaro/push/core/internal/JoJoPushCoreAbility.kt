/*
 * Declares what a push core offers: logging, channel lookup, one-time setup with a region flag,
 * turning push on, binding guest, logged-in or logged-out user state and the push token, and
 * reporting message receipt and clicks by message id.
 */
package com.sysaro.push.core.internal

import android.content.Context

import com.sysaro.push.core.external.JoJoPushConfig
import com.sysaro.push.core.internal.channel.PushChannelEnum
import com.sysaro.push.core.internal.log.LogLevel

interface JoJoPushCoreAbility {
    fun log(logLevel: LogLevel, tag: String, msg: String)

    fun getChannel(): PushChannelEnum

    fun useBackUpChannel(): Boolean

    /**
     * oversea: 是否是海外用户
     */
    fun init(context: Context, oversea: Boolean, pushConfig: JoJoPushConfig)

    fun turnOnPush(context: Context, callback: ActionCallback)

    fun bindUserGuest()

    fun bindUserLoggedIn(userId: String)

    fun bindUserLogout(userId: String)

    fun bindPushToken(token: String)

    /**
     * 消息接收反馈
     */
    fun feedBackMessageReceive(msgId: String)
    /**
     * 消息点击反馈
     */
    fun feedBackUserClick(msgId: String)
}

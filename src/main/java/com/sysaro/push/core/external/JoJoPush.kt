/*
 * Forwards every host call to the lazily created JoJoPushCore singleton; getChannel adds the one
 * rule of its own. Before init the core has no channel, so turnOnPush reports an error.
 */
package com.sysaro.push.core.external

import android.content.Context
import com.sysaro.push.core.internal.ActionCallback
import com.sysaro.push.core.internal.JoJoPushCore
import com.sysaro.push.core.internal.channel.PushChannelEnum

/**
 * The push SDK as the host app uses it.
 */
class JoJoPush private constructor() {

    companion object {
        val me: JoJoPush by lazy { JoJoPush() }
    }

    fun init(context: Context, oversea: Boolean, config: JoJoPushConfig) =
        JoJoPushCore.me.init(context, oversea, config)

    fun turnOnPush(context: Context, callback: ActionCallback) = JoJoPushCore.me.turnOnPush(context, callback)

    /**
     * Null whenever the core uses the backup channel, including before init, so this never reaches
     * the core's getChannel that throws without a channel.
     */
    fun getChannel(): PushChannelEnum? =
        if (JoJoPushCore.me.useBackUpChannel()) null else JoJoPushCore.me.getChannel()

    fun useBackUpChannel(): Boolean = JoJoPushCore.me.useBackUpChannel()

    fun bindUserGuest() = JoJoPushCore.me.bindUserGuest()

    fun bindUserLoggedIn(userId: String) = JoJoPushCore.me.bindUserLoggedIn(userId)

    fun bindUserLogout(userId: String) = JoJoPushCore.me.bindUserLogout(userId)

    fun feedBackMessageReceive(msgId: String) = JoJoPushCore.me.feedBackMessageReceive(msgId)

    fun feedBackUserClick(msgId: String) = JoJoPushCore.me.feedBackUserClick(msgId)
}

package com.sysaro.push.core.internal.data

import android.content.Context

/**
 * A channel's message service: passes a message's payload on to the app, and hears token errors.
 */
interface JoJoPushDataSender {
    fun sendData(context: Context?, msg: String)

    fun onTokenError(e: Exception)
}

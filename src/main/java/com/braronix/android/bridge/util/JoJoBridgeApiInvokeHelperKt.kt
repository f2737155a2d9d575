/*
 * Gives every JoJoBridgeApi an invoke extension that logs the call and hands it to the helper
 * registered under the bridge's name, so method caches are kept per bridge name.
 */
@file:JvmName("JoJoBridgeApiInvokeHelperKt")

package com.braronix.android.bridge.util

import com.braronix.android.bridge.JoJoBridge
import com.braronix.android.bridge.base.JoJoBridgeApi
import com.braronix.android.bridge.base.JoJoBridgeCallback
import com.braronix.android.bridge.base.JoJoBridgeRequest

fun JoJoBridgeApi.invoke(request: JoJoBridgeRequest, callback: JoJoBridgeCallback<*>) {
    JoJoBridge.logger?.i("invoke method : ${request.method} form bridge: ${this.bridgeName()}")
    JoJoBridgeApiInvokeHelper.getHelper(this.bridgeName()).invoke(this, request, callback)
}

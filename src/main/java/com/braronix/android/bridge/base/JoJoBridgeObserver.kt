/*
 * Receives each request that JoJoBridge dispatches and each response that a found bridge returns.
 */
package com.braronix.android.bridge.base

interface JoJoBridgeObserver {
    fun onRequest(request: JoJoBridgeRequest)

    fun onResponse(response: JoJoBridgeResponse<*>)
}

/*
 * Stores bridges in a ConcurrentHashMap keyed by bridgeName(), so a later bridge with the same
 * name replaces the earlier one, and unknown names give null.
 */
package com.braronix.android.bridge.bucket

import com.braronix.android.bridge.base.JoJoBridgeApi
import java.util.concurrent.ConcurrentHashMap

class BridgeBucket {

    private val bridges = ConcurrentHashMap<String, JoJoBridgeApi>()

    fun putBridge(bridgeApi: JoJoBridgeApi) {
        bridges.contains(bridgeApi)
        bridges[bridgeApi.bridgeName()] = bridgeApi
    }

    fun getBridge(bridgeName: String): JoJoBridgeApi? {
        return bridges[bridgeName]
    }


}

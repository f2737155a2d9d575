/*
 * Routes bridge calls from any caller to registered bridge implementations and reports the traffic
 * to observers. init fills bridgeBucket from BridgeImplInfo, and addObserver fills observerBucket.
 * request builds a JoJoBridgeRequest, notifies every observer, looks the bridge up by name and
 * invokes it. A found bridge's answer passes through a wrapping callback that tells observers
 * before handing it to the caller's callback.
 */
package com.braronix.android.bridge

import android.os.Looper
import com.braronix.android.bridge.base.ILogger
import com.braronix.android.bridge.base.JoJoBridgeCallback
import com.braronix.android.bridge.base.JoJoBridgeCaller
import com.braronix.android.bridge.base.JoJoBridgeObserver
import com.braronix.android.bridge.base.JoJoBridgeRequest
import com.braronix.android.bridge.base.JoJoBridgeResponse
import com.braronix.android.bridge.bucket.BridgeBucket
import com.braronix.android.bridge.bucket.ObserverBucket
import com.braronix.android.bridge.implementation.BridgeImplInfo
import com.braronix.android.bridge.util.ThreadSwitcher
import com.braronix.android.bridge.util.invoke

object JoJoBridge {

    internal var logger: ILogger? = null

    internal val bridgeBucket = BridgeBucket()

    private val observerBucket = ObserverBucket()

    /**
     * Bound to the main Looper; request passes its whole body to this switcher's run.
     */
    private val mainThread = ThreadSwitcher(Looper.getMainLooper())

    fun setLogger(logger: ILogger) {
        this.logger = logger
    }

    /**
     * 初始化桥接能力表
     */
    fun init() {
        BridgeImplInfo.getAllBridges().forEach {
            bridgeBucket.putBridge(it)
        }
    }

    /**
     * 添加请求、响应观察者
     */
    fun addObserver(observer: JoJoBridgeObserver) {
        observerBucket.putObserver(observer)
    }

    fun <T> request(
        eventId: String,
        caller: JoJoBridgeCaller,
        bridgeName: String,
        method: String,
        params: Map<String, Any>,
        callback: JoJoBridgeCallback<T>
    ) {
        mainThread.run {
            val request = JoJoBridgeRequest(caller, bridgeName, method, params, eventId)
            // Observers hear of the request before the lookup, so they also see calls to bridges
            // that are not registered.
            onRequest(request)

            val bridge = bridgeBucket.getBridge(bridgeName)

            if (bridge == null) {
                // This 404 response goes straight to the caller's callback, so observers get an
                // onRequest with no matching onResponse.
                JoJoBridgeResponse.unknownMethodError(request, callback)
                return@run
            }

            bridge.invoke(request, object : JoJoBridgeCallback<T> {
                override fun invoke(response: JoJoBridgeResponse<T>) {
                    onResponse(response)
                    callback(response)
                }
            })
        }
    }

    private fun onRequest(request: JoJoBridgeRequest) {
        observerBucket.observers.forEach { it.onRequest(request) }
    }

    internal fun onResponse(response: JoJoBridgeResponse<*>) {
        observerBucket.observers.forEach { it.onResponse(response) }
    }
}

/*
 * Connects a Flutter engine to JoJoBridge through one method channel. Each incoming call is split
 * into namespace and name and forwarded as a Flutter request with its argument map. The bridge's
 * response is then returned to Dart as a map.
 */
package com.braronix.android.bridge.flutter_injector

import com.braronix.android.bridge.JoJoBridge
import com.braronix.android.bridge.base.JoJoBridgeCaller
import com.braronix.android.bridge.base.injector.JoJoBridgeInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.HashMap

/**
 * Dart must open a channel with exactly this name, or its calls never reach this handler.
 */
private const val CHANNEL_NAME = "JOJO_METHOD_CHANNEL"

fun FlutterEngine.inject() {
    FlutterBridgeInjector().inject(this)
}

class FlutterBridgeInjector : JoJoBridgeInjector<FlutterEngine>() {

    override fun inject(target: FlutterEngine) {
        registerMethodChannel(target)
    }

    private fun registerMethodChannel(engine: FlutterEngine) {
        MethodChannel(engine.dartExecutor.binaryMessenger, CHANNEL_NAME).setMethodCallHandler {
                method, result ->
            dispatchMethodCall(method, result)
        }
    }

    // Method names have the form "namespace:name"
    private fun dispatchMethodCall(method: MethodCall, result: MethodChannel.Result) {
        val nsName = method.method.split(":")
        // A name with no colon or with two colons, such as "a:b:c" splitting into three parts, is
        // rejected with code -1.
        if(nsName.size != 2) {
            result.error("-1", "method not support","")
            return
        }
        // Arguments that are null or not a map become an empty map.
        JoJoBridge.request<Any>("", JoJoBridgeCaller.Flutter, nsName[0], nsName[1], method.arguments as? Map<String, Any> ?: HashMap<String, Any>()){
            result.success(it.toMap())
        }
    }



}

/*
 * Sends script-bridge URIs to the subclass's public methods marked with @ApiEndpoint and returns
 * their results through hybrid's scriptBridge. handleUri reads the method name from the last path
 * segment and reads the param and req_sn query values. It then finds an Endpoint by reflection,
 * caching it by name, and invokes it. handleResult unwraps the returned value by its type and
 * replies under the same req_sn.
 */
package com.jaltetro.bridge.api

import android.net.Uri
import android.util.ArrayMap

import com.jaltetro.bridge.annotation.ApiEndpoint
import com.jaltetro.bridge.api.collection.Endpoint
import com.jaltetro.bridge.base.MediatorInterface
import com.jaltetro.bridge.core.Hybrid
import com.jaltetro.bridge.core.UriHandler
import com.jaltetro.bridge.dto.MediatorResult
import com.jaltetro.bridge.dto.ResultSuccess
import com.jaltetro.mediator.base.AndroidMediator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

abstract class BridgeApi() : UriHandler {
    /**
     * While this is null, every reply is dropped, because each send uses a safe call.
     */
    internal var hybrid: Hybrid? = null
    private val endpoints = ArrayMap<String, Endpoint?>()

    companion object {
        private const val KEY_PARAMETER = "param"
        private const val KEY_REQUEST_SN = "req_sn"
    }

    override fun handleUri(engineType: MediatorInterface.GameEngineType, uri: Uri) {
        var methodName: String
        // Both branches take the last segment: for the path /app/getInfo, that is getInfo.
        if (uri.pathSegments.size > 1) {
            methodName = uri.pathSegments[uri.pathSegments.size - 1]
        } else {
            methodName = uri.pathSegments[0]
        }
        val param = uri.getQueryParameter(KEY_PARAMETER)
        val reqSN = uri.getQueryParameter(KEY_REQUEST_SN)
        val endpoint = getEndpoint(methodName)
        // A request with no non-empty req_sn, or with an unknown method name, gets no reply at
        // all.
        if (reqSN != null && reqSN.isNotEmpty() && endpoint != null) {
            AndroidMediator.getInstance().putRecycleCallback(reqSN, engineType)
            // subscribeOn the main thread makes the endpoint run there, and observeOn moves
            // handleResult to an io thread. A null return is replaced by the endpoint itself
            // because RxJava 2 forbids null values. handleResult then turns that endpoint into a
            // ResultSuccess.
            Observable.just(endpoint)
                .map { it.invoke(param, reqSN) ?: it }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .subscribe(Consumer { this.handleResult(it, reqSN) }, Consumer { it.printStackTrace() })
        }
    }

    // Sends the endpoint's result back to the script side, unwrapping observables first
    private fun handleResult(result: Any?, reqSN: String) {
        // Each emission becomes its own reply. A MediatorResult passes its own recycleCallback
        // value, and anything else passes true. An error replies with its message, or with an
        // empty string when it has none.
        if (result is Observable<*>) {
            val observable = result as Observable<Any?>
            observable
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it is MediatorResult) {
                        hybrid?.scriptBridge?.invoke(it, reqSN, it.recycleCallback)
                    } else {
                        hybrid?.scriptBridge?.invoke(it, reqSN, true)
                    }
                }) {
                    hybrid?.scriptBridge?.invoke(it.message ?: "", reqSN, true)
                    it.printStackTrace()
                }
        } else if (result is MediatorResult) {
            hybrid?.scriptBridge?.invoke(result, reqSN, result.recycleCallback)
        } else if (result is Endpoint) {
            hybrid?.scriptBridge?.invoke(ResultSuccess(), reqSN, true)
        } else {
            hybrid?.scriptBridge?.invoke(result, reqSN, true)
        }
    }

    private fun getEndpoint(methodName: String): Endpoint? {
        return endpoints[methodName] ?: generateEndpoint(methodName)
    }

    // Looks up a public method annotated with @ApiEndpoint by name and caches the result
    private fun generateEndpoint(methodName: String): Endpoint? {
        var endpoint: Endpoint? = null
        // javaClass.methods lists public methods, including inherited ones. If several annotated
        // methods share the name, the last one listed wins.
        for (method in javaClass.methods) {
            if (method.isAnnotationPresent(ApiEndpoint::class.java)) {
                if (method.name == methodName) {
                    endpoint = Endpoint(this, method)
                }
            }
        }
        endpoints[methodName] = endpoint
        return endpoint
    }
}

/*
 * Because this is a fun interface, lambdas can implement it, and the operator invoke lets callers
 * write callback(response).
 */
package com.braronix.android.bridge.base

/**
 * Json包装格式返回数据
 */
fun interface JoJoBridgeCallback<T> {
    operator fun invoke(response: JoJoBridgeResponse<T>)
}

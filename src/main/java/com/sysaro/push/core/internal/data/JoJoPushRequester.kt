package com.sysaro.push.core.internal.data

import io.reactivex.Observable

/**
 * The host app's requests to the push server (it owns the HTTP client): bind this device's token
 * to the user, and report that a message was received or tapped. The parameters come from
 * RequestParamBuilder.
 */
interface JoJoPushRequester {
    fun bindPushChannel(param: HashMap<String, String>): Observable<BindJoJoPushResult>

    fun pushFeedBack(param: HashMap<String, String>): Observable<BindJoJoPushResult>
}

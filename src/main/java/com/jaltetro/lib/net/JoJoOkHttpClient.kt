package com.jaltetro.lib.net

import okhttp3.OkHttpClient

/** A client of the shared network library: every request carries the common headers of [httpHeader]. */
fun createOkHttpClient(httpHeader: IHttpHeader): OkHttpClient =
    OkHttpClient.Builder()
        .addInterceptor(JoJoCommonHeaderInterceptor(httpHeader))
        .build()

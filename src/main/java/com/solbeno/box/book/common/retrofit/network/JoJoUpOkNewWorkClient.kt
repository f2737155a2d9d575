/*
 * Offers a small DSL that builds a Request through RequestBuilder and sends it asynchronously on
 * NetworkClient.me's OkHttp client, handing the body text to one callback.
 */
package com.solbeno.box.book.common.retrofit.network

import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

object JoJoUpOkNewWorkClient {

    fun buildRequest(block: RequestBuilder.() -> Unit): Request {
        return RequestBuilder().apply(block).build()
    }

    fun call(request: Request, success: (String) -> Unit) {
        NetworkClient.me.okHttp().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A failed call and a response with a missing or empty body both deliver "". The
                // callback runs on OkHttp's background callback thread, not the main thread.
                success.invoke("")
            }

            override fun onResponse(call: Call, response: Response) {
                // string() reads the whole body into memory and closes it.
                val content = response.body?.string() ?: ""
                success.invoke(content)
            }

        })
    }

}

/*
 * An interceptor reads or rewrites the chain's request and returns a response, and may call
 * proceed to reach later links.
 */
package cn.ralneza.android.cdn.cdnmanager.chain

interface Interceptor {
    fun intercept(chain: Chain): Resp
}

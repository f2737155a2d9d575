/*
 * Gives an interceptor the current request and a way to pass a request onward for a response.
 */
package cn.ralneza.android.cdn.cdnmanager.chain

interface Chain {
    abstract fun request(): Req
    fun proceed(req: Req): Resp
}

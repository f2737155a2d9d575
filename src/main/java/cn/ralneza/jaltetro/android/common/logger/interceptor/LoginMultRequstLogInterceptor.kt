/*
 * Logs an error when a request to a listed login path carries the same body as the previous one.
 * intercept turns the body into text and passes it to logErrorWhenEquals keyed by this
 * interceptor; lastKeyEqual keeps the latest text per key object in keyMap and reports a repeat.
 * The request always proceeds unchanged.
 */
package cn.ralneza.jaltetro.android.common.logger.interceptor

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class LoginMultRequstLogInterceptor : Interceptor {
    val loginInterface = arrayListOf(
            "/api/user-center/wechatApp/login"
    )

    private val keyMap = HashMap<Any, String>()

    @Synchronized
    private fun lastKeyEqual(obj: Any, key: String?): Boolean {
        // Null or empty keys return false and are not stored, so they do not reset the previous
        // key.
        return if (key.isNullOrEmpty()) {
            false
        } else {
            // put returns the value it replaced, so this compares with the previous key and stores
            // the new one in one step: "a","a" matches on the second call, while "a","b","a" never
            // matches.
            key == keyMap.put(obj, key)
        }
    }

    fun logErrorWhenEquals(obj: Any, key: String?, reason: String) {
        if (lastKeyEqual(obj, key)) {
            // Only a hash of the key is logged, so repeated keys can still be matched
            JoJoLogger.e(":微信CODE重复使用排查: ${obj.javaClass.simpleName} key ${key?.hashCode()} reason $reason")
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val reqUrl = chain.request().url.encodedPath
        if (loginInterface.contains(reqUrl)) {
            val bodyStr = chain.request().newBuilder().build().body.bodyToString()
            logErrorWhenEquals(this, bodyStr, "LoginMultRequstLogInterceptor intercept")
        }
        return chain.proceed(chain.request())
    }


    /**
     * 请求body转str(主要是表单中的数据)
     */
    @Throws(IOException::class)
    private fun RequestBody?.bodyToString(): String {
        if (this == null) return ""
        val sbu = Buffer()
        this.writeTo(sbu)
        return sbu.readString(Charset.defaultCharset())
    }
}

/*
 * Decompresses response bodies whose content-encoding is "jz" and passes all other responses
 * through unchanged. The whole body is read into memory and inflated with Zstandard, using a
 * dictionary loaded once from the app assets. The result is wrapped as a UTF-8 text body that
 * keeps the original media type.
 */
package com.solbeno.box.book.common.retrofit.network.interceptor

import com.blankj.utilcode.util.Utils
import com.github.luben.zstd.ZstdInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.io.copyTo
import kotlin.io.readBytes
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class JoJoUpBodyDecodeInterceptor : Interceptor {

    companion object {
        /**
         * Read from the "zstdDict" asset on first use and then kept for the life of the process,
         * so the asset is opened only once. If the asset is missing, the first decompression
         * throws.
         */
        private val dictionaryBytes: ByteArray by lazy {
            Utils.getApp().assets.open("zstdDict").use { inputStream ->
                inputStream.readBytes()
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // OkHttp header lookup ignores the case of the name, but the value must be exactly "jz".
        if (response.headers["content-encoding"] == "jz") {
            // 解压输入流
            val decompressedBytes = ByteArrayInputStream(response.body!!.bytes()).use { byteStream ->
                ZstdInputStream(byteStream).use { zstdInputStream ->
                    zstdInputStream.setDict(dictionaryBytes)
                    ByteArrayOutputStream().use { outputStream ->
                        zstdInputStream.copyTo(outputStream)
                        outputStream.toByteArray()
                    }
                }
            }
            // 创建新的非压缩ResponseBody
            val mediaType = response.body?.contentType()
            val newBody = String(decompressedBytes, Charsets.UTF_8).toResponseBody(mediaType)
            return response.newBuilder()
                .body(newBody)
                .build()
        }
        return response
    }
}

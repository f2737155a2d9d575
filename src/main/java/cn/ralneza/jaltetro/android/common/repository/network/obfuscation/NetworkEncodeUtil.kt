/*
 * Decides which host and which responses this decoding applies to, and turns such a response body
 * back into text with a Zstandard decompressor. The host check depends on the environment name
 * held by EnvironmentStorage, and the response check reads a header. getDecodeBodyString
 * decompresses the bytes into UTF-8, using a dictionary loaded once from the app assets when it is
 * available.
 */
package cn.ralneza.jaltetro.android.common.repository.network.obfuscation

import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.repository.basic.network.utls.NetLogUtils

import com.blankj.utilcode.util.Utils
import com.github.luben.zstd.ZstdInputStream

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

import okhttp3.Response

object NetworkEncodeUtil {

    /**
     * Read from the zstdDict asset on first use. Any failure, such as a missing asset, caches null
     * for the life of the process, and decoding then runs without a dictionary.
     */
    private val dictionaryBytes by lazy {
        try {
            val stream = Utils.getApp().assets.open("zstdDict")
            val bytes = stream.readBytes()
            stream.close()
            bytes
        } catch (e: Throwable) {
            null
        }
    }

    fun checkNeedEncode(host: String): Boolean {
        return getEnableEncodeHost() == host
    }

    /**
     * OkHttp header lookup ignores the case of the name, but the value must equal jz exactly.
     */
    fun checkResponseNeedEncode(response: Response): Boolean {
        return response.headers["content-encoding"] == "jz"
    }

    /**
     * Maps the environment name to a host. Any name other than UAT or RELEASE falls to the else
     * branch.
     */
    private fun getEnableEncodeHost(): String {
        return when (EnvironmentStorage.me.environment) {
            "UAT" -> {
                "api2-uat.example"
            }
            "RELEASE" -> {
                "api2.example"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * A null input is logged and returns an empty string instead of throwing. Decompression errors
     * are not caught here and reach the caller; use still closes the stream.
     */
    fun getDecodeBodyString(responseBytes: ByteArray?): String {
        if (responseBytes == null) {
            NetLogUtils.log?.e("网络模块:混淆", "decodeBody 异常:传入 body 为 null")
            return ""
        }
        val byteArrayInputStream = ByteArrayInputStream(responseBytes)
        val byteArray = ByteArrayOutputStream()
        ZstdInputStream(byteArrayInputStream).use { zstdInputStream ->
            dictionaryBytes?.let { zstdInputStream.setDict(it) }
            zstdInputStream.copyTo(byteArray)
        }
        byteArray.close()
        return String(byteArray.toByteArray(), Charsets.UTF_8)
    }
}

/*
 * Builds a signed WebSocket URL for one dictation task and wraps audio chunks into frames for that
 * connection. getAuthUrl collects the query parameters in a sorted map and adds them to the
 * endpoint in key order. It then signs that URL with HMAC-SHA1 keyed by appKey and appends the
 * signature. Audio frames carry raw bytes with no type, and the final frame sends type "end" with
 * no audio.
 */
package cn.ralneza.android.core.base.voicedictation.adapter

import android.util.Base64

import cn.ralneza.android.core.base.voicedictation.bean.VoiceDictationLogLevel
import cn.ralneza.android.core.base.voicedictation.bean.auth.AuthConfig
import cn.ralneza.android.core.base.voicedictation.bean.request.FrameInfo
import cn.ralneza.android.core.base.voicedictation.bean.request.transliteration.TAITransliterationFrameInfo
import cn.ralneza.android.core.base.voicedictation.listener.VoiceDictationLogListener
import cn.ralneza.android.core.base.voicedictation.utils.AuthUtils

import java.net.URL
import java.util.TreeMap

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlin.random.Random

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * parameters is merged over the defaults built in initParameters, and taskId is sent as voice_id.
 */
class TAITransliterationAdapter(
    private val parameters: Map<String, Any>,
    private val taskId: String,
    private val logListener: VoiceDictationLogListener?
) : Adapter {

    private val TAG = "TAITransliterationAdapter"

    /**
     * Returns null if OkHttp cannot parse the endpoint or the HMAC cannot be computed; URL itself
     * throws on a malformed api string.
     */
    override fun getAuthUrl(authConfig: AuthConfig): String? {
        val url = URL(AuthUtils.covertWs2Http(authConfig.api))
        val parameterTreeMap = initParameters(parameters, taskId, authConfig)
        // Iterating the TreeMap adds keys in ascending order, for example engine_model_type,
        // expired, nonce, secretid, so the signed text has a fixed order.
        val keysPrefix = "${url.protocol}://${url.host}${url.path}".toHttpUrlOrNull()
            ?.newBuilder()?.let { httpBuilder ->
                parameterTreeMap.forEach {
                    httpBuilder.addQueryParameter(it.key, it.value)
                }
                httpBuilder.build()
            } ?: return null
        // The signature covers the sorted URL without its scheme
        val base64Sign = hmacSha1Base64(keysPrefix.toString().substringAfter("://"), authConfig.appKey) ?: return null
        // The signature is appended only after signing, so it is not part of the text it covers.
        val authUrl = keysPrefix.newBuilder().addQueryParameter("signature", base64Sign).build()
        return AuthUtils.covertHttp2Ws(authUrl.toString())
    }

    private fun initParameters(
        inputParameters: Map<String, Any>,
        taskId: String,
        authConfig: AuthConfig
    ): TreeMap<String, String> {
        // Seconds, not milliseconds, because expired is derived from it below.
        val timestamp: Long = System.currentTimeMillis() / 1000
        return TreeMap<String, String>().apply {
            this["secretid"] = authConfig.appSecret
            // The upper bound is exclusive, so the nonce is always four digits, from 1000 to 9999.
            this["nonce"] = Random.nextInt(1000, 10000).toString()
            this["voice_id"] = taskId
            this["timestamp"] = timestamp.toString()
            // One day of validity: a timestamp of 1700000000 gives expired 1700086400.
            this["expired"] = (timestamp + 24 * 60 * 60).toString()
            this["voice_format"] = "1"
            this["engine_model_type"] = "16k_zh"
            // Caller entries are written last, so a key such as engine_model_type replaces its
            // default; every value is turned into text with toString.
            inputParameters.forEach { (key, value) ->
                this[key] = value.toString()
            }
        }
    }

    private fun hmacSha1Base64(input: String?, secretKey: String): String? {
        try {
            val signingKey = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "HmacSHA1")
            val mac = Mac.getInstance("HmacSHA1")
            mac.init(signingKey)
            val rawHmac = mac.doFinal(input!!.toByteArray(Charsets.UTF_8))
            // NO_WRAP keeps the signature on one line, so no newline ends up in the query value.
            return Base64.encodeToString(rawHmac, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            logListener?.onLog(TAG, VoiceDictationLogLevel.ERROR, "Failed to generate HMAC: $e,input:$input")
        }
        // Failures are logged, not thrown, and the null makes getAuthUrl return null.
        return null
    }

    override fun generateFirstFrameData(
        authConfig: AuthConfig,
        audioData: ByteArray,
        parameters: Map<String, Any>
    ): FrameInfo {
        // The first frame has the same shape as a continuation frame and holds only audio.
        return TAITransliterationFrameInfo(
            type = null,
            audioData = audioData
        )
    }

    override fun generateContinueFrameData(audioData: ByteArray): FrameInfo {
        return TAITransliterationFrameInfo(
            type = null,
            audioData = audioData
        )
    }

    override fun generateLastFrameData(): FrameInfo {
        // Marks the end of the audio stream and carries no bytes.
        return TAITransliterationFrameInfo(
            type = "end",
            audioData = null
        )
    }
}

/*
 * Builds the WebSocket URL and the request frames for a dictation service that takes its
 * credentials as query parameters. getAuthUrl gets the date and the authorization string from
 * AuthUtils, Base64-encodes the authorization, and adds the date and the host. The first frame
 * carries the app id, the business parameters and the first audio chunk. Later frames carry only
 * data, and the last one carries only its status.
 */
package cn.ralneza.android.core.base.voicedictation.adapter

import android.util.Base64

import cn.ralneza.android.core.base.voicedictation.bean.auth.AuthConfig
import cn.ralneza.android.core.base.voicedictation.bean.request.Common
import cn.ralneza.android.core.base.voicedictation.bean.request.FrameInfo
import cn.ralneza.android.core.base.voicedictation.bean.request.transliteration.TransliterationFrameInfo
import cn.ralneza.android.core.base.voicedictation.bean.request.transliteration.TransliterationRequestData
import cn.ralneza.android.core.base.voicedictation.utils.AuthUtils

import java.net.URL

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * It holds no state, so a single instance serves every session.
 */
object TransliterationAdapter : Adapter {

    override fun getAuthUrl(authConfig: AuthConfig): String? {
        val url = URL(AuthUtils.covertWs2Http(authConfig.api))
        val date = AuthUtils.generateDate()
        val authorization = AuthUtils.generateAuthorization(authConfig)
        // Returns null when OkHttp cannot parse the endpoint rebuilt from protocol, host and path.
        val authUrl = "${url.protocol}://${url.host}${url.path}".toHttpUrlOrNull()?.newBuilder()
            ?.addQueryParameter("authorization", AuthUtils.toBase64(authorization))
            ?.addQueryParameter("date", date)
            ?.addQueryParameter("host", url.host)
            ?.build() ?: return null
        return AuthUtils.covertHttp2Ws(authUrl.toString())
    }

    override fun generateFirstFrameData(
        authConfig: AuthConfig,
        audioData: ByteArray,
        parameters: Map<String, Any>
    ): FrameInfo {
        return TransliterationFrameInfo(
            common = Common(authConfig.appId),
            business = HashMap<String, Any>().apply {
                this.putAll(parameters)
            },
            data = TransliterationRequestData(
                status = FrameState.FIRST.status,
                format = "audio/L16;rate=16000",
                encoding = "raw",
                audio = Base64.encodeToString(audioData.copyOf(), Base64.DEFAULT)
            )
        )
    }

    override fun generateContinueFrameData(audioData: ByteArray): FrameInfo {
        return TransliterationFrameInfo(
            data = TransliterationRequestData(
                status = FrameState.CONTINUE.status,
                format = "audio/L16;rate=16000",
                encoding = "raw",
                audio = Base64.encodeToString(audioData.copyOf(), Base64.DEFAULT)
            )
        )
    }

    /**
     * Sends the final status with no audio, format or encoding, which tells the server that input
     * has ended.
     */
    override fun generateLastFrameData(): FrameInfo {
        return TransliterationFrameInfo(
            data = TransliterationRequestData(
                status = FrameState.LAST.status
            )
        )
    }
}

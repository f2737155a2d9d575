/*
 * Builds the signed websocket address and the request frames for a streaming evaluation session,
 * as a stateless singleton Adapter. The first frame carries the app id and all business parameters
 * but no audio. Continue frames carry Base64 audio, and one last frame closes the stream. The
 * frames are told apart by cmd and aus: ssb with 1 for the first, auw with 2 for continue, and auw
 * with 4 for last.
 */
package cn.ralneza.android.core.base.voicedictation.adapter

import android.util.Base64

import cn.ralneza.android.core.base.voicedictation.bean.auth.AuthConfig
import cn.ralneza.android.core.base.voicedictation.bean.request.Common
import cn.ralneza.android.core.base.voicedictation.bean.request.FrameInfo
import cn.ralneza.android.core.base.voicedictation.bean.request.evaluation.EvaluationFrameInfo
import cn.ralneza.android.core.base.voicedictation.bean.request.evaluation.EvaluationRequestData
import cn.ralneza.android.core.base.voicedictation.utils.AuthUtils

import java.net.URL

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * 语音评测帧数据适配器
 */
object EvaluationAdapter : Adapter {
    /**
     * Only protocol, host and path are kept when the query is rebuilt, so any port or query in the
     * configured api is dropped. The method returns null when OkHttp cannot parse that address.
     */
    override fun getAuthUrl(authConfig: AuthConfig): String? {
        val url = URL(AuthUtils.covertWs2Http(authConfig.api))
        val date = AuthUtils.generateDate()
        val authorization: String = AuthUtils.generateAuthorization(authConfig)
        val httpUrl =
            (url.protocol + "://" + url.host + url.path).toHttpUrlOrNull()?.newBuilder()?.run {
                addQueryParameter("authorization", AuthUtils.toBase64(authorization))
                    .addQueryParameter("date", date)
                    .addQueryParameter("host", url.host)
                    .build()
            }
        return httpUrl?.let { AuthUtils.covertHttp2Ws(it.toString()) }
    }

    override fun generateFirstFrameData(
        authConfig: AuthConfig,
        audioData: ByteArray,
        parameters: Map<String, Any>
    ): FrameInfo {
        val common = Common(app_id = authConfig.appId)
        val data = EvaluationRequestData(
            status = FrameState.FIRST.status
        )
        val requestParam: MutableMap<String, Any?> = HashMap()
        // Defaults go in first so the caller can override tte and rstcd. The fixed keys set below
        // then override anything the caller passed under the same names.
        requestParam.putAll(getDefaultParams())
        requestParam.putAll(parameters)
        requestParam["aue"] = Adapter.RAW
        requestParam["auf"] = Adapter.FORMAT
        requestParam["cmd"] = "ssb"
        requestParam["sub"] = "ise"
        requestParam["ttp_skip"] = true
        requestParam["aus"] = 1
        // This runs after merging, so omitting tte still adds the prefix through the default
        // utf-8. Any other tte value, or a missing text, skips it.
        val format = requestParam["tte"]
        val text = requestParam["text"]
        // utf-8 编码的评测文本需要加 BOM 头
        if ("utf-8" == format && text != null) {
            requestParam["text"] = "\uFEFF" + text
        }
        return EvaluationFrameInfo(
            data = data,
            business = requestParam,
            common = common
        )
    }

    private fun getDefaultParams() = HashMap<String, Any>().apply {
        put("tte", "utf-8")
        put("rstcd", "utf8")
    }

    override fun generateContinueFrameData(audioData: ByteArray): FrameInfo {
        val status = FrameState.CONTINUE.status
        // The audio is copied before encoding, and Base64.DEFAULT wraps long output with line
        // breaks.
        val audio =
            Base64.encodeToString(audioData.copyOf(), Base64.DEFAULT)
        val data = EvaluationRequestData(
            status = status,
            data = audio
        )
        val requestParam: MutableMap<String, Any?> = HashMap()
        requestParam["cmd"] = "auw"
        requestParam["aus"] = 2
        return EvaluationFrameInfo(
            data = data,
            business = requestParam
        )
    }

    /**
     * This frame has no audio and no common block. Only status, cmd and aus mark the end of the
     * stream.
     */
    override fun generateLastFrameData(): FrameInfo {
        val data = EvaluationRequestData(
            status = FrameState.LAST.status
        )
        val requestParam: MutableMap<String, Any?> = HashMap()
        requestParam["cmd"] = "auw"
        requestParam["aus"] = 4
        return EvaluationFrameInfo(
            data = data,
            business = requestParam
        )
    }
}

/*
 * Turns one audio file into a single recognition request and returns the parsed reply as a
 * VoiceDicationResult. The file is read and base64-encoded, then merged with default and caller
 * parameters into a map that TAIRequestParamsInfo checks, and that map is serialized to JSON. The
 * JSON is signed with TencentSigner and POSTed through the shared OkHttpManager client to the
 * configured URL, which may be rewritten for a proxy. The reply is parsed with Gson. One seconds
 * timestamp is passed to both the signer and the X-TC-Timestamp header. Failures from the helper
 * steps reach the caller as VoiceDictationException with numeric codes.
 */
package cn.ralneza.android.core.base.voicedictation.adapter

import android.util.Base64

import cn.ralneza.android.core.base.voicedictation.bean.VoiceDictationLogLevel
import cn.ralneza.android.core.base.voicedictation.bean.VoiceDictionType
import cn.ralneza.android.core.base.voicedictation.bean.VoiceProcessingMode
import cn.ralneza.android.core.base.voicedictation.bean.auth.AuthConfig
import cn.ralneza.android.core.base.voicedictation.bean.exception.VoiceDictationException
import cn.ralneza.android.core.base.voicedictation.bean.request.transliteration.batch.TAIRequestParamsInfo
import cn.ralneza.android.core.base.voicedictation.bean.result.VoiceDicationResult
import cn.ralneza.android.core.base.voicedictation.bean.result.transliteration.batch.TAIBatchTransliterationResult
import cn.ralneza.android.core.base.voicedictation.listener.VoiceDictationLogListener
import cn.ralneza.android.core.base.voicedictation.utils.OkHttpManager
import cn.ralneza.android.core.base.voicedictation.utils.ProxyServerUtils
import cn.ralneza.android.core.base.voicedictation.utils.TencentSigner

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * 腾讯转写批量语音识别适配器 - 使用自定义API签名
 */
class TAIBatchTransliterationAdapter : BatchAdapter {
    /**
     * Optional sink for progress messages; every log call is null-safe, so leaving it unset only
     * silences logging.
     */
    override var logListener: VoiceDictationLogListener? = null

    /**
     * HOST is used only for signing, when no host can be read from the configured URL.
     * CONTENT_TYPE is used both for signing and for the body media type, so the two always match.
     */
    companion object {
        private const val TAG = "TAIBatchTransliterationAdapter"
        private const val HOST = "asr.tencentcloudapi.com"
        private const val ACTION = "SentenceRecognition"
        private const val VERSION = "2019-06-14"
        private const val CONTENT_TYPE = "application/json; charset=utf-8"
    }

    /**
     * Created on first use and then reused to serialize every request and parse every response.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * Nothing runs until subscription; each subscription reads the file again and sends a new
     * request. Work runs on the io scheduler and the result or error is delivered on the Android
     * main thread.
     */
    override fun processAudio(
        authConfig: AuthConfig,
        audioFilePath: String,
        parameters: Map<String, Any?>
    ): Single<VoiceDicationResult> {
        return Single.fromCallable {
            // Entries with null values are dropped, so a null cannot clear a default:
            // {"VoiceFormat": null} still sends the default "mp3".
            executeRecognition(authConfig, audioFilePath, parameters.filterValues { it != null } as Map<String, Any>)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 执行语音识别的核心方法
     */
    private fun executeRecognition(
        authConfig: AuthConfig,
        audioFilePath: String,
        parameters: Map<String, Any>
    ): VoiceDicationResult {
        // The body is serialized once and that same string is both signed and sent, because the
        // signature covers the exact payload.
        try {
            // 1. 读取并编码音频文件
            val audioData = readAudioFile(audioFilePath)
            val base64Audio = Base64.encodeToString(audioData, Base64.NO_WRAP)

            // 2. 构建请求参数
            val requestParams = buildRequestParams(base64Audio, audioData.size, parameters)
            val requestBody = gson.toJson(requestParams)

            // 3. 生成签名
            val currentTimestamp = System.currentTimeMillis() / 1000
            // The timestamp is in whole seconds, e.g. 12_345_678 ms / 1000 = 12_345; the same
            // value must reach the header or the signature will not match.
            val signature = generateSignature(
                authConfig,
                requestBody,
                currentTimestamp
            )

            // 4. 发送HTTP请求
            val responseBody = sendHttpRequest(authConfig, requestBody, signature, currentTimestamp)

            // 5. 解析响应
            return parseResponse(responseBody)
        } catch (e: Exception) {
            // Codes raised by the helpers pass through unchanged; any other exception, for example
            // from parameter validation, becomes 230002 carrying the exception text.
            if (e is VoiceDictationException) {
                throw e
            } else {
                throw VoiceDictationException(
                    230002,
                    "语音识别过程中发生未知错误: $e"
                )
            }
        }
    }

    /**
     * 读取音频文件为字节数组
     */
    private fun readAudioFile(audioFilePath: String): ByteArray {
        // Existence is checked before readability, so a missing file gives 230301 and an
        // unreadable one gives 230302.
        val audioFile = File(audioFilePath)

        if (!audioFile.exists()) {
            throw VoiceDictationException(
                230301,
                "音频文件不存在: $audioFilePath"
            )
        }

        if (!audioFile.canRead()) {
            throw VoiceDictationException(
                230302,
                "音频文件无读取权限: $audioFilePath"
            )
        }

        // 记录音频文件信息
        logListener?.onLog(
            TAG,
            VoiceDictationLogLevel.INFO,
            "开始读取音频文件: $audioFilePath, 大小: ${audioFile.length()} bytes"
        )

        // The whole file is held in memory and base64 then grows it by about 4/3: 3,000,000 bytes
        // become a 4,000,000-character string.
        try {
            // 使用use确保资源正确关闭
            return FileInputStream(audioFile).use { fileInputStream ->
                // 读取整个文件
                fileInputStream.readBytes()
            }
        } catch (e: IOException) {
            // I/O and security failures share code 230302 with the unreadable-file case, so the
            // message text is what tells them apart.
            throw VoiceDictationException(
                230302,
                "读取音频文件失败: $audioFilePath, 错误: $e"
            )
        } catch (e: SecurityException) {
            throw VoiceDictationException(
                230302,
                "音频文件访问权限不足: $audioFilePath, 错误: $e}"
            )
        }
    }

    /**
     * 构建请求参数
     */
    private fun buildRequestParams(
        base64Audio: String,
        audioSize: Int,
        parameters: Map<String, Any>
    ): Map<String, Any> {
        // Keys are layered in three passes, and later passes overwrite earlier ones.
        val requestParams = mutableMapOf<String, Any>()

        // 1. 首先填充默认参数（优先级最低）
        val defaultParams = buildDefaultParams()
        logListener?.onLog(TAG, VoiceDictationLogLevel.INFO, "默认参数: $defaultParams")
        requestParams.putAll(defaultParams)

        // 2. 填充parameters参数（优先级中等，会覆盖默认参数）
        logListener?.onLog(TAG, VoiceDictationLogLevel.INFO, "用户自定义参数: $parameters")
        // A caller key replaces a default, e.g. "VoiceFormat" to "wav" overrides "mp3". Keys with
        // no default are passed on to validation.
        for ((key, value) in parameters) {
            requestParams[key] = value
        }

        // 3. 最后填充音频相关参数（优先级最高，避免被覆盖）
        requestParams["DataLen"] = audioSize
        // These two are written last so caller parameters can never replace them. DataLen is the
        // raw byte count, not the base64 length: 300 bytes give a 400-character Data value but a
        // DataLen of 300.
        requestParams["Data"] = base64Audio

        logListener?.onLog(TAG, VoiceDictationLogLevel.INFO, "类型校验前，请求参数: $requestParams")

        // 4. 使用TAIRequestParamsInfo进行类型校验
        val typeSafeParams =
            TAIRequestParamsInfo.fromMap(requestParams).toRequestMap()
        // The map returned by toRequestMap, not requestParams, is what gets serialized and signed.
        logListener?.onLog(TAG, VoiceDictationLogLevel.INFO, "类型校验后，最终请求参数: $typeSafeParams")

        return typeSafeParams
    }

    /**
     * 构建默认参数
     */
    private fun buildDefaultParams(): Map<String, Any> {
        // Used only for keys the caller does not supply.
        return mapOf(
            "EngSerViceType" to "16k_zh",
            "SourceType" to 1,
            "VoiceFormat" to "mp3"
        )
    }

    /**
     * 生成签名
     */
    private fun generateSignature(
        authConfig: AuthConfig,
        requestBody: String,
        currentTimestamp: Long
    ): String {
        // The signer's id argument takes authConfig.appSecret and its key argument takes
        // authConfig.appKey.
        val secretId = authConfig.appSecret
        val secretKey = authConfig.appKey
        val host = parseHost(authConfig.api) ?: HOST
        val contentType = CONTENT_TYPE

        return TencentSigner.generateSignature(
            secretId,
            secretKey,
            host,
            contentType,
            requestBody,
            currentTimestamp
        )
    }

    /**
     * 发送HTTP请求
     */
    private fun sendHttpRequest(
        authConfig: AuthConfig,
        requestBody: String,
        signature: String,
        currentTimestamp: Long
    ): String {
        // 创建请求体
        val mediaType = CONTENT_TYPE.toMediaType()
        // Built from the same string that was signed; re-serializing here would break the
        // signature.
        val body = requestBody.toRequestBody(mediaType)

        // 获取请求URL
        val requestApi = getRequestApi(authConfig.api, authConfig.proxyHost)

        // 构建请求头
        val headers = buildHeaders(currentTimestamp, signature)

        // 创建请求对象
        val request = Request.Builder()
            .url(requestApi)
            .apply {
                // All four headers from buildHeaders are attached, including the timestamp that
                // was signed.
                headers.forEach { (key, value) ->
                    addHeader(key, value)
                }
            }
            .post(body)
            .build()

        // 执行请求
        return try {
            // Every failure is rewrapped as 230303, including the VoiceDictationException that
            // realRequest throws for a non-2xx status or an empty body, whose message is then
            // nested.
            realRequest(request, requestApi)
        } catch (e: Exception) {
            throw VoiceDictationException(
                230303,
                "网络请求失败: $e, URL: $requestApi"
            )
        }
    }

    /**
     * 获取请求API地址（代理处理）
     */
    private fun getRequestApi(configApiUrl: String, proxyHost: String?): String {
        // 处理代理服务替换
        val requestApi =
            ProxyServerUtils.replaceHost(configApiUrl, proxyHost)
        // A message is logged only when the proxy actually changed the URL.
        if (requestApi != configApiUrl) {
            logListener?.onLog(
                TAG,
                VoiceDictationLogLevel.INFO,
                "代理服务替换: $configApiUrl -> $requestApi"
            )
        }
        return requestApi
    }

    /**
     * 构建请求头
     */
    private fun buildHeaders(currentTimestamp: Long, signature: String): Map<String, String> {
        val headers = mapOf(
            "X-TC-Action" to ACTION,
            "X-TC-Version" to VERSION,
            "X-TC-Timestamp" to currentTimestamp.toString(),
            "Authorization" to signature
        )
        // 日志中隐藏签名
        logListener?.onLog(TAG, VoiceDictationLogLevel.INFO, "buildHeaders: ${headers + ("Authorization" to "***")}")
        // The masked map exists only inside the log string; the returned map keeps the real
        // signature.
        return headers
    }

    /**
     * 记录请求详细信息到日志
     */
    private fun logRequestInfo(request: Request, apiUrl: String) {
        // Errors while building this log line are swallowed, so logging can never stop the
        // request.
        try {
            // 构建请求头信息
            val headers = request.headers
            val headersInfo = StringBuilder()
            for (i in 0 until headers.size) {
                if (i > 0) headersInfo.append(", ")
                // 日志中隐藏签名
                val value = if (headers.name(i).equals("Authorization", ignoreCase = true)) "***" else headers.value(i)
                headersInfo.append("${headers.name(i)}=$value")
            }

            // 构建请求参体信息
            val requestBodyInfo = request.body?.let { body ->
                "type=${body.contentType()}, size=${body.contentLength()}bytes"
            } ?: "none"

            // 合并为一行日志
            logListener?.onLog(
                TAG,
                VoiceDictationLogLevel.INFO,
                "开始请求 - URL: $apiUrl, method: ${request.method}, headers: [${headersInfo}], requestBody: $requestBodyInfo"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 执行真正的网络请求
     */
    @Throws(IOException::class)
    private fun realRequest(request: Request, apiUrl: String): String {
        // 记录请求开始信息
        logRequestInfo(request, apiUrl)

        // A blocking call; it relies on processAudio having moved the work onto the io scheduler.
        val response: Response = OkHttpManager.client.newCall(request).execute()
        // use closes the response on every path, including the throws below.
        response.use {
            // 记录请求结束信息
            logListener?.onLog(
                TAG,
                VoiceDictationLogLevel.INFO,
                " 结束请求 - URL:" + apiUrl + ", responseCode: " + response.code
            )

            // A non-2xx status fails before the body is read.
            if (!response.isSuccessful) {
                throw VoiceDictationException(
                    230303,
                    "请求失败: " + response.code + " " + response.message + ", URL: " + apiUrl
                )
            }

            // string() consumes the body and can only be called once; both null and "" are treated
            // as failure.
            val responseBody = response.body?.string()
            if (responseBody.isNullOrEmpty()) {
                throw VoiceDictationException(
                    230303,
                    "响应体为空, URL: " + apiUrl
                )
            }
            return responseBody
        }
    }

    /**
     * 解析响应结果到 VoiceDicationResult
     */
    private fun parseResponse(responseBody: String): VoiceDicationResult {
        logListener?.onLog(
            TAG,
            VoiceDictationLogLevel.INFO,
            "开始解析API响应，响应长度: ${responseBody.length}"
        )

        // A whitespace-only body makes fromJson return null; the next dereference then throws and
        // ends up as 230305 in the generic catch.
        try {
            // 解析 JSON 响应为 TAIBatchTransliterationResult
            val asrTiAITransliterationBatchResult =
                gson.fromJson(responseBody, TAIBatchTransliterationResult::class.java)

            // 检查API返回的错误信息
            if (asrTiAITransliterationBatchResult.response?.errorInfo != null) {
                // An HTTP 200 can still carry an API error; a non-null errorInfo becomes 230306. A
                // null response object is not treated as an error and is returned as is.
                throw VoiceDictationException(
                    230306,
                    "API返回错误: ${asrTiAITransliterationBatchResult.response.errorInfo}"
                )
            }

            logListener?.onLog(
                TAG,
                VoiceDictationLogLevel.INFO,
                "API响应解析成功"
            )

            // 构建 VoiceDicationResult
            return VoiceDicationResult(
                taiBatchTransliterationResult = asrTiAITransliterationBatchResult,
                voiceDictionType = VoiceDictionType.TRANSLITERATION,
                processMode = VoiceProcessingMode.BATCH
            )
        } catch (e: JsonSyntaxException) {
            // The full response text is included in the message to help diagnose malformed JSON.
            throw VoiceDictationException(
                230305,
                "解析响应JSON失败: $e, 响应内容: $responseBody"
            )
        } catch (e: VoiceDictationException) {
            // Rethrown so that 230306 is not turned into 230305 by the generic catch below.
            throw e
        } catch (e: Exception) {
            throw VoiceDictationException(
                230305,
                "解析响应失败: $e"
            )
        }
    }

    /**
     * 从API URL解析主机名
     */
    private fun parseHost(apiUrl: String): String? {
        // A parse error yields null, and so does URI.host for a string with no authority, such as
        // one without a scheme.
        return try {
            val uri = URI(apiUrl)
            uri.host
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Does nothing; the adapter holds only the lazily created Gson and the shared HTTP client.
     */
    override fun release() {

    }
}

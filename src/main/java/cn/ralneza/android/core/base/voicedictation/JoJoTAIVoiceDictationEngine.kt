/*
 * Runs one streaming speech session over a WebSocket. Audio passed to writeAudio is cut into
 * blocks and queued as frames: the adapter builds the first frame from the auth config and
 * parameters, further frames from audio alone, and a last frame when stopListening is called. A
 * background thread takes one frame from the queue every 40 ms and sends it once the socket is
 * open. Server messages with code 0 become transliteration results, and a final flag ends the
 * session as a success. Any error, whether a non-zero code, an unexpected close or a socket
 * failure, reports failure; both outcomes go through realCancel, which resets everything to IDLE.
 */
package cn.ralneza.android.core.base.voicedictation

import cn.ralneza.android.core.base.voicedictation.adapter.TAITransliterationAdapter
import cn.ralneza.android.core.base.voicedictation.bean.VoiceDictationLogLevel
import cn.ralneza.android.core.base.voicedictation.bean.VoiceDictionType
import cn.ralneza.android.core.base.voicedictation.bean.VoiceProcessingMode
import cn.ralneza.android.core.base.voicedictation.bean.auth.AuthConfig
import cn.ralneza.android.core.base.voicedictation.bean.exception.VoiceDictationException
import cn.ralneza.android.core.base.voicedictation.bean.request.FrameInfo
import cn.ralneza.android.core.base.voicedictation.bean.request.transliteration.TAITransliterationFrameInfo
import cn.ralneza.android.core.base.voicedictation.bean.result.TAIResponseData
import cn.ralneza.android.core.base.voicedictation.bean.result.VoiceDicationResult
import cn.ralneza.android.core.base.voicedictation.bean.result.transliteration.tai.TAITransliterationResult
import cn.ralneza.android.core.base.voicedictation.bean.state.DictationState
import cn.ralneza.android.core.base.voicedictation.interfaces.JoJoVoiceDictationEngineInterface
import cn.ralneza.android.core.base.voicedictation.listener.VoiceDictationListener
import cn.ralneza.android.core.base.voicedictation.listener.VoiceDictationLogListener
import cn.ralneza.android.core.base.voicedictation.utils.AudioDataUtils
import cn.ralneza.android.core.base.voicedictation.utils.OkHttpManager
import cn.ralneza.android.core.base.voicedictation.utils.ProxyServerUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString

/**
 * The engine is also the WebSocketListener handed to the client in newConnect, so the socket
 * callbacks below arrive on OkHttp's threads, not the caller's.
 */
class JoJoTAIVoiceDictationEngine(
    private val authConfig: AuthConfig,
    private val parameters: Map<String, Any>,
    private val voiceDictionType: VoiceDictionType,
    private val taskId: String = UUID.randomUUID().toString()
) : WebSocketListener(), JoJoVoiceDictationEngineInterface {

    companion object {
        private const val TAG = "TAIVoiceEffectsTask"

        /**
         * 最大数据块大小
         */
        private const val MAX_BLOCK_SIZE: Int = 1280

        /**
         * 音频发送时间间隔
         */
        private const val SEND_TIME_INTERVAL: Long = 40

        // 任务状态
        private const val IDLE: Int = 0
        /**
         * Only in STARTED are audio, stop and cancel accepted.
         */
        private const val STARTED: Int = 1
        /**
         * In STOPPED no new audio is taken, but the sender thread keeps draining the queue until
         * the session ends.
         */
        private const val STOPPED: Int = 2
    }

    private var voiceDictationListener: VoiceDictationListener? = null
    private var logListener: VoiceDictationLogListener? = null
    private var webSocket: WebSocket? = null

    override fun setVoiceDictationListener(voiceDictationListener: VoiceDictationListener?) {
        this.voiceDictationListener = voiceDictationListener
    }

    override fun setVoiceDictationLogListener(logListener: VoiceDictationLogListener?) {
        this.logListener = logListener
    }

    /**
     * The adapter is created on first use, which happens in newConnect during startListening. It
     * keeps the logListener set at that moment, so set listeners before starting. For EVALUATION
     * this access throws.
     */
    private val adapter by lazy {
        when (voiceDictionType) {
            VoiceDictionType.EVALUATION -> {
                throw RuntimeException("智聆评测适配器未实现")
            }

            VoiceDictionType.TRANSLITERATION -> {
                TAITransliterationAdapter(parameters = parameters, taskId, logListener = logListener)
            }

            else -> TAITransliterationAdapter(parameters = parameters, taskId, logListener = logListener)
        }
    }

    private val client by lazy {
        OkHttpManager.client
    }

    private val state = AtomicInteger(IDLE)

    // Incremented for every session so that a sender thread from an earlier session can tell it is stale.
    private val session = AtomicInteger(0)
    private val gson: Gson by lazy {
        Gson()
    }
    /**
     * The caller's thread adds to this queue and the sender thread polls it, hence a concurrent
     * queue.
     */
    private val dataCache: ConcurrentLinkedQueue<FrameInfo> = ConcurrentLinkedQueue()
    /**
     * Only realCancel sets this back to IDEL, so each session builds at most one first frame.
     */
    private var frameState: DictationState = DictationState.IDEL


    /**
     * Audio is dropped unless the state is STARTED, so anything written before start or after stop
     * is lost.
     */
    override fun writeAudio(audioData: ByteArray) {
        if (state.get() != STARTED) {
            return
        }

        val signalData = AudioDataUtils.splitData(audioData, MAX_BLOCK_SIZE)
        dataCache.addAll(signalData.mapIndexed { index: Int, byteArray: ByteArray ->
            val frameInfo: FrameInfo
            // The queue is only filled after the whole mapping finishes, so isEmpty reflects the
            // state before this call. Only chunk 0 of the session's first write can become the
            // first frame.
            if (index == 0 && dataCache.isEmpty() && frameState == DictationState.IDEL) {
                frameInfo = adapter.generateFirstFrameData(authConfig, byteArray, parameters)
                frameState = DictationState.FIRST
            } else {
                frameInfo = adapter.generateContinueFrameData(byteArray)
                frameState = DictationState.CONTINUE
            }
            frameInfo
        })

    }

    /**
     * Works only from IDLE; a call while STARTED or STOPPED only logs.
     */
    override fun startListening() {
        if (state.get() != IDLE) {
            dealLog(VoiceDictationLogLevel.INFO, "$taskId start failure, status:$state")
            return
        }
        // The session number is taken before the sender thread starts, so that thread stops as
        // soon as a later session replaces this one.
        val current = session.incrementAndGet()
        state.set(STARTED)

        voiceDictationListener?.onStart(taskId)
        dealLog(VoiceDictationLogLevel.INFO, "$taskId callback onStart")
        // The connection opens asynchronously. Until onOpen stores the socket, identify returns
        // without polling, so frames pile up in the queue.
        newConnect()
        // The sender thread keeps running through STOPPED, so queued frames and the last frame
        // still go out. It exits when realCancel sets the state back to IDLE or a newer session starts.
        Thread {
            while (state.get() != IDLE && session.get() == current) {
                identify()
                Thread.sleep(SEND_TIME_INTERVAL)
            }
        }.start()
    }

    /**
     * Works only from STARTED. onStop fires before the state changes.
     */
    override fun stopListening() {
        if (state.get() != STARTED) {
            dealLog(VoiceDictationLogLevel.INFO, "$taskId stop failure, status:$state")
            return
        }
        voiceDictationListener?.onStop(taskId)
        dealLog(VoiceDictationLogLevel.INFO, "$taskId callback onStop")
        state.set(STOPPED)

        // If no audio ever produced a first frame, the session fails with 230204 and is torn down
        // instead of sending a last frame.
        if (frameState == DictationState.IDEL) {
            failure(VoiceDictationException(230204, "recognize has stopped before first frame"))
            return
        }
        frameState = DictationState.LAST
        // The last frame goes to the back of the queue, so it is sent after every audio frame
        // already waiting.
        dataCache.add(adapter.generateLastFrameData())
    }

    /**
     * Works only while STARTED; once stopListening has run, the session can only end by success or
     * failure.
     */
    override fun cancel() {
        if (state.get() != STARTED) {
            dealLog(VoiceDictationLogLevel.INFO, "$taskId cancel failure, status:$state")
            return
        }
        voiceDictationListener?.onCancel(taskId)
        dealLog(VoiceDictationLogLevel.INFO, "$taskId callback cancel")
        // realCancel clears the listener, so no onSuccess or onFailure follows onCancel.
        realCancel()
    }

    override fun processBatchAudio(audioFilePath: String) {
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        // If the session ended before the handshake finished, the late socket is closed and never
        // stored.
        if (state.get() == IDLE) {
            webSocket.close(1000, null)
            return
        }
        this.webSocket = webSocket
        dealLog(VoiceDictationLogLevel.INFO, "$taskId websocket connect successes")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        // realCancel sets IDLE before closing, and newConnect clears the reference before closing
        // the old socket. So only an unexpected close of the current socket counts as a failure.
        if (state.get() != IDLE && webSocket == this.webSocket) {
            failure(VoiceDictationException(230202, "websocket closed, code:$code, reason:$reason"))
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        dealLog(VoiceDictationLogLevel.INFO, "$taskId websocket disconnect successes")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        // Uses the HTTP status of the handshake response when there is one, otherwise 230202. The
        // message falls back from the response message to the exception message to the exception's
        // text.
        val code: Int = response?.code ?: 230202
        val message = response?.message ?: t.message ?: t.toString()

        failure(VoiceDictationException(code, message))
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        // Text that is not valid JSON is ignored and does not end the session.
        val data = try {
            gson.fromJson(text, TAIResponseData::class.java)
        } catch (_: Throwable) {
            null
        } ?: return
        // A missing code counts as an error and is reported as 230203, with the raw text when
        // there is no message.
        if (data.code != null && data.code == 0) {
            when (voiceDictionType) {
                VoiceDictionType.EVALUATION -> {
                    resultEvaluation(text, data)
                }

                VoiceDictionType.TRANSLITERATION -> {
                    resultTransliteration(text, data)
                }

                else -> {
                }
            }
        } else {
            failure(VoiceDictationException(data.code ?: 230203, data.message ?: text))
        }
    }

    private fun resultEvaluation(text: String, resp: TAIResponseData){

    }

    private fun resultTransliteration(text: String, resp: TAIResponseData) {
        // final == 1 sends one last marker result and then ends the session through success.
        if (resp.`final` != null && resp.`final` == 1) {

            val transResult = TAITransliterationResult.generateFinalData()
            result(
                VoiceDicationResult(
                    null,
                    null,
                    null,
                    transResult,
                    null,
                    VoiceDictionType.TRANSLITERATION,
                    VoiceProcessingMode.STREAMING
                )
            )
            success()
        } else {
            // Only the "result" member is turned into the result object. If it is missing,
            // parseData returns null, Gson gives null for null input, and an empty result is used.
            val dataString = parseData(text)
            val transResult = try {
                gson.fromJson(dataString, TAITransliterationResult::class.java)
                    ?: TAITransliterationResult.generateEmptyData()
            } catch (e: Exception) {
                dealLog(VoiceDictationLogLevel.ERROR, "$taskId dataString -> TAITransliterationResult error,$e")
                TAITransliterationResult.generateEmptyData()
            }
            result(
                VoiceDicationResult(
                    null,
                    null,
                    null,
                    transResult,
                    null,
                    VoiceDictionType.TRANSLITERATION,
                    VoiceProcessingMode.STREAMING
                )
            )
        }

    }

    /**
     * The JSON form is used only in the log line, so a serialization error never stops the
     * onResult callback.
     */
    private fun result(result: VoiceDicationResult) {
        val resultJson: Any = try {
            gson.toJson(result)
        } catch (e: Throwable) {
            dealLog(VoiceDictationLogLevel.ERROR, "$taskId parse result error,$e")
        }
        voiceDictationListener?.onResult(result, taskId)
        dealLog(
            VoiceDictationLogLevel.INFO,
            "$taskId callback onResult, result:$resultJson"
        )
    }

    /**
     * Returns the "result" member written back as JSON text. It returns null when the member is
     * absent or the text is not a JSON object.
     */
    private fun parseData(text: String): String? {
        var res: String? = null
        try {
            val jsonObject: JsonObject = JsonParser.parseString(text).asJsonObject
            jsonObject.get("result")?.let { data ->
                res = data.toString()
            }
        } catch (e: Exception) {
            dealLog(VoiceDictationLogLevel.ERROR, "$taskId parseData error,$e")
        }

        return res
    }

    /**
     * Every log line is prefixed with the dictation type so that messages from different engines
     * can be told apart.
     */
    private fun dealLog(level: VoiceDictationLogLevel, message: String) {
        logListener?.onLog(TAG, level, "$voiceDictionType:$message")
    }

    /**
     * The old socket is closed and its reference cleared first, so identify sends nothing until
     * the new socket's onOpen runs.
     */
    private fun newConnect() {
        webSocket?.close(1000, null)
        webSocket = null
        val requestUrl = getRequestUrl(adapter.getAuthUrl(authConfig))
        dealLog(VoiceDictationLogLevel.INFO, "$taskId newConnect: auth url:$requestUrl")

        // A null URL fails the session at once; failure sets IDLE, so the sender thread started
        // after this call exits on its first check.
        if (requestUrl == null) {
            failure(VoiceDictationException(230201, "get auth url fail"))
            return
        }

        val request = Request.Builder().url(requestUrl).build()
        client.newWebSocket(request, this)
    }

    /**
     * 按代理配置替换鉴权地址的主机
     */
    private fun getRequestUrl(authUrl: String?): String? {
        if (authUrl == null) {
            return null
        }
        val requestUrl = ProxyServerUtils.replaceHost(authUrl, authConfig.proxyHost)
        // A log line is written only when the proxy actually changed the host.
        if (requestUrl != authUrl) {
            logListener?.onLog(TAG, VoiceDictationLogLevel.INFO, "代理服务替换: $authUrl -> $requestUrl")
        }
        return requestUrl
    }

    /**
     * The order matters. Clearing the listener first stops all later callbacks. Setting IDLE
     * before closing keeps onClosing from reporting this close as a failure, and it also ends the
     * sender loop. Resetting frameState lets the next session build a new first frame.
     */
    private fun realCancel() {
        voiceDictationListener = null
        state.set(IDLE)
        dataCache.clear()
        webSocket?.close(1000, null)
        webSocket = null
        frameState = DictationState.IDEL
    }

    /**
     * The callback runs before realCancel, while the listener is still set.
     */
    private fun success() {
        voiceDictationListener?.onSuccess(taskId)
        dealLog(VoiceDictationLogLevel.INFO, "$taskId callback onSuccess")
        realCancel()
    }

    /**
     * Can be reached from the caller's thread or from socket callbacks. Each call notifies the
     * listener if it is still set and then tears the session down.
     */
    private fun failure(voiceDictationException: VoiceDictationException) {
        voiceDictationListener?.onFailure(voiceDictationException, taskId)
        dealLog(
            VoiceDictationLogLevel.ERROR,
            "$taskId callback onFailure,${voiceDictationException.code}-${voiceDictationException.message}"
        )
        realCancel()
    }

    private fun identify() {
        // Without an open socket nothing is taken from the queue, so frames wait instead of being
        // lost.
        val webSocket = webSocket ?: return

        val data = dataCache.poll() ?: return
        try {
            // Frames that carry audio go out as binary messages; the rest are sent as JSON text. A
            // frame of any other type is still removed from the queue and only logged.
            if (data is TAITransliterationFrameInfo) {
                data.audioData?.let {
                    webSocket.send(it.toByteString())
                } ?: let {
                    webSocket.send(gson.toJson(data))
                }
            } else {
                dealLog(
                    VoiceDictationLogLevel.ERROR,
                    "$taskId identify error, data type error,dataType=${data::class.java},data=${gson.toJson(data)}"
                )
            }

        } catch (e: Exception) {
            // A send error only logs, and the frame that was polled is not put back.
            dealLog(VoiceDictationLogLevel.ERROR, "$taskId identify error,${e.message}")
        }

    }
}

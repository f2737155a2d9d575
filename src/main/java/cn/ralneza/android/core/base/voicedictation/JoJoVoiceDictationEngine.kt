/*
 * Streams audio to a speech service over a WebSocket and reports results through a listener.
 * writeAudio splits audio into blocks of up to 1280 bytes, turns each into a first or continue
 * frame through the adapter picked by dictation type, and queues them. A sender thread started by
 * startListening takes one queued frame every 40 ms once the socket has opened. stopListening
 * queues a last frame, and server messages are parsed into evaluation or transliteration results.
 * Success, failure and cancel all end through realCancel, which resets state, clears the queue and
 * closes the socket. The session counter and connectingSocket stop threads and sockets left from
 * an earlier session from acting on a new one.
 */
package cn.ralneza.android.core.base.voicedictation

import android.util.Base64

import cn.ralneza.android.core.base.voicedictation.adapter.Adapter
import cn.ralneza.android.core.base.voicedictation.adapter.EvaluationAdapter
import cn.ralneza.android.core.base.voicedictation.adapter.TransliterationAdapter
import cn.ralneza.android.core.base.voicedictation.bean.VoiceDictationLogLevel
import cn.ralneza.android.core.base.voicedictation.bean.VoiceDictionType
import cn.ralneza.android.core.base.voicedictation.bean.auth.AuthConfig
import cn.ralneza.android.core.base.voicedictation.bean.exception.VoiceDictationException
import cn.ralneza.android.core.base.voicedictation.bean.request.FrameInfo
import cn.ralneza.android.core.base.voicedictation.bean.result.ResponseData
import cn.ralneza.android.core.base.voicedictation.bean.result.VoiceDicationResult
import cn.ralneza.android.core.base.voicedictation.bean.result.evaluation.EvaluationData
import cn.ralneza.android.core.base.voicedictation.bean.result.transliteration.TransliterationData
import cn.ralneza.android.core.base.voicedictation.bean.state.DictationState
import cn.ralneza.android.core.base.voicedictation.interfaces.JoJoVoiceDictationEngineInterface
import cn.ralneza.android.core.base.voicedictation.listener.VoiceDictationListener
import cn.ralneza.android.core.base.voicedictation.listener.VoiceDictationLogListener
import cn.ralneza.android.core.base.voicedictation.utils.AudioDataUtils
import cn.ralneza.android.core.base.voicedictation.utils.OkHttpManager
import cn.ralneza.android.core.base.voicedictation.utils.ParameterTypeConverter
import cn.ralneza.android.core.base.voicedictation.utils.ProxyServerUtils

import com.google.gson.Gson
import com.google.gson.JsonParser

import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * function: 语音听写引擎
 */
class JoJoVoiceDictationEngine(
    private val authConfig: AuthConfig,         // 鉴权配置
    private val parameters: Map<String, Any>,   // 请求参数
    private val voiceDictionType: VoiceDictionType, // 语音听写类型
    private val taskId: String = UUID.randomUUID().toString(),  // 任务ID
    private val smartConvertParamsType: Boolean = false, // 是否对请求参数进行类型转换，默认不启用
) : WebSocketListener(), JoJoVoiceDictationEngineInterface {

    /**
     * Values held in state: IDLE allows a start, STARTED accepts audio, stop and cancel, and
     * STOPPED only lets already queued frames drain.
     */
    companion object {
        private const val TAG = "VoiceEffectsTask"
        private const val IDLE = 0      //空闲状态
        private const val STARTED = 1   //开始状态
        private const val STOPPED = 2   //停止状态

        /**
         * At 1280 bytes per frame and one frame per 40 ms, sending tops out at 32000 audio bytes
         * per second.
         */
        private const val MAX_BLOCK_SIZE = 1280
        private const val SEND_TIME_INTERVAL = 40L
    }

    /**
     * realCancel sets voiceDictationListener to null, so it has to be set again before each new
     * session.
     */
    private var logListener: VoiceDictationLogListener? = null
    private var voiceDictationListener: VoiceDictationListener? = null

    /**
     * Assigned only in onOpen. While it is null, identify sends nothing, so frames queued before
     * the connection opens wait in the queue.
     */
    @Volatile
    private var webSocket: WebSocket? = null

    // The socket requested by the current session; null once the session has ended.
    @Volatile
    private var connectingSocket: WebSocket? = null

    // Incremented for every session so that a sender thread from an earlier session can tell it is stale.
    private val session = AtomicInteger(0)

    /**
     * EVALUATION uses EvaluationAdapter and every other type uses TransliterationAdapter.
     */
    private val adapter: Adapter by lazy {
        when (voiceDictionType) {
            VoiceDictionType.EVALUATION -> EvaluationAdapter
            else -> TransliterationAdapter
        }
    }

    /**
     * 懒加载公共的OkHttpClient单例
     */
    private val client: OkHttpClient by lazy {
        // Read on first use, so a client set through the manager after this engine first connects
        // does not reach this engine.
        OkHttpManager.client
    }

    /**
     * Read and written from the caller's thread, the sender thread and OkHttp callback threads.
     */
    private val state = AtomicInteger(IDLE)

    private val gson by lazy {
        Gson()
    }

    /**
     * Frames waiting to be sent, in order. writeAudio adds from the caller's thread while the
     * sender thread polls.
     */
    private val dataCache = ConcurrentLinkedQueue<FrameInfo>()

    /**
     * Kind of frame built most recently. It stays IDEL until the first audio arrives and
     * realCancel resets it.
     */
    private var frameState = DictationState.IDEL

    /**
     * 设置听写结果监听器
     * @param voiceDictationListener 回调接口
     */
    override fun setVoiceDictationListener(voiceDictationListener: VoiceDictationListener?) {
        this.voiceDictationListener = voiceDictationListener
    }

    /**
     * 设置日志监听器
     * @param logListener 日志监听器
     */
    override fun setVoiceDictationLogListener(logListener: VoiceDictationLogListener?) {
        this.logListener = logListener
    }

    /**
     * 写入语音数据
     * 内部自动进行二进制数据的拆分，并生成WebSocket发送的请求数据缓存到待发送区域
     * @param audioData 语音数据，二进制数据
     */
    override fun writeAudio(audioData: ByteArray) {
        // Audio written before start or after stop is dropped without any report.
        if (state.get() != STARTED) {
            return
        }

        // 拆分音频数据
        // 循环数据生成请求参数
        val splitData = AudioDataUtils.splitData(audioData, MAX_BLOCK_SIZE)
        // Only the first block of the first write in a session becomes a first frame, carrying the
        // auth config and request parameters. Every later block becomes a continue frame.
        val newDataList = splitData.mapIndexed { index, bytes ->
            if (index == 0 && dataCache.isEmpty() && frameState == DictationState.IDEL) {
                frameState = DictationState.FIRST
                adapter.generateFirstFrameData(authConfig, bytes, getRequestParams())
            } else {
                frameState = DictationState.CONTINUE
                adapter.generateContinueFrameData(bytes)
            }
        }
        // 缓存起来，循环发送
        dataCache.addAll(newDataList)
    }

    /**
     * 批量处理本地音频文件（暂不做任何处理）
     * @param audioFilePath 本地音频文件路径
     */
    override fun processBatchAudio(audioFilePath: String) {
    }

    /**
     * 控制转换的方法
     * @return 处理后的请求参数
     */
    private fun getRequestParams(): Map<String, Any> {
        // Parameters are converted only when smartConvertParamsType is set; otherwise the map is
        // passed on unchanged.
        return if (smartConvertParamsType) ParameterTypeConverter.convertParameters(parameters) else parameters
    }

    /**
     * 开始听写
     */
    override fun startListening() {
        // A start is refused while a session is running or still draining after stop.
        if (state.get() != IDLE) {
            dealLog(VoiceDictationLogLevel.INFO, "$taskId start failure, status:$state")
            return
        }
        // The new counter value is captured by the sender thread below, so any older thread sees a
        // mismatch and exits.
        val current = session.incrementAndGet()
        state.set(STARTED)

        voiceDictationListener?.onStart(taskId)
        dealLog(VoiceDictationLogLevel.INFO, "$taskId callback onStart")

        // If no auth URL can be built, newConnect calls failure at once, which sets IDLE, so the
        // thread below exits on its first check.
        newConnect() //试图开启连接

        // 启动单独的线程进行发送数据
        Thread {
            // The loop keeps running in STOPPED so the queued last frame still goes out. Only
            // realCancel, via IDLE, or a newer session ends it.
            while (state.get() != IDLE && session.get() == current) {
                // Sends at most one frame per 40 ms tick.
                identify()
                Thread.sleep(SEND_TIME_INTERVAL)
            }
        }.start()
    }

    /**
     * 取消听写
     */
    override fun cancel() {
        // A stopped session that is still draining cannot be cancelled.
        if (state.get() != STARTED) {
            dealLog(VoiceDictationLogLevel.INFO, "$taskId cancel failure, status:$state")
            return
        }
        voiceDictationListener?.onCancel(taskId)
        dealLog(VoiceDictationLogLevel.INFO, "$taskId callback cancel")
        // realCancel clears the listener, so no callbacks follow onCancel.
        realCancel()
    }

    /**
     * 停止听写
     */
    override fun stopListening() {
        if (state.get() != STARTED) {
            dealLog(VoiceDictationLogLevel.INFO, "$taskId stop failure, status:$state")
            return
        }

        voiceDictationListener?.onStop(taskId)
        dealLog(VoiceDictationLogLevel.INFO, "$taskId callback onStop")

        // STOPPED makes writeAudio drop audio but keeps the sender thread running.
        state.set(STOPPED)

        // With no audio ever written, there is no stream to end. The session fails with 230204
        // instead of sending a last frame.
        if (frameState == DictationState.IDEL) {
            failure(
                VoiceDictationException(
                    230204, "recognize has stopped before first frame"
                )
            )
        } else {
            frameState = DictationState.LAST
            val lastFrame = adapter.generateLastFrameData()
            // Queued behind the remaining audio frames, so it is sent last.
            dataCache.add(lastFrame)
        }
    }

    /**
     * 继续发送语音数据，如果数据未发送完毕的话，继续上传
     */
    private fun identify() {
        // Returning before poll keeps frames queued until the socket is open.
        val ws = webSocket ?: return
        val dataInfo = dataCache.poll() ?: return
        val jsonData = gson.toJson(dataInfo)
        ws.send(jsonData)
    }

    /**
     * Reports the error and ends the session. Because realCancel clears the listener, only the
     * first failure of a session reaches it.
     */
    private fun failure(voiceDictationException: VoiceDictationException) {
        voiceDictationListener?.onFailure(voiceDictationException, taskId)
        dealLog(
            VoiceDictationLogLevel.ERROR,
            "$taskId callback onFailure,${voiceDictationException.code}-${voiceDictationException.message}"
        )
        realCancel()
    }

    /**
     * @description "听写"结果返回
     */
    private fun result(result: VoiceDicationResult) {
        // If serialising the result fails, the log shows the error message, and the listener still
        // gets the result.
        val text = kotlin.runCatching {
            gson.toJson(result)
        }.getOrElse {
            it.message
        }

        voiceDictationListener?.onResult(result, taskId)

        dealLog(VoiceDictationLogLevel.INFO, "$taskId callback onResult, result:$text")
    }

    /**
     * 解析服务端返回的公共结果数据
     */
    private fun parseData(text: String): String? {
        // Returns the "data" member as JSON text, or null if the text is not a JSON object.
        return runCatching {
            JsonParser.parseString(text).asJsonObject.get("data").toString()
        }.getOrNull()
    }

    /**
     * 发音评测返回的结果处理
     */
    private fun resultEvaluation(text: String, resp: ResponseData) {
        // Evaluation delivers a result only at status 2. Status 0 only logs the sid, and other
        // statuses are ignored.
        val dataTxt = parseData(text) ?: return
        val data = kotlin.runCatching { gson.fromJson(dataTxt, EvaluationData::class.java) }.getOrNull()
            ?: return
        val sid = resp.sid

        if (data.status == 0) {
            dealLog(VoiceDictationLogLevel.INFO, "$taskId start with sid $sid")
        }

        if (data.status == 2) {
            // An undecodable payload gives no result and no success.
            val rawData = runCatching { String(Base64.decode(data.data, Base64.DEFAULT)) }.getOrNull() ?: return

            val result = VoiceDicationResult(
                evaluationResult = rawData,
                voiceDictionType = VoiceDictionType.EVALUATION,
                sid = sid
            )

            dealLog(VoiceDictationLogLevel.INFO, "$taskId callback onResult, result:${data}")

            voiceDictationListener?.onResult(result, taskId)

            // One final evaluation result ends the session.
            success()
        }
    }

    /**
     * ASR转写返回的结果处理
     */
    private fun resultTransliteration(text: String, resp: ResponseData) {
        val dataTxt = parseData(text) ?: return
        val data =
            kotlin.runCatching { gson.fromJson(dataTxt, TransliterationData::class.java) }.getOrNull()
                ?: return

        // Messages without a result are ignored.
        val result = data.result ?: return

        val sid = resp.sid

        val dicResult = VoiceDicationResult(
            transliterationResult = result,
            voiceDictionType = VoiceDictionType.TRANSLITERATION,
            sid = sid
        )

        // Statuses 0 and 1 forward partial results. Status 2 forwards a result and ends the
        // session only when result.ls is true.
        if (data.status == 0) {
            result(dicResult)
            dealLog(VoiceDictationLogLevel.INFO, "$taskId start with sid $sid")
        }

        if (data.status == 1) {
            result(dicResult)
        }

        if (data.status == 2 && result.ls == true) {
            result(dicResult)
            success()
        }
    }

    private fun success() {
        voiceDictationListener?.onSuccess(taskId)

        dealLog(VoiceDictationLogLevel.INFO, "$taskId callback onSuccess")

        realCancel()
    }

    /**
     * State becomes IDLE before the socket is closed, so onClosing for this socket reports no
     * failure. Clearing connectingSocket makes onOpen close a socket that opens afterwards.
     */
    private fun realCancel() {
        voiceDictationListener = null
        state.set(IDLE)
        connectingSocket = null
        dataCache.clear()
        webSocket?.close(1000, null)
        webSocket = null
        frameState = DictationState.IDEL
    }

    private fun newConnect() {
        // Closes any leftover socket before a new one is requested.
        webSocket?.close(1000, null)
        webSocket = null

        val requestUrl = getRequestUrl(adapter.getAuthUrl(authConfig))

        dealLog(VoiceDictationLogLevel.INFO, "$taskId newConnect: auth url:$requestUrl")

        // A null URL ends the session before any request is made.
        requestUrl ?: return failure(VoiceDictationException(230201, "get auth url fail"))

        val request = Request.Builder().url(requestUrl).build()

        // Returns before the connection opens. onOpen adopts the socket only if it is still this
        // one.
        connectingSocket = client.newWebSocket(request, this)
    }

    /**
     * Swaps the URL's host for authConfig.proxyHost and logs the change when the URL differs.
     */
    private fun getRequestUrl(authUrl: String?): String? {
        authUrl ?: return null

        val processedUrl =
            ProxyServerUtils.replaceHost(authUrl, authConfig.proxyHost)  // 完成代理服务的替换

        if (processedUrl != authUrl) {
            // 记录替换的信息
            logListener?.onLog(TAG, VoiceDictationLogLevel.INFO, "代理服务替换: $authUrl -> $processedUrl")
        }
        return processedUrl
    }

    /**
     * Uses the handshake response's code and message when there is one, otherwise 230202 with the
     * throwable's message.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        failure(
            VoiceDictationException(
                response?.code ?: 230202, response?.message ?: t.message ?: t.toString()
            )
        )
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        // Messages that cannot be parsed are ignored.
        val responseData = kotlin.runCatching {
            gson.fromJson(text, ResponseData::class.java)
        }.getOrNull() ?: return
        // Any non-zero code ends the session with the server's code, or 230203 when none is given.
        if (responseData.code != 0) {
            return failure(
                VoiceDictationException(
                    responseData.code ?: 230203, "sid=${responseData.sid}," + (responseData.message
                        ?: text)
                )
            )
        }

        // Messages for any other dictation type are ignored.
        when (voiceDictionType) {
            VoiceDictionType.EVALUATION -> this.resultEvaluation(text, responseData)
            VoiceDictionType.TRANSLITERATION -> this.resultTransliteration(text, responseData)
            else -> {

            }
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        // Identity comparison, so only the socket requested by the current session is kept.
        if (webSocket !== connectingSocket) {
            // The session that requested this socket has already ended.
            webSocket.close(1000, null)
            return
        }
        this.webSocket = webSocket
        dealLog(VoiceDictationLogLevel.INFO, "$taskId websocket connect successes")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        // A close started by the server during a session counts as a failure. Closes started by
        // realCancel come after IDLE is set and are skipped.
        if (state.get() != IDLE && webSocket === this.webSocket) {
            failure(VoiceDictationException(230202, "websocket closed, code:$code, reason:$reason"))
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        dealLog(VoiceDictationLogLevel.INFO, "$taskId websocket disconnect successes")
    }

    /**
     * Each log line is prefixed with the dictation type.
     */
    private fun dealLog(level: VoiceDictationLogLevel, message: String) {
        val logText = "$voiceDictionType:$message"
        logListener?.onLog(TAG, level, logText)
    }
}

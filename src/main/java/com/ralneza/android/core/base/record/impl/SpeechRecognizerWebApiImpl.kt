/*
 * Wraps a streaming dictation recognizer behind ISpeechRecognizer and turns its callbacks into
 * OnRecordListener events. The listeners registered in init send partial results into resultMap,
 * track the peak volume and forward start, end, error and completion events. start resets the
 * per-session state and builds a RecognizerConfig from lazily created credentials, the mutable
 * parameters map and a one-shot output path. Each result rebuilds a RecordResult with one
 * RecordWord and its pinyin per character. On success, the peak volume is checked against a stored
 * minimum before completion is reported.
 */
package com.ralneza.android.core.base.record.impl

import android.app.Application
import android.text.TextUtils
import cn.ralneza.android.core.base.speechrecognizer.JoJoSpeechRecognizer
import cn.ralneza.android.core.base.speechrecognizer.bean.LogLevel
import cn.ralneza.android.core.base.speechrecognizer.bean.RecognizerConfig
import cn.ralneza.android.core.base.speechrecognizer.bean.SpeechRecognizerException
import cn.ralneza.android.core.base.speechrecognizer.bean.SpeechRecognizerType
import cn.ralneza.android.core.base.speechrecognizer.listener.SpeechRecognizerListener
import cn.ralneza.android.core.base.speechrecognizer.listener.SpeechRecognizerLogListener
import cn.ralneza.android.core.base.voicedictation.bean.auth.AuthConfig
import cn.ralneza.android.core.base.voicedictation.bean.result.VoiceDicationResult
import cn.ralneza.android.core.base.voicedictation.bean.result.transliteration.TransliterationResult
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.github.promeg.pinyinhelper.Pinyin
import com.ralneza.android.core.base.record.R
import com.ralneza.android.core.base.record.RecordStorage
import com.ralneza.android.core.base.record.interfaces.ISpeechRecognizer
import com.ralneza.android.core.base.record.interfaces.OnRecordListener
import com.ralneza.android.core.base.record.interfaces.RecordConstant
import com.ralneza.android.core.base.record.model.ErrorResult
import com.ralneza.android.core.base.record.model.RecordResult
import com.ralneza.android.core.base.record.model.RecordWord

/**
 * @Description 讯飞语音听写（流式版）WebAPI服务，封装听写操作
 */
class SpeechRecognizerWebApiImpl(private val application: Application?) : ISpeechRecognizer {

    /**
     * tag 用于日志打印时的标识
     */
    private var tag: String = "SpeechRecognizerWebApiImpl"

    /**
     * Nullable, and every call site uses a safe call, so events are dropped until
     * setOnRecordListener supplies a listener.
     */
    private var onRecordListener: OnRecordListener? = null

    /**
     * 识别结果保存字符
     */
    private val resultMap = LinkedHashMap<String, String>()

    /**
     * 本次录音过程中的最大音量
     */
    private var maxVolume = 0.0

    /**
     * 外部填写的语音文件保存路径
     */
    private var externalPath: String? = null

    /**
     * 真实语音文件保存路径
     */
    private var audioPath: String? = null

    /**
     * 语音听写
     */
    private val recognizer by lazy { JoJoSpeechRecognizer.me }

    /**
     * 语音识别配置类
     */
    private val authConfig by lazy {
        // Built on first access from RecordConstant values, so later changes to those values do
        // not reach this instance.
        AuthConfig(
            RecordConstant.obtainXunFeiWebapiApiIat(),
            RecordConstant.obtainXunFeiWebapiAppId(),
            RecordConstant.obtainXunFeiWebapiAppSecret(),
            RecordConstant.obtainXunFeiWebapiAppKey()
        )
    }

    /**
     * 语音识别参数
     */
    private val parameters by lazy {
        // The same mutable map goes into every RecognizerConfig, so setParameter changes to
        // vad_eos, language and accent carry over to every later session of this instance.
        hashMapOf<String, Any>(
            "vad_eos" to 10000,
            "domain" to "iat",
            "language" to "zh_cn",
            "accent" to "mandarin",
            "dwa" to "wpgs",
            "nunum" to 0
        )
    }

    init {

        // Only INFO and ERROR messages reach JoJoLogger; all other levels are dropped.
        recognizer.setSpeechRecognizerLogListener(object : SpeechRecognizerLogListener {
            override fun onLog(logTag: String, level: LogLevel, message: String, taskId: String) {
                when (level) {
                    LogLevel.INFO -> JoJoLogger.setTag(logTag).i(message)
                    LogLevel.ERROR -> JoJoLogger.setTag(logTag).e(message)
                    else -> {
                    }
                }
            }
        })
        // Registered once, in init. No callback checks taskId, so events from any task on this
        // recognizer reach this instance's handlers.
        recognizer.setSpeechRecognizerListener(object : SpeechRecognizerListener {
            // Cancellation produces no listener event.
            override fun onCancel(taskId: String) {
            }

            override fun onStart(taskId: String) {
                onRecordListener?.onRecordStart()
            }

            override fun onStop(taskId: String) {
                onRecordListener?.onEndOfSpeech()
            }

            override fun onResult(result: VoiceDicationResult?, taskId: String) {
                handleResult(result)
            }

            override fun onSuccess(audioPath: String, taskId: String) {
                handleSuccess(audioPath)
            }

            override fun onFailure(speechRecognizerException: SpeechRecognizerException, taskId: String) {
                handleFailure(speechRecognizerException)
            }

            // Only the volume is used; the audio buffer and time are ignored here.
            override fun onRecording(taskId: String, buffer: ByteArray, volume: Double, time: Long) {
                handleRecording(volume)
            }
        })
    }

    override fun setLocalJudgeDB(isLocalJudgeDB: Boolean) {
        super.setLocalJudgeDB(isLocalJudgeDB)
    }

    /**
     *
     * 识别回调结果。
     */
    private fun handleResult(recognizerResult: VoiceDicationResult?) {
        // A null result, or one without transliterationResult, leaves resultMap unchanged and
        // sends no callback.
        if (recognizerResult != null) {
            val transliterationResult = recognizerResult.transliterationResult
            transliterationResult?.let {
                /*
                每段识别结果以 sn 为键；pgs 等于 rpl 时，先删去 rg 范围内被替换的结果
                 */
                if (it.pgs == "rpl") {
                    // The range is inclusive: rg (2, 4) removes star2, star3 and star4 before the
                    // new segment is stored. If begin is greater than end, nothing is removed.
                    it.rg?.let { (begin, end) -> (begin..end).forEach { sn -> resultMap.remove("star$sn") } }
                }
                // The LinkedHashMap keeps insertion order, so segments join in the order they came.
                resultMap["star${it.sn}"] = obtainWord(it)
                // Listeners receive the whole text so far, not just the new segment. For example,
                // sn 1 "你" then sn 2 "好" gives "你好". A key that is overwritten keeps its position,
                // while a removed and re-added key moves to the end.
                onRecordListener?.onRecordResult(obtainRecordResult())
                LogUtils.e("RecognizerResult", recognizerResult.evaluationResult)
            }
        }
    }

    /**
     * Appends the w of every cw entry of every ws item in order. Null items and null cw lists are
     * skipped, and a null result gives an empty string.
     */
    private fun obtainWord(result: TransliterationResult?): String {
        val sb = StringBuilder()
        result?.let {
            it.ws?.forEach { item ->
                item?.let { itm ->
                    itm.cw?.forEach { lst ->
                        sb.append(lst?.w)
                    }
                }
            }
        }
        return sb.toString()
    }

    private fun handleSuccess(pathVal: String) {
        // The peak volume from handleRecording is compared with RecordStorage's threshold. With
        // max 12.0 and min 20.0, a VOLUME_SMALL error is sent and onRecordComplete is skipped,
        // even if text was recognized.
        val minVolume = RecordStorage.me.iFlyMinVolume
        if (maxVolume < minVolume) {
            val error =
                Utils.getApp().getString(R.string.speech_recognizer_imp_voice_is_low_max_x_min_x, maxVolume, minVolume)
            callbackErrorAndLog(
                RecordConstant.VOLUME_SMALL,
                RecordConstant.VOLUME_SMALL_MESSAGE,
                error,
                ErrorResult()
            )
            return
        }
        // Rebuilt from resultMap, so the final text matches the last onRecordResult.
        val robotResult = obtainRecordResult()
        onRecordListener?.onRecordComplete(pathVal, robotResult)
        LogUtils.e("RecognizerResult success", pathVal, robotResult)
    }

    private fun handleRecording(volume: Double) {
        // The peak only grows during a session; start puts it back to 0.0.
        if (volume > maxVolume) {
            maxVolume = volume
        }
        onRecordListener?.onRecording(volume)
    }

    override fun start(endOfTheFile: Boolean) {
        // Cleared before the new session so that the volume check and the result text cover only
        // this recording.
        maxVolume = 0.0
        resultMap.clear()
        // Any running task is cancelled first, so the shared listeners serve one session at a
        // time.
        recognizer.cancel()
        // getPath is called here, which uses up any external path set since the last start.
        val recognizerConfig = RecognizerConfig(
            authConfig,
            parameters,
            getPath(),
            60 * 1000L,
            SpeechRecognizerType.TRANSLITERATION
        )
        // With a null application no session starts and no listener event fires.
        application?.let {
            recognizer.start(it, recognizerConfig)
        }
    }

    /**
     * 构建用于评测的识别结果实体类
     */
    private fun obtainRecordResult(): RecordResult {
        // Segments are joined in map order, which holds the corrected sequence after rpl
        // replacements.
        val resultBuffer = StringBuilder()
        val it = resultMap.entries.iterator()
        while (it.hasNext()) {
            val (_, value) = it.next()
            resultBuffer.append(value)
        }
        val result = resultBuffer.toString()
        // One RecordWord per Char of the joined text, each with zero scores and the pinyin of that
        // Char.
        val recordWords: ArrayList<RecordWord> = ArrayList(result.length)
        // 将识别结果拆分为文字(String)和拼音(String)
        for (i in result.indices) {
            val ch = result[i]
            val word = ch.toString()
            val hanyuPinyin = Pinyin.toPinyin(ch)
            recordWords.add(RecordWord(word, 0, 0, hanyuPinyin))
        }
        val recordResult = RecordResult(result, 0f, 0f, 0f, 0f, recordWords)
        recordResult.from = "recognition"
        return recordResult
    }

    /**
     * @param error
     * 回调识别错误数据
     */
    private fun handleFailure(error: SpeechRecognizerException) {
        val errorResult = ErrorResult(code = error.code, msg = error.toString())
        // Message priority is the RecordConstant text for the code, then the exception message,
        // then the localized fallback. The code is added in brackets, so code 10114 gives
        // "message[10114]".
        val message =
            RecordConstant.getSpeechErrorMsg(error.code) ?: (error.message ?: Utils.getApp().getString(R.string.speech_recognizer_imp_record_fail))
        val messageTip = "$message[${error.code}]"
        callbackErrorAndLog(RecordConstant.SPEECH_ERROR, messageTip, "onError:$error", errorResult)
    }

    private fun callbackErrorAndLog(what: Int, msg: String, logContent: String, errorResult: ErrorResult?) {
        // Marks the result's source before the listener sees it.
        errorResult?.from = "recognition"
        onRecordListener?.onRecordError(what, msg, errorResult)
        // audioPath comes from the latest getPath and is null if start has never run.
        val logMsg = "code=$what;msg=$logContent;sid=WebApiSDK无;path=$audioPath"
        LogUtils.e("录音失败：recognizer", logMsg)
        JoJoLogger.setTag("录音模块").e("录音出错：讯飞听写:$logMsg")
    }

    override fun stop() {
        recognizer.stop()
    }

    override fun cancel() {
        recognizer.cancel()
    }

    override fun setParameter(parameter: Map<String, String>?) {
        // Keys are applied in order, and a non-numeric vad_eos throws from toInt. The catch only
        // logs it, so language and accent are skipped for that call while asr_audio_path has
        // already been stored.
        try {
            parameter?.get("asr_audio_path")?.let {
                // An empty asr_audio_path is ignored, while setPath accepts any value, including
                // null.
                if (!TextUtils.isEmpty(it)) {
                    externalPath = it
                }
            }
            parameter?.get("vad_eos")?.let { vadEos ->
                parameters.put("vad_eos", vadEos.toInt())
            }
            parameter?.get("language")?.let { value ->
                parameters.put("language", value)
            }
            parameter?.get("accent")?.let { value ->
                parameters.put("accent", value)
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    override fun setPath(path: String?) {
        // Takes effect only at the next start, because getPath reads and then clears it.
        externalPath = path
    }

    override fun setExtra(extra: Map<String, String>?) {
    }

    override fun setOnRecordListener(onRecordListener: OnRecordListener?) {
        this.onRecordListener = onRecordListener
    }

    override fun setMaxDuration(maxDuration: Int) {
    }

    override fun writeAudio(buffer: ByteArray?, offset: Int, length: Int) {
    }

    /**
     * 生成本次录音的保存路径，外部路径只使用一次
     */
    private fun getPath(): String {
        val saveName: String? = externalPath
        // externalPath may be null here, either because none was set or because the last start
        // already consumed it.
        val newPath = RecordConstant.getOutputPath(saveName, "mp3", tag)
        audioPath = newPath
        // Clearing makes the external path one-shot, so a second start without a new path passes a
        // null name.
        externalPath = null
        return newPath
    }
}

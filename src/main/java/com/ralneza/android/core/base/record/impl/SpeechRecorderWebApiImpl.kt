/*
 * Adapts a shared speech recognizer to the IRecorder interface so that it scores how well a given
 * sentence is read aloud. Callers supply the sentence and pinyin through setExtra, and optionally
 * an output path and a listener, before calling start. The init block registers callbacks on the
 * recognizer that forward start, stop and volume events to the listener. When the recognizer
 * returns a result, the code checks peak volume and elapsed time, parses the XML evaluation into a
 * RecordResult with per-word pass flags, and reports it. Every error path goes through runError,
 * which tags the ErrorResult and writes logs.
 */
package com.ralneza.android.core.base.record.impl

import android.app.Application
import cn.ralneza.android.core.base.speechrecognizer.JoJoSpeechRecognizer
import cn.ralneza.android.core.base.speechrecognizer.bean.LogLevel
import cn.ralneza.android.core.base.speechrecognizer.bean.RecognizerConfig
import cn.ralneza.android.core.base.speechrecognizer.bean.SpeechRecognizerException
import cn.ralneza.android.core.base.speechrecognizer.bean.SpeechRecognizerType
import cn.ralneza.android.core.base.speechrecognizer.listener.SpeechRecognizerListener
import cn.ralneza.android.core.base.speechrecognizer.listener.SpeechRecognizerLogListener
import cn.ralneza.android.core.base.voicedictation.bean.auth.AuthConfig
import cn.ralneza.android.core.base.voicedictation.bean.result.VoiceDicationResult
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.ralneza.android.core.base.record.R
import com.ralneza.android.core.base.record.RecordStorage
import com.ralneza.android.core.base.record.interfaces.IRecorder
import com.ralneza.android.core.base.record.interfaces.OnRecordListener
import com.ralneza.android.core.base.record.interfaces.RecordConstant
import com.ralneza.android.core.base.record.model.ErrorResult
import com.ralneza.android.core.base.record.model.Phone
import com.ralneza.android.core.base.record.model.RecordResult
import com.ralneza.android.core.base.record.model.RecordWord
import com.ralneza.android.core.base.record.model.Syll
import com.ralneza.android.core.base.record.model.Word
import com.ralneza.android.core.base.record.model.XmlResultParser
import com.ralneza.android.core.base.record.util.SentenceUtil

/**
 * 科大讯飞录音
 */
class SpeechRecorderWebApiImpl(private val application: Application?) : IRecorder {
    /**
     * Fetched once, on first use, from the recognizer's shared `me` instance; every call below
     * goes to that same object.
     */
    private val recognizer by lazy {
        JoJoSpeechRecognizer.me
    }
    private var tag: String = "SpeechRecorderWebApiImpl"
    private var sid: String? = null
    /**
     * Loudest volume seen in the current take: start resets it, handleRecording raises it, and
     * isAloud compares it with the configured minimum.
     */
    private var maxVolume = 0.0
    private var extra: Map<String, String>? = null
    /**
     * Used by only one recording: getPath reads it and then clears it, so later starts fall back
     * to the default output path unless setPath is called again.
     */
    private var externalPath: String? = null
    /**
     * Path of the latest take; it is passed to onRecordComplete and appears in error logs.
     */
    private var audioPath: String? = null
    private var onRecordListener: OnRecordListener? = null
    private val authConfig by lazy {
        AuthConfig(
            RecordConstant.obtainXunFeiWebapiApiIse(),
            RecordConstant.obtainXunFeiWebapiAppId(),
            RecordConstant.obtainXunFeiWebapiAppSecret(),
            RecordConstant.obtainXunFeiWebapiAppKey()
        )
    }
    /**
     * One mutable map is reused for every take; startEvaluating overwrites its "text" entry each
     * time before building the config.
     */
    private val parameters by lazy {
        hashMapOf<String, Any>(
            "category" to "read_sentence",   //读句子
            "ent" to "cn_vip"
        )
    }
    private var startTime: Long = 0

    init {
        recognizer.setSpeechRecognizerLogListener(
            object : SpeechRecognizerLogListener {
                override fun onLog(
                    tag: String,
                    logLevel: LogLevel,
                    message: String,
                    taskId: String
                ) {
                    // Only INFO and ERROR messages reach the app logger; all other levels are
                    // dropped.
                    when (logLevel) {
                        LogLevel.INFO -> {
                            JoJoLogger.setTag(tag).i(message)
                        }

                        LogLevel.ERROR -> {
                            JoJoLogger.setTag(tag).e(message)
                        }

                        else -> {

                        }
                    }
                }
            })
        recognizer.setSpeechRecognizerListener(
            object : SpeechRecognizerListener {
                override fun onStart(taskId: String) {
                    onRecordListener?.onRecordStart()
                }

                override fun onCancel(taskId: String) {

                }

                override fun onStop(taskId: String) {
                    onRecordListener?.onEndOfSpeech()
                }

                override fun onResult(
                    voiceDicationResult: VoiceDicationResult?,
                    taskId: String
                ) {
                    handleResult(voiceDicationResult)
                }

                override fun onFailure(
                    speechRecognizerException: SpeechRecognizerException,
                    taskId: String
                ) {
                    // Logs the full stack trace here, because handleFailure passes on only the
                    // exception's toString.
                    LogUtils.e(
                        tag,
                        "onFailure:" + speechRecognizerException.stackTraceToString()
                    )
                    handleFailure(speechRecognizerException)
                }

                override fun onSuccess(audioPath: String, taskId: String) {

                }

                override fun onRecording(
                    taskId: String,
                    buffer: ByteArray,
                    volume: Double,
                    time: Long
                ) {
                    handleRecording(volume, buffer)
                }
            })
    }

    private fun handleFailure(speechRecognizerException: SpeechRecognizerException?) {
        // Shown text is the mapped message, else the exception message, else a fixed fallback,
        // always followed by the code in brackets; for example, an unmapped code 10 with message
        // "timeout" gives "timeout[10]".
        runError(
            code = RecordConstant.SPEECH_ERROR,
            showMsg = (RecordConstant.getSpeechErrorMsg(
                speechRecognizerException?.code
            ) ?: speechRecognizerException?.message ?: "录音失败")
                    + "[${speechRecognizerException?.code}]",
            logMsg = "onError:${speechRecognizerException?.toString()}",
            errorResult = ErrorResult(
                speechRecognizerException?.code,
                msg = speechRecognizerException?.toString()
            )
        )
    }

    private fun handleRecording(volume: Double, buffer: ByteArray) {
        if (maxVolume < volume) {
            maxVolume = volume
        }
        // The listener gets every volume sample, not just new peaks.
        onRecordListener?.onRecording(volume)
    }

    private fun handleResult(result: VoiceDicationResult?) {
        // isAloud reports the low-volume error itself, so this just stops.
        if (!isAloud()) {
            return
        }
        //录音时间
        val duration = System.currentTimeMillis() - startTime
        if (duration < RecordConstant.RECORD_TIME_MIN) {
            runError(
                code = RecordConstant.TIME_SHORT,
                showMsg = RecordConstant.TIME_SHORT_MESSAGE,
                logMsg = Utils.getApp().getString(R.string.speech_recorder_imp_recording_too_short, duration),
                errorResult = ErrorResult()
            )
            return
        }
        // A null result becomes the string "null", which then reaches the parser; any parse
        // exception falls into the catch below.
        val data = result?.evaluationResult.toString()
        try {
            val obj = XmlResultParser().parse(data)
            val record = RecordResult().apply {
                this.sentence = obj.content
                this.totalScore = obj.total_score
                this.integrityScore = obj.integrity_score
                this.fluencyScore = obj.fluency_score
                //推荐：（声调分+声母韵母分）/2
                this.pronunciationScore = (obj.phone_score + obj.tone_score) / 2
            }
            val words = mutableListOf<RecordWord>()
            val sentences = mutableListOf<Word>()
            // Flattens the words of all sentences, in order, into one list.
            obj.sentences?.forEach {
                sentences.addAll(it.words)
            }
            sentences.forEach {
                // Flag is 1 only when checkWord accepts every syllable of the word.
                val word = RecordWord(it.content, if (checkWord(it)) 1 else 0)
                word.score = it.total_score
                words.add(word)
            }
            // If the parsed content is null, words stays null.
            record.words = record.sentence?.let { with(SentenceUtil) { ArrayList(words).toIndex(it) } }
            record.sid = sid
            record.from = "evaluating"
            onRecordListener?.onRecordComplete(audioPath ?: "", record)
        } catch (e: Exception) {
            LogUtils.i(e)
            // Any exception while building the record, not only XML parsing, is reported as a
            // decode failure.
            runError(
                code = 6006,
                showMsg = Utils.getApp().getString(R.string.speech_recorder_imp_record_decode_data_fail),
                logMsg =  Utils.getApp().getString(R.string.speech_recorder_imp_record_decode_data_fail_x, data),
                errorResult = ErrorResult()
            )
        }

    }

    /**
     * endOfTheFile is ignored; each start clears sid and the volume peak and restarts the timer
     * before evaluation begins.
     */
    override fun start(endOfTheFile: Boolean) {
        this.sid = null
        this.maxVolume = 0.0
        this.startTime = System.currentTimeMillis()
        startEvaluating()
    }

    private fun startEvaluating() {
        val sentence = extra?.get("sentence")
        val pinyin = extra?.get("pinyin")
        //去掉标点符号再防止问题
            val trimPunct = if(sentence == null) "" else trimPunct(sentence)
        // Pinyin entries are separated by "|". For example, sentence "你好。" and pinyin "ni3|hao3"
        // give a trimmed length of 2 and 2 pinyin entries, so the input is accepted.
        val pinyinLen = if (pinyin.isNullOrEmpty()) 0 else pinyin.split("|").size
        //客户端处理判空和句子长度和音符数量不一致
        val hasSentence = !sentence.isNullOrEmpty()
        val hasPinyin = !pinyin.isNullOrEmpty()
       // A sentence is required; pinyin is optional, but when present its entry count must equal
       // the number of characters left after punctuation is removed.
       if(hasSentence && (!hasPinyin || pinyinLen == trimPunct.length)){
           var text = sentence
           if(!pinyin.isNullOrEmpty()){
               // With pinyin, the text becomes three lines: the customizer header, the sentence
               // and the pinyin.
               text = "<customizer: interphonic>\n$sentence\n$pinyin"
           }
           // The text always starts with the U+FEFF byte order mark character.
           parameters["text"] = "\uFEFF$text"
           val config = RecognizerConfig(
               authConfig,
               parameters,
               getPath(),
               60 * 1000,
               speechRecognizerType = SpeechRecognizerType.EVALUATION
           )
           // At this point getPath has already set audioPath and cleared externalPath; a null
           // application then returns with no callback to the listener.
           if (application == null) {
               return
           }
           recognizer.start(application, config)
           return
       }
        // Reached when the sentence is missing or the pinyin count does not match.
        runError(
            code = RecordConstant.SENTENCE_ERROR,
            showMsg = RecordConstant.SENTENCE_ERROR_MESSAGE,
            logMsg = Utils.getApp().getString(R.string.speech_recorder_imp_record_data_error_x_x, sentence, pinyin),
            errorResult = ErrorResult()
        )
    }

    override fun setMaxDuration(maxDuration: Int) {
    }

    override fun stop() {
        recognizer.stop()
    }

    override fun cancel() {
        recognizer.cancel()
    }

    override fun setParameter(parameter: Map<String, String>?) {

    }

    override fun setExtra(extra: Map<String, String>?) {
        this.extra = extra
    }

    override fun setPath(path: String?) {
        this.externalPath = path
    }

    override fun setOnRecordListener(callback: OnRecordListener?) {
        this.onRecordListener = callback
    }

    /**
     * Has side effects: it records the chosen path in audioPath and clears externalPath, so call
     * it once per take.
     */
    private fun getPath(): String {
        val path = RecordConstant.getOutputPath(
            externalPath, "mp3", tag
        )
        audioPath = path
        this.externalPath = null
        return path
    }

    private fun checkWord(word: Word): Boolean {
        // A word with a null or empty syllable list counts as failed.
        return if (word.sylls != null && word.sylls.size > 0) {
            word.sylls.all { checkSyll(it) }
        } else {
            false
        }
    }

    /**
     * dp_message 64 (weak reading) and 32 (swallowed sound) pass at once, any other nonzero value
     * fails, and 0 passes only if every phone passes checkPhone.
     */
    private fun checkSyll(syll: Syll): Boolean {
        //弱读（dp_message编码为64）跳过转审流程，判定为音符发音完整
        if (syll.dp_message == 64) {
            return true
        }
        //吞音（dp_message编码为32）跳过转审流程
        if (syll.dp_message == 32) {
            return true
        }

        //只有dp_message为0时，才继续其他判断
        if (syll.dp_message != 0) {
            return false
        }
        return syll.phones.all { checkPhone(it) }
    }

    /**
     * Uses the same dp_message rules as checkSyll, then fails when perr_level_msg is above 3, and
     * passes only when perr_msg is 0 or 2. For example, dp 0, level 2, perr 2 passes; changing
     * perr to 1 fails.
     */
    private fun checkPhone(phone: Phone): Boolean {
        if (phone.dp_message == 64) {
            return true
        }
        if (phone.dp_message == 32) {
            return true
        }
        if (phone.dp_message != 0) {
            return false
        }
        if (phone.perr_level_msg > 3) {
            return false
        }
        return !(phone.perr_msg != 0 && phone.perr_msg != 2)

    }

    /**
     * Reports the error itself as a side effect, so callers only need to stop when it returns
     * false. A peak exactly equal to iFlyMinVolume counts as loud enough.
     */
    private fun isAloud(): Boolean {
        val min = RecordStorage.me.iFlyMinVolume
        //不低于最低音量才算正确
        val aloud = maxVolume >= min
        if (!aloud) {
            runError(
                code = RecordConstant.VOLUME_SMALL,
                showMsg = RecordConstant.VOLUME_SMALL_MESSAGE,
                logMsg = Utils.getApp().getString(R.string.speech_recognizer_imp_voice_is_low_max_x_min_x, maxVolume, min),
                errorResult =  ErrorResult()
            )
        }
        return aloud
    }

    private fun trimPunct(input: String): String {
        if (input.isEmpty()) {
            return ""
        }
        var result = input
        try {
            // \p{P} matches Unicode punctuation such as "。" and \p{Punct} matches ASCII
            // punctuation, so both full-width and half-width marks are removed; if the regex
            // throws, the input comes back unchanged.
            val regex = Regex("[\\p{P}\\p{Punct}]")
            result = regex.replace(input, "")
        } catch (e: Exception) {
            LogUtils.i(e)
        }
        return result
    }

    /**
     * The ErrorResult is tagged with the source and sid only when a listener is set, but both log
     * lines are written either way.
     */
    private fun runError(
        code: Int, showMsg: String?,
        logMsg: String?, errorResult: ErrorResult?
    ) {
        onRecordListener?.apply {
            errorResult?.apply {
                this.from = "evaluating"
                this.xfSid = sid
            }
            onRecordError(code, showMsg ?: "", errorResult)
        }
        val error = "code=" + code + ";msg=" + logMsg + ";sid=WebApiSDK无;path=" + audioPath
        LogUtils.e("录音失败：speech", error)
        JoJoLogger
            .setTag("录音模块")
            .e("录音出错：讯飞评测:$error")
    }
}

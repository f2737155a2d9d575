/*
 * Records a spoken sentence through the iFlytek speech evaluator and turns its scored result into
 * a RecordResult for an OnRecordListener. Construction registers the SDK and creates and
 * configures the evaluator; setExtra supplies the sentence and optional pinyin, setParameter can
 * override settings, and start checks the text, picks an output file and begins evaluation. SDK
 * callbacks then flow back: onVolumeChanged tracks peak volume, onEvent captures the session id,
 * and onResult checks loudness and duration before parsing the XML and grading each word through
 * its syllables and phones. Every failure goes through runError, which stamps the session id onto
 * the error and logs it.
 */
package com.ralneza.android.core.base.record.impl

import android.os.Bundle

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.iflytek.cloud.EvaluatorListener
import com.iflytek.cloud.EvaluatorResult
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechEvaluator
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.util.VolumeUtil
import com.ralneza.android.core.base.record.R
import com.ralneza.android.core.base.record.RecordStorage
import com.ralneza.android.core.base.record.interfaces.IRecorder
import com.ralneza.android.core.base.record.interfaces.OnRecordListener
import com.ralneza.android.core.base.record.interfaces.RecordConstant
import com.ralneza.android.core.base.record.model.ErrorResult
import com.ralneza.android.core.base.record.model.Phone
import com.ralneza.android.core.base.record.model.RecordResult
import com.ralneza.android.core.base.record.model.RecordWord
import com.ralneza.android.core.base.record.model.Result
import com.ralneza.android.core.base.record.model.Syll
import com.ralneza.android.core.base.record.model.Word
import com.ralneza.android.core.base.record.model.XmlResultParser
import com.ralneza.android.core.base.record.util.SentenceUtil

/**
 * Description: 讯飞录音，ISE录音评测题型
 */
class SpeechRecorderImpl : IRecorder, InitListener, EvaluatorListener {

    /**
     * Passed as the last argument to RecordConstant.getOutputPath and used as the log tag in
     * onResult.
     */
    private var tag: String = "SpeechRecorderImpl"
    /**
     * Set by getPath on each start; reported to onRecordComplete and written into error logs.
     */
    private var path: String? = null // 文件路径
    private var mIse: SpeechEvaluator? = null
    private var onRecordListener: OnRecordListener? = null
    /**
     * Cleared on start, filled by onEvent, then copied into results and errors.
     */
    private var sid: String? = null // 科大讯飞识别id
    private var extra: Map<String, String>? = null
    /**
     * Reset on start, raised by onVolumeChanged and compared against the minimum in isAloud.
     */
    private var maxVolume = 0  // 录音过程中最大声音
    private var startTime: Long = 0  // 开始时间
    /**
     * One-shot: getPath clears it, so a later recording falls back to the default location unless
     * setPath is called again.
     */
    private var externalPath: String? = null // 外部设置生成文件路径
    private var enableJudgeDB = true // 启用声音大小判断（分贝判断）
    private var isVadClosed = false // VAD断句是否关闭
    /**
     * 录音初始化
     */
    init {
        // The utility is created before initSpeech because createEvaluator runs there.
        SpeechUtility.createUtility(Utils.getApp(), RecordConstant.SPEECH_ID)
        initSpeech()
    }

    /**
     * No-op: this recorder ignores the requested maximum duration.
     */
    override fun setMaxDuration(maxDuration: Int) {

    }

    /**
     * endOfTheFile is unused. Per-session state is reset first, so a previous session's peak
     * volume, sid or start time cannot affect isAloud, results or the duration check.
     */
    override fun start(endOfTheFile: Boolean) {
        sid = null
        maxVolume = 0
        startTime = System.currentTimeMillis()
        // 开始评测
        startEvaluating()
    }

    override fun stop() {
        // 判断是否正在录音
        if (mIse != null && mIse!!.isEvaluating) {
            // 停止录音
            mIse?.stopEvaluating()
            // onRecordEnd is sent only if the evaluator was running; stopping while idle sends no
            // callback.
            onRecordListener?.onRecordEnd()
        }
    }

    override fun cancel() {
        // Delegates to the evaluator and does not notify the listener.
        mIse?.cancel()
    }

    override fun setExtra(extra: Map<String, String>?) {
        this.extra = extra
    }

    override fun setLocalJudgeDB(enableJudgeDB: Boolean) {
        this.enableJudgeDB = enableJudgeDB
    }

    override fun setPath(path: String?) {
        externalPath = path
    }

    override fun setOnRecordListener(onRecordListener: OnRecordListener?) {
        this.onRecordListener = onRecordListener
    }

    override fun setParameter(parameter: Map<String, String>?) {
        // Entries are applied only once the evaluator exists, on top of the defaults from
        // initSpeech. isVadClosed is reset on every call, so only a map containing vad_enable=0
        // turns it on; with it on, onVolumeChanged computes volume from the raw audio.
        if (mIse != null) {
            isVadClosed = false

            if (parameter != null) {
                for (entry in parameter.entries) {
                    mIse?.setParameter(entry.key, entry.value)
                    if (entry.key == "vad_enable" && entry.value == "0") {
                        isVadClosed = true
                    }
                }
            }

        }
    }

    /**
     * 初始化
     */
    private fun initSpeech() {
        //1.创建 SpeechEvaluator 对象
        mIse = SpeechEvaluator.createEvaluator(Utils.getApp(), this)
        //2.设置参数
        mIse?.apply {
            // Defaults for Chinese sentence reading; extra_ability requests the syllable and phone
            // error detail that checkSyll and checkPhone read.
            setParameter("vad_bos", "5000")
            setParameter("vad_eos", "10000")
            setParameter("category", "read_sentence")

            setParameter("language", "zh_cn")
            setParameter("result_level", "complete")
            setParameter("speech_timeout", "-1")

            setParameter("text_encoding", "utf-8")
            setParameter("aue", "opus")
            setParameter("audio_format", "wav")
            setParameter("nunum", "0")
            setParameter("group", "pupil")
            setParameter("sub", "ise")

            setParameter("plev", "0")
            setParameter("ent", "cn_vip")
            setParameter("check_type", "easy")

            setParameter("grade", "junior")
            setParameter("ise_unite", "1")
            setParameter("rst", "entirety")
            setParameter("extra_ability", "syll_phone_err_msg;pitch;multi_dimension") //额外能力

        }
    }

    /**
     * 获取路径
     */
    private fun getPath(): String? {
        // A path given through setPath is consumed here and cleared, so it applies to one
        // recording only.
        path = RecordConstant.getOutputPath(externalPath, "wav", tag)
        externalPath = null
        return path
    }

    /**
     * 去除句子中的标点
     */
    private fun trimPunct(sentence: String): String {
        if (sentence.isEmpty()) return ""
        return try {
            // Removes Unicode and ASCII punctuation, so "你好，世界。" becomes "你好世界" with length 4. If
            // an exception occurs, the untrimmed sentence is returned.
            val regEx = "[\\p{P}\\p{Punct}]"
            sentence.replace(regEx.toRegex(), "")
        } catch (e: Exception) {
            LogUtils.i(e)
            sentence
        }
    }

    /**
     * 开始评测
     */
    private fun startEvaluating() {

        //评测的文本
        val sentence = extra?.get("sentence")
        //注音
        val pinyin = extra?.get("pinyin")

        //句子为空
        //注音不为空 并且注音个数不等于句子个数 布句评测
        //优化：去掉句子中的标点符号
        val trimmedSentence = sentence?.let { trimPunct(it) } ?: ""
        // Pinyin is split on "|", one entry per character. For "你好，世界", trimmed to 4 characters,
        // "ni3|hao3|shi4|jie4" gives 4 and passes, while "ni3|hao3" gives 2 and is rejected with
        // SENTENCE_ERROR before anything is recorded. Empty pinyin skips the count check.
        val pinyinNum = if (pinyin.isNullOrEmpty()) 0 else pinyin.split("|").size
        if (sentence.isNullOrEmpty() || !pinyin.isNullOrEmpty() && pinyinNum != trimmedSentence.length) {
            val msg = Utils.getApp().getString(R.string.speech_recorder_imp_record_data_error_x_x, sentence, pinyin)
            runError(RecordConstant.SENTENCE_ERROR, RecordConstant.SENTENCE_ERROR_MESSAGE, msg, ErrorResult())
            return
        }

        // 设置录音保存路径
        mIse?.setParameter("ise_audio_path", getPath())


        //注音评测 sentence|pinyin
        var sentenceWord = if (!pinyin.isNullOrEmpty()) {
            "<customizer: interphonic>\n$sentence\n$pinyin"
        } else {
            // Without pinyin the untrimmed sentence is sent as is; with pinyin the text becomes
            // three lines: a customizer header, the sentence, then the pinyin.
            sentence
        }


        // 开始评测
        val result = mIse?.startEvaluating(sentenceWord, null, this)
        // 开始失败
        if (result == null || result != 0) {
            // A null return (no evaluator) or a non-zero code is reported as SPEECH_ERROR, with
            // the code put into the messages.
            runError(RecordConstant.SPEECH_ERROR,
                    Utils.getApp().getString(R.string.speech_recorder_imp_record_call_fail_x , result),
                    Utils.getApp().getString(R.string.speech_recorder_imp_record_call_fail_x , result),
                    ErrorResult(result, null, Utils.getApp().getString(R.string.speech_recorder_imp_record_call_fail), null))
            return
        }
    }

    /**
     * 初始化监听
     */
    override fun onInit(code: Int) {
        // 初始化失败
        if (code != 0) {
            // Only a non-zero init code is reported; success produces no callback.
            runError(
                    RecordConstant.SPEECH_ERROR,
                    Utils.getApp().getString(R.string.speech_recognizer_imp_recording_init_fail_x , code),
                    Utils.getApp().getString(R.string.speech_recognizer_imp_recording_init_fail_x , code),
                    ErrorResult(code, null, Utils.getApp().getString(R.string.speech_recognizer_imp_recording_init_fail), null)
            )
        }
    }

    /**
     * Only the final result is handled. isAloud reports VOLUME_SMALL itself when it fails, so a
     * quiet recording ends with an error and no result.
     */
    override fun onResult(results: EvaluatorResult?, isLast: Boolean) {
        // 是否为最终结果返回、是否记录在声音大小范围内
        if (!isLast || !isAloud()) {
            return
        }
        LogUtils.d(tag, "====onResult====$results")
        // 处理返回结果
        val endTime: Long = System.currentTimeMillis()
        // Wall time since start(), not since speech began, compared with RECORD_TIME_MIN.
        var diff = endTime - startTime
        // 录音时长小于1秒
        if (diff < RecordConstant.RECORD_TIME_MIN) {
            runError(RecordConstant.TIME_SHORT, RecordConstant.TIME_SHORT_MESSAGE, Utils.getApp().getString(R.string.speech_recorder_imp_recording_too_short , diff), ErrorResult())
            return
        }
        // A null result becomes the text "null" before it reaches the parser.
        val resultString = results?.resultString.toString()
        try {
            // 解析结果
            val xmlResultParser = XmlResultParser()
            val result: Result = xmlResultParser.parse(resultString)

            val recordResult = RecordResult()
            result.apply {
                recordResult.sentence = content
                recordResult.totalScore = total_score
                recordResult.integrityScore = integrity_score
                recordResult.fluencyScore = fluency_score
                // The mean of phone and tone scores, e.g. 80 and 90 give 85.
                recordResult.pronunciationScore = (phone_score + tone_score) / 2

                val allWords: MutableList<Word> = ArrayList()
                // Words from all parsed sentences are flattened, keeping their order.
                sentences?.let { list ->
                    for (sentence in list) {
                        allWords.addAll(sentence.words)
                    }
                }

                val words: MutableList<RecordWord> = ArrayList()
                for (tWord in allWords) {
                    // The flag is 1 only when checkWord accepts every syllable of the word.
                    val recordWord = RecordWord(tWord.content, if (checkWord(tWord)) 1 else 0)
                    recordWord.score = tWord.total_score
                    words.add(recordWord)
                }

                val content = recordResult.sentence
                // SentenceUtil.toIndex is applied to a copy of the word list with the sentence
                // text; words stay null when the content is null.
                recordResult.words = content?.let { with(SentenceUtil) { ArrayList(words).toIndex(it) } }
                recordResult.sid = sid
                recordResult.from = "evaluating"
            }
            // An empty string is passed when no path was set.
            onRecordListener?.onRecordComplete(path ?: "", recordResult)
        } catch (e: Exception) {
            LogUtils.i(e)
            // Any parsing or mapping exception is reported with code 6006, and the raw XML goes
            // into the log message.
            runError(6006, Utils.getApp().getString(R.string.speech_recorder_imp_record_decode_data_fail), Utils.getApp().getString(R.string.speech_recorder_imp_record_decode_data_fail_x , resultString), ErrorResult())
        }
    }
    /**
     * 检测单词是否正确
     */
    private fun checkWord(word: Word): Boolean {
        // A word with no syllables counts as wrong, and one rejected syllable rejects the whole
        // word.
        if (word.sylls == null || word.sylls.size <= 0) return false
        for (syll in word.sylls) {
            if (!checkSyll(syll)) return false
        }
        return true
    }

    /**
     * 校验音节
     */
    private fun checkSyll(syll: Syll): Boolean {
        // dp_message 64 or 32 passes at once, any other non-zero value fails, and 0 defers to the
        // phones.
        if (syll.dp_message == 64) {
            return true
        }
        if (syll.dp_message == 32) {
            return true
        }
        if (syll.dp_message != 0) {
            return false
        }
        for (phone in syll.phones) {
            if (!checkPhone(phone)) return false
        }
        return true
    }

    /**
     * 音素检测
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
        // With dp_message 0, a phone passes only if perr_level_msg is at most 3 and perr_msg is 0
        // or 2; level 2 with perr_msg 1 fails.
        if (phone.perr_level_msg > 3) {
            return false // 错误分级
        }
        return phone.perr_msg == 0 || phone.perr_msg == 2 // 错误信息
    }

    /**
     * 录音音量变化
     */
    override fun onVolumeChanged(v: Int, data: ByteArray?) {
        var volumn = v
        // 去除vad功能后无法从回调中获取音量大小，自行计算
        if (isVadClosed && data != null) {
            // With VAD off, the level is computed from the audio buffer instead of the callback
            // value.
            volumn = VolumeUtil.computeVolume(data, data.size)
        }
        // 记录最大音量
        if (volumn > maxVolume) {
            maxVolume = volumn
        }
        // Every update is forwarded, while the peak is kept for isAloud.
        onRecordListener?.onRecording(volumn.toDouble())
    }

    /**
     * 开始说话监听
     */
    override fun onBeginOfSpeech() {
        onRecordListener?.onRecordStart()
    }

    /**
     * 结束说话监听
     */
    override fun onEndOfSpeech() {
        onRecordListener?.onRecordEnd()
    }

    /**
     * 讯飞事件
     */
    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        // 会话id事件
        if (20001 == eventType) {
            // The session id from event type 20001 is stored for results, errors and logs.
            sid = obj?.getString("session_id")
        }
    }

    /**
     * 讯飞错误回调
     */
    override fun onError(error: SpeechError?) {
        // The message comes from the mapped error text first, then the SDK description, then a
        // fixed fallback; the error code is appended in brackets.
        val msg = RecordConstant.getSpeechErrorMsg(error?.errorCode) ?: error?.errorDescription ?: "录音失败"
        runError(RecordConstant.SPEECH_ERROR, msg + "[" + error?.errorCode + "]", "onError:" + error?.toString(), ErrorResult(error?.errorCode, null, error?.toString(), null))
    }

    /**
     * 音量是否小
     */
    private fun isAloud(): Boolean {
        // With judging disabled, every result counts as loud enough.
        if (!enableJudgeDB) {
            return true
        }
        // The threshold comes from RecordStorage; for example, a peak of 5 against a minimum of 10
        // reports VOLUME_SMALL, and onResult then returns without parsing.
        val minVolume: Int = RecordStorage.me.iFlyMinVolume
        val isAloud = maxVolume >= minVolume
        if (!isAloud) {
            // 音量小
            runError(RecordConstant.VOLUME_SMALL, RecordConstant.VOLUME_SMALL_MESSAGE,
                    Utils.getApp().getString(R.string.speech_recognizer_imp_voice_is_low_max_x_min_x, maxVolume, minVolume), ErrorResult())
        }
        return isAloud
    }

    /**
     * The error is stamped with source and sid only when a listener is set, but logging happens
     * either way.
     */
    private fun runError(code: Int, message: String, logMsg: String, error: ErrorResult?) {
        onRecordListener?.apply {
            if (error != null) {
                error.from = "evaluating"
                error.xfSid = sid
            }
            onRecordError(code, message, error)
        }
        var msg = "code=$code;msg=$logMsg;sid=$sid;path=$path"
        LogUtils.e("录音失败：speech", msg)
        JoJoLogger.setTag("录音模块").e("录音出错：讯飞评测:$msg")
    }
}

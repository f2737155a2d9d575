/*
 * Runs dictation through the iFlytek SpeechRecognizer and reports progress to one
 * OnRecordListener. Construction creates the SDK utility and a recognizer with default parameters.
 * setParameter, setPath and setLocalJudgeDB take effect at the next start, which sets the audio
 * save path and begins listening with this object as the RecognizerListener. From then on the SDK
 * callbacks drive the flow: onVolumeChanged tracks the peak volume, onEvent captures the session
 * id, and onResult merges numbered segments into mIatResults and pushes the cumulative text. The
 * last result must pass a volume check before completion is reported, and failures go through
 * runError, which tags the error with the session id and logs it.
 */
package com.ralneza.android.core.base.record.impl

import android.os.Bundle

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.github.promeg.pinyinhelper.Pinyin
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.util.VolumeUtil
import com.ralneza.android.core.base.record.R
import com.ralneza.android.core.base.record.RecordStorage
import com.ralneza.android.core.base.record.interfaces.ISpeechRecognizer
import com.ralneza.android.core.base.record.interfaces.OnRecordListener
import com.ralneza.android.core.base.record.interfaces.RecordConstant
import com.ralneza.android.core.base.record.model.ErrorResult
import com.ralneza.android.core.base.record.model.RecognResult
import com.ralneza.android.core.base.record.model.RecordResult
import com.ralneza.android.core.base.record.model.RecordWord

class SpeechRecognizerImpl : ISpeechRecognizer, InitListener,
    RecognizerListener {

    /**日志标记*/
    private var tag = "SpeechRecognizerImpl"
    /**识别器*/
    private var mIat: SpeechRecognizer? = null

    private var startTime: Long = 0
    /**
     * Session id taken from onEvent. start resets it to null, so errors raised before that event
     * carry no id.
     */
    private var sid: String? = null
    /**
     * Output path of the current session, kept after start for the completion callback and the
     * error trace.
     */
    private var path: String? = null
    private var externalPath: String? = null

    /**最大音量*/
    private var maxVolume = 0

    private var extra: Map<String, String>? = null
    private var onRecordListener: OnRecordListener? = null

    /**识别内容，key 为 star+分段序号*/
    private val mIatResults = LinkedHashMap<String, String>()

    /**
     * True after a setParameter call that included vad_enable=0. While it is true, onVolumeChanged
     * computes volume from the audio bytes itself.
     */
    private var isVadClosed = false

    //是否开启分贝检测
    private var enableJudgeDB = true

    /**
     * The SDK utility is created before initSpeech builds the recognizer, and onInit on this
     * object reports an init failure.
     */
    init {
        SpeechUtility.createUtility(Utils.getApp(), RecordConstant.SPEECH_ID)
        initSpeech()
    }

    override fun start(endOfTheFile: Boolean) {
        sid = null
        maxVolume = 0
        startTime = System.currentTimeMillis()
        // getPath consumes externalPath, so this value replaces any asr_audio_path given through
        // setParameter.
        mIat?.setParameter("asr_audio_path", getPath())
        startRecognition()
    }

    override fun stop() {
        // Only an active session is stopped and reported with onRecordEnd. Calling stop while not
        // listening does nothing.
        if (mIat?.isListening == true) {
            mIat?.stopListening()
            onRecordListener?.onRecordEnd()
        }
    }

    override fun cancel() {
        mIat?.cancel()
    }

    override fun setExtra(extra: Map<String, String>?) {
        this.extra = extra
    }

    override fun setParameter(parameter: Map<String, String>?) {
        // asr_audio_path is also kept as externalPath, so it becomes the output path at the next
        // start. A null map clears externalPath.
        externalPath = parameter?.get("asr_audio_path")
        mIat?.apply {
            // The flag is reset before the loop so that an earlier vad_enable=0 does not carry
            // over to a map without it.
            isVadClosed = false
            parameter?.forEach {
                setParameter(it.key, it.value)
                if ("vad_enable" == it.key && "0" == it.value) {
                    isVadClosed = true
                }
            }
        }
    }

    override fun setLocalJudgeDB(enableJudgeDB: Boolean) {
        this.enableJudgeDB = enableJudgeDB
    }

    override fun setPath(path: String?) {
        externalPath = path
    }

    override fun setMaxDuration(maxDuration: Int) {

    }

    override fun setOnRecordListener(onRecordListener: OnRecordListener?) {
        this.onRecordListener = onRecordListener
    }

    override fun writeAudio(buffer: ByteArray?, offset: Int, length: Int) {
        mIat?.writeAudio(buffer, offset, length)
    }

    /**
     * These values are defaults: a later setParameter call overwrites any key, and start always
     * replaces asr_audio_path.
     */
    private fun initSpeech() {
        mIat = SpeechRecognizer.createRecognizer(Utils.getApp(), this)
        mIat?.apply {
            setParameter("speech_timeout", "30000") //音频超时时间
            setParameter("vad_bos", "5000")    //前端点，发音前静音
            setParameter("vad_eos", "10000")     //后端点，发音后静音
            setParameter("timeout", "20000")         //请求超时
            setParameter("sample_rate", "16000")
            setParameter("asr_ptt", "0")      //输入内容的标点方式，注意是ptt
            setParameter("accent", "mandarin")

            setParameter("result_type", "json")
            setParameter("language", "zh_cn")
            // 开启动态修正功能。
            setParameter("dwa", "wpgs")
            setParameter("nunum", "0")
        }
    }

    private fun getPath(): String {
        // tag is passed to getOutputPath along with the pcm extension. externalPath is then
        // cleared so a caller's path applies to one session only.
        path = RecordConstant.getOutputPath(externalPath, "pcm", tag)
        externalPath = null
        return path!!
    }

    private fun startRecognition() {
        // Segments from the previous session are dropped.
        mIatResults.clear()
        mIat?.startListening(this)
    }

    override fun onInit(code: Int) {
        // Zero means success. Any other code is reported as SPEECH_ERROR, with the code in the
        // message and in the ErrorResult.
        if (code != 0) {
            runError(
                code = RecordConstant.SPEECH_ERROR,
                msg = Utils.getApp()
                    .getString(R.string.speech_recognizer_imp_recording_init_fail_x, code),
                log = Utils.getApp()
                    .getString(R.string.speech_recognizer_imp_recording_init_fail_x, code),
                error = ErrorResult(
                    code = code,
                    xfMessage = Utils.getApp()
                        .getString(R.string.speech_recognizer_imp_recording_init_fail)
                )
            )
        }
    }

    override fun onResult(results: RecognizerResult?, isLast: Boolean) {
        LogUtils.e("RecognizerResult", results?.resultString)

        val result = GsonUtils.fromJson(results?.resultString, RecognResult::class.java)
        // With dynamic correction ("wpgs"), each result is kept under its sn. "rpl" first drops the
        // results numbered in its rg range, which it replaces.
        if (result.pgs == "rpl") {
            // Example: with star1=a and star2=b stored, a result with pgs=rpl, rg=[1,2] and sn=3
            // removes both entries and then stores star3, so the text becomes only the new
            // result's words.
            result.rg?.let { (begin, end) -> (begin..end).forEach { mIatResults.remove("star$it") } }
        }
        mIatResults["star${result.sn}"] = getStr(result)

        // Intermediate results send the cumulative text of all kept segments. Only the last one
        // (ls true) goes on to the volume check.
        if (!result.ls) {
            onRecordListener?.onRecordResult(getResult(result))
            return
        }
        // When isAloud fails it has already reported VOLUME_SMALL, so the last result ends without
        // onRecordComplete.
        if (isAloud()) {
            onRecordListener?.onRecordComplete(
                path = path ?: "",
                extra = getResult(result).apply {
                    this.sid = this@SpeechRecognizerImpl.sid
                    this.from = "recognition"
                }
            )
        }
    }

    private fun getResult(originResult: RecognResult): RecordResult {
        // LinkedHashMap keeps insertion order, so the segments read in the order they came.
        val text = StringBuffer().apply {
            for ((_, value) in mIatResults) {
                append(value)
            }
        }.toString()

        // Builds one RecordWord per character of the merged text, with that character's pinyin as
        // its phoneme; text of 4 characters gives 4 words.
        val words = ArrayList<RecordWord>(text.length).apply {
            for (char in text) {
                val word = char.toString()
                val phoneme = Pinyin.toPinyin(char)
                add(RecordWord(word = word, phoneme = phoneme))
            }
        }
        return RecordResult(
            sentence = text,
            words = words,
            originResult = originResult
        )
    }

    private fun getStr(result: RecognResult): String {
        var str = ""
        // Every word of every entry in each cw list is appended in order. A null ws gives an empty
        // string.
        result.ws?.forEach { ws ->
            ws.cw?.forEach { word ->
                str += word.w
            }
        }
        return str
    }

    override fun onVolumeChanged(volume: Int, bs: ByteArray?) {
        var volume = volume
        // With VAD closed, the SDK's volume is replaced by one computed from the raw bytes. A null
        // byte array keeps the SDK's value.
        if (isVadClosed && null != bs) {
            // vad 关闭时根据音频数据自行计算音量
            volume = VolumeUtil.computeVolume(bs, bs.size)
        }
        // maxVolume keeps the session peak for isAloud. start resets it to 0.
        if (volume > maxVolume) {
            maxVolume = volume
        }

        onRecordListener?.onRecording(volume.toDouble())
    }

    override fun onBeginOfSpeech() {
        onRecordListener?.onRecordStart()
    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        // For event type 20001, the Bundle's session_id is stored. It later goes into completion
        // extras, ErrorResult and the trace log.
        if (20001 == eventType) {
            sid = obj?.getString("session_id")
        }
    }

    override fun onEndOfSpeech() {
        onRecordListener?.onEndOfSpeech()
        onRecordListener?.onRecordEnd()
    }

    override fun onError(error: SpeechError?) {
        // The message falls back in order: the text mapped for the error code, then the SDK's
        // description, then a string resource. The code is then appended in brackets.
        val msg = RecordConstant.getSpeechErrorMsg(error?.errorCode)
            ?: error?.errorDescription
            ?: Utils.getApp().getString(R.string.speech_recognizer_imp_record_fail)

        runError(
            code = RecordConstant.SPEECH_ERROR,
            msg = "$msg[${error?.errorCode}]",
            log = "onError:${error?.toString()}",
            error = ErrorResult(
                code = error?.errorCode,
                xfMessage = error?.toString()
            )
        )
    }

    /**
     * 最大音量是否大于最小音量
     */
    private fun isAloud(): Boolean {
        // With decibel checking turned off through setLocalJudgeDB(false), every last result
        // counts as loud enough.
        if (!enableJudgeDB){
            return true
        }
        val config = RecordStorage.me
        val flyMinVolume = config.getIFlyMinVolume()
        // Example: with flyMinVolume 10, a peak of 8 reports VOLUME_SMALL and returns false, while
        // a peak of 10 passes.
        val isAloud = maxVolume >= flyMinVolume
        if (!isAloud) {
            runError(
                code = RecordConstant.VOLUME_SMALL,
                msg = RecordConstant.VOLUME_SMALL_MESSAGE,
                log = Utils.getApp().getString(
                    R.string.speech_recognizer_imp_voice_is_low_max_x_min_x,
                    maxVolume,
                    flyMinVolume
                ),
                error = ErrorResult()
            )
        }

        return isAloud
    }

    /**
     * A null error reaches the listener as null. Otherwise it is tagged with from=recognition and
     * the current sid, and the traceId combines code, log text, sid and path for both loggers.
     */
    private fun runError(code: Int, msg: String, log: String, error: ErrorResult?) {
        onRecordListener?.onRecordError(code, msg, error?.apply {
            from = "recognition"
            xfSid = sid
        })

        val traceId =
            "code=$code;msg=$log;sid=$sid;path=$path"
        LogUtils.e("录音失败：recognizer", traceId)
        JoJoLogger.setTag("录音模块").e("录音出错：讯飞听写:$traceId")
    }
}

/*
 * Runs one speech-recognition task at a time by pairing an optional microphone recorder with an
 * optional dictation engine and relaying their events to a single listener. start() picks the
 * engine from the recognizer type, vendor and processing mode, builds a 16 kHz mono recorder when
 * the internal audio source is used, wires both in go() and launches them in
 * realStartRecognizer(). Recorder buffers are pushed into the engine as they arrive. When
 * recording completes, a streaming engine is told to stop listening and a batch engine is handed
 * the saved file. The shared state field gates start(), stop() and cancel(); success, failure and
 * cancel release both components and return it to IDEL, and listener callbacks are posted to the
 * main thread while log callbacks run on the calling thread.
 */
package cn.ralneza.android.core.base.speechrecognizer

import android.content.Context
import android.os.Handler
import android.os.Looper

import cn.ralneza.android.core.base.speechrecognizer.bean.LogLevel
import cn.ralneza.android.core.base.speechrecognizer.bean.ProcessingMode
import cn.ralneza.android.core.base.speechrecognizer.bean.RecognizerConfig
import cn.ralneza.android.core.base.speechrecognizer.bean.SpeechRecognizerException
import cn.ralneza.android.core.base.speechrecognizer.bean.SpeechRecognizerState
import cn.ralneza.android.core.base.speechrecognizer.bean.SpeechRecognizerType
import cn.ralneza.android.core.base.speechrecognizer.bean.SpeechVendorType
import cn.ralneza.android.core.base.speechrecognizer.interfaces.SpeechRecognizerInterface
import cn.ralneza.android.core.base.speechrecognizer.listener.SpeechRecognizerListener
import cn.ralneza.android.core.base.speechrecognizer.listener.SpeechRecognizerLogListener
import cn.ralneza.android.core.base.voicedictation.JoJoTAIBatchVoiceDictationEngine
import cn.ralneza.android.core.base.voicedictation.JoJoTAIVoiceDictationEngine
import cn.ralneza.android.core.base.voicedictation.JoJoVoiceDictationEngine
import cn.ralneza.android.core.base.voicedictation.bean.VoiceDictationLogLevel
import cn.ralneza.android.core.base.voicedictation.bean.VoiceDictionType
import cn.ralneza.android.core.base.voicedictation.bean.exception.VoiceDictationException
import cn.ralneza.android.core.base.voicedictation.bean.result.VoiceDicationResult
import cn.ralneza.android.core.base.voicedictation.interfaces.JoJoVoiceDictationEngineInterface
import cn.ralneza.android.core.base.voicedictation.listener.VoiceDictationListener
import cn.ralneza.android.core.base.voicedictation.listener.VoiceDictationLogListener

import com.google.gson.Gson
import com.braronix.jojoaudiorecord.JoJoAudioRecord
import com.braronix.jojoaudiorecord.bean.JJErrorBean
import com.braronix.jojoaudiorecord.enums.JJRecordChannelLayout
import com.braronix.jojoaudiorecord.enums.JJRecordEncodeFormat
import com.braronix.jojoaudiorecord.enums.JJRecordLogLevel
import com.braronix.jojoaudiorecord.enums.JJRecordSampleRate
import com.braronix.jojoaudiorecord.interfaces.IJJAudioRecordInfo
import com.braronix.jojoaudiorecord.interfaces.IJJAudioRecordLog

import java.util.UUID

/**
 * The constructor is private, so the only instance is the one reached through me, and all callers
 * share its task state.
 */
class JoJoSpeechRecognizer private constructor() : SpeechRecognizerInterface {

    companion object {
        private const val LOG_TAG = "SpeechControl"

        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still create exactly
         * one instance.
         */
        val me: JoJoSpeechRecognizer by lazy {
            JoJoSpeechRecognizer()
        }
    }

    /**
     * The current task's recorder and engine are kept so stop(), cancel() and writeAudio() can
     * reach them. Either is null when its role is not used, for example no recorder with an
     * external audio source.
     */
    private var oldAudioRecord: JoJoAudioRecord? = null
    private var oldVoiceDictationEngine: JoJoVoiceDictationEngineInterface? = null
    private var speechRecognizerListener: SpeechRecognizerListener? = null
    private var speechRecognizerLogListener: SpeechRecognizerLogListener? = null
    /**
     * Set in start() before the engine is built and not cleared when a task ends, so logs written
     * after success or failure still carry the last task's id.
     */
    private var recognizerTaskId = ""
    /**
     * Copied from the config on each start(); it decides whether writeAudio() forwards data and
     * whether stop() goes through the recorder or straight to the engine.
     */
    private var useInternalAudioSource = true
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Volatile so that state written from recorder or engine callbacks on other threads is seen by
     * the next start(), stop() or cancel() call.
     */
    @Volatile
    private var state: SpeechRecognizerState = SpeechRecognizerState.IDEL


    private val gson by lazy {
        Gson()
    }

    /**
     * Returns the new task id, or null without touching the running task when the state is STARTED
     * or STOPPING.
     */
    override fun start(context: Context, recognizerConfig: RecognizerConfig): String? {
        //如果识别正在进行，则不允许重新开启。
        if (state != SpeechRecognizerState.IDEL) {
            dealSpeechRecognizerOnLog(
                LogLevel.INFO,
                "$recognizerTaskId control start failure,The task is in progress,status:$state"
            )
            return null
        }
        // State is already IDEL here, but objects can remain from a record-only task, whose
        // completion sets IDEL without releasing its recorder; this releases them before new ones
        // are made.
        cancelCurrentTask()
        val taskId = UUID.randomUUID().toString()
        // Must be assigned before getVoiceDictationEngine(), which passes recognizerTaskId into
        // the engine constructors.
        recognizerTaskId = taskId
        state = SpeechRecognizerState.STARTED
        useInternalAudioSource = recognizerConfig.useInternalAudioSource
        dealOnStart()
        // Null when the recognizer type is neither TRANSLITERATION nor EVALUATION, which makes the
        // task record-only.
        val voiceDictationVendor = getVoiceDictationEngine(recognizerConfig, recognizerConfig.speechRecognizerType)
        val audioRecord = if (recognizerConfig.useInternalAudioSource) {
            getAudioRecord(context, recognizerConfig.recordFileEncodeFormat)
        } else {
            null
        }
        oldVoiceDictationEngine = voiceDictationVendor
        oldAudioRecord = audioRecord
        go(voiceDictationVendor, audioRecord, recognizerConfig)
        return recognizerTaskId
    }

    /**
     * Only an external audio source feeds the engine this way; with the internal recorder the data
     * is dropped. With no engine the call does nothing.
     */
    override fun writeAudio(audioData: ByteArray) {
        if (!useInternalAudioSource) {
            oldVoiceDictationEngine?.writeAudio(audioData)
        }
    }

    /**
     * Only a STARTED task can be stopped; calling again while STOPPING just logs.
     */
    override fun stop() {
        if (state != SpeechRecognizerState.STARTED) {
            dealSpeechRecognizerOnLog(
                LogLevel.INFO,
                "$recognizerTaskId control stop failure,No task is running,status:$state"
            )
            return
        }
        // Stopping the recorder leads to its onComplete, which then finishes the engine according
        // to the processing mode; with no recorder the engine is told to stop listening directly.
        if (useInternalAudioSource) {
            oldAudioRecord?.stop()
        } else {
            oldVoiceDictationEngine?.stopListening()
        }
        // STOPPING still blocks start(), which needs IDEL. Only success, failure, cancel or the
        // completion of a record-only task return the state to IDEL.
        state = SpeechRecognizerState.STOPPING
        dealOnStop()
    }


    /**
     * Works from both STARTED and STOPPING, so a task waiting for its final result can still be
     * abandoned.
     */
    override fun cancel() {
        if (state == SpeechRecognizerState.IDEL) {
            dealSpeechRecognizerOnLog(
                LogLevel.INFO,
                "$recognizerTaskId control cancel failure,No task is running,status:$state"
            )
            return
        }
        cancelCurrentTask()
        dealOnCancel()
    }

    override fun setSpeechRecognizerListener(speechRecognizerListener: SpeechRecognizerListener) {
        this.speechRecognizerListener = speechRecognizerListener
    }

    override fun setSpeechRecognizerLogListener(speechRecognizerLogListener: SpeechRecognizerLogListener) {
        this.speechRecognizerLogListener = speechRecognizerLogListener
    }

    /**
     * State goes to IDEL first, so start() is allowed again as soon as this returns. Each
     * component is cancelled, its listener detached, and the reference dropped.
     */
    private fun cancelCurrentTask() {
        state = SpeechRecognizerState.IDEL
        oldAudioRecord?.cancel()
        oldAudioRecord?.setAudioRecordInfoListener(null)
        oldAudioRecord = null
        // An engine cancel may fire the engine's onCancel, which only logs; the public cancel
        // notification comes from cancel() through dealOnCancel().
        oldVoiceDictationEngine?.cancel()
        oldVoiceDictationEngine?.setVoiceDictationLogListener(null)
        oldVoiceDictationEngine = null
    }

    /**
     * Registers the engine and recorder callbacks before anything is started, so no early event is
     * missed, then starts the task.
     */
    private fun go(
        voiceDictationEngine: JoJoVoiceDictationEngineInterface?,
        audioRecorder: JoJoAudioRecord?,
        recognizerConfig: RecognizerConfig
    ) {
        // 处理语音转写
        voiceDictationEngine?.setVoiceDictationListener(object : VoiceDictationListener {
            override fun onStart(taskId: String) {
                dealSpeechRecognizerOnLog(
                    LogLevel.INFO,
                    "$recognizerTaskId voiceEffectsTask onStart"
                )
            }

            override fun onStop(taskId: String) {
                dealSpeechRecognizerOnLog(
                    LogLevel.INFO,
                    "$recognizerTaskId voiceEffectsTask onStop"
                )
            }

            // Success reports the configured audioPath rather than the recorder's savePath, and
            // ends the task through dealOnSuccess().
            override fun onSuccess(taskId: String) {
                dealSpeechRecognizerOnLog(
                    LogLevel.INFO,
                    "$recognizerTaskId voiceEffectsTask onSuccess"
                )
                dealOnSuccess(recognizerConfig.audioPath)

            }

            override fun onCancel(taskId: String) {
                dealSpeechRecognizerOnLog(
                    LogLevel.INFO,
                    "$recognizerTaskId voiceEffectsTask onCancel"
                )
            }

            override fun onFailure(voiceDictationException: VoiceDictationException, taskId: String) {
                dealSpeechRecognizerOnLog(
                    LogLevel.ERROR,
                    "$recognizerTaskId voiceEffectsTask onFailure:${voiceDictationException.code}-${voiceDictationException.message}",
                )
                // Engine errors are rewrapped with the same code and message; dealOnFailure() then
                // releases both components.
                dealOnFailure(SpeechRecognizerException(voiceDictationException.code, voiceDictationException.message))
            }

            // The result reaches the listener before the log line. Serialization is wrapped
            // because a failure there must not block result delivery, and the exception message is
            // logged in place of the JSON.
            override fun onResult(result: VoiceDicationResult, taskId: String) {
                dealOnResult(result)
                val json = try {
                    gson.toJson(result)
                } catch (e: Throwable) {
                    e.message
                }
                dealSpeechRecognizerOnLog(
                    LogLevel.INFO,
                    "$recognizerTaskId voiceEffectsTask onResult:${json}",
                )

            }

        })
        voiceDictationEngine?.setVoiceDictationLogListener(object : VoiceDictationLogListener {
            override fun onLog(tag: String, level: VoiceDictationLogLevel, message: String) {
                // Engine log levels collapse to two: ERROR stays ERROR, every other level becomes
                // INFO.
                val realLevel = if (level == VoiceDictationLogLevel.ERROR) {
                    LogLevel.ERROR
                } else {
                    LogLevel.INFO
                }
                realLog(tag, realLevel, message)
            }
        })

        // 处理录音
        audioRecorder?.setAudioRecordInfoListener(object : IJJAudioRecordInfo {
            override fun onStartRecord(taskId: String) {
                dealSpeechRecognizerOnLog(
                    LogLevel.INFO,
                    "$recognizerTaskId recorder onStart"
                )
            }

            // Each recorded buffer goes to the engine first, then to the listener on the main
            // thread. The recorder's own taskId is passed on, and it equals recognizerTaskId
            // because realStartRecognizer starts the recorder with that id.
            override fun onRecording(taskId: String, buffer: ByteArray, volume: Double, time: Long) {
                voiceDictationEngine?.writeAudio(buffer)
                dealSpeechRecognizerOnLog(
                    LogLevel.INFO,
                    "$recognizerTaskId recorder onRecording:${volume}-$time"
                )
                dealOnRecording(taskId, buffer, volume, time)
            }

            override fun onStop(taskId: String) {
                dealSpeechRecognizerOnLog(
                    LogLevel.INFO,
                    "$recognizerTaskId recorder onStop"
                )
            }

            // Fires after stop() or when maxDuration runs out, which isTimeOut reports. State
            // becomes STOPPING either way, so start() stays blocked until the engine finishes.
            override fun onComplete(taskId: String, savePath: String, isTimeOut: Boolean) {
                state = SpeechRecognizerState.STOPPING
                dealSpeechRecognizerOnLog(
                    LogLevel.INFO,
                    "$recognizerTaskId recorder onComplete:$savePath-$isTimeOut"
                )
                // Record-only task: a null result is reported and state returns to IDEL at once.
                // The recorder stays in oldAudioRecord until the next start() or cancel().
                if (null == voiceDictationEngine) {
                    dealOnResult(null)
                    state = SpeechRecognizerState.IDEL
                } else {
                    when (recognizerConfig.processingMode) {
                        ProcessingMode.STREAMING -> {
                            // Streaming engines already have every buffer, so only the end of
                            // input is signalled; onSuccess or onFailure follows from the engine.
                            voiceDictationEngine.stopListening()
                        }
                        ProcessingMode.BATCH -> {
                            // Batch engines work from the saved file at savePath once recording is
                            // over.
                            voiceDictationEngine.processBatchAudio(savePath)
                        }
                    }
                }
            }

            override fun onCancel(taskId: String, savePath: String) {
                dealSpeechRecognizerOnLog(
                    LogLevel.INFO,
                    "$recognizerTaskId recorder onCancel"
                )
            }

            override fun onError(taskId: String, errorInfo: JJErrorBean) {
                dealSpeechRecognizerOnLog(
                    LogLevel.ERROR,
                    "$recognizerTaskId recorder onFailure:${errorInfo.code}-${errorInfo.msg}"
                )
                // The message joins the main and detail texts, so a recorder error with no detail
                // ends in ":null".
                dealOnFailure(SpeechRecognizerException(errorInfo.code, "${errorInfo.msg}:${errorInfo.detail?.msg}"))
            }
        })
        audioRecorder?.setAudioRecordLogListener(object : IJJAudioRecordLog {
            override fun onLog(tag: String, level: JJRecordLogLevel, content: String) {
                val realLevel = if (level == JJRecordLogLevel.ERROR) {
                    LogLevel.ERROR
                } else {
                    LogLevel.INFO
                }
                realLog(tag, realLevel, content)
            }
        })

        realStartRecognizer(recognizerTaskId, recognizerConfig, audioRecorder, voiceDictationEngine)
    }

    private fun realStartRecognizer(
        taskId: String,
        recognizerConfig: RecognizerConfig,
        audioRecorder: JoJoAudioRecord?,
        voiceDictationEngine: JoJoVoiceDictationEngineInterface?
    ) {
        // In streaming mode the engine starts listening before the recorder starts, so it is ready
        // for the first buffer. In batch mode only the recorder starts, and the engine runs later
        // from onComplete.
        when (recognizerConfig.processingMode) {
            ProcessingMode.STREAMING -> {
                voiceDictationEngine?.startListening()
                audioRecorder?.start(taskId, recognizerConfig.audioPath, recognizerConfig.maxDuration)
            }
            ProcessingMode.BATCH -> {
                audioRecorder?.start(taskId, recognizerConfig.audioPath, recognizerConfig.maxDuration)
            }
        }
    }

    private fun getVoiceDictationEngine(
        recognizerConfig: RecognizerConfig,
        speechRecognizerType: SpeechRecognizerType
    ): JoJoVoiceDictationEngineInterface? {
        // Any other recognizer type yields no engine.
        val voiceDictionType = when (speechRecognizerType) {
            SpeechRecognizerType.TRANSLITERATION -> VoiceDictionType.TRANSLITERATION
            SpeechRecognizerType.EVALUATION -> VoiceDictionType.EVALUATION
            else -> null
        }
        if (null == voiceDictionType) {
            return null
        }
        // IFLYTEK uses one engine class for both modes and also receives smartConvertParamsType;
        // TAI has separate streaming and batch classes.
        return when (recognizerConfig.speechVendorType) {
            SpeechVendorType.IFLYTEK -> {
                JoJoVoiceDictationEngine(
                    recognizerConfig.authConfig,
                    recognizerConfig.parameters,
                    voiceDictionType,
                    recognizerTaskId,
                    recognizerConfig.smartConvertParamsType
                )
            }
            SpeechVendorType.TAI -> {
                when (recognizerConfig.processingMode) {
                    ProcessingMode.STREAMING -> {
                        JoJoTAIVoiceDictationEngine(
                            recognizerConfig.authConfig,
                            recognizerConfig.parameters,
                            voiceDictionType,
                            recognizerTaskId
                        )
                    }
                    ProcessingMode.BATCH -> {
                        JoJoTAIBatchVoiceDictationEngine(
                            recognizerConfig.authConfig,
                            recognizerConfig.parameters,
                            voiceDictionType,
                            recognizerTaskId
                        )
                    }
                }
            }
        }
    }

    /**
     * Sample rate and channel layout are fixed at 16 kHz mono; only the file encoding comes from
     * the config.
     */
    private fun getAudioRecord(context: Context, recordFileEncodeFormat: JJRecordEncodeFormat): JoJoAudioRecord {
        return JoJoAudioRecord(
            context,
            recordFileEncodeFormat,
            JJRecordSampleRate.SAMPLE_RATE_16000,
            JJRecordChannelLayout.CHANNEL_LAYOUT_MONO
        )
    }

    private fun dealOnStart() {
        // The id is copied into a local before posting so that the posted callback keeps this
        // task's id even if start() replaces recognizerTaskId before the main thread runs it.
        val taskId = recognizerTaskId
        handler.post {
            speechRecognizerListener?.onStart(taskId)
        }
        dealSpeechRecognizerOnLog(LogLevel.INFO, "$recognizerTaskId control callback onStart")
    }

    private fun dealOnStop() {
        val taskId = recognizerTaskId
        handler.post {
            speechRecognizerListener?.onStop(taskId)
        }
        dealSpeechRecognizerOnLog(LogLevel.INFO, "$recognizerTaskId control callback onStop")
    }

    private fun dealOnRecording(taskId: String, buffer: ByteArray, volume: Double, time: Long) {
        handler.post {
            speechRecognizerListener?.onRecording(taskId, buffer, volume, time)
        }
        dealSpeechRecognizerOnLog(LogLevel.INFO, "$recognizerTaskId control callback onRecording:${volume}-$time")
    }

    private fun dealOnCancel() {
        val taskId = recognizerTaskId
        handler.post {
            speechRecognizerListener?.onCancel(taskId)
        }
        dealSpeechRecognizerOnLog(LogLevel.INFO, "$recognizerTaskId control callback OnCancel")
    }

    /**
     * Also used with a null result when a record-only task completes.
     */
    private fun dealOnResult(result: VoiceDicationResult?) {
        val json = try {
            gson.toJson(result)
        } catch (e: Throwable) {
            e.message
        }

        val taskId = recognizerTaskId
        handler.post {
            speechRecognizerListener?.onResult(result, taskId)
        }
        dealSpeechRecognizerOnLog(LogLevel.INFO, "$recognizerTaskId control callback onResult:$json")
    }

    private fun dealOnSuccess(audioPath: String) {
        // Components are released and state reset before the listener hears of success.
        // cancelCurrentTask() does not change recognizerTaskId, so the id captured next is still
        // the finished task's.
        cancelCurrentTask()
        val taskId = recognizerTaskId
        handler.post {
            speechRecognizerListener?.onSuccess(audioPath, taskId)
        }
        dealSpeechRecognizerOnLog(LogLevel.INFO, "$recognizerTaskId control callback onSuccess:$audioPath")
    }

    /**
     * Like success, failure ends the task first, so the listener may call start() again from its
     * onFailure.
     */
    private fun dealOnFailure(speechRecognizerException: SpeechRecognizerException) {
        cancelCurrentTask()
        val taskId = recognizerTaskId
        handler.post {
            speechRecognizerListener?.onFailure(speechRecognizerException, taskId)
        }
        dealSpeechRecognizerOnLog(
            LogLevel.ERROR,
            "$recognizerTaskId callback onFailure:${speechRecognizerException.code}-${speechRecognizerException.message}"
        )
    }

    private fun dealSpeechRecognizerOnLog(level: LogLevel, message: String) {
        realLog(LOG_TAG, level, message)
    }

    /**
     * Every log, including those forwarded from the engine and recorder, is tagged with
     * recognizerTaskId as it stands when the log is written.
     */
    private fun realLog(tag: String, level: LogLevel, message: String) {
        speechRecognizerLogListener?.onLog(tag, level, message, recognizerTaskId)
    }
}

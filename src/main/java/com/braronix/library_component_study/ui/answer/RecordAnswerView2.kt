/*
 * Shows one question whose answer is a voice recording and reports the result through an
 * OnAnswerListener. update stores the QuestionInfo, copies its ExtraInfo into a RecordManager,
 * chooses a recorder and binds it to this view. The RecordManager callbacks wired in init keep the
 * latest recording path. When the learner moves on, they write that path, a status and an upload
 * type into the question's StudyInfo and pass it to onCompleted. startPlayVoice reads questionInfo
 * and studyInfo, so it only acts as intended after update has run.
 */
package com.braronix.library_component_study.ui.answer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.braronix.common.studylib.model.ExtraInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.record.RecordLayoutView
import com.braronix.common.studylib.widget.record.RecordManager
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.service.OnAnswerListener
import com.ralneza.android.core.base.record.TinyRecorder
import com.ralneza.android.core.base.record.interfaces.IRecorder

class RecordAnswerView2 @JvmOverloads constructor(
    context: Context,
    attrs:
    AttributeSet? = null, defStyleAttr: Int = 0
) : RecordLayoutView(context, attrs, defStyleAttr),
    IQuestionAnswerView {

    private var questionInfo: QuestionInfo? = null
    private var questionId = 0
    private var questionKey: String? = null
    private var studyInfo: StudyInfo? = null
    private var recordManager: RecordManager? = null
    private var recorder: IRecorder? = null
    private var path: String? = null
    private var mListener: OnAnswerListener? = null

    override fun setOnAnswerListener(onAnswerListener: OnAnswerListener) {
        mListener = onAnswerListener
        // Adds this view as an observer of the listener's lifecycle; a null lifecycle skips the
        // registration.
        mListener?.getViewLifecycle()?.apply { addObserver(this@RecordAnswerView2) }
    }

    /**
     * Taken from studyInfo.status in update, or -1 when there is no StudyInfo or status.
     */
    private var recordStatus = -1

    init {
        recordManager = RecordManager(context)
        recordManager!!.outViewListener = (object :
            RecordManager.OnRecordOutViewListener {
            override fun onRecordViewNext() {
                btnEnabled(false)
                // With no recording path, the answer completes with null instead of a StudyInfo,
                // and the button stays disabled.
                if (path.isNullOrEmpty()) {
                    mListener?.onCompleted(null)
                } else {
                    studyInfo?.let {
                        it.resource = path
                    }
                    // Upload type 1 always counts as correct; otherwise use the manager's result
                    studyInfo?.let {
                        it.status =
                            if (recordManager?.uploadRecordType == 1) {
                                1
                            } else {
                                // For upload type 13 the manager's correct value is used, falling
                                // back to 1 when it or the manager is null.
                                recordManager?.correct ?: 1
                            }
                    }
                    studyInfo?.let {
                        // The type mirrors the upload type chosen in update (3 or 13), or 3 if the
                        // manager is null.
                        it.type = recordManager?.uploadRecordType ?: 3
                    }
                    mListener?.onCompleted(studyInfo)
                }
            }

            override fun onRecordStart() {
                mListener?.onPlayVoice()
                // Start type 1 also starts the record countdown here, using recordTime or 0 when
                // it is missing.
                if (questionInfo?.recordStartType==1) {
                    startRecordCountDown(questionInfo?.recordTime?:0)
                }
            }

            override fun onRecordVoicePlay() {
                mListener?.onPlayVoice()
            }

            override fun onRecordComplete(path: String?) {
                // Each completed recording replaces the stored path, so the last one is what
                // onRecordViewNext submits.
                this@RecordAnswerView2.path = path
            }

            override fun onRecordError(error: Int, errorMsg: String) {
                super.onRecordError(error, errorMsg)
            }

            override fun onRecordVoiceStop() {
                super.onRecordVoiceStop()
            }
        })
    }

    override fun update(data: QuestionInfo) {
        this.questionInfo = data
        this.questionId = data.id
        this.questionKey = data.questionKey
        // setExtraInfo copies questionId and questionKey into the manager, so both must be
        // assigned before this call.
        this.setExtraInfo(data.extraInfo)
        this.studyInfo = data.studyData
        this.recordStatus = studyInfo?.status ?: -1
        // Empty or null recordText gives type 3 with an MP3 recorder. Any text gives type 13 with
        // a speed recorder that receives the sentence and pinyin.
        if (data.recordText.isNullOrEmpty()) {
            recordManager?.uploadRecordType = 3
            recorder = TinyRecorder.newMp3Record()
        } else {
            recordManager?.uploadRecordType = 13
            recordManager?.correctCount = data.recordCorrectCount
            recorder = TinyRecorder.newSpeedRecorder()
            val map = HashMap<String?, String?>().apply {
                put("sentence", data.recordText)
                put("pinyin", data.recordPinYin)
            }
            // The cast only changes the map's static type; a null recordPinYin is still stored as
            // a null value.
            @Suppress("UNCHECKED_CAST") recorder?.setExtra(map as Map<String, String>)
        }
        recorder.let { recordManager?.bindView(this@RecordAnswerView2, it) }
        val url = StepResourceManager.getResourceUrl(studyInfo?.resource)
        // If a URL resolves from the stored resource, it is loaded for playback with record type
        // 2; otherwise record type 3 is set.
        url?.let { setAudioPath(it)
            setRecordType(2)}?:kotlin.run {
            setRecordType(3)
        }
    }

    private fun setExtraInfo(question: ExtraInfo?) {
        if (question != null) {
            recordManager?.stepType = question.stepType
            recordManager?.batchId = question.batchId
            recordManager?.classKey = question.classKey
            recordManager?.lessonKey = question.lessonKey
            recordManager?.pageId = questionId
            recordManager?.stepId = question.stepId
            recordManager?.questionKey = questionKey
        }
    }

    override fun startPlayVoice() {
        if (questionInfo?.recordStartType==0) {
            showGuideView()
        }

        // An existing resource means the question was already answered, so no countdown or
        // recording starts; only the guide may show.
        if (!studyInfo?.resource.isNullOrEmpty()) {
            return
        }
        // Start type 0 waits 15 units before skipping. Type 1 starts the countdown and recording
        // at once. Any other value does nothing.
        if (questionInfo?.recordStartType==0) {
            startSkipCountDown(15)
        } else if (questionInfo?.recordStartType==1) {
            startRecordCountDown(questionInfo?.recordTime?:0)
            startRecord()
        }
    }

    override fun stopVoice() {
        stopAudio()
    }

    override fun getView(): View {
        return this
    }
}

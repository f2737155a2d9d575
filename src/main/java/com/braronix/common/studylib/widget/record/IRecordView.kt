package com.braronix.common.studylib.widget.record

import androidx.lifecycle.LifecycleObserver

/**
 * The recording panel as RecordManager drives it (RecordLayoutView is the one in the tree): record
 * and stop, the level meter, the recorded audio's playback, the countdowns and the guide.
 */
interface IRecordView {
    fun getLifecycleObserver(): LifecycleObserver
    fun startRecord()
    fun stopRecord()
    fun setStopRecordView()
    fun cancelRecord()
    fun setAudioPath(audio: String?)
    fun playAudio()
    fun stopAudio()
    fun setRecordListener(onRecordViewListener: OnRecordViewListener?)
    fun setRecordType(recordRType: Int)
    fun setRecordDb(db: Double)
    fun setTips(tips: String?)
    fun btnEnabled(enabled: Boolean)
    fun uploadRecordStop()
    fun startRecordCountDown(time: Int)
    fun startSkipCountDown(time: Int)
    fun showGuideView()
}

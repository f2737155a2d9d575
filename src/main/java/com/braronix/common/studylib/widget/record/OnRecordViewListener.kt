package com.braronix.common.studylib.widget.record

/** What the recording panel (IRecordView) reports to RecordManager. */
interface OnRecordViewListener {
    fun onRecordViwStop()
    fun onRecordViewStart()
    fun onRecordViewCancel()
    fun onRecordViewNext()
    fun onRelease()
    fun onRecordVoicePlay()
    fun onRecordVoiceStop()
}

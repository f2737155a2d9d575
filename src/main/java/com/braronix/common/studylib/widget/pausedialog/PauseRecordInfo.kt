package com.braronix.common.studylib.widget.pausedialog

// Written from its users (VideoPauseRecordView, VideoPauseRecordAdapter): one recording of the
// list; time is the duration text that MediaDurationUtil fills in.
data class PauseRecordInfo(
    var title: String? = null,
    var audio: String? = null,
    var time: String? = null
)

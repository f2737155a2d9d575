package com.braronix.common.studylib.widget.pausedialog

// Written from its user (VideoPauseRecordView): the fields it reads.
data class PauseRecordData(
    var title: String? = null,
    var audio: String? = null,
    var avatar: String? = null,
    var sex: Int = 0,
    var buttonText: String? = null,
    var indexOfList: Int = 0,
    var record: ArrayList<PauseRecordInfo>? = null
)

package com.braronix.common.studylib.widget.pausedialog

// Written from its user (VideoPauseImageView): the fields it reads. indexOfList is the panel's
// 0-based place in the video's list of pauses.
data class PauseImageData(
    var image: String? = null,
    var audio: String? = null,
    var buttonText: String? = null,
    var indexOfList: Int = 0
)

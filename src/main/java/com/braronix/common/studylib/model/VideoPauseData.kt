package com.braronix.common.studylib.model

// Written from its users (the first commit has none): the fields its readers use.
data class VideoPauseData(
    var time: Int = 0,
    var type: Int = 0,
    var title: String? = null,
    var buttonText: String? = null
)

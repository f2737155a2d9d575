package com.braronix.common.studylib.model

// Written from its users (the first commit has none): the fields its readers use.
data class ReadMarkAnswerData(
    var startIndex: Int = 0,
    var endIndex: Int = 0,
    var state: Int = 0,
    var text: String? = null
)

package com.braronix.common.studylib.model

// Written from its users (the first commit has none): the fields its readers use.
data class AnswerAnalysis(
    var text: String? = null,
    var audio: String? = null,
    var image: String? = null
)

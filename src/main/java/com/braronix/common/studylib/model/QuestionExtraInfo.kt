package com.braronix.common.studylib.model

// Written from its users (the first commit has none): the fields its readers use.
data class QuestionExtraInfo(
    var text: String? = null
)

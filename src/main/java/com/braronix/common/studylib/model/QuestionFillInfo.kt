package com.braronix.common.studylib.model

// Written from its users (the first commit has none): the fields its readers use.
data class QuestionFillInfo(
    var id: Int = 0,
    var isFill: Boolean = false,
    var fllId: Int = 0,
    var correctId: Int = 0,
    var correctIds: List<Int>? = null,
    var fillContent: String? = null
)

package com.braronix.common.studylib.mvp.model.bean.live2

// Written from its user (AnswerImageL2Adapter): one answer image of a Live2 question; text holds
// the image's resource path, is_correct is 1 for a right answer.
data class AnswerInfo(
    var id: Int = 0,
    var text: String? = null,
    var is_correct: Int = 0
)

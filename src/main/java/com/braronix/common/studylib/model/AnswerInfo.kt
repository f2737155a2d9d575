package com.braronix.common.studylib.model

import com.braronix.common.studylib.model.step.ImageRectInfo

// Written from its users (the first commit has none): the fields its readers use.
/** One answer (choice, fill word, read tag, image area or behaviour item) of a question. */
data class AnswerInfo(
    var id: Int = 0,
    var type: Int = 0,
    var text: String? = null,
    var textType: Int = 0,//1: hint text instead of the answer text
    var audio: String? = null,
    var audioFileName: String? = null,
    var image: String? = null,
    var svga: String? = null,
    var isCorrect: Int = 0,//1: right answer
    var isSelect: Int = 0,
    var ossUrl: String? = null,
    var orderIndex: String? = null,
    var tagColor: String? = null,
    var tagType: Int = 0,
    var tagWhich: Int? = null,
    var rect: ImageRectInfo? = null,
    var flagPos: ImageRectInfo? = null,
    var event: String? = null,
    var linkLeftText: String? = null,
    var linkLeftImage: String? = null,
    var linkRightText: String? = null,
    var linkRightImage: String? = null,
    var hintText: String? = null,
    @get:JvmName("getIsRight")
    var isRight: Boolean = false
) {
    fun isRight(): Boolean = isCorrect == 1
}

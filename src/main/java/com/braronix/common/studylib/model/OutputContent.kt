package com.braronix.common.studylib.model

// Written from its users (the first commit has none): the fields its readers use.
/** A question's answer for StepConfig.Output: its index, texts and an uploaded file. */
data class OutputContent(
    var id: Int = 0,
    var ossUrl: String? = null,
    var textList: MutableList<String?>? = null
) {
    val index: Int get() = id
    val text: String? get() = textList?.joinToString("")
}

data class OutputData(
    var outputId: String? = null,
    var output: List<OutputQuestionInfo>? = null
)

data class OutputQuestionInfo(
    var index: Int = 0,
    var detail: OutputDetail? = null
)

data class OutputDetail(
    var text: String? = null,
    var audio: MutableList<OutputResource>? = null
)

package com.braronix.common.studylib.model.step

// Written from its users (the first commit has none): the fields its readers use.
/** A question's animated character: status 0 normal, 1 answered right. */
data class StepQuestionNpcInfo(
    var characters_status: Int? = null,
    var characters_svga: String? = null
)

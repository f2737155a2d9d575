package com.braronix.common.studylib.model

import com.braronix.common.studylib.model.step.StepQuestionNpcInfo

// Written from its users (the first commit has none): the fields its readers use.
data class TitleInfo(
    var title: String? = null,
    var titleAudio: String? = null,
    var titleImage: String? = null,
    var titleColor: String? = null,
    var titleNpc: List<StepQuestionNpcInfo>? = null
)

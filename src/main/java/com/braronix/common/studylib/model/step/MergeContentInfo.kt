package com.braronix.common.studylib.model.step

import com.braronix.common.studylib.model.AnswerInfo

// Written from its users (the first commit has none): the fields its readers use.
/** One paragraph of a merge_content: plain text, or a whole HTML paragraph in new_default_text. */
data class MergeContentInfo(
    var index: Int = 0,
    var default_text: String? = null,
    var new_default_text: String? = null
)

/** A merge_content block: its paragraphs, in content and in all_content. */
data class StepMergeContent(
    var content: List<MergeContentInfo>? = null,
    var all_content: List<MergeContentInfo>? = null
)

/** The merge_content of several steps, with a title and a diary heading. */
data class MultiStepContent(
    var title: String? = null,
    var content: List<StepMergeContent>? = null,
    var answers: List<AnswerInfo>? = null,
    var diary_title_date_text: String? = null,
    var diary_title_week_text: String? = null,
    var diary_title_weather_text: String? = null
)

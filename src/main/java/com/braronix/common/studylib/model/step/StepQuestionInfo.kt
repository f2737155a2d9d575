/*
 * Holds one question of a study step as a flat record of mutable fields, nesting other step models
 * for tips, answers, reading, media and merged sub-steps, with no behavior beyond what a Kotlin
 * data class generates.
 */
package com.braronix.common.studylib.model.step

import com.braronix.common.studylib.model.MatchingInfo
import com.braronix.common.studylib.model.QuestionExtraInfo

/**
 * Every parameter has a default, so an instance can be built empty and filled later; numbers start
 * at 0 and references at null, except record_time at 9 and show_question_image_in_comment at 1.
 * Nullable emotion_score, question_emotion and isDirectRecord keep unset apart from zero or false.
 * Since all fields are var, hashCode follows later changes, and copy shares the same lists and
 * nested objects.
 */
data class StepQuestionInfo(
    var id: Int = 0,
    var outputKey: String? = null,
    var answer_type: Int = 0,
    var collect: Int = 0,
    var collect_title: String? = null,
    var image: String? = null,
    var image_coordinate: ImageRectInfo? = null,
    var read: StepReadInfo? = null,
    var type: Int = 0,
    var title: String? = null,
    var title_audio: String? = null,
    var game_data: String? = null,

    var content: String? = null,
    var tip: StepTipsInfo? = null,
    var tip_v2: StepAnswerAnalysis? = null,         // 答案解析
    var answers: ArrayList<StepAnswerInfo>? = null,
    var data_ref: ArrayList<StepAnswerInfo>? = null,

    var classify: String? = null,
    var button_text: String? = null,
    var show_question_image_in_comment: Int = 1,
    var extra: QuestionExtraInfo? = null,
    var record_ctrl_type: Int = 0,
    var record_keyword: String? = null,
    var record_text_pinying: String? = null,
    var record_time: Int = 9,
    var valid_keyword_count: Int = 0,
    var matchingInfo: MatchingInfo? = null,
    var answer_time: Int = 0,
    var emotion_score: Int? = null,
    var loop_video: String? = null,
    var question_before_svga: String? = null,
    var question_before_video: String? = null,
    var question_content_title: String? = null,
    var question_emotion: Int? = null,
    var right_feedback_svga: String? = null,
    var right_feedback_video: String? = null,
    var right_video: String? = null,
    var sticker_res_array: ArrayList<String>? = null,
    var sticker_hemera_res_array: ArrayList<String>? = null,
    var wrong_video_array: ArrayList<String>? = null,
    var classify_color: String? = null,   // 颜色编码
    var classify_icon: String? = null,

    var animated_characters: List<StepQuestionNpcInfo>? = null,

    var rich_text: String? = null,

    var open_question: Int = 0,


    var subject_type: Int = 0,

    var key: String? = null,

    var steps: List<StepMergeContent>? = null,
    var record_data: DubInfo? = null,

    var isDirectRecord: Boolean? = null
)

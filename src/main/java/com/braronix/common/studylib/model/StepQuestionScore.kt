package com.braronix.common.studylib.model

/**
 * The score of one question of a step (StepBasicStepInfo.questionScore): the page and its score.
 */
data class StepQuestionScore(
    var pageId: Int = 0,
    var score: Int = 0
)

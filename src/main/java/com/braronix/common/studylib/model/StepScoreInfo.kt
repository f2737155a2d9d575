package com.braronix.common.studylib.model

/**
 * A step's score (GET /api/college/write/getStepScore): the score and the step's full score.
 */
data class StepScoreInfo(var score: Int = 0, var totalScore: Int = 0)

package com.braronix.common.studylib.model.cocos

// Written from its users (the first commit has none): the fields its readers use.
/** The step score a Cocos board commits. */
data class CocosStepData(
    var score: Int = 0,
    var totalScore: Int = 0
)

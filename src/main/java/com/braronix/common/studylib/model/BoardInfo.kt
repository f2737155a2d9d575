package com.braronix.common.studylib.model

// Written from its users (the first commit has none): the fields its readers use.
/** One board (page) of a step: type 3 is a Cocos game, 4 a Unity game, else native. */
data class BoardInfo(
    var type: Int = 0,
    var stepId: Int? = null,
    var question: QuestionInfo? = null,
    var template: TemplateInfo? = null,
    var globalConfig: String? = null
)

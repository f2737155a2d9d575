package com.braronix.common.studylib.model

// Written from its users (the first commit has none): the fields its readers use.
data class TemplateInfo(
    var answerStyle: Int? = null,
    var answerLineCount: Int? = null,
    var contentLineCount: Int? = null,
    var bgColor: String? = null,
    var bgImage: String? = null,
    var bgImageFillMode: Int? = null,
    var contentBgColor: String? = null,
    var answerBgColor: String? = null,
    var showCommit: Int? = null,
    var commitButtonStyle: Int? = null,
    var submitText: String? = null,
    var showTitle: Int? = null,
    var autoPlay: Int? = null,
    var questionUiStyle: Int? = null,
    var wholeStyle: Int? = null,
    var playStyle: Int? = null,
    var layoutMinHeight: Int? = null,
    var needCalcScore: Int? = null,
    var needUploadUserData: Int? = null,
    var needContinue: Boolean = false,
    var showTime: Int = 0,
    var questionCountdownDuration: Int? = null,
    var countDownTime: Int? = null,
    var showCountDown: Boolean? = null,
    var isSingleChoice: Boolean? = null,
    var isTextTopTitleLayout: Boolean? = null,
    var praise: NativePraise? = null
)

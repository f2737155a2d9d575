/*
 * Pairs optional image, audio and video values for correct and error outcomes.
 */
package com.braronix.common.studylib.model

/**
 * Every field defaults to null, so TipsInfo() builds an empty instance.
 */
data class TipsInfo(
    var errorImage: String? = null,
    var errorAudio: String? = null,
    var correctImage: String? = null,
    var correctAudio: String? = null,
    var correctVideo: String? = null,
    var errorVideo: String? = null,
    var correctVideoDns: ArrayList<Any>? = null,
    var errorVideoDns: ArrayList<Any>? = null
)

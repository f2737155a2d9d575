package com.braronix.common.studylib.model

/**
 * The native praise of a step or template: the SVGA animations and audios played after a wrong
 * or a correct answer (paths on the CDN). all_correct_audios holds one list per star count, from
 * one star up. Names are the JSON keys of the step configuration.
 */
data class NativePraise(
    var error_svgas: ArrayList<String>? = null,
    var correct_svgas: ArrayList<String>? = null,
    var error_audios: ArrayList<String>? = null,
    var all_correct_audios: ArrayList<ArrayList<String>>? = null
)

package com.braronix.common.studylib.model

/**
 * One intro page shown before a step (IntroPagerFragment): its image, background and audio, under
 * the names the code reads.
 */
data class StepIntroInfo(
    var intro_image: String? = null,
    var intro_image_bg: String? = null,
    var intro_audio: String? = null
)

package com.braronix.common.studylib.model

/**
 * One intro page shown before a step (IntroPagerFragment): its image and audio.
 */
data class StepIntroInfo(
    var image: String? = null,
    var audio: String? = null
)

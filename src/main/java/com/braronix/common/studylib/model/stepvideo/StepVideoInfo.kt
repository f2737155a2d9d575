/*
 * Carries a step video's image, name, source and optional path list with descriptions; all fields
 * default to null.
 */
package com.braronix.common.studylib.model.stepvideo

data class StepVideoInfo(
        val videoImage: String? = null,
        val videoName: String? = null,
        val videoSrc: String? = null,
        val videoVod: List<Vod>? = null
) {
    data class Vod(
            val path: String? = null,
            val desc: String? = null
    )
}

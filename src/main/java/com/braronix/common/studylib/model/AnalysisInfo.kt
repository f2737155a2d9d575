/*
 * Pairs an analysis content string with a numeric type code. The TYPE_ constants list the known
 * codes, and the default is 0.
 */
package com.braronix.common.studylib.model

data class AnalysisInfo(
    var type: Int = 0,
    var content: String = ""
) {
    companion object {
        const val TYPE_IMAGE = 1

        const val TYPE_ANIMATION = 2

        const val TYPE_RICH_TEXT = 3

        const val TYPE_VIDEO = 4

        const val TYPE_AUDIO = 5
    }
}

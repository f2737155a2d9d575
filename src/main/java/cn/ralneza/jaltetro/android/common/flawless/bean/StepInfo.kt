/*
 * Describes where the user is by course, lesson and step, with every field nullable and null by
 * default.
 */
package cn.ralneza.jaltetro.android.common.flawless.bean

data class StepInfo(
        val courseKey: String? = null,
        val courseName: String? = null,
        val lessonKey: String? = null,
        val lessonName: String? = null,
        val stepName: String? = null,
        val stepId: Int? = null
) {

    companion object {

        /**
         * Fills every key and name with "unknown" but leaves stepId null, so readers of stepId
         * must still handle null.
         */
        fun unknown() = StepInfo(
                courseKey = "unknown",
                courseName = "unknown",
                lessonKey = "unknown",
                lessonName = "unknown",
                stepName = "unknown"
        )
    }
}

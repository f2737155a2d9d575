/*
 * Describes a course card's guide animation: optional left and right PAG asset names plus a
 * required isShow flag.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

data class CourseCardGuideInfo(
    val left: String? = null,
    val right: String? = null,
    val isShow: Boolean
) {
    /**
     * Left assets cover the waiting states; right assets cover the no-course, finished and
     * in-progress states.
     */
    companion object {
        const val WAIT_ACTIVE_LEFT= "home_course_card_guide_wait_active_left.pag"
        const val WAIT_START_LEFT= "home_course_card_guide_wait_start_left.pag"

        const val NO_COURSE_RIGHT = "home_course_card_guide_no_course_right.pag"
        const val FINISHED_RIGHT = "home_course_card_guide_finished_right.pag"
        const val DOING_REPLENISH_RIGHT = "home_course_card_guide_doing_replenish_right.pag"
        const val DOING_RIGHT = "home_course_card_guide_doing_right.pag"
    }
}

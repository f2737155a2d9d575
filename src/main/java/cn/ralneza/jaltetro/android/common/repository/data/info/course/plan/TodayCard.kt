/*
 * One card in today's plan list, carrying lesson name and order, entrance image, route, colors,
 * button text and user course id, all nullable.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class TodayCard(
    val guideResource: PlanResource?, val lessonEntranceImage: String?,
    val segmentName: String?, val lessonOrder: String?, val lessonName: String?,
    val route: String?, val encourageResource: String?,
    val bgColor: String?, val fontColor: String?, val mainColor: String?,
    val subjectTypeDesc: String?, val btnText: String?, val userCourseId: String?
)

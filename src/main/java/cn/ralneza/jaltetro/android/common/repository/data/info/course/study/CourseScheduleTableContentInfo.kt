/*
 * Carries one timetable segment's nullable fields and checks whether a time falls within its start
 * window.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

data class CourseScheduleTableContentInfo(
    val segmentId: Int? = null,
    val segmentKey: String? = null,
    val segmentName: String? = null,
    val classKey: String? = null,
    val courseKey: String? = null,
    val segmentDescription: String? = null,
    val segmentNameOnNavigation: String? = null,
    val firstStartTimestamp: Long? = null,
    val lastStartTimestamp: Long? = null,
    val autoTransformCourseType: Int? = null,
    val courseChildType: Int? = null,
    // 课程关联的资源信息
    val segmentResource: CourseScheduleSegmentResourceInfo? = null,
    //学习模式
    val studySection: String? = null,
    //顶部tab标题
    val topTabTitle: String? = null
) {

    /**
     * True only if both timestamps are set and currentTime is within first through last plus
     * diffTime, inclusive; e.g. first 100, last 200, diffTime 30 accepts 100 to 230.
     */
    fun checkTime(currentTime: Long, diffTime: Int) =
        firstStartTimestamp != null && lastStartTimestamp != null
                && currentTime in firstStartTimestamp..(lastStartTimestamp + diffTime)
}

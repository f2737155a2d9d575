package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson

/**
 * A class's lesson list as the server sends it: the class, a head picture and the units
 * (segments) with their lessons.
 */
data class CourseScheduleDetailInfo(
    val courseName: String? = null,
    val courseKey: String? = null,
    val classId: Int = 0,
    val teacherId: Int = 0,
    val teacherName: String? = null,
    val topBarImg: String? = null,
    val segmentUnits: List<SegmentUnit>? = null
) {
    data class SegmentUnit(
        val segmentId: Int? = null,
        val name: String? = null,
        val lessonInfos: List<CourseLessonContentBean>? = null
    )
}

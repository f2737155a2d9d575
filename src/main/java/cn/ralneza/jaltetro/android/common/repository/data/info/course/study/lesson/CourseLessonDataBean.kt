package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson

/**
 * A lesson list ready to show: the class, the rows (header, unit titles, lessons) and the lesson
 * to scroll to (the first unlocked, unfolded one).
 */
data class CourseLessonDataBean(
    var classBean: CourseLessonClassBean? = null,
    var lessonsList: List<CourseLessonListBase>? = null,
    var currentLessonData: CourseLessonContentBean? = null
)

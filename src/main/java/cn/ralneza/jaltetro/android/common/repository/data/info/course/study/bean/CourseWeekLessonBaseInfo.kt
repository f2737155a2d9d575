/*
 * Holds one lesson's basic class, course, subject and teacher details, plus display text for
 * locked or unavailable study.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean

/**
 * Every property is a nullable var defaulting to null, so it can be built with no arguments and
 * filled in later.
 */
data class CourseWeekLessonBaseInfo(
    var classId: Int? = null,
    var classKey: String? = null,
    var courseKey: String? = null,
    var courseVersion: String? = null,
    var subjectKey: String? = null,
    var teacherId: Int? = null,
    var teacherName: String? = null,
    // 课程（绘本）名称
    var courseName: String? = null,
    // 锁定状态图片
    var lockDefaultImage: String? = null,
    // 不能学习的提示文案
    var notAllowStudyHint: String? = null,
    // 如果是这个课程需要情绪识别操作 值为1
    var isEmotionDiscriminate: Int? = null,

    )

/*
 * Holds one lesson's state, with its progress, unlock and fold flags, schedule identifiers and two
 * nullable lists of step info, as an item type under CourseLessonListBase.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.lesson

import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonStepInfo

/**
 * Every property has a default, so the class can be built with no arguments; the generated equals
 * and hashCode compare only these constructor properties, not any state held in
 * CourseLessonListBase.
 */
data class CourseLessonContentBean(
    var lessonId: String? = null,
    var lessonKey: String? = null,
    var lessonVersion: String? = null,

    var lessonName: String? = null,
    var progress: Int = 0,
    var isFinish: Boolean = false,
    var coverImageUrl: String? = null,

    // 是否已解锁
    var isUnlock: Boolean = false,

    var fold: Boolean = false, // 是否是折叠状态

    var showTools: Boolean = false,
    var toolsRouter: String? = null,
    var subjectKey: String? = null,
    var scheduleName: String? = null, // 排课名称
    var scheduleId: Int = 0, // 排课id

    var lessonStartTime: Long = 0L,

    var lessonStepList: List<CourseLessonStepInfo>? = null,
    var hideLessonStepList: List<CourseLessonStepInfo>? = null,

    ) : CourseLessonListBase()

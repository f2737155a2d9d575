/*
 * Holds one course lesson's study data: its name and version, word count, media URLs, video
 * settings, emphasis and review info, and the lists of visible and hidden steps.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

import java.util.ArrayList

/**
 * Every parameter has a default, so the no-argument constructor works and fields can be set one at
 * a time afterwards. The defaults are: showReport 1, screenVideoStyle 2, the other Int fields 0,
 * and the rest null. Being a data class, equality and copy cover all of these properties.
 */
data class CourseLessonInfo(
    var name: String? = null,
    var lessonVersion: String? = null,
    var wordCount: Int = 0,
    var showReport: Int = 1,
    var id: String? = null,
    var coverImageUrl: String? = null,
    var readBgColor: String? = null,
    var screenVideo: String? = null,
    var screenVideoRepeat: Int = 0,
    var videoAdaptType: Int = 0,
    var emphases: EmphasesInfo? = null,
    var studyPrepareImageUrl: String? = null,
    var studyPrepareAudioUrl: String? = null,
    var lessonStepList: ArrayList<CourseLessonStepInfo>? = null,
    var hideLessonStepList: ArrayList<CourseLessonStepInfo>? = null,
    var reviewInfo: CourseLinkReviewInfo? = null,
    var subtitle: String? = null,
    var isSubtitle: Int? = null,
    var screenVideoStyle: Int? = 2
)

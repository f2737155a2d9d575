/*
 * Mutable data holder for one course step; childStep nests more steps of this same type, so steps
 * can form a tree.
 */
package cn.ralneza.jaltetro.android.common.repository.step.course

/**
 * All properties have defaults: needFinish is 1, and the rest are zero or null.
 */
data class CourseStepStorageBean(
        var stepId: Int = 0,
        var lessonName: String? = null,
        var parentStep: Int = 0,
        var parentId: Int = 0,
        var stepType: Int = 0,
        var configUrl: String? = null,
        var needFinish: Int = 1,
        var needSkip: Int = 0,
        var cdnList: ArrayList<String>? = null,
        var supportUnity: Int = 0,
        var unityParam: String? = null,
        var childStep: ArrayList<CourseStepStorageBean>? = null,
        var putOnRecordInfo: CourseLessonPutOnRecordInfo? = null
)

package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * A step of a lesson as the server sends it; subStepList holds its children. The lesson's colours
 * and unlock state are copied onto it for drawing.
 */
data class CourseLessonStepInfo(
    var stepId: Int = 0,
    var name: String? = null,
    var type: Int = 0,
    var jsonRootUrl: String? = null,
    var needFinish: Int = 1,
    var needSkip: Int = 0,
    var cdnList: ArrayList<String>? = null,
    var supportUnity: Int? = null,
    var unityParam: String? = null,
    var subStepList: ArrayList<CourseLessonStepInfo>? = null,
    var courseLessonResourcesInfo: CourseLessonResourcesInfo? = null,
    var lockDefaultImage: String? = null,
    var bgAccentColour: String? = null,
    var bgHighlightColour: String? = null,
    var lessonIsUnlock: Boolean = false,
    var lessonIsAllowStudy: Int = 1,
    var lessonUnLockTime: Long = 0,
    var lessonNotAllowStudyHint: String? = null,
    var isUnlock: Boolean = false,
    var isFinish: Boolean = false,
    var localLineLock: Int = 0,
    var localLineTopColor: String? = null,
    var localLineBottomColor: String? = null
) : CourseLessonStepBase()

package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.search

/**
 * 课程搜索结果
 */
data class LessonSearchInfo(
    val coverImageUrl:String? = null,
    val lessonName:String? = null,
    val subtitle:String? = null,
    val lessonKey:String? = null,
    val classKey:String? = null,
    val isAllowStudy:Int? = null,
    val isFinish:Int? = null,
    val isUnlock:Boolean? = null,
    val isSubtitle:Int? = null,
    val url:String? = null,
    val lessonStartTime:String? = null,
    val courseName:String? = null,
    val classId:String? = null,
    val notAllowStudyHint:String? = null,
)

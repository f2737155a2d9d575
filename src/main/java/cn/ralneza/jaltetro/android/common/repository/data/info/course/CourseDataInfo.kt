/*
 * Holds one course page result: the course card list, top labels, whether a course exists, the
 * card version, the first-course popup, the jump and recommendation data for users without
 * courses, and gray results.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.GrayInfo

/**
 * Every property is nullable with a null default, so a missing existCourse stays null rather than
 * false.
 */
data class CourseDataInfo(

    // 主列表
    val userCourseCardList: List<CourseCourseInfo>? = null,

    // 顶部标题
    val topLabelList: List<CourseTopLabelListInfo>? = null,

    // 是否存在课程
    val existCourse: Boolean? = null,

    // 课程卡版本
    val courseCardVersion: Int? = null,

    // 未开课，引导信息
    val firstGetCoursePopupContent: CourseGetCoursePopupContent? = null,

    // 未存在课程，跳转信息JSON
    val noExistCourseJumpInfo: NoExistCourseJumpBean? = null,

    // 未存在课程，课程推荐JSON
    val notExistCourseRecommend: NotExistCourseRecommendBean? = null,

    // 灰度结果
    val grayScaleList: List<GrayInfo>? = null,

    )

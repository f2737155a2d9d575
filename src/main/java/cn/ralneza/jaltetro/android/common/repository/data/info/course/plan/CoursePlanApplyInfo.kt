/*
 * Holds one apply-course card: subject code, cover image and H5 link.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class CoursePlanApplyInfo(
    val subjectType: Int? = null, //	学科码
    val imageUrl: String? = null, //	封面图
    val applyCourseUrl: String? = null, //	申请课H5链接
)

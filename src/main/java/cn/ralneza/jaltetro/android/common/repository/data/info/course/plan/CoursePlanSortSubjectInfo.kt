package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

/**
 *Desc:科目分类信息
 */
data class CoursePlanSortSubjectInfo(
        val fontColor: String? = null,
        val selected: Boolean? = null,
        val subjectName: String? = null,
        val subjectType: Int? = null,
)

package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

// 课程状态对应的标题
data class CoursePlanClassifyTitle(
    val title: String?,
    val tipText: String?,
)

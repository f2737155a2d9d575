package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

// 激励灰度实验
data class CoursePlanEncourageGrayInfo(
    val grayCover: Boolean? = null,
    val grayHit: Boolean? = null,
    val grayScaleId: String? = null,
    val testValue: Int? = null
)

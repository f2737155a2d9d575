package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The L4 banner of a lesson; its review entry is given the requested lesson key.
 */
data class CourseLinkReviewData(
    var reviewInfo: CourseLinkReviewInfo? = null,
    val bannerUrl: String? = null,
    val router: String? = null
)

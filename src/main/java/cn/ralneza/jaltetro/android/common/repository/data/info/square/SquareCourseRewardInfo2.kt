/*
 * Groups a nullable interval value with a nullable list of SquareCourseRewardInfo entries.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.square

data class SquareCourseRewardInfo2(
    val intervalTime: Int?,
    val milestoneList: List<SquareCourseRewardInfo>?
)

/*
 * Carries one nullable record of display strings, counts and lists. Only activityType and
 * rewardPoint are var, so only those two can change after construction.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.square

data class SquareCourseRewardInfo(
    val title: String?,
    val img: String?,
    val iconImg: String?,
    val btnImg: String?,
    val lcontent: String?,
    val rcontent: String?,
    val jumpRoute: String?,
    val category: String?,
    val showRewardBtn: Boolean?,
    val segmentName: String?,
    val segmentId: Int?,
    val fragmentList: List<String>?,
    val total: Int?,
    val progress: Int?,
    val showGift: List<Int>?,
    var activityType: Int?,
    var rewardPoint: String?
){
    companion object{
        /**
         * These are plain Int vals in the companion object, read without an instance.
         */
        val BANNER_TYPE_1 = 1
        val BANNER_TYPE_2 = 2
    }
}

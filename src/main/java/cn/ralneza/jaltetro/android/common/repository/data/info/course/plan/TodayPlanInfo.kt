/*
 * Today's plan summary: status code, title, total and finished counts, a resource for each of
 * three situations, and the card list.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class TodayPlanInfo(
    val status: Int?, val title: String?,
    val processOfAll: Int?, val processOfFinish: Int?,
    val nonePlanResource: PlanResource?, val latestFinishResource: PlanResource?,
    val allFinishResource: PlanResource?, val todayPlanCardList: List<TodayCard>?
) {
    /**
     * Codes that status is compared against; nothing here limits status to them, and it may be
     * null.
     */
    companion object {
        /**
         * 今日没有课程
         */
        const val STATUS_TODAY_NO_PLANE = 1

        /**
         * 今天有课程
         */
        const val STATUS_TODAY_PLANE = 2

        /**
         * 今天的课程都完成
         */
        const val STATUS_TODAY_PLANE_FINISH = 3
    }
}

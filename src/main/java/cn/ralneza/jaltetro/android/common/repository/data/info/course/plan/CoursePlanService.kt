/*
 * Holds one course plan service entry, with its key, titles, icons, colours, redirect targets, an
 * optional suffix text block and a guide resource. isSame checks it against an older instance
 * field by field. Nested SuffixContent carries the prefix text, suffix text and route of that
 * block.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

data class CoursePlanService(
    val configKey: String? = null,
    val configName: String? = null,
    val serviceNewMsgTipText: String? = null,
    val icon: String? = null,
    var activeIcon: String? = null,
    var isShowActiveIcon: Boolean? = false,
    val encourageIcon: String? = null,
    val serviceUpdateStatus: Int? = null,
    val title: String? = null,
    val redirectUrl: String? = null,
    val type: Int? = null,
    var textColor: String? = null,
    var topLeftLabelFontColor: String? = null,
    var mainColor: String? = null,
    val serviceSuffixContent: SuffixContent? = null,
    //是否有补课
    val hasMakeupLesson:Int? = null,

    /**
     * 操作指引跳转
     */
    val guideResource: PlanResource? = null,
) {
    /**
     * Skips hasMakeupLesson, so two entries that differ only in that field still count as the
     * same. The vars (activeIcon, isShowActiveIcon, textColor, topLeftLabelFontColor, mainColor)
     * can change after construction, and the result reflects their values at call time.
     */
    fun isSame(oldBean: CoursePlanService): Boolean {
        // Suffix content is compared here when this side has one; the return below also
        // compares it, so a null here with a non-null value in oldBean fails.
        serviceSuffixContent?.apply {
            // Uses the data-class equality of SuffixContent, not its isSame, though both compare
            // the same three fields.
            if (this != oldBean.serviceSuffixContent)
                return false
        }
        return configKey == oldBean.configKey
                && configName == oldBean.configName
                && icon == oldBean.icon
                && activeIcon == oldBean.activeIcon
                && isShowActiveIcon == oldBean.isShowActiveIcon
                && encourageIcon == oldBean.encourageIcon
                && serviceUpdateStatus == oldBean.serviceUpdateStatus
                && title == oldBean.title
                && redirectUrl == oldBean.redirectUrl
                && type == oldBean.type
                && textColor == oldBean.textColor
                && mainColor == oldBean.mainColor
                && serviceNewMsgTipText == oldBean.serviceNewMsgTipText
                && guideResource == oldBean.guideResource
                && topLeftLabelFontColor == oldBean.topLeftLabelFontColor
                && serviceSuffixContent == oldBean.serviceSuffixContent
    }

    data class SuffixContent(
        val prefixText: String? = null,
        val routeUrl: String? = null,
        val suffixText: String? = null
    ) {
        /**
         * Gives the same result as the generated equals, since these three are the only
         * constructor properties.
         */
        fun isSame(oldBean: SuffixContent): Boolean {
            return prefixText == oldBean.prefixText
                    && routeUrl == oldBean.routeUrl
                    && suffixText == oldBean.suffixText
        }
    }
}

/*
 * Describes one summary entrance: text, icon and cartoon references, audio, route, and numeric
 * codes defined below.
 */
package cn.ralneza.jaltetro.android.common.repository.knowledgecollection.data.info.summary

data class SummaryEntranceInfo(
    /**入口名称*/
    var name: String? = null,
    var icon: String? = null,
    var iconRect: String? = null,
    var type: Int = 0,
    var status: Int = 0,
    var iconType: Int = 0,
    var guideCartoon: String? = null,
    var cartoonRect: String? = null,
    var audioUrl: String? = null,
    var router: String? = null,
    var guideCartoonKey: String? = null,
) {
    companion object {
        /**
         * Values for iconType: picture or SVG icon.
         */
        const val ICON_PIC = 1
        const val ICON_SVG = 2

        /**
         * Values for status; the two unclickable states differ by whether collection is complete.
         */
        const val CAN_CLICK_STATUS: Int = 1 //可点击
        const val NO_CLICK_COLLECT_STATUS: Int = 2 //不可点击，已集齐
        const val NO_CLICK_NO_COLLECT_STATUS: Int = 3 //不可点击，没集齐

    }
}

/*
 * Holds a tip button's text, colours, click event and route, all optional.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class TipsButtonInfo(
    val text: String? = null,
    val textColor: String? = null,
    val bgColor: String? = null,
    val clickEvent: String? = null,
    val routeUrl: String? = null,
) {
    companion object {
        /**
         * Declared on a nullable receiver, so a null side reads every field as null: null matches
         * null, and it also matches a button whose five fields are all null.
         */
        fun TipsButtonInfo?.isSame(tipsButtonInfo: TipsButtonInfo?): Boolean {
            return this?.text == tipsButtonInfo?.text &&
                    this?.textColor == tipsButtonInfo?.textColor &&
                    this?.bgColor == tipsButtonInfo?.bgColor &&
                    this?.clickEvent == tipsButtonInfo?.clickEvent &&
                    this?.routeUrl == tipsButtonInfo?.routeUrl
        }
    }
}

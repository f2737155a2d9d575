/*
 * Describes a tips or splash payload whose fields may each be absent, with type constants and two
 * companion extensions. buriedType turns type into a fixed label. isSame compares two payloads by
 * content over a subset of fields and passes button lists to isListEqual, which relies on
 * TipsButtonInfo's own isSame.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 *     desc   :maskTips、animeUrl、backgroundUrl都有可能为null，取决于伴学中心返回的开屏展示提示遮罩
 */
data class TipsInfo(
        //遮罩
        val maskTips: MaskTips? = null,
        //开屏的pag文件
        val animeUrl: String? = null,
        //开屏的背景图
        val backgroundUrl: String? = null,

        val buttons: List<TipsButtonInfo>? = null,
        val grayscaleKey: String? = null,
        val grayscaleValue: Int? = null,

        // tips展示提示样式
        val style: String? = null,
        // tips文字提示
        val title: String? = null,
        val type: String? = null,

        //暂停帧
        val pauseFrame: Int
) {

    companion object {
        /**
         * Matched against type in buriedType; TYPE_GRAY_LINK_2 has no branch there, so it gets the
         * else label.
         */
        const val TYPE_GRAY_GENERAL_TIPS = "GENERAL_TIPS"//通用提示
        const val TYPE_GRAY_LINK_1_FIRST_IN_COMPANION = "G1_FIRST_BROWSE_TIPS"//link1首次浏览
        const val TYPE_GRAY_LINK_1_TRIALING = "G1_TRIAL_TIPS"//link1试用中
        const val TYPE_GRAY_LINK_1_TRIAL_EXPIRE = "G1_EXPIRE_TIPS"//link1试用过期
        const val TYPE_GRAY_LINK_2 = "G2_TIPS"//link2


        fun TipsInfo.buriedType(): String {
            return when (this.type) {
                TipsInfo.TYPE_GRAY_LINK_1_FIRST_IN_COMPANION -> {
                    "开放"
                }
                TipsInfo.TYPE_GRAY_LINK_1_TRIAL_EXPIRE -> {
                    "过期"
                }
                TipsInfo.TYPE_GRAY_GENERAL_TIPS -> {
                    "通用"
                }
                TipsInfo.TYPE_GRAY_LINK_1_TRIALING -> {
                    "即将过期"
                }
                else -> "锁定"
            }
        }

        /**
         * && binds tighter than ||, so the result is "both null" or "every listed field equal";
         * maskTips, title and pauseFrame are not compared. A null receiver against a TipsInfo
         * whose compared fields and buttons are all null also gives true, because each safe call
         * yields null on both sides.
         */
        fun TipsInfo?.isSame(tipsInfo: TipsInfo?): Boolean {
            return this == null && tipsInfo == null
                    || this?.animeUrl == tipsInfo?.animeUrl
                    && this?.backgroundUrl == tipsInfo?.backgroundUrl
                    && this?.grayscaleKey == tipsInfo?.grayscaleKey
                    && this?.grayscaleValue == tipsInfo?.grayscaleValue
                    && this?.style == tipsInfo?.style
                    && this?.type == tipsInfo?.type
                    && isListEqual(this?.buttons, tipsInfo?.buttons)
        }

        private fun isListEqual(old: List<TipsButtonInfo>?, list: List<TipsButtonInfo>?): Boolean {
            return if (old == null && list == null) {
                true
            } else if (old != null && list != null && old.size == list.size) {
                // Buttons are compared position by position, so the same buttons in another order
                // differ; the return leaves isListEqual at the first mismatch.
                old.forEachIndexed{ index, tipsButtonInfo -> if (!with(TipsButtonInfo) { tipsButtonInfo.isSame(list[index]) }) return false }
                true
            } else return false
        }
    }
}

/*
 * Stores a user's reading-time limit settings and converts them to and from JSON with Gson.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import com.blankj.utilcode.util.GsonUtils

data class CompanionLimitationTimeBean(
    /** 限制阅读时间  */
    var duration: Int?,
    /** 最大阅读时间  */
    var maxTime: Int?,
    /** 有效用户id  */
    var userId: Int?,
    /** 是否允许提前结束当前绘本  */
    var allowForFinishCurrent: Int? = 1,
    /** 到达阅读时间后的提示语  */
    val toastText: String?,
    /** 需重新计时，土司提示  */
    val reClockToastText: String?,
    /**
     * Toast icon
     */
    val toastIcon: String,

    /**
     * 限制时间范围,不传默认所有
     */
    val controlRange: List<String>?,

    var invalidTime: Long?
) {

    /**
     * These strings are the values controlRange may hold to pick the content kinds the limit
     * covers; a null controlRange means all kinds.
     */
    companion object {
        /**
         * 电子书
         */
        const val LIMITATION_EBOOK = "ebook"

        /**
         * 绘本
         */
        const val LIMITATION_PICKER = "pictureBook"

        /**
         * 视频
         */
        const val LIMITATION_VIDEO = "video"
        fun createLimitation(jsonString: String): CompanionLimitationTimeBean? {
            // An empty string returns null without parsing; Gson can still return null or throw
            // for other input.
            if (jsonString.isEmpty()) {
                return null
            }
            return GsonUtils.fromJson(jsonString, CompanionLimitationTimeBean::class.java)
        }
    }


    /**
     * Writes every field, including invalidTime, in a form that createLimitation can read back.
     */
    fun toJsonString(): String {
        return GsonUtils.toJson(this)
    }
}

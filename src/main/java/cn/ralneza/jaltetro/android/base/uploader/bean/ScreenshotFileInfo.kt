/*
 * Holds the screenshot tracking data for one lesson step or test question. Every field has a
 * default, so callers set only what they know, and parentQuestionKey alone can be changed after
 * construction.
 */
package cn.ralneza.jaltetro.android.base.uploader.bean

/**
 * @description 截屏埋点信息
 */

data class ScreenshotFileInfo(
    val lessonKey: String? = "",
    val stepType: Int? = 0,
    val questionKey: String? = "",
    var parentQuestionKey: String? = null,
    val questionId: Int? = 0,
    val subQuestionId: Int? = -1,
    val isCorrect: Int? = 0,
    val options: String? = "",
    val answers: String? = "",
    val extra: String? = "",
    val courseKey: String? = "",
    val testKey: String? = "",

    /**
     * 业务类型.1:阅读闯关,2:课初诊测
     */
    val businessType: Int = BUSINESS_TYPE_STEP
) {
    /**
     * The allowed values for businessType. An instance built without a businessType gets
     * BUSINESS_TYPE_STEP.
     */
    companion object {
        const val BUSINESS_TYPE_STEP = 1
        const val BUSINESS_TYPE_TEST = 2
    }
}

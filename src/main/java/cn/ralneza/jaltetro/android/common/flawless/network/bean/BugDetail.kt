package cn.ralneza.jaltetro.android.common.flawless.network.bean

/**
 * One bug of a batch upload; bugKey is the local file path the result is matched by.
 */
data class BugDetail(
    val accountEmail: String,
    val bugDescribe: String,
    val bugKey: String,
    val bugRound: Int,
    val courseKey: String,
    val lessonKey: String,
    val screenshotOssUrl: String?,
    val stepName: String,
)

package cn.ralneza.jaltetro.android.client.feat.account.manager

/**
 * 是否以微信小程序码登录为主（开启时登录入口直接进入小程序码页）
 */
data class MainlyByMiniProgram(
    val enable: Boolean = false,
    /** Query parameters added to the mini-program QR code's link. */
    val extraQrParams: Map<String, Any> = emptyMap()
)

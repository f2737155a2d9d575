package cn.ralneza.jaltetro.android.common.wechat.event

/**
 * EventBus event: WeChat answered an authorisation request (errCode 0 with the auth code).
 */
data class OnWeChatAuthEvent(val errCode: Int, val code: String?)

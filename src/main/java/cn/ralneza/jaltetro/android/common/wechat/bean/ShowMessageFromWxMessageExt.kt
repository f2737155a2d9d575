package cn.ralneza.jaltetro.android.common.wechat.bean

/**
 * The JSON in a WeChat "show message" request's messageExt: type "open_app" with a route path.
 */
data class ShowMessageFromWxMessageExt(val type: String? = null, val path: String? = null)

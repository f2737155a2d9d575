/*
 * Holds display and navigation values for a floating entry: icons, description, button label,
 * route and cache days.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * Every field is nullable but defaults to zero or an empty string when omitted.
 */
data class CompanionWechatOfficialInfo(
    val appLocalCacheDays: Int? = 0,
    //描述
    val desc: String? = "",
    //浮窗点击icon
    val icon: String? = "",
    //跳转路由
    val jumpRoute: String? = "",
    //浮窗icon
    val thumbButton: String? = "",
    //按钮名称
    val buttonName: String? = "",
)

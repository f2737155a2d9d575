package cn.ralneza.jaltetro.android.client.feat.webview.pkg.bean

/**
 * The title-bar buttons the page asks for; with showButton false the bar is emptied.
 */
data class ActivityMenuAction(
    val showButton: Boolean? = null,
    val actionbars: List<Actionbar>? = null
)

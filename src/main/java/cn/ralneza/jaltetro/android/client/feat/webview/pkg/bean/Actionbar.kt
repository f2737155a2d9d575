package cn.ralneza.jaltetro.android.client.feat.webview.pkg.bean

/**
 * One button the page puts in the title bar: its size (a base_sw_dp value), icon (base64),
 * title, and the JS function its click calls.
 */
data class Actionbar(
    val width: Int? = null,
    val height: Int? = null,
    val icon: String? = null,
    val title: String? = null,
    val action: String? = null
)

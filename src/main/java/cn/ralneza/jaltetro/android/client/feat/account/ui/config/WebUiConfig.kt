package cn.ralneza.jaltetro.android.client.feat.account.ui.config

/**
 * How the H5 account pages are opened: extra query parameters appended to every page URL.
 */
open class WebUiConfig(private val params: Map<String, String> = emptyMap()) {
    open fun appendToUrl(url: String): String {
        if (params.isEmpty()) return url
        val query = params.entries.joinToString("&") { "${it.key}=${it.value}" }
        return url + (if (url.contains("?")) "&" else "?") + query
    }
}

package cn.ralneza.jaltetro.android.client.feat.webview.pkg.bean

/**
 * Options of a file download asked by the page: whether the native progress bar shows, and
 * where the files go afterwards ("ALBUM" saves them to the gallery).
 */
data class ExpandParameterBean(
    val showNativeProgress: Boolean? = null,
    val saveRoute: String? = null
)

package cn.ralneza.jaltetro.android.client.feat.webview.pkg

import cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils.CustomChromeClient

/**
 * The container's chrome client: CustomChromeClient (titles, full-screen video).
 */
internal typealias WebChromeClientImpl = CustomChromeClient

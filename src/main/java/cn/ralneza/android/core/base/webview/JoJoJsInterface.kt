package cn.ralneza.android.core.base.webview

/**
 * Marks an object whose [cn.ralneza.android.core.base.webview.annotation.JoJoJsMethod] methods
 * pages may call through [JoJoBridgeWebViewHelper].
 */
interface JoJoJsInterface

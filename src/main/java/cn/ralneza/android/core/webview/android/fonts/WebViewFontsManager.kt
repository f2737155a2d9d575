/*
 * Serves font files from the app's assets to a WebView, in place of requests that use a custom URL
 * scheme. A caller first registers a remote font path against an asset path with
 * FontsResourceManager. Later, while intercepting WebView requests, the caller passes each request
 * to rebuildResponse. Only requests whose URL scheme equals the custom font scheme get a response,
 * built from the stream looked up by the full URL string. Every other request, or a URL with no
 * registered stream, yields null.
 */
package cn.ralneza.android.core.webview.android.fonts

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

object WebViewFontsManager {

    private const val JOJO_FONT_SCHEME :String = "jojo-appfont"
    private const val FONT_MIME_TYPE :String = "font/ttf"
    private const val ENCODE = "utf-8"
    private const val STATUS_CODE = 200
    private const val REASON_PHRASE = "OK"
    private const val ACCESS_CONTROL_ALLOW_ORIGIN = "Access-Control-Allow-Origin"
    private const val ACCESS_CONTROL_ALLOW_ORIGIN_VALUE = "*"

    /**
     * assets资源下的字体已注册
     * @param remotePath 远端字体地址
     * @param assetsPath 本地asstes下资源地址，相对路径
     */
    fun registerAssetsFonts(remotePath: String, assetsPath: String) {
        FontsResourceManager.registerAssetsFonts(remotePath, assetsPath)
    }

    /**
     * 根据拦截WebView请求时，将页面引用的字体资源替换
     * 并包装成WebResourceResponse返回
     * @param request WebView 请求
     * @param context 上下文信息
     */
    fun rebuildResponse(request : WebResourceRequest?, context : Context) : WebResourceResponse ?  {
        request ?: return null
        val url = request.url.toString()
        if (!isMatch(request)) return null
        return buildResponse(url, context)
    }

    /**
     * 是否匹配对应的字体格式
     * 如jojo-appfont:///xxxx.ttf返回true
     * 否则返回false
     * @param request WebView web资源请求,可能拦截到web页面上所有请求
     * @return true 表示匹配，false不匹配
     */
    private fun isMatch(request : WebResourceRequest) :Boolean {
        val scheme = request.url.scheme
        return JOJO_FONT_SCHEME == scheme
    }

    private fun buildResponse(remotePath : String, context: Context) :WebResourceResponse? {
        // The whole URL string, scheme included, is the lookup key, and a null stream makes the
        // method return null instead of an empty response.
        val inputStream = FontsResourceManager.queryInputStreamWithRemotePath(context, remotePath) ?: return null
        // The wildcard origin header lets a page of any origin use the font, because fonts loaded
        // through @font-face from another origin need an allow-origin header.
        val headers = hashMapOf<String, String>(ACCESS_CONTROL_ALLOW_ORIGIN to ACCESS_CONTROL_ALLOW_ORIGIN_VALUE)
        return WebResourceResponse(FONT_MIME_TYPE, ENCODE, STATUS_CODE, REASON_PHRASE, headers, inputStream)
    }
}

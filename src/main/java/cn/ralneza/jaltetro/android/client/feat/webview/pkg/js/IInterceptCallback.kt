package cn.ralneza.jaltetro.android.client.feat.webview.pkg.js

/**
 * 自动返回状态管理
 */
interface IInterceptCallback {
    /**
     * 判断是否拦截自动返回 true|false
     */
    fun updateIntercept(intercepted: String)

    /**
     * 输出自动返回,是否有功能可以使用 true|false
     */
    fun updateAutoInterceptValue(boolLikeString: String)
}

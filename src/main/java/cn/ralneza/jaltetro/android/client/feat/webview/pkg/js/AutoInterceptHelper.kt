/*
 * Decides whether a back or close action in a bridge web view is handed to the page's script or
 * closes the host right away. Both public entry points go through interceptRawWeb. It first checks
 * the flag stored by setInterceptValue, then asynchronously probes the page with TEST_HAS_METHOD.
 * It then either calls the page's auto go-back function and passes the reply to jsMethodBack, or
 * runs directCloseAction. isJsMethodInCalling marks a pending probe or call and is cleared in each
 * callback, so a returned true can mean the close happens later.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg.js

import cn.ralneza.android.core.base.webview.JoJoBridgeWebView
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson

class AutoInterceptHelper {
    companion object {
        private const val TAG = "AutoInterceptHelper"

        /**
         * evaluateJavascript reports the expression's value as JSON text, so only the exact string
         * "true" counts as available; "false", "null" or a script error all lead to the direct
         * close.
         */
        private const val TEST_HAS_METHOD = "javascript:typeof window.jojoBridgeInstance !== 'undefined' && typeof window.jojoBridgeInstance === 'object' && window.jojoBridgeInstance.canUseBridge()"
        private const val TYPE_NAME = "type"
        private const val TYPE_BACK = "back"
        private const val TYPE_CLOSE = "close"

        private const val TRUE = "true"
        private const val FALSE = "false"

        /**
         * Logs only in debug builds and tags each message with the calling thread's name.
         */
        fun log(message: String) {
            if (!AppUtils.isAppDebug()) return
            JoJoLogger.setTag(TAG).d("thread:${Thread.currentThread().name} msg: $message")
        }
    }

    private val gson: Gson by lazy { Gson() }

    /**
     * 拦截自动返回
     * jsMethod 不存在直接关闭, jsMethod(返回需要关闭) 通过方法入参 directCloseAction 执行关闭逻辑
     * 直接关闭逻辑通过 directCloseAction 传入，以便传入相应的 FragmentActivity/Activity 拿到对应的作用域而使用
     */

    @Volatile
    private var isJsMethodInCalling: Boolean = false

    /**
     * The value is lowercased before the comparison in interceptRawWeb, so "TRUE" or "True"
     * enables interception; any other string, including an empty one, leaves it off.
     */
    fun setInterceptValue(value: String) {
        log("setInterceptValue->$value")
        interceptValue = value.lowercase()
    }

    // 默认为 false (不拦截)
    private var interceptValue = FALSE

    /**
     * Returns true when the helper has taken over the back action and the caller must not act, or
     * false when the caller should handle it itself.
     */
    fun checkRawWebAutoInterceptBack(
        bridgeWebView: JoJoBridgeWebView?,
        directCloseAction: () -> Unit,
    ): Boolean {
        log("checkRawWebAutoInterceptBack call")

        return interceptRawWeb(bridgeWebView, TYPE_BACK, directCloseAction)
    }

    fun checkRawWebAutoInterceptClose(
        bridgeWebView: JoJoBridgeWebView?,
        directCloseAction: () -> Unit,
    ): Boolean {
        log("checkRawWebAutoInterceptClose call")

        return interceptRawWeb(bridgeWebView, TYPE_CLOSE, directCloseAction)
    }

    private fun interceptRawWeb(
        bridgeWebView: JoJoBridgeWebView?,
        type: String,
        directCloseAction: () -> Unit,
    ): Boolean {
        log("interceptRawWeb type->$type")

        // With no web view nothing is intercepted and directCloseAction is never called.
        if (bridgeWebView == null) {
            return false
        }

        if (interceptValue != TRUE) {
            log("interceptRawWeb interceptValue->false")
            return false
        } else {
            log("interceptRawWeb interceptValue->true")
        }

        // While a probe or page call is still pending, a repeated press is reported as handled and
        // its directCloseAction is dropped, so the close runs at most once per round.
        if (isJsMethodInCalling) {
            log("interceptRawWeb callJsMethod already called")
            return true
        }

        // Set before the asynchronous probe so the flag covers both the probe and the following
        // page call.
        isJsMethodInCalling = true

        log("interceptRawWeb TEST_HAS_METHOD")

        // The callback runs after this method has already returned true.
        bridgeWebView.evaluateJavascript(TEST_HAS_METHOD) { result ->
            if (result == TRUE) {
                log("interceptRawWeb callJsMethod")

                // The page receives a map such as type to "back" or type to "close", depending on
                // which entry point was used.
                bridgeWebView.callJsMethod(
                    "appCalljs_autoGoBackFn",
                    mapOf(TYPE_NAME to type)
                ) {
                    // Cleared before the reply is handled, so the next press is accepted even if
                    // the close action throws.
                    isJsMethodInCalling = false
                    jsMethodBack(it, directCloseAction)
                }
            } else {
                log("interceptRawWeb no TEST_HAS_METHOD")

                isJsMethodInCalling = false

                // Exceptions from the caller's close action are swallowed here and in
                // jsMethodBack.
                runCatching {
                    directCloseAction()
                }
            }
        }

        return true
    }

    /**
     * Only a reply whose data.goBack is explicitly false counts as handled by the page. For
     * example, {"data":{"goBack":false}} does nothing, while {"data":{}}, {"data":{"goBack":true}}
     * or no data at all runs directCloseAction.
     */
    private fun jsMethodBack(
        raw: String?,
        directCloseAction: () -> Unit,
    ) {
        log("jsMethodBack raw->$raw")

        // true 不进行返回操作, 告诉js自动返回方法已完成 这边不执行
        // false 表示 自动返回 异常或者 j根本不支持这个方法, 这边去做关闭/返回
        val handledByJs = try {
            val r = gson.fromJson(raw, JsReplyData::class.java)

            r.data?.goBack == false
        } catch (e: Exception) {
            // 无法解析 一律直接关闭
            log("jsMethodBack directCloseAction call")
            // A reply that cannot be parsed also closes directly.
            runCatching {
                directCloseAction()
            }
            // Returning here skips the final block, so the close action runs only once for this
            // reply.
            return
        } catch (e: Throwable) {
            log("jsMethodBack directCloseAction call")
            // Non-Exception throwables still trigger the close first and are then rethrown to the
            // caller of the callback.
            runCatching {
                directCloseAction()
            }
            throw e
        }

        runCatching {
            if (!handledByJs) {
                log("jsMethodBack directCloseAction call")
                directCloseAction()
            }
        }
    }
}

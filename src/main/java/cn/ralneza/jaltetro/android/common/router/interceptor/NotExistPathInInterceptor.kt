/*
 * Handles the bridge route /common_router/old_bridge, to which ReplaceRouter rewrites unknown
 * paths. It unwraps the real URI from the data query parameter and copies the postcard's String
 * and Int extras onto it as query parameters. It then hands the URI to MethodRouterManager and
 * interrupts the ARouter navigation. Any other path, or a bridge URI without data, passes through
 * unchanged.
 */
package cn.ralneza.jaltetro.android.common.router.interceptor

import android.content.Context
import androidx.core.net.toUri
import cn.ralneza.jaltetro.android.common.router.methodrouter.MethodRouterManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

/**
 * 当路由路径不存在的时候，由这个拦截器转交给方法路由处理
 */
class NotExistPathInInterceptor : IInterceptor {

    private var context: Context? = null

    override fun init(context: Context) {
        this.context = context
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if ("/common_router/old_bridge" != postcard.uri?.path) {
            callback.onContinue(postcard)
            return
        }
        val query = postcard.uri.getQueryParameter("data")
        val uriBuilder = query?.toUri()?.buildUpon()
        if (uriBuilder == null) {
            callback.onContinue(postcard)
            return
        }
        // Extras of other types are dropped; for example, an Int 5 under key id becomes id=5.
        val keys = postcard.extras.keySet()
        keys.forEach {
            val value = postcard.extras.get(it)
            when (value) {
                is String -> {
                    uriBuilder.appendQueryParameter(it, value)
                }
                is Int -> {
                    uriBuilder.appendQueryParameter(it, value.toString())
                }
            }
        }
        MethodRouterManager.invokeMethod(uriBuilder.build())
        // Interrupting keeps ARouter from looking for a destination for the bridge path after the
        // method route has been dispatched.
        callback.onInterrupt(Exception("oldBridge"))
    }
}

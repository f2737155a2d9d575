/*
 * Turns a routing interface into a working implementation backed by a dynamic proxy. Each call
 * reads the method's RouterPath, builds an ARouter Postcard from it, copies the annotated
 * arguments into it as extras, and returns the result of navigation. A configuration flag, read
 * once through reflection, decides whether navigation uses the top activity as context.
 */
package cn.ralneza.android.core.base.routerfit

import android.net.Uri
import android.util.Log
import cn.ralneza.android.core.base.routerfit.annotation.RouterArgName
import cn.ralneza.android.core.base.routerfit.annotation.RouterPath
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import java.lang.reflect.Proxy

object Routerfit {
    private const val TAG = "Routerfit"

    // 延迟判断是否使用 Arouter 固定项
    private val isTestRouterLazy = lazy {
        // The flag is resolved once through reflection: the companion's getMe() gives the storage
        // instance, then getAppConfig(), then isFixArouter(). Any Throwable, including a missing
        // class, leaves it false.
        var result = false
        try {
            val clazz = Class.forName("cn.ralneza.jaltetro.android.common.repository.storage.AppConfigStorage")
            val companionField = clazz.getField("Companion")
            // The companion is a static field, so it is read with a null receiver.
            val companion = companionField.get(null)

            val companionClazz = Class.forName("cn.ralneza.jaltetro.android.common.repository.storage.AppConfigStorage\$Companion")
            val getMeMethod = companionClazz.getMethod("getMe")
            val instance = getMeMethod.invoke(companion)

            val getAppConfigMethod = clazz.getMethod("getAppConfig")
            val appConfig = getAppConfigMethod.invoke(instance)

            val isFixArouterMethod = Class.forName("cn.ralneza.jaltetro.android.common.repository.data.info.config.AppConfig")
                .getMethod("isFixArouter")
            result = isFixArouterMethod.invoke(appConfig) as Boolean
        } catch (e: Throwable) {
            // 捕获所有异常，包括 Error 类型
            result = false
        }
        result
    }

    private val isTestRouter: Boolean
        get() = isTestRouterLazy.value

    @Suppress("UNCHECKED_CAST")
    fun <T> create(routerService: Class<T>): T = Proxy.newProxyInstance(
        routerService.classLoader, arrayOf<Class<*>>(routerService)
    ) { _, method, args ->
        var path: String? = null
        for (annotation in method.annotations) {
            if (annotation is RouterPath) {
                path = annotation.path
                break
            }
        }
        // A method without RouterPath returns null and navigates nowhere.
        if (path == null) return@newProxyInstance null

        var postcard: Postcard? = null
        try {
            postcard = ARouter.getInstance().build(Uri.parse(path))
        } catch (_: Throwable) { }
        if (postcard == null) return@newProxyInstance null

        if (args != null) {
            for (i in args.indices) {
                var key: String? = null
                // parameterAnnotations follows declaration order, so index i matches args[i].
                for (annotation in method.parameterAnnotations[i]) {
                    if (annotation is RouterArgName) {
                        key = annotation.name
                        break
                    }
                }
                // 遇到未标注参数名的参数即停止传参
                if (key == null) break
                // Example: for (@RouterArgName("id") id: Int, extra: String, @RouterArgName("x")
                // x: Long), only "id" is passed.
                postcard.withArgs(key, args[i])
            }
        }

        if (isTestRouter) {
            val activity = ActivityUtils.getTopActivity()
            if (activity != null && !activity.isFinishing) {
                if (AppUtils.isAppDebug()) {
                    Log.d(TAG, "fix  Arouter")
                }
                return@newProxyInstance postcard.navigation(activity)
            }
        }
        postcard.navigation()
    } as T

    /**
     * Only these seven types are copied. Null or any other type is skipped silently, so its key is
     * never put.
     */
    private fun Postcard.withArgs(key: String, value: Any?) {
        when (value) {
            is String -> withString(key, value)
            is Boolean -> withBoolean(key, value)
            is Int -> withInt(key, value)
            is Long -> withLong(key, value)
            is Float -> withFloat(key, value)
            is Double -> withDouble(key, value)
            is Byte -> withByte(key, value)
        }
    }
}

/*
 * Wraps ARouter navigation for the app. init registers the generated route tables before
 * ARouter.init. The navigation overloads all end in ARouter builds, after http(s) links are
 * rewritten into a webview route. A lazily read config flag decides whether navigation starts from
 * the current top activity or from the default context. Every navigation call swallows any
 * Throwable, so a failed or unknown route produces no error for the caller.
 */
package cn.ralneza.jaltetro.android.common.router

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.core.app.ActivityOptionsCompat

import cn.ralneza.android.core.base.util.UrlEncoderUtils
import cn.ralneza.build.jservice.JServiceManager
import cn.ralneza.jaltetro.android.common.router.interceptor.ReplaceInterceptor
import cn.ralneza.jaltetro.android.common.router.methodrouter.MethodRouterManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

import java.net.URLEncoder

/**
 * ARouter的使用工具类
 */
object RouterManager {

    private val TAG = "RouterManager"

    /**
     * 由AppConfig.isFixArouter决定，开启时直接获取top activity 利用activity去启动路由
     */
    private val isTestRouter by lazy {
        // The flag is read once per process through reflection. Any missing class or method, null
        // result, or cast failure makes it false.
        kotlin.runCatching {
            val companion = Class.forName("cn.ralneza.jaltetro.android.common.repository.storage.AppConfigStorage")
                .getField("Companion")
                .get(null)
            val me = Class.forName("cn.ralneza.jaltetro.android.common.repository.storage.AppConfigStorage\$Companion")
                .getMethod("getMe")
                .invoke(companion)
            val get = Class.forName("cn.ralneza.jaltetro.android.common.repository.storage.AppConfigStorage")
                .getMethod("getAppConfig")
                .invoke(me)
            //Boolean
            Class.forName("cn.ralneza.jaltetro.android.common.repository.data.info.config.AppConfig")
                .getMethod("isFixArouter")
                .invoke(get) as Boolean
        }.getOrDefault(false)
    }

    /**
     * ARouter finds its route tables by scanning the dex, which finds nothing on a JVM: its own
     * tables and the app's (com.alibaba.android.arouter.routes) are registered first, the way the
     * arouter-register plugin does in LogisticsCenter.loadRouterMap.
     */
    fun init(application: Application) {
        val register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
            .getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        // Registration has to happen before ARouter.init, or the init step finds no route tables.
        listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Providers\$\$app", "Interceptors\$\$app")
            .forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it") }
        ARouter.init(application)
        JServiceManager.instance.init(application)
    }

    fun registerReplaceInterceptor(clazz: Class<out ReplaceInterceptor>) {
        MethodRouterManager.registerReplaceInterceptor(clazz)
    }

    /**
     * @param uri 用URLEncoder编码后使用
     */
    fun navigation(uri: String) {
        // Uri.parse does not decode the string. Encoded query values stay encoded until ARouter
        // reads them.
        navigation(Uri.parse(uri))
    }

    fun navigation(uri: Uri) {
        try {
            // Uses the top activity only when it exists and is not finishing. Otherwise it falls
            // through to the context-free navigation below.
            if (isTestRouter) {
                val topActivity = ActivityUtils.getTopActivity()
                if (topActivity != null && !topActivity.isFinishing) {
                    ARouter.getInstance()
                        .build(uri.dealOnlyHttpUri())
                        .navigation(topActivity)
                    if (AppUtils.isAppDebug()) {
                        Log.d(TAG, "fix  Arouter")
                    }
                    return
                }
            }
            // Without a context argument, ARouter starts the target with its own default context.
            ARouter.getInstance()
                .build(uri.dealOnlyHttpUri())
                .navigation()
        } catch (e: Throwable) {
            // 异常拦截
        }
    }

    /**
     * @param uri 用URLEncoder编码后使用
     */
    fun navigation(uri: String, enterAnim: Int, outAnim: Int) {
        navigation(Uri.parse(uri), enterAnim, outAnim)
    }

    fun navigation(uri: Uri, enterAnim: Int, outAnim: Int) {
        try {
            // The animation options are built from the application context and are used in both
            // branches below.
            val optionsCompat = ActivityOptionsCompat.makeCustomAnimation(
                Utils.getApp(), enterAnim, outAnim
            )
            if (isTestRouter) {
                if (AppUtils.isAppDebug()) {
                    // The debug toast only shows that the flagged path was taken; navigation still
                    // continues.
                    Toast.makeText(Utils.getApp(), R.string.test_touter, Toast.LENGTH_SHORT).show()
                }
                val topActivity = ActivityUtils.getTopActivity()
                if (topActivity != null && !topActivity.isFinishing) {
                    ARouter.getInstance()
                        .build(uri.dealOnlyHttpUri())
                        .withOptionsCompat(optionsCompat).navigation(topActivity)
                    return
                }
            }

            ARouter
                .getInstance()
                .build(uri.dealOnlyHttpUri())
                .withOptionsCompat(optionsCompat).navigation()
        } catch (e: Throwable) {
            // 异常拦截
        }
    }

    fun navigation(uri: Uri, bundle: Bundle) {
        // The bundle's simple values become query parameters, and the result goes through the
        // single-Uri overload.
        navigation(Uri.parse(uri.appendParameters(bundle)))
    }

    private fun Uri.appendParameters(bundle: Bundle): String {
        val builder = buildUpon()
        bundle.keySet().forEach { key ->
            val value = bundle.get(key)
            if (value != null && (value is String || value is Int || value is Long || value is Float || value is Double || value is Boolean)) {
                builder.appendQueryParameter(key, value.toString())
            }
        }
        return builder.build().toString()
    }

    /** 处理scheme含http的网络链接，转换成webview路由*/
    private fun Uri.dealOnlyHttpUri(): Uri {
        // The substring test matches "http", "https" and any other scheme containing "http". All
        // other URIs are returned unchanged.
        if (this.scheme != null && this.scheme!!.contains("http")) {
            var uri = this.toString()
            try {
                if (!UrlEncoderUtils.hasUrlEncoded(uri)) {
                    uri = URLEncoder.encode(uri, "UTF-8")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return Uri.parse("ralneza-router://cn.ralneza.jaltetro/webview?url=$uri")
        }
        return this
    }

}

/*
 * Rewrites every ARouter URI before navigation, using a copy of all route metadata that init loads
 * from ARouter's internal group index through reflection. A path missing from that copy is wrapped
 * as /common_router/old_bridge with the original URI in data, so NotExistPathInInterceptor can
 * pass it to method routing. Known paths get a needLogin parameter merged from the target class's
 * RouterLoginState annotation and any existing needLogin value. Fragment routes may then follow a
 * Redirect or be wrapped in the activity route named by FragmentActivityPath. init must finish
 * before forUri is called, or every path counts as unknown.
 */
package cn.ralneza.jaltetro.android.common.router.replace

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import cn.ralneza.jaltetro.android.common.router.annotation.FragmentActivityPath
import cn.ralneza.jaltetro.android.common.router.annotation.Redirect
import cn.ralneza.jaltetro.android.common.router.annotation.RouterLoginState
import cn.ralneza.jaltetro.android.common.router.methodrouter.MethodRouterManager
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.Utils

/**
 * 链接替换路由器，主要用于替换成拓展的路由方式
 *
 * 结构1 直接替换（@Redirect）
 * 原路由 -> 重定向路由
 * 结构2 替换成公共路由
 * 原路由 -> /common_router/old_bridge?data=真实路由链接
 * 结构3 Fragment 界面替换
 * Fragment 路由 -> FragmentActivityPath 路由?NAV_ID=Fragment 路由
 */
class ReplaceRouter : PathReplaceService {

    companion object {
        const val WARE_HOUSE = "com.alibaba.android.arouter.core.Warehouse"
        const val GROUPS_INDEX = "groupsIndex"
    }

    /**
     * Filled only in init, mapping each route path to its RouteMeta.
     */
    private val atlas: MutableMap<String, RouteMeta> = hashMapOf()

    // 记录递归重定向次数，防止出连环重定向导致无限递归引起 crash
    private var redirectCount = 0
    /**
     * forUri resets the counter to zero, so at most 11 redirects (counts 0 to 10) are followed for
     * one URI before the chain stops.
     */
    private val redirectMaxCount = 10

    override fun init(context: Context?) {
        // 反射获取 Warehouse 类
        val warehouseClass = ReflectUtils.reflect(WARE_HOUSE)

        val groupsMap =
            warehouseClass.field(GROUPS_INDEX).get() as MutableMap<String, Class<out IRouteGroup>>

        // Instantiating every group loads all routes up front rather than when ARouter first
        // reaches each group.
        groupsMap.values.forEach {
            val group = it.newInstance() as IRouteGroup
            group.loadInto(atlas)
        }
    }

    /**
     * Plain path strings pass through unchanged; only URIs are rewritten.
     */
    override fun forString(path: String): String = path

    override fun forUri(uri: Uri): Uri {
        redirectCount = 0

        val path = uri.path ?: return uri
        return if (atlas[path] == null) {
            generateNotExistRoutPath(uri)
        } else {
            generateRealRoutPath(uri)
        }
    }

    private fun generateNotExistRoutPath(uri: Uri): Uri {
        val targetPath = "/common_router/old_bridge"
        val dataUri = uri.toString()
        var newUri = uri.buildUpon().path(targetPath).appendQueryParameter("data", dataUri).build()
        val needLoginByRouterAnnotation = MethodRouterManager.checkMethodRouterLoginState(uri)
        val needLoginParameter = uri.getQueryParameter("needLogin")?.toBoolean() ?: false
        // Login is required if either source asks for it, so a needLogin=false parameter cannot
        // switch off an annotation's requirement.
        val needLogin = needLoginByRouterAnnotation or needLoginParameter
        newUri = changeParameter(newUri, "needLogin", needLogin.toString())
        return newUri
    }

    private fun generateRealRoutPath(uri: Uri): Uri {
        val path = uri.path ?: return uri
        val routeMeta = atlas[path] ?: return uri
        val paramUri = processLoginState(routeMeta, uri)
        return if (routeMeta.type == RouteType.FRAGMENT) {
            processFragment(routeMeta, paramUri)
        } else {
            paramUri
        }
    }


    private fun processLoginState(routeMeta: RouteMeta, uri: Uri): Uri {
        val needLoginParameter = uri.getQueryParameter("needLogin")?.toBoolean() ?: false
        // A destination class without RouterLoginState defaults to needing login.
        val needLogin =
            Class.forName(routeMeta.destination.name).getAnnotation(RouterLoginState::class.java)
                ?.needLogin
                ?: true
        val needLoginNew = needLogin or needLoginParameter
        return changeParameter(uri, "needLogin", needLoginNew.toString())
    }

    private fun changeParameter(uri: Uri, key: String, value: String): Uri {
        val uriBuilder = uri.buildUpon().clearQuery()
        // Every other parameter is re-added with its first value only, and key is appended last.
        // For example, ?a=1&needLogin=true&b=2 with value false gives ?a=1&b=2&needLogin=false.
        val names = uri.queryParameterNames?.filter { it != key }?.filterNotNull()
        if (!names.isNullOrEmpty()) {
            names.forEach {
                val v = uri.getQueryParameter(it) ?: ""
                uriBuilder.appendQueryParameter(it, v)
            }
        }
        uriBuilder.appendQueryParameter(key, value)
        return uriBuilder.build()
    }

    private fun processFragment(routeMeta: RouteMeta, uri: Uri): Uri {
        try {
            val redirect = Class.forName(routeMeta.destination.name).getAnnotation(
                Redirect::class.java
            )
            // Only FRAGMENT routes reach this point, and a redirect is followed only when its
            // packageName equals the running app's package.
            if (redirect != null && TextUtils.equals(
                    Utils.getApp().packageName,
                    redirect.packageName
                )
            ) {
                if (redirectCount > redirectMaxCount) {
                    // 防止出连环重定向导致无限递归引起 crash
                } else {
                    redirectCount++
                    val targetPath = redirect.Path
                    val redirectUri = uri.buildUpon().path(targetPath).build()
                    // The recursion re-applies login merging and fragment handling to the target
                    // path; a target missing from atlas comes back unchanged.
                    return generateRealRoutPath(redirectUri)
                }
            }
            val fragmentPath = Class.forName(routeMeta.destination.name).getAnnotation(
                FragmentActivityPath::class.java
            )
            if (fragmentPath != null) {
                // NAV_ID carries the fragment's own path. For example, /home/frag becomes the
                // FragmentActivityPath route with NAV_ID=/home/frag appended after the existing
                // parameters.
                val navId = uri.path

                val newUri = uri.buildUpon().path(fragmentPath.Path)
                    .appendQueryParameter("NAV_ID", navId)
                    .build()
                return newUri
            }
        } catch (e: ReflectUtils.ReflectException) {
            handleException(e)
        }
        // With no usable annotation, or after a caught ReflectException, the login-merged URI is
        // returned as it is.
        return uri
    }

    private fun handleException(e: Exception) {
        e.printStackTrace()
    }
}

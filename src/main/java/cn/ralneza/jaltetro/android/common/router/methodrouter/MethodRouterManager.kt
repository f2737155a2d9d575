/*
 * Keeps a registry from URI path to an annotated method on a ReplaceInterceptor instance and
 * dispatches URIs to it. A class's paths must be registered through registerReplaceInterceptor
 * before invokeMethod or checkMethodRouterLoginState can find them. invokeMethod resolves the path
 * and calls the method on the main thread. Unmatched paths fall back to the JService method
 * routes, and then to the not-found callback or a toast.
 */
package cn.ralneza.jaltetro.android.common.router.methodrouter

import android.net.Uri
import cn.ralneza.build.jservice.JServiceManager
import cn.ralneza.build.jservice.callback.RouteCallback
import cn.ralneza.jaltetro.android.common.router.R
import cn.ralneza.jaltetro.android.common.router.annotation.ReplacePath
import cn.ralneza.jaltetro.android.common.router.annotation.RouterLoginState
import cn.ralneza.jaltetro.android.common.router.interceptor.ReplaceInterceptor
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlin.Pair

object MethodRouterManager {
    private var routerNotFindCallback: (() -> Unit)? = null

    fun setRouterNotFindCallback(routerNotFindCallback: () -> Unit) {
        this.routerNotFindCallback = routerNotFindCallback
    }

    private val replaceInterceptors = ConcurrentHashMap<String, Pair<ReplaceInterceptor, Method>>()

    fun registerReplaceInterceptor(clazz: Class<out ReplaceInterceptor>) {
        // The class needs a public no-argument constructor, and one instance serves all of its
        // annotated methods; methods lists public methods, inherited ones included.
        val instance = clazz.newInstance()
        instance.javaClass.methods.forEach {
            val annotation = it.getAnnotation(ReplacePath::class.java)
            annotation?.path?.let { path ->
                if (replaceInterceptors[path] != null) {
                    throw RuntimeException("not repeat register path,the path is $path")
                }
                replaceInterceptors[path] = Pair(instance, it)
            }
        }
    }

    fun invokeMethod(uri: Uri) {
        // No subscribeOn is set, so the lookup runs on the calling thread; a URI without a path or
        // with an unregistered path becomes an error and takes the fallback branch.
        Observable.just(uri).map {
            val path = uri.path ?: throw RuntimeException("uri is null")
            replaceInterceptors[path] ?: throw RuntimeException("replaceInterceptor not match")
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The method is invoked reflectively on its owning instance, with the URI as its
                // only argument.
                it.second.invoke(it.first, uri)
            }, {
                val notFound = {
                    routerNotFindCallback?.invoke()
                    if (null == routerNotFindCallback) {
                        // A registered callback replaces the toast; the toast appears only when no
                        // callback is set.
                        ToastUtils.showShort(R.string.not_support_feature)
                    }
                }
                // No ReplacePath: the JService method routes (ComponentMethodLoader) take the path;
                // a path neither knows, or no JService yet, gets the not-found handling.
                JServiceManager.instance.callMethod(uri.path ?: "")?.start(ActivityUtils.getTopActivity(), object : RouteCallback {
                    override fun onLost(path: String) = notFound()
                }) ?: notFound()
            })
    }

    fun checkMethodRouterLoginState(uri: Uri): Boolean {
        val path = uri.path ?: return false
        val target = replaceInterceptors[path] ?: return false
        val annotation = target.second.getAnnotation(RouterLoginState::class.java)
        // Unregistered paths report false, but a registered method without RouterLoginState counts
        // as needing login.
        return annotation?.needLogin ?: true
    }


}

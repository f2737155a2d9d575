/*
 * Keeps process-wide tables of services, route paths, a deeplink activity and interceptors, and
 * answers service lookups and route calls from them. init fills the tables from loader classes,
 * builds the route and intercept dispatchers over them, stores the Application and watches
 * activity creation for deeplinks. Until init runs, callMethod returns null. Services and
 * per-class interceptors can also be set at runtime. Plugin files loaded with a DexClassLoader
 * merge the entries of their own loaders into the same maps.
 */
package cn.ralneza.build.jservice

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import cn.ralneza.build.jservice.apirouter.APIRouteDispatcher
import cn.ralneza.build.jservice.apirouter.MethodInfo
import cn.ralneza.build.jservice.apirouter.Request
import cn.ralneza.build.jservice.inter.IInterceptorLoader
import cn.ralneza.build.jservice.inter.IRouterLoader
import cn.ralneza.build.jservice.inter.IServiceLoader
import cn.ralneza.build.jservice.interceptor.IInterceptor
import cn.ralneza.build.jservice.interceptor.InterceptData
import cn.ralneza.build.jservice.interceptor.InterceptDispatcher
import cn.ralneza.build.jservice.loader.ComponentDeeplinkLoader
import cn.ralneza.build.jservice.loader.ComponentMethodLoader
import cn.ralneza.build.jservice.loader.ComponentServiceLoader
import cn.ralneza.build.jservice.loader.InterceptorLoader
import dalvik.system.DexClassLoader
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentHashMap

class JServiceManager private constructor() {

    /**
     * Service objects keyed by the class callers look them up with; filled by the loaders, plugins
     * and registerService.
     */
    private val serviceMap = ConcurrentHashMap<Class<*>, Any>()

    private val apiRouteMap = ConcurrentHashMap<String, String>()

    private val deeplinkMap = ConcurrentHashMap<String, Class<*>>()

    private val interceptorMap = ConcurrentHashMap<InterceptData, IInterceptor>()

    /**
     * Per-class interceptors that getService checks before the service table; they are separate
     * from the path interceptors above.
     */
    private val serviceInterceptorMap = ConcurrentHashMap<Class<*>, IInterceptor>()

    /**
     * Paths of plugin files already loaded, so that the same path string is not loaded twice.
     */
    private val apkPathArray = mutableListOf<String>()

    private var interceptDispatcher : InterceptDispatcher? = null

    private var routeDispatcher : APIRouteDispatcher? = null

    companion object {
        private const val TAG = "JServiceManager"

        /**
         * Set by init; getContext and plugin loading read it and get null before init.
         */
        private var app : Application? = null

        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses share one instance.
         */
        val instance : JServiceManager by lazy {

            return@lazy JServiceManager()
        }
    }

    /**
     * Calling this twice runs the loaders again and registers a second lifecycle observer.
     */
    fun init(application : Application) {
        loadServiceTable()
        app = application
        registerDeeplinkObserver(application)
    }

    fun getContext() : Context? {
        return app?.applicationContext
    }

    fun registerService(routeClass : Class<*>?, service : Any?) {
        // 参数允许为空：类为空时忽略，服务为空时移除注册
        if (routeClass == null) return
        // A later registration for the same class replaces the earlier service, including one that
        // came from a loader or plugin.
        if (service == null) serviceMap.remove(routeClass) else serviceMap[routeClass] = service
    }

    fun registerInterceptor(routeClass: Class<*>?, interceptor: IInterceptor?) {
        // 参数允许为空：类为空时忽略，拦截器为空时移除注册
        if (routeClass == null) return
        if (interceptor == null) serviceInterceptorMap.remove(routeClass) else serviceInterceptorMap[routeClass] = interceptor
    }

    private fun loadServiceTable() {
        ComponentServiceLoader().load(serviceMap)
        ComponentMethodLoader().load(apiRouteMap)
        ComponentDeeplinkLoader().load(deeplinkMap)
        InterceptorLoader().load(interceptorMap)
        routeDispatcher = APIRouteDispatcher(apiRouteMap)
        interceptDispatcher = InterceptDispatcher(interceptorMap)
    }

    fun <T> getService(routeClass : Class<out T>) : T? {
        val interceptor = serviceInterceptorMap[routeClass]
        // When the interceptor returns true, null is returned even if a service is registered for
        // the class.
        if (interceptor != null && interceptor.intercept()) {
            Log.w(TAG, "service interceptor:${interceptor.javaClass.name};stop request.")
            return null
        }
        val service = serviceMap[routeClass]
        if (service == null) {
            Log.w(TAG, "service not found:${routeClass.name}")
            return null
        }
        // The cast is unchecked because of erasure, so a service registered under the wrong class
        // fails only where the caller uses it as T.
        return service as T
    }

    fun callMethod(urlPath : String) : Request? {
        var request: Request? = null
        // An intercepted path still returns a Request built from a MethodInfo that carries only
        // the path. Before init and any plugin both dispatchers are null and the result is null.
        if (interceptDispatcher?.isIntercept(urlPath) == true) {
            // 校验不通过
            Log.w(TAG, "callMethod: urlPath-${urlPath} is intercept by interceptors.")
            val methodInfo = MethodInfo(routePath = urlPath)
            request = Request.build(methodInfo)
        } else {
            Log.d(TAG, "callMethod: urlPath = ${urlPath}")
            request = routeDispatcher?.dispatch(urlPath)
        }
        return request
    }

    private fun registerDeeplinkObserver(application : Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

                // Only the class stored under the deeplink key is handled; a missing entry gives
                // null, which matches no activity class.
                if (activity.javaClass == deeplinkMap[JServiceConstant.Deeplink.DEEPLINK_KEYWWORD]) {
                    if (activity.intent != null && activity.intent.data != null) {
                        val data = activity.intent.data
                        val path = data?.path
                        Log.d(TAG, "DeepLinkActivity path = $path")
                        if (!TextUtils.isEmpty(path)) {
                            // Only the first slash is removed: the data path "/user/profile"
                            // becomes the route "user/profile".
                            val dispatchPath = path?.replaceFirst("/".toRegex(), "") ?: ""
                            val request = instance.callMethod(dispatchPath)
                            request?.start(activity)
                        }
                    }
                    // The activity is finished in every case: with no data, with an empty path, or
                    // when routing returned null.
                    activity.finish()
                }
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun registerPluginService(pluginName : String, pluginFilePath : String) {

        if (pluginName.isEmpty() || pluginFilePath.isEmpty()) {
            Log.w(TAG, "plugin name or path is invalid.name = $pluginName;path = $pluginFilePath")
            return
        }

        // A path that exists but is a directory, or that does not exist, is only logged.
        val file = File(pluginFilePath)
        if (file.isFile) {
            loadPluginService(file, pluginName)
        } else {
            Log.w(TAG, "plugin file path is not a file,path = $pluginFilePath")
        }
    }

    /**
     * 加载插件
     */
    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    private fun loadPluginService(file : File, pluginName : String) {
        // Duplicates are found by the exact path string, so the same file reached through another
        // path form is loaded again.
        if (apkPathArray.contains(file.path)) {
            Log.i(TAG, "plugin apk path = ${file.path} already registered.")
            return
        }
        val pluginFilePath = file.path
        // Since API 26, DexClassLoader ignores this optimized-dex directory argument.
        var dexDir = app?.applicationInfo?.dataDir
        val parentClassloader = app?.classLoader
        // With the app's class loader as parent, classes the app already has are resolved from the
        // app first; no native library path is given.
        val classLoader = DexClassLoader(pluginFilePath, dexDir, null, parentClassloader)
        try {
            // Each class name is the built-in loader name with the plugin name appended. For
            // example, plugin "Pay" needs ComponentServiceLoaderPay. A missing class skips only
            // that one table.
            val classObj = classLoader.loadClass("cn.ralneza.build.jservice.loader.ComponentServiceLoader${pluginName}")
            (classObj.getConstructor().newInstance() as IServiceLoader).load(serviceMap)
        } catch (e : ClassNotFoundException) {
            Log.w(TAG, "registerPluginService meet ClassNotFoundException : ${e.message}")
        }

        try {
            val classObj = classLoader.loadClass("cn.ralneza.build.jservice.loader.ComponentMethodLoader${pluginName}")
            (classObj.getConstructor().newInstance() as IRouterLoader).load(apiRouteMap)
            // The route dispatcher is rebuilt over the enlarged route table.
            routeDispatcher = APIRouteDispatcher(apiRouteMap)
        } catch (e : ClassNotFoundException) {
            Log.w(TAG, "registerPluginMethod meet ClassNotFoundException : ${e.message}")
        }

        try {
            val classObj = classLoader.loadClass("cn.ralneza.build.jservice.loader.InterceptorLoader${pluginName}")
            (classObj.getConstructor().newInstance() as IInterceptorLoader).load(interceptorMap)
        } catch (e : ClassNotFoundException) {
            Log.w(TAG, "registerPluginInterceptor meet ClassNotFoundException : ${e.message}")
        }

        // The path is recorded even when no loader class was found, so loading the same file again
        // is skipped. Other reflection failures propagate before this line and leave the path
        // unrecorded.
        apkPathArray.add(file.path)
        Log.d(TAG, "plugin apk path = ${file.path}")
    }
}

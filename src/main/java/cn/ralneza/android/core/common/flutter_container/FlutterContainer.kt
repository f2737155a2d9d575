/*
 * Opens Flutter pages, each on a new engine that is stored in FlutterEngineCache under a key. A
 * page opens either as a carrier activity, chosen from the route's deviceOrientation query, or as
 * a fragment that the caller places. Each new engine gets a method channel registered under its
 * key, and the newest one becomes the current target for native-to-Dart calls. An engine-destroy
 * listener removes that channel from the map and from the current slot. invokeFlutterMethod sends
 * calls through a chosen or current channel and turns the replies into JJFlutterResult.
 */
package cn.ralneza.android.core.common.flutter_container

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri

import cn.ralneza.android.core.common.flutter_container.base.JoJoFlutterFragment
import cn.ralneza.android.core.common.flutter_container.base.JoJoFlutterFragmentActivity
import cn.ralneza.android.core.common.flutter_container.base.JoJoFlutterFragmentActivityLand
import cn.ralneza.android.core.common.flutter_container.base.ScreenOrientation
import cn.ralneza.android.core.common.flutter_container.entity.FlutterInfo
import cn.ralneza.android.core.common.flutter_container.entity.FlutterInfoLoader
import cn.ralneza.android.core.common.flutter_container.entity.JJFlutterResult
import cn.ralneza.android.core.common.flutter_container.logger.ILogger

import com.blankj.utilcode.util.ScreenUtils
import com.braronix.android.bridge.flutter_injector.inject

import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.android.TransparencyMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import okhttp3.OkHttpClient

object FlutterContainer {
    private const val KEY_ACTIVITY_CARRIER = "activity_carrier"
    private const val KEY_ACTIVITY_CARRIER_LAND = "activity_carrier_land"

    /**
     * Set by init; while it is null, getFlutterInfo returns null without loading anything.
     */
    private var application: Application? = null
    private var engineGroup: FlutterEngineGroup? = null
    /**
     * Loaded on the first getFlutterInfo call after init and reused after that; a null load result
     * is tried again on the next call.
     */
    private var cachedFlutterInfo: FlutterInfo? = null
    internal var okHttpClient: OkHttpClient? = null

    internal var logger: ILogger? = null

    /**
     * Keyed by the two KEY_ACTIVITY_CARRIER constants; navigate falls back to the built-in JoJo
     * activities for any key that was never registered.
     */
    private val activityCarriers = HashMap<String, Class<out JoJoFlutterFragmentActivity>>()

    fun init(app: Application) {
        application = app
        engineGroup = FlutterEngineGroup(app)
    }

    fun getFlutterInfo(): FlutterInfo? {
        if (cachedFlutterInfo == null && application != null) {
            cachedFlutterInfo = FlutterInfoLoader.with(application!!).load()
        }
        return cachedFlutterInfo
    }

    //注册Flutter Activity Carrier
    fun registerFlutterLaunchActivity(
        default: Class<out JoJoFlutterFragmentActivity>,
        landscape: Class<out JoJoFlutterFragmentActivity>
    ) {
        // A second registration overwrites both entries, because both classes are always set
        // together.
        activityCarriers[KEY_ACTIVITY_CARRIER] = default
        activityCarriers[KEY_ACTIVITY_CARRIER_LAND] = landscape
    }

    fun setLogger(logger: ILogger) {
        this.logger = logger
    }

    fun setOkHttpClient(okHttpClient: OkHttpClient) {
        this.okHttpClient = okHttpClient
    }

    private fun getDeviceScreenOrientation(): ScreenOrientation {
        val isLandscape = ScreenUtils.isLandscape()
        return if (isLandscape) ScreenOrientation.LANDSCAPE else ScreenOrientation.PORTRAIT
    }

    /**
     * Reads the route's deviceOrientation query parameter; any exception during parsing gives
     * PORTRAIT.
     */
    private fun getScreenOrientationFromRoute(route: String): ScreenOrientation {
        return try {
            val uri = Uri.parse(route)
            val deviceOrientation = ScreenOrientation.parse(uri.getQueryParameter("deviceOrientation"))
            deviceOrientation
        } catch (e: Exception) {
            ScreenOrientation.PORTRAIT
        }
    }

    fun navigate(activity: Activity, route: String) {
        // The engine is created and cached before the activity starts, so the intent refers to it
        // only by its cache key.
        newCachedEngine(activity, route)?.let {
            // 导航到Flutter容器页面
            val screenOrientation = getScreenOrientationFromRoute(route)
            val carrierClass = when (screenOrientation) {
                ScreenOrientation.PORTRAIT -> activityCarriers[KEY_ACTIVITY_CARRIER]
                    ?: JoJoFlutterFragmentActivity::class.java

                ScreenOrientation.LANDSCAPE -> activityCarriers[KEY_ACTIVITY_CARRIER_LAND]
                    ?: JoJoFlutterFragmentActivityLand::class.java

                // AUTO follows the device's current orientation: landscape picks the landscape
                // carrier, and anything else picks the portrait one.
                ScreenOrientation.AUTO -> {
                    val deviceOrientation = getDeviceScreenOrientation()
                    when (deviceOrientation) {
                        ScreenOrientation.LANDSCAPE -> activityCarriers[KEY_ACTIVITY_CARRIER_LAND]
                            ?: JoJoFlutterFragmentActivityLand::class.java

                        else -> activityCarriers[KEY_ACTIVITY_CARRIER]
                            ?: JoJoFlutterFragmentActivity::class.java
                    }
                }
            }

            // destroyEngineWithActivity(true) ties the cached engine's life to this activity, so
            // closing the activity fires onEngineWillDestroy and removes the engine's channel.
            activity.startActivity(
                FlutterFragmentActivity.CachedEngineIntentBuilder(
                    carrierClass, it,
                ).destroyEngineWithActivity(true)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .build(activity).apply {
                        // The route is passed twice: once as the engine's initial route and once
                        // as the baseRoute extra for the carrier activity.
                        putExtra("baseRoute", route)
                    })

            activity.overridePendingTransition(
                R.anim.translate_right_to_center,
                R.anim.translate_center_to_left
            )
        }
    }

    /**
     * 加载Flutter容器页面Fragment
     * 加载flutter容器，让业务方自己去处理FragmentContainer的事情
     * @param activity 当前Activity
     * @param route Flutter路由
     * @param useTexture 是否为texture模式
     * @param userTransparencyOpaque 是否为不透明模式
     */
    fun navigateWithFragment(
        activity: Activity,
        route: String,
        useTexture: Boolean = false,
        userTransparencyOpaque: Boolean = false
    ): FlutterFragment? {
        // Same engine setup as navigate; the caller must add the returned fragment to its own
        // container.
        newCachedEngine(activity, route)?.let { it ->
            val fb = FlutterFragment.CachedEngineFragmentBuilder(JoJoFlutterFragment::class.java, it)
            if (useTexture) {
                fb.renderMode(RenderMode.texture)
            }
            if (userTransparencyOpaque) {
                fb.transparencyMode(TransparencyMode.opaque)
            }
            // Destroying the fragment destroys its engine; setBaseRoute runs only when the built
            // instance is a JoJoFlutterFragment.
            return fb.destroyEngineWithFragment(true).build<FlutterFragment>().apply {
                if (this is JoJoFlutterFragment) {
                    setBaseRoute(route)
                }
            }
        }
        return null
    }

    /**
     * One channel per cached engine key; entries are added in registerMethodChannel and removed
     * when that engine is about to be destroyed.
     */
    private val methodChannelMap = HashMap<String, MethodChannel>()
    /**
     * Default target of invokeFlutterMethod; it points at the channel of the most recently
     * registered or activated engine.
     */
    private var currentMethodChannel: MethodChannel? = null

    private fun registerMethodChannel(cacheEngineKey: String, engine: FlutterEngine) {
        // 不能使用能其他的key，要和Flutter的Key保持一致
        MethodChannel(engine.dartExecutor.binaryMessenger, "JOJO_METHOD_CHANNEL_INTERNAL")
            .apply {
                setMethodCallHandler(::dispatchMethodCall)
            }.also {
                methodChannelMap[cacheEngineKey] = it
                val channel = it
                engine.addEngineLifecycleListener(object : FlutterEngine.EngineLifecycleListener {
                    override fun onPreEngineRestart() {
                    }

                    override fun onEngineWillDestroy() {
                        // The identity checks matter when a key is reused: a newer engine under
                        // the same key has replaced this entry, and the older engine's teardown
                        // must not remove it.
                        if (methodChannelMap[cacheEngineKey] === channel) {
                            methodChannelMap.remove(cacheEngineKey)
                        }
                        if (currentMethodChannel === channel) {
                            currentMethodChannel = null
                        }
                    }
                })
                onEngineActive(cacheEngineKey)
            }
    }

    //处理Flutter发送过来的消息
    private fun dispatchMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Every call from Dart is answered with success and an empty string, whatever the method
        // or arguments.
        result.success("")
    }

    fun onEngineActive(useEngineId: String? = null) {
        // A null id leaves the current channel unchanged, while an id with no registered channel
        // sets it to null.
        if (useEngineId != null) {
            currentMethodChannel = methodChannelMap[useEngineId]
        }
    }

    fun invokeFlutterMethod(
        method: String,
        arguments: Map<String, Any>? = null,
        callback: ((JJFlutterResult) -> Unit)? = null,
        useEngineId: String? = null
    ) {
        // An explicit id is used only if it still has a channel; otherwise the current channel is
        // used, and with no channel at all the call is dropped and the callback never runs.
        val target = if (useEngineId != null && methodChannelMap.containsKey(useEngineId)) {
            methodChannelMap[useEngineId]
        } else {
            currentMethodChannel
        }
        target?.invokeMethod(method, arguments, object : MethodChannel.Result {
            override fun success(result: Any?) {
                try {
                    // A Map reply fills data, status and msg; any other reply gives a
                    // JJFlutterResult with its default fields.
                    callback?.invoke(JJFlutterResult().also {
                        if (result is Map<*, *>) {
                            it.data = result["data"] as? Map<String, Any>
                            // status is cast strictly, so a missing or non-Int status throws; the
                            // catch then swallows it and the callback is not invoked, just as with
                            // an exception thrown inside the callback.
                            it.status = result["status"] as Int
                            it.msg = result["msg"] as? String
                        }
                    })
                } catch (ignore: Throwable) {
                }
            }

            // Dart-side errors map to status -1 and unimplemented methods to status -2, with no
            // message or data.
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                callback?.invoke(JJFlutterResult(status = -1))
            }

            override fun notImplemented() {
                callback?.invoke(JJFlutterResult(status = -2))
            }
        })
    }

    /**
     * Returns the cache key the engine was stored under. Without useEngineId the key is the
     * current time in milliseconds as a string, so two engines created in the same millisecond
     * share a key, and the later one replaces the earlier in the cache and in the channel map.
     */
    internal fun newCachedEngine(
        context: Context,
        route: String,
        useEngineId: String? = null
    ): String {
        prepareEngine(context)
        val engine = FlutterEngine(context)
        // The initial route has to be set before the Dart entrypoint runs, or the Dart side starts
        // at its default route.
        engine.navigationChannel.setInitialRoute(route)
        engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault(), null)
        engine.inject()
        val cacheEngineKey = useEngineId ?: System.currentTimeMillis().toString()
        FlutterEngineCache.getInstance().put(cacheEngineKey, engine)

        // Registering the channel also makes this engine the current target for
        // invokeFlutterMethod.
        registerMethodChannel(cacheEngineKey, engine)
        return cacheEngineKey
    }

    //引擎预热，目前为空实现
    fun prepareEngine(context: Context) {
    }
}

/*
 * Fragment counterpart of the Flutter activity base. On attach it rebuilds a missing cached engine
 * at its own route, on resume it reports the engine as active, and it sends method calls through
 * FlutterContainer under its cachedEngineId.
 */
package cn.ralneza.android.core.common.flutter_container.base

import android.content.Context
import cn.ralneza.android.core.common.flutter_container.FlutterContainer
import cn.ralneza.android.core.common.flutter_container.entity.JJFlutterResult
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngineCache

open class JoJoFlutterFragment : FlutterFragment() {

    /**
     * Route used for a recreated engine. setBaseRoute only has an effect if it is called before
     * onAttach.
     */
    private var route = "/"

    fun setBaseRoute(route: String) {
        this.route = route
    }

    override fun onAttach(context: Context) {
        val engineId = cachedEngineId
        // Unlike the activities, the fragment stays open after recreating the engine.
        if (engineId != null &&
            FlutterEngineCache.getInstance().get(engineId) == null
        ) {
            FlutterContainer.newCachedEngine(context, route, cachedEngineId)
            // 如果已经被销毁了，则进入空白页
            super.onAttach(context)
        } else {
            super.onAttach(context)
        }
    }

    override fun onResume() {
        super.onResume()
        FlutterContainer.onEngineActive(cachedEngineId)
    }

    /**
     * 调用flutter的方法
     *
     * @param method       方法名
     * @param arguments    参数列表
     * @param callback     方法回调
     */
    fun callFlutterMethod(
        method: String, arguments: Map<String, Any>? = null,
        callback: ((JJFlutterResult) -> Unit)? = null
    ) {
        FlutterContainer.invokeFlutterMethod(method, arguments, callback, cachedEngineId)
    }
}

/*
 * Base Flutter activity that binds itself to a cached engine and reaches FlutterContainer through
 * that engine id. onCreate recreates a missing engine, onResume reports the engine as active, and
 * callFlutterMethod sends a method call to the same engine.
 */
package cn.ralneza.android.core.common.flutter_container.base

import android.os.Bundle
import cn.ralneza.android.core.common.flutter_container.FlutterContainer
import cn.ralneza.android.core.common.flutter_container.entity.JJFlutterResult
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngineCache

open class JoJoFlutterActivity : FlutterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the id names an engine that is no longer in FlutterEngineCache, a new engine is
        // requested at route "/" before super.onCreate looks up that id. The page then finishes at
        // once.
        val engineId = cachedEngineId
        if (engineId != null &&
            FlutterEngineCache.getInstance().get(engineId) == null
        ) {
            FlutterContainer.newCachedEngine(
                this@JoJoFlutterActivity, "/", cachedEngineId
            )
            // 如果已经被销毁了，则进入空白页
            super.onCreate(savedInstanceState)
            finish()
        } else {
            super.onCreate(savedInstanceState)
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

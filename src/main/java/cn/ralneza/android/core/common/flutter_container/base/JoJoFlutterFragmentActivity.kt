/*
 * FlutterFragmentActivity base that reads its route from the "baseRoute" intent extra and slides
 * out on finish. In onCreate it recreates a missing cached engine, on resume it marks the engine
 * active, and it forwards method calls to FlutterContainer under cachedEngineId.
 */
package cn.ralneza.android.core.common.flutter_container.base

import android.os.Bundle
import cn.ralneza.android.core.common.flutter_container.FlutterContainer
import cn.ralneza.android.core.common.flutter_container.R
import cn.ralneza.android.core.common.flutter_container.entity.JJFlutterResult
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngineCache

open class JoJoFlutterFragmentActivity : FlutterFragmentActivity() {

    /**
     * 获取当前页面的路由
     */
    fun getBaseRoute(): String {
        // Returns an empty string when there is no intent or no "baseRoute" extra.
        return intent?.getStringExtra("baseRoute") ?: ""
    }

    /**
     * 关闭页面时播放退出动画
     */
    override fun finish() {
        super.finish()
        // Called after super.finish so the exit slide replaces the default transition. This also
        // runs for the finish() call in onCreate.
        overridePendingTransition(R.anim.translate_left_to_center, R.anim.translate_center_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val engineId = cachedEngineId
        // A missing engine is recreated at "/" before super.onCreate resolves the id, and then the
        // page closes.
        if (engineId != null &&
            FlutterEngineCache.getInstance().get(engineId) == null
        ) {
            FlutterContainer.newCachedEngine(
                this@JoJoFlutterFragmentActivity, "/", cachedEngineId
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

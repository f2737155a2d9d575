package com.solbeno.box.book.common.flutter.bridge

import cn.ralneza.android.core.common.flutter_container.FlutterContainer
import cn.ralneza.android.core.common.flutter_container.entity.JJFlutterResult
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

/**
 * 跨技术栈桥接方法
 */
object FlutterBridge {

    /**
     * Invoke a Flutter method via the bridge.
     *
     * @param funName The Flutter method name. Available methods include:
     *   - startFlutterBusinessProcess
     *   - onAdDisplayCompleted
     *   - navigate
     * @param arguments Optional arguments for the Flutter method.
     * @param callback Optional callback to receive the result.
     */
    private fun invoke(
        funName: String,
        arguments: Map<String, Any>? = null,
        callback: ((JJFlutterResult?) -> Unit)? = null
    ) {
        // Only the method name is logged, never the arguments.
        JoJoLogger.i("FlutterBridge invoke funName >> $funName")
        // Every public wrapper passes no callback, so the Flutter result is discarded.
        FlutterContainer.invokeFlutterMethod(
            method = funName,
            arguments = arguments,
            callback = callback
        )
    }

    /**
     * 启动 flutter 业务流程
     *
     */
    fun startFlutterBusinessProcess(){
        invoke("startFlutterBusinessProcess")
    }
    /**
     * 开屏广告展示完成后回调
     */
    fun onAdDisplayCompleted(){
        invoke("onAdDisplayCompleted")
    }

    /**
     * 路由
     *
     */
    fun navigate(url:String){
        // Sends the url under the "url" key; the map overload below forwards its map unchanged.
        invoke("navigate",mapOf("url" to url))
    }


    /**
     * 路由
     *
     */
    fun navigate(arguments: Map<String, Any>){
        invoke("navigate", arguments)
    }
}

package com.braronix.JalteTro.jojo_teenage_plug.manager

import android.app.Application
import com.braronix.JalteTro.jojo_teenage_plug.callback.IEventHandler
import com.braronix.JalteTro.jojo_teenage_plug.callback.ILogger
import com.braronix.JalteTro.jojo_teenage_plug.callback.IRouter
import com.braronix.JalteTro.jojo_teenage_plug.callback.ISensor
import com.braronix.JalteTro.jojo_teenage_plug.callback.ITimeChange
import com.braronix.JalteTro.jojo_teenage_plug.callback.IToast
import com.braronix.JalteTro.jojo_teenage_plug.callback.model.DeviceInfo
import com.braronix.JalteTro.jojo_teenage_plug.callback.model.ResourceInfo
import com.braronix.JalteTro.jojo_teenage_plug.callback.model.UserInfo
import okhttp3.OkHttpClient

/**
 * **初始化配置**
 * @param application 应用程序
 * @param deviceInfo 设备信息
 * @param userInfo 用户信息
 * @param environment 运行环境，默认 "RELEASE"
 * @param okHttpClient 网络请求客户端
 * @param showDebugLog 是否显示调试log
 * @param sensor 传感器回调
 * @param routerCallback 路由回调，当需要路由的事件发生时会调用外部方法
 * @param timerChangeCallback 当有倒计时需要通知外部的时候会进行回调
 * @param packageName 包名
 */
data class TeenageModelConfig(
    val application: Application?,
    val deviceInfo: DeviceInfo? = null,
    var resourceInfo: ResourceInfo? = null,     //资源相关配置
    val userInfo: UserInfo? = null,
    val environment: String = "RELEASE", //运行环境
    val packageName: String,
    val okHttpClient: OkHttpClient,//网络请求客户端
    val logger: ILogger? = null,
    val toaster : IToast? = null,
    val sensor: ISensor? = null,
    val timerChangeCallback: ITimeChange? = null,
    val routerCallback: IRouter? = null,
    val contactServiceUrl: String? = null,
    val showDebugLog : Boolean? = false,
    val baseUrl: String? = null,
    val eventHandler: IEventHandler? = null
)

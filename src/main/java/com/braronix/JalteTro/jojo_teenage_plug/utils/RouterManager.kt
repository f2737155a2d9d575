/*
 * Holds one registered IRouter and forwards jump targets to it.
 */
package com.braronix.JalteTro.jojo_teenage_plug.utils

import com.braronix.JalteTro.jojo_teenage_plug.callback.IRouter

/**
 * 页面跳转-方法
 */
object RouterManager {

    //外链路由方法
    private var routerManage: IRouter? = null

    /**
     * 注册路由管理器
     * @param  routerManage 接口回调-路由管理器
     */
    fun registerSensor(routerManage: IRouter) {
        this.routerManage = routerManage
    }

    //通过已注册的路由管理器跳转
    fun jump(router: String?) {
        // Without a registered router this does nothing, and a null route is still passed on.
        routerManage?.callRouter(router)
    }

}

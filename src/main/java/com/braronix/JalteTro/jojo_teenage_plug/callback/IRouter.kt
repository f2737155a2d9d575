/*
 * Callback for handing a route string, possibly null, to the host.
 */
package com.braronix.JalteTro.jojo_teenage_plug.callback

interface IRouter {

    /**
     * 带参数的路由输出
     *
     * @param router
     */
    fun callRouter(router: String?)
}

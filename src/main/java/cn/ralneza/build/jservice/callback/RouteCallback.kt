package cn.ralneza.build.jservice.callback

/** Told when a route has no target (unknown class or method, or the call failed). */
interface RouteCallback {
    fun onLost(path: String)
}

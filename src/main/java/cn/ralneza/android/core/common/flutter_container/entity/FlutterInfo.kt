/*
 * Top-level model of jojo_flutter.json: the list of routes that Gson fills.
 */
package cn.ralneza.android.core.common.flutter_container.entity

data class FlutterInfo(
    // 路由
    val routes: List<Route>
)

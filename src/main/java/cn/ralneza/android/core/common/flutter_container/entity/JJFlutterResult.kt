/*
 * Result passed to callFlutterMethod callbacks: a status, a message and a data map.
 */
package cn.ralneza.android.core.common.flutter_container.entity

data class JJFlutterResult(
    var status: Int = 0,
    var msg: String? = "",
    var data: Map<String, Any>? = null
)

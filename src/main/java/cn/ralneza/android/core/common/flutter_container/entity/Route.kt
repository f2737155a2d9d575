/*
 * One route entry: its package name and path, filled by Gson.
 */
package cn.ralneza.android.core.common.flutter_container.entity

data class Route (
    // 包名
    val `package`: String,
    // 路由
    val path: String,
)

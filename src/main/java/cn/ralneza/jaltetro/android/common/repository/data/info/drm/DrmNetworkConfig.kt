/*
 * Holds mutable, nullable network settings whose defaults are non-null, so a null comes only from
 * the caller.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.drm

data class DrmNetworkConfig (
    var useNativNetWork: Boolean? = true, // 是否使用原生网络库
    var enableCache: Boolean? = false, // 是否开启缓存
    var cacheMidCount: Int? = 200 // 缓存的中间文件数量
)

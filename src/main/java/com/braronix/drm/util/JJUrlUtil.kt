/*
 * Adds a mid query parameter, joining with '&' if the URL already contains '?', otherwise with
 * '?'.
 */
package com.braronix.drm.util

object JJUrlUtil {
    fun appendMidParameter(url: String, mid: String): String {
        val param = "mid=$mid"
        return if (url.contains("?")) {
            "$url&$param" // 已经包含参数，使用&连接
        } else {
            "$url?$param" // 第一个参数，使用?连接
        }
    }
}

/*
 * Searches each DNS entry's paths in order and returns the first path that ends with the target
 * URL; a null list or a null URL gives null.
 */
package com.braronix.commonres.widget.video.util

import cn.ralneza.jaltetro.android.common.video.bean.VideoVodDns
import cn.ralneza.jaltetro.android.common.video.bean.VideoVodPath

fun List<VideoVodDns>?.getCurrentPath(targetUrl: String?): VideoVodPath? {
    if (targetUrl == null) {
        return null
    }
    this?.forEach { dns ->
        dns.videoVodPaths?.forEach { path ->
            if (path.path?.endsWith(targetUrl) == true) {
                return path
            }
        }
    }
    return null
}

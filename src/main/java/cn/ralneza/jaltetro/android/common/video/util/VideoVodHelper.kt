/*
 * Searches each path of each DNS entry and returns the type of the first path whose text ends with
 * the target URL; a null list, a null target or no match gives null.
 */
package cn.ralneza.jaltetro.android.common.video.util

import cn.ralneza.jaltetro.android.common.video.bean.VideoVodDns
import cn.ralneza.jaltetro.android.common.video.bean.VideoVodPath

fun List<VideoVodDns>?.getType(targetUrl: String?): String? {
    return targetUrl?.let {
        this?.forEach { dns ->
            dns.videoVodPaths?.forEach { path ->
                if (path.path?.endsWith(it) == true) {
                    return path.type
                }
            }
        }

        null
    }
}

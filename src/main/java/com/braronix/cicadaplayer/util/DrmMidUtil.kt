/*
 * Collects the non-empty URLs of a mid item's sources in list order. A null item or source list
 * gives null, and all-empty URLs give an empty list.
 */
package com.braronix.cicadaplayer.util

import com.braronix.cicadaplayer.bean.SourceLineBean
import com.braronix.cicadaplayer.bean.VideoMidItemBean

object DrmMidUtil {
    fun getUrlsFromMidInfos(midItemBean: VideoMidItemBean?): List<String>? {
        var list: List<String>? = null
        val tempArray = midItemBean?.sourceList
        if (tempArray != null) {
            list = tempArray.filter {
                it.url.isNotEmpty()
            }.map {
                it.url
            }
        }
        return list
    }
}

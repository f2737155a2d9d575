/*
 * Builds resource URLs on a CDN base taken from a lesson step's stored CDN list. The resource
 * manager's best CDN is used when the list contains it; otherwise the list's first entry is used,
 * or the API resource URL when there is no list.
 */
package com.braronix.commonsdk.utils

import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManager

import com.braronix.commonsdk.http.Api

object CdnUtil {

    fun getConfigUrl(config: String?, cdnList: ArrayList<String>?): String? {
        return when {
            config.isNullOrBlank() -> null
            // A value already starting with "http" is returned as it is. Anything else, such as
            // "a/b.png", is appended to the chosen base with no separator added.
            config.startsWith("http") -> config
            else -> getResourceCdn(cdnList) + config
        }
    }

    fun getResourceCdn(lessonKey: String?, stepType: Int?): String {
        return getResourceCdn(getCdnList(lessonKey, stepType))
    }

    fun getResourceCdn(
        cdnList: List<String>?
    ): String {
        return if (cdnList.isNullOrEmpty()) {
            Api.getResourceUrl()
        } else {
            val bestCdn = ResourceManager.getBestCdn().resourceUrl
            // When no best CDN is known, or the list does not contain it, the list's first entry
            // is used, so the result always comes from the lesson's own list.
            if (null == bestCdn) {
                cdnList.first()
            } else if (cdnList.contains(bestCdn)) {
                bestCdn
            } else {
                cdnList.first()
            }
        }
    }

    fun getCdnList(lessonKey: String?, stepType: Int?): List<String>? {
        // A step type of null, -1 or 0 gives no list, so getResourceCdn falls back to the API
        // resource URL.
        return if (lessonKey.isNullOrEmpty() || null == stepType || -1 == stepType || 0 == stepType) {
            null
        } else {
            LessonDataStorage.getMe().getLessonStepInfo(lessonKey, stepType)?.lessonStep?.cdnList
        }
    }
}

/*
 * Describes an upload banner whose type picks the source of its display URL: video banners use the
 * first CDN path, and all others resolve url through StepResourceManager.
 */
package com.braronix.common.studylib.mvp.model.bean.writing

import com.braronix.common.studylib.utils.StepResourceManager

data class WritingUploadBanner(
    val type: String,
    val url: String,
    var videoCdnPathList: ArrayList<String>? = null
) {
    fun isVideo(): Boolean {
        return type == "video"
    }


    val realUrl: String
        get() {
            return if (type == "video") {
                // Takes the first CDN path. A null or empty list gives "".
                videoCdnPathList?.firstOrNull() ?: ""
            } else {
                // Any type other than the exact string "video", including unknown ones, takes this
                // lookup.
                StepResourceManager.getResourceUrl(url)
            }
        }
}

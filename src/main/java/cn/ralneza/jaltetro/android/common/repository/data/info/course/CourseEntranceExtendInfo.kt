/*
 * Carries optional extra display data for one course entrance: a toast, cartoon resource details,
 * an audio address and finger-guide settings, each null when absent.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course

/**
 * localShowBreath is the only mutable field and defaults to false rather than null.
 */
data class CourseEntranceExtendInfo(
        // 提示语
        val toast: String? = null,
        val cartoon: String? = null,
        val cartoonKey: String? = null,
        val cartoonOrder: Int? = null,
        // 音频地址
        val audioUrl: String? = null,
        val cartoonResType: Int? = null,
        val svgaGuideFinger: Int? = null,
        val zoomCartoon: Int? = null,
        val guideFinger: String? = null,
        var localShowBreath: Boolean = false,
)

/*
 * Describes one error display template: an id, an image key, title and description text, a list of
 * feature ids and the resolved feature entries. desc and featureData are mutable, so they can be
 * replaced after construction.
 */
package cn.ralneza.android.core.common.loading.error

data class UnifiedExceptionShowTemplateData(val id: Int,
                                            val image: String? = null,
                                            val title: String? = null,
                                            var desc: String? = null,
                                            val features: List<Int>?,
                                            var featureData: List<UnifiedExceptionShowFeatureData>?) {

    companion object {
        const val TEMPLATE_IMAGE_QUESTION = "lce_question"
        const val TEMPLATE_IMAGE_FIND = "lce_find"
        const val TEMPLATE_IMAGE_REST = "lce_rest"
        const val TEMPLATE_IMAGE_PHONE = "lce_phone"
        const val TEMPLATE_IMAGE_SLEEP = "lce_sleep"

        /**
         * Both limits are 500M: 500 × 1000 × 1000 = 500000000 here, and 500 × 1024 × 1024 =
         * 524288000 on the next line.
         */
        const val MIN_FREE_SPACE_UNIT_1000 = 500000000L //单位是1000-》1M=1000*1000
        const val MIN_FREE_SPACE_UNIT_1024 = 524288000L //单位是1024-》1M=1024*1024
        const val TEMPLATE_REPLACE_FREE_SPACE = "xxxM"
        const val TEMPLATE_REPLACE_MIN_SPACE = "500M"
    }

}

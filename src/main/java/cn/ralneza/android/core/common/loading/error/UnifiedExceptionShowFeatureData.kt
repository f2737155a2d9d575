/*
 * Describes one feature entry of an error template by numeric id, with optional title, type and
 * action text, plus three named action string values.
 */
package cn.ralneza.android.core.common.loading.error

data class UnifiedExceptionShowFeatureData(val id: Int,
                                           val title: String? = null,
                                           val type: String? = null,
                                           val action: String? = null) {
    companion object {
        const val FEATURE_ACTION_RE_LOGIN = "login"
        const val FEATURE_ACTION_RETRY = "retry"
        const val FEATURE_ACTION_CLEAN_CACHE_AND_RETRY = "clean_cache&retry"
    }
}

package cn.ralneza.android.core.base.experiment.manager.fakeopenfeature

/**
 * The outcome of one flag evaluation: the value (null when the flag is not set or could not be
 * read), the variant the user falls in, and why.
 */
data class ProviderEvaluation<out T>(
    val flagKey: String,
    val value: T?,
    val variant: String? = null,
    val reason: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null
) {
    companion object {
        const val REASON_STATIC = "STATIC"
        const val REASON_TARGETING_MATCH = "TARGETING_MATCH"
        const val REASON_CACHED = "CACHED"
        const val REASON_DEFAULT = "DEFAULT"
        const val REASON_ERROR = "ERROR"
    }
}

package cn.ralneza.android.core.base.voicedictation.bean.result.transliteration

/**
 * Transliteration result wrapper.
 * @param result transliteration result
 * @param status result status
 */
data class TransliterationData(
    val result: TransliterationResult?,
    val status: Int?
)

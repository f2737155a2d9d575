package cn.ralneza.android.core.base.voicedictation.bean.result.transliteration

/**
 * Candidate word.
 * @param sc score
 * @param w word
 */
data class Cw(
    val sc: Int?,
    val w: String?
)

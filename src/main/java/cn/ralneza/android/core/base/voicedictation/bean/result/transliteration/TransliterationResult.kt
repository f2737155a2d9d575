package cn.ralneza.android.core.base.voicedictation.bean.result.transliteration

/**
 * Transliteration result.
 * @param bg begin
 * @param ed end
 * @param ls whether this is the last result
 * @param pgs progress type
 * @param rg range
 * @param vad voice activity detection data
 * @param sn sequence number
 * @param ws words
 */
data class TransliterationResult(
    val bg: Int?,
    val ed: Int?,
    val ls: Boolean?,
    val pgs: String?,
    val rg: List<Int>?,
    val vad: Vad?,
    val sn: Int?,
    val ws: List<W>?
)

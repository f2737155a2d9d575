package cn.ralneza.android.core.base.voicedictation.bean.result.transliteration

/**
 * Word.
 * @param bg begin
 * @param ed end
 * @param eg energy
 * @param cw candidate words
 */
data class W(
    val bg: Int?,
    val ed: Int?,
    val eg: Double?,
    val cw: List<Cw>?
)

package cn.ralneza.android.core.base.voicedictation.bean.result.transliteration

/**
 * Voice activity detection data.
 * @param ws words
 */
data class Vad(
    val ws: List<W>?
)

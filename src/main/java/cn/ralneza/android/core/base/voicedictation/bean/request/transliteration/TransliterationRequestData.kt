/*
 * Holds a frame's status plus optional audio, encoding and format strings.
 */
package cn.ralneza.android.core.base.voicedictation.bean.request.transliteration

data class TransliterationRequestData(
        val status: Int,
        val audio: String? = null,
        val encoding: String? = null,
        val format: String? = null
)

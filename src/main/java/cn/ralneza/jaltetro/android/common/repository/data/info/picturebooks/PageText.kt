/*
 * Serializable text block for a page, holding text and audio strings plus LrcText word timings.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks

import java.io.Serializable

data class PageText(

	val text: String?,

	val lrcText: String?,

	val audio: String?,

	val audioLrc: String?,

	val lrc: List<LrcText>?


): Serializable

/*
 * Serializable record of one timed word, with its pinyin and start and end times.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks

import java.io.Serializable

data class LrcText(

	val endTime: Long?,

	val pinyin: String?,

	val pinyinDisplay: Int?,

	val startTime: Long?,

	val word: String?
): Serializable

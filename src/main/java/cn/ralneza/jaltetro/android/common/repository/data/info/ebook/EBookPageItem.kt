/*
 * Holds one e-book page item: a nullable type string, plus picture, text and timed lyric fields.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.ebook

import java.util.LinkedList

/**
 * 电子书歌词每一页 item
 */
class EBookPageItem(
	// 图片、文本、标题
	val type: String?,
	// 图片url
	val pic: String?,
	// 文本内容
	val lrcText: String?,
	// 歌词
	val lrc: LinkedList<EBookLrcItem>?,
) {
	/**
	 * Type strings an item can carry.
	 */
	companion object {
		const val IMAGE = "IMG"
		const val TEXT = "TEXT"
		const val TITLE = "TITLE"
	}
}

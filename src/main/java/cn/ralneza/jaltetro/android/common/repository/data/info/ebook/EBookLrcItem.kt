package cn.ralneza.jaltetro.android.common.repository.data.info.ebook

/**
 * 电子书歌词信息
 */
class EBookLrcItem(
	// 开始时间
	val startTime: Int?,
	// 结束时间
	val endTime: Int?,
	// 拼音
	val pinyin: String?,
	// 单字
	val word: String?,
)

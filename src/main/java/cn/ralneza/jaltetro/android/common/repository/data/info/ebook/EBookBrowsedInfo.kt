package cn.ralneza.jaltetro.android.common.repository.data.info.ebook

/**
 * 书籍浏览信息(阅读进度)
 */
class EBookBrowsedInfo(
	val albumId: Int?,
	val hubId: Int?,
	val resId: Int?,
	val browsedCount: Int?,
	val currentBrowsedRate: String?,
	val browseFinished: Boolean?,
	val minUnreadChapterIndex: Int?,
)

package cn.ralneza.jaltetro.android.common.repository.data.info.ebook

/**
 * 电子书页信息
 */
class EBookPageInfo (
    // 图片、文本、标题
    val chapterContents: List<EBookPageItem>?,
	// 当页音频
	var pageAudio: String?,
	// 章节序号
	var chapterOrder: Int?,
	// 章节标题
	var chapterTitle: String?,
)

package cn.ralneza.jaltetro.android.common.repository.data.info.ebook

/**
 * 章节信息
 */
class EBookChapterInfo(
	// 章节下的正文
	val chapterContent: String?,
	// 章节标题
	val chapterTitle: String?,
	// 章节字数
	val chapterWordCount: Int?,
	// 章节音频
	val chapterAudio: String?,
	// 章节音频名称
	val chapterAudioName: String?,
)

package cn.ralneza.jaltetro.android.common.repository.data.info.ebook

/**
 * 资源详情 电子书内容对象 ebookContent
 */
class EBookResInfo (
	val chapters: List<EBookChapterInfo>?,
	// 总的字数
	val totalWordCount: Int?,
	// 接口返回的阅读当前章节的索引
	val chapterIndex: Int?,
	val segmentIndex: Int?,
	// 接口返回的当前阅读到的词语的索引
	val wordIndex: Int?,
)

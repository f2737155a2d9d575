package cn.ralneza.jaltetro.android.common.repository.data.info.ebook

/**
 * 书籍推荐信息
 */
class EBookRecommendInfo (
	val albumId: Int?,
	val hubId: Int?,
	val resId: Int?,
	val albumName: String?,
	val linkUrl: String?,
	val resName: String?,
	val resPic: String?,
	val showUpdateTime: Boolean?,
	val updateTime: Long?,
	val updateTimeStr: String?,
	val viewMoreUrl: String?,
	val albumResources: ArrayList<EBookRecommendInfo>?,
	val recommendResources: ArrayList<EBookRecommendInfo>?,
)

/*
 * Describes one recommended album and implements ICompanionVideo, so it can be compared through
 * that interface.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class RecommendDetail(
	val albumId: Int?,
	val albumListLinkUrl: String?,
	val albumName: String?,
	val contentType: String?,
	val coverImg: String?,
	val hubId: Int?,
	val resCount: Int?
) : ICompanionVideo {
	/**
	 * Any ICompanionVideo that is not a RecommendDetail gives false. Otherwise all seven
	 * properties must be equal, with null matching null.
	 */
	override fun isSame(data: ICompanionVideo): Boolean {
		if (data !is RecommendDetail) return false
		return data.albumId == this.albumId &&
				data.albumListLinkUrl == this.albumListLinkUrl &&
				data.albumName == this.albumName &&
				data.contentType == this.contentType &&
				data.coverImg == this.coverImg &&
				data.hubId == this.hubId &&
				data.resCount == this.resCount
	}
}

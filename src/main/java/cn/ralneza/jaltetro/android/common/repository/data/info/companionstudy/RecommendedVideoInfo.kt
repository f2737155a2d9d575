/*
 * Immutable album recommendation data holding identifiers, nullable gray flags, and two separate
 * nullable lists of RecommendDetail.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class RecommendedVideoInfo(
	val albumId: Int?,
	val albumName: String?,
	val hubId: Int?,
	val grayCover: Boolean?,
	val grayHit: Boolean?,
	val grayScaleId: String?,
	val testValue: Int?,
	val recommendDetails: List<RecommendDetail>?,
	val windowRecommendDetails: List<RecommendDetail>?
)

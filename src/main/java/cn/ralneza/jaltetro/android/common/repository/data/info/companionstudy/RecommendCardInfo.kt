/*
 * Pairs a nullable list of RecommendCardContentInfo entries with a nullable card label image
 * string.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class RecommendCardInfo(
    var recommendInfoList: List<RecommendCardContentInfo>? = null,
    var cardLabelImg:String? = null
)

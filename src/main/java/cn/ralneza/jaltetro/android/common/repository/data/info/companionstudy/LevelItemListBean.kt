/*
 * One page of level item beans, plus a nullable flag for whether more pages follow.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class LevelItemListBean(
    val hasNext: Boolean? = null,
    val rankingCardVoList: List<LevelItemBean>? = null)

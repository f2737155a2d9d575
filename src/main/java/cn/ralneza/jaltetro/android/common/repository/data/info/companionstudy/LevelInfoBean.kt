/*
 * Holds one ranking card and its ordered item list, and decides whether two cards are the same.
 * isSame compares id, type, name and link, then passes both lists to isListEqual. isListEqual
 * compares items pairwise by position through LevelItemBean.isSame, so item order matters.
 * materialId is not part of the comparison.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * @Des   排行榜榜单数据
 *
 */
data class LevelInfoBean(
    var materialId: Int? = null,  //时段素材Id
    val rankingCardId: Long? = null, // RankingCardId
    val rankingCardList: List<LevelItemBean>? = null,//RankingCard
    val rankingCardType: String? = null, // 排行榜类型（RECOMMEND推荐HOT热读）
    val rankingCardName: String? = null, // 标题
    val linkUrl: String? = null, // 外跳链接
) {


    fun isSame(levelInfoBean: LevelInfoBean?): Boolean {
        // A null argument always gives false.
        if (levelInfoBean == null) return false
        return (this.rankingCardId == levelInfoBean.rankingCardId && rankingCardType == levelInfoBean.rankingCardType
                && this.rankingCardName == levelInfoBean.rankingCardName
                && this.linkUrl == levelInfoBean.linkUrl &&
                isListEqual(this.rankingCardList, levelInfoBean.rankingCardList))
    }

    companion object {
        // 排行榜类型
        const val TYPE_RECOMMEND = "RECOMMEND"  //推荐
        const val TYPE_HOT = "HOT" //热读
    }


    private fun isListEqual(old: List<LevelItemBean>?, list: List<LevelItemBean>?): Boolean {
        // Two null lists match, but one null list does not, and an empty list differs from a null
        // one. For example, lists [a, b] and [b, a] fail at index 0.
        if (old == null && list == null) return true
        if (old == null || list == null) return false
        if (old.size != list.size) return false
        for (i in old.indices) {
            if (!(old[i].isSame(list[i]))) {
                return false
            }
        }
        return true
    }
}

/*
 * Holds one entry of a ranking card, which points at a picture book or a story album and carries
 * its recommendation text, read count and sort position. isSame compares the scalar fields, then
 * the nested hubVo. LevelInfoBean uses it to compare card lists item by item.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import cn.ralneza.jaltetro.android.common.repository.data.info.story.IStoryMain

/**
 * @Des 排行榜item
 *
 */
data class LevelItemBean(
    val id: Int? = null,  // 增加唯一id
    val rankingCardId: Long? = null, // 排行榜ID
    val contentType: String? = null,//排行榜类型
    val hubId: Int? = null,  //绘本定Id
    val albumId: Int? = null, // 亲子故事专辑Id
    val recommendReason: String? = null, // 推荐语
    val hotNum: Int? = null, // 热读量
    val rankingCardType: String? = null, // 排行榜类型（RECOMMEND推荐HOT热读）
    val rankSort: Int? = null, // 排序
    val hubVo: LevelItemResourceBean? = null, //资源定
    ) : IStoryMain {

    fun isSame(levelItemBean: LevelItemBean?): Boolean {
        if (levelItemBean == null) return false
        // hotNum is not compared, so a change in read count alone leaves two items the same.
        if (this.id == levelItemBean.id &&
            this.rankingCardId == levelItemBean.rankingCardId &&
            this.contentType == levelItemBean.contentType &&
            this.hubId == levelItemBean.hubId &&
            this.albumId == levelItemBean.albumId &&
            this.recommendReason == levelItemBean.recommendReason &&
            this.rankingCardType == levelItemBean.rankingCardType &&
            this.rankSort == levelItemBean.rankSort){
            // hubVo is compared through LevelItemResourceBean.isSame. When this side has no hubVo,
            // the other side must have none as well.
            if (this.hubVo != null){
                return this.hubVo.isSame(levelItemBean.hubVo)
            }
            return levelItemBean.hubVo == null
        }
        return false
    }
}

/*
 * Holds one picture-book or animation entry as nullable fields, and compares two entries field by
 * field through isSame, which hands the tags list to an element-wise check so that two null lists
 * count as equal.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class LevelItemResourceBean(
    /**
     * 绘本与动画集id
     */
    val hubId: Int? = null,
    /**
     * 所属绘本集id
     */
    val resId: Int? = null,
    /**
     * 绘本点击跳转的链接地址
     */
    val linkUrl: String? = null,
    /**
     * 绘本与动画集的封面图片
     */
    val hubPic: String? = null,
    /**
     * 动画/绘本
     */
    val contentType: String? = null,
    /**
     * 名字
     */
    val hubName: String? = null,
    /**
     * 是否已收藏
     */
    var isFavors: Boolean? = null,

    val albumId: Int? = null,

    val tags: List<String>? = null,

    ) {

    /**
     * A null argument gives false; otherwise every field must match by ==, including isFavors, so
     * entries that differ only in favourite state are not the same.
     */
    fun isSame(levelItemBean: LevelItemResourceBean?): Boolean {
        if (levelItemBean == null) {
            return false
        }
        return hubId == levelItemBean.hubId
                && resId == levelItemBean.resId
                && linkUrl == levelItemBean.linkUrl
                && hubPic == levelItemBean.hubPic
                && contentType == levelItemBean.contentType
                && hubName == levelItemBean.hubName
                && isFavors == levelItemBean.isFavors
                && albumId == levelItemBean.albumId
                && isListEqual(tags, levelItemBean.tags)
    }

    private fun isListEqual(old: List<String>?, list: List<String>?): Boolean {
        if (old == null && list == null) {
            return true
        }

        // A null list against a non-null one is unequal even when the other is empty, so null
        // versus an empty list returns false.
        if (old == null || list == null || (old.size != list.size)) {
            return false
        }

        for (i in old.indices) {
            if (old[i] != list[i]) {
                return false
            }
        }
        return true
    }
}

/*
 * Holds the header fields shared by modules, fills them from a MineBlockConfig and compares two
 * instances by those fields.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

open class MineBaseData(
        var outId: Long? = null,
        var title: String? = null,
        var remark: String? = null,
        var moreUrl: String? = null,
        var moreTitle: String? = null,
        var showMore: Boolean? = null,
): ISameInterface {

    override fun isSame(other: Any?): Boolean {
        // True only for another MineBaseData or subclass whose six fields are all equal; any
        // fields a subclass adds are not compared.
        return if (other is MineBaseData) {
            other.outId == this.outId
                    && other.title == this.title
                    && other.remark == this.remark
                    && other.moreUrl == this.moreUrl
                    && other.moreTitle == this.moreTitle
                    && other.showMore == this.showMore
        } else false
    }

    /**
     * Each field is overwritten, so a null in the config also clears the value held here.
     */
    fun copyFromConfig(mineBlockConfig: MineBlockConfig) {
        outId = mineBlockConfig.id
        title = mineBlockConfig.title
        remark = mineBlockConfig.remark
        moreUrl = mineBlockConfig.moreUrl
        moreTitle = mineBlockConfig.moreTitle
        showMore = mineBlockConfig.showMore
    }
}

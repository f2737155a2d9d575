/*
 * Holds one story category (a channel) with its column list and paging settings, and defines value
 * equality so two beans can be compared by content. Equality covers the channel key, name and both
 * pictures, the two paging fields and the columns in order. isChecked and the inherited id fields
 * are left out of both equals and hashCode.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

import android.text.TextUtils

open class StoryColumnBean : StoryBaseInfo(),IStoryMain {
    var channelName: String? = null//分类名称
    var channelKey: String? = null
    var channelPic: String? = null//分类图标
    var channelSelectedPic: String? = null//分类图标选中后的图片
    var columnList: List<StoryColumnInfoBean>? = null
    var isChecked: Boolean = false
    var pageShowSize: Int = 0
    var pageShowColumn = true
    /**
     * Checks are ordered cheap to costly: strings, then flags, then list size, then each column
     * through StoryColumnInfoBean.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (null == other) {
            return false
        }
        if(other !is StoryColumnBean){
            return false
        }
        val bean = other
        if(!TextUtils.equals(this.channelKey,bean.channelKey)){
            return false
        }
        if(!TextUtils.equals(this.channelName,bean.channelName)){
            return false
        }
        if(!TextUtils.equals(this.channelPic,bean.channelPic)){
            return false
        }
        if(!TextUtils.equals(this.channelSelectedPic,bean.channelSelectedPic)){
            return false
        }
        if (this.pageShowColumn != bean.pageShowColumn) {
            return false
        }
        if(this.pageShowSize != bean.pageShowSize){
            return false
        }
        // A null list only equals a null list; null against an empty list compares null with 0 and
        // returns false.
        if(this.columnList?.size != bean.columnList?.size){
            return false
        }
        // Runs only when both lists are non-null; the size check above makes the index into the
        // other list stay in range.
        columnList?.takeIf { bean.columnList != null }?.let {
            for (i in 0..it.size -1) {
                val column1 = it[i]
                val column2 = bean.columnList!![i]

                if(column1 != column2){
                    return false
                }
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = channelKey?.hashCode() ?: 0
        result = 31 * result + (channelName?.hashCode() ?: 0)
        result = 31 * result + (channelPic?.hashCode() ?: 0)
        result = 31 * result + (channelSelectedPic?.hashCode() ?: 0)
        // List.hashCode combines element hash codes in order, which matches the element-by-element
        // equals above.
        result = 31 * result + (columnList?.hashCode() ?: 0)
        result = 31 * result + pageShowColumn.hashCode()
        result = 31 * result + pageShowSize
        return result
    }


}

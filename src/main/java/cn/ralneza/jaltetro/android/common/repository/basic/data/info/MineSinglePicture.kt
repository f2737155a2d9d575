/*
 * Carries a single picture URL for display, compared by its content on top of the base check.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

/**
 *  <p>Description :展示图片 <p/>
 */
data class MineSinglePicture
    (val pictureUrl:String? = null) : MineBaseData(){

    override fun isSame(other: Any?): Boolean {
        return super.isSame(other)&&other is MineSinglePicture&&other.pictureUrl==pictureUrl

    }
}

/*
 * Describes one course segment album with its items, checked state and view-all link, and can
 * compare itself with an older instance.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class CourseSegmentAlbumBean(
    val courseSegment: String? = null,
    val courseSegmentAlbumItemList: List<CourseSegmentAlbumItemBean>? = null,
    val isChecked: Boolean? = null,
    val viewAllUrl: String? = null,
) {
    /**
     * Returns true only when both item lists are non-null, equal in size and pairwise equal, and
     * segment, checked flag and link all match; if either list is null, even both, it returns
     * false.
     */
    fun isSame(oldBean: CourseSegmentAlbumBean): Boolean {
        this.courseSegmentAlbumItemList?.run newList@{
            oldBean.courseSegmentAlbumItemList?.run {
                if (this@newList.size != this.size) {
                    return false
                }

                for (i in 0 until this@newList.size) {
                    if (this@newList[i] != this[i]) {
                        return false
                    }
                }

                return this@CourseSegmentAlbumBean.courseSegment == oldBean.courseSegment
                        && this@CourseSegmentAlbumBean.isChecked == oldBean.isChecked
                        && this@CourseSegmentAlbumBean.viewAllUrl == oldBean.viewAllUrl
            }
        }
        return false
    }
}

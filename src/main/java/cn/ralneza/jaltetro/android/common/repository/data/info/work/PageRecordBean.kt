package cn.ralneza.jaltetro.android.common.repository.data.info.work

/**
 * One shooting resource of a page of ShootResourcePageListBean; hasNextPage tells the list
 * whether more can be loaded.
 */
data class PageRecordBean(
    val albumId: Int? = null,
    val hubId: Int? = null,
    val introUrl: String? = null,
    val keepExample: Int? = null,
    val remark: String? = null,
    val resButtonName: String? = null,
    val resId: Int? = null,
    val resName: String? = null,
    val resPic: String? = null,
    val resUrl: String? = null,
    val sceneId: Int? = null,
    val resLabel: String? = null,
    var hasNextPage: Boolean? = null
) : IShotList {
    override fun isSame(iShotList: IShotList): Boolean = this == iShotList
}

package cn.ralneza.jaltetro.android.common.repository.data.info.work

/**
 * A page of the shooting resource list: the spread shown on the first page and the page records.
 */
data class ShotListInfo(
    val shootSpread: ShootSpread? = null,
    val shootResourcePageList: ShootResourcePageListBean? = null
) {
    /** The banner heading the first page. */
    data class ShootSpread(
        val title: String? = null,
        val picUrl: String? = null,
        val router: String? = null
    ) : IShotList {
        override fun isSame(iShotList: IShotList): Boolean = this == iShotList
    }
}

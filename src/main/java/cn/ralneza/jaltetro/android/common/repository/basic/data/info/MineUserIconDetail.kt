package cn.ralneza.jaltetro.android.common.repository.basic.data.info

/**
 *  <p>Description :用户详情页 <p/>
 */
data class MineUserIconDetail
    (val icon: String? = null,
     val courseName: String? = null,
     val startDate: Long? = null, val endDate: Long? = null)

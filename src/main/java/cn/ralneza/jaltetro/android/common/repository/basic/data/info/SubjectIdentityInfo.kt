/*
 * Groups two optional user icon lists, both defaulting to null.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

data class SubjectIdentityInfo(
    val iconList: List<MineUserIcon>? = null,
    val readClassList: List<MineUserIconDetail>? = null
)

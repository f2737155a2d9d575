package cn.ralneza.jaltetro.android.common.permission.bean

import androidx.annotation.DrawableRes

/**
 * 一组权限的展示信息：标题、说明、图标与权限组名。
 */
data class PermissionData(
    val title: String,
    val explain: String,
    @DrawableRes val icon: Int,
    val name: String
)

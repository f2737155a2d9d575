package cn.ralneza.android.core.common.permission.bean

import cn.ralneza.android.core.common.permission.define.Permission

/**
 * One feature (by its key) using one permission.
 */
data class PermissionItem(
    val permission: Permission,
    val key: String
)

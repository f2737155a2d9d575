/*
 * Holds, for one permission, string resource IDs for its name, a short description, a detailed
 * description and settings text.
 */
package cn.ralneza.android.core.common.permission.manager.bean

import androidx.annotation.StringRes
import cn.ralneza.android.core.common.permission.define.Permission

data class PermissionConfig(
    val permission: Permission,
    @StringRes val name: Int,
    @StringRes val desc: Int,
    @StringRes val detailDesc: Int,
    @StringRes val settingDesc: Int
)

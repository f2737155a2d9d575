/*
 * Describes one feature key's use of a permission. It carries string resources for a name and
 * description, plus optional title and button labels that default to null.
 */
package cn.ralneza.android.core.common.permission.manager.bean

import androidx.annotation.StringRes
import cn.ralneza.android.core.common.permission.define.Permission

data class PermissionDesc(
    val permission: Permission,
    val key: String,
    @StringRes val name: Int,
    @StringRes val description: Int,
    @StringRes val title: Int? = null,
    @StringRes val leftButton: Int? = null,
    @StringRes val rightButton: Int? = null,
)

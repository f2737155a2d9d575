/*
 * Looks up a permission's display texts on every call by finding its PermissionConfig in
 * JoJoPermissionManager.permissionConfigList, then resolving that config's string resource through
 * the given Context. Icons do not depend on the configs: each permission maps to a fixed drawable
 * in a plain when.
 */
package cn.ralneza.android.core.common.permission.manager.ui.constant

import android.content.Context
import cn.ralneza.android.core.common.permission.define.Permission
import cn.ralneza.android.core.common.permission.manager.JoJoPermissionManager
import cn.ralneza.android.core.common.permission.manager.R
import cn.ralneza.android.core.common.permission.manager.bean.PermissionConfig

/**
 * The display texts and icons of a permission, from the configs given to
 * JoJoPermissionManager.setPermissionConfig; the permission's value when none is set.
 */
object PermissionDisplayParser {

    /**
     * A linear search; when several configs share a permission, the first one wins.
     */
    private fun config(permission: Permission): PermissionConfig? =
        JoJoPermissionManager.permissionConfigList.find { it.permission == permission }

    /**
     * Without a config the name falls back to the enum's value, so Album shows "Storage"; the
     * description getters fall back to an empty string instead.
     */
    fun getDisplayName(permission: Permission, context: Context): String =
        config(permission)?.let { context.getString(it.name) } ?: permission.value

    fun getDesc(permission: Permission, context: Context): String =
        config(permission)?.let { context.getString(it.desc) } ?: ""

    fun getDetailDesc(permission: Permission, context: Context): String =
        config(permission)?.let { context.getString(it.detailDesc) } ?: ""

    fun getSettingDesc(permission: Permission, context: Context): String =
        config(permission)?.let { context.getString(it.settingDesc) } ?: ""

    fun getIcon(permission: Permission): Int = when (permission) {
        Permission.Album -> R.drawable.ic_storage
        Permission.Camera -> R.drawable.ic_camera
        Permission.Microphone -> R.drawable.ic_microphone
        Permission.Calendar -> R.drawable.ic_calender
    }

    /**
     * Larger variants, shown in the header of the manage page's list.
     */
    fun getDetailIcon(permission: Permission): Int = when (permission) {
        Permission.Album -> R.drawable.ic_storage_detail
        Permission.Camera -> R.drawable.ic_camera_detail
        Permission.Microphone -> R.drawable.ic_microphone_detail
        Permission.Calendar -> R.drawable.ic_calender_detail
    }
}

/*
 * Describes a user-center menu row for one permission, with its icon, permission key, grant state
 * and function text, and builds the list of these rows. generateAuthMenuList reads localized
 * strings through the application context and asks JoJoPermissionUtils for each grant state at
 * call time. The returned rows therefore hold a snapshot, so authState must be updated or the list
 * rebuilt after the user changes a permission.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

import cn.ralneza.jaltetro.android.common.permission.util.JoJoPermissionUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.features.home.pkg.R

class UserCenterAuthItemInfo(
    type: Int,
    title: String?,
    jumpUrl: String?,
    val iconID: Int,
    val authPermission: String,
    var authState: Boolean,
    val function: String
) : UserCenterMenuItemInfo(type, title, jumpUrl) {

    companion object {

        /**
         * Type codes for the three permission rows, passed to the parent as the menu item type.
         */
        const val TYPE_AUTH_CAMERA = 101
        const val TYPE_AUTH_PHOTO = 102
        const val TYPE_AUTH_MIC = 103

        /**
         * Returns the rows in camera, photo, microphone order, each with a null jump URL.
         */
        fun generateAuthMenuList(): List<UserCenterMenuItemInfo> {
            val auth = mutableListOf<UserCenterMenuItemInfo>()
            auth.add(
                UserCenterAuthItemInfo(
                    TYPE_AUTH_CAMERA,
                    Utils.getApp().getString(R.string.auth_manager_camera),
                    null,
                    iconID = R.drawable.ic_auth_manager_camera,
                    authPermission = "CAMERA",
                    authState = JoJoPermissionUtils.isGranted("CAMERA"),
                    function = Utils.getApp().getString(R.string.auth_manager_shoot_works_scan_and_other_functions)
                )
            )
            // The photo row checks the STORAGE permission key rather than a photo-specific one.
            auth.add(
                UserCenterAuthItemInfo(
                    TYPE_AUTH_PHOTO,
                    Utils.getApp().getString(R.string.auth_manager_photo),
                    null,
                    iconID = R.drawable.ic_auth_manager_photo,
                    authPermission = "STORAGE",
                    authState = JoJoPermissionUtils.isGranted("STORAGE"),
                    function = Utils.getApp().getString(R.string.auth_manager_upload_works_and_save_works)
                )
            )
            auth.add(
                UserCenterAuthItemInfo(
                    TYPE_AUTH_MIC,
                    Utils.getApp().getString(R.string.auth_manager_microphone),
                    null,
                    iconID = R.drawable.ic_auth_manager_mic,
                    authPermission = "MICROPHONE",
                    authState = JoJoPermissionUtils.isGranted("MICROPHONE"),
                    function = Utils.getApp().getString(R.string.auth_manager_microphone_function)
                )
            )
            return auth
        }
    }

}

/*
 * Runs a permission request through a chained builder kept on one object. permission sets the
 * requested names and resets the toast and setting flags; callback and the flag setters then
 * adjust this shared state. request then either reports success at once or opens an explanation
 * dialog in PermissionActivity. The internal methods let the dialog callbacks show the settings
 * prompt, start the request, open app settings or report a denial. Because every field lives on
 * the object, overlapping requests share and overwrite one another's state.
 */
package cn.ralneza.jaltetro.android.common.permission.util

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import cn.ralneza.jaltetro.android.common.permission.R
import cn.ralneza.jaltetro.android.common.permission.activity.PermissionActivity
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ViewUtils

object JoJoPermissionUtils {

    internal var simpleCallback: PermissionSimpleCallback? = null
    private var permissionExplain: Map<String, String?>? = null // key:: permission value:: 禁用权限后展示的提示[可为null]
    private var showToast = true
    internal var showSetting = true

    @Deprecated("请使用JoJoCustomPermissionUtils.requestMutPermission")
    fun permission(vararg permissions: String): JoJoPermissionUtils {
        val permissionsExplain = mutableMapOf<String, String?>()
        for (p in permissions) {
            permissionsExplain[p] = null
        }
        // An empty argument list gives an empty map, and request treats an empty map as already
        // granted.
        return permission(permissionsExplain)
    }

    @Deprecated("请使用JoJoCustomPermissionUtils.requestMutPermission")
    fun permission(permissionExplain: Map<String, String?>): JoJoPermissionUtils {
        // Flag setters must be called after this, because it resets both flags to true.
        // simpleCallback is not reset and stays from the last call.
        this.permissionExplain = permissionExplain
        showToast = true    // 复位状态
        showSetting = true  // 复位状态
        return this
    }

    fun callback(simpleCallback: PermissionSimpleCallback): JoJoPermissionUtils {
        this.simpleCallback = simpleCallback
        return this
    }

    fun showDeniedToast(showDeniedToast: Boolean): JoJoPermissionUtils {
        showToast = showDeniedToast
        return this
    }

    fun showSetting(showSetting: Boolean): JoJoPermissionUtils {
        this.showSetting = showSetting
        return this
    }

    fun request() {
        // If permission was never called, the map is null and the else branch calls onGranted.
        val allPermissions = permissionExplain?.keys?.toTypedArray()
        if (allPermissions != null && !JoJoPermissionUtils.isGranted(*allPermissions)) {
            ViewUtils.runOnUiThread {
                showPermissionActDialog(*allPermissions)
            }
        } else {
            simpleCallback?.onGranted()
        }
    }

    fun isGranted(vararg permissions: String): Boolean {
        for (permission in permissions) {
            // Each name is a group that PermissionConstants expands to its manifest permissions.
            // One group that is not fully granted makes the whole result false, and passing no
            // names gives true.
            val permissionGroup = PermissionConstants.getPermissions(permission)
            if (!PermissionUtils.isGranted(*permissionGroup)) {
                return false
            }
        }
        return true
    }

    private fun showPermissionActDialog(vararg permissions: String) {
        // The callback is registered before showDialog. The null third argument means no button
        // text is passed, unlike in showSettingActDialog.
        PermissionActivity.showPermissionDialog(ShowPermissionActDialogCallback(permissions))
        val title = StringUtils.getString(R.string.permission_message_explain_user_title)
        val content = PermissionDataUtil.getPermissionContent(permissionExplain)
        PermissionActivity.showDialog(title, content, null)
    }

    internal fun showSettingActDialog(permissionsDenied: List<String>) {
        PermissionActivity.showPermissionDialog(ShowSettingActDialogCallback(permissionsDenied))
        val title = StringUtils.getString(R.string.permission_dialog_denied_title)
        val content = PermissionDataUtil.getSettingContent(permissionExplain)
        PermissionActivity.showDialog(title, content, StringUtils.getString(R.string.permission_dialog_btn_setting))
    }

    internal fun onDenied(permissionsDenied: List<String>) {
        if (showToast) {
            // Falls back to the raw permission names, comma-separated, when getDeniedMsg returns
            // null.
            val deniedMsg = PermissionDataUtil.getDeniedMsg(permissionsDenied) ?: permissionsDenied.joinToString()
            val msg = String.format(StringUtils.getString(R.string.permission_message), deniedMsg)
            ToastUtils.showShort(msg)
        }
        simpleCallback?.onDenied()
    }

    internal fun openAppSetting(permissionsDenied: List<String>) {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", Utils.getApp().packageName, null)
            intent.data = uri
            ActivityUtils.getTopActivity().startActivity(intent)
        } catch (e: Exception) {
            onDenied(permissionsDenied)
        }
    }

    internal fun startPermission(vararg permissions: String) {
        PermissionUtils.permission(*permissions)
            .callback(StartPermissionCallback(permissions))
            .request()
    }

}

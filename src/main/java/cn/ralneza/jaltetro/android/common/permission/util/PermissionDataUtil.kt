/*
 * Turns a map from permission group keys to optional explanation text into display data and
 * message strings for the permission prompts. getPermissionDatas drops groups that are already
 * granted. It joins each remaining group with the name, default text and icon tables, and
 * getPermissionContent and getSettingContent format its result. getDeniedPermissions expands group
 * keys into the permissions not yet granted, and getDeniedMsg maps such permissions back to group
 * names. Only the camera, storage and microphone groups appear in the tables, so other keys are
 * dropped or ignored.
 */
package cn.ralneza.jaltetro.android.common.permission.util

import cn.ralneza.jaltetro.android.common.permission.R
import cn.ralneza.jaltetro.android.common.permission.bean.PermissionData
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils

object PermissionDataUtil {

    /**
     * 主动申请权限
     */
    fun getPermissionDatas(permissionExplain: Map<String, String?>): List<PermissionData> {
        val list: MutableList<PermissionData> = ArrayList()
        // LinkedHashMap keeps the input map's iteration order, so the returned list follows the
        // caller's order.
        val permissionExplainNotGranted: MutableMap<String, String?> = LinkedHashMap()
        for ((key, value) in permissionExplain) {
            // All of the group's permissions go to isGranted together, which in the utilcode
            // library is true only when each one is granted, so a group with any missing
            // permission is kept.
            if (!PermissionUtils.isGranted(*PermissionConstants.getPermissions(key))) {
                //  permissionExplainNotGranted key： CAMERA 、STORAGE 、 MICROPHONE
                permissionExplainNotGranted[key] = value
            }
        }
        for ((key, exp) in permissionExplainNotGranted) {
            // Keys outside the three named groups have no name and are skipped.
            val permissionSimpleName = getPermissionName()[key] ?: continue

            val title = StringUtils.getString(R.string.permission_message_explain_title)
            // Only a null explanation falls back to the default text, which exists only for the
            // same three keys as the name table.
            val message = if (exp == null) {
                // 在为 null 时，使用默认描述
                getPermissionDefault()[key]
            } else {
                // 其他情况直接使用传入的描述
                exp
            }
            list.add(
                PermissionData(
                    String.format(title, permissionSimpleName), message.orEmpty(),
                    getPermissionIcon()[key] ?: continue,
                    permissionSimpleName
                )
            )
        }
        return list
    }

    /**
     * 权限描述信息
     *
     * @return 权限名称 ：权限描述信息
     */
    fun getPermissionDefault(): Map<String, String> {
        val message: MutableMap<String, String> = LinkedHashMap()
        message[PermissionConstants.CAMERA] = StringUtils.getString(R.string.permission_message_camera_explain) // 相机权限描述
        message[PermissionConstants.STORAGE] = StringUtils.getString(R.string.permission_message_storage_explain) // 存储权限描述
        message[PermissionConstants.MICROPHONE] = StringUtils.getString(R.string.permission_message_record_explain) // 麦克风权限描述
        return message
    }


    /**
     * 权限名称
     */
    fun getPermissionName(): Map<String, String> {
        val permissionNameMap: MutableMap<String, String> = LinkedHashMap()
        permissionNameMap[PermissionConstants.CAMERA] = StringUtils.getString(R.string.permission_message_camera)
        permissionNameMap[PermissionConstants.STORAGE] = StringUtils.getString(R.string.permission_message_storage)
        permissionNameMap[PermissionConstants.MICROPHONE] = StringUtils.getString(R.string.permission_message_record)
        return permissionNameMap
    }

    /**
     * 获取权限的种类
     */
    private fun getPermission(denied: List<String>): List<String> {
        val permission: MutableList<String> = ArrayList()
        for (denidPermission in denied) {
            if (PermissionConstants.getPermissions(PermissionConstants.CAMERA).contains(denidPermission)) {
                permission.add(PermissionConstants.CAMERA)
            }

            if (PermissionConstants.getPermissions(PermissionConstants.STORAGE).contains(denidPermission)) {
                permission.add(PermissionConstants.STORAGE)
            }

            if (PermissionConstants.getPermissions(PermissionConstants.MICROPHONE)
                    .contains(denidPermission)
            ) {
                permission.add(PermissionConstants.MICROPHONE)
            }
        }
        // A group is added once per denied permission it contains: if two denied permissions
        // belong to STORAGE and one to CAMERA, the list is STORAGE, STORAGE, CAMERA, and distinct
        // keeps first occurrences, giving STORAGE, CAMERA.
        return permission.distinct()
    }

    private fun getPermissionIcon(): Map<String, Int> {
        val permissionIconMap: MutableMap<String, Int> = LinkedHashMap()
        permissionIconMap[PermissionConstants.CAMERA] = R.drawable.common_permission_ic_camera
        permissionIconMap[PermissionConstants.STORAGE] = R.drawable.common_permission_ic_photo
        permissionIconMap[PermissionConstants.MICROPHONE] = R.drawable.common_permission_ic_micro
        return permissionIconMap
    }

    /**
     * 被拒绝的权限弹框提示
     *
     */
    fun getDeniedMsg(denied: List<String>): String? {
        val permissionNameMap = getPermissionName()
        val deniedMsg = StringBuffer()
        val permission = getPermission(denied)
        // Null, rather than an empty string, signals that no denied permission belongs to a known
        // group.
        if (permission.isEmpty()) {
            return null
        }

        //获取已申请的权限角标
        permission.forEachIndexed { index, group ->
            if (index > 0) {
                deniedMsg.append("、")
            }
            // getPermission yields only keys the name map holds, so each lookup finds a name;
            // STORAGE then CAMERA give the storage name, 、, then the camera name.
            deniedMsg.append(permissionNameMap[group])
        }
        return deniedMsg.toString()
    }

    /**
     * 被拒绝的权限种类
     *
     * @return String 权限
     */
    fun getDeniedPermissions(vararg permission: String): List<String> {
        val deniedPermissions: MutableList<String> = ArrayList()
        // Input items are group keys; the output holds individual ungranted permissions, the form
        // getDeniedMsg takes, and a group listed twice adds its permissions twice.
        for (requestPermission in permission) {
            val permissions = PermissionConstants.getPermissions(requestPermission)
            if (permissions != null) {
                for (item in permissions) {
                    // 判断当前权限是否被授予，如果没有就添加到被拒绝的权限集合中
                    if (!PermissionUtils.isGranted(
                            item
                        )
                    ) {
                        deniedPermissions.add(item)
                    }
                }
            }
        }
        return deniedPermissions
    }

    fun getPermissionContent(permissionExplain: Map<String, String?>?): String {
        // A null or empty map returns an empty string before any resource lookup.
        if (permissionExplain.isNullOrEmpty()) return ""

        val builder = StringBuffer()

        // Each ungranted group becomes one line built from the content template with its name and
        // explanation; if every group is granted the result is empty.
        getPermissionDatas(permissionExplain).forEachIndexed { index, data ->
            if (index > 0) {
                builder.append("\n")
            }
            builder.append(
                String.format(
                    StringUtils.getString(R.string.permission_view_binder_content),
                    data.name,
                    data.explain
                )
            )
        }
        return builder.toString()
    }

    fun getSettingContent(permissionExplain: Map<String, String?>?): String {
        if (permissionExplain.isNullOrEmpty()) return ""

        val builder = StringBuffer()

        getPermissionDatas(permissionExplain).forEachIndexed { index, data ->
            if (index > 0) {
                builder.append("、")
            }
            builder.append(data.name)
        }

        // The joined names fill two template arguments; when every group is granted, the template
        // is still filled, with empty names.
        return String.format(
            StringUtils.getString(R.string.permission_dialog_denied_message),
            builder.toString(),
            builder.toString()
        )
    }
}

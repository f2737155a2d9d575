/*
 * Sets up the shared JoJoPermissionManager with display texts for album, camera and microphone,
 * registers a fixed, sorted list of scene descriptions, and passes scene-keyed permission requests
 * and checks on to the manager. Callers give permissions as strings, and each string is turned
 * into a Permission before the manager is called. init should run before the request methods so
 * that the manager has its configs and scenes. The register flag is the only state here, so
 * repeated init calls set the configs again but never register the scenes twice.
 */
package cn.ralneza.jaltetro.android.common.permission.util

import android.widget.TextView
import cn.ralneza.android.core.common.permission.define.Permission
import cn.ralneza.android.core.common.permission.manager.JoJoPermissionManager
import cn.ralneza.android.core.common.permission.manager.bean.PermissionConfig
import cn.ralneza.android.core.common.permission.manager.bean.PermissionDesc
import cn.ralneza.jaltetro.android.common.permission.R
import cn.ralneza.jaltetro.android.common.permission.ScenePermission
import com.blankj.utilcode.util.Utils
import java.text.Collator
import java.util.Collections

object JoJoCustomPermissionUtils {
    private var register = false

    /**
     * Each PermissionConfig pairs one Permission with its name, description, detail and setting
     * string resources. The configs are set on every call, but the scene registration that follows
     * runs only on the first call.
     */
    fun init() {
        val permission = listOf(
            PermissionConfig(
                Permission.Album,
                R.string.permission_display_name_storage,
                R.string.permission_display_desc_storage,
                R.string.permission_display_detail_desc_storage,
                R.string.permission_display_setting_desc_storage,
            ),
            PermissionConfig(
                Permission.Camera,
                R.string.permission_display_name_camera,
                R.string.permission_display_desc_camera,
                R.string.permission_display_detail_desc_camera,
                R.string.permission_display_setting_desc_camera,
            ),
            PermissionConfig(
                Permission.Microphone,
                R.string.permission_display_name_microphone,
                R.string.permission_display_desc_microphone,
                R.string.permission_display_detail_desc_microphone,
                R.string.permission_display_setting_desc_microphone,
            ),
        )
        JoJoPermissionManager.setPermissionConfig(permission)
        autoRegisterScene()
    }

    private fun autoRegisterScene() {
        // The flag is set before the list is built, so the scenes are registered at most once per
        // process, even if something later in this method throws.
        if (register) {
            return
        }
        register = true

        // Starts with the three h5 entries. The helpers below add two profile entries and three
        // interactive-learning entries, which makes eight before sorting.
        val permissionDesc = mutableListOf(
            PermissionDesc(
                Permission.Camera,
                "h5权限请求",
                R.string.scene_h5_camera_name,
                R.string.scene_h5_camera_desc
            ),
            PermissionDesc(
                Permission.Album,
                "h5权限请求",
                R.string.scene_h5_storage_name,
                R.string.scene_h5_storage_desc
            ),
            PermissionDesc(
                Permission.Calendar,
                "h5权限请求",
                R.string.scene_h5_storage_name,
                R.string.scene_h5_calendar_desc
            )
        )
        // Append order matters only for entries whose names collate as equal, because
        // Collections.sort is stable and keeps those entries in insertion order.
        registerBabyInfoHeader(permissionDesc)
        registerInteractiveLearning(permissionDesc)
        // Sort scenes by their localized display name
        Collections.sort(permissionDesc) { p1, p2 ->
            val comparator = Collator.getInstance()
            // A default-locale Collator is created for every comparison. It compares the resolved
            // text of each entry's name resource, so the final order depends on the app's current
            // language.
            comparator.getCollationKey(Utils.getApp().getString(p1.name))
                .compareTo(comparator.getCollationKey(Utils.getApp().getString(p2.name)))
        }
        JoJoPermissionManager.register(permissionDesc)
    }

    /**
     * All three entries use the same name resource and differ only in their permission and
     * description resource.
     */
    private fun registerInteractiveLearning(permissionDesc: MutableList<PermissionDesc>) {
        permissionDesc.add(
            PermissionDesc(
                Permission.Album,
                "互动学习",
                R.string.scene_interactive_learning_camera_name,
                R.string.scene_interactive_learning_storage_desc
            )
        )
        permissionDesc.add(
            PermissionDesc(
                Permission.Camera,
                "互动学习",
                R.string.scene_interactive_learning_camera_name,
                R.string.scene_interactive_learning_camera_desc
            )
        )
        permissionDesc.add(
            PermissionDesc(
                Permission.Microphone,
                "互动学习",
                R.string.scene_interactive_learning_camera_name,
                R.string.scene_interactive_learning_microphone_desc
            )
        )
    }

    private fun registerBabyInfoHeader(permissionDesc: MutableList<PermissionDesc>) {
        permissionDesc.add(
            PermissionDesc(
                Permission.Album,
                "个人资料管理",
                R.string.scene_image_select_storage_name,
                R.string.scene_image_select_storage_desc
            )
        )
        permissionDesc.add(
            PermissionDesc(
                Permission.Camera,
                "个人资料管理",
                R.string.scene_image_select_camera_name,
                R.string.scene_image_select_camera_desc
            )
        )
    }

    /**
     * The policy callback is set before show, so the page can hand its TextView to the listener.
     */
    fun showPermissionManagerPage(listener: OnTextViewSetListener) {
        JoJoPermissionManager.setPolicyString { tv ->
            listener.setTextView(tv)
        }
        JoJoPermissionManager.show()
    }


    fun requestMutPermission(
        @ScenePermission.PermissionScene key: String,
        @ScenePermission.CanUsePermission permissions: List<String>,
        completion: (ok: Boolean) -> Unit
    ) {
        // An empty list is rejected here. If a non-empty list holds an unknown name, toPermission
        // throws during map, so no request reaches the manager.
        if (permissions.isEmpty()) {
            throw IllegalArgumentException("permissions not allow empty ")
        }
        // The settings-dialog flag keeps the manager's default
        JoJoPermissionManager.request(key,
            permissions.map { it.toPermission() }) { completion(it) }
    }

    fun requestPermission(
        @ScenePermission.PermissionScene scene: String,
        @ScenePermission.CanUsePermission permission: String,
        completion: (ok: Boolean) -> Unit
    ) {
        // Follows the same path as requestMutPermission but for one permission. There is no empty
        // check, because listOf always yields one element here.
        JoJoPermissionManager.request(scene, listOf(permission.toPermission())) { completion(it) }
    }

    fun requestPermissionNoSetting(
        @ScenePermission.PermissionScene scene: String,
        @ScenePermission.CanUsePermission permission: String,
        showSettingDialog: Boolean = true,
        completion: (ok: Boolean) -> Unit,
    ) {
        // Unlike the other request methods, this one passes showSettingDialog explicitly and hands
        // completion over without wrapping it.
        JoJoPermissionManager.request(
            scene,
            listOf(permission.toPermission()),
            showSettingDialog,
            completion
        )
    }

    fun hasScenePermission(
        @ScenePermission.PermissionScene scene: String,
        @ScenePermission.CanUsePermission permission: String,
    ): Boolean {
        // The check is keyed on both scene and permission. An unknown permission string throws
        // before the manager is asked.
        return JoJoPermissionManager.isAuthorized(scene, permission.toPermission())
    }


    /**
     * Permission.parse gives null for a string it does not recognize, and that null becomes an
     * IllegalArgumentException. Every public request and check method here goes through this.
     */
    private fun String.toPermission(): Permission {
        return Permission.parse(this)
            ?: throw IllegalArgumentException("string must one of ScenePermission permission ")
    }

    /**
     * Receives the TextView that the manager hands to the policy callback set in
     * showPermissionManagerPage.
     */
    interface OnTextViewSetListener {
        fun setTextView(textView: TextView)
    }
}

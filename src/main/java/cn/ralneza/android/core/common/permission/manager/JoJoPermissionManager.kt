/*
 * Manages runtime permissions by feature. Callers register PermissionDesc entries that pair a
 * feature key with a permission, and these are mirrored into JoJoPermission. Later they request
 * permissions for a key. request checks each permission's status through JoJoPermission. If some
 * are missing, it stores them in toRequest, keeps the completion and launches
 * PermissionRequestActivity, and onPermissionRequestResult later hands the outcome to that
 * completion. Only one prompting request can be pending at a time.
 */
package cn.ralneza.android.core.common.permission.manager

import android.widget.TextView

import cn.ralneza.android.core.common.permission.JoJoPermission
import cn.ralneza.android.core.common.permission.bean.PermissionItem
import cn.ralneza.android.core.common.permission.define.Permission
import cn.ralneza.android.core.common.permission.define.PermissionButtonEnum
import cn.ralneza.android.core.common.permission.define.Status
import cn.ralneza.android.core.common.permission.manager.bean.PermissionConfig
import cn.ralneza.android.core.common.permission.manager.bean.PermissionDesc
import cn.ralneza.android.core.common.permission.manager.ui.activity.PermissionOverviewActivity
import cn.ralneza.android.core.common.permission.manager.ui.activity.PermissionRequestActivity

object JoJoPermissionManager {

    /**
     * All descriptors registered so far. register only appends, and nothing in this object removes
     * entries.
     */
    private var featurePermissionList = arrayListOf<PermissionDesc>()
    internal var policyStringCallback: ((TextView) -> Unit)? = null
    private var buttonClickCallback: ((PermissionButtonEnum) -> Unit)? = null

    internal var permissionConfigList = arrayListOf<PermissionConfig>()
    /**
     * Descriptors still needing a grant for the pending request. They are filled just before the
     * request activity launches and cleared when the result arrives.
     */
    internal val toRequest = arrayListOf<PermissionDesc>()
    /**
     * Completion of the pending request. Non-null means a request is in flight, so later requests
     * that need prompting are refused.
     */
    private var requestFeatureCallback: ((Boolean) -> Unit)? = null
    internal var showSettingDialog: Boolean = true

    fun setPolicyString(callback: (TextView) -> Unit) {
        policyStringCallback = callback
    }

    fun setPermissionConfig(configs: List<PermissionConfig>) {
        permissionConfigList.clear()
        permissionConfigList.addAll(configs)
    }

    fun setButtonClickCallback(callback: (PermissionButtonEnum) -> Unit) {
        buttonClickCallback = callback
    }

    /**
     * A null argument clears the button callback instead of forwarding. Otherwise the button goes
     * to the callback if one is set.
     */
    internal fun resultButtonClick(buttonEnum: PermissionButtonEnum?) {
        if (buttonEnum == null) buttonClickCallback = null
        else buttonClickCallback?.also { it(buttonEnum) }
    }

    fun register(descList: List<PermissionDesc>) {
        val hasList = featurePermissionList + descList
        // Each feature key may be paired with a given permission only once
        val trimList = hasList.distinctBy { it.key + it.permission.value }
        // The check runs before anything is stored, so a rejected batch leaves this list and
        // JoJoPermission unchanged. Duplicates inside descList itself are caught as well.
        if (trimList.size != hasList.size)
            throw RuntimeException("Duplicate feature Key and Permission")

        featurePermissionList.addAll(descList)
        JoJoPermission.register(descList.map { PermissionItem(it.permission, it.key) })
    }

    fun request(
        key: String,
        permissions: List<Permission>,
        showSettingDialog: Boolean = true,
        completion: (Boolean) -> Unit
    ) {
        // Written before any check, so every call replaces the earlier value, even calls that are
        // answered at once.
        this.showSettingDialog = showSettingDialog

        val toRequestList = mutableListOf<PermissionDesc>()
        val sucessList = mutableListOf<Permission>()
        val noRegisterList = mutableListOf<Permission>()

        // Each permission is sorted as unregistered for this key, already granted, or still to
        // request. For example, for permissions A and B under key k, with A granted and B
        // registered but not granted, toRequestList ends up holding only B's descriptor.
        permissions.map { it to findRegisteredFeature(key, it) }
            .forEach {
                when {
                    it.second == null -> { noRegisterList.add(it.first) }

                    it.second!!.let { desc -> JoJoPermission.status(PermissionItem(desc.permission, desc.key)) == Status.Granted } -> {
                        sucessList.add(it.first)
                    }

                    else -> {
                        toRequestList.add(it.second!!)
                    }
                }
            }

        when {
            // Any permission not registered under this key fails the whole call without prompting.
            // An empty permissions list falls through to completion(true).
            noRegisterList.isNotEmpty() -> completion(false)


            // A second request while one is pending gets false at once rather than being queued.
            toRequestList.isNotEmpty() ->
                if (requestFeatureCallback != null) completion(false)
                else {
                    toRequest.clear()
                    toRequest.addAll(toRequestList)
                    // The completion is stored before the launch so that onPermissionRequestResult
                    // can find it.
                    requestFeatureCallback = completion
                    PermissionRequestActivity.requestPermission()
                }


            else -> completion(true)
        }
    }

    /**
     * Queries JoJoPermission directly and does not require the pair to be registered here.
     */
    fun isAuthorized(key: String, permission: Permission): Boolean {
        return JoJoPermission.status(PermissionItem(permission, key)) == Status.Granted
    }

    fun show() {
        PermissionOverviewActivity.show()
    }

    internal fun onPermissionRequestResult(result: Boolean) {
        val callback = requestFeatureCallback
        // The callback is cleared before it is invoked, so the completion can start a new request
        // without being refused as pending.
        requestFeatureCallback = null
        toRequest.clear()
        callback?.invoke(result)
    }

    /**
     * Returns the matching descriptors across all feature keys.
     */
    internal fun getFeaturePermissions(permission: Permission): List<PermissionDesc> {
        return featurePermissionList.filter { it.permission == permission }
    }

    /**
     * register rejects repeated key and permission pairs, so at most one entry can match.
     */
    private fun findRegisteredFeature(key: String, permission: Permission): PermissionDesc? {
        return featurePermissionList.find { it.key == key && it.permission == permission }
    }

}

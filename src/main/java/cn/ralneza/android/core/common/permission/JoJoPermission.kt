package cn.ralneza.android.core.common.permission

import cn.ralneza.android.core.common.permission.bean.PermissionItem
import cn.ralneza.android.core.common.permission.define.Permission
import cn.ralneza.android.core.common.permission.define.Status
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils

/**
 * Two levels of permission: the system's runtime permission and, per feature (PermissionItem.key),
 * whether the user lets that feature use it. The feature switches are kept in SharedPreferences;
 * a feature is allowed until the user turns it off.
 */
object JoJoPermission {

    private const val SP_NAME = "jojo_permission"

    private val registered = linkedSetOf<PermissionItem>()

    private val sp: SPUtils get() = SPUtils.getInstance(SP_NAME)

    private fun spKey(item: PermissionItem) = item.permission.value + "|" + item.key

    fun register(items: List<PermissionItem>) {
        registered.addAll(items)
    }

    fun isSystemGranted(permission: Permission): Boolean =
        PermissionUtils.isGranted(*permission.systemPermissions)

    fun status(item: PermissionItem): Status = when {
        !isSystemGranted(item.permission) -> Status.Denied
        sp.getBoolean(spKey(item), true) -> Status.Granted
        else -> Status.Limited
    }

    /** Lets (or stops) the item's feature use its permission. */
    fun setPermission(item: PermissionItem, authorize: Boolean) {
        sp.put(spKey(item), authorize, true)
    }

    /** The registered features of [permission], each with its status. */
    fun items(permission: Permission): Map<String, Status> =
        registered.filter { it.permission == permission }.associate { it.key to status(it) }

    /**
     * Asks the system for the item's runtime permissions. [onStart] runs when the system request
     * starts, [onResult] with the item's status once it answers; a grant also allows the feature.
     */
    fun request(item: PermissionItem, onStart: () -> Unit, onResult: (Status) -> Unit) {
        if (isSystemGranted(item.permission)) {
            setPermission(item, true)
            onResult(Status.Granted)
            return
        }
        onStart()
        PermissionUtils.permission(*item.permission.systemPermissions)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    setPermission(item, true)
                    onResult(status(item))
                }

                override fun onDenied() {
                    onResult(Status.Denied)
                }
            })
            .request()
    }
}

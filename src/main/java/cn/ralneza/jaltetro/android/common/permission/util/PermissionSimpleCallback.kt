/*
 * A callback with two outcomes, and no arguments on either path.
 */
package cn.ralneza.jaltetro.android.common.permission.util

/**
 * 权限申请结果：全部授予时 [onGranted]，否则 [onDenied]。
 */
interface PermissionSimpleCallback {
    fun onGranted()
    fun onDenied()
}

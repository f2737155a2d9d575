package cn.ralneza.android.core.common.permission.define

/**
 * The state of one feature's permission: Granted (system and feature), Limited (the system
 * permission is granted but the feature is not allowed to use it), Denied (no system permission).
 */
enum class Status {
    Granted,
    Limited,
    Denied
}

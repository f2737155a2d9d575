package cn.ralneza.android.core.base.routerfit.service

/**
 * Outcome of the before-class permission request.
 */
interface BeforeClassPermissionCallback {
    /** Every permission the class needs was granted. */
    fun onGranted()

    /** At least one was refused. */
    fun onDenied()

    /** The popup was closed. */
    fun onFinish()
}

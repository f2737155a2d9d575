package cn.ralneza.android.core.base.routerfit.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The permissions a live class needs (camera, microphone, ...), found by ARouter at
 * "/featureCourse/beforeclasspermission".
 */
interface BeforeClassPermissionService : IProvider {
    /** True when every needed permission is granted. */
    fun checkPermission(): Boolean

    /** Sets where the result of [applyPermission] goes; returns this service. */
    fun setCallback(callback: BeforeClassPermissionCallback?): BeforeClassPermissionService

    /** Shows the permission popup for [courseKey]; the result goes to the callback. */
    fun applyPermission(activity: Activity, courseKey: String?)
}

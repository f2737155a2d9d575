// Stand-in for the QQ Open SDK (com.tencent.tauth.Tencent). Only the members the app calls.
// There is no QQ app to hand the share to: a share with an activity and parameters is taken as
// done and the listener gets onComplete (else onError). The last share is kept for tests.
package com.tencent.tauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

class Tencent private constructor(
    val appId: String,
    private val context: Context,
    private val authorities: String?
) {
    companion object {
        @Volatile
        @JvmStatic
        var lastShareParams: Bundle? = null
            private set

        @Volatile
        @JvmStatic
        var lastShareTarget: String? = null
            private set

        @JvmStatic
        fun createInstance(appId: String?, context: Context?): Tencent? = createInstance(appId, context, null)

        @JvmStatic
        fun createInstance(appId: String?, context: Context?, authorities: String?): Tencent? {
            if (appId.isNullOrEmpty() || context == null) return null
            return Tencent(appId, context.applicationContext ?: context, authorities)
        }

        /** Hands a result coming back from QQ to the listener; without QQ nothing comes back. */
        @JvmStatic
        fun onActivityResultData(requestCode: Int, resultCode: Int, data: Intent?, listener: IUiListener?): Boolean = false
    }

    fun shareToQQ(activity: Activity?, params: Bundle?, listener: IUiListener?) = deliver("QQ", activity, params, listener)

    fun shareToQzone(activity: Activity?, params: Bundle?, listener: IUiListener?) = deliver("QZONE", activity, params, listener)

    fun publishToQzone(activity: Activity?, params: Bundle?, listener: IUiListener?) =
        deliver("QZONE_PUBLISH", activity, params, listener)

    private fun deliver(target: String, activity: Activity?, params: Bundle?, listener: IUiListener?) {
        lastShareTarget = target
        lastShareParams = params?.let { Bundle(it) }
        if (listener == null) return
        if (activity == null || params == null || params.isEmpty) {
            listener.onError(UiError(-6, "param error", "activity or params missing"))
            return
        }
        listener.onComplete(null)
    }
}

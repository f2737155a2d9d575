/*
 * Shows or hides one non-cancelable loading dialog, keeping its handle weakly in
 * AccountSdkInitialize.loading.
 */
package com.solbeno.box.book.features.login.pkg.manager

import android.content.Context

import cn.ralneza.jaltetro.android.common.appcompact.widget.dialog.JoJoLoadingDialog

import com.blankj.utilcode.util.ActivityUtils

import java.lang.ref.WeakReference

internal object AccountSdkInitializeLoadingDialogAction : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        val dialog: JoJoLoadingDialog? = AccountSdkInitialize.loading?.get()
        if (show) {
            // The old dialog is dismissed first, so repeated show calls leave only one on screen.
            dialog?.dismiss()
            val loading = JoJoLoadingDialog(ActivityUtils.getTopActivity() as Context)
            loading.setCancelable(false)
            loading.show()
            // Held weakly, so the dialog can be collected with its activity; get() then returns
            // null and the dismiss is skipped.
            AccountSdkInitialize.loading = WeakReference(loading)
        } else {
            dialog?.dismiss()
            AccountSdkInitialize.loading = null
        }
    }
}

/*
 * Turns account SDK notices into toasts and passes server toast and dialog actions on to
 * AccountSdkInitialize.
 */
package com.solbeno.box.book.features.login.pkg.manager

import cn.ralneza.jaltetro.android.client.feat.account.core.notice.AccountNoticeInterceptor

import com.braronix.commonres.widget.toast.ToastUtil

class AccountSdkInitializeNoticeInterceptor : AccountNoticeInterceptor() {
    override fun notice(level: String, message: String): Boolean {
        // Warning and Error both show an error toast, and any other level shows nothing.
        when (level) {
            "Warning" -> ToastUtil.showError(message)
            "Succeed" -> ToastUtil.showSuccess(message)
            "Error" -> ToastUtil.showError(message)
        }
        // True is returned for every level, whether shown or not.
        return true
    }

    override fun serverAction(action: String, actionData: String): Boolean {
        // Actions other than toast and dialog are ignored, but true is still returned.
        if ("toast" == action) {
            AccountSdkInitialize.handleServiceToast(actionData)
        } else if ("dialog" == action) {
            AccountSdkInitialize.handleServiceDialog(actionData)
        }
        return true
    }
}

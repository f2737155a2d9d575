/*
 * Holds the change-phone page's two callbacks. The send-code answer closes the loading dialog and,
 * on success, starts the page's countdown. The change answer ends the flow through ResultNotify
 * with a phone Modify success result. On failure, both show the error's message only when it is
 * not empty.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.account

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.VerificationResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.notice.AccountNotice
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.common.CommonLoadingDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify

/**
 * Answer to the change-phone send-code request: the dialog closes; on success the countdown starts.
 */
internal class SendVerificationCallBack(
    private val activity: ChangePhoneActivity,
    private val dialog: CommonLoadingDialog
) : OperationCallBack<VerificationResponse>(activity) {
    /**
     * The dialog is dismissed on both outcomes, so it never stays up after the request answers.
     */
    override fun onOperateSucceed(data: VerificationResponse) {
        dialog.dismiss()
        // verifyCodeAction is called without a null check here, unlike the bind page's send-code
        // callback.
        activity.verifyCodeAction.start()
    }

    override fun onOperateFailed(error: OperationError) {
        dialog.dismiss()
        // An empty message shows nothing, but the dialog still closes.
        error.message.takeIf { it.isNotEmpty() }?.let { AccountNotice.error(it) }
    }
}

/**
 * Answer to the phone change: success ends the flow with a phone-modify result.
 */
internal class OnConfirmChangeCallBack(private val activity: ChangePhoneActivity) : OperationCallBack<String>(activity) {
    /**
     * The result is built when the call succeeds. It uses the flow current at that moment, and the
     * operation's String result is its last field.
     */
    override fun onOperateSucceed(data: String) {
        ResultNotify.instance.flowFinish(
            AccountResultCode(AccountManager.me.currentMyFlow, CredentialType.Phone, OperateType.Modify, Status.Success, data)
        )
    }

    /**
     * Failure sends no result and leaves the page as it is; this callback has no dialog to close.
     */
    override fun onOperateFailed(error: OperationError) {
        error.message.takeIf { it.isNotEmpty() }?.let { AccountNotice.error(it) }
    }
}

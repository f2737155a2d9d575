/*
 * Callback handed to the send-code request of PhoneLoginActivity. Both outcomes close the loading
 * dialog the activity opened before the request, so that dialog must already be shown when the
 * request starts.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.VerificationResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.notice.AccountNotice
import cn.ralneza.jaltetro.android.client.feat.account.ui.common.CommonLoadingDialog

/**
 * Answer to a send-code request: the loading dialog closes; on success the countdown starts.
 */
internal class SendVerificationCodeCallBack(
    private val activity: PhoneLoginActivity,
    private val dialog: CommonLoadingDialog
) : OperationCallBack<VerificationResponse>(activity) {
    override fun onOperateSucceed(data: VerificationResponse) {
        dialog.dismiss()
        // verifyCodeAction starts only here, so the countdown begins only after the request
        // succeeded.
        activity.verifyCodeAction.start()
    }

    override fun onOperateFailed(error: OperationError) {
        dialog.dismiss()
        // An empty error message shows no notice, and only the dialog closes.
        error.message.takeIf { it.isNotEmpty() }?.let { AccountNotice.error(it) }
    }
}

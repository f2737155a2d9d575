/*
 * Handles binding a phone by SMS code on the bind-other-phone page. The loading dialog closes on
 * either outcome. Success reports a phone Bind success through flownFinishCheckRisk; failure shows
 * only a non-empty error message.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.bind

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.core.notice.AccountNotice
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.common.CommonLoadingDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify

/**
 * Answer to binding a phone by SMS code: success ends the flow with a phone-bind result.
 */
internal class OnBindLocalPhoneCallBack(
    private val activity: BindOtherPhoneActivity,
    private val dialog: CommonLoadingDialog
) : OperationCallBack<String>(activity) {
    override fun onOperateSucceed(data: String) {
        dialog.dismiss()
        // Unlike the change-phone answer, the result goes through flownFinishCheckRisk instead of
        // flowFinish.
        ResultNotify.instance.flownFinishCheckRisk(
            AccountResultCode(AccountManager.me.currentMyFlow, CredentialType.Phone, OperateType.Bind, Status.Success, data)
        )
    }

    override fun onOperateFailed(error: OperationError) {
        // No result is reported on failure, and an empty message shows nothing.
        dialog.dismiss()
        error.message.takeIf { it.isNotEmpty() }?.let { AccountNotice.error(it) }
    }
}

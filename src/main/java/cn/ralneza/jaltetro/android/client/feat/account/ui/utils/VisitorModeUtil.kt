package cn.ralneza.jaltetro.android.client.feat.account.ui.utils

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify

/**
 * "Visitor mode" on a login page: the flow ends without a login, as a cancel from that page.
 */
object VisitorModeUtil {
    fun onClicked(credentialType: CredentialType) {
        ResultNotify.instance.flowFinish(
            AccountResultCode(AccountManager.me.currentMyFlow, credentialType, OperateType.Login, Status.Cancel)
        )
    }
}

package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.bind

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify
import com.blankj.utilcode.util.ToastUtils

/**
 * Result of binding WeChat to the logged-in account: success ends the bind flow with the user
 * info; a failure is shown as a toast and the page stays.
 */
internal class BindWechatAuthorizeCallBack(private val activity: WechatBindActivity) :
    OperationCallBack<String>(activity) {

    override fun onOperateSucceed(data: String) = bindWechatSucceed(activity, data)

    override fun onOperateFailed(error: OperationError) = bindWechatFailed(error)
}

/**
 * Result of the force bind of WeChat (a login that must bind WeChat first, with the bizToken):
 * success ends the flow as a login by force bind.
 */
internal class BindWechatAuthorizeWithOutLoginCallBack(private val activity: WechatBindActivity) :
    OperationCallBack<String>(activity) {

    override fun onOperateSucceed(data: String) = forceBindWechatSucceed(activity, data)

    override fun onOperateFailed(error: OperationError) = bindWechatFailed(error)
}

internal fun bindWechatSucceed(activity: WechatBindActivity, data: String) {
    ResultNotify.instance.flowFinish(
        AccountResultCode(AccountManager.me.currentMyFlow, CredentialType.WeChat, OperateType.Bind, Status.Success, data),
        activity.bindConfiguration.finishModel
    )
}

internal fun forceBindWechatSucceed(activity: WechatBindActivity, data: String) {
    ResultNotify.instance.flowFinishByForceBind(data, activity.bindConfiguration.finishModel)
}

internal fun bindWechatFailed(error: OperationError) {
    ToastUtils.showShort(error.message)
}

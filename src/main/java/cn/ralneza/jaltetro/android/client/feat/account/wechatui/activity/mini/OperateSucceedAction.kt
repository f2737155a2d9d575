/*
 * Reacts to one successful status query according to loopLoginStatu. Status 1 stops polling and
 * reports a successful login to ResultNotify. Status 0 marks the login as lost and stops polling.
 * Any other value keeps the same runnable going.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.mini

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.MyFlow
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramLoginData
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify

internal class OperateSucceedAction(private val data: MiniProgramLoginData, private val activity: MiniProgramLoginActivity, private val runnable: MiniProgramLoginActivity.PullLoginRunnable) : () -> Unit {

    override fun invoke() {
        // For example, status 2 dismisses the loading dialog and re-posts the runnable 1000 ms
        // later, which repeats until a 1 or a 0 arrives or stopPull cancels it.
        when (data.loopLoginStatu) {
            1 -> {
                // 成功
                activity.stopPull()
                // The summary is sent as its string form, or null when absent. finishModel comes
                // from the configuration and is null when the configuration is null.
                ResultNotify.instance.flowFinishByUserLogin(AccountResultCode(
                        MyFlow.Login,
                        activity.credentialType,
                        OperateType.Login,
                        Status.Success,
                        data.userLoginSummaryInfo?.toString()
                ), activity.accountConfiguration?.finishModel)
            }
            0 -> {
                // The QR fragment is notified before stopPull runs. stopPull does not touch the
                // fragment, so its error state stays visible.
                activity.loopStatusLost()
                // 并且停止轮训查询方法
                activity.stopPull()
            }
            else -> {
                // 继续查询
                activity.dismissLoading()
                // Re-posting the same instance keeps its bizCode and its stop flag. If
                // otherPhoneLogin is null, polling silently ends here.
                activity.otherPhoneLogin?.postDelayed(runnable, runnable.execDelayTime)
            }
        }
    }
}

/*
 * Handles a failed status query by dismissing the loading dialog and passing the error to
 * forceBind with the page's configuration. forceBind may call the trailing block, which resumes
 * polling with the same bizCode and delay. Cancelling does nothing.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.mini

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.forceBind

import java.util.ArrayList

internal class OperateFailedAction(private val activity: MiniProgramLoginActivity, private val error: OperationError, private val runnable: MiniProgramLoginActivity.PullLoginRunnable) : () -> Unit {

    override fun invoke() {
        activity.dismissLoading()
        error.forceBind(activity, activity.accountConfiguration ?: AccountConfiguration("", ArrayList()), onCancel = {
        }) {
            // startPull cancels this runnable and posts a fresh one, so the retry query runs
            // immediately rather than after execDelayTime.
            activity.startPull(runnable.bizCode, runnable.execDelayTime)
        }
    }
}

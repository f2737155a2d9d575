package cn.ralneza.jaltetro.android.client.feat.account.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.notice.AccountNotice
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.TranslucentActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.common.CommonLoadingDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.manager.ActivityLifeCycleListener

/*
 * The steps AccountManager's bind, Huawei and switch flows hand on: each returns the callback
 * that runs once the host page or the environment check is ready.
 */

/**
 * Runs inside the translucent host page: the one-key bind is tried from there.
 */
internal fun phoneBindCallBack(
    manager: AccountManager,
    activity: FragmentActivity,
    configuration: AccountConfiguration,
    bizToken: String?,
    listener: ((AccountResultCode) -> Unit)?
): () -> Unit = {
    manager.createTempResultListener(listener)
    val host = ActivityLifeCycleListener.getTopActivity() as? FragmentActivity ?: activity
    manager.executeAliOneKeyBindTransition(host, configuration, bizToken)
}

/**
 * When the one-key bind page cannot open, binding falls back to another phone by SMS code;
 * either way the loading dialog and the host page close.
 */
internal fun aliOneKeyBindCallBack(
    dialog: CommonLoadingDialog,
    activity: FragmentActivity,
    manager: AccountManager,
    configuration: AccountConfiguration,
    bizToken: String?
): (Boolean) -> Unit = { launched ->
    if (!launched) {
        manager.showOtherPhoneBindActivity(activity, configuration, bizToken, manager.originResultCallBack)
    }
    dialog.dismiss()
    TranslucentActivity.closeTranslucentActivity(activity)
}

internal fun hwBindCallBack(
    activity: FragmentActivity,
    manager: AccountManager,
    configuration: AccountConfiguration
): OperationCallBack<String> = object : OperationCallBack<String>(activity) {
    override fun onOperateSucceed(data: String) {
        manager.hwUI?.startHwBind(activity, configuration)
    }

    override fun onOperateFailed(error: OperationError) {
        AccountNotice.error(error.message)
    }
}

internal fun hwUnbindCallBack(
    activity: FragmentActivity,
    configuration: AccountConfiguration
): OperationCallBack<String> = object : OperationCallBack<String>(activity) {
    override fun onOperateSucceed(data: String) {
        AccountManager.me.hwUI?.startHwUnbind(activity, configuration)
    }

    override fun onOperateFailed(error: OperationError) {
        AccountNotice.error(error.message)
    }
}

/**
 * Opens the switch-account page (looked up by name: the page is built separately).
 */
internal fun AccountManager.accountSwitchCallBack(
    activity: Activity,
    configuration: AccountConfiguration,
    listener: ((AccountResultCode) -> Unit)?
): () -> Unit = {
    createTempResultListener(listener)
    val intent = Intent().setClassName(activity, "cn.ralneza.jaltetro.android.client.feat.account.ui.activity.account.AccountSwitchActivity")
    intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
    activity.startActivity(intent)
}

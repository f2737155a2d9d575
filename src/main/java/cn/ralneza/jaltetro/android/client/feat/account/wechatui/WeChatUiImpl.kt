/*
 * Implements IWechatUi by turning each account UI request into a launch of a WeChat-related
 * activity or dialog fragment. The login-style entry points build the Intent themselves. They
 * store the AccountConfiguration under "EXTRA_LOGIN_CONFIG" and the optional ResultReceiver under
 * "EXTRA_PAGE_CREATE_RECEIVER". Bind, unbind and check delegate to each activity's own companion
 * launcher. load and unLoad register and unregister the same three activity classes with
 * ScreenOrientationUtils, so callers should invoke them as a pair.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui

import android.app.Activity
import android.content.Intent
import android.os.ResultReceiver

import androidx.fragment.app.FragmentManager

import cn.ralneza.jaltetro.android.client.feat.account.basic.buried.PageSensor
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.screen.ScreenOrientationUtils
import cn.ralneza.jaltetro.android.client.feat.account.ui.wechat.IWechatUi
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.bind.WechatBindActivity
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.change.ChangeWechatActivity
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.check.WechatCheckActivity
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.login.WeChatLoginActivity
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.login.WechatScanQrLoginDialogFragment
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.mini.MiniProgramLoginActivity
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.mini.MiniProgramMainlyLoginActivity
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.unbind.WeChatUnbindActivity

class WeChatUiImpl : IWechatUi {
    override fun startWeChatLogin(
        context: Activity,
        configuration: AccountConfiguration,
        accountSdkCallback: ResultReceiver?,
    ) {
        val intent = Intent(context, WeChatLoginActivity::class.java)
        // CLEAR_TOP together with SINGLE_TOP means that if a WeChatLoginActivity already exists in
        // the task, the activities above it are finished. That existing instance then receives
        // this intent through onNewIntent instead of a second copy being created.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
        // The receiver extra is written only when a callback is supplied, so the login page finds
        // the key absent rather than mapped to null.
        if (accountSdkCallback != null) {
            intent.putExtra("EXTRA_PAGE_CREATE_RECEIVER", accountSdkCallback)
        }
        // Started for a result with request code 1212, so the calling activity sees the outcome in
        // its onActivityResult under that code.
        context.startActivityForResult(intent, 1212)
    }

    override fun startWeChatBindActivity(
        context: Activity,
        configuration: AccountConfiguration,
    ) {
        WechatBindActivity.startActivity(
            context, configuration

        )
    }

    override fun startWeChatForceBindActivity(
        context: Activity,
        configuration: AccountConfiguration,
        bizToken: String,
    ) {
        // bizToken is passed through as an intent extra, and WechatBindActivity switches its
        // texts, authorize call and QR dialog mode to force bind when this token is non-empty.
        WechatBindActivity.startActivityForResult(context, configuration, bizToken)
    }

    override fun startChangeWechatActivity(
        context: Activity,
        configuration: AccountConfiguration,
        requestCode: Int,
    ) {
        ChangeWechatActivity.start(context, requestCode)
    }

    override fun startUnBindWechatActivity(
        context: Activity,
        configuration: AccountConfiguration,
    ) {
        WeChatUnbindActivity.jumpTo(context, configuration)
    }

    override fun showWechatScanQrLoginDialog(
        fm: FragmentManager,
        pageSensor: PageSensor?,
        success: ((String) -> Unit)?,
        forceBindPhoneListener: ((OperationError) -> Unit)?,
        dismissListener: (() -> Unit)?,
    ) {
        // All four callbacks are forwarded unchanged and may each be null; the dialog is shown on
        // the FragmentManager the caller supplies.
        WechatScanQrLoginDialogFragment.showWechatScanQrDialog(
            fm,
            pageSensor,
            success,
            forceBindPhoneListener,
            dismissListener
        )
    }

    override fun startMiniProgramLoginActivity(
        context: Activity,
        configuration: AccountConfiguration,
        accountSdkCallback: ResultReceiver?,
    ) {
        val intent = Intent(context, MiniProgramLoginActivity::class.java)
        intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
        if (accountSdkCallback != null) {
            intent.putExtra("EXTRA_PAGE_CREATE_RECEIVER", accountSdkCallback)
        }
        // Unlike startWeChatLogin, this uses plain startActivity with no flags, so nothing reaches
        // the caller's onActivityResult and the ResultReceiver extra is the only channel back.
        context.startActivity(intent)
    }

    override fun startMainlyByMiniProgramLoginActivity(
        context: Activity,
        configuration: AccountConfiguration,
        accountSdkCallback: ResultReceiver?,
    ) {
        // Same intent layout as startMiniProgramLoginActivity; only the target activity class
        // differs.
        val intent = Intent(context, MiniProgramMainlyLoginActivity::class.java)
        intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
        if (accountSdkCallback != null) {
            intent.putExtra("EXTRA_PAGE_CREATE_RECEIVER", accountSdkCallback)
        }
        context.startActivity(intent)
    }

    override fun startWeChatCheckActivity(activity: Activity, configuration: AccountConfiguration) {
        WechatCheckActivity.startActivity(activity, configuration)
    }

    /**
     * Keep this list of classes identical to the one in unLoad, so that every registration made
     * here is later undone.
     */
    override fun load() {
        ScreenOrientationUtils.registerFilterActivity(WeChatLoginActivity::class.java)
        ScreenOrientationUtils.registerFilterActivity(WechatBindActivity::class.java)
        ScreenOrientationUtils.registerFilterActivity(MiniProgramLoginActivity::class.java)
    }

    override fun unLoad() {
        ScreenOrientationUtils.unregisterFilterActivity(WeChatLoginActivity::class.java)
        ScreenOrientationUtils.unregisterFilterActivity(WechatBindActivity::class.java)
        ScreenOrientationUtils.unregisterFilterActivity(MiniProgramLoginActivity::class.java)
    }
}

/*
 * Change-WeChat page: it reuses the confirm-button base with the change title, reports
 * OperateType.Modify on success, and starts the change through
 * AccountCoreManager.startWeChatChangeAuthorize, whose String result becomes the flow result text.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.change

import android.app.Activity
import android.content.Intent
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.WechatOperateActivity
import com.example.wechatui.R

/** Change the account's WeChat: a new WeChat authorisation replaces the bound one. */
class ChangeWechatActivity : WechatOperateActivity<String>() {
    override val titleRes: Int get() = R.string.account_wechat_change
    override val operateType: OperateType get() = OperateType.Modify
    override fun operate(back: OperationCallBack<String>) = AccountCoreManager.me.startWeChatChangeAuthorize(back)

    companion object {
        fun start(context: Activity, requestCode: Int) {
            // Started for a result with the caller's request code but no configuration extra, so
            // the flow finishes with a null finishModel.
            context.startActivityForResult(Intent(context, ChangeWechatActivity::class.java), requestCode)
        }
    }
}

/*
 * Check-WeChat page: the confirm button starts AccountCoreManager.startWeChatCheckAuthorize, and
 * success reports OperateType.NoOne with the Boolean answer as text, e.g. true becomes "true" in
 * the AccountResultCode.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.check

import android.app.Activity
import android.content.Intent
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.WechatOperateActivity
import com.example.wechatui.R

/** Check that the user holds the account's WeChat (a WeChat authorisation of the bound WeChat). */
class WechatCheckActivity : WechatOperateActivity<Boolean>() {
    override val titleRes: Int get() = R.string.account_wechat_check
    override val operateType: OperateType get() = OperateType.NoOne
    override fun operate(back: OperationCallBack<Boolean>) = AccountCoreManager.me.startWeChatCheckAuthorize(back)

    companion object {
        fun startActivity(activity: Activity, configuration: AccountConfiguration) {
            val intent = Intent(activity, WechatCheckActivity::class.java)
            intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
            // Started without a request code, so the RESULT_OK set on success reaches no caller;
            // the outcome travels through ResultNotify's flow result, ended with this
            // configuration's finishModel.
            activity.startActivity(intent)
        }
    }
}

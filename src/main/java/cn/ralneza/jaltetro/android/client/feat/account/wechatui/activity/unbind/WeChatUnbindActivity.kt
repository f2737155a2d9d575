/*
 * Unbind page: the confirm button calls AccountCoreManager.unbindWeChat, which needs no WeChat
 * authorisation, and success reports OperateType.Unbind with the server's String reply as the
 * result text.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.unbind

import android.app.Activity
import android.content.Intent
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.WechatOperateActivity
import com.example.wechatui.R

/** Unbind the account's WeChat. */
class WeChatUnbindActivity : WechatOperateActivity<String>() {
    override val titleRes: Int get() = R.string.account_wechat_unbind
    override val operateType: OperateType get() = OperateType.Unbind
    override fun operate(back: OperationCallBack<String>) = AccountCoreManager.me.unbindWeChat(back)

    companion object {
        fun jumpTo(context: Activity, configuration: AccountConfiguration) {
            val intent = Intent(context, WeChatUnbindActivity::class.java)
            intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
            // The request code is fixed at 1215, so a caller must check for it in onActivityResult
            // to see the RESULT_OK set on success; the configuration travels as EXTRA_LOGIN_CONFIG
            // and supplies the finishModel.
            context.startActivityForResult(intent, 1215)
        }
    }
}

/*
 * Base page for WeChat operations that need only a confirm button. A subclass supplies the title
 * string, the OperateType reported on success, and an operate call that starts the account-core
 * request with a given callback. onCreate shows titleRes as both the title and the button text and
 * wires the close button to finish. Each confirm click builds a fresh OperationCallBack tied to
 * this activity. On success the page sets RESULT_OK, reads the optional configuration extra, ends
 * the account flow and finishes.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify
import com.blankj.utilcode.util.ToastUtils
import com.example.wechatui.R

/**
 * The WeChat change, check and unbind pages: one button runs the page's WeChat operation through
 * the account core; success ends the account flow with that operation and closes the page, a
 * failure is shown as a toast.
 */
abstract class WechatOperateActivity<T> : AppCompatActivity() {

    /**
     * String resource id shown in both the title view and the confirm button.
     */
    abstract val titleRes: Int

    /**
     * Goes into the AccountResultCode on success, for example Modify for the change page.
     */
    abstract val operateType: OperateType

    /**
     * Called on each confirm click with a new callback; it must deliver the request's outcome to
     * that callback.
     */
    abstract fun operate(back: OperationCallBack<T>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_activity_wechat_operate)
        findViewById<TextView>(R.id.tv_title).setText(titleRes)
        findViewById<TextView>(R.id.btn_confirm).setText(titleRes)
        findViewById<View>(R.id.ib_close).setOnSingleClickListener { finish() }
        findViewById<View>(R.id.btn_confirm).setOnSingleClickListener {
            operate(object : OperationCallBack<T>(this) {
                override fun onOperateSucceed(data: T) {
                    setResult(RESULT_OK)
                    // The extra is optional: a page opened by ChangeWechatActivity.start has none,
                    // so this is null and flowFinish gets a null finishModel.
                    val configuration = intent.getSerializableExtra("EXTRA_LOGIN_CONFIG") as? AccountConfiguration
                    // With a nullable T, a null data gives a null result text, not the string
                    // "null", because of the safe call.
                    ResultNotify.instance.flowFinish(
                        AccountResultCode(AccountManager.me.currentMyFlow, CredentialType.WeChat, operateType, Status.Success, data?.toString()),
                        configuration?.finishModel
                    )
                    finish()
                }

                override fun onOperateFailed(error: OperationError) {
                    // The page stays open on failure, so the user can tap confirm again.
                    ToastUtils.showShort(error.message)
                }
            })
        }
    }
}

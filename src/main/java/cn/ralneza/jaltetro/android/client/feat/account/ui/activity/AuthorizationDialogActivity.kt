package cn.ralneza.jaltetro.android.client.feat.account.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.privacy.AccountAuthorizationPromptDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.privacy.AuthorizationPromptDialogConfig
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify

/**
 * A page of its own for the tenant-authorisation prompt: once the prompt closes, the callback
 * runs, the held login result finishes its flow and the page closes.
 */
class AuthorizationDialogActivity : AppCompatActivity() {
    companion object {
        private var pending: Pending? = null

        private class Pending(
            val config: AuthorizationPromptDialogConfig,
            val resultCode: AccountResultCode,
            val finishModel: Int?,
            val callback: (() -> Unit)?
        )

        fun startAuthorizationDialogActivity(
            activity: Activity,
            config: AuthorizationPromptDialogConfig,
            resultCode: AccountResultCode,
            finishModel: Int?,
            callback: (() -> Unit)?
        ) {
            pending = Pending(config, resultCode, finishModel, callback)
            activity.startActivity(Intent(activity, AuthorizationDialogActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pending stays until the prompt closes, so a recreated page shows the prompt again.
        val p = pending ?: run { finish(); return }
        AccountAuthorizationPromptDialog.showDialog(this, p.config) {
            pending = null
            p.callback?.invoke()
            ResultNotify.instance.flowFinish(p.resultCode, p.finishModel)
            finish()
        }
    }
}

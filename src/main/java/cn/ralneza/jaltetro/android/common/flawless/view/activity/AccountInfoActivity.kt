/*
 * Shows the stored account's name and e-mail and offers a logout button. Logging out, from the
 * button or automatically when configView finds no login, calls AccountUtil.loginOut and then
 * finishes the activity, so both paths end the same way.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.storage.AccountStorage
import cn.ralneza.jaltetro.android.common.flawless.util.AccountUtil
import cn.ralneza.jaltetro.android.common.flawless.view.base.BaseActivity

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AccountInfoActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AccountInfoActivity::class.java)
            with(context) { startActivity(intent) }
        }
    }

    private var txUserInfo: TextView? = null

    private var btnLoginOut: Button? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_account_info
    }

    /**
     * This empty override replaces BaseActivity's setDefaultTheme behavior for this screen.
     */
    override fun setDefaultTheme() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        txUserInfo = findViewById(R.id.account_info_name)
        btnLoginOut = findViewById(R.id.account_info_login_out)
        btnLoginOut?.setOnClickListener {
            loginOut()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        val accountInfo = AccountStorage.getAccountInfo()
        // The name and e-mail fill the account_info_text resource as its first and second format
        // arguments.
        val userInfo = getString(
            R.string.account_info_text,
            accountInfo.name,
            accountInfo.e_mail
        )

        txUserInfo?.text = userInfo
    }

    override fun configView() {
        // When not logged in, the screen runs the same logout path and closes immediately.
        if (!AccountStorage.isLogin()) {
            loginOut()
        }
    }

    private fun loginOut() {
        // The activity closes only after logout is done.
        AccountUtil.loginOut()
        finish()
    }
}

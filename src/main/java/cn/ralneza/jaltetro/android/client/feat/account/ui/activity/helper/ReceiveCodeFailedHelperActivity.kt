/*
 * Shows the help page for users who receive no SMS code. It gives BaseActivity a provider from
 * AccountManager's UI config, a page name, page sensors switched on and no ResultNotify
 * registration. Its only view wiring is the close button.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.helper

import android.os.Bundle
import android.view.View
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.base.BaseActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.helper.ReceiveCodeFailedHelperProvider

/**
 * The "no SMS code received?" help page: the layout's tips and a close button.
 */
class ReceiveCodeFailedHelperActivity : BaseActivity<ReceiveCodeFailedHelperProvider>() {
    /**
     * The provider is read from AccountManager's shared UI config whenever BaseActivity asks for
     * it.
     */
    override fun createUIProvider(): ReceiveCodeFailedHelperProvider =
        AccountManager.me.accountUiConfig.receiveCodeFailedHelperProvider

    override fun getPageName(): String = "SDK-收不到验证码帮助页"

    override fun needPageSensor(): Boolean = true

    override fun addPage2ResultNotify(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // If the layout has no view with that id, findViewById returns null and no close listener
        // is set.
        findViewById<View>(uiProvider.navCloseButtonId)?.setOnSingleClickListener { finish() }
    }
}

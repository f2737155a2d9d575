/*
 * Gives the no-code help page its layout, account_activity_receive_code_failed, and its close
 * button, iv_black; both are fixed resources.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.helper

import cn.ralneza.jaltetro.android.client.feat.account.ui.R

/**
 * Ids in account_activity_receive_code_failed.
 */
class ReceiveCodeFailedHelperProviderImpl : ReceiveCodeFailedHelperProvider {
    override fun getLayoutId(): Int = R.layout.account_activity_receive_code_failed
    override fun getNavCloseButtonId(): Int = R.id.iv_black
}

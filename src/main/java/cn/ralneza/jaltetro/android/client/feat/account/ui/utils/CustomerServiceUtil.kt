package cn.ralneza.jaltetro.android.client.feat.account.ui.utils

import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager

/**
 * A tap on "contact customer service": the host's listener from the core config takes it,
 * else the UI config's handler.
 */
object CustomerServiceUtil {
    fun onCustomerServiceClicked() {
        val listener = AccountCoreManager.me.coreConfig.transferToCustomerServiceListener
        if (listener != null) {
            listener.onPressedContactCustomerService()
        } else {
            AccountManager.me.accountUiConfig.customerServiceConfig.onContactCustomerService()
        }
    }
}

package cn.ralneza.jaltetro.android.client.feat.account.ui.config

import android.view.View

/**
 * Whether the account pages show a "contact customer service" entry, and what a tap does.
 */
open class ContactCustomerServiceConfig {
    companion object {
        val defaultContactCustomerServiceConfig = ContactCustomerServiceConfig()
    }

    /** Called when a login flow starts. */
    open fun openContactCustomerService() {
    }

    /** The default shows no entry. */
    open fun showContactCustomerService(view: View?) {
        view?.visibility = View.GONE
    }

    open fun onContactCustomerService() {
    }
}

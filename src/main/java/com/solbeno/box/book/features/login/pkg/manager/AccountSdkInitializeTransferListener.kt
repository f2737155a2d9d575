/*
 * Answers the account SDK's contact-customer-service tap by opening the customer service page in a
 * web view, through an OldBridgeRouter that Routerfit creates.
 */
package com.solbeno.box.book.features.login.pkg.manager

import cn.ralneza.android.core.base.routerfit.Routerfit
import cn.ralneza.jaltetro.android.client.feat.account.manager.TransferToCustomerServiceListener
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeRouter

import com.solbeno.box.book.features.login.export.PolicyConstants

class AccountSdkInitializeTransferListener : TransferToCustomerServiceListener {
    override fun onPressedContactCustomerService() {
        Routerfit.create(OldBridgeRouter::class.java).launchWebView(url = PolicyConstants.CONTACT_CUSTOMER_SERVICE)
    }
}

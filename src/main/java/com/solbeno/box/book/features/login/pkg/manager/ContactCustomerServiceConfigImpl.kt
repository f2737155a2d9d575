package com.solbeno.box.book.features.login.pkg.manager

import cn.ralneza.jaltetro.android.client.feat.account.ui.config.ContactCustomerServiceConfig

/**
 * The app shows no customer-service entry on the account pages (the SDK default); a tap that
 * still arrives goes to AccountSdkInitializeTransferListener through the core config.
 */
class ContactCustomerServiceConfigImpl : ContactCustomerServiceConfig()

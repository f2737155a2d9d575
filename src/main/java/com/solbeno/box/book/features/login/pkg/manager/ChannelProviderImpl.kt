package com.solbeno.box.book.features.login.pkg.manager

import android.content.Context
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview.IChannelProvider

/**
 * The app's install channel for the H5 account pages.
 */
class ChannelProviderImpl : IChannelProvider {
    override fun getChannel(context: Context): String = AppChannelUtils.getChannel(context) ?: ""
}

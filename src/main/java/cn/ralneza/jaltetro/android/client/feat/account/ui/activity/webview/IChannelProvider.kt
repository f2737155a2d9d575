package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview

import android.content.Context

/**
 * The app's install channel, appended to the H5 account pages.
 */
interface IChannelProvider {
    fun getChannel(context: Context): String
}

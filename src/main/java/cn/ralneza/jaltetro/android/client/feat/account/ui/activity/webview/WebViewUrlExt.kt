package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview

import android.content.Context
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager

/**
 * Appends the app's channel (from the UI config's channel provider) as a query parameter.
 */
internal fun String.appendChannel(context: Context): String {
    val channel = AccountManager.me.accountUiConfig.channelProvider.getChannel(context)
    if (channel.isEmpty()) return this
    return this + (if (contains("?")) "&" else "?") + "channel=" + channel
}

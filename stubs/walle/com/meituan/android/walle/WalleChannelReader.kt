// Stand-in for Meituan Walle (com.meituan.android.walle.WalleChannelReader), which reads the
// channel written into the APK's signing block. Only the members the app calls. There is no
// signed APK here, so no channel block is found (null), as for an APK built without Walle.
package com.meituan.android.walle

import android.content.Context

object WalleChannelReader {

    @JvmStatic
    fun getChannelInfo(context: Context): ChannelInfo? = null

    @JvmStatic
    fun getChannel(context: Context): String? = getChannelInfo(context)?.channel

    @JvmStatic
    fun getChannel(context: Context, defaultChannel: String?): String? =
        getChannel(context) ?: defaultChannel
}

// Stand-in for Meituan Walle (com.meituan.android.walle.ChannelInfo): a channel and its extras.
package com.meituan.android.walle

class ChannelInfo(val channel: String?, val extraInfo: Map<String, String>? = null)

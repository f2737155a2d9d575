/*
 * Share board callback: a chosen channel, or dismissal with no choice.
 */
package cn.ralneza.jaltetro.android.common.share.board

import cn.ralneza.jaltetro.android.common.share.ShareAPIChannelType

/**
 * 分享面板的点击：选中渠道或取消。
 */
interface BoardItemClickCallback {
    fun itemClick(type: ShareAPIChannelType)
    fun cancel()
}

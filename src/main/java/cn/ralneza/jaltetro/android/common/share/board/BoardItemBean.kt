/*
 * Data holder for one share-board entry, pairing an image value, text and share channel.
 */
package cn.ralneza.jaltetro.android.common.share.board

import cn.ralneza.jaltetro.android.common.share.ShareAPIChannelType

/**
 * Only shareLabel is mutable, so it can be set after construction; it defaults to null.
 */
data class BoardItemBean(
        val img:Int,
        val text:String,
        val type:ShareAPIChannelType,
        var shareLabel: Int? = null
        )

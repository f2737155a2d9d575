/*
 * Holds the channel strings callers pass to GameShareManager.onShare, which maps only weixin and
 * weixinCircle.
 */
package cn.ralneza.jaltetro.android.client.feat.share.pkg

interface GameShareChannel {
    companion object {
        const val WEIXIN = "weixin"
        const val WEIXIN_CIRCLE = "weixinCircle"
        const val QQ = "qq"
        const val QZONE = "qzone"
    }
}

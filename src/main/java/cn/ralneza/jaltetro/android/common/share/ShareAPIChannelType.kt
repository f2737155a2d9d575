/*
 * Four business share channels, each mapped one-to-one by ShareChannelTypeTransform.
 */
package cn.ralneza.jaltetro.android.common.share

/**
 * 分享渠道：微信好友、朋友圈、QQ 好友、QQ 空间。
 */
enum class ShareAPIChannelType {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}

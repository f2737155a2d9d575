package cn.ralneza.android.code.base.share.share_channel

/**
 * Where a share goes: WeChat chat, WeChat Moments, QQ chat, QZone.
 */
enum class ShareChannelType {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}

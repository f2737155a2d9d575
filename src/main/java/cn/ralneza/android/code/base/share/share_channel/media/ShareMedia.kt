package cn.ralneza.android.code.base.share.share_channel.media

/**
 * What is shared: an image, a web page or a mini program.
 */
abstract class ShareMedia

/*
 * Collects the content, callback and release flag for one share through chained setters, then
 * share picks a channel for the requested type and hands it this builder. The channel reads the
 * activity, media and callback back from it. The activity is held only weakly. setShareMedia must
 * run before share, or share does nothing.
 */
package cn.ralneza.android.code.base.share.share_channel.builder

import android.app.Activity

import cn.ralneza.android.code.base.share.share_channel.QQShareChannel
import cn.ralneza.android.code.base.share.share_channel.QZoneShareChannel
import cn.ralneza.android.code.base.share.share_channel.ShareChannel
import cn.ralneza.android.code.base.share.share_channel.ShareChannelType
import cn.ralneza.android.code.base.share.share_channel.WXShareChannel
import cn.ralneza.android.code.base.share.share_channel.WXTimelineShareChannel
import cn.ralneza.android.code.base.share.share_channel.callback.ShareCallback
import cn.ralneza.android.code.base.share.share_channel.callback.ShareException
import cn.ralneza.android.code.base.share.share_channel.media.ShareMedia

import java.lang.ref.WeakReference
import java.util.UUID

class ShareBuilder(activity: Activity) {
    lateinit var media: ShareMedia
    var weakActivity: WeakReference<Activity> = WeakReference(activity)
    var needRelease: Boolean = true
    /**
     * An empty object with no overrides compiles only if every ShareCallback member has a default
     * body, so channels can call this callback without a null check.
     */
    var callback: ShareCallback = object : ShareCallback {}
    val shareCallback: ShareCallback get() = callback
    /**
     * Resolved on each read; once the activity has been garbage-collected this throws
     * ShareException instead of returning null.
     */
    val activity: Activity get() = weakActivity.get() ?: throw ShareException(1001)
    val shareMedia: ShareMedia get() = media
    /**
     * A random UUID made once per builder, so repeated share calls on the same builder reuse the
     * same value.
     */
    val ext: String = UUID.randomUUID().toString()

    /**
     * 设置分享内容
     * @param media 分享媒介
     */
    fun setShareMedia(media: ShareMedia): ShareBuilder {
        this.media = media
        return this
    }

    /**
     * 设置自定义分享回调
     * @param callback 自定义分享回调
     */
    fun setShareCallback(callback: ShareCallback): ShareBuilder {
        this.callback = callback
        return this
    }

    /**
     * 设置自定义是否在分享完毕时释放
     * @param needRelease boolean
     */
    fun setReleaseMedia(needRelease: Boolean): ShareBuilder {
        this.needRelease = needRelease
        return this
    }

    /**
     * 开始分享
     * @param type ShareChannelType 微信 QQ
     */
    fun share(type: ShareChannelType) {
        // Calling share before setShareMedia returns silently, and the callback hears nothing.
        if (!::media.isInitialized) return
        // A fresh channel is built on every call, so no channel state carries over between shares.
        val shareChannel: ShareChannel<*> = when (type) {
            ShareChannelType.WEIXIN -> WXShareChannel()
            ShareChannelType.WEIXIN_CIRCLE -> WXTimelineShareChannel()
            ShareChannelType.QQ -> QQShareChannel()
            ShareChannelType.QZONE -> QZoneShareChannel()
        }
        shareChannel.share(this)
    }
}

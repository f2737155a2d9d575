/*
 * Limits sharing to the WeChat timeline. Each share entry point first checks that the installed
 * WeChat reports a high enough supported API, throws ShareException(2006) if not, and otherwise
 * delegates to WXShareChannel. Because the parent's share methods all finish through the
 * overridable sendReq, the override here makes every request target the timeline scene.
 */
package cn.ralneza.android.code.base.share.share_channel

import android.app.Activity
import cn.ralneza.android.code.base.share.share_channel.callback.ShareException
import cn.ralneza.android.code.base.share.share_channel.media.ImageMedia
import cn.ralneza.android.code.base.share.share_channel.media.MiniProgramMedia
import cn.ralneza.android.code.base.share.share_channel.media.WebMedia
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import java.lang.ref.WeakReference

/**
 * 微信朋友圈分享
 */
class WXTimelineShareChannel : WXShareChannel() {
    /**
     * The check runs before any download or bitmap work, so an unsupported client fails at once.
     */
    override suspend fun shareImage(weakActivity: WeakReference<Activity>, shareMedia: ImageMedia, ext: String) {
        if (!checkSupportCircle()) {
            throw ShareException(2006)
        }
        super.shareImage(weakActivity, shareMedia, ext)
    }

    override suspend fun shareWeb(weakActivity: WeakReference<Activity>, shareMedia: WebMedia, ext: String) {
        if (!checkSupportCircle()) {
            throw ShareException(2006)
        }
        super.shareWeb(weakActivity, shareMedia, ext)
    }

    override suspend fun shareMiniProgram(weakActivity: WeakReference<Activity>, shareMedia: MiniProgramMedia, ext: String) {
        if (!checkSupportCircle()) {
            throw ShareException(2006)
        }
        super.shareMiniProgram(weakActivity, shareMedia, ext)
    }

    /**
     * This builds the same request as the parent except for the timeline scene; a null wxApi still
     * drops it silently.
     */
    override fun sendReq(msg: WXMediaMessage, ext: String) {
        val req = SendMessageToWX.Req()
        req.transaction = ext
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        getPlatform().wxApi?.sendReq(req)
    }

    /**
     * 当前版本微信是否支持朋友圈分享功能
     */
    private fun checkSupportCircle(): Boolean {
        // A null wxApi counts as 0, so checkSupportCircle returns false and every share throws
        // 2006.
        val supportAPI = (getPlatform().wxApi?.wxAppSupportAPI ?: 0x00000000)
        return supportAPI >= 0x21020001
    }

}

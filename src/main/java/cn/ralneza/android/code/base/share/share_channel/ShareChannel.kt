/*
 * Base for share channels. share runs one request on the main thread: it checks that the target
 * app is installed, prepares the platform and then hands the media to the subclass method for its
 * type. Subclasses supply the platform plus the image, web and mini program senders. These are
 * suspend functions, so they can do I/O before calling the SDK.
 */
package cn.ralneza.android.code.base.share.share_channel

import android.app.Activity

import cn.ralneza.android.code.base.share.platform.Platform
import cn.ralneza.android.code.base.share.share_channel.builder.ShareBuilder
import cn.ralneza.android.code.base.share.share_channel.callback.ShareException
import cn.ralneza.android.code.base.share.share_channel.media.ImageMedia
import cn.ralneza.android.code.base.share.share_channel.media.MiniProgramMedia
import cn.ralneza.android.code.base.share.share_channel.media.WebMedia

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class ShareChannel<P : Platform> {
    //目标平台
    protected abstract fun getPlatform(): P

    //分享图片到目标渠道
    protected abstract suspend fun shareImage(
        weakActivity: WeakReference<Activity>,
        shareMedia: ImageMedia,
        ext: String
    )

    //分享小程序到目标渠道
    protected abstract suspend fun shareMiniProgram(
        weakActivity: WeakReference<Activity>,
        shareMedia: MiniProgramMedia,
        ext: String
    )

    //分享网页到目标渠道
    protected abstract suspend fun shareWeb(
        weakActivity: WeakReference<Activity>,
        shareMedia: WebMedia,
        ext: String
    )

    fun share(shareBuilder: ShareBuilder) {
        startShare(shareBuilder)
    }

    //启动分享
    private fun startShare(shareBuilder: ShareBuilder) {
        val platform = getPlatform()
        // The job runs in GlobalScope, so it is not cancelled along with the activity. The
        // activity is passed on only through a WeakReference.
        GlobalScope.launch(Dispatchers.Main) {
            val callback = shareBuilder.shareCallback
            try {
                //未安装目标应用时直接回调
                if (!platform.checkIsInstalled()) {
                    platform.notInstalled(callback)
                    return@launch
                }
                // Registration and callback setup must come before the send, because subclasses
                // read the SDK client and listener that these calls set up.
                platform.registerAPP()
                platform.registerCallBack(callback, shareBuilder.ext)
                val weakActivity = WeakReference(shareBuilder.activity)
                // Media of any other type starts no share.
                when (val media = shareBuilder.shareMedia) {
                    is ImageMedia -> shareImage(weakActivity, media, shareBuilder.ext)
                    is WebMedia -> shareWeb(weakActivity, media, shareBuilder.ext)
                    is MiniProgramMedia -> shareMiniProgram(weakActivity, media, shareBuilder.ext)
                }
            } catch (e: ShareException) {
                // Only ShareException is caught here. It is reported once, and the platform's
                // pending callbacks are cleared.
                callback.onError(e)
                platform.clearCallBack()
            }
        }
    }
}

/*
 * Publishes images and shares web pages to QZone through the same QQPlatform client and listener
 * as QQShareChannel. ShareChannel must therefore do registration and callback setup first. Image
 * input follows the same rule, bitmap first and URL second, and is published with publishToQzone
 * as a one-item image list. A web share uses shareToQzone with the title, summary, link and an
 * optional one-item thumbnail list. Requests use literal key strings and request types rather than
 * SDK constants, and mini programs are ignored.
 */
package cn.ralneza.android.code.base.share.share_channel

import android.app.Activity
import android.os.Bundle

import cn.ralneza.android.code.base.share.ImageUtil
import cn.ralneza.android.code.base.share.platform.QQPlatform
import cn.ralneza.android.code.base.share.share_channel.callback.ShareException
import cn.ralneza.android.code.base.share.share_channel.media.ImageMedia
import cn.ralneza.android.code.base.share.share_channel.media.MiniProgramMedia
import cn.ralneza.android.code.base.share.share_channel.media.WebMedia
import cn.ralneza.android.core.titian.Titian

import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QZoneShareChannel : ShareChannel<QQPlatform>() {
    override fun getPlatform(): QQPlatform {
        return QQPlatform.INSTANCE
    }

    override suspend fun shareImage(
        weakActivity: WeakReference<Activity>,
        shareMedia: ImageMedia,
        ext: String
    ) {
        var path: String?
        if (shareMedia.imgBtm != null) {
            path = shareMedia.imgBtm?.let {
                ImageUtil.saveImgToPath(it)
            }
        } else if (shareMedia.imgUrl != null) {
            path = getImgPathForUrl(weakActivity, shareMedia.imgUrl)
        } else {
            throw ShareException(1004)
        }

        // A null or empty path skips publishing. Unlike the QQ channel, no file size check is
        // made.
        if (!path.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putInt("req_type", 3)
            bundle.putStringArrayList("imageUrl", arrayListOf(path))
            bundle.putBundle("extMap", Bundle())

            weakActivity.get()?.let {
                getPlatform().mTencent?.publishToQzone(it, bundle, getPlatform().myIUiListener)
            }
        }
    }

    private suspend fun getImgPathForUrl(
        weakActivity: WeakReference<Activity>,
        imgUrl: String?
    ): String? {
        return weakActivity.get()?.let { activity ->
            imgUrl?.let {
                // A failure is turned into a null bitmap, which is still passed to
                // ImageUtil.saveImgToPath.
                val btm = try {
                    withContext(Dispatchers.IO) { Titian.getImage(activity, it) }
                } catch (e: Exception) {
                    null
                }
                ImageUtil.saveImgToPath(btm)
            }
        }
    }

    override suspend fun shareWeb(
        weakActivity: WeakReference<Activity>,
        shareMedia: WebMedia,
        ext: String
    ) {
        val bundle = Bundle()
        bundle.putInt("req_type", 1)
        bundle.putString("title", shareMedia.title)
        bundle.putString("summary", shareMedia.desc)
        bundle.putString("targetUrl", shareMedia.url)

        val path = if (shareMedia.thumbImgBtm != null) {
            shareMedia.thumbImgBtm?.let {
                ImageUtil.saveImgToPath(it)
            }
        } else if (shareMedia.thumbImgUrl != null) {
            // A URL thumbnail goes into the list unchanged, while a bitmap is first saved to a
            // local path.
            shareMedia.thumbImgUrl
        } else {
            null
        }
        path?.let {
            bundle.putStringArrayList("imageUrl", arrayListOf(it))
        }
        // If the activity has been collected, nothing is sent and the registered callback is never
        // called.
        weakActivity.get()?.let {
            getPlatform().mTencent?.shareToQzone(it, bundle, getPlatform().myIUiListener)
        }
    }

    override suspend fun shareMiniProgram(
        weakActivity: WeakReference<Activity>,
        shareMedia: MiniProgramMedia,
        ext: String
    ) {
        //该渠道不处理小程序分享
    }

}

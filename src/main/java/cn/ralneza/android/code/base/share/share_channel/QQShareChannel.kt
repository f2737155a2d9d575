/*
 * Turns image and web share requests into QQ SDK calls through the shared QQPlatform client and
 * listener. An image comes from a bitmap saved to a local file, or from a URL downloaded off the
 * main thread and then saved. The local path is size-checked and sent as an image-only share. A
 * web share sends the title, summary and link, with an optional thumbnail. Both read mTencent and
 * myIUiListener, so they depend on ShareChannel having called registerAPP and registerCallBack
 * first.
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

import com.tencent.connect.share.QQShare

import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QQShareChannel : ShareChannel<QQPlatform>() {
    override fun getPlatform(): QQPlatform {
        return QQPlatform.INSTANCE
    }

    override suspend fun shareImage(
        weakActivity: WeakReference<Activity>,
        shareMedia: ImageMedia,
        ext: String
    ) {
        // A bitmap wins over a URL when both are set. With neither, ShareException 1004 reaches
        // ShareChannel's handler and then the callback.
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

        // Nothing is sent when neither source produced a usable path.
        if (!path.isNullOrEmpty()) {
            if (checkImgSizeOver(path)) {
                throw ShareException(2005)
            }
            val params = Bundle()
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, path)
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE)
            // If the activity was collected while the image was being prepared, the share is
            // dropped and no callback fires.
            weakActivity.get()?.let {
                getPlatform().mTencent?.shareToQQ(it, params, getPlatform().myIUiListener)
            }
        }
    }

    //分享到QQ单张图片的大小上限为5MB。
    private fun checkImgSizeOver(path: String): Boolean {
        // The limit is 5 * 1024 * 1024 = 5,242,880 bytes, so a 5,242,881-byte file fails. A
        // missing file has length 0 and passes.
        val f = File(path)
        return f.length() > 5 * 1024 * 1024
    }

    private suspend fun getImgPathForUrl(
        weakActivity: WeakReference<Activity>,
        imgUrl: String?
    ): String? {
        return weakActivity.get()?.let { activity ->
            imgUrl?.let {
                // A download error becomes a null bitmap instead of an exception, so it never
                // reaches ShareChannel's ShareException handler.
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
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, shareMedia.title)
        bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareMedia.desc)
        bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareMedia.url)
        bundle.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE)

        val path = if (shareMedia.thumbImgBtm != null) {
            shareMedia.thumbImgBtm?.let {
                ImageUtil.saveImgToPath(it)
            }
        } else if (shareMedia.thumbImgUrl != null) {
            shareMedia.thumbImgUrl
        } else {
            null
        }
        path?.let {
            bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, it)
        }

        weakActivity.get()?.let {
            getPlatform().mTencent?.shareToQQ(it, bundle, getPlatform().myIUiListener)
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

/*
 * Builds WeChat share messages for images, web pages and mini programs, and sends them as
 * chat-scene requests through the platform's API object. Each public suspend share method checks
 * the media, prefers an in-memory bitmap over a URL, attaches image data or a thumbnail, and ends
 * in sendReq. URL images are fetched with Titian on the IO dispatcher before processing continues.
 * Large images are shrunk, or written to a file path or content URI, depending on their encoded
 * JPEG size and isSupportContentPath. Some failures throw ShareException with numeric codes, while
 * a missing activity or a failed image download returns without sending anything.
 */
package cn.ralneza.android.code.base.share.share_channel

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import cn.ralneza.android.code.base.share.ImageUtil
import cn.ralneza.android.code.base.share.platform.WXPlatform
import cn.ralneza.android.code.base.share.share_channel.callback.ShareException
import cn.ralneza.android.code.base.share.share_channel.media.ImageMedia
import cn.ralneza.android.code.base.share.share_channel.media.MiniProgramMedia
import cn.ralneza.android.code.base.share.share_channel.media.WebMedia
import cn.ralneza.android.core.titian.Titian
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 微信分享
 */
open class WXShareChannel : ShareChannel<WXPlatform>() {
    /**
     * Returns the shared WXPlatform singleton; every send and API-support check reads wxApi from
     * it.
     */
    override fun getPlatform() = WXPlatform.INSTANCE

    /**
     * Prefers an in-memory bitmap over a URL; with neither, it throws ShareException(1004) instead
     * of sending.
     */
    override suspend fun shareImage(weakActivity: WeakReference<Activity>, shareMedia: ImageMedia, ext: String) {
        if (shareMedia.imgBtm != null) {
            shareImageForBtm(shareMedia.imgBtm, ext)
        } else if (shareMedia.imgUrl != null) {
            shareImageForUrl(weakActivity, shareMedia.imgUrl, ext)
        } else {
            throw ShareException(1004)
        }
    }

    /**
     * 分享url图片
     */
    private suspend fun shareImageForUrl(weakActivity: WeakReference<Activity>, imgUrl: String?, ext: String) {
        // The activity is held weakly; if it has been collected or the URL is null, the method
        // returns silently and no request is sent.
        val activity = weakActivity.get()
        if (activity != null && imgUrl != null) {
            // A download exception is swallowed to null, and shareImageForBtm then returns early,
            // so a failed fetch sends nothing and raises nothing.
            val imgBtm: Bitmap? = try {
                withContext(Dispatchers.IO) { Titian.getImage(activity, imgUrl) }
            } catch (e: Exception) {
                null
            }
            shareImageForBtm(imgBtm, ext)
        }
    }

    /**
     * 分享本地图片
     */
    private fun shareImageForBtm(btm: Bitmap?, ext: String) {
        // A null bitmap ends the share without a request.
        if (btm == null) return
        val imgObj = WXImageObject()
        setWXImageData(imgObj, btm)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // The thumbnail is scaled from the same bitmap as the full image, and setShareThumbForBtm
        // only recycles its scaled copy, so btm is not recycled here.
        setShareThumbForBtm(msg, btm)

        sendReq(msg, ext)
    }

    /**
     * 设置图片流
     * 按图片大小手动进行压缩或存入文件
     */
    private fun setWXImageData(imgObj: WXImageObject, btm: Bitmap) {
        // The tier is chosen by the size of a quality-100 JPEG encoding: 200 KB goes in as raw
        // bytes, 500 KB is recompressed toward 300 KB, 5 MB is saved to a file or content URI, and
        // 12 MB is compressed to 10 MB while saving.
        ByteArrayOutputStream().use { baos ->
            btm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            // 这里取压缩画质到按压缩到300k以内 (1M 等于 1024k)
            if (baos.size() < 300 * 1024) {
                imgObj.imageData = baos.toByteArray()
            } else if (baos.size() < 1024 * 1024) {
                val array = ImageUtil.compressBitmapToArray(btm, 300 * 1024)
                imgObj.imageData = array
            } else if (baos.size() < 10 * 1024 * 1024) {
                // 判断此时条件,存入文件
                if (isSupportContentPath()) {
                    // A content URI is used only when isSupportContentPath is true; otherwise a
                    // plain file path is stored.
                    imgObj.imagePath = ImageUtil.saveImgToWXUri(btm)
                } else {
                    imgObj.imagePath = ImageUtil.saveImgToPath(btm)
                }
            } else {
                // 在原图基础上压缩重新存储
                imgObj.imagePath = if (isSupportContentPath()) {
                    ImageUtil.saveImgCompressToWXUri(btm, 10 * 1024 * 1024)
                } else {
                    ImageUtil.saveImgCompressToPath(btm, 10 * 1024 * 1024)
                }
            }

            // Throws 1005 when the selected branch left both imageData and imagePath null.
            if (imgObj.imageData == null && imgObj.imagePath == null) {
                throw ShareException(1005)
            }
        }
    }

    private fun setShareThumbForBtm(msg: WXMediaMessage, thumbBtm: Bitmap?) {
        thumbBtm ?: return
        // Fits the long side to 150 px and keeps the aspect ratio: 600x300 becomes 150x75, and
        // 300x600 becomes 75x150; a square image takes the else branch.
        val thumbBmp: Bitmap = if (thumbBtm.width > thumbBtm.height) {
            Bitmap.createScaledBitmap(thumbBtm, 150, (150 * (thumbBtm.height.toDouble() / thumbBtm.width)).toInt(), true)
        } else {
            Bitmap.createScaledBitmap(thumbBtm, (150 * (thumbBtm.width.toDouble() / thumbBtm.height)).toInt(), 150, true)
        }
        msg.setThumbImage(thumbBmp)
        // A scaled copy is recycled right after setThumbImage, so nothing may use thumbBmp later.
        if (thumbBmp !== thumbBtm) thumbBmp.recycle()
    }

    /**
     * 设置分享缩略图
     */
    private fun setShareThumbWxMiniForBtm(msg: WXMediaMessage, thumbBtm: Bitmap?) {
        thumbBtm ?: return
        // The redrawn bitmap, not the caller's, is what gets measured, compressed and attached.
        val newBitmap = ImageUtil.drawWXMiniProgramWholeBitmap(thumbBtm)
        val thumbBmp: Bitmap
        // 缩略图超过 128KB 时进行压缩
        ByteArrayOutputStream().use { baos ->
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            if (baos.size() > 128 * 1024) {
                val compressArray = ImageUtil.compressBitmapToArray(newBitmap, 128 * 1024)
                // Over the limit, the compressed bytes are decoded back into a new bitmap because
                // setThumbImage takes a Bitmap.
                thumbBmp = BitmapFactory.decodeByteArray(compressArray, 0, compressArray.size)
            } else {
                thumbBmp = newBitmap
            }
        }

        msg.setThumbImage(thumbBmp)
        // Whichever bitmap was attached is recycled right after setThumbImage, so nothing may use
        // it afterwards.
        thumbBmp.recycle()
    }

    /**
     * 设置缩略图,传入图片链接,会进行下载
     */
    private suspend fun setShareThumbForUrl(weakActivity: WeakReference<Activity>,
                                    msg: WXMediaMessage,
                                    thumbUrl: String?,
                                    imageErrorReplace: Int?,
                                    wxMini: Boolean = false) {
        // If the activity is gone or thumbUrl is null, no thumbnail is set and the caller still
        // sends the message.
        val activity = weakActivity.get()
        if (activity != null && thumbUrl != null) {
            val btm: Bitmap? = try {
                // Glide's blocking get refuses the main thread, where share() runs.
                withContext(Dispatchers.IO) { Titian.getImage(activity, thumbUrl) }
            } catch (e: Exception) {
                // The fallback resource is used both when the download throws and, through the
                // elvis below, when it returns null.
                if (imageErrorReplace != null) {
                    BitmapFactory.decodeResource(activity.resources, imageErrorReplace)
                } else {
                    null
                }
            } ?: imageErrorReplace?.let { BitmapFactory.decodeResource(activity.resources, it) }

            // The share fails with 1006 only when there is neither a downloaded image nor a
            // fallback resource.
            if (btm == null) throw ShareException(1006)

            // wxMini routes to the redraw-and-128 KB path; otherwise the plain 150 px scaling is
            // used.
            if (wxMini) setShareThumbWxMiniForBtm(msg, btm) else setShareThumbForBtm(msg, btm)
        }
    }

    override suspend fun shareWeb(weakActivity: WeakReference<Activity>, shareMedia: WebMedia, ext: String) {
        val web = WXWebpageObject()
        web.webpageUrl = shareMedia.url
        val msg = WXMediaMessage(web)
        msg.title = shareMedia.title
        msg.description = shareMedia.desc

        // A thumbnail bitmap wins over a URL; with neither, the page is sent without a thumbnail.
        if (shareMedia.thumbImgBtm != null) {
            setShareThumbForBtm(msg, shareMedia.thumbImgBtm)
        } else if (shareMedia.thumbImgUrl != null) {
            setShareThumbForUrl(weakActivity, msg, shareMedia.thumbImgUrl, shareMedia.imageErrorReplace)
        }

        sendReq(msg, ext)
    }

    /**
     * The chat scene is fixed here, and every share path ends in this call, so overriding it
     * retargets all of them. A null wxApi drops the request silently.
     */
    protected open fun sendReq(msg: WXMediaMessage, ext: String) {
        val req = SendMessageToWX.Req()
        req.transaction = ext
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        getPlatform().wxApi?.sendReq(req)
    }

    /**
     * 当前版本微信是否支持使用partUri内容地址, 且系统版本在 android 7.0 及以上
     */
    private fun isSupportContentPath(): Boolean {
        // A missing API object counts as support level 0, so content paths are never used without
        // it.
        val supportAPI = (getPlatform().wxApi?.wxAppSupportAPI ?: 0x0000000)
        return supportAPI >= 0x27000D00 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    override suspend fun shareMiniProgram(weakActivity: WeakReference<Activity>, shareMedia: MiniProgramMedia, ext: String) {
        val web = WXMiniProgramObject()
        // Fields are checked in the order url (1007), type (1009), appId (1008), so the first
        // missing one decides the error code.
        if (shareMedia.url.isNullOrEmpty()) {
            throw ShareException(1007)
        }
        web.webpageUrl = shareMedia.url
        web.miniprogramType = shareMedia.type ?: throw ShareException(1009)
        web.userName = if (shareMedia.appId.isNullOrEmpty()) {
            throw ShareException(1008)
        } else shareMedia.appId
        web.path = shareMedia.path

        val msg = WXMediaMessage(web)
        msg.title = shareMedia.title
        msg.description = shareMedia.desc

        // This is the same bitmap-over-URL choice as in shareWeb, but thumbnails go through the
        // mini-program path.
        if (shareMedia.thumbImgBtm != null) {
            setShareThumbWxMiniForBtm(msg, shareMedia.thumbImgBtm)
        } else if (shareMedia.thumbImgUrl != null) {
            setShareThumbForUrl(weakActivity, msg, shareMedia.thumbImgUrl, shareMedia.imageErrorReplace, true)
        }

        sendReq(msg, ext)
    }
}

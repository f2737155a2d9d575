/*
 * A single object sends image, web-page and mini-program content through SocialModule. Each share
 * method fills a media object, chooses a thumbnail, sets the release flag and a callback on a
 * share builder, and shares to the channel that ShareChannelTypeTransform converts. The board
 * methods show a ShareChannelDialog with the given panel, and only shareWebBoard passes it a
 * prepared builder. When the caller gives no callback, or its get() returns null, the shared
 * defaultCallback is used, and that callback ignores every outcome.
 */
package cn.ralneza.jaltetro.android.common.share

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import cn.ralneza.android.code.base.share.SocialModule
import cn.ralneza.android.code.base.share.share_channel.media.ImageMedia
import cn.ralneza.android.code.base.share.share_channel.media.MiniProgramMedia
import cn.ralneza.android.code.base.share.share_channel.media.WebMedia
import cn.ralneza.jaltetro.android.common.share.board.BoardItemClickCallback
import cn.ralneza.jaltetro.android.common.share.board.ShareChannelDialog

import java.util.regex.Pattern

object ShareApi {
    /**
     * Both app ids are registered on the module that SocialModule.init returns.
     */
    fun initSDK(context: Application, wxAppid: String, qqAppid: String) {
        SocialModule.init(context).registerQQ(qqAppid).registerWX(wxAppid)
    }

    /**
     * With null bytes the default share logo is used. Bytes that BitmapFactory cannot decode give
     * a null bitmap, which is passed on unchanged.
     */
    fun shareImg(activity: Activity, type: ShareAPIChannelType, decode: ByteArray?, needRelease: Boolean = true, callback: ShareApiCallback? = null) {
        val bitmap =
            if (decode == null) {
            BitmapFactory.decodeResource(activity.resources, R.drawable.default_share_logo)
            } else {
                BitmapFactory.decodeByteArray(decode, 0, decode.size)
            }

        shareImg(activity, type, bitmap, needRelease, callback)
    }

    fun shareImg(activity: Activity, type: ShareAPIChannelType, btm: Bitmap?, needRelease: Boolean = true, callback: ShareApiCallback? = null) {
        val media = ImageMedia()
        media.imgBtm = btm

        SocialModule.getShareBuilder(activity)
            .setShareMedia(media)
            .setReleaseMedia(needRelease)
            .setShareCallback((callback?.get() ?: defaultCallback.get()))
            .share(ShareChannelTypeTransform.transformType(type))
    }

    fun shareWeb(activity: Activity, type: ShareAPIChannelType, shareWebInfo: ShareWebInfo, callback: ShareApiCallback? = null) {
        val media = WebMedia()
        media.url = shareWebInfo.url
        media.title = shareWebInfo.title
        media.desc = shareWebInfo.desc
        media.imageErrorReplace = shareWebInfo.imageErrorReplace
        val base64Img = shareWebInfo.image
        // The thumbnail is picked in three cases. A null or blank image gives the default logo. A
        // base64 image data URI is decoded into a bitmap. Any other string, such as an http URL,
        // is stored as thumbImgUrl.
        if (base64Img.isNullOrBlank()) {
            media.thumbImgBtm = BitmapFactory.decodeResource(activity.resources, R.drawable.default_share_logo)
        } else {
            // 先使用正则表达式判断是否为图片编码的base64字符串，如果是则对字符进行转换
            val pattern = Pattern.compile("^data:image\\/[^;]*;base64,[0-9|a-z|A-Z|\\/|+]+={0,3}\$")
            val regularResult = pattern.matcher(base64Img).matches()
            if (regularResult) {
                // 进行base64字符串转换
                val resultArray = base64Img.split(",")
                // Only the second comma-separated piece, the payload, is decoded.
                val base64Binary = Base64.decode(resultArray[1], Base64.DEFAULT)
                media.thumbImgBtm = BitmapFactory.decodeByteArray(base64Binary, 0, base64Binary.size)
            } else {
                media.thumbImgUrl = shareWebInfo.image
            }
        }

        SocialModule.getShareBuilder(activity)
            .setShareMedia(media)
            .setReleaseMedia(shareWebInfo.needRelease)
            .setShareCallback(callback?.get() ?: defaultCallback.get())
            .share(ShareChannelTypeTransform.transformType(type))
    }

    /**
     * The thumbnail rules are the same as in shareWeb, and appId, path and type are also copied
     * for the mini-program target.
     */
    fun shareMiniProgram(activity: Activity, type: ShareAPIChannelType, shareMiniProgramInfo: ShareMiniProgramInfo, callback: ShareApiCallback? = null) {
        val media = MiniProgramMedia()
        media.url = shareMiniProgramInfo.url
        media.title = shareMiniProgramInfo.title
        media.desc = shareMiniProgramInfo.desc
        media.appId = shareMiniProgramInfo.appId
        media.path = shareMiniProgramInfo.path
        media.type = shareMiniProgramInfo.type
        media.imageErrorReplace = shareMiniProgramInfo.imageErrorReplace
        val base64Img = shareMiniProgramInfo.image
        if (base64Img.isNullOrBlank()) {
            media.thumbImgBtm = BitmapFactory.decodeResource(activity.resources, R.drawable.default_share_logo)

        } else {
            // 先使用正则表达式判断是否为图片编码的base64字符串，如果是则对字符进行转换
            val pattern = Pattern.compile("^data:image\\/[^;]*;base64,[0-9|a-z|A-Z|\\/|+]+={0,3}\$")
            val regularResult = pattern.matcher(base64Img).matches()
            if (regularResult) {
                // 进行base64字符串转换
                val resultArray = base64Img.split(",")
                val base64Binary = Base64.decode(resultArray[1], Base64.DEFAULT)
                media.thumbImgBtm = BitmapFactory.decodeByteArray(base64Binary, 0, base64Binary.size)
            } else {
                media.thumbImgUrl = shareMiniProgramInfo.image
            }
        }

        SocialModule.getShareBuilder(activity)
            .setShareMedia(media)
            .setReleaseMedia(shareMiniProgramInfo.needRelease)
            .setShareCallback(callback?.get() ?: defaultCallback.get())
            .share(ShareChannelTypeTransform.transformType(type))
    }

    /**
     * Unlike shareWebBoard, no share builder is given to the dialog here. It receives only the
     * panel, the click callback and the optional label type.
     */
    fun shareBoard(context: Context, itemClickCallback: BoardItemClickCallback?, panel: Array<ShareAPIChannelType>, shareLabelType: Int? = null) {
        ShareChannelDialog(context)
            .setItemClickCallback(itemClickCallback)
            .setShareApiPanel(*panel)
            .setLabelShareType(shareLabelType)
            .show()
    }

    /**
     * The thumbnail is chosen the same way as in shareWeb. The builder is made without calling
     * share and is given to the dialog along with the panel.
     */
    fun shareWebBoard(activity: Activity, shareWebInfo: ShareWebInfo, panel: Array<ShareAPIChannelType>, callback: ShareApiCallback? = null, itemClickCallback: BoardItemClickCallback? = null) {
        val media = WebMedia()
        media.url = shareWebInfo.url
        media.title = shareWebInfo.title
        media.desc = shareWebInfo.desc
        media.imageErrorReplace = shareWebInfo.imageErrorReplace
        val base64Img = shareWebInfo.image
        if (base64Img.isNullOrBlank()) {
            media.thumbImgBtm = BitmapFactory.decodeResource(activity.resources, R.drawable.default_share_logo)
        } else {
            // 先使用正则表达式判断是否为图片编码的base64字符串，如果是则对字符进行转换
            val pattern = Pattern.compile("^data:image\\/[^;]*;base64,[0-9|a-z|A-Z|\\/|+]+={0,3}\$")
            val regularResult = pattern.matcher(base64Img).matches()
            if (regularResult) {
                // 进行base64字符串转换
                val resultArray = base64Img.split(",")
                val base64Binary = Base64.decode(resultArray[1], Base64.DEFAULT)
                media.thumbImgBtm = BitmapFactory.decodeByteArray(base64Binary, 0, base64Binary.size)
            } else {
                media.thumbImgUrl = shareWebInfo.image
            }
        }

        val builder = SocialModule.getShareBuilder(activity)
            .setShareMedia(media)
            .setReleaseMedia(shareWebInfo.needRelease)
            .setShareCallback(callback?.get() ?: defaultCallback.get())

        ShareChannelDialog(activity)
            .setShareApiPanel(*panel)
            .setShareBuilder(builder)
            .setItemClickCallback(itemClickCallback)
            .show()
    }

    /**
     * All three handlers are empty, so a share with no caller callback gives no feedback.
     */
    private val defaultCallback = object : ShareApiCallback() {
        override fun shareEnd() {

        }

        override fun shareError(code: Int, msg: String) {

        }

        override fun shareSuccess() {

        }
    }
}

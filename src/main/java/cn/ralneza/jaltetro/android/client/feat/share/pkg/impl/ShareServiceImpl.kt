/*
 * Connects the old-bridge ShareService to the app's share layer. The web, image and mini-program
 * shares turn an integer channel code into a ShareAPIChannelType through getShareType and pass the
 * payload to ShareApi. launchMiniProgram calls the WeChat OpenSDK directly and reports its outcome
 * as a JSON string. The share board passes only WeChat and WeChat Moments clicks on to the
 * caller's callback. init does nothing, so any method can be called without setup.
 */
package cn.ralneza.jaltetro.android.client.feat.share.pkg.impl

import android.app.Activity
import android.content.Context

import cn.ralneza.android.core.base.threadkey.ManifestDataTool
import cn.ralneza.android.core.base.webview.bean.JoJoJsDataBean
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.ShareService
import cn.ralneza.jaltetro.android.client.feat.share.pkg.R
import cn.ralneza.jaltetro.android.client.feat.share.pkg.ShareUtil
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.share.ShareAPIChannelType
import cn.ralneza.jaltetro.android.common.share.ShareApi
import cn.ralneza.jaltetro.android.common.share.ShareMiniProgramInfo
import cn.ralneza.jaltetro.android.common.share.ShareWebInfo
import cn.ralneza.jaltetro.android.common.share.board.BoardItemClickCallback

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.GsonBuilder
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ShareServiceImpl : ShareService {

    override fun init(context: Context?) {
        // no op
    }

    /**
     * Every path returns the JSON form of a JoJoJsDataBean. Status 200 with "success" means
     * sendReq was called, whatever it returned. Status 603 with a localized message means WeChat
     * is not installed or some step threw.
     */
    override fun launchMiniProgram(
        userName: String?, path: String?, miniProgramType: Double
    ): String {
        val wxData = JoJoJsDataBean()
        try {
            val wxInstalled: Boolean = AppUtils.isAppInstalled("com.tencent.mm")
            if (wxInstalled) {
                // Only the exact value "RELEASE" reads the WECHAT_KEY metadata; any other
                // environment, including null, uses WECHAT_KEY_FAT.
                val appId = if (EnvironmentStorage.me.environment == "RELEASE") {
                    ManifestDataTool.getMetadataValue("WECHAT_KEY")
                } else {
                    ManifestDataTool.getMetadataValue("WECHAT_KEY_FAT")
                }
                val api = WXAPIFactory.createWXAPI(Utils.getApp(), appId)
                val req = WXLaunchMiniProgram.Req()
                req.userName = userName // 填小程序原始id
                req.path = path // 拉起小程序页面的可带参路径
                // The bridge passes the type as a Double, so toInt truncates toward zero: 2.0
                // becomes 2 and 1.9 becomes 1.
                req.miniprogramType = miniProgramType.toInt()
                api.sendReq(req)
                wxData.status = 200
                wxData.msg = "success"
            } else {
                wxData.status = 603
                wxData.msg = StringUtils.getString(R.string.feature_share_user_has_not_install_wechat)
            }
        } catch (e: Exception) {
            wxData.status = 603
            wxData.msg = StringUtils.getString(R.string.feature_share_open_mini_program_throw_exception)
        }
        // serializeNulls keeps unset fields in the output as explicit nulls instead of dropping
        // them.
        return GsonBuilder().serializeNulls().create().toJson(wxData)
    }

    override fun shareUtil(activity: Activity, businessId: Int, businessType: Int, title: String?) {
        ShareUtil.share(activity, businessId, businessType, title)
    }

    override fun shareImage(activity: Activity, shareType: Int, decode: ByteArray?) {
        // If the code maps to no channel, the method returns without sharing and without telling
        // the caller.
        val shareAPIChannelType = getShareType(shareType) ?: return
        ShareApi.shareImg(activity, shareAPIChannelType, decode, true, null)
    }

    override fun shareBoard(context: Context, callBack: ShareService.ShareBoardCallBack?) {
        // The board lists only the two WeChat channels, and cancel is a no-op, so the callback is
        // never invoked when the board is dismissed.
        ShareApi.shareBoard(context, object : BoardItemClickCallback {
            override fun cancel() {
                // no op
            }

            override fun itemClick(type: ShareAPIChannelType) {
                // With a null callBack, clicks do nothing.
                if (type == ShareAPIChannelType.WEIXIN) {
                    callBack?.onWeixinBack()
                } else if (type == ShareAPIChannelType.WEIXIN_CIRCLE) {
                    callBack?.onWeixinCircleBack()
                }
            }

        }, arrayOf(ShareAPIChannelType.WEIXIN, ShareAPIChannelType.WEIXIN_CIRCLE))
    }

    override fun shareWeb(
        activity: Activity,
        shareType: Int,
        desc: String?,
        title: String?,
        url: String?,
        image: String?
    ) {
        val shareAPIChannelType = getShareType(shareType) ?: return
        val shareWebInfo = ShareWebInfo(
            desc, title, url,
            image, R.drawable.default_share_logo, true
        )
        ShareApi.shareWeb(
            activity,
            shareAPIChannelType, shareWebInfo, null
        )
    }

    override fun shareMiniProgram(
        activity: Activity,
        shareType: Int,
        desc: String?,
        title: String?,
        url: String?,
        image: String?,
        appId: String?,
        path: String?,
        type: Int?
    ) {
        val shareAPIChannelType = getShareType(shareType) ?: return
        val shareMiniProgramInfo = ShareMiniProgramInfo(
            desc, title, url,
            image, appId, path, type
        )
        ShareApi.shareMiniProgram(
            activity,
            shareAPIChannelType, shareMiniProgramInfo
        )
    }

    /**
     * Maps 0 to WEIXIN, 1 to WEIXIN_CIRCLE, 2 to QQ and 3 to QZONE. Any other value, such as 4 or
     * -1, gives null, which makes each share method return early.
     */
    private fun getShareType(type: Int): ShareAPIChannelType? {
        return when (type) {
            0 -> ShareAPIChannelType.WEIXIN
            1 -> ShareAPIChannelType.WEIXIN_CIRCLE
            2 -> ShareAPIChannelType.QQ
            3 -> ShareAPIChannelType.QZONE
            else -> null
        }
    }
}

/*
 * Declares the sharing contract that other modules reach through the lazily resolved companion
 * service, backed by whatever provider ARouter has registered under SERVICE_PATH. The four int
 * constants name share targets, and the shareType parameters also take an Int.
 */
package cn.ralneza.jaltetro.android.client.feat.oldBridge.export

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface ShareService : IProvider {

    companion object {
        const val SERVICE_PATH = "/featureShare/shareService"
        const val WEIXIN = 0
        const val WEIXIN_CIRCLE = 1
        const val QQ = 2
        const val QZONE = 3
        /**
         * The cast throws if nothing is registered at SERVICE_PATH; since the lazy value stays
         * unset, the next access retries the lookup.
         */
        val service: ShareService by lazy {
            ARouter.getInstance().build(SERVICE_PATH).navigation() as ShareService
        }
    }

    /**
     * Passed to shareBoard, which may receive null instead; has one method per share target.
     */
    interface ShareBoardCallBack {
        /** 微信好友回调*/
        fun onWeixinBack()

        /** 朋友圈回调 */
        fun onWeixinCircleBack()
    }

    fun shareWeb(
        activity: Activity,
        shareType: Int,
        desc: String?,
        title: String?,
        url: String?,
        image: String?
    )

    fun shareUtil(activity: Activity, businessId: Int, businessType: Int, title: String?)

    fun shareImage(activity: Activity, shareType: Int, decode: ByteArray?)

    fun shareMiniProgram(
        activity: Activity,
        shareType: Int, desc: String?,
        title: String?,
        url: String?,
        image: String?,
        appId: String?,
        path: String?,
        type: Int?
    )

    fun launchMiniProgram(
        userName: String?,
        path: String?,
        miniProgramType: Double): String

    fun shareBoard(context: Context, callBack: ShareBoardCallBack?)
}

package cn.ralneza.jaltetro.android.client.feat.account.wechatcore

import android.app.Application
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Opens a WeChat mini program through the WeChat open SDK with the app id given to
 * [WeChatCoreImpl.load].
 */
internal class LaunchMiniProgramApi(private val application: Application) {

    fun launch(miniProgramId: String, path: String, miniProgramType: Int) {
        val api = WXAPIFactory.createWXAPI(application, WeChatCoreImpl.wxAppId)
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniProgramId
        req.path = path
        req.miniprogramType = miniProgramType
        val sent = api.sendReq(req)
        AccountLogger.d("LaunchMiniProgramApi", "launch mini program $miniProgramId sent $sent")
    }
}

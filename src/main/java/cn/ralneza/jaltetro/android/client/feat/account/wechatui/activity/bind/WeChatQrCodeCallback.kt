package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.bind

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.WeChatQrCodeCallBack

/** Result of binding WeChat by QR code, in the page's mode: normal bind or force bind. */
internal class WeChatQrCodeCallback(private val isNormal: Boolean, private val activity: WechatBindActivity) :
    WeChatQrCodeCallBack<String>(activity) {

    override fun onOperateSucceed(data: String) {
        if (isNormal) bindWechatSucceed(activity, data) else forceBindWechatSucceed(activity, data)
    }

    override fun onOperateFailed(error: OperationError) = bindWechatFailed(error)
}

package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.mini

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramInfo

/**
 * The mini-program code of the QR login page: the code's link is drawn as a QR code and polling
 * starts on its bizCode; a failure shows the lost-code image, which a tap fetches again.
 */
internal class MiniProgramInfoCallBack(private val activity: MiniProgramMainlyLoginActivity) :
    OperationCallBack<MiniProgramInfo>(activity) {

    override fun onOperateSucceed(data: MiniProgramInfo) {
        activity.inRequestMiniProgramInfo = false
        data.qrCodeUrl?.let { activity.setNormalImage(it) }
        activity.startPull(data.bizCode, MiniProgramLoginActivity.delayTime)
    }

    override fun onOperateFailed(error: OperationError) {
        activity.inRequestMiniProgramInfo = false
        activity.loopStatusLost()
    }
}

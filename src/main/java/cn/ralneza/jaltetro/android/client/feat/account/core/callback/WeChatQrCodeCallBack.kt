/*
 * Both QR hooks have empty default bodies, so a subclass overrides only the events it needs.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.callback

import androidx.lifecycle.LifecycleOwner

/**
 * 微信扫码授权（登录、绑定、校验、换绑）的结果回调
 * 二维码取到时 [onQrCodeGot]（图片字节），用户扫码后 [onQrCodeScanned]，授权结果走 onOperateSucceed / onOperateFailed
 */
abstract class WeChatQrCodeCallBack<T>(owner: LifecycleOwner?) : OperationCallBack<T>(owner) {

    open fun onQrCodeGot(qrCode: ByteArray) {}

    open fun onQrCodeScanned() {}
}

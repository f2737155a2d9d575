package cn.ralneza.jaltetro.android.client.feat.account.core.callback

import androidx.lifecycle.LifecycleOwner

/**
 * 微信扫码授权（登录、绑定、校验、换绑）的结果回调
 */
abstract class WeChatQrCodeCallBack<T>(owner: LifecycleOwner?) : OperationCallBack<T>(owner)

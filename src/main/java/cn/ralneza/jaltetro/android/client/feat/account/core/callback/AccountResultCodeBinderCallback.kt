package cn.ralneza.jaltetro.android.client.feat.account.core.callback

import android.os.Binder

/**
 * 通过 Bundle.putBinder 传给账号切换页的结果回调（同进程内直接取回同一对象）
 */
abstract class AccountResultCodeBinderCallback : Binder() {

    /**
     * @param hasCallBack 应用层是否已有自己的回调处理
     */
    abstract fun notifyResult(resultCode: AccountResultCode, hasCallBack: Boolean)
}

package cn.ralneza.jaltetro.android.client.feat.account.ui.hw

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager

/**
 * Whether Huawei login can be offered: the callback gets 0 when the Huawei environment check
 * passes, otherwise the check's error code.
 */
object HwLoginHelper {
    fun hwLoginEnable(activity: Activity, callback: (enable: Int) -> Unit) {
        AccountCoreManager.me.checkHwEnv(activity, object : OperationCallBack<String>(activity as? LifecycleOwner) {
            override fun onOperateSucceed(data: String) = callback(0)
            override fun onOperateFailed(error: OperationError) = callback(error.code)
        })
    }
}

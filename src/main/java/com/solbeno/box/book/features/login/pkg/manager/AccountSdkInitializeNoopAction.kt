/*
 * A button action that does no work. The serial path reports success at once, and the parallel
 * path gives no Future.
 */
package com.solbeno.box.book.features.login.pkg.manager

import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.BtnActionInfo
import cn.ralneza.jaltetro.android.client.feat.account.ui.IFunctionActionInvoke

import java.util.concurrent.Future

class AccountSdkInitializeNoopAction : IFunctionActionInvoke {
    override fun actionSerial(actionInfo: BtnActionInfo, resultCallBack: ((Boolean) -> Unit)?) {
        // Success is reported even though nothing ran.
        resultCallBack?.invoke(true)
    }

    override fun actionParallel(actionInfo: BtnActionInfo): Future<Boolean>? {
        return null
    }
}

/*
 * Declares carrier one-key login and bind. load receives the Application and AccountConfig, and
 * unLoad pairs with it. checkAliEvn tests the environment for login (type 1) or bind (type 2).
 * Login sends a token string, while bind sends AliOneKeyBindRequestData. Every operation reports
 * through an OperationCallBack.
 */
package cn.ralneza.jaltetro.android.client.feat.account.onekey

import android.app.Application
import android.content.Context
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.OneKeyEnvData
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountConfig
import cn.ralneza.jaltetro.android.client.feat.account.onekey.bean.AliOneKeyBindRequestData

/**
 * 一键登录（运营商）能力，实现类由 AccountCoreManager 按类名加载
 */
interface IOneKeyCore {

    fun load(application: Application, config: AccountConfig)

    fun unLoad()

    /**
     * 检测一键登录环境（预取号）；[type] 1 登录，2 绑定
     */
    fun checkAliEvn(type: Int, callback: OperationCallBack<OneKeyEnvData>)

    fun startAliOneKeyLogin(token: String, callback: OperationCallBack<String>)

    /**
     * A null bizToken in the request means binding for the signed-in account; a non-null one means
     * a bind required during login.
     */
    fun startAliOneKeyBind(token: AliOneKeyBindRequestData, callback: OperationCallBack<String>)

    /**
     * Needs a Context and always returns a non-null String.
     */
    fun getCurrentCarrierName(context: Context): String

    /**
     * Receives any authorizer when it finishes, whatever its type arguments.
     */
    fun onAuthorizeEnd(authorizer: Authorizer<*, *>)
}

/*
 * Turns each received UserPackInfo into JSON with Gson, trims it, and has
 * LoginAuthSaveUserInfo.replaceAuthInfoForJwtUser process it under a fixed label. The string
 * returned goes to succeed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class BindPhoneSaveCollector<T>(
    private val succeed: (String) -> Unit,
) : FlowCollector<UserPackInfo> {
    override suspend fun emit(info: UserPackInfo) {
        // Each emission creates a new Gson instance.
        val data = Gson().toJson(info)
        succeed(LoginAuthSaveUserInfo.replaceAuthInfoForJwtUser("手机号码绑定", data.trim()))
    }
}

/*
 * Turns each received UserPackInfo into JSON with Gson and passes it, with a fixed label, to
 * LoginAuthSaveUserInfo.replaceAuthInfoForJwtUser. The string that call returns goes to succeed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class BindPhoneByCheckCodeSaveCollector<T>(
    private val succeed: (String) -> Unit,
) : FlowCollector<UserPackInfo> {
    override suspend fun emit(info: UserPackInfo) {
        // The JSON is passed on without trimming.
        val data = Gson().toJson(info)
        succeed(LoginAuthSaveUserInfo.replaceAuthInfoForJwtUser("一键绑定手机号", data))
    }
}

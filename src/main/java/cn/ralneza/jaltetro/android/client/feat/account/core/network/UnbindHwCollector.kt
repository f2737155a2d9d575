/*
 * Collector that serializes each UserPackInfo to JSON with Gson and passes the trimmed text, with
 * a fixed label, to LoginAuthSaveUserInfo.replaceAuthInfoForJwtUser. It then forwards that call's
 * string result to succeed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class UnbindHwCollector<T>(private val succeed: (String) -> Unit) : FlowCollector<UserPackInfo> {
    override suspend fun emit(value: UserPackInfo) {
        // A new Gson instance is created for every emitted value.
        val jsonString = Gson().toJson(value)
        succeed.invoke(LoginAuthSaveUserInfo.replaceAuthInfoForJwtUser("\u89e3\u7ed1\u534e\u4e3a", jsonString.trim()))
    }
}

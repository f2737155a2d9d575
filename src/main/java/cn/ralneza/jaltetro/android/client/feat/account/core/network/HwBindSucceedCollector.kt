/*
 * Passes each emitted JSON element, as a string with a fixed label, to
 * LoginAuthSaveUserInfo.replaceAuthInfoForJwtUser. The string that call returns then goes to the
 * success callback.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo

import com.google.gson.JsonElement

import kotlinx.coroutines.flow.FlowCollector

internal class HwBindSucceedCollector(
    private val succeed: (String) -> Unit
) : FlowCollector<JsonElement> {
    override suspend fun emit(value: JsonElement) {
        LoginAuthSaveUserInfo.replaceAuthInfoForJwtUser("华为绑定", value.toString())
            .let { succeed.invoke(it) }
    }
}

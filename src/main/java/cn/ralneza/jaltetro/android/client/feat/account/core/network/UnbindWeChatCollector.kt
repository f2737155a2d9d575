/*
 * Follows the same path as the phone-unbinding collector but with its own label: each emitted user
 * record is serialized to JSON, rewritten by replaceAuthInfoForJwtUser and passed to succeed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class UnbindWeChatCollector(private val succeed: (String) -> Unit) : FlowCollector<UserPackInfo> {
        override suspend fun emit(value: UserPackInfo) {
            val userInfo = Gson().toJson(value).trim()
            // succeed runs once per emitted value, so a flow that emits twice calls it twice.
            succeed.invoke(LoginAuthSaveUserInfo.replaceAuthInfoForJwtUser("微信解绑", userInfo))
        }
    }

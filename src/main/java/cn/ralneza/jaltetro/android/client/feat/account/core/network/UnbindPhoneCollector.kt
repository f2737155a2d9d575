/*
 * Turns each user record a flow emits into a JSON string, rewrites it through
 * LoginAuthSaveUserInfo.replaceAuthInfoForJwtUser with a fixed label, and hands the result to the
 * succeed callback.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class UnbindPhoneCollector(
    private val succeed: (String) -> Unit
) : FlowCollector<UserPackInfo> {
        override suspend fun emit(value: UserPackInfo) {
            // A fresh Gson instance serializes each value, and trim removes any leading or
            // trailing whitespace before the text is rewritten.
            val userInfo = Gson().toJson(value).trim()
            return succeed.invoke(
                LoginAuthSaveUserInfo.replaceAuthInfoForJwtUser("解绑手机号", userInfo)
            )
        }
    }

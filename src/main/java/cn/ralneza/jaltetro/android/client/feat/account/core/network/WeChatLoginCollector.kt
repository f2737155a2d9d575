/*
 * Hands the element to succeed as JSON text produced by Gson's toString.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector

/**
 * 微信登录成功：把用户信息 json 交给回调
 */
class WeChatLoginCollector(private val succeed: (String) -> Unit) : FlowCollector<JsonElement> {
    override suspend fun emit(value: JsonElement) {
        succeed(value.toString())
    }
}

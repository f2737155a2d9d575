package cn.ralneza.jaltetro.android.client.feat.account.core.network

import com.google.gson.JsonElement

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a string callback into a collector by passing each emitted element's toString text to it.
 */
class PhoneLoginSucceedCollector(private val succeed: (json: String) -> Unit) :
    FlowCollector<JsonElement> {
    override suspend fun emit(value: JsonElement) {
        succeed(value.toString())
    }

}

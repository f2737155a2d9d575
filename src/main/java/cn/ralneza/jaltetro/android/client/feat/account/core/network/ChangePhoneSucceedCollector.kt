/*
 * Hands each JSON element the flow emits to the success callback as its serialized string form.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import com.google.gson.JsonElement

import kotlinx.coroutines.flow.FlowCollector

internal class ChangePhoneSucceedCollector(private val succeed: (String) -> Unit) : FlowCollector<JsonElement> {
    override suspend fun emit(value: JsonElement) {
        succeed(value.toString())
    }
}

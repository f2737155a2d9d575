/*
 * Passes every server response through unchanged. Before forwarding it, the collector may raise a
 * server-action notice when the response carries action data.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.notice.AccountNotice
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager

import com.google.gson.JsonElement

import kotlinx.coroutines.flow.FlowCollector

class DispatchMapCollector<T>(
    private val downstream: FlowCollector<BaseResponse<T>>,
    private val repository: RemoteRepository,
    private val skipActionData: Boolean
) : FlowCollector<BaseResponse<T>> {
    override suspend fun emit(value: BaseResponse<T>) {
        value.actionData.let { data ->
            value.action.let { action ->
                val hasActionData = repository.hasActionData(action, data)
                val isToast = action == "toast"
                // Counts as false when the config supplies no skipNetToast callback.
                val skipNetToast = AccountCoreManager.me.coreConfig.skipNetToast?.invoke() == true
                // A notice is sent only when action data exists, skipActionData is false, and the
                // action is not a suppressed toast. For example, action "toast" with skipNetToast
                // returning true sends nothing, but the response is still forwarded.
                if (hasActionData && !(isToast && skipNetToast) && !skipActionData)
                    AccountNotice.serverAction(action!!, data.toString())
                downstream.emit(value)
            }
        }
    }
}

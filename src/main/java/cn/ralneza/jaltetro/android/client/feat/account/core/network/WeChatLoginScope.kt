/*
 * Wires a WeChat login end to end. A cold flow wraps WeChatLoginFlow, the repository's dispatch
 * extension attaches the failed callback, and WeChatLoginCollector receives the output along with
 * succeed. The request is only sent once collect starts, so run suspends while the flow runs.
 */
@file:OptIn(InternalCoroutinesApi::class)

package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.util.ObjectsExt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.flow

class WeChatLoginScope(
        private val weChatAuthCode: String,
        private val repository: RemoteRepository,
        private val failed: (OperationError) -> Unit,
        private val succeed: (String) -> Unit
    ) {
        suspend fun run(coroutineScope: CoroutineScope) {
            with(ObjectsExt) {
                // The scope is only used here, as the receiver of the logging check; the request
                // itself runs in the caller's coroutine.
                coroutineScope.logErrorWhenEquals(
                    weChatAuthCode,
                    "RemoteRepository mainScope.launch weChatLogin"
                )
            }
            // Loading flag is left at the repository's default
            val flow = with(repository) {
                // The flow builder's own collector is passed in as this, so WeChatLoginFlow's emit
                // feeds directly into this flow before dispatch sees it.
                flow { WeChatLoginFlow(weChatAuthCode, repository).run(this) }.dispatch(failed)
            }
            flow.collect(WeChatLoginCollector(succeed))
        }
    }

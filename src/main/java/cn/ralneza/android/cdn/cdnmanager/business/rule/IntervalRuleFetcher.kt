/*
 * Polls for rules on a repeating schedule and hands each usable result to DataStorage through a
 * bounded channel. init must run first: it creates the channel and its consumer, and only then
 * starts the polling loop. If the channel is not yet created, fetchDataInterval logs and returns
 * without fetching. Each call cancels the previous polling scope and starts a fresh loop, so
 * updateRule fetches at once and restarts the timer. Failures in the loop are caught by an error
 * handler that restarts polling after three seconds.
 */
package cn.ralneza.android.cdn.cdnmanager.business.rule

import cn.ralneza.android.cdn.cdnmanager.business.rule.data.RuleOrigin
import cn.ralneza.android.cdn.cdnmanager.log.Logger
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 定时拉去规则
 */
class IntervalRuleFetcher private constructor() {
    companion object {
        val instance: IntervalRuleFetcher by lazy { IntervalRuleFetcher() }
    }

    /**
     * Scope of the current polling loop; it is replaced on every restart so only its latest loop
     * keeps running.
     */
    private var intervalCoroutineScope: CoroutineScope? = null
    private var queue: Channel<RuleOrigin>? = null

    private val gson by lazy {
        Gson()
    }

    fun init() {
        Logger.me.i("init: ")

        initQueue()
        fetchDataInterval()
    }

    /**
     * 立即执行一次拉取
     */
    fun updateRule() {
        fetchDataInterval()
    }

    private fun initQueue() {
        Logger.me.i("initQueue: ")
        // With a capacity of 999, send suspends the polling loop once 999 results wait unconsumed.
        queue = Channel<RuleOrigin>(999)
        // The consumer runs in its own scope, so cancelling the polling scope does not stop it.
        CoroutineScope(Dispatchers.Default).launch {
            queue?.consumeEach {
                handleResult(it)
            }
        }
    }

    private fun handleResult(ruleOrigin: RuleOrigin) {
        Logger.me.i("handleResult: invoke ${gson.toJson(ruleOrigin)}")
        DataStorage.instance.setRule(ruleOrigin)
    }

    internal fun fetchDataInterval() {
        Logger.me.i("fetchDataInterval: ")

        if (null == queue) {
            Logger.me.i("fetchDataInterval: queue not init")
            return
        }

        if (null != intervalCoroutineScope) {
            Logger.me.i("fetchDataInterval: cancel coroutine scope")
            intervalCoroutineScope?.cancel()
        }
        intervalCoroutineScope = CoroutineScope(Dispatchers.Default)
        Logger.me.i("fetchDataInterval: intervalCoroutineScope launch")
        intervalCoroutineScope?.launch(fetchDataErrorHandler) {
            while (true) {
                Logger.me.i("fetchDataInterval: fetchRule start")
                val ruleOrigin =
                    DataFetcher.instance.fetchRule()
                Logger.me.i("fetchDataInterval: fetchRule end -> $ruleOrigin")

                // A result with a null domain is not stored, but its expire value still sets the
                // wait below.
                if (null != ruleOrigin.domain) {
                    queue?.send(ruleOrigin)
                }
                // expire is in seconds, for example 30 gives 30000 ms; zero or negative waits one
                // hour.
                delay(
                    if (ruleOrigin.expire > 0)
                        ruleOrigin.expire * 1000L else 1000L * 60 * 60
                )
            }
        }

    }

    /**
     * Runs on any uncaught failure in the polling loop; after 3000 ms it calls fetchDataInterval,
     * which replaces the failed scope.
     */
    private val fetchDataErrorHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.me.i("fetchDataErrorHandler catch: ${throwable.message}")
        CoroutineScope(Dispatchers.Default).launch {
            delay(3000)
            fetchDataInterval()
        }
    }


}

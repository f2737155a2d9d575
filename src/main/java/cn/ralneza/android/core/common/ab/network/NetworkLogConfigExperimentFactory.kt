/*
 * Loads a remote boolean flag once and stores it in NetworkConfigStorage as the network log
 * metrics switch, writing false whenever the flag has no value or the lookup throws.
 */
package cn.ralneza.android.core.common.ab.network

import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.ProviderEvaluation
import cn.ralneza.android.core.base.experiment.manager.provider.CacheStrategy
import cn.ralneza.android.core.base.experiment.manager.provider.FlagDManager
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.storage.NetworkConfigStorage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkLogConfigExperimentFactory {
    private const val FLAG_KEY = "jojoup_cool_network_log_metrics"

    /**
     * Nothing is returned to the caller: the evaluation runs on Schedulers.io() and the storage
     * write happens later on the main thread, so readers of networkLogMetricsEnable see the old
     * value until then.
     */
    fun initNetworkLogConfig() {
        Observable.create<ProviderEvaluation<Boolean>> {
            it.onNext(
                FlagDManager.getBooleanEvaluation(
                    FLAG_KEY,
                    FlagDManager.getEvaluationContext(),
                    CacheStrategy.Remote
                )
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                JoJoLogger.setTag("网络模块日志采集").i(
                    "initNetworkLogConfig 获取日志开关配置成功 value: ${it.value}"
                )
                NetworkConfigStorage.getMe().networkLogMetricsEnable = it.value ?: false
            }, {
                JoJoLogger.setTag("网络模块日志采集").e("initNetworkLogConfig 获取日志开关配置异常 error: $it")
                // A failed lookup turns the switch off instead of keeping the value stored before.
                NetworkConfigStorage.getMe().networkLogMetricsEnable = false
            })
    }
}

/*
 * Reads the unified exception handling boolean flag from FlagDManager with the remote cache
 * strategy on an IO thread. On the main thread it then copies the value into AppStepStorage, so
 * other code reads the switch from storage and not from the flag service.
 */
package cn.ralneza.android.core.common.ab.unified_exception_handling

import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.ProviderEvaluation
import cn.ralneza.android.core.base.experiment.manager.provider.CacheStrategy
import cn.ralneza.android.core.base.experiment.manager.provider.FlagDManager
import cn.ralneza.jaltetro.android.common.repository.step.storage.AppStepStorage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 描述: 错误统一处理开关
 *
 */
class UnifiedExceptionHandlingExperimentFactory {


    companion object{
        fun initUnifiedExceptionHandlingEnabled() {
            Observable.create<ProviderEvaluation<Boolean?>> {
                val value = FlagDManager.getBooleanEvaluation("jojoup_client_unified_exception_handling", FlagDManager.getEvaluationContext(), CacheStrategy.Remote)
                it.onNext(value)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val unifiedExceptionHandling = it.value
                    // The stored value is written only when the flag resolves to true or false; a
                    // null value leaves whatever AppStepStorage already holds unchanged.
                    unifiedExceptionHandling?.let {
                        AppStepStorage.me.isUnifiedExceptionHandling = unifiedExceptionHandling
                    }
                }
        }
    }


}

/*
 * Reads the screen-record-monitor boolean flag from FlagDManager with the remote cache strategy on
 * an IO thread and hands the result to observers on the Android main thread.
 */
package cn.ralneza.android.core.common.ab.screenrecordmoitor

import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.ProviderEvaluation
import cn.ralneza.android.core.base.experiment.manager.provider.CacheStrategy
import cn.ralneza.android.core.base.experiment.manager.provider.FlagDManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 描述: 录屏监听实验
 *
 */
object ScreenRecordMonitorExperimentFactory {

    private const val FLAG_KEY: String = "jojoup_cool_screen_record_monitor"

    fun initConfig() : Observable<Boolean>{
        return Observable.create<ProviderEvaluation<Boolean?>> {
            val value = FlagDManager.getBooleanEvaluation(FLAG_KEY, FlagDManager.getEvaluationContext(), CacheStrategy.Remote)
            it.onNext(value)
        }.map{
            // A missing or null flag value counts as disabled, so subscribers always receive a
            // non-null Boolean.
            it.value ?: false
        }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    }
}

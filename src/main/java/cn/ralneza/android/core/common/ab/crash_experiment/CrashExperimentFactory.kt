/*
 * Picks a crash-reporting implementation from a remote boolean flag and hands a new instance of it
 * to the caller. The flag is evaluated on an IO thread with the remote cache strategy, and the
 * result is handled on the main thread. Because of this, the callback runs asynchronously on the
 * main thread after getCrashExperiment has already returned.
 */
package cn.ralneza.android.core.common.ab.crash_experiment

import android.util.Log
import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.ProviderEvaluation
import cn.ralneza.android.core.base.experiment.manager.provider.CacheStrategy
import cn.ralneza.android.core.base.experiment.manager.provider.FlagDManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CrashExperimentFactory {
    companion object {
        private const val TAG = "CrashExperimentFactory"
        private const val FLAG_KEY = "jojoup_cool_buglypro"


        fun getCrashExperiment(callback: (ICrashExperiment) -> Unit) {
            Log.e(TAG, "checkCrashStatus, start")
            Observable.create<ProviderEvaluation<Boolean?>> {
                val result = FlagDManager.getBooleanEvaluation(
                    FLAG_KEY,
                    FlagDManager.getEvaluationContext(),
                    CacheStrategy.Remote
                )
                it.onNext(result)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Log.e(TAG, "result=${it.value}")
                    // Only an exact true selects Bugly; false and a null value both fall back to
                    // the no-op implementation.
                    val clazz = if (it.value == true) {
                        BuglyCrashExperimentIml::class.java
                    } else {
                        EmptyCrashExperimentIml::class.java
                    }
                    // Reflection through the no-arg constructor builds a new instance each time
                    // the flag is evaluated.
                    val instance = clazz.getDeclaredConstructor().newInstance()
                    callback(instance)
                }

        }
    }
}

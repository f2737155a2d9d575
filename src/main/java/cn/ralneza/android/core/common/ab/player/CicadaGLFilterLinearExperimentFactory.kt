/*
 * Reads a remote boolean flag for the player's linear GL min filter and saves it through
 * PlayerStorage; the lookup runs on an IO thread and the storage write runs on the main thread.
 */
package cn.ralneza.android.core.common.ab.player

import android.util.Log
import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.ProviderEvaluation
import cn.ralneza.android.core.base.experiment.manager.provider.CacheStrategy
import cn.ralneza.android.core.base.experiment.manager.provider.FlagDManager
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.storage.PlayerStorage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CicadaGLFilterLinearExperimentFactory {
    companion object {
        private const val FLAG_KEY = "jojoup_cool_glfilter"

        private const val TAG = "CicadaGLFilterLinearExperimentFactory"

        /**
         * Called through the companion, so no instance is needed; a value is written only when the
         * evaluation emits, and a missing value counts as false.
         */
        fun initGLFilterLinear() {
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
                .subscribe {
                    // The value is logged twice, raw to Logcat and then through JoJoLogger with
                    // false as the default, and that same defaulted value goes to
                    // setGlMinFilterLinear.
                    Log.i(TAG, "result=" +it?.value)
                    JoJoLogger.setTag("JJCicadaPlayer")
                        .i("Cicada播放渲染（线条）优化灰度配置 enable=${it?.value ?: false}")
                    PlayerStorage.getMe().setGlMinFilterLinear(it?.value ?: false)
                }
        }
    }
}

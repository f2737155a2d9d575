/*
 * Reads a remote object flag holding DRM clarity settings on an IO thread. On the main thread it
 * stores that value as JSON through DrmStorage.
 */
package cn.ralneza.android.core.common.ab.drm

import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.ProviderEvaluation
import cn.ralneza.android.core.base.experiment.manager.provider.CacheStrategy
import cn.ralneza.android.core.base.experiment.manager.provider.FlagDManager
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.storage.DrmStorage
import com.blankj.utilcode.util.GsonUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DrmClarityExperimentFactory {
    var flagKey: String = FLAG_KEY
    var cacheStrategy: CacheStrategy = CacheStrategy.Remote

    companion object {
        private const val FLAG_KEY = "jojoup_cool_clarity"

        fun initDrmClarityConfig() {
            // Requesting Any keeps the payload untyped, so it is turned back into a JSON string
            // below and DrmStorage receives text rather than an object.
            Observable.create<ProviderEvaluation<Any?>> {
                val result = FlagDManager.getObjectEvaluation(
                    FLAG_KEY,
                    FlagDManager.getEvaluationContext(),
                    CacheStrategy.Remote,
                    Any::class.java
                )
                it.onNext(result)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { evaluation ->
                    evaluation.value?.let {
                        val clarityJson = GsonUtils.toJson(it)
                        JoJoLogger.setTag("AEGIS-DRM").i("Drm Clarity灰度配置 clarity=${clarityJson}")
                        DrmStorage.me.setClarityInfo(clarityJson)
                    }
                }

        }
    }
}

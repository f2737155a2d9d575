/*
 * Fetches the DRM configuration from a remote object flag on an IO thread and applies it on the
 * main thread. The typed DrmStorageBean value is re-serialised to JSON into DrmStorage.configData.
 * The variant returned with the evaluation is appended to QoEStorage under the flag key.
 */
package cn.ralneza.android.core.common.ab.drm

import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.ProviderEvaluation
import cn.ralneza.android.core.base.experiment.manager.provider.CacheStrategy
import cn.ralneza.android.core.base.experiment.manager.provider.FlagDManager
import cn.ralneza.jaltetro.android.common.repository.data.info.drm.DrmStorageBean
import cn.ralneza.jaltetro.android.common.repository.storage.DrmStorage
import cn.ralneza.jaltetro.android.common.repository.storage.QoEStorage
import com.blankj.utilcode.util.GsonUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DrmExperimentFactory {
    var flagKey: String = FLAG_KEY
    var cacheStrategy: CacheStrategy = CacheStrategy.Remote

    companion object {
        private const val FLAG_KEY = "jojoup_cool_drm_v2"

        fun initDrmConfig() {
            Observable.create<ProviderEvaluation<DrmStorageBean>> {
                val evaluation = FlagDManager.getObjectEvaluation(
                    FLAG_KEY,
                    FlagDManager.getEvaluationContext(),
                    CacheStrategy.Remote,
                    DrmStorageBean::class.java
                )
                it.onNext(evaluation)
            }.subscribeOn(Schedulers.io())    // 指定在IO线程操作（数据的准备阶段）
                .observeOn(AndroidSchedulers.mainThread())    //指定在主线程操作（数据的处理及反馈阶段）
                .subscribe {
                    // Value and variant are handled independently. A null value skips the config
                    // write while a non-null variant is still recorded, and the reverse also
                    // holds.
                    val resultData: DrmStorageBean? = it.value
                    resultData?.let { itValue ->
                        DrmStorage.me.configData = GsonUtils.toJson(itValue)
                    }
                    it.variant?.let { itValue ->
                        QoEStorage.me.appendAb(FLAG_KEY, itValue)
                    }
                }
        }


    }

}

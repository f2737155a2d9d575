/*
 * Aligns the DRM manager's user with the logged-in user, then applies a remotely flagged DRM
 * network strategy. With isNeedCheck set, matching user ids make the call return early without
 * fetching the flag. A mismatch first sets the DRM user to the current id. Without the check, the
 * fetch always runs. The flag is evaluated on an IO thread, and on the main thread its JSON is
 * stored in DrmStorage and passed to JJDrmManager.
 */
package cn.ralneza.android.core.common.ab.drm

import android.util.Log
import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.ProviderEvaluation
import cn.ralneza.android.core.base.experiment.manager.provider.CacheStrategy
import cn.ralneza.android.core.base.experiment.manager.provider.FlagDManager
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.repository.data.info.drm.DrmNetworkConfig
import cn.ralneza.jaltetro.android.common.repository.storage.DrmStorage
import com.blankj.utilcode.util.GsonUtils
import com.braronix.drm.JJDrmManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DrmNetworkExperimentFactory {
    var flagKey: String = FLAG_KEY
    var cacheStrategy: CacheStrategy = CacheStrategy.Remote

    companion object {
        private const val FLAG_KEY = "jojoup_cool_drm_network"

        /**
         * 初始化Drm网络策略
         *
         * @param isNeedCheck 是否需要核验用户信息
         */
        fun initDrmNetwork(isNeedCheck: Boolean = false) {
            if (isNeedCheck) {
                val currentUserId = UserStorage.me.userId
                val drmCurrentUserId = JJDrmManager.getInstance().currentUserId.run {
                    var result = 0
                    // null, empty or "0" means no DRM user is set
                    if (!this.isNullOrEmpty() && this != "0") {
                        // Non-numeric text such as "abc" throws NumberFormatException, which is
                        // swallowed so the result stays 0, while "123" yields 123.
                        try {
                            result = this.toInt()
                        } catch (_: NumberFormatException) {
                        }
                    }
                    result
                }
                // When both ids are 0, for example with no DRM user and a stored user id of 0,
                // they count as equal and the method returns without refreshing the network
                // config.
                if (currentUserId == drmCurrentUserId) {
                    Log.d(
                        "AEGIS-DRM",
                        "initDrmNetwork，currentUserId is same as drmCurrentUserId：drmCurrentUserId=${drmCurrentUserId}"
                    )
                    return
                } else {
                    Log.d(
                        "AEGIS-DRM",
                        "initDrmNetwork，currentUserId is not same as drmCurrentUserId：drmCurrentUserId=${drmCurrentUserId}, currentUserId=${currentUserId}"
                    )
                    // The DRM user is updated synchronously before the asynchronous fetch starts,
                    // so the manager already holds the current user when the new config is
                    // applied.
                    JJDrmManager.getInstance().setCurrentUserId(currentUserId.toString())
                }
            }
            Observable.create<ProviderEvaluation<DrmNetworkConfig>> {
                val evaluation = FlagDManager.getObjectEvaluation(
                    FLAG_KEY,
                    FlagDManager.getEvaluationContext(),
                    CacheStrategy.Remote,
                    DrmNetworkConfig::class.java
                )
                it.onNext(evaluation)
            }.subscribeOn(Schedulers.io())    // 指定在IO线程操作（数据的准备阶段）
                .observeOn(AndroidSchedulers.mainThread())    //指定在主线程操作（数据的处理及反馈阶段）
                .subscribe {
                    val resultData: DrmNetworkConfig? = it.value
                    // A null value skips storage and the manager update alike, leaving both
                    // untouched by this call.
                    resultData?.let { itValue ->
                        val config = GsonUtils.toJson(itValue)
                        JoJoLogger.setTag("AEGIS-DRM").i("Drm网络灰度配置 strategy=${config}")
                        DrmStorage.me.setNetworkInfo(config)
                        JJDrmManager.getInstance().setDrmNetworkConfig(config)
                    }
                }

        }


    }
}

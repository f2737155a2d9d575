/*
 * Resolves the home page type from a remote integer flag by bridging an RxJava lookup into a
 * suspending call that falls back to 2 when the value is null, slow or failing.
 */
package cn.ralneza.android.core.common.ab.flutter

import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.ProviderEvaluation
import cn.ralneza.android.core.base.experiment.manager.provider.CacheStrategy
import cn.ralneza.android.core.base.experiment.manager.provider.FlagDManager
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object FlutterExperimentFactory {

    // 获取首页类型
    private const val FLAG_KEY = "jojoup_home_page"

    /**
     * Suspends until the flag lookup emits or fails; the lookup runs on Schedulers.io(), and the
     * coroutine resumes on the main thread because of observeOn.
     */
    suspend fun getHomePageType(): Int =
        suspendCancellableCoroutine { continuation ->
            Observable.create<ProviderEvaluation<Int>> {
                JoJoLogger.d("homePageType >> 获取首页类")
                it.onNext(
                    FlagDManager.getIntegerEvaluation(
                        FLAG_KEY,
                        FlagDManager.getEvaluationContext(),
                        CacheStrategy.Remote
                    )
                )
            }
                .subscribeOn(Schedulers.io())
                .timeout(4000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ config ->
                    JoJoLogger.d("homePageType >>  config >>>  ${config.value}")
                    continuation.resume(config.value ?: 2)
                }, {
                    //超时、获取失败时，赋值默认值
                    if (continuation.isActive) {
                        // The isActive check stops a second resume: the source emits once and
                        // never completes, so timeout can still fire about four seconds after a
                        // value arrives, and then the error is only logged.
                        continuation.resume(2)
                    }
                    JoJoLogger.e("homePageType >> 获取首页类型灰度失败：" + it.message)
                })
        }
}

/*
 * Reads the video IP boolean feature flag with a remote cache strategy on an I/O thread, then on
 * the main thread saves any non-null value into VideoIpStorage. A null flag value leaves the
 * stored config as it was. The two instance fields hold the same key and strategy, but
 * initVideoIpConfig does not read them.
 */
package cn.ralneza.android.core.common.ab.videoip

import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.ProviderEvaluation
import cn.ralneza.android.core.base.experiment.manager.provider.CacheStrategy
import cn.ralneza.android.core.base.experiment.manager.provider.FlagDManager
import cn.ralneza.jaltetro.android.common.repository.storage.VideoIpStorage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VideoIpExperimentFactory {

	companion object {
		private const val FLAG_KEY = "jojoup_cool_videoip"

		fun initVideoIpConfig() {
			Observable.create<ProviderEvaluation<Boolean?>> { emitter ->
				val evaluation = FlagDManager.getBooleanEvaluation(
					FLAG_KEY,
					FlagDManager.getEvaluationContext(),
					CacheStrategy.Remote
				)
				// Only one evaluation is emitted and the stream is never completed.
				emitter.onNext(evaluation)
			}.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe {
					val value = it.value
					if (value != null) {
						VideoIpStorage.me.setConfigData(value)
					}
				}
		}
	}

	var flagKey: String = FLAG_KEY
	var cacheStrategy: CacheStrategy = CacheStrategy.Remote
}

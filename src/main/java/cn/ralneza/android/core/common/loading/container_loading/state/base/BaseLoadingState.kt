/*
 * Maps one stage's progress into its slice of an overall progress range and forwards it to a
 * LoadingStateNotifier. Each value, whether passed to onProgressChanged or produced by the
 * optional ProgressSimulator built in init, becomes aheadProgress plus scale times the value.
 * onStart and onEnd only start and cancel that simulator, and do nothing when no
 * ProgressSimulatorParam was given.
 */
package cn.ralneza.android.core.common.loading.container_loading.state.base

import cn.ralneza.android.core.common.loading.container_loading.state.notifier.LoadingStateNotifier
import cn.ralneza.android.core.common.loading.container_loading.state.simulation.ProgressSimulator
import cn.ralneza.android.core.common.loading.container_loading.state.simulation.ProgressSimulatorParam

abstract class BaseLoadingState(
    private val scale: Float = 0f,
    private val aheadProgress: Int = 0,
    private val notifier: LoadingStateNotifier,
    private val progressSimulatorParam: ProgressSimulatorParam? = null,
) {

    companion object {
        const val SPEED_SLOW_BOUNDARY = 1048576
    }

    var speed: Long? = null

    private var curTipTextIndex = -1

    private var progressSimulator: ProgressSimulator? = null

    init {
        // 初始化模拟进度计算
        progressSimulatorParam?.let {
            progressSimulator = ProgressSimulator(it).apply {
                // Simulated frames carry no speed or content text, so the notifier gets null for
                // both.
                callback = { progress ->
                    notifier.onProgressChanged(obtainRealProgress(progress), null, null)
                }
            }
        }
    }

    fun onStart() {
        progressSimulator?.start()
    }

    fun onEnd() {
        progressSimulator?.end()
    }

    fun onProgressChanged(progress: Int, speed: Long? = null, contentText: String? = null) {
        notifier.onProgressChanged(obtainRealProgress(progress), speed, contentText)
    }

    /**
     * Example: aheadProgress 40, scale 0.5, progress 61 gives 40 + 30 = 70, because toInt drops
     * the .5; with the default scale 0 every value maps to aheadProgress.
     */
    private fun obtainRealProgress(progress: Int) =
        aheadProgress + (scale * progress).toInt()

}

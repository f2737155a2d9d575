/*
 * Fakes progress by animating an integer from startProgress to endProgress over the given duration
 * on an accelerating curve, and passes each frame's value to callback. The animator is built
 * lazily on the first start or end, and end cancels it, so the values can stop partway.
 */
package cn.ralneza.android.core.common.loading.container_loading.state.simulation

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator

/**
 * description ：模拟进度计算
 */
class ProgressSimulator(private val param: ProgressSimulatorParam) {

    var callback: ((Int) -> Unit)? = null

    private val progressAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(param.startProgress, param.endProgress).apply {
            duration = param.duration
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                // callback is read on every frame, so it may be set or replaced after the animator
                // exists; ValueAnimator.start needs a thread with a Looper.
                callback?.invoke(it.animatedValue as Int)
            }
        }
    }

    /**
     * 开始模拟
     */
    fun start() {
        progressAnimator.start()
    }

    /**
     * 结束模拟
     */
    fun end() {
        progressAnimator.cancel()
    }

}

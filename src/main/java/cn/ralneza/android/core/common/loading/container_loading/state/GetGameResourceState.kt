/*
 * First loading step and the only one LoadingStateManager starts from idle. It simulates progress
 * over 500 ms. AHEAD_PROGRESS 1 plus SCALE 0.04 of 100 gives 5, one below the next state's 6.
 */
package cn.ralneza.android.core.common.loading.container_loading.state

import cn.ralneza.android.core.common.loading.container_loading.state.base.BaseLoadingState
import cn.ralneza.android.core.common.loading.container_loading.state.notifier.LoadingStateNotifier
import cn.ralneza.android.core.common.loading.container_loading.state.simulation.ProgressSimulatorParam

class GetGameResourceState(notifier: LoadingStateNotifier) :
    BaseLoadingState(
        SCALE,
        AHEAD_PROGRESS,
        notifier,
        ProgressSimulatorParam(SIMULATION_LOADING_PROGRESS_DURING)
    ) {
    companion object {
        const val SCALE = 0.04F
        const val AHEAD_PROGRESS = 1
        const val SIMULATION_LOADING_PROGRESS_DURING = 500L
    }
}

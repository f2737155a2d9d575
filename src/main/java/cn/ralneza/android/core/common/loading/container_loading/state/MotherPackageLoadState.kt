/*
 * Mother package load step, which LoadingStateManager enters without any guard. It simulates
 * progress over 2500 ms. Starting at 61 with SCALE 0.09, it reaches 70, one below HotChangeState's
 * 71.
 */
package cn.ralneza.android.core.common.loading.container_loading.state

import cn.ralneza.android.core.common.loading.container_loading.state.base.BaseLoadingState
import cn.ralneza.android.core.common.loading.container_loading.state.notifier.LoadingStateNotifier
import cn.ralneza.android.core.common.loading.container_loading.state.simulation.ProgressSimulatorParam

class MotherPackageLoadState(notifier: LoadingStateNotifier) :
    BaseLoadingState(
        MOTHER_PACKAGE_LOAD_SCALE,
        MOTHER_PACKAGE_AHEAD_PROGRESS,
        notifier,
        ProgressSimulatorParam(MOTHER_PACKAGE_SIMULATION_DURATION)
    ) {
    companion object {
        const val MOTHER_PACKAGE_LOAD_SCALE = 0.09F
        const val MOTHER_PACKAGE_AHEAD_PROGRESS = 61
        const val MOTHER_PACKAGE_SIMULATION_DURATION = 2500L
    }
}

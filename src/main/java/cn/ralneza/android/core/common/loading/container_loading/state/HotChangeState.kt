/*
 * Hot change step with a 2500 ms progress simulation. Its constants, 71 plus 0.06 of 100, reach
 * 77, which is one below TransferGameConfigState's 78.
 */
package cn.ralneza.android.core.common.loading.container_loading.state

import cn.ralneza.android.core.common.loading.container_loading.state.base.BaseLoadingState
import cn.ralneza.android.core.common.loading.container_loading.state.notifier.LoadingStateNotifier
import cn.ralneza.android.core.common.loading.container_loading.state.simulation.ProgressSimulatorParam

class HotChangeState(notifier: LoadingStateNotifier) :
    BaseLoadingState(HOT_CHANGE_SCALE, HOT_CHANGE_PROGRESS, notifier, ProgressSimulatorParam(HOT_CHANGE_SIMULATION_DURATION)) {
    companion object {
        const val HOT_CHANGE_SCALE = 0.06f
        const val HOT_CHANGE_PROGRESS = 71
        const val HOT_CHANGE_SIMULATION_DURATION = 2500L
    }
}

/*
 * Game config transfer step with a 500 ms progress simulation, entered by the manager with no
 * guard. AHEAD_PROGRESS 78 and SCALE 0.02 reach 80, just below UnityGameResDownloadState's 81.
 */
package cn.ralneza.android.core.common.loading.container_loading.state

import cn.ralneza.android.core.common.loading.container_loading.state.base.BaseLoadingState
import cn.ralneza.android.core.common.loading.container_loading.state.notifier.LoadingStateNotifier
import cn.ralneza.android.core.common.loading.container_loading.state.simulation.ProgressSimulatorParam

class TransferGameConfigState(notifier: LoadingStateNotifier) :
    BaseLoadingState(
        TRANSFER_GAME_CONFIG_SCALE,
        TRANSFER_GAME_CONFIG_PROGRESS,
        notifier,
        ProgressSimulatorParam(TRANSFER_GAME_CONFIG_SIMULATION_DURATION)
    ) {
    companion object {
        const val TRANSFER_GAME_CONFIG_SCALE = 0.02f
        const val TRANSFER_GAME_CONFIG_PROGRESS = 78
        const val TRANSFER_GAME_CONFIG_SIMULATION_DURATION = 500L
    }
}

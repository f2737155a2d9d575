/*
 * Common resource package download step. It begins at AHEAD_PROGRESS 6 with SCALE 0.54 and, unlike
 * the simulated states, passes no ProgressSimulatorParam.
 */
package cn.ralneza.android.core.common.loading.container_loading.state

import cn.ralneza.android.core.common.loading.container_loading.state.base.BaseLoadingState
import cn.ralneza.android.core.common.loading.container_loading.state.notifier.LoadingStateNotifier

class DownloadCommonResPkgState(notifier: LoadingStateNotifier) :
    BaseLoadingState(SCALE, AHEAD_PROGRESS, notifier) {
    companion object {
        const val SCALE = 0.54F
        const val AHEAD_PROGRESS = 6
    }
}

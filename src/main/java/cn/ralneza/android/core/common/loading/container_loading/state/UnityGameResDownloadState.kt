/*
 * Last step, with no simulator. 81 plus 0.19 of 100 reaches exactly 100. A retry after a game
 * error recreates this state.
 */
package cn.ralneza.android.core.common.loading.container_loading.state

import cn.ralneza.android.core.common.loading.container_loading.state.base.BaseLoadingState
import cn.ralneza.android.core.common.loading.container_loading.state.notifier.LoadingStateNotifier

class UnityGameResDownloadState(notifier: LoadingStateNotifier) : BaseLoadingState(
    SCALE,
    AHEAD_PROGRESS,
    notifier
) {
    companion object {
        const val SCALE = 0.19f
        const val AHEAD_PROGRESS = 81
    }
}

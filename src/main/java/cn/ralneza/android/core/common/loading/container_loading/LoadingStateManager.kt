/*
 * Moves the loading screen through a series of state objects, each built with the shared notifier.
 * Every public entry point posts its work through ViewUtils.runOnUiThread, so curState is changed
 * only from those callbacks. Each switch ends the outgoing state and gives it 100 progress before
 * the new one starts.
 */
package cn.ralneza.android.core.common.loading.container_loading

import cn.ralneza.android.core.common.loading.container_loading.state.DownloadCommonResPkgState
import cn.ralneza.android.core.common.loading.container_loading.state.GetGameResourceState
import cn.ralneza.android.core.common.loading.container_loading.state.HotChangeState
import cn.ralneza.android.core.common.loading.container_loading.state.MotherPackageLoadState
import cn.ralneza.android.core.common.loading.container_loading.state.TransferGameConfigState
import cn.ralneza.android.core.common.loading.container_loading.state.UnityGameResDownloadState
import cn.ralneza.android.core.common.loading.container_loading.state.base.BaseLoadingState
import cn.ralneza.android.core.common.loading.container_loading.state.notifier.LoadingStateNotifier
import com.blankj.utilcode.util.ViewUtils

class LoadingStateManager(private val notifier: LoadingStateNotifier) {

    companion object {
        const val GET_GAME_RESOURCE_STATE = 1
        const val DOWNLOAD_COMMON_RES_PKG_STATE = 2

        const val MOTHER_PACKAGE_LOAD_STATE = 3

        const val HOT_CHANGE_STATE = 4
        const val TRANSFER_GAME_CONFIG_STATE = 5
        const val UNITY_GAME_RES_DOWNLOAD_STATE = 6
    }

    private var curState: BaseLoadingState? = null

    /**
     * Integer codes map to the transitions below. An unknown code falls to else, and nothing
     * changes.
     */
    fun updateState(state: Int) = ViewUtils.runOnUiThread(Runnable {
        when (state) {
            GET_GAME_RESOURCE_STATE -> changeToGetGameResourceState()
            DOWNLOAD_COMMON_RES_PKG_STATE -> changeToDownloadCommonResPkgState()
            MOTHER_PACKAGE_LOAD_STATE -> changeToMotherPackageLoadState()
            HOT_CHANGE_STATE -> changeToHotChangeState()
            TRANSFER_GAME_CONFIG_STATE -> changeToTransferGameConfigState()
            UNITY_GAME_RES_DOWNLOAD_STATE -> changeToUnityGameResDownloadState()
            else -> null
        }
    })

    fun getCurrentState() = curState

    private fun changeToGetGameResourceState() {
        // This state may start only from idle. Once any state is current, a repeat request is
        // ignored.
        if (curState != null) return
        changeState(GetGameResourceState(notifier))
    }

    private fun changeToDownloadCommonResPkgState() {
        // This switch is accepted only directly after GetGameResourceState. From any other state,
        // or from idle, the request is dropped.
        if (curState !is GetGameResourceState) return
        changeState(DownloadCommonResPkgState(notifier))
    }

    /**
     * This transition and the ones after it have no guard, so each one replaces whatever state is
     * current.
     */
    private fun changeToMotherPackageLoadState() {
        changeState(MotherPackageLoadState(notifier))
    }

    private fun changeToHotChangeState() {
        changeState(HotChangeState(notifier))
    }

    private fun changeToTransferGameConfigState() {
        changeState(TransferGameConfigState(notifier))
    }

    private fun changeToUnityGameResDownloadState() {
        changeState(UnityGameResDownloadState(notifier))
        // The new download state begins at 5 rather than 0.
        onProgressChanged(5)
    }

    /**
     * The old state is closed and pushed to 100 before curState points at the replacement, which
     * then receives onStart.
     */
    private fun changeState(state: BaseLoadingState?) {
        curState?.run {
            onEnd()
            onProgressChanged(100)
        }
        curState = state
        curState?.onStart()
    }

    fun onProgressChanged(progress: Int, speed: Long? = null, contentText: String? = null) {
        ViewUtils.runOnUiThread(Runnable {
            curState?.onProgressChanged(progress, speed, contentText)
        })
    }

    /**
     * Ends the current state without a 100 push and leaves the manager idle, so
     * GET_GAME_RESOURCE_STATE is accepted again.
     */
    fun onLoadingEnd() {
        ViewUtils.runOnUiThread(Runnable {
            curState?.onEnd()
            curState = null
        })
    }

    /**
     * Replaces the current state with a fresh download state and restarts its progress at 0.
     */
    fun onRetryWithGameError() {
        ViewUtils.runOnUiThread(Runnable {
            changeState(UnityGameResDownloadState(notifier))
            onProgressChanged(0)
        })
    }
}

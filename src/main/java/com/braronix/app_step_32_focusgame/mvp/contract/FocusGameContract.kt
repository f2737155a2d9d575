/*
 * Defines the focus game screen's two sides: a model that returns game resource info as an
 * Observable, and a view told about loading, each stage, download progress, errors and exit.
 */
package com.braronix.app_step_32_focusgame.mvp.contract

import cn.ralneza.jaltetro.android.common.repository.step.course.GameResourcesInfo

import io.reactivex.Observable

interface FocusGameContract {
    interface View {
        fun showGame()
        fun exitGame()
        fun onGetGameResourceState()
        fun onDownloadCommonResPkgState()
        fun onMotherPackageLoadState()
        fun showLoading()
        fun showError(error: Throwable?)
        fun showErrorFeedback(error: Throwable?)
        /**
         * speed is nullable while progress is not.
         */
        fun updateGameDownProgress(progress: Int, speed: Long?)
    }
    interface Model {
        fun getGameResources(
            type: Int,
            classKey: String?,
            lessonKey: String?,
            stepType: Int?
        ): Observable<GameResourcesInfo>
    }
}

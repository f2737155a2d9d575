/*
 * Runs the focus game's loading flow: fetch the game resources, download the game package from its
 * CDN list with progress updates, then show the game. Each stage is reported to the view, and any
 * failure goes to showError. The subscriptions are collected in one CompositeDisposable, so
 * onDestroy cancels a fetch or download still in flight.
 */
package com.braronix.app_step_32_focusgame.mvp.presenter

import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

import com.blankj.utilcode.util.ViewUtils
import com.braronix.app_step_32_focusgame.mvp.contract.FocusGameContract
import com.braronix.app_step_32_focusgame.mvp.model.FocusGameModel
import com.braronix.common.studylib.utils.StepResourceManager

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class FocusGamePresenter(private val view: FocusGameContract.View) {
    private val model: FocusGameModel = FocusGameModel()
    private val disposables = CompositeDisposable()
    var extraInfo: String? = null
    /**
     * 加载数据
     */
    fun loadData(classKey: String?, lessonKey: String?, stepType: Int?) {
        view.showLoading()
        view.onGetGameResourceState()
        // Resource type is fixed at 1. If gamePackageUrl or cdnList is null, the flatMap lambda
        // yields null, which RxJava 2 turns into an error that reaches the error callback.
        val disposable = model.getGameResources(1, classKey, lessonKey, stepType)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable -> disposables.add(disposable) }
            .map {
                // 去下载母包
                ViewUtils.runOnUiThread {
                    // map runs on the io scheduler, so the stage change is posted to the main
                    // thread and the item passes through untouched.
                    view.onDownloadCommonResPkgState()
                }
                it
            }
            .flatMap { data ->
                data.gamePackageUrl?.let { url ->
                    data.cdnList?.let { cdnList ->
                        download(
                            url,
                            cdnList
                        )
                    }
                }
            }
            .compose(RxJava2Util.io2main())
            .doOnSubscribe { disposable -> disposables.add(disposable) }
            .subscribe({
                view.onMotherPackageLoadState()
                view.showGame()
            }, { e ->
                JoJoLogger.setTag("Step32环节").i("Step32环节："+"数据请求失败(${e.message})")
                view.showError(e)
            })
        disposables.add(disposable)
    }

    fun onDestroy() {
        // clear() disposes everything but keeps the container usable, so loadData can run again
        // after it.
        disposables.clear()
    }

    private fun download(fileContent: List<String>, cdnList: List<String>): Observable<List<String>>? {
        return StepResourceManager.download(fileContent, { progress, speed ->
            //切回到主线程更新进度
            ViewUtils.runOnUiThread {
                // Progress is reported off the main thread, so each update is posted back before
                // it reaches the view.
                view.updateGameDownProgress(progress, speed)
            }
        },cdnList)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable -> disposables.add(disposable) }
    }


}

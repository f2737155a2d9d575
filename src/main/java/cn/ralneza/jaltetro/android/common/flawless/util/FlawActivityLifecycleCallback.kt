/*
 * Activity lifecycle hook that shows ExamineFloatingView on newly created activities while
 * flawless mode is on and the window can host it. On creation it starts a delayed polling stream
 * keyed by the activity's toString(). The first tick that finds a window token removes that key,
 * which stops the poll, and shows the view once. On destruction the tagged floating window and any
 * remaining poll for that activity are dropped. Streams are held both in the per-tag map and in
 * one lazily created CompositeDisposable.
 */
package cn.ralneza.jaltetro.android.common.flawless.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

import cn.ralneza.jaltetro.android.common.flawless.view.floatingwindow.base.BaseFloatingWindow
import cn.ralneza.jaltetro.android.common.flawless.view.floatingwindow.view.ExamineFloatingView

import com.blankj.utilcode.util.LogUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class FlawActivityLifecycleCallback(private val filters: List<String> = emptyList()): Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        try {
            // The floating window is removed by the activity's toString() tag, and only while
            // flawless mode still reports on for it.
            if (isOpenFlawless(activity)) {
                BaseFloatingWindow.removeFloatingWindowByTag(activity.toString())
            }
            // Stops a poll that never found a window token, e.g. for an activity finished within
            // its first ticks.
            clearDispose(activity.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        showFloating(activity)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    private fun isOpenFlawless(activity: Activity): Boolean {
        return BaseFloatingWindow.appFrontBackHelper?.isOpenFlawless(activity) == true
    }

    private var mCompositeDisposable: CompositeDisposable? = null


    private fun showFloating(activity: Activity) {
        // Waits 200 ms and checks the mode once, then ticks every 200 ms, delivered on the main
        // thread. When the mode is off, the stream completes with no ticks and nothing is shown.
        var disposable: Disposable = Observable.timer(200, TimeUnit.MILLISECONDS)
            .map {
                val isOpenFlawless = isOpenFlawless(activity)
                LogUtils.e("showFloating", isOpenFlawless)
                isOpenFlawless
            }
            .flatMap {
                if (it) {
                    Observable.interval(0,200,TimeUnit.MILLISECONDS)
                } else {
                    Observable.empty<Long>()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
            }
            .subscribe {
                // A null token means the decor view is not attached yet, so polling continues. The
                // first tick with a token disposes this very stream, so the view is shown only
                // once.
                if (activity.window.decorView.windowToken != null)  {
                    clearDispose(activity.toString())
                    ExamineFloatingView(activity).show()
                }
            }
        bindLife(disposable,activity.toString())
    }

    /**
     * Creates the container on first use and reuses it on later calls.
     */
    private fun addDispose(disposable: Disposable) =
        mCompositeDisposable?.apply {
            add(disposable)
        } ?: run {
            mCompositeDisposable = CompositeDisposable()
            mCompositeDisposable?.add(disposable)
        }

    /**
     * Maps each activity's toString() to its polling stream, so clearDispose can find and dispose
     * it.
     */
    private val disposableMap = mutableMapOf<String,Disposable>()

    private fun clearDispose(activityTag:String)  {
        // A tag with no entry, e.g. one whose view was already shown, returns without effect.
        val disposable = disposableMap[activityTag] ?: return
        // CompositeDisposable.remove also disposes the stream, and that is what stops the polling.
        mCompositeDisposable?.remove(disposable)
        disposableMap.remove(activityTag)
    }


    private fun bindLife(disposable: Disposable,activityTag:String) {
        disposableMap[activityTag] = disposable
        addDispose(disposable)
    }

}

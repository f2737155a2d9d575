/*
 * Attaches a screen-recording watcher to each activity that is a LifecycleOwner. Each such
 * activity gets an Observer on the monitor's shared recording-status LiveData, keyed by the
 * activity's toString(). The observer shows a floating tip window while the status is true and
 * removes it when false. Registration happens on creation, or on resume if creation did not
 * register it, and ensureObserverFor also applies the current state at once. Destruction removes
 * that key's window, observer and subscription, and destroy() drops every observer and
 * subscription.
 */
package cn.ralneza.jaltetro.android.common.screenrecordmonitor.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.JoJoScreenRecordMonitor
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.log.JoJoScreenRecordMonitorLoggerManager
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.utils.safeExecute
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.view.BaseFloatingWindow
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.view.ScreenRecordingTipContainerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 屏幕录制监听生命周期回调工具类
 * 用于监听屏幕录制状态变化，并在录制时显示提示视图
 */
class ScreenRecordWatcherLifecycleCallback : Application.ActivityLifecycleCallbacks {
    /**
     * Lazily created by addDispose; destroy() nulls it so a later addDispose starts a fresh
     * container.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * One subscription per activity key; bindLife stores an entry here and in the composite, so
     * clearDispose can dispose a single activity's subscription without touching the others.
     */
    private val disposableMap = mutableMapOf<String, Disposable>()
    /**
     * Observers registered on the shared status, keyed by activity.toString(); an entry here is
     * what marks an activity as already watched for onActivityResumed and ensureObserverFor.
     */
    private val observerMap = mutableMapOf<String, Observer<Boolean>>()

    /**
     * Activity创建时回调
     * @param activity 创建的Activity
     * @param savedInstanceState 保存的实例状态
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        safeExecute("ScreenRecordWatcherLifecycleCallback.onActivityCreated") {
            // 检查Activity是否实现了LifecycleOwner接口
            if (activity !is LifecycleOwner) {
                JoJoScreenRecordMonitorLoggerManager.i("Activity ${activity.javaClass.simpleName} does not implement LifecycleOwner, skipping screen record monitoring")
                return@safeExecute
            }
            // The same key serves as the floating-window tag in showTipView, hideTipView and
            // onActivityDestroyed, so they all address this activity's tip.
            val activityKey = activity.toString()
            val observer = Observer<Boolean> { isScreenRecording ->
                if (isScreenRecording) {
                    showTipView(activity)
                } else {
                    hideTipView(activity)
                }
            }
            observerMap[activityKey] = observer
            // Bound to the activity's lifecycle, LiveData delivers the current and later values
            // only while the activity is at least started, and it drops the observer itself once
            // the activity is destroyed.
            JoJoScreenRecordMonitor.screenRecordingStatus
                .observe(activity as LifecycleOwner, observer)

        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * Activity恢复时回调
     * 若该Activity尚未注册观察者，则补充注册
     * @param activity 恢复的Activity
     */
    override fun onActivityResumed(activity: Activity) {
        safeExecute("ScreenRecordWatcherLifecycleCallback.onActivityResumed") {
            try {
                val activityKey = activity.toString()
                // Only activities missing from observerMap are handled, such as ones created
                // before this callback was registered; ensureObserverFor then also applies the
                // current state immediately.
                if (activity is LifecycleOwner && !observerMap.containsKey(activityKey)) {
                    ensureObserverFor(activity)
                }
            } catch (e: Exception) {
                JoJoScreenRecordMonitorLoggerManager.e("onActivityResumed ensure error: ${e.message}")
            }
        }
    }

    /**
     * Activity暂停时回调
     * @param activity 暂停的Activity
     */
    override fun onActivityPaused(activity: Activity) {
        // 保持当前实现，不需要特殊处理
    }

    /**
     * Activity停止时回调
     * @param activity 停止的Activity
     */
    override fun onActivityStopped(activity: Activity) {
        // 保持当前实现，不需要特殊处理
    }

    /**
     * Activity保存实例状态时回调
     * @param activity 保存状态的Activity
     * @param outState 输出状态包
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // 保持当前实现，不需要特殊处理
    }

    /**
     * Activity销毁时回调
     * @param activity 销毁的Activity
     */
    override fun onActivityDestroyed(activity: Activity) {
        safeExecute("ScreenRecordWatcherLifecycleCallback.onActivityDestroyed") {
            val activityKey = activity.toString()
            // hideTipView swallows its own exceptions, so the tag-based removal below runs again
            // outside it.
            hideTipView(activity)
            // 移除残留的浮窗与观察者
            BaseFloatingWindow.removeFloatingWindowByTag(activityKey)
            if (activity is LifecycleOwner) {
                // The explicit removal also frees the map entry; otherwise observerMap would keep
                // holding the observer lambda, which captures the destroyed activity.
                observerMap[activityKey]?.let { obs ->
                    JoJoScreenRecordMonitor.screenRecordingStatus.removeObserver(obs)
                    observerMap.remove(activityKey)
                }
            }
            clearDispose(activityKey)
        }
    }

    /**
     * 显示提示视图
     * @param activity 关联的Activity
     */
    private fun showTipView(activity: Activity) {
        val activityKey = activity.toString()

        // Any pending subscription for this activity is dropped before a new show starts.
        clearDispose(activityKey)

        try {
            // 优先尝试复用现有浮窗
            val existing = BaseFloatingWindow.findFloatingWindowByTag(activityKey)
            // Reusing the window tagged with this key avoids stacking a second tip when the status
            // is delivered again, for example on resume or from ensureObserverFor.
            if (existing != null) {
                existing.show()
                JoJoScreenRecordMonitorLoggerManager.d("showTipView reuse success: $activityKey")
                return
            }

            // 添加到主线程队列，确保视图准备好后再显示
            activity.window?.decorView?.post {
                try {
                    // 检查Activity是否仍然有效
                    if (activity.isDestroyed || activity.isFinishing) {
                        // The posted block can run after the activity has begun finishing, so no
                        // tip is attached to an activity that is going away.
                        JoJoScreenRecordMonitorLoggerManager.d("showTipView skip: activity finished $activityKey")
                        return@post
                    }
                    // 执行显示操作
                    ScreenRecordingTipContainerView(activity).show()
                    JoJoScreenRecordMonitorLoggerManager.d("showTipView create success: $activityKey")
                } catch (e: Exception) {
                    JoJoScreenRecordMonitorLoggerManager.e("showTipView post error: ${e.message}")
                }
            } ?: JoJoScreenRecordMonitorLoggerManager.d("showTipView wait: decorView is null for $activityKey")
        } catch (e: Exception) {
            JoJoScreenRecordMonitorLoggerManager.e("showTipView setup error: ${e.message}")
        }
    }

    /**
     * 隐藏提示视图
     * @param activity 关联的Activity
     */
    private fun hideTipView(activity: Activity) {
        try {
            // 移除已创建的浮窗
            BaseFloatingWindow.removeFloatingWindowByTag(activity.toString())
            // Clears the subscription under the same key as showTipView, so show and hide stay
            // symmetric for this activity.
            clearDispose(activity.toString())
            JoJoScreenRecordMonitorLoggerManager.d("hideTipView success: $activity")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 确保指定Activity已注册观察者（幂等），并按当前状态立即显示或隐藏提示视图。
     */
    fun ensureObserverFor(activity: Activity) {
        safeExecute("ScreenRecordWatcherLifecycleCallback.ensureObserverFor") {
            // 检查Activity是否实现了LifecycleOwner接口
            if (activity !is LifecycleOwner) {
                JoJoScreenRecordMonitorLoggerManager.i("Activity ${activity.javaClass.simpleName} does not implement LifecycleOwner, skip ensure")
                return@safeExecute
            }
            
            val activityKey = activity.toString()
            // Idempotent: a repeated call for the same activity skips registration and only
            // reapplies the state below.
            if (!observerMap.containsKey(activityKey)) {
                val observer = Observer<Boolean> { isScreenRecording ->
                    JoJoScreenRecordMonitorLoggerManager.d("observer onChanged: $isScreenRecording for $activityKey")
                    if (isScreenRecording) {
                        showTipView(activity)
                    } else {
                        hideTipView(activity)
                    }
                }
                observerMap[activityKey] = observer
                JoJoScreenRecordMonitor.screenRecordingStatus
                    .observe(activity as LifecycleOwner, observer)
            }
            // 注册后立即根据当前状态执行一次显示/隐藏
            try {
                // A status that is not yet set counts as not recording, so the tip is hidden.
                // LiveData also dispatches to a newly added observer once the activity is started,
                // so show or hide may run twice; showTipView then reuses the existing tagged
                // window.
                val current = JoJoScreenRecordMonitor.screenRecordingStatus.value ?: false
                if (current) {
                    showTipView(activity)
                } else {
                    hideTipView(activity)
                }
                JoJoScreenRecordMonitorLoggerManager.d("ensureObserverFor immediate apply: state=$current for $activityKey")
            } catch (e: Exception) {
                JoJoScreenRecordMonitorLoggerManager.e("ensureObserverFor immediate show/hide error: ${e.message}")
            }
        }
    }

    /**
     * 清除所有订阅
     */
    private fun clearAllDispose() {
        // clear() disposes every contained subscription but leaves the composite usable, unlike
        // dispose().
        mCompositeDisposable?.clear()
        disposableMap.clear()
    }

    /**
     * 销毁所有资源
     */
    fun destroy() {
        try {
            // 清除所有RxJava订阅，避免内存泄漏
            mCompositeDisposable?.clear()
            mCompositeDisposable = null
            disposableMap.clear()
            // 移除所有LiveData观察者，避免内存泄漏
            observerMap.forEach { (_, observer) ->
                JoJoScreenRecordMonitor.screenRecordingStatus.removeObserver(observer)
            }
            // Clearing the map after removing the observers lets a later onActivityResumed or
            // ensureObserverFor register fresh ones for activities still alive.
            observerMap.clear()
            JoJoScreenRecordMonitorLoggerManager.d("ScreenRecordWatcherLifecycleCallback destroyed successfully")
        } catch (e: Exception) {
            JoJoScreenRecordMonitorLoggerManager.e("Error during ScreenRecordWatcherLifecycleCallback destroy: ${e.message}")
        }
    }

    /**
     * 添加订阅到复合订阅中
     * @param disposable 要添加的订阅
     */
    private fun addDispose(disposable: Disposable) {
        // Created on first use, including after destroy() has set it to null.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable)
    }

    /**
     * 清除指定Activity的订阅
     * @param activityKey Activity标识
     */
    private fun clearDispose(activityKey: String) {
        try {
            val disposable = disposableMap[activityKey]
            // Only a live subscription is disposed and taken out of the composite; the map entry
            // is removed either way, so an already disposed one is not kept.
            if (disposable != null && !disposable.isDisposed) {
                disposable.dispose()
                mCompositeDisposable?.remove(disposable)
            }
            disposableMap.remove(activityKey)
        } catch (e: Exception) {
            JoJoScreenRecordMonitorLoggerManager.e("Error clearing dispose for $activityKey: ${e.message}")
        }
    }

    /**
     * 绑定订阅到Activity生命周期
     * @param activityKey Activity标识
     */
    private fun Disposable.bindLife(activityKey: String) {
        // Overwrites any earlier entry for this key in the map; the earlier subscription stays in
        // the composite until that is cleared.
        disposableMap[activityKey] = this
        addDispose(this)
    }

}

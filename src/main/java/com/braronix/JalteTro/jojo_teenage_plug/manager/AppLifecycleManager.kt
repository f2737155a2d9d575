/*
 * Tracks whether any activity of this process is started, and tells registered listeners when that
 * flips between foreground and background. init must be called with the Application to hook the
 * activity callbacks; until then the state stays background. The started and stopped callbacks
 * keep a running count, and crossing from 0 to 1 or from 1 to 0 drives updateGlobalState, which
 * notifies listeners only on a real change. Listeners are held weakly, so a caller must keep its
 * own strong reference or it stops receiving events.
 */
package com.braronix.JalteTro.jojo_teenage_plug.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process
import android.util.Log
import java.lang.ref.WeakReference
import kotlin.math.max

/**
 *  描述 描述应用前后台状态
 */
object AppLifecycleManager {

    /**
     * Set on the first init, so later calls return early and the callbacks are registered only
     * once.
     */
    private var isRegistered = false

    // 弱引用，防止内存泄漏
    private val listeners = mutableListOf<WeakReference<AppLifecycleListener>>()

    var isAppInForeground: Boolean = false
        private set


    /**
     * Built from the pid and used only to tag debug messages.
     */
    private var localProcessId: String = ""

    /**
     * Counts activities that are started but not yet stopped. For example, A starts (1), B starts
     * (2), then A stops (1), so the app stays in the foreground.
     */
    private var localActivityCount = 0
    private lateinit var  appContext: Context

    fun init(application: Application) {
        if (isRegistered) return // 防止重复注册
        isRegistered = true
        appContext = application.applicationContext
        localProcessId = "process_${Process.myPid()}"
        debug("生命周期管理器初始化: $localProcessId  localActivityCount=$localActivityCount")
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    // 添加监听者
    fun addListener(listener: AppLifecycleListener) {
        // The same listener added twice is stored twice, so it gets every event twice.
        listeners.add(WeakReference(listener))
        cleanupListeners()
        // 如果注册时应用已在前台，立即通知一次
        if (isAppInForeground) {
            // A new listener hears the current state at once. This is background if no activity
            // has started yet.
            listener.onAppForeground()
        } else {
            listener.onAppBackground()
        }
    }

    // 移除监听者
    fun removeListener(listener: AppLifecycleListener) {
        // Matches by equality and also drops entries whose referent has already been collected.
        listeners.removeAll { it.get() == listener || it.get() == null }
    }

    // 清理无效的弱引用
    private fun cleanupListeners() {
        listeners.removeAll { it.get() == null }
    }

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {
            localActivityCount++
            debug("${localProcessId} ${activity.javaClass.simpleName} onActivityStarted 进程当前Activity数量: $localActivityCount")
            if (localActivityCount == 1) {
                // 从后台切换到前台
                updateGlobalState(true)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            // 在 Resume 时再次确认前台状态
            if (!isAppInForeground) {
                debug("${localProcessId} ${activity.javaClass.simpleName} onActivityResumed ")
                // Covers a resume arriving while the flag is still false. The count is not changed
                // here.
                updateGlobalState(true) // 可能已经在后台，重新确认前台
            }
        }

        override fun onActivityPaused(activity: Activity) {

        }
        override fun onActivityStopped(activity: Activity) {
            debug("${localProcessId} onActivityStopped ${activity.javaClass.simpleName} 进程原始Activity数量: $localActivityCount")
            // Clamped at zero, so a stop without a matching start cannot push the count negative.
            localActivityCount = max(0, localActivityCount - 1)
            debug("${localProcessId} onActivityStopped ${activity.javaClass.simpleName} 进程现在Activity数量: $localActivityCount")

            if (localActivityCount == 0) {
                // 从前台切换到后台
                updateGlobalState(false)
            }

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    // 统一更新全局前后台状态
    private fun updateGlobalState(inForeground: Boolean) {
        // Repeated calls with the same state are ignored, so a start followed by a resume notifies
        // only once.
        if (isAppInForeground != inForeground) {
            isAppInForeground = inForeground
            debug("${localProcessId} 进程状态变化: ${if (inForeground) "前台" else "后台"}")
            if (inForeground) {
                // 通知所有监听者进入前台
                notifyListeners { it.onAppForeground() }
            } else {
                notifyListeners { it.onAppBackground() }
            }
        }
    }

    // 向所有有效的监听者发送回调
    private fun notifyListeners(action: (AppLifecycleListener) -> Unit) {
        // Collected entries are pruned first, so the loop only visits live listeners.
        cleanupListeners()
        listeners.forEach { listener ->
            listener.get()?.let(action)
        }
    }

    fun debug(msg: String){
        // Nothing is logged unless that flag is set.
        if (JoJoTeenageModelManager.showDebugLog){
            Log.d("未成年人模式: ","AppLifecycleManager $msg")
        }

    }




    interface AppLifecycleListener {
        fun onAppForeground()
        fun onAppBackground()
        fun onAppDestroy()
    }
}

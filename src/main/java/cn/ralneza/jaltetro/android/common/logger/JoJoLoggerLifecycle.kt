/*
 * Logs each activity lifecycle transition except state saving as one info line under a fixed tag.
 * The line holds the activity's full class name and the event name.
 */
package cn.ralneza.jaltetro.android.common.logger

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 把页面生命周期写入日志（tag：页面生命周期），便于回溯用户路径。
 */
internal class JoJoLoggerLifecycle : Application.ActivityLifecycleCallbacks {

    private fun log(activity: Activity, event: String) {
        // For example, resuming com.example.MainActivity logs "com.example.MainActivity onResume".
        JoJoLogger.setTag(TAG).i("${activity.javaClass.name} $event")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "onCreate")

    override fun onActivityStarted(activity: Activity) = log(activity, "onStart")

    override fun onActivityResumed(activity: Activity) = log(activity, "onResume")

    override fun onActivityPaused(activity: Activity) = log(activity, "onPause")

    override fun onActivityStopped(activity: Activity) = log(activity, "onStop")

    /**
     * State saving is left out of the log.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) = log(activity, "onDestroy")

    companion object {
        private const val TAG = "页面生命周期"
    }
}

/*
 * Activity lifecycle observer that adds the environment switch view to each listed activity as it
 * is created. It ignores every other lifecycle event.
 */
package cn.ralneza.jaltetro.android.common.environment.init

import android.app.Activity
import android.app.Application
import android.os.Bundle

import cn.ralneza.jaltetro.android.common.environment.utils.AddSwitcherUtil

/**
 * 在 [activityNames]（类全名）所列页面创建时加上环境切换面板。
 */
class CallBack(private val activityNames: List<String>) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Matching uses the exact runtime class name, so a subclass of a listed activity gets no
        // panel; the list is scanned linearly on each creation.
        if (activity.javaClass.name in activityNames) {
            AddSwitcherUtil.addSwitchView(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

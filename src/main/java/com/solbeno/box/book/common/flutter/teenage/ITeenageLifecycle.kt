package com.solbeno.box.book.common.flutter.teenage

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The activity lifecycle callbacks that teen mode listens to (TeenageManageHelper registers itself
 * with the application). Every callback does nothing here, so a subclass overrides only the ones
 * it needs and may call super in each.
 */
abstract class ITeenageLifecycle : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityPreDestroyed(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

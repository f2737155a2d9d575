// Stand-in for the Halia loading-dialog library (cn.quickits.halia), which no registry serves:
// written from the app's callers. It keeps the top activity and the app's dialog factory, so a
// LoadingDialog can show the dialog of a type over the current screen.
package cn.quickits.halia

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import java.lang.ref.WeakReference

object Halia {

    internal var factory: ((String, Activity) -> Dialog?)? = null
    private var top: WeakReference<Activity>? = null

    internal val topActivity: Activity? get() = top?.get()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { top = WeakReference(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) { top = WeakReference(activity) }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (top?.get() === activity) top = null
            }
        })
    }

    /** The app's dialogs by type; a null answer shows none. */
    fun customDialog(factory: (type: String, activity: Activity) -> Dialog?) {
        this.factory = factory
    }
}

/*
 * Process-wide list of living activities, registered once through init on the Application.
 * Creation appends an activity, resume moves it to the end and destruction removes it, so the end
 * of the list is the activity resumed most recently. Weak references keep the list from holding
 * activities in memory. getTopActivity and finishAll read the list.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * 记录账号 SDK 运行期间存活的 Activity，提供栈顶 Activity 与一次性关闭账号页面
 */
object ActivityLifeCycleListener : Application.ActivityLifecycleCallbacks {

    private var registered = false
    private val activities = ArrayList<WeakReference<Activity>>()

    @get:JvmName("topActivityValue")
    val topActivity: Activity?
        get() = getTopActivity()

    fun init(app: Application) {
        // Guards against a second registration when init is called again.
        if (registered) return
        registered = true
        app.registerActivityLifecycleCallbacks(this)
    }

    fun getTopActivity(): Activity? {
        activities.removeAll { it.get() == null }
        // Skips activities that are finishing, so during a finish() the one below it is returned.
        return activities.lastOrNull { it.get()?.isFinishing == false }?.get()
    }

    /**
     * 关闭账号 SDK 的全部页面
     */
    fun finishAll() {
        // Takes the parent of this class's package: for example, ...account.ui.manager gives
        // ...account.ui. Only activities whose class names start with that prefix are finished.
        val packageName = ActivityLifeCycleListener::class.java.`package`?.name?.substringBeforeLast('.') ?: return
        activities.mapNotNull { it.get() }
            .filter { it.javaClass.name.startsWith(packageName) }
            .forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
    }

    override fun onActivityResumed(activity: Activity) {
        // Move to the top of the stack.
        activities.removeAll { it.get() == null || it.get() === activity }
        activities.add(WeakReference(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/*
 * Tracks activity lifecycles to tell callers when the app goes to the background or comes back to
 * the front, and whether the floating entrance should show on each resumed page. The lifecycle
 * callback is registered at construction only when an Application is given, and release() removes
 * it. Activities are kept in creation order in activityStack and, from resume until stop, in
 * activities keyed by toString(). On each resume the helper stores the top activity, re-checks app
 * state and then reports isOpenFlawless for that page.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.floatingwindow.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.ralneza.jaltetro.android.common.flawless.annotation.FlawlessEntrance
import cn.ralneza.jaltetro.android.common.flawless.annotation.FlawlessEntranceKeepOpen
import java.lang.ref.SoftReference

internal class AppFrontBackHelper(
        private val app: Application? = null,
        private val onAppChangeToBackStage: () -> Unit,
        private val onAppChangeToFrontStage: () -> Unit,
        private val onEntrancePageShown: (Boolean) -> Unit,
) {
    private var topActivity: SoftReference<Activity>? = null   //TODO 保存activity有没有内存泄漏的隐患

    /**
     * Holds pages between resume and stop, so its size is what checkAppState reads.
     */
    internal val activities = HashMap<String, Activity>()
    /**
     * Oldest first; needKeepOpen uses each page's position in this list.
     */
    internal val activityStack = ArrayList<Activity>()

    /**
     * Matched against activity.toString(); being a list, a tag added twice stays until it is
     * removed twice.
     */
    private val dynamicallyFlawless = ArrayList<String>()

    private val callback: Application.ActivityLifecycleCallbacks by lazy {
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityStack.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                topActivity = SoftReference(activity)
                activities[activity.toString()] = activity
                checkAppState(true)
                checkShownPageOption(activity)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                activities.remove(activity.toString())
                checkAppState(false)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                activityStack.remove(activity)
            }
        }
    }

    init {
        app?.registerActivityLifecycleCallbacks(callback)
    }

    /**
     * Back stage fires whenever no tracked page is left, and front stage whenever a resume leaves
     * exactly one. For example, returning from the background resumes A into an empty map, the
     * size becomes 1 and front stage fires.
     */
    fun checkAppState(isResume: Boolean) {
        if (activities.isEmpty()) {
            onAppChangeToBackStage.invoke()
        } else if (isResume && activities.size == 1) {
            onAppChangeToFrontStage.invoke()
        }
    }

    /**
     * True when this activity or any activity created before it carries FlawlessEntranceKeepOpen.
     * For example, stack [Home(annotated), Detail] keeps the entrance on Detail. The scan stops at
     * the activity's own index, so later pages do not count.
     */
    private fun needKeepOpen(activity: Activity): Boolean {
        val index = activityStack.indexOf(activity)
        if (index == -1) {
            return false
        }
        if (index >= 0) {
            activityStack.forEachIndexed { i, it ->
                if (it::class.java.isAnnotationPresent(FlawlessEntranceKeepOpen::class.java)) {
                    return true
                }
                if (i == index) {
                    return false
                }
            }
        }

        return false
    }

    /**
     * Substring match on the package name, so subpackages match too; a class with no package gives
     * false.
     */
    private fun checkIsFlawlessPage(activity: Activity): Boolean = activity::class.java.`package`?.name?.contains("cn.ralneza.jaltetro.android.common.flawless") == true

    fun checkShownPageOption(activity: Activity) {
        onEntrancePageShown(isOpenFlawless(activity))
    }

    fun addDynamicallyFlawless(tag: String) {  //在当前页面设置可以打开examine悬浮窗
        dynamicallyFlawless.add(tag)
    }

    fun isDynamicallyFlawless(activity: Activity): Boolean {  //查询当前activity是否有内容检查打开权限
        return dynamicallyFlawless.contains(activity.toString())
    }

    fun removeDynamicallyFlawless(tag: String) {
        dynamicallyFlawless.remove(tag)
    }

    /**
     * Pages from that package are ruled out first, so neither keep-open, dynamic tags nor
     * FlawlessEntrance can enable them.
     */
    fun isOpenFlawless(activity: Activity): Boolean {
        if (checkIsFlawlessPage(activity)) return false
        if (needKeepOpen(activity)) return true
        if (isDynamicallyFlawless(activity)) return true

        return activity::class.java.isAnnotationPresent(FlawlessEntrance::class.java)
    }

    /**
     * Null before any resume, or once the soft reference has been cleared.
     */
    fun getTopActivity(): Activity? {
        return topActivity?.get()
    }

    fun release() {
        app?.unregisterActivityLifecycleCallbacks(callback)
    }
}

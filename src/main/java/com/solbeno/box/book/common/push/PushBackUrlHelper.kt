/*
 * Holds one pending "back" URL and routes to it through ARouter, with a slide animation, the next
 * time a qualifying activity is destroyed. updateBackUrl stores the URL and registers a lifecycle
 * listener. The listener's onActivityDestroyed calls dealBackUrl, which skips launch and
 * push-handler activities, navigates, then clears the URL and unregisters the listener. The
 * navigation therefore fires once per URL set.
 */
package com.solbeno.box.book.common.push

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils

/**
 * 全局管理推送返回url的工具
 */
internal class PushBackUrlHelper {

    /**
     * Shared by updateBackUrl and the lifecycle callback; null or empty means nothing is pending,
     * and a newer URL replaces an older one that has not fired yet.
     */
    private var backUrl: String? = null

    private val activityListener by lazy {
        LifecycleCallbacks()
    }

    fun updateBackUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            backUrl = url
            // Unregistering before registering keeps repeated updates from adding the same
            // listener twice. If it were added twice, one destroy would trigger duplicate
            // handling.
            Utils.getApp().unregisterActivityLifecycleCallbacks(activityListener)
            Utils.getApp().registerActivityLifecycleCallbacks(activityListener)
        }
    }

    /**
     * 处理全局返回url
     */
    private fun dealBackUrl(activity: Activity) {
        // When one of these activities is destroyed, nothing happens and the URL stays pending for
        // the next destroyed activity.
        if (activity.localClassName.contains("LaunchActivity")) {
            return
        }
        if (activity.localClassName.contains("JoJoPushIntentHandlerActivity")) {
            return
        }
        if (!backUrl.isNullOrEmpty()) {
            try {
                val compat =
                    ActivityOptionsCompat.makeCustomAnimation(
                        Utils.getApp(),
                        R.anim.common_push_fragment_slide_left_in,
                        R.anim.common_push_fragment_slide_right_out
                    )
                ARouter.getInstance().build(Uri.parse(backUrl)).withOptionsCompat(compat).navigation()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // The URL is cleared and the listener removed even when navigation threw, so a failing
            // URL is tried only once.
            backUrl = null
            Utils.getApp().unregisterActivityLifecycleCallbacks(activityListener)
        }
    }

    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityPostStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPostResumed(activity: Activity) {
        }

        override fun onActivityPrePaused(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityPreStopped(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }

        override fun onActivityPreDestroyed(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            dealBackUrl(activity)
        }
    }
}

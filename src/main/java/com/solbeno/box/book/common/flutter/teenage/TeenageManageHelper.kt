/*
 * Starts and stops the teenage-mode timer of JoJoTeenageModelManager in step with activity
 * lifecycle events. initTeenageAndStart has to run first. It registers this object for lifecycle
 * callbacks and initialises the manager with texts from a TeenageAbResponse. After that, creating
 * or resuming an activity can start the timer, and destroying a matching game activity stops it.
 */
package com.solbeno.box.book.common.flutter.teenage

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.blankj.utilcode.util.ActivityUtils
import com.solbeno.box.book.common.storage.data.TeenageAbResponse
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.braronix.JalteTro.jojo_teenage_plug.callback.model.ResourceInfo
import com.braronix.JalteTro.jojo_teenage_plug.manager.JoJoTeenageModelManager

object TeenageManageHelper : ITeenageLifecycle() {
    /**
     * 标识是否还启用青少年模式
     */
    var teenModeStatus: String = ""

    /**
     * True only when teenModeStatus is exactly "1"; the empty default and any other value give
     * false.
     */
    val teenageSwitch: Boolean
        get() = teenModeStatus == "1"

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        // Only activities whose component name matches the game list start the timer on creation.
        if (checkGameProcessActive(activity)) {
            startTeenage()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // 青少年模式
        if (!JoJoTeenageModelManager.isTimerActive) {
            startTeenage()
        }
    }

    override fun onActivityPreDestroyed(activity: Activity) {
        super.onActivityPreDestroyed(activity)
        if (checkGameProcessActive(activity)) {
            stopTeenage()
        }
    }

    /**
     * Matches when the activity's Java package name contains "app_step", or when the current top
     * activity passes the component-name check.
     */
    fun isGameProcessActive(activity: Activity): Boolean {
        // app_step 进程
        return (activity.javaClass.`package`?.name?.contains("app_step")==true)
                //FocusGameActivity game bridge 进程
                || checkGameProcessActive(ActivityUtils.getTopActivity())
    }

    private fun checkGameProcessActive(activity: Activity): Boolean {
        // Substring match on the component name, so "FocusGameActivity" also matches
        // "JoJoUpFocusGameActivity" and any other name containing it.
        return activity.componentName.toString().contains("ComponentStudyActivity1") ||
                activity.componentName.toString().contains("ComponentStudyActivity2") ||
                activity.componentName.toString().contains("NativeGameActivity") ||
                activity.componentName.toString().contains("JoJoUpFocusGameActivity") ||
                activity.componentName.toString().contains("FocusGameActivity")
    }

    fun initTeenageAndStart(app: Application, r: TeenageAbResponse) {
        app.registerActivityLifecycleCallbacks(this)
        JoJoTeenageModelManager.init(
            TeenageConfig.newTeenageConfig(
                app,
                ResourceInfo(
                    r.modeDes,
                    r.modeOverIcon,
                    r.modeOverMessage,
                    r.modeMaxMessage,
                    r.modeLoadingUrl,
                    r.modeLoadingText,
                    r.modeAddTimeSuccessText,
                )
            )
        )

    }

    fun startTeenage() {
        JoJoLogger.setTag("TeenageManageHelper").w("startTeenage")
        if (JoJoTeenageModelManager.isInit) {
            // Checks CommonConfigStorage.teenageSwitch, not this object's teenModeStatus, and keys
            // the timer by the logged-in user's id.
            if (CommonConfigStorage.teenageSwitch&& UserStorage.me.isLogin) {
                JoJoLogger.setTag("TeenageManageHelper").w("startTeenage  >> isInit")
                JoJoTeenageModelManager.startTeenTimer(UserStorage.me.userId.toString())
            }
        }
    }


    fun stopTeenage() {
        if (JoJoTeenageModelManager.isInit) {
            JoJoTeenageModelManager.stopTeenTimer()
        }
    }

}

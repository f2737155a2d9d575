/*
 * Tracks account-module activities in two separate lists so that a group of them can be finished
 * together. Screens that should close when a flow ends are registered in one list, and every
 * account screen is recorded in the other. The finish methods call finish() on each listed
 * activity but do not empty the list, so entries stay until they are unregistered or removed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.manager

import android.app.Activity

import java.util.LinkedList

object AccountActivityManger {

    // 流程结束时需要关闭的页面列表
    private val flowEndFinishActivities = LinkedList<Activity>()

    // ACCOUNT 模块下管理的所有页面
    private val allAccountActivities = LinkedList<Activity>()

    /**
     * Adding the same activity twice lists it twice; a single unregister removes only the first
     * match.
     */
    fun registerActivityToFinishOnFlowEnd(activity: Activity) {
        flowEndFinishActivities.add(activity)
    }

    fun unregisterActivityToFinishOnFlowEnd(activity: Activity) {
        flowEndFinishActivities.remove(activity)
    }

    fun finishAllActivitiesOnFlowEnd() {
        flowEndFinishActivities.forEach { it.finish() }
    }

    fun recordAccountActivity(activity: Activity) {
        allAccountActivities.add(activity)
    }

    fun removeAccountActivity(activity: Activity) {
        allAccountActivities.remove(activity)
    }

    fun finishAllAccountActivities() {
        allAccountActivities.forEach { it.finish() }
    }
}

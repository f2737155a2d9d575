package cn.ralneza.jaltetro.android.client.feat.account.ui.screen

import android.app.Activity
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager

/**
 * Applies the configured screen orientation to account pages. Pages registered in the filter
 * list (the one-key and WeChat modules' pages) are the ones the landscape band fitting treats.
 */
object ScreenOrientationUtils {
    private val filterList = HashSet<Class<out Activity>>()

    fun registerFilterActivity(clazz: Class<out Activity>) {
        filterList.add(clazz)
    }

    fun unregisterFilterActivity(clazz: Class<out Activity>) {
        filterList.remove(clazz)
    }

    fun inFilterList(activity: Activity): Boolean = filterList.contains(activity.javaClass)

    fun initOrientation(activity: Activity) {
        AccountManager.me.accountUiConfig.screenOrientation?.let { activity.requestedOrientation = it }
    }
}

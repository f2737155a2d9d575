package cn.ralneza.jaltetro.android.client.feat.account.ui.hw

import android.app.Activity
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration

/**
 * The Huawei account UI module, loaded by class name when needHw is set (absent in this build).
 */
interface IHwUi {
    fun startHwLogin(activity: Activity, configuration: AccountConfiguration)
    fun startHwBind(activity: Activity, configuration: AccountConfiguration)
    fun startHwUnbind(activity: Activity, configuration: AccountConfiguration)
}

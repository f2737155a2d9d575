package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login

import android.view.View

/**
 * Shows the "other ways to log in" entries: the WeChat ones when WeChat is on, the Huawei one
 * when Huawei is available, and their container only when one of them shows.
 */
object OtherWayLoginUtils {
    fun showOtherWayLogin(
        needWechat: Boolean,
        wechatViews: MutableList<View?>,
        hwEnable: Boolean,
        hwView: View?,
        container: View?
    ) {
        wechatViews.forEach { it?.visibility = if (needWechat) View.VISIBLE else View.GONE }
        hwView?.visibility = if (hwEnable) View.VISIBLE else View.GONE
        container?.visibility = if (needWechat || hwEnable) View.VISIBLE else View.GONE
    }
}

/*
 * Adapter to the shared landscape other-ways dialog: show forwards the fragment manager, page
 * sensor and both actions, with true and nulls in the remaining positions; wechatQrLogin is passed
 * ahead of phoneLogin, the reverse of this function's own parameter order.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.login

import androidx.fragment.app.FragmentManager
import cn.ralneza.jaltetro.android.client.feat.account.basic.buried.PageSensor
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login.OtherLoginWayLandDialogFragment
import cn.ralneza.jaltetro.android.client.feat.account.ui.wechat.WechatOtherLoginWayDialogProvider

/** The WeChat login page's landscape "other ways" dialog: phone login and WeChat QR login. */
object WechatOtherLoginWayLandDialogFragment {
    fun show(
        fm: FragmentManager,
        provider: WechatOtherLoginWayDialogProvider,
        pageSensor: PageSensor?,
        phoneLogin: () -> Unit,
        wechatQrLogin: () -> Unit,
    ): OtherLoginWayLandDialogFragment =
        OtherLoginWayLandDialogFragment.show(fm, null, pageSensor, true, null, wechatQrLogin, phoneLogin, null)
}

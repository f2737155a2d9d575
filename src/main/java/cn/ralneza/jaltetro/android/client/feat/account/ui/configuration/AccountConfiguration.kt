/*
 * Collects the account login screen options on top of PrivacyConfiguration, which receives the
 * privacy text and link args. The nullable Int options carry the ScreenOrientation,
 * AccountFinishModel and OneKeyType annotations, and null means no value was given.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.configuration

import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.AccountFinishModel
import cn.ralneza.jaltetro.android.client.feat.account.ui.screen.ScreenOrientation

class AccountConfiguration(
    // 隐私协议
    privacyContent:String, args: List<PrivacyAgreementConfigurationArg>,
    // 是否获取用户信息
    var getUserInfo: Boolean = false,
    // 是否显示关闭按钮
    var isClose: Boolean = true,
    // 设置登录页面的方向
    @ScreenOrientation
    var loginOrientation: Int? = null,
    // 页面关闭类型
    @AccountFinishModel
    var finishModel: Int? = null,
    // 支持的一键登录类型
    @OneKeyType
    var oneKeyType: Int? = null,
    // 是否展示登录异常弹框
    var showKickOfflineDialog: Boolean = false,
) : PrivacyConfiguration(
    privacyContent,
    args
) {

}

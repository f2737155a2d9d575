/*
 * Gathers every UI-side setting the account module reads into one data class. This includes a
 * theme style resource, pluggable provider objects for login, binding, unbinding, phone checks,
 * privacy dialogs, web pages and account switching, and orientation and tablet-fit settings.
 * Optional integrations are nullable and default to null. Core services default to a bundled
 * implementation, built fresh for each construction because Kotlin evaluates default argument
 * expressions on every call. The last seven parameters have no defaults, so every caller must pass
 * them, and the companion's defaultConfig shows one complete set. Most fields are var, so any
 * instance handed around is shared mutable state.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.config

import android.content.Context
import android.content.pm.ActivityInfo

import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview.IChannelProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview.IOneKeyLoginGray
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.LandBandFitConfig
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyCheckboxMode
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account.AccountManagerProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account.AccountManagerProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account.AccountSwitchProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account.AccountSwitchProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account.ChangePhoneProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account.ChangePhoneProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account.ChangeWechatProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account.PhoneCheckProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account.PhoneCheckProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.area.NationalCodeItemProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.area.NationalCodeItemProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.area.NationalCodeProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.area.NationalCodeProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind.BindHwProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind.BindOtherPhoneProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind.BindOtherPhoneProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind.BindPhoneProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind.BindWechatProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.common.LoadingProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.common.LoadingProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.common.WechatScanQrProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.helper.CheckWeChatProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.helper.ReceiveCodeFailedHelperProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.helper.ReceiveCodeFailedHelperProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.AliLoginProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.HwLoginProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.MiniProgramLoginProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.OneKeyLoginProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.PhoneLoginProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.PhoneLoginProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.WeChatLoginProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.privacy.PrivacyDialogProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.privacy.PrivacyDialogProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.unbind.UnbindHwProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.unbind.UnbindPhoneProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.unbind.UnbindPhoneProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.unbind.UnbindWeChatProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.webview.WebViewProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.webview.WebViewProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.AbsRiskControl
import cn.ralneza.jaltetro.android.client.feat.account.ui.screen.ScreenOrientation
import cn.ralneza.jaltetro.android.client.feat.account.ui.wechat.IStudy
import cn.ralneza.jaltetro.android.client.feat.account.ui.widget.AccountManagerDialog

/**
 * ui相关配置
 */

data class AccountUiConfig(
    /**
     * 用来指定当前context(ApplicationContext|ActivityContext|ServiceContext)的全局style
     */
    var style: Int = R.style.Theme_AccountSDK,
    /**
     * 微信登录服务，如果有，就显示微信登录入口，没有则不显示,外部注入自定义的微信登录实现，与微信登录服务互斥
     * [WeChatLoginProvider]
     */
    var weChatLoginProvider: WeChatLoginProvider? = null,
    /**
     * 微信扫码结果链接服务,外部注入获取微信扫码结果链接的服务，与微信登录服务互斥
     * [WechatScanQrProvider]
     */
    var weChatLoginQrProvider: WechatScanQrProvider? = null,
    /**
     * 显示loading服务，accountSdk在调用微信登录和发送验证码时，可能需要显示loading
     * 统一采用外部的loadingProvider的实现
     */
    var loadingProvider: LoadingProvider = LoadingProviderImpl(),
    /**
     * 手机号登录服务，如果有就显示手机验证登录入口
     * [PhoneLoginProvider]
     */
    var phoneLoginProvider: PhoneLoginProvider = PhoneLoginProviderImpl(),

    /**
     * 微信小程序登录服务，如果有，就显示微信小程序登录入口，没有则不显示,外部注入自定义的微信登录实现，与微信小程序登录服务互斥
     * [MiniProgramLoginProvider]
     */
    var miniProgramLoginProvider: MiniProgramLoginProvider? = null,

    /**
     * 微信小程序扫码结果链接服务,外部注入获取微信扫码结果链接的服务，与微信登录服务互斥
     * [WechatScanQrProvider]
     */
    var weChatMiniProgramLoginQrProvider: WechatScanQrProvider ? = null,

    /**
     * 华为登录服务，如果有，就显示华为登录入口，没有则不显示,外部注入自定义的华为登录实现，与华为登录服务互斥
     * [HwLoginProvider]
     */
    var hwLoginProvider: HwLoginProvider? = null,
    /**
     * 打开跳转WebView的页面服务，用来规定应用内有关点击页面
     */
    var webViewProvider: WebViewProvider = WebViewProviderImpl(),

    /**
     *  围绕国家地区获取信息
     *  accountSdk会通过[nationalCodeProvider]获取默认的国家地区信息
     *  通过[nationalCodeItemProvider]格式出要展示的区号信息
     */
    var nationalCodeProvider: NationalCodeProvider = NationalCodeProviderImpl(),
    var nationalCodeItemProvider: NationalCodeItemProvider = NationalCodeItemProviderImpl(),

    /**
     *  发送验证码理论上属于业务，但是做监控逻辑，所有，只往外部抛出时机的回调
     *  包含 震动、出现时、验证成功，进度条等喔
     */
    var phoneCheckProvider: PhoneCheckProvider = PhoneCheckProviderImpl(),


    /**
     * 绑定其他手机号码准备的接口
     */
    var otherPhoneBindProvider:
            BindOtherPhoneProvider = BindOtherPhoneProviderImpl(),

    /**
     * 绑定微信准备的接口：
     */
    var wechatBindProvider: BindWechatProvider? = null,
    /**
     * 绑定华为账号准备的接口
     */
    var hwBindProvider: BindHwProvider? = null,
    /**
     * 检查微信是否可用
     */
    var wechatCheckProvider: CheckWeChatProvider? = null,


    /**
     * 修改绑定手机号码相关
     */
    var changePhoneProvider: ChangePhoneProvider = ChangePhoneProviderImpl(),
    var changeWechatProvider: ChangeWechatProvider? = null,

    /**
     * 解绑相关
     */
    var phoneUnbindProvider: UnbindPhoneProvider = UnbindPhoneProviderImpl(),
    var weChatUnbindProvider: UnbindWeChatProvider? = null,
    var hwUnbindProvider: UnbindHwProvider? = null,


    /**
     * 隐私协议弹窗
     */
    var privacyDialogProvider: PrivacyDialogProvider = PrivacyDialogProviderImpl(),

    /**
     * 隐私协议弹窗内容配置信息
     */
    var privacyConfiguration: PrivacyConfiguration? = null,


    /**
     * 登录完成，也会直接弹出账号管理弹窗，这个提供单独切换账号的下载入口
     * 具体弹窗样式请查看[AccountManagerDialog]
     */
    var accountManagerProvider: AccountManagerProvider = AccountManagerProviderImpl(),

    /**
     * 切换账号相关
     */
    var accountSwitchProvider: AccountSwitchProvider = AccountSwitchProviderImpl(),
    /**
     * acitvity的生命周期固定方向，竖屏 [ActivityInfo.SCREEN_ORIENTATION_PORTRAIT]
     * 横屏 [ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE]
     * null则跟随系统方向，由系统动态调整方向
     */
    @ScreenOrientation
    var screenOrientation: Int? = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,


    /**
     * 阿里一键登录提供
     */
    var aLiOneKeyLoginProvider: AliLoginProvider? = null,

    /**
     * 一键登录
     */
    var oneKeyLoginProvider: OneKeyLoginProvider? = null,

    /**
     * 手机绑定手机登陆方式
     */
    var phoneBindProvider: BindPhoneProvider? = null,

    /**
     * 接收验证码失败时的可点击文本处理
     */
    var receiveCodeFailedHelperProvider: ReceiveCodeFailedHelperProvider = ReceiveCodeFailedHelperProviderImpl(),
    /**
     * 不同源码定向下，平板适配ui相关
     */
    var fitLandConfig: LandBandFitConfig = LandBandFitConfig(),

    /**
     * 用户协议和隐私协议在h5页面的展示处理
     */
    val webUiConfig: WebUiConfig = WebUiConfig(),

    val webPageKeyValueConfig: WebPageKeyValue = WebPageKeyValue(),
    val privacyJumpConfig: ProtocolJumpConfig? = null,

    /**
     * 账号管理弹窗
     */
    var accountManagerDialog: AccountManagerDialog.IAccountManagerDialog? = null,

    /**
     * 学习设置
     */
    var studyConfig: IStudy? = null,

    /**
     * 客服设置
     */
    var customerServiceConfig: ContactCustomerServiceConfig,

    /**
     * 渠道获取提供设置
     */
    var channelProvider: IChannelProvider,

    /**
     * 一键登录灰度
     */
    var loginGray: IOneKeyLoginGray?,

    /**
     * 应用语种适配
     */
    var appLanguageSuit: IAppLanguageSuit?,

    /**
     * 登录配置
     */
    var loginPrivacyCheckboxMode: PrivacyCheckboxMode,

    /**
     * 被踢下线相关展示弹窗相关
     */
    var kickOfflineDialogConfigProvider: (() -> KickOfflineDialogConfig)?,

    /**
     * 账号风控
     */
    var riskControl: AbsRiskControl?
) {
    // Holds the one prebuilt configuration. The companion object is initialized once, on first
    // access, so defaultConfig is a single shared instance. Its provider objects, including the
    // bundled Impl defaults created by that one constructor call, are built only that once and
    // then reused by every reader. Code that needs an independent setup must construct its own
    // AccountUiConfig or copy this one, rather than reassigning fields on it.
    companion object {
        /**
         * Fills only the parameters that lack defaults, plus style, which repeats its own default
         * value. Everything else, such as the portrait screenOrientation and the bundled Impl
         * providers, comes from the constructor defaults. Because the var fields are mutable,
         * assigning for example defaultConfig.loadingProvider changes it for every later reader.
         * To customize without touching the shared instance, use the data class copy(), which is
         * shallow: copy(riskControl = x) still shares the same provider objects, so any state
         * inside them stays shared. Here the checkbox mode is PrivacyCheckboxMode.DOUBLE and every
         * nullable extra is null.
         */
        val defaultConfig: AccountUiConfig = AccountUiConfig(
            style = R.style.Theme_AccountSDK,
            customerServiceConfig = ContactCustomerServiceConfig.defaultContactCustomerServiceConfig,
            channelProvider = object : IChannelProvider {
                // Anonymous IChannelProvider whose getChannel ignores its context argument
                // entirely. Passing an activity, service or application context therefore makes no
                // difference, and the result never varies by device or caller.
                override fun getChannel(context: Context): String {
                    // Returns a fixed literal, so any code that chooses behaviour by channel sees
                    // this same value for every install that uses defaultConfig without replacing
                    // channelProvider.
                    return "Acme"
                }
            },
            loginGray = null,
            appLanguageSuit = null,
            loginPrivacyCheckboxMode = PrivacyCheckboxMode.DOUBLE,
            kickOfflineDialogConfigProvider = null,
            riskControl = null
        )
    }
}

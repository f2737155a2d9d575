/*
 * Builds policy page links by joining the H5 host from CourseSdkRouterDelegate with fixed paths
 * and query strings. Most links point at the same agreement endpoint and differ only in
 * agreementKey, with app channel, app version and platform appended. The personal information
 * checklist uses another path with fixed package parameters instead. The host is read again on
 * every call, while version and channel are captured once, when the instance is created.
 */
package com.solbeno.box.book.features.login.pkg

import android.content.Context

import cn.ralneza.android.core.base.util.AppChannelUtils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.course_sdk.CourseSdkRouterDelegate
import com.solbeno.box.book.features.login.export.IPolicyConstantsService

/**
 * Each method builds a new string, and only the two fields are cached, so a host change shows up
 * on the next call.
 */
class PolicyConstantsServiceImpl : IPolicyConstantsService {

    /**
     * Read once at construction and inserted as appVersion in every agreement link.
     */
    private var versionName: String = AppUtils.getAppVersionName()
    /**
     * Also read once, and it needs the application from Utils.getApp() to be available when this
     * instance is constructed.
     */
    private var appChannel = AppChannelUtils.getChannel(Utils.getApp())

    /**
     * 获取用户服务协议链接-H5
     */
    override fun user() =
        "${CourseSdkRouterDelegate.getNewH5Host()}/sherlock/market/agreement/?agreementKey=userServiceAgreement&appChannel=$appChannel&appKey=YOUR_APP_KEY&appVersion=$versionName&platform=adr"

    /**
     * 获取隐私协议链接-H5
     */
    override fun privacy() =
        "${CourseSdkRouterDelegate.getNewH5Host()}/sherlock/market/agreement/?agreementKey=privacyPolicy&appChannel=$appChannel&appKey=YOUR_APP_KEY&appVersion=$versionName&platform=adr"

    /**
     * 获取未成年人保护指引链接-H5
     */
    override fun child() =
        "${CourseSdkRouterDelegate.getNewH5Host()}/sherlock/market/agreement?agreementKey=childrenPolicy&appChannel=$appChannel&appKey=YOUR_APP_KEY&appVersion=$versionName&platform=adr"

    /**
     * 获取隐私保护声明链接-H5
     */
    override fun privacySummary() =
        "${CourseSdkRouterDelegate.getNewH5Host()}/sherlock/market/agreement/?agreementKey=privacyPolicyabstract&appChannel=$appChannel&appKey=YOUR_APP_KEY&appVersion=$versionName&platform=adr"

    /**
     * 获取第三方-H5
     */
    override fun thirdParty() =
        "${CourseSdkRouterDelegate.getNewH5Host()}/sherlock//market/agreement/?agreementKey=thirdPartySDK&appChannel=$appChannel&appKey=YOUR_APP_KEY&appVersion=$versionName&platform=adr"

    /**
     * 获取【个人信息收集清单】链接-H5
     */
    override fun personalInformationCollectionChecklist() =
        "${CourseSdkRouterDelegate.getNewH5Host()}/read/user/personal-info/collection/?appName=JOJOUP&packageName=com.solbeno.box.book&supportMultiPlatform=1&platformType=android"

    /**
     * 获取【登录前页弹窗 “个人信息保护”】链接-H5
     */
    override fun personalPrivacyBeforeLogin() =
        "${CourseSdkRouterDelegate.getNewH5Host()}/sherlock/market/agreement/?agreementKey=permissionDescription&appChannel=$appChannel&appKey=YOUR_APP_KEY&appVersion=$versionName&platform=adr"

    /**
     * 获取应用权限与隐私声明
     */
    override fun permissionPrivacy() =
        "${CourseSdkRouterDelegate.getNewH5Host()}/sherlock/market/agreement/?agreementKey=permissionDescription&appChannel=$appChannel&appKey=YOUR_APP_KEY&appVersion=$versionName&platform=adr"

    /**
     * No setup is needed on ARouter init, since both fields are filled by their initializers.
     */
    override fun init(context: Context?) {
    }
}

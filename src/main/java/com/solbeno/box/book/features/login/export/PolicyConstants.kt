/*
 * Keeps app-wide route and H5 link strings as mutable properties. Most policy links are fetched
 * from IPolicyConstantsService once, when the object first initializes, and fall back to an empty
 * string if no provider resolves. They keep that value unless a caller reassigns them.
 */
package com.solbeno.box.book.features.login.export

/**
 * Initialization order matters: the initializers call ARouter, so touching this object before
 * ARouter and the policy provider are ready leaves the policy links empty until someone reassigns
 * them.
 */
object PolicyConstants {
    /**
     * An in-app route path, unlike the full links below it; declared var so it can be reassigned
     * at runtime.
     */
    var ORDER_MANAGE = "/mall/center/order/list"

    /**
     * 客服中心H5
     */
    var CONTACT_CUSTOMER_SERVICE =
        "https://pages.example/fb/pagani/api/pagani/view/jingtan/chat?origin=jojoup_app&channel=YOUR_CHANNEL_ID&channelId=15"

    /**
     * 获取用户服务协议链接-H5
     */
    var POLICY_C_USER: String =
        IPolicyConstantsService.instance()?.user() ?: ""

    /**
     * 获取隐私协议链接-H5
     */
    var POLICY_C_PRIVACY =
        IPolicyConstantsService.instance()?.privacy() ?: ""

    /**
     * 获取未成年人保护指引链接-H5
     */
    var POLICY_CHILD_PRIVACY =
        IPolicyConstantsService.instance()?.child() ?: ""

    /**
     * 获取隐私保护声明链接-H5
     */
    var POLICY_C_PRIVACY_SUMMARY =
        IPolicyConstantsService.instance()?.privacySummary() ?: ""

    /**
     * 获取第三方-H5
     */
    var POLICY_THIRD_PARTY =
        IPolicyConstantsService.instance()?.thirdParty() ?: ""

    /**
     * 获取【个人信息收集清单】链接-H5
     */
    var POLICY_PERSONAL_INFORMATION_COLLECTION_CHECKLIST =
        IPolicyConstantsService.instance()?.personalInformationCollectionChecklist() ?: ""

    /**
     * 获取【登录前页弹窗 “个人信息保护”】链接-H5
     */
    var POLICY_PERSONAL_BEFORE_LOGIN =
        IPolicyConstantsService.instance()?.personalPrivacyBeforeLogin() ?: ""

    /**
     * 获取应用权限与隐私声明
     */
    var POLICY_PERMISSION_PRIVACY =
        IPolicyConstantsService.instance()?.permissionPrivacy() ?: ""

}

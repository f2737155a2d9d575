/*
 * Declares a provider that supplies H5 links, as strings, for user agreements, privacy notices and
 * related policy pages. It is looked up through ARouter at PATH. PolicyConstants reads each link
 * from it once, when that object initializes, and uses an empty string wherever no provider
 * resolves.
 */
package com.solbeno.box.book.features.login.export

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface IPolicyConstantsService : IProvider {
    companion object {

        const val PATH = "/policyConstantsService/policyService"

        /**
         * Returns null when the navigation result is missing or is not an IPolicyConstantsService,
         * because of the safe cast.
         */
        fun instance(): IPolicyConstantsService? {
            return ARouter.getInstance()
                .build(PATH)
                .navigation() as? IPolicyConstantsService
        }
    }

    /**
     * 获取用户服务协议链接-H5
     */
    fun user(): String

    /**
     * 获取隐私协议链接-H5
     */
    fun privacy(): String

    /**
     * 获取未成年人保护指引链接-H5
     */
    fun child(): String

    /**
     * 获取隐私保护声明链接-H5
     */
    fun privacySummary(): String

    /**
     * 获取第三方-H5
     */
    fun thirdParty(): String

    /**
     * 获取【个人信息收集清单】链接-H5
     */
    fun personalInformationCollectionChecklist(): String

    /**
     * 获取【登录前页弹窗 “个人信息保护”】链接-H5
     */
    fun personalPrivacyBeforeLogin(): String

    /**
     * 获取应用权限与隐私声明
     */
    fun permissionPrivacy(): String

}

/*
 * Holds one environment's base URLs and its Retrofit service class. Full endpoint URLs are built
 * by joining the core base URL without its trailing slashes, the UC_PRE prefix when the service
 * class is AccountServiceMoHeZi or a subtype of it, and a path constant. A different service class
 * can therefore change every derived URL.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountServiceMoHeZi
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.BIND_PHONE
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.BIND_PHONE_OTHER
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.ONE_KEY_LOGIN
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.UC_PRE
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.USER_TOKEN

/**
 * 账号接口的环境配置
 * [environment] 环境名（RELEASE / FAT / UAT ...）
 * [coreRetrofitBaseUrl] 用户中心接口域名；[openRetrofitBaseUrl] H5（人机验证等）域名；
 * [ucRetrofitBaseUrl] 用户中心 H5 域名；[accountService] Retrofit 接口定义
 */
class NetWorkEnvironment(
    val environment: String,
    val coreRetrofitBaseUrl: String = "",
    val openRetrofitBaseUrl: String = "",
    val ucRetrofitBaseUrl: String = "",
    val accountService: Class<out AccountService> = AccountService::class.java
) {
    val env: String
        get() = environment

    val envBaseUrl: String
        get() = coreRetrofitBaseUrl.trimEnd('/')

    /**
     * 携带登录态打开 H5 时的跳转入口域名
     */
    val webToTokenUrl: String
        get() = ucRetrofitBaseUrl

    /**
     * Returned untrimmed, unlike getWebUrl.
     */
    val humanUrl: String
        get() = openRetrofitBaseUrl

    /**
     * H5 账号页面的域名（用户中心）
     */
    fun getWebUrl(): String = webToTokenUrl.trimEnd('/')

    /**
     * Only the generic type is narrowed; the Class object returned is the same one that was passed
     * in.
     */
    @Suppress("UNCHECKED_CAST")
    val service: Class<AccountService>
        get() = accountService as Class<AccountService>

    /**
     * 经网关（墨盒子）的接口路径带用户中心前缀
     */
    private val pathPrefix: String
        get() = if (AccountServiceMoHeZi::class.java.isAssignableFrom(accountService)) UC_PRE else ""

    /**
     * With a core base URL ending in "/" and the default service class, this is the trimmed base
     * URL followed directly by ONE_KEY_LOGIN.
     */
    val oneKeyLogin: String
        get() = envBaseUrl + pathPrefix + ONE_KEY_LOGIN

    val oneKeyLoginWithJwt: String
        get() = envBaseUrl + pathPrefix + USER_TOKEN

    val oneKeyLoginTryBindShanYan: String
        get() = envBaseUrl + pathPrefix + BIND_PHONE

    val oneKeyLoginTryBindShanYanWithJwt: String
        get() = envBaseUrl + pathPrefix + BIND_PHONE

    val bindPhoneByCheckCode: String
        get() = envBaseUrl + pathPrefix + BIND_PHONE_OTHER

    /**
     * Prints only the environment name and the core base URL.
     */
    override fun toString(): String = "NetWorkEnvironment(environment=$environment, baseUrl=$coreRetrofitBaseUrl)"
}

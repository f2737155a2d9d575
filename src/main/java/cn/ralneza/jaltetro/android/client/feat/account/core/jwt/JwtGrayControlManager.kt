/*
 * Routes each account login request to either the legacy endpoint or its JWT counterpart on a
 * RemoteRepository. executeGrayLogin looks up a strategy by login type in a fixed map.
 * shouldUseJwt then picks which of the strategy's two methods runs, and that method passes the
 * payload and both callbacks to one repository call and returns its Job. The JWT choice rests on
 * the token held by ProgressTokenHelper, or on the gray switch in AccountCoreManager's core config
 * when no token is held. Token contents are never built or changed here.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.jwt

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.network.RemoteRepository
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountConfig
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.manager.ProgressTokenHelper
import kotlinx.coroutines.Job

/**
 * JWT 接口灰度控制管理器（纯灰度控制）
 *
 * 核心原则：
 * 1. 只负责接口层面的灰度控制（选择原接口还是JWT接口）
 * 2. 不干涉token构建逻辑，不管token类型，不做token构建
 */
object JwtGrayControlManager {

    private const val TAG = "JwtGrayControlManager"

    /**
     * 外部配置对象
     */
    private var externalConfig: AccountConfig? = null

    /**
     * 灰度结果
     */
    sealed class GrayResult {
        /**
         * 使用原接口
         */
        object UseOriginal : GrayResult()

        /**
         * 使用JWT接口
         */
        object UseJwt : GrayResult()
    }

    /**
     * 登录类型枚举
     */
    enum class LoginType {
        PHONE_LOGIN,                // 手机号登录
        PHONE_LOGIN_AND_TRY_BIND,   // 手机号登录并尝试绑定
        WECHAT_LOGIN,               // 微信登录
        HW_LOGIN,                   // 华为登录
        ONE_KEY_LOGIN,              // 一键登录
        ONE_KEY_LOGIN_TRY_BIND_SHANYAN, // 一键登录闪验尝试绑定
        MINI_PROGRAM_LOGIN,         // 小程序登录
        ADD_ACCOUNT_RELATIVE,       // 添加关联账号
        SWITCH_ACCOUNT,             // 切换账号
        REMOVE_ACCOUNT_RELATIVE     // 删除关联账号
    }

    /**
     * 登录策略接口
     */
    interface LoginStrategy<T> {
        /**
         * 使用原接口执行登录
         */
        fun executeOriginal(
            remoteApi: RemoteRepository,
            data: T,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job

        /**
         * 使用JWT接口执行登录
         */
        fun executeJwt(
            remoteApi: RemoteRepository,
            data: T,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job
    }

    /**
     * 设置外部配置
     *
     * @param config 外部配置对象
     */
    fun setExternalConfig(config: AccountConfig?) {
        // Overwrites any earlier value, and passing null clears it. The safe calls in the log line
        // below print null instead of throwing when config or its jwtGrayConfig is missing.
        externalConfig = config
        AccountLogger.d(TAG, "External config set: jwtGrayEnabled=${config?.jwtGrayConfig?.enabled()}")
    }

    /**
     * 判断是否使用JWT接口
     * 已有token时按token类型判断，否则按灰度配置判断
     */
    fun shouldUseJwt(): Boolean {
        // Branches are checked in order, so a stored token always decides by its own kind and the
        // gray switch only matters when no token is stored. Example: switch enabled with a non-JWT
        // token present gives false, while switch enabled with no token gives true.
        when {
            // 1. Token为空，按灰度配置决定
            ProgressTokenHelper.getToken().isNullOrEmpty() -> {
                // Reads the core config of AccountCoreManager, not the value kept by
                // setExternalConfig. A missing jwtGrayConfig counts as disabled.
                return AccountCoreManager.me.coreConfig.jwtGrayConfig?.enabled() ?: false
            }

            // 2. 现有Token是JWT，使用JWT
            ProgressTokenHelper.isJwtToken() -> return true

            // 3. 现有Token不是JWT，使用原接口
            else -> {
                return false
            }
        }
    }

    /**
     * 执行登录逻辑（带灰度控制）
     *
     * @param loginType 登录类型
     * @param remoteApi 远程仓库
     * @param data 登录数据
     * @param succeed 成功回调
     * @param failed 错误回调
     * @return Job
     */
    fun <T> executeGrayLogin(
        loginType: LoginType,
        remoteApi: RemoteRepository,
        data: T,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job {
        // Because of type erasure the as? cast checks only that the value is a LoginStrategy, not
        // its T. A payload of the wrong type is therefore not caught here and fails with a
        // ClassCastException once the strategy method receives it. Types with no entry in
        // strategies, such as ADD_ACCOUNT_RELATIVE, SWITCH_ACCOUNT and REMOVE_ACCOUNT_RELATIVE,
        // throw IllegalArgumentException here before any request starts.
        val strategy = strategies[loginType] as? LoginStrategy<T>
            ?: throw IllegalArgumentException("No strategy found for login type: $loginType")

        // Evaluated anew on every call, so a token stored or cleared between two logins changes
        // which endpoint family the next login uses.
        val shouldUseJwt = shouldUseJwt()
        return if (shouldUseJwt) {
            AccountLogger.d(TAG, "Using JWT version for $loginType")
            // Both branches pass the same payload and callbacks through unchanged and return the
            // strategy's Job as is, so cancelling or joining the request is left to the caller.
            strategy.executeJwt(remoteApi, data, succeed, failed)
        } else {
            AccountLogger.d(TAG, "Using original version for $loginType")
            strategy.executeOriginal(remoteApi, data, succeed, failed)
        }
    }

    /**
     * 登录类型与登录策略的对应表
     */
    private val strategies: Map<LoginType, LoginStrategy<*>> = mapOf(
        // 手机号登录
        LoginType.PHONE_LOGIN to PhoneLoginStrategy(),
        // 手机号登录并尝试绑定
        LoginType.PHONE_LOGIN_AND_TRY_BIND to PhoneLoginAndTryBindStrategy(),
        // 微信登录
        LoginType.WECHAT_LOGIN to WeChatLoginStrategy(),
        // 华为登录
        LoginType.HW_LOGIN to HwLoginStrategy(),
        // 一键登录
        LoginType.ONE_KEY_LOGIN to OneKeyLoginStrategy(),
        // 一键登录闪验尝试绑定
        LoginType.ONE_KEY_LOGIN_TRY_BIND_SHANYAN to OneKeyLoginTryBindShanYanStrategy()
    )

    /**
     * 手机号登录策略
     */
    class PhoneLoginStrategy : LoginStrategy<PhoneAuthInfo> {
        // Each strategy is stateless and pairs one login type with two RemoteRepository calls, the
        // plain one and its WithJwt twin, taking identical arguments. PhoneAuthInfo payloads go
        // straight through.
        override fun executeOriginal(
            remoteApi: RemoteRepository,
            data: PhoneAuthInfo,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job {
            // No logging or error mapping happens inside strategies, so success and failure reach
            // succeed and failed exactly as the repository call delivers them.
            return remoteApi.phoneLogin(data, succeed, failed)
        }

        override fun executeJwt(
            remoteApi: RemoteRepository,
            data: PhoneAuthInfo,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job {
            return remoteApi.phoneLoginWithJwt(data, succeed, failed)
        }
    }

    /**
     * 手机号登录并尝试绑定策略
     */
    class PhoneLoginAndTryBindStrategy : LoginStrategy<PhoneAuthInfo> {
        override fun executeOriginal(
            remoteApi: RemoteRepository,
            data: PhoneAuthInfo,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job {
            return remoteApi.phoneLoginAndTryBind(data, succeed, failed)
        }

        override fun executeJwt(
            remoteApi: RemoteRepository,
            data: PhoneAuthInfo,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job {
            return remoteApi.phoneLoginAndTryBindWithJwt(data, succeed, failed)
        }
    }

    /**
     * 微信登录策略
     */
    class WeChatLoginStrategy : LoginStrategy<String> {
        /**
         * The WeChat, Huawei and one-key strategies take a plain String payload, so
         * executeGrayLogin must receive a String for those login types or the erased cast fails
         * later.
         */
        override fun executeOriginal(
            remoteApi: RemoteRepository,
            data: String,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job {
            return remoteApi.weChatLogin(data, succeed, failed)
        }

        override fun executeJwt(
            remoteApi: RemoteRepository,
            data: String,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job {
            return remoteApi.weChatLoginWithJwt(data, succeed, failed)
        }
    }

    /**
     * 华为登录策略
     */
    class HwLoginStrategy : LoginStrategy<String> {
        override fun executeOriginal(
            remoteApi: RemoteRepository,
            data: String,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job {
            return remoteApi.hwLogin(data, succeed, failed)
        }

        override fun executeJwt(
            remoteApi: RemoteRepository,
            data: String,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job {
            return remoteApi.hwLoginWithJwt(data, succeed, failed)
        }
    }

    /**
     * 一键登录策略
     */
    class OneKeyLoginStrategy : LoginStrategy<String> {
        override fun executeOriginal(
            remoteApi: RemoteRepository,
            data: String,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job {
            return remoteApi.oneKeyLogin(data, succeed, failed)
        }

        override fun executeJwt(
            remoteApi: RemoteRepository,
            data: String,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job {
            return remoteApi.oneKeyLoginWithJwt(data, succeed, failed)
        }
    }

    /**
     * 一键登录闪验尝试绑定数据
     */
    data class OneKeyLoginTryBindShanYanData(
        val token: String,
        val bizToken: String
    )

    /**
     * 一键登录闪验尝试绑定策略
     */
    class OneKeyLoginTryBindShanYanStrategy : LoginStrategy<OneKeyLoginTryBindShanYanData> {
        /**
         * The data class is unpacked into token and then bizToken in that order, and the JWT
         * variant below receives the same pair in the same order.
         */
        override fun executeOriginal(
            remoteApi: RemoteRepository,
            data: OneKeyLoginTryBindShanYanData,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job {
            return remoteApi.oneKeyLoginTryBindShanYan(
                data.token,
                data.bizToken,
                succeed,
                failed
            )
        }

        override fun executeJwt(
            remoteApi: RemoteRepository,
            data: OneKeyLoginTryBindShanYanData,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job {
            return remoteApi.oneKeyLoginTryBindShanYanWithJwt(
                data.token,
                data.bizToken,
                succeed,
                failed
            )
        }
    }

    /**
     * 删除关联账号策略
     */
    interface RemoveAccountRelativeStrategy {
        /**
         * Unlike LoginStrategy, this takes a user id and reports success as a Boolean. Its
         * implementations therefore cannot be placed in the strategies map, which holds only
         * LoginStrategy values.
         */
        fun executeOriginal(
            remoteApi: RemoteRepository,
            delUserId: String,
            succeed: (Boolean) -> Unit,
            failed: (OperationError) -> Unit
        ): Job

        fun executeJwt(
            remoteApi: RemoteRepository,
            delUserId: String,
            succeed: (Boolean) -> Unit,
            failed: (OperationError) -> Unit
        ): Job
    }

    /**
     * 切换账号策略
     */
    class SwitchAccountStrategy : LoginStrategy<UserAuthInfo> {
        /**
         * Fits LoginStrategy with a UserAuthInfo payload, but strategies has no SWITCH_ACCOUNT
         * entry, so calling executeGrayLogin with that type throws instead of reaching this class.
         */
        override fun executeOriginal(
            remoteApi: RemoteRepository,
            data: UserAuthInfo,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job {
            return remoteApi.switchAccount(data, succeed, failed)
        }

        /**
         * Mirrors executeOriginal with switchAccountWithJwt, so the choice between the two still
         * follows shouldUseJwt when a caller makes it.
         */
        override fun executeJwt(
            remoteApi: RemoteRepository,
            data: UserAuthInfo,
            succeed: (String) -> Unit,
            failed: (OperationError) -> Unit
        ): Job {
            return remoteApi.switchAccountWithJwt(data, succeed, failed)
        }
    }
}

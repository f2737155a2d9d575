package cn.ralneza.jaltetro.android.client.feat.account.manager

import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogInterceptor
import cn.ralneza.jaltetro.android.client.feat.account.core.network.NetWorkEnvironment
import cn.ralneza.jaltetro.android.client.feat.account.core.notice.AccountNoticeInterceptor
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.IAccountStorage
import okhttp3.OkHttpClient

/**
 * 账号体系参数配置
 *
 * [wxAppId] 微信 AppId
 * [okHttpClient] 可传入自己的OkHttpClient（可选）
 * [logInterceptor] 可传入自己的日志拦截器Interceptor（可选）
 * [localCountryProvider] 当前手机的国家码，比如：86
 * [environment] 环境配置，默认为 Release
 * [needWechat] 是否需要支持微信相关功能
 * @param skipNetToast 返回 true 跳过toast
 */
data class AccountConfig(
    var environment: NetWorkEnvironment = NetWorkEnvironment("RELEASE"),
    var accountStorage: IAccountStorage?,
    val wxAppId: String = "",
    val oneKeyAppId: String = "",
    val okHttpClient: OkHttpClient? = null,
    val logInterceptor: AccountLogInterceptor? = null,
    var noticeInterceptor: AccountNoticeInterceptor? = null,
    val transferToCustomerServiceListener: TransferToCustomerServiceListener? = null,
    val needOneKey: Boolean = true,
    /**是否需要小程序登录*/
    var needMiniProgramLogin: Boolean = true,
    val needWechat: Boolean = true,
    val needHw: Boolean = false,
    val shanYanId: String = "",
    val needShanYan: Boolean = false,
    val mainlyByMiniProgram: MainlyByMiniProgram = MainlyByMiniProgram(),
    val localCountryProvider: () -> String,
    val freeCourseUrlAdapter: (String) -> String,
    val tokenInternal: ITokenInternal? = null,
    /**JWT 灰度配置*/
    val jwtGrayConfig: IJwtGrayConfig?,
    val skipNetToast: (() -> Boolean)?,
    val tokenInvalidIntercept: ITokenInvalidIntercept,
    /**风控*/
    val enableRiskHeader: Boolean
)

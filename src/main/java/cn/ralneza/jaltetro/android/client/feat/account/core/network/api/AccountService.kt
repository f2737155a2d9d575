/*
 * Declares the Retrofit endpoints of the account feature: login by phone code, one-click, WeChat,
 * HW and mini program, binding and unbinding credentials, verification codes, token refresh,
 * relation switching and logout. Each method is a suspend function that Retrofit turns into one
 * HTTP call, decoding the reply into a BaseResponse wrapped around the declared payload type.
 * Paths begin with "/", so they resolve against the host root of the base URL and drop any path it
 * carries. Header names come from the constants in AccountServiceKt; the device token and client
 * IP are passed per call, while the skip-refresh flag is fixed on the method by @Headers.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network.api

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.EncryptionData
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.WeChatSignatureInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AccountManagerItem
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AuthDialogInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramInfoData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramLoginData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.ReceiveCodeFailedData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserRelativeAccountItem

import com.google.gson.JsonElement

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Five gateway login methods (phoneLoginWithJwt, oneKeyLoginWithJwt, phoneLoginALi,
 * weChatLoginWithJwt, hwLoginWithJwt) all POST to "/api/user-center/v2/tokens" with the
 * skip-refresh header set, so only the request body tells the login kind apart, and editing one
 * path leaves the others unchanged. Methods returning JsonElement or Any hand the payload back
 * undecoded for the caller to parse. getWeChatLoginSignature and weChatLogin spell out
 * "TM-UserAgent-SkipTokenRefresh", and sendVerifyCodeByAuthToken spells out
 * "tm-useragent-internetip", instead of using headerSkipRefresh and iPKey, so renaming those
 * constants does not reach these three methods.
 */
interface AccountService {

    /**
     * 获取系统调用灰度配置
     */
    @GET("/api/jaguar/gray/v2/getSystemCallGray")
    @Headers("$headerSkipRefresh: true")
    suspend fun getMiniProgramGray(@Query("grayKey") grayKey: String): BaseResponse<Int>

    /**
     * 校验微信
     */
    @POST("/api/user-center/wechatApp/validWechat")
    suspend fun checkWeChat(@Body body: RequestBody): BaseResponse<Boolean>

    /**
     * 获取Mobile的加密秘钥
     */
    @GET("/api/user-center/encryption-keys/mobile_enc_tranc")
    suspend fun getEncryptionKey(): BaseResponse<EncryptionData>

    /**
     * 获取最新的国家编码
     */
    @GET("/api/common/getNationalCodes")
    @Headers("$headerSkipRefresh: true")
    suspend fun requestNationalCodes(): BaseResponse<List<NationalCodeInfo>>

    /**
     * 微信签名校验
     */
    @Headers("TM-UserAgent-SkipTokenRefresh: true")
    @POST("/api/user-center/wechatApp/getSdkSignature")
    suspend fun getWeChatLoginSignature(): BaseResponse<WeChatSignatureInfo>


    /**
     * 检查接收验证码的手机号
     */
    @GET("/api/user-center/user/getUserIdentifyValidWay")
    suspend fun userCheckWay(): BaseResponse<ReceiveCodeFailedData>

    /**
     * 获取用户绑定的信息
     */
    @GET("/api/user-center/manage/credentialManageItems/V2")
    suspend fun accountManager(): BaseResponse<List<AccountManagerItem>>

    /**
     * 校验验证码
     */
    @GET("/api/user-center/code/verifyCodeByToken")
    suspend fun verifyAccount(@Query("verifyCode") verifyCode: String): BaseResponse<Any>

    /**
     * 验证码发送到目标手机
     */
    @POST("/api/user-center/code/sendCodeByToken/v3")
    suspend fun sendVerifyCodeByAuthToken(
        @Body body: RequestBody,
        @Header("tm-useragent-internetip") ip: String
    ): BaseResponse<Map<String, Any>>

    /**
     * 手机号验证码登录
     *
     */
    @POST("/api/user-center/mobile/verifyCodeLogin")
    suspend fun phoneLogin(
        @Body body: PhoneAuthInfo,
        @Header(headerDeviceToken) deviceToken: String
    ): BaseResponse<JsonElement>

    /**
     * 微信授权登录
     */
    @Headers("TM-UserAgent-SkipTokenRefresh: true")
    @POST("/api/user-center/wechatApp/login")
    suspend fun weChatLogin(
        @Body body: RequestBody,
        @Header(headerDeviceToken) deviceToken: String
    ): BaseResponse<JsonElement>

    /**
     * 华为登录
     */
    @POST("/api/user-center/hw/login")
    suspend fun hwLogin(
        @Body body: RequestBody,
        @Header(headerDeviceToken) deviceToken: String
    ): BaseResponse<JsonElement>

    /**
     * token刷新
     */
    @Headers("$headerSkipRefresh: true", "TM-UserAgent-skipStdToast: true")
    @POST("/api/user-center/tokens/refresh")
    suspend fun refreshToken(
        @Body body: RequestBody
    ): BaseResponse<UserPackInfo>

    /**
     * 上传原手机验证信息
     *
     * 变更手机号
     */
    @POST("/api/user-center/manage/changeMobile")
    suspend fun changePhone(@Body body: PhoneAuthInfo): BaseResponse<JsonElement>

    /**
     * 校验新手机号
     * 变更手机号
     */
    @POST("/api/user-center/manage/bindMobileByVerifyCodeWithLogin")
    suspend fun bindPhone(@Body body: PhoneAuthInfo): BaseResponse<UserPackInfo>

    /**
     * 一键登录
     */
    @POST("/api/user-center/mobile/oneClickLogin")
    suspend fun oneKeyLogin(
        @Body body: RequestBody,
        @Header(headerDeviceToken) deviceToken: String,
    ): BaseResponse<JsonElement>

    /**
     * 一键登录绑定手机号
     */
    @POST("/api/user-center/manage/bindMobileOneclickAliyunWithLogin")
    suspend fun oneKeyBindPhoneALi(@Body body: RequestBody): BaseResponse<UserPackInfo>

    /**
     * 更换微信
     */
    @POST("/api/user-center/manage/changeWechat")
    suspend fun changeWeChat(@Body body: RequestBody): BaseResponse<JsonElement>

    /**
     * 解绑账号
     */
    @POST("/api/user-center/manage/unBind")
    suspend fun unbindAccount(@Body body: RequestBody): BaseResponse<UserPackInfo>

    /**
     * 绑定三方
     */
    @POST("/api/user-center/manage/bindWechatWithLogin")
    suspend fun bindWeChat(@Body body: RequestBody): BaseResponse<UserPackInfo>

    /**
     * 未登录绑定三方
     */
    @Headers("$headerSkipRefresh: true")
    @POST("/api/user-center/manage/bindWechatWithoutLogin")
    suspend fun bindWeChatWithoutLogin(@Body body: RequestBody): BaseResponse<UserPackInfo>

    /**
     * 绑定华为
     */
    @POST("/api/user-center/manage/bindHwWithLogin")
    suspend fun hwBind(@Body body: RequestBody): BaseResponse<JsonElement>

    /**
     * 绑定手机号
     */
    @POST("/api/user-center/manage/bindMobileOneclickWithLogin")
    suspend fun bindPhoneByCheckCode(@Body body: RequestBody): BaseResponse<UserPackInfo>

    /**
     * 关联切换账号
     */
    @POST("/api/user-center/relation/switchAccount")
    suspend fun switchAccount(
        @Body body: RequestBody
    ): BaseResponse<JsonElement>


    /**
     * 同步用户关联列表
     */
    @GET("/api/user-center/relation/listRelation")
    suspend fun userListRelation(): BaseResponse<List<UserRelativeAccountItem>>

    /**
     * 手机验证码发送，其他条件验证码发送（微信、新手机...）
     */
    @Headers("$headerSkipRefresh: true")
    @POST("/api/user-center/code/sendCodeWithoutLogin/v3")
    suspend fun requestVerifyCode(
        @Body body: RequestBody,
        @Header(iPKey) ip: String
    ): BaseResponse<Map<String, Any>>

    /**
     * 登录后发送验证码
     */
    @POST("/api/user-center/code/sendCode/v3")
    suspend fun requestVerifyCodeAfterLogin(
        @Body body: RequestBody,
        @Header(iPKey) ip: String
    ): BaseResponse<Map<String, Any>>

    /**
     * 获取绑定的手机信息
     */
    @GET("/api/v2/mobile/getCurrentUserMobileInfo")
    suspend fun requestPhoneInfo(): BaseResponse<PhoneInfo>

    /**
     * 获取Mini的登录信息
     */
    @GET("/api/user-center/wechatMapp/getLoginMappInfo")
    @Headers("$headerSkipRefresh: true")
    suspend fun miniProgramInfo(): BaseResponse<MiniProgramInfoData>

    /**
     * Mini拿验证码
     */
    @POST("/api/user-center/wechatMapp/appLogin")
    suspend fun miniProgramLogin(
        @Body body: RequestBody,
        @Header(headerDeviceToken) deviceToken: String
    ): BaseResponse<MiniProgramLoginData>

    @POST
    suspend fun modelPost(@Url url: String, @Body body: RequestBody): BaseResponse<Boolean>

    /**
     * Same url resolution as modelPost: a relative url is joined to the base, a leading "/" keeps
     * only the host, and an absolute url ignores the base. No body is sent, and the reply is
     * decoded as a BaseResponse holding a Boolean, so any query parameters must already be encoded
     * into the url string.
     */
    @GET
    suspend fun modelGet(@Url url: String): BaseResponse<Boolean>

    /**
     * 添加账号关联
     */
    @POST("/api/user-center/relation/addRelation")
    suspend fun addAccountRelative(@Body body: RequestBody): BaseResponse<Boolean>

    /**
     * 移除关联
     */
    @POST("/api/user-center/relation/delRelation")
    suspend fun removeAccountRelative(@Body body: RequestBody): BaseResponse<Boolean>

    /**
     * 退出登录
     */
    @Headers("$headerSkipRefresh: true")
    @POST("/api/user-center/manage/logout")
    suspend fun userLogout(): BaseResponse<Boolean>

    /**
     * 获取授权弹框数据
     */
    @GET("/api/user-center/tenant-authorizations")
    suspend fun userTenant(): BaseResponse<AuthDialogInfo>

    // ================================== 网关搞定 ↓ ============================

    /**
     * 手机号验证码登录 - 接口网关处理
     *
     */
    @Headers("$headerSkipRefresh: true")
    @POST("/api/user-center/v2/tokens")
    suspend fun phoneLoginWithJwt(
        @Body body: RequestBody,
        @Header(headerDeviceToken) deviceToken: String
    ): BaseResponse<JsonElement>

    /**
     * 一键登录 - 接口网关处理
     */
    @Headers("$headerSkipRefresh: true")
    @POST("/api/user-center/v2/tokens")
    suspend fun oneKeyLoginWithJwt(
        @Body body: RequestBody,
        @Header(headerDeviceToken) deviceToken: String,
    ): BaseResponse<JsonElement>

    /**
     * 一键登录 ali - 接口网关处理
     */
    @Headers("$headerSkipRefresh: true")
    @POST("/api/user-center/v2/tokens")
    suspend fun phoneLoginALi(@Body body: RequestBody): BaseResponse<JsonElement>

    /**
     * 微信授权登录 - 接口网关处理
     */
    @Headers("$headerSkipRefresh: true")
    @POST("/api/user-center/v2/tokens")
    suspend fun weChatLoginWithJwt(
        @Body body: RequestBody,
        @Header(headerDeviceToken) deviceToken: String
    ): BaseResponse<JsonElement>

    /**
     * 华为登录 - 接口网关处理
     */
    @Headers("$headerSkipRefresh: true")
    @POST("/api/user-center/v2/tokens")
    suspend fun hwLoginWithJwt(
        @Body body: RequestBody,
        @Header(headerDeviceToken) deviceToken: String
    ): BaseResponse<JsonElement>

    /**
     * Mini拿验证码 - 接口网关处理
     */
    @Headers("$headerSkipRefresh: true")
    @POST("/api/user-center/tokens/loop")
    suspend fun miniProgramLoginWithJwt(@Body body: RequestBody): BaseResponse<JsonElement>

    /**
     * 添加账号关联 - 接口网关处理
     */
    @POST("/api/user-center/relations")
    suspend fun addAccountRelativeWithJwt(@Body body: RequestBody): BaseResponse<Boolean>

    /**
     * 移除关联 - 接口网关处理
     */
    @DELETE
    suspend fun removeAccountRelativeWithJwt(@Url url: String): BaseResponse<Boolean>

    /**
     * 关联切换账号 - 接口网关处理
     */
    @POST("/api/user-center/tokens/switch")
    suspend fun switchAccountWithJwt(
        @Body body: RequestBody
    ): BaseResponse<JsonElement>

}

/*
 * Declares the Retrofit contract for the account feature's HTTP calls: each suspend method returns
 * a BaseResponse wrapping the decoded payload. Each method's annotation joins a service prefix
 * (UC_PRE, or CMS_PRE for one call) with a relative path from UrlConstantKt at compile time.
 * Request data reaches the server in three ways: a prebuilt RequestBody sent unchanged, a
 * PhoneAuthInfo bean handed to the Retrofit converter, or a query string. Per-call headers carry a
 * caller-supplied IP or device token, and static headers add SkipTokenRefresh to selected calls.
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
 * Every member overrides AccountService and only adds Retrofit annotations, so the proxy Retrofit
 * creates from this interface can be used wherever AccountService is expected.
 */
interface AccountServiceMoHeZi : AccountService {

    @GET("$UC_PRE$REQUEST_PHONE_INFO")
    override suspend fun requestPhoneInfo(): BaseResponse<PhoneInfo>

    @GET("$UC_PRE$ENCRYPTION_KEY")
    override suspend fun getEncryptionKey(): BaseResponse<EncryptionData>

    /**
     * The caller's IP goes in the tm-useragent-internetip header on every call; HTTP header names
     * are case-insensitive, so the lowercase spelling is as valid as the mixed-case TM-UserAgent
     * headers elsewhere. The static SkipTokenRefresh flag is added here but not to the two sibling
     * send-code calls below.
     */
    @Headers("TM-UserAgent-SkipTokenRefresh: true")
    @POST("$UC_PRE$PHONE_VERIFY_CODE")
    override suspend fun requestVerifyCode(
        @Body jsonString: RequestBody,
        @Header("tm-useragent-internetip") ip: String
    ): BaseResponse<Map<String, Any>>

    /**
     * Same body and IP header as requestVerifyCode, but a different path and no SkipTokenRefresh
     * flag.
     */
    @POST("$UC_PRE$PHONE_VERIFY_CODE_REQUIRE_LOGIN")
    override suspend fun requestVerifyCodeAfterLogin(
        @Body jsonString: RequestBody, @Header("tm-useragent-internetip") ip: String
    ): BaseResponse<Map<String, Any>>

    @POST("$UC_PRE$PHONE_VERIFY_CODE_BY_TOKEN")
    override suspend fun sendVerifyCodeByAuthToken(
        @Body jsonString: RequestBody, @Header("tm-useragent-internetip") ip: String
    ): BaseResponse<Map<String, Any>>

    @Headers("TM-UserAgent-SkipTokenRefresh: true")
    @POST("$UC_PRE$USER_LOGOUT")
    override suspend fun userLogout(): BaseResponse<Boolean>

    /**
     * The device token is passed per call in TM-UserAgent-TSecTuringDeviceToken; because the
     * parameter is a non-null String, callers must always supply a value.
     */
    @POST("$UC_PRE$ONE_KEY_LOGIN")
    override suspend fun oneKeyLogin(
        @Body jsonString: RequestBody, @Header("TM-UserAgent-TSecTuringDeviceToken") deviceToken: String
    ): BaseResponse<JsonElement>

    /**
     * Unlike the RequestBody methods, PhoneAuthInfo is a bean that Retrofit turns into the request
     * body through the converter registered on the Retrofit instance, so its serialized form
     * depends on that converter.
     */
    @POST("$UC_PRE$PHONE_LOGIN")
    override suspend fun phoneLogin(
        @Body loginInfo: PhoneAuthInfo, @Header("TM-UserAgent-TSecTuringDeviceToken") deviceToken: String
    ): BaseResponse<JsonElement>

    @POST("$UC_PRE$PHONE_LOGIN_ALI")
    override suspend fun phoneLoginALi(@Body jsonString: RequestBody): BaseResponse<JsonElement>

    @Headers("TM-UserAgent-SkipTokenRefresh: true", "TM-UserAgent-skipStdToastDialog: true")
    @POST("$UC_PRE$REFRESH_TOKEN")
    override suspend fun refreshToken(@Body jsonString: RequestBody): BaseResponse<UserPackInfo>

    @POST("$UC_PRE$UNBIND_ACCOUNT")
    override suspend fun unbindAccount(@Body jsonString: RequestBody): BaseResponse<UserPackInfo>

    @POST("$UC_PRE$BIND_PHONE")
    override suspend fun bindPhoneByCheckCode(@Body jsonString: RequestBody): BaseResponse<UserPackInfo>

    @POST("$UC_PRE$BIND_PHONE_OTHER")
    override suspend fun bindPhone(@Body loginInfo: PhoneAuthInfo): BaseResponse<UserPackInfo>

    @POST("$UC_PRE$BIND_PHONE_ALI")
    override suspend fun oneKeyBindPhoneALi(@Body jsonString: RequestBody): BaseResponse<UserPackInfo>

    @POST("$UC_PRE$CHANGE_PHONE")
    override suspend fun changePhone(@Body info: PhoneAuthInfo): BaseResponse<JsonElement>

    @GET("$UC_PRE$USER_LIST_RELATION")
    override suspend fun userListRelation(): BaseResponse<List<UserRelativeAccountItem>>

    @POST("$UC_PRE$SWITCH_ACCOUNT")
    override suspend fun switchAccount(@Body jsonString: RequestBody): BaseResponse<JsonElement>

    @POST("$UC_PRE$ADD_ACCOUNT_RELATIVE")
    override suspend fun addAccountRelative(@Body jsonString: RequestBody): BaseResponse<Boolean>

    @DELETE
    override suspend fun removeAccountRelativeWithJwt(@Url url: String): BaseResponse<Boolean>

    @POST("$UC_PRE$REMOVE_ACCOUNT_RELATIVE")
    override suspend fun removeAccountRelative(@Body jsonString: RequestBody): BaseResponse<Boolean>

    @GET("$UC_PRE$USER_CHECK_WAY")
    override suspend fun userCheckWay(): BaseResponse<ReceiveCodeFailedData>

    /**
     * The code is sent as the verifyCode query parameter, URL-encoded by Retrofit, on a GET with
     * no body.
     */
    @GET("$UC_PRE$PHONE_VERIFY")
    override suspend fun verifyAccount(@Query("verifyCode") code: String): BaseResponse<Any>

    @GET("$UC_PRE$ACCOUNT_MANAGER")
    override suspend fun accountManager(): BaseResponse<List<AccountManagerItem>>

    @GET("$UC_PRE$NATIONAL_CODE")
    @Headers("TM-UserAgent-SkipTokenRefresh: true")
    override suspend fun requestNationalCodes(): BaseResponse<List<NationalCodeInfo>>

    @POST("$UC_PRE$WECHAT_LOGIN")
    override suspend fun weChatLogin(
        @Body loginInfo: RequestBody, @Header("TM-UserAgent-TSecTuringDeviceToken") deviceToken: String
    ): BaseResponse<JsonElement>

    /**
     * Like userLogout, this is a POST with no body, so Retrofit sends an empty request body.
     */
    @POST("$UC_PRE$WECHAT_SDK_SIGNATURE")
    @Headers("TM-UserAgent-SkipTokenRefresh: true")
    override suspend fun getWeChatLoginSignature(): BaseResponse<WeChatSignatureInfo>

    @POST("$UC_PRE$WECHAT_CHECK")
    override suspend fun checkWeChat(@Body invitationCode: RequestBody): BaseResponse<Boolean>

    /**
     * This is the only call built on CMS_PRE rather than UC_PRE; grayKey becomes a query parameter
     * and the payload is a bare Int.
     */
    @GET("$CMS_PRE$MINNI_PROGRAM_GRAY")
    @Headers("TM-UserAgent-SkipTokenRefresh: true")
    override suspend fun getMiniProgramGray(@Query("grayKey") key: String): BaseResponse<Int>

    @GET("$UC_PRE$NEED_SHOW_AUTH_DIALOG")
    override suspend fun userTenant(): BaseResponse<AuthDialogInfo>

    @GET("$UC_PRE$MINI_PROGRAM_INFO")
    @Headers("TM-UserAgent-SkipTokenRefresh: true")
    override suspend fun miniProgramInfo(): BaseResponse<MiniProgramInfoData>

    @POST("$UC_PRE$MINI_PROGRAM_LOGIN")
    override suspend fun miniProgramLogin(
        @Body jsonString: RequestBody, @Header("TM-UserAgent-TSecTuringDeviceToken") deviceToken: String
    ): BaseResponse<MiniProgramLoginData>

    @POST("$UC_PRE$BIND_WECHAT")
    override suspend fun bindWeChat(@Body loginInfo: RequestBody): BaseResponse<UserPackInfo>

    @POST("$UC_PRE$BIND_WECHAT_WITHOUT_LOGIN")
    @Headers("TM-UserAgent-SkipTokenRefresh: true")
    override suspend fun bindWeChatWithoutLogin(@Body loginInfo: RequestBody): BaseResponse<UserPackInfo>

    @POST("$UC_PRE$CHANGE_WECHAT")
    override suspend fun changeWeChat(@Body jsonString: RequestBody): BaseResponse<JsonElement>

    /**
     * hwLoginWithJwt, phoneLoginWithJwt, oneKeyLoginWithJwt and weChatLoginWithJwt all POST to
     * USER_TOKEN with the same two headers, so on the wire they differ only by the body each
     * caller builds.
     */
    @Headers("TM-UserAgent-SkipTokenRefresh: true")
    @POST("$UC_PRE$USER_TOKEN")
    override suspend fun hwLoginWithJwt(
        @Body loginInfo: RequestBody, @Header("TM-UserAgent-TSecTuringDeviceToken") deviceToken: String
    ): BaseResponse<JsonElement>

    @POST("$UC_PRE$ADD_ACCOUNT_RELATIVE")
    override suspend fun addAccountRelativeWithJwt(@Body jsonString: RequestBody): BaseResponse<Boolean>

    @Headers("TM-UserAgent-SkipTokenRefresh: true")
    @POST("$UC_PRE$TOKEN_LOOP")
    override suspend fun miniProgramLoginWithJwt(@Body jsonString: RequestBody): BaseResponse<JsonElement>

    @POST("$UC_PRE$SWITCH_ACCOUNT")
    override suspend fun switchAccountWithJwt(@Body jsonString: RequestBody): BaseResponse<JsonElement>

    @Headers("TM-UserAgent-SkipTokenRefresh: true")
    @POST("$UC_PRE$USER_TOKEN")
    override suspend fun phoneLoginWithJwt(
        @Body jsonString: RequestBody, @Header("TM-UserAgent-TSecTuringDeviceToken") deviceToken: String
    ): BaseResponse<JsonElement>

    @Headers("TM-UserAgent-SkipTokenRefresh: true")
    @POST("$UC_PRE$USER_TOKEN")
    override suspend fun oneKeyLoginWithJwt(
        @Body loginInfo: RequestBody, @Header("TM-UserAgent-TSecTuringDeviceToken") deviceToken: String
    ): BaseResponse<JsonElement>

    @Headers("TM-UserAgent-SkipTokenRefresh: true")
    @POST("$UC_PRE$USER_TOKEN")
    override suspend fun weChatLoginWithJwt(
        @Body jsonString: RequestBody, @Header("TM-UserAgent-TSecTuringDeviceToken") deviceToken: String
    ): BaseResponse<JsonElement>
}

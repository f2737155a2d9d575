/*
 * Declares the Retrofit calls for sign-in, registration, phone and WeChat binding, and account
 * changes. Every method carries the same Domain-Name: JoJoUc header and returns an RxJava 2
 * Observable of BaseResponse. Calls that create or change an account take either a caller-built
 * RequestBody, which Retrofit sends unchanged, or a code or token as a query. weChatLogin is a
 * POST to a full URL passed through @Url, so its path comes entirely from the caller while the
 * header still applies.
 */
package cn.ralneza.jaltetro.android.common.repository.network.api

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.MobileInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.WeChatSignatureInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.login.AccountBindTipsInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.login.AreaCodeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.login.LoginResultInfo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UserCenterApiService {

    /**
     * 微信登录回调
     */
    @GET("/api/wechatAccount/portal/login")
    @Headers("Domain-Name: JoJoUc")
    fun login(@Query("code") weChatAuthCode: String): Observable<BaseResponse<UserPackInfo>>

    /**
     * 获取国家区号
     */
    @GET("/api/common/getNationalCodes")
    @Headers("Domain-Name: JoJoUc")
    fun getNationalCodes(): Observable<BaseResponse<List<AreaCodeInfo>>>

    /**
     * 主动获取用户离线或者由于什么原因清除的信息
     */
    @GET("/api/login/getLoginSummaryInfo")
    @Headers("Domain-Name: JoJoUc")
    fun getUserInfo(): Observable<BaseResponse<UserPackInfo>>

    /**
     * 手机号登录/密码登录/微信扫码（游客状态）
     */
    @POST("/api/mobile/login")
    @Headers("Domain-Name: JoJoUc")
    fun phoneLogin(@Body body: RequestBody): Observable<BaseResponse<LoginResultInfo>>

    /**
     * 微信登录
     */
    @POST
    @Headers("Domain-Name: JoJoUc")
    fun weChatLogin(@Url url: String): Observable<BaseResponse<LoginResultInfo>>

    /**
     * 获取微信登录签名
     */
    @GET("/api/wechatAccount/portal/getSdkSignature")
    @Headers("Domain-Name: JoJoUc")
    fun getWeChatLoginSignature(): Observable<BaseResponse<WeChatSignatureInfo>>

    @POST("/api/mobile/getCurrentUserMobileInfo")
    @Headers("Domain-Name: JoJoUc")
    fun getCurrentUserMobileInfo(): Observable<BaseResponse<MobileInfo>>

    /**
     * 发送验证码
     */
    @POST("/api/mobile/sendVerifyCode")
    @Headers("Domain-Name: JoJoUc")
    fun sendVerifyCode(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 微信授权登录+输入手机验证码完成注册
     */
    @POST("/api/wechat/bindByCheckCode")
    @Headers("Domain-Name: JoJoUc")
    fun bindByCheckCode(@Body body: RequestBody): Observable<BaseResponse<LoginResultInfo>>

    /**
     * 游客状态下点登录-验证手机号码接口
     */
    @GET("/api/login/verifyAccount")
    @Headers("Domain-Name: JoJoUc")
    fun verifyAccount(@Query("verifyCode") verifyCode: String): Observable<BaseResponse<Any>>

    /**
     * 游客状态下点登录-验证手机号码是否绑定
     */
    @POST("/api/login/isBindMobile")
    @Headers("Domain-Name: JoJoUc")
    fun isBindMobile(): Observable<BaseResponse<AccountBindTipsInfo>>

    /**
     * 完成注册-一个页面式输入手机号和验证码
     */
    @POST("/api/mobile/codeLogin")
    @Headers("Domain-Name: JoJoUc")
    fun oneKeyLogin(@Body body: RequestBody): Observable<BaseResponse<LoginResultInfo>>

    /**
     * 完成注册-微信授权登录+输入手机验证码完成注册
     */
    @POST("/api/wechat/bind")
    @Headers("Domain-Name: JoJoUc")
    fun weChatBind(@Body body: RequestBody): Observable<BaseResponse<LoginResultInfo>>

    /**
     * 三方账号升级到手机号账号
     */
    @POST("/api/wechat/upgradeBind")
    @Headers("Domain-Name: JoJoUc")
    fun upgradeBind(@Body body: RequestBody): Observable<BaseResponse<LoginResultInfo>>

    /**
     * 允许点击直接使用本机授权
     */
    @POST("/api/mobile/sendVerifyCodeByAuthToken")
    @Headers("Domain-Name: JoJoUc")
    fun sendVerifyCodeByAuthToken(): Observable<BaseResponse<Any>>

    /**
     * 完成注册-一个页面式输入手机号和验证码
     */
    @POST("/api/mobile/bind")
    @Headers("Domain-Name: JoJoUc")
    fun bindPhone(@Body body: RequestBody): Observable<BaseResponse<LoginResultInfo>>

    /**
     * 更换微信号
     */
    @POST("/api/login/changeWechat")
    @Headers("Domain-Name: JoJoUc")
    fun changeWeChat(@Body body: RequestBody): Observable<BaseResponse<LoginResultInfo>>


    /**
     * 三方账号通过验证码升级绑定手机号
     */
    @POST("/api/wechat/upgradeBindByCheckCode")
    @Headers("Domain-Name: JoJoUc")
    fun oneKeyBindPhone(@Body body: RequestBody): Observable<BaseResponse<LoginResultInfo>>

    /**
     * 更换手机号
     */
    @POST("/api/login/changeMobile")
    @Headers("Domain-Name: JoJoUc")
    fun changeMobile(@Body body: RequestBody): Observable<BaseResponse<LoginResultInfo>>

    /**
     * 获取账号信息(目前用于判断是否开启白名单的验证)
     */
    @GET("/api/admin/genWriteToken")
    @Headers("Domain-Name: JoJoUc")
    fun loginAudit(@Query("authKey") key: String,
                   @Query("packageName") packageName: String): Observable<BaseResponse<UserPackInfo>>

    /**
     * 获取登录汇总信息
     */
    @GET("/api/login/doLoginAndGetLoginSummaryInfo")
    @Headers("Domain-Name: JoJoUc")
    fun doLoginAndGetLoginSummaryInfo(@Query("token") token: String): Observable<BaseResponse<UserPackInfo>>
}

/*
 * Turns login JSON into the user-pack form and stores it through
 * UserInfoProviderProtocol.storeUserInfoJson. The save methods pick the summary part out of a
 * login payload and store it. replaceAuthInfoForJwtUser swaps in the tokens ProgressTokenHelper
 * holds. The two converters parse JWT login JSON with Gson into JwtNormalLoginData, build a
 * UserPackInfo through the private builders, and serialize it with nulls kept. Any conversion
 * failure goes to handleConversionException, which logs and rethrows, so a converter either
 * returns converted JSON or throws, never the input back. No state is kept between calls, and each
 * call builds its own Gson.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager

import android.util.Log

import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AccountAssociationInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AccountInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.JwtMobileInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.JwtNormalLoginData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserLoginInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
import cn.ralneza.jaltetro.android.client.feat.account.manager.ProgressTokenHelper

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException

import org.json.JSONObject

/**
 * 登录授权时用户信息保存、转换与统一处理方法
 */
object LoginAuthSaveUserInfo {
    /**
     * 保存用户信息到UserInfoProvider，兼容login和UserPackInfo
     * @param printTag 日志tag
     * @param userInfo 原始JSON字符串
     * @param login 是否为新login方法（默认false）
     * @return 转换后的 userPackInfo 字符串
     */
    fun saveUserInfo(printTag: String, userInfo: String, login: Boolean = false): String {
        // When login is false the input is stored and returned unchanged; only the login path
        // returns a different string.
        var convertUserPackInfo = userInfo
        if (!login) {
            Log.d(
                printTag,
                "save UserPackInfo  " +
                        UserInfoProviderProtocol.storeUserInfoJson(userInfo)
            )
        } else {

            // The JSONObject constructor throws on malformed input, and that is not caught here. A
            // missing key yields "{}", so an empty object is stored and returned; a nested object
            // yields its JSON text.
            convertUserPackInfo = JSONObject(userInfo).optString("userLoginSummaryInfo", "{}")

            Log.d(
                    printTag,
                    "save UserPackInfo  " +
                            UserInfoProviderProtocol.storeUserInfoJson(
                                    convertUserPackInfo
                            )
            )
        }
        return convertUserPackInfo
    }

    /**
     * Only userLoginSummaryInfo is re-serialized and stored; if the parse yields null or the
     * summary is absent nothing is stored. In every case that does not throw, the caller gets the
     * input string back untouched, and malformed JSON makes Gson throw uncaught.
     */
    fun saveUserInfoReturnOriginal(printTag: String, userInfo: String): String {

        val userLoginInfo = Gson().fromJson(userInfo, UserLoginInfo::class.java)
        userLoginInfo?.userLoginSummaryInfo?.let {
            val toJson = Gson().toJson(it)
            UserInfoProviderProtocol.storeUserInfoJson(toJson)
        }

        return userInfo
    }

    /**
     * 根据JWT token类型优化authInfo处理
     *
     * @param printTag 日志tag
     * @param userInfo 原始JSON数据
     * @return 处理后的 userInfo 字符串
     */
    fun replaceAuthInfoForJwtUser(printTag: String, userInfo: String): String {
        var finalUserInfo = userInfo

        // Non-JWT sessions skip all of this and get the input back as is.
        if (ProgressTokenHelper.isJwtToken()) {

            try {
                var modifiedUserInfo = userInfo
                val jsonObject = JSONObject(modifiedUserInfo)
                // put replaces the whole authInfo key, so any field of the server's authInfo other
                // than these three is dropped from the result.
                val newAuthInfo =
                        JSONObject().apply {
                            // 使用当前存储的authInfo
                            put("authToken", ProgressTokenHelper.getToken() ?: "")
                            put("refreshToken", ProgressTokenHelper.getRefreshToken())
                            put("authVersion", ProgressTokenHelper.getAuthVersion())
                        }
                jsonObject.put("authInfo", newAuthInfo)
                Log.d(printTag, "JWT用户非登录场景：使用当前存储的authInfo替换接口返回的authInfo")
                finalUserInfo = jsonObject.toString()
            } catch (e: Exception) {
                Log.e(printTag, "处理JWT用户authInfo替换时发生异常: ${e.message}")
                finalUserInfo = userInfo
            }
        }

        return finalUserInfo
    }

    /**
     * 将JWT普通登录响应完整转换为旧架构用户信息
     *
     * @param jwtNormalLoginResponse JWT普通登录响应的完整JSON字符串
     * @return 转换后的完整JSON字符串，包含bizToken、userLoginSummaryInfo和loginRiskCheckResult
     */
    fun convertJwtNormalLoginResponseToOldUserInfo(jwtNormalLoginResponse: String): String {
        return try {
            // 解析完整的JWT响应数据
            val jwtResponse =
                    Gson().fromJson(jwtNormalLoginResponse, JwtNormalLoginData::class.java)

            // 参数校验：确保必要字段不为空
            if (jwtResponse?.authInfo == null || jwtResponse.summaryInfo == null) {
                return formatUserLoginInfo(
                        bizToken = jwtResponse?.bizToken,
                        legacyUserPackInfo = null,
                        loginRiskCheckResult = jwtResponse?.loginRiskCheckResult
                )
            }

            val authInfo = jwtResponse.authInfo

            val authInfo_save =
                    JwtNormalLoginData(
                            bizToken = jwtResponse.bizToken,
                            authInfo = authInfo,
                            summaryInfo = jwtResponse.summaryInfo,
                            loginRiskCheckResult = jwtResponse.loginRiskCheckResult
                    )

            // 构建完整的UserPackInfo对象
            val userInfo = buildUserPackInfoFromJwtNormalLoginResponse(authInfo_save)

            // 格式化为最终字符串并返回
            formatUserLoginInfo(
                    bizToken = authInfo_save.bizToken,
                    legacyUserPackInfo = userInfo,
                    loginRiskCheckResult = authInfo_save.loginRiskCheckResult
            )
        } catch (e: Exception) {
            handleConversionException(e, jwtNormalLoginResponse)
        }
    }

    /**
     * 将JwtNormalLoginData转换为UserPackInfo字符串
     *
     * @param jwtNormalLoginData JWT普通登录数据的完整JSON字符串
     * @return 转换后的UserPackInfo字符串
     */
    fun convertJwtNormalLoginDataToUserPackInfoString(jwtNormalLoginData: String): String {
        // There is no precheck here: when summary, userInfo or authInfo is missing, the builder
        // returns null and Gson serializes that as the literal text null.
        return try {
            // 解析完整的JWT登录数据
            val jwtData = Gson().fromJson(jwtNormalLoginData, JwtNormalLoginData::class.java)

            // 构建完整的UserPackInfo对象
            val userPackInfo = buildUserPackInfoFromJwtNormalLoginResponse(jwtData)

            // 序列化为JSON字符串并返回，确保保留所有字段（包括null值）
            val result = Gson().newBuilder().serializeNulls().create().toJson(userPackInfo)
            AccountLogger.d("JwtDataConvert", "JWT数据转换为UserPackInfo成功")
            result
        } catch (e: Exception) {
            handleConversionException(e, jwtNormalLoginData)
        }
    }

    /**
     * 从jwt登录中直接获取到的数据，提取成UserPackInfo格式
     */
    private fun buildUserPackInfoFromJwtNormalLoginResponse(
            jwtData: JwtNormalLoginData
    ): UserPackInfo? {
        // All three of summaryInfo, userInfo and authInfo are required, and any one null makes the
        // whole pack null. userPointsInfo, bindInfo and relationAccounts are always null in the
        // result.
        val summaryInfo = jwtData.summaryInfo ?: return null

        val userInfo = processMobileInfo(summaryInfo.userInfo, summaryInfo.mobileInfo) ?: return null
        val authInfo = jwtData.authInfo ?: return null

        return UserPackInfo(
                authInfo = authInfo,
                babyInfo = summaryInfo.babyInfo,
                userPointsInfo = null,
                userInfo = userInfo,
                userExtInfo = summaryInfo.userExtInfo,
                accountAssociationInfo =
                        buildAccountAssociationInfoByJwtUserInfo(userInfo),
                bindInfo = null,
                relationAccounts = null,
                userTenantAuthResp = summaryInfo.userTenantAuthResp
        )
    }

    /**
     * Only masterUserId is carried over: the master summary holds just that id, with jojoId 0L and
     * all else null. subAccountMode negates isMasterAccount, so true gives false and null stays
     * null.
     */
    private fun buildAccountAssociationInfoByJwtUserInfo(
            jwtUserInfo: UserInfo?
    ): AccountAssociationInfo? {
        if (jwtUserInfo?.masterUserId == null) {
            return null
        }
        return AccountAssociationInfo(
                null,
                masterAccountInfo =
                        AccountInfo(
                                userSummaryInfo =
                                        UserInfo(
                                                id = jwtUserInfo.masterUserId,
                                                avatarUrl = null,
                                                nickName = null,
                                                userHashId = null,
                                                jojoId = 0L,
                                                pureMobile = null,
                                                hasMobile = null,
                                                nationalCode = null,
                                                gradeDesc = null,
                                                regionCode = null,
                                                isMasterAccount = null,
                                                masterUserId = null
                                        )
                        ),
                subAccountMode = jwtUserInfo.isMasterAccount?.not()
        )
    }

    /**
     * 处理手机号信息优先级逻辑
     */
    private fun processMobileInfo(
            userInfo: UserInfo?,
            mobileInfo: JwtMobileInfo?
    ): UserInfo? {

        // The passed userInfo is changed in place, and it is the same object held by summaryInfo,
        // so the parsed data changes too.
        if (userInfo == null) return null

        // 应用手机号信息到userInfo
        mobileInfo?.nationalCode?.let { nationalCode -> userInfo?.nationalCode = nationalCode }

        mobileInfo?.mobile?.let { mobile -> userInfo?.pureMobile = mobile }

        return userInfo
    }

    /**
     * 格式化为最终字符串并返回
     */
    private fun formatUserLoginInfo(
            bizToken: String?,
            legacyUserPackInfo: UserPackInfo?,
            loginRiskCheckResult: JsonElement?
    ): String {
        // 构建完整的UserLoginInfo对象
        val userLoginInfo =
                UserLoginInfo(
                        userLoginSummaryInfo = legacyUserPackInfo,
                        bizToken = bizToken,
                        loginRiskCheckResult = loginRiskCheckResult
                )

        // 序列化为JSON字符串并返回，确保保留所有字段（包括null值）
        val result = Gson().newBuilder().serializeNulls().create().toJson(userLoginInfo)

        // This log is reached on the null-summary path as well, so it does not by itself mean a
        // pack was built.
        AccountLogger.d("JwtDataConvert", "JWT数据结构转换成功")
        return result
    }

    /**
     * 统一异常处理 - 根据异常类型记录日志后抛出
     */
    private fun handleConversionException(e: Exception, jwtResponseJson: String): String {
        // JsonSyntaxException is a subclass of JsonParseException, so it must be tested first or
        // syntax errors would get the parse label.
        val errorMessage =
                when (e) {
                    is JsonSyntaxException -> "JSON语法错误: ${e.message}"
                    is JsonParseException -> "JSON解析错误: ${e.message}"
                    is IllegalArgumentException -> "参数错误: ${e.message}"
                    is IllegalStateException ->
                            if (e.message?.contains("JsonNull") == true) {
                                "JsonNull错误: 尝试从null JSON元素获取值 - ${e.message}"
                            } else {
                                "状态异常: ${e.message}"
                            }
                    is NullPointerException -> "空指针异常: ${e.message}"
                    else -> "未知异常: ${e.javaClass.simpleName} - ${e.message}"
                }

        AccountLogger.e("JwtDataConvert", "JWT数据结构转换失败: $errorMessage")
        // 原始数据含登录凭证，只记录长度
        AccountLogger.e("JwtDataConvert", "原始JSON数据长度: ${jwtResponseJson.length}")

        // The top five stack frames are logged for any IllegalStateException, or for an exception
        // of any type whose message mentions JsonNull.
        if (e.message?.contains("JsonNull") == true || e is IllegalStateException) {
            AccountLogger.e(
                    "JwtDataConvert",
                    "堆栈信息: ${e.stackTrace.take(5).joinToString("\n")}"
            )
        }

        // The method always throws, with the original exception kept as the cause; its String
        // return type only lets the catch branches of the converters use it as their value.
        throw RuntimeException("JWT数据结构转换失败: $errorMessage", e)
    }
}

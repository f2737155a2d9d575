/*
 * Wraps the Shan Yan one-key login SDK behind callback methods that each first make sure the SDK
 * is initialised, then make one SDK request and turn its code and raw text into a small result
 * object. init must run first so the context and app id are stored. The initialised flag is shared
 * by every request, so the SDK init call is repeated on each request until one init succeeds. The
 * phone-info and token requests judge success by different SDK codes.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.utils

import android.content.Context

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.onekey.bean.PhoneNumberInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.ShanYanOneKeyCoreImpl
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.bean.ShanYanPhoneRequestInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.bean.ShanYanTokenRequestInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.util.handleException

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.google.gson.Gson

/**
 * 描述：闪验SDK内部帮助类
 *
 *  @Description:对N多闪验闪验SDk的请求分发到这个地方统一实现
 *
 */
internal object ShanYanInternalHelper {
    //闪验超时时间设置
    private const val TIME_OUT = 6
    /**
     * Success code for the token request made through loginAuth.
     */
    private const val CODE_1000 = 1000
    /**
     * Success code for both the SDK init and the phone-info request.
     */
    private const val CODE_1022 = 1022

    //应用上下文
    private var applicationContext: Context? = null

    //是否执行过闪验初始化
    private var hasInitShanYan: Boolean = false
    /**
     * Stored by init and handed to the SDK init on the first request, so it must be set before any
     * request is made.
     */
    private var appId: String? = null


    fun init(context: Context, appId: String) {
        this.applicationContext = context.applicationContext
        this.appId = appId
    }


    /**
     * Calls back true at once when already initialised; otherwise it passes through the SDK's init
     * outcome together with the SDK's result text.
     */
    @Synchronized
    private fun checkShanYanInit(callback: (success: Boolean, result: String?) -> Unit) {
        // The flag stays false after a failed init, so the next request tries the SDK init again.
        if (!hasInitShanYan) {
            OneKeyLoginManager.getInstance()
                .init(
                    ShanYanOneKeyCoreImpl.application!!, appId
                ) { code, result ->
                    if (CODE_1022 == code) {
                        hasInitShanYan = true
                        callback.invoke(true, result)
                    } else {
                        callback.invoke(false, result)
                        AccountLogger.e(":创蓝闪验", "初始化异常 错误码：" + code + " result " + result)

                    }
                }

            //设置预取号超时时间
            OneKeyLoginManager.getInstance().setTimeOutForPreLogin(TIME_OUT)

        } else {
            // Already initialised: reports success with an empty result text and does not call the
            // SDK again.
            callback.invoke(true, "")
        }
    }


    /***
     * @获取手机号码信息<br/>
     *
     * */
    fun getPhoneInfo(callback: (requestInfo: ShanYanPhoneRequestInfo) -> Unit) {
        // An init failure is passed on as a failed request whose text is the init result and whose
        // info is null.
        checkShanYanInit { isOk, result ->
            if (!isOk) {
                callback.invoke(
                    ShanYanPhoneRequestInfo(status = isOk, originString = result, phoneInfo = null)
                )
            } else {
                OneKeyLoginManager.getInstance()
                    .getPhoneInfo { code, result ->
                        var success = false
                        var finnalInfo: PhoneNumberInfo? = null
                        // Only code 1022 counts as success; any other code gives status false and
                        // keeps the raw text for error reporting.
                        if (code == CODE_1022) {
                            success = true
                            // Gson maps the raw JSON onto PhoneNumberInfo; a null result string
                            // gives null info even though status is true.
                            finnalInfo = Gson().fromJson(result, PhoneNumberInfo::class.java)
                        }
                        callback.invoke(
                            ShanYanPhoneRequestInfo(
                                status = success,
                                originString = result,
                                phoneInfo = finnalInfo
                            )
                        )
                    }
            }
        }
    }

    /***
     * @获取一键登录token<br/>
     * */
    fun getToken(callback: (requestInfo: ShanYanTokenRequestInfo) -> Unit) {
        checkShanYanInit { isOk, result ->
            if (!isOk) {
                callback.invoke(
                    ShanYanTokenRequestInfo(status = isOk, originString = result, token = null)
                )
            } else {
                // An exception thrown by the loginAuth call is reported through the same callback
                // as a failed result that carries the exception message.
                try {
                    OneKeyLoginManager.getInstance()
                        .loginAuth { code, result ->
                            var token:String? = null
                            var success = false
                            // Example: code 1000 with {"token":"abc"} gives status true and token
                            // abc. Code 1000 without a string token field gives token "" and
                            // status false. Any other code leaves the token null.
                            if (code == CODE_1000) {
                                val resultMap = Gson().fromJson(result, Map::class.java)
                                val resultToken = resultMap["token"] as? String ?: ""
                                token = resultToken
                                success = resultToken.isNotEmpty()
                            }
                            callback.invoke(
                                ShanYanTokenRequestInfo(
                                    status = success,
                                    originString = result,
                                    token = token
                                )
                            )
                        }
                }catch (e:Exception){
                    e.handleException()
                    callback.invoke(
                        ShanYanTokenRequestInfo(
                            status = false,
                            originString = e.message,
                            token = null
                        )
                    )
                }

            }
        }

    }


    /**
     * Asks the SDK for the carrier type of the given context; this call skips the init check.
     */
    fun getCurrentCarrierName(context: Context):String{
        return OneKeyLoginManager.getInstance()
            .getOperatorType(context)
    }
}

/*
 * Backs an environment-switch screen. It keeps the chosen API environment, mini program
 * environment and gray lane in LiveData, and fetches gray switch data from a fixed URL. It writes
 * the choices into EnvironmentStorage.me, then calls AddSwitcherUtil.clearUserInfoAndKillSelf. It
 * also logs in by user id through the client and callback registered on
 * EnvironmentSwitcherManager. Gray data is saved only when load has already delivered
 * graySwitchInfo before submit runs. The userLogin method needs the manager to be set up first.
 */
package cn.ralneza.jaltetro.android.common.environment.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.ralneza.jaltetro.android.common.environment.DebugEnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.environment.EnvironmentSwitcherManager
import cn.ralneza.jaltetro.android.common.environment.bean.GrayInfo
import cn.ralneza.jaltetro.android.common.environment.bean.GraySwitchInfo
import cn.ralneza.jaltetro.android.common.environment.bean.UserLoginCallBack
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.environment.utils.AddSwitcherUtil

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParser

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class EnvironmentSwitcherViewModel : ViewModel() {

    /**
     * Built lazily on first use. Only loadGrayData uses it; userLogin uses the manager's client
     * instead.
     */
    private val okHttpClient by lazy {
        OkHttpClient.Builder().build()
    }

    /**
     * 接口 环境
     */
    val apiEnvironment = MutableLiveData<String>()

    /**
     * 小程序 环境
     */
    val miniProgramEnvironment = MutableLiveData<String>()

    /**
     * 灰度环境
     */
    val grayEnvironment = MutableLiveData<GrayInfo>()

    /**
     * 灰度环境
     */
    val graySwitchInfo = MutableLiveData<GraySwitchInfo>()

    /**
     * 异常提示
     */
    val userLoginException = MutableLiveData<String>()

    /**
     * 加载灰度数据
     */
    fun load() {
        // OkHttp runs its callbacks on a background thread, so the result is sent with postValue
        // rather than setValue.
        loadGrayData(success = {
            graySwitchInfo.postValue(it)
        }, fail = {
            ToastUtils.showLong("get gray info fail " + it)
        })
    }

    /**
     * 点击提交
     */
    fun submit() {
        val apiEnvironment = apiEnvironment.value
        val miniProgramEnvironment = miniProgramEnvironment.value
        // Both selections must be non-empty. An early return leaves EnvironmentStorage untouched.
        if (apiEnvironment.isNullOrEmpty()) {
            ToastUtils.showLong("please choose api environment")
            return
        }
        if (miniProgramEnvironment.isNullOrEmpty()) {
            ToastUtils.showLong("please choose mini program environment")
            return
        }
        // Gray data is stored only when the fetched info and a chosen lane both exist. For
        // example, if load failed, graySwitchInfo is null, so the API and mini program values are
        // still saved but the stored gray info is left as it was.
        val grayAndApiInfo = graySwitchInfo.value
        val grayInfo = grayEnvironment.value
        EnvironmentStorage.me.environment = apiEnvironment
        EnvironmentStorage.me.miniApiEnvironment = miniProgramEnvironment
        if (grayAndApiInfo != null && grayInfo != null) {
            // This replaces the whole lane list with the single chosen lane. It changes the object
            // the LiveData holds before storing it.
            grayAndApiInfo.grayLaneRuleList = listOf(grayInfo)
            EnvironmentStorage.me.grayInfo = grayAndApiInfo
        }

        ToastUtils.showLong("apply success and reboot soon")

        // Runs only after all the storage writes above.
        AddSwitcherUtil.clearUserInfoAndKillSelf()

    }

    /**
     * 请求灰度数据
     */
    private fun loadGrayData(success: (GraySwitchInfo) -> Unit, fail: (String) -> Unit) {
        // The fixed GRAY_INFO_URL does not depend on the currently selected environment.
        val request = Request.Builder().url(GRAY_INFO_URL).build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                fail(e.message ?: "message is null")
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx reply closes the body and reports the HTTP status message.
                if (!response.isSuccessful) {
                    response.close()
                    fail(response.message)
                    return
                }
                try {
                    // A non-object body, a missing "code" or a null body all throw here. The catch
                    // below turns each into fail.
                    val jsonObject = JsonParser.parseString(response2String(response)).asJsonObject
                    val code = jsonObject.getAsJsonPrimitive("code").asString
                    // A value such as "ERROR" is reported as "get gray fail ERROR".
                    if (code != "SUCCESS") {
                        fail("get gray fail $code")
                        return
                    }
                    val data = jsonObject.getAsJsonObject("data")
                    // The "data" object is turned back into a JSON string so GsonUtils can map it
                    // onto GraySwitchInfo.
                    val grayEntity = GsonUtils.fromJson(data.toString(), GraySwitchInfo::class.java)
                    success.invoke(grayEntity)
                } catch (e: Exception) {
                    fail(e.message ?: "message is null")
                }
            }
        })
    }

    @Throws(IOException::class)
    private fun response2String(response: Response): String {
        // OkHttp's string() reads the whole body and closes it. A null body becomes an
        // IOException, which the caller's catch handles.
        return response.body?.string() ?: throw IOException("response body is null")
    }

    /**
     * 用户登录
     * @param uid 用户id
     */
    fun userLogin(uid: String) {
        val okHttpClient = EnvironmentSwitcherManager.okHttpClient
        val userLoginCallBack = EnvironmentSwitcherManager.userLoginCallBack
        // Either missing value means the manager was not set up. The error is posted to
        // userLoginException instead of throwing.
        if (okHttpClient == null || userLoginCallBack == null) {
            userLoginException.postValue("you must int EnvironmentSwitcherManager first")
            return
        }
        realUserLogin(okHttpClient, userLoginCallBack, uid)
    }

    private fun realUserLogin(
        okHttpClient: OkHttpClient,
        userLoginCallBack: UserLoginCallBack,
        uid: String
    ) {
        val url = DebugEnvironmentSwitcher.uCApiUrl() + USER_LOGIN_URL + "?userId=${uid}"
        okHttpClient.newCall(Request.Builder().url(url).get().build())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // e.message can be null, and it is posted as is.
                    userLoginException.postValue(e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        userLoginException.postValue("err code:${response.code}")
                        return
                    }
                    val responseString = response.body?.string()
                    if (responseString == null) {
                        userLoginException.postValue("body is null")
                        return
                    }
                    val data: String
                    // The checks run in order: status must be the int 200, then info must be
                    // "success", then data is read. A missing key or wrong type throws
                    // JSONException, and its message is posted.
                    try {
                        val jsonObject = JSONObject(responseString)
                        val status = jsonObject.getInt("status")
                        if (status != 200) {
                            userLoginException.postValue("status is $status")
                            return
                        }
                        val info = jsonObject.getString("info")
                        if (info != "success") {
                            userLoginException.postValue("info is $info")
                            return
                        }
                        data = jsonObject.getString("data")
                    } catch (e: JSONException) {
                        userLoginException.postValue(e.message)
                        return
                    }
                    // Only non-blank data reaches loginSuccess, which is called on OkHttp's
                    // background thread.
                    if (data.isBlank()) {
                        userLoginException.postValue("data  is blank")
                        return
                    }
                    userLoginCallBack.loginSuccess(data)
                }

            })
    }

    /**
     * The gray URL is absolute. USER_LOGIN_URL is a path appended to the environment's base URL.
     */
    companion object {
        /**
         * 请求灰度数据的地址
         */
        const val GRAY_INFO_URL = "https://gray.service.example/api/ds/gray/laneList"

        /**
         * 请求登录
         */
        const val USER_LOGIN_URL = "/api/user-center/portal/appLoginByUserId"

    }
}

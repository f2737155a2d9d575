/*
 * Wraps a Retrofit FlawlessService and exposes RxJava calls for the account check, bug uploads,
 * user info and the bug list. Each call passes its Observable<BaseResponse<T>> through dispatch.
 * Dispatch shows server actions and error toasts, turns non-success responses or null data into
 * ServerError, and logs out on malformed JSON. Only accountVerify subscribes on IO and observes on
 * the main thread; the other calls leave scheduling to the caller. Callers then consume results
 * with the start extension in RemoteRepositoryKt, which unwraps ServerError for the failure
 * callback.
 */
package cn.ralneza.jaltetro.android.common.flawless.network

import cn.ralneza.jaltetro.android.common.flawless.Flawless
import cn.ralneza.jaltetro.android.common.flawless.network.api.FlawlessService
import cn.ralneza.jaltetro.android.common.flawless.network.api.baseUrl
import cn.ralneza.jaltetro.android.common.flawless.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.common.flawless.network.bean.BugListProduction
import cn.ralneza.jaltetro.android.common.flawless.network.bean.OperationError
import cn.ralneza.jaltetro.android.common.flawless.network.bean.StepBug
import cn.ralneza.jaltetro.android.common.flawless.network.bean.UploadBugBean
import cn.ralneza.jaltetro.android.common.flawless.util.AccountUtil
import cn.ralneza.jaltetro.android.common.flawless.util.ToastUtil
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonParser
import com.google.gson.stream.MalformedJsonException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RemoteRepository private constructor(private var okHttpClient: OkHttpClient?) {
    private var service: FlawlessService? = null

    companion object {
        private var instance: RemoteRepository? = null

        /**
         * Uses the stored instance when it is set; otherwise it builds a repository on
         * Flawless.httpClient.
         */
        fun me(): RemoteRepository = instance ?: RemoteRepository(Flawless.httpClient)
    }

    private fun getApi(): FlawlessService {
        if (service == null) {
            // Builds the service on first use; if the constructor got a null client, a default
            // OkHttpClient is used.
            service = buildRetrofit(okHttpClient ?: OkHttpClient.Builder().build()).create(FlawlessService::class.java)
        }
        return service!!
    }

    /**
     * The RxJava2 adapter lets service methods return Observables, and the Gson converter parses
     * bodies into BaseResponse.
     */
    private fun buildRetrofit(client: OkHttpClient) = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * ** IO线程转换
     */
    private fun <T> Observable<T>.ioToMain() = this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())!!

    /**
     * ** Service操作分发
     */
    private fun <T> Observable<BaseResponse<T>>.dispatch() = this.map { baseResponse ->
        if (baseResponse.actionData != null && !baseResponse.actionData.isJsonNull) {
            // The action toast needs actionData that is present and not JSON null, and also a
            // non-empty action.
            if (!baseResponse.action.isNullOrEmpty()) {
                ToastUtil.showServerAction(baseResponse.action, baseResponse.actionData)
            }
        }

        // The toast does not stop the failure path. With code null and status "ERROR", the next
        // map still throws ServerError 10011.
        if (baseResponse.status == OA_ERROR_CODE && !baseResponse.errorMsg.isNullOrEmpty()) {
            ToastUtil.showToast(baseResponse.errorMsg)
        }

        baseResponse
    }.map { baseResponse ->
        if (baseResponse.code?.equals(SUCCESS_CODE) != true && baseResponse.status?.equals(OA_SUCCESS_CODE) != true) {
            if (!baseResponse.action.isNullOrBlank()) {
                val msg = baseResponse.message ?: baseResponse.subMessage ?: "Unknown error!"
                // A failure with a non-blank action gets 10000 instead of 10011. The message falls
                // back to subMessage, then to fixed text.
                throw ServerError(OperationError(10000, msg))
            }
            throw ServerError(OperationError(10011, baseResponse.message ?: baseResponse.subMessage ?: "Server error!"))
        }

        // Even a successful response fails with 10011 when data is null.
        baseResponse.data ?: throw ServerError(OperationError(10011, "Server returned null data!"))
    }.doOnError {

        // doOnError only observes the error, so it still reaches the subscriber after the logout.
        if (it is MalformedJsonException) {
            AccountUtil.loginOut()
        }
    }

    /**
     * ** 账号联通性测试
     */
    fun accountVerify(mail: String) = getApi().accountVerify(mail).ioToMain().dispatch()

    /**
     * ** 上传Bug标签数据
     */
    fun uploadStepBugTag(stepBug: StepBug) = getApi().uploadStepBugTag(stepBug.toJsonRequestBody()).dispatch()

    /**
     * ** 上传Bug数据
     */
    fun stepBugBatchUpload(data: UploadBugBean) = getApi().stepBugBatchUpload(data.toJsonRequestBody()).dispatch()

    /**
     * ** 获取登陆用户信息
     */
    fun getUserInfo(url: String) = getApi().getOAUserInfo(url).dispatch().map { it.user }


    /**
     * ** 获取Bug列表数据
     */
    fun getBugListProductionContent(courseKey: String?, lessonKey: String?, stepId: Int?, stepName: String?): Observable<BugListProduction> {
        return getApi().getBugListProductionContent(courseKey, lessonKey, stepId, stepName).dispatch()
    }

    /**
     * Carries no message of its own, so start tells it apart from other errors by its type.
     */
    class ServerError(val error: OperationError) : Exception()

    private class ResponseDataMapper(val lessonKey: String) : Function<Response<ResponseBody>, String> {
        override fun apply(response: Response<ResponseBody>): String {
            // string() consumes the body, so it is read once here. A null body gives "".
            val bodyString = response.body()?.string() ?: ""
            LogUtils.e("========type===" + response.body()?.contentType()?.subtype)
            // Both branches only log, with different prefixes. The body string is returned either
            // way.
            if (response.isSuccessful && isJsonString(bodyString)) {
                LogUtils.e("============$bodyString")
            } else {
                LogUtils.e("======xx======$bodyString")
            }
            return bodyString
        }

        /**
         * Returns true only for a JSON object or array. Primitives, the null literal and input
         * that fails to parse all give false.
         */
        private fun isJsonString(value: String): Boolean {
            try {
                val jsonElement = JsonParser().parse(value)
                if (jsonElement == null) {
                    return false
                } else {
                    if (jsonElement.isJsonObject || jsonElement.isJsonArray) {
                        return true
                    }
                }
            } catch (exception: Exception) {
            }

            return false
        }
    }
}

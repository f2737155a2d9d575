/*
 * Runs the actions attached to a button, looking each one up by its type (a bucket name) and its
 * data.method in a BtnActionHandlerRegister. At init the object registers default GET and POST
 * handlers in the http bucket. A caller may pass its own register, which is consulted first.
 * handleBtnClickSerial chains the actions so that each one starts only after the previous one
 * reports success, while handleBtnClickNoResult starts them all without waiting.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui

import android.net.Uri
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.BtnActionInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.BtnInfo
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.BtnActionHandlerRegister.Companion.METHOD_GET
import cn.ralneza.jaltetro.android.client.feat.account.ui.BtnActionHandlerRegister.Companion.METHOD_POST
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Future

object BtnActionHandler {

    /**
     * This default register is shared by every caller, and because it is a var, replacing it also
     * drops the GET and POST handlers installed below.
     */
    var btnActionHandlerRegister: BtnActionHandlerRegister = BtnActionHandlerRegister()

    init {
        // The GET handler decodes data.params as a JSON string-to-string map and moves it into the
        // URL query, and any success payload is dropped so that only true reaches the callback.
        btnActionHandlerRegister.registerHttpBucket(FunctionInfo(METHOD_GET),object :IFunctionActionInvoke{
            override fun actionSerial(actionInfo: BtnActionInfo, resultCallBack: ((Boolean) -> Unit)?) {
                val success: (Any?) -> Unit = { resultCallBack?.invoke(true) }
                val failed: (OperationError?) -> Unit = { resultCallBack?.invoke(false) }
                val params : Map<String,String> = Gson().fromJson(actionInfo.data?.params,object :TypeToken<Map<String,String>>(){}.type) ?: emptyMap()
                val url = actionInfo.data?.url ?: ""
                val builder = Uri.parse(url).buildUpon()
                // Entries with an empty key or with a null or empty value are skipped, so url u
                // with params {"a":"1","b":""} is requested as u?a=1.
                for (key in params.entries) {
                    if (key.key.isNotEmpty() && !key.value.isNullOrEmpty()) {
                        builder.appendQueryParameter(key.key,key.value)
                    }
                }
                AccountCoreManager.me.modelGet(builder.build().toString() ?: "", success , failed)
            }

            override fun actionParallel(actionInfo: BtnActionInfo): Future<Boolean>? {
                return null
            }
        })

        // The POST handler passes the decoded map whole as the request parameters, without
        // filtering it.
        btnActionHandlerRegister.registerHttpBucket(FunctionInfo(METHOD_POST),object :IFunctionActionInvoke{
            override fun actionSerial(actionInfo: BtnActionInfo, resultCallBack: ((Boolean) -> Unit)?) {
                val success: (Any?) -> Unit = { resultCallBack?.invoke(true) }
                val failed: (OperationError?) -> Unit = { resultCallBack?.invoke(false) }
                val params : Map<String,String>? = Gson().fromJson(actionInfo.data?.params,object :TypeToken<Map<String,String>>(){}.type)
                AccountCoreManager.me.modelPost(actionInfo.data?.url ?: "",params, success , failed)
            }
            override fun actionParallel(actionInfo: BtnActionInfo): Future<Boolean>? {
                return null
            }
        })
    }

    /**
     * This looks only in the default register and discards any thrown exception, so the caller
     * gets no result.
     */
    fun btnActionParallel(actionInfo: BtnActionInfo) {
        runCatching {
            btnActionHandlerRegister.getFunction(actionInfo.type, actionInfo.data?.method)?.actionSerial(actionInfo)
        }
    }

    /**
     * 处理按钮点击事件--串行
     * 带返回result
     */
    fun handleBtnClickSerial(
        btnInfo: BtnInfo?,
        clickHandler: BtnActionHandlerRegister? = null,
        resultCallBack: (Boolean) -> Unit
    ) {
        nextAction(0, btnInfo?.actions, clickHandler, resultCallBack)
    }

    /**
     * 串行action实现
     */
    private fun nextAction(
        startIndex: Int,
        action: List<BtnActionInfo>?,
        clickHandler: BtnActionHandlerRegister? = null,
        resultCallBack: (Boolean) -> Unit
    ) {
        // Passing the last index means every action succeeded, and a null or empty list also
        // counts as success.
        if (null == action || action.isEmpty() || startIndex >= action.size) {
            //串行结束
            resultCallBack(true)
            return
        }
        //执行单个action
        btnActionSerial(action[startIndex], clickHandler) { success ->
            //成功则继续下一个action，失败则结束
            if (success) {
                // The recursion runs inside the callback, so the next action starts only once the
                // current one reports; with three actions where the second reports false, the
                // third never runs and the result is false.
                nextAction(startIndex + 1, action, clickHandler, resultCallBack)
            } else {
                resultCallBack(false)
            }
        }
    }

    /**
     * 处理按钮点击事件--异步
     * 不带返回result
     */
    fun handleBtnClickNoResult(btnInfo: BtnInfo?, clickHandler: BtnActionHandlerRegister? = null) {
        // Actions are started one after another without reading their results, so a failing action
        // does not stop the later ones.
        btnInfo?.actions?.let {
            for (actionInfo in it) {
                btnActionSerial(actionInfo,clickHandler)
            }
        }
    }

    /**
     * 串行--跟parallelAction需要结合返回status（成功or失败），来确定是否继续执行action
     * 带返回result
     */
    private fun btnActionSerial(actionInfo: BtnActionInfo, clickHandler: BtnActionHandlerRegister? = null, resultCallBack: ((Boolean) -> Unit)? = null) {
        // If neither register has a matching handler, the result is false, and an exception thrown
        // while dispatching is caught and also reported as false.
        runCatching {
            //外部点击事件>内部function>异常
            (clickHandler?.getFunction(actionInfo.type, actionInfo.data?.method) ?: btnActionHandlerRegister.getFunction(actionInfo.type, actionInfo.data?.method))?.actionSerial(actionInfo, resultCallBack)
            ?: resultCallBack?.invoke(false)
        }.onFailure {
            resultCallBack?.invoke(false)
        }
    }

}

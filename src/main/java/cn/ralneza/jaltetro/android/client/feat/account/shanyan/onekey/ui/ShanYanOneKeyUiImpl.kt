/*
 * Starts the one-key login and one-key phone-binding screens once an environment check has
 * succeeded. Both show methods call checkAliEvn with the argument 2. They open an activity only
 * when the result has status true and its otherData is a PhoneNumberInfo. In every other case,
 * including a failed check, they report false through lunchCallBack. The login path also reads an
 * optional gray configuration before opening OneKeyLoginActivity and sends an "ExecuteLogin"
 * sensor event. load and unLoad add and remove both activities from ScreenOrientationUtils'
 * filter, so they are meant to be called as a pair.
 */
package cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui

import android.os.ResultReceiver
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.onekey.bean.PhoneNumberInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.OneKeyEnvData
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.activity.OneKeyLoginActivity
import cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.activity.PhoneBindActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.onekey.IOneKeyUi
import cn.ralneza.jaltetro.android.client.feat.account.ui.screen.ScreenOrientationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONObject

internal class ShanYanOneKeyUiImpl : IOneKeyUi {

    private val mainScope = CoroutineScope(Dispatchers.Main + Job())

    override fun load() {
        // Registers both activities launched by this class; unLoad removes the same two, so the
        // lists stay in step.
        ScreenOrientationUtils.registerFilterActivity(OneKeyLoginActivity::class.java)
        ScreenOrientationUtils.registerFilterActivity(PhoneBindActivity::class.java)
    }

    override fun unLoad() {
        ScreenOrientationUtils.unregisterFilterActivity(OneKeyLoginActivity::class.java)
        ScreenOrientationUtils.unregisterFilterActivity(PhoneBindActivity::class.java)
    }

    override fun showOneKeyLoginUi(
        context: FragmentActivity,
        configuration: AccountConfiguration,
        accountSdkCallback: ResultReceiver?,
        lunchCallBack: (Result: Boolean) -> Unit
    ) {
        // The callback owner here is AccountCoreManager.longTimeOwner, while showOneKeyBindUi
        // passes the activity itself.
        AccountCoreManager.me.checkAliEvn(2, object : OperationCallBack<OneKeyEnvData>(AccountCoreManager.longTimeOwner) {
            override fun onOperateSucceed(data: OneKeyEnvData) {
                // The lambda passed to decideIsOneKeyLogin captures this var. No branch reassigns
                // it after the call, so the lambda reports true.
                var lunchResult: Boolean
                val otherData = data.otherData
                if (data.status && otherData is PhoneNumberInfo) {
                    lunchResult = true
                    decideIsOneKeyLogin(
                        context,
                        otherData,
                        configuration,
                        accountSdkCallback
                    ) {
                        lunchCallBack(lunchResult)
                    }
                } else {
                    lunchResult = false
                    lunchCallBack(lunchResult)
                }
                // This runs whether or not sensorCallback is set. The sensor event is built right
                // after decideIsOneKeyLogin returns, which can be before lunchCallBack fires if
                // the gray lookup finishes later.
                val oneKeyStartTimeAndReset = AccountManager.me.getOneKeyStartTimeAndReset()
                AccountManager.me.sensorCallback?.let {
                    val otherData = JSONObject()
                    otherData.put("business_type", "launch_one_key_shanyan")
                    otherData.put("is_success", lunchResult)
                    if (!lunchResult) {
                        // fail_reason is written only on failure. A null originString is sent as
                        // an empty string.
                        otherData.put("fail_reason", data.originString ?: "")
                    }
                    // used_time is sent only when a start time exists. For example, a start of
                    // 10000 and an elapsedRealtime of 10450 give "450".
                    if (oneKeyStartTimeAndReset != null) {
                        otherData.put(
                            "used_time",
                            (SystemClock.elapsedRealtime() - oneKeyStartTimeAndReset).toString()
                        )
                    }
                    it.event("ExecuteLogin", otherData)
                }
            }

            // The failure path sends the event before calling lunchCallBack(false), which is the
            // reverse of the success path's order.
            override fun onOperateFailed(error: OperationError) {
                val oneKeyStartTimeAndReset = AccountManager.me.getOneKeyStartTimeAndReset()
                AccountManager.me.sensorCallback?.let {
                    val otherData = JSONObject()
                    otherData.put("business_type", "launch_one_key_shanyan")
                    otherData.put("is_success", false)
                    otherData.put("fail_reason", error.message)
                    if (oneKeyStartTimeAndReset != null) {
                        otherData.put(
                            "used_time",
                            (SystemClock.elapsedRealtime() - oneKeyStartTimeAndReset).toString()
                        )
                    }
                    it.event("ExecuteLogin", otherData)
                }
                lunchCallBack(false)
            }
        })
    }

    /**
     * Every branch opens OneKeyLoginActivity and then calls finishCallback. The branches differ
     * only in the fourth and fifth arguments: both are null without a gray config, the gray data
     * goes in the fourth on success, and the gray error goes in the fifth on failure.
     */
    fun decideIsOneKeyLogin(
        context: FragmentActivity,
        phoneInfo: PhoneNumberInfo,
        configuration: AccountConfiguration,
        accountSdkCallback: ResultReceiver?,
        finishCallback: () -> Unit
    ) {
        val gray = AccountManager.me.accountUiConfig.loginGray
        // With no gray config, the activity opens right away, so finishCallback runs before this
        // method returns.
        if (gray == null) {
            OneKeyLoginActivity.startOneKeyLogin(
                context,
                phoneInfo,
                configuration,
                null,
                null,
                accountSdkCallback
            )
            finishCallback.invoke()
            return
        }
        // When a gray config exists, finishCallback runs inside whichever callback
        // getOneKeyLoginGray invokes, so its timing depends on that call.
        gray.getOneKeyLoginGray(
            { data ->
                OneKeyLoginActivity.startOneKeyLogin(
                    context,
                    phoneInfo,
                    configuration,
                    data,
                    null,
                    accountSdkCallback
                )
                finishCallback.invoke()
            },
            { grayError ->
                OneKeyLoginActivity.startOneKeyLogin(
                    context,
                    phoneInfo,
                    configuration,
                    null,
                    grayError,
                    accountSdkCallback
                )
                finishCallback.invoke()
            }
        )
    }

    /**
     * bizToken is passed through to PhoneBindActivity unchanged and may be null. This path sends
     * no sensor event.
     */
    override fun showOneKeyBindUi(
        activity: FragmentActivity,
        configuration: AccountConfiguration,
        bizToken: String?,
        lunchCallBack: (Result: Boolean) -> Unit
    ) {
        AccountCoreManager.me.checkAliEvn(2, object : OperationCallBack<OneKeyEnvData>(activity) {
            override fun onOperateSucceed(data: OneKeyEnvData) {
                val otherData = data.otherData
                if (data.status && otherData is PhoneNumberInfo) {
                    // lunchCallBack(true) is called only after startOneKeyBind has been called.
                    PhoneBindActivity.startOneKeyBind(activity, otherData, bizToken, configuration)
                    lunchCallBack(true)
                } else {
                    lunchCallBack(false)
                }
            }

            override fun onOperateFailed(error: OperationError) {
                // A failed environment check only reports false, with no message and no event.
                lunchCallBack(false)
            }
        })
    }

}

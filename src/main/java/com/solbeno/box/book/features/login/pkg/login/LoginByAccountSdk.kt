/*
 * Drives login, account management and logoff through the account SDK's screens, then applies the
 * result to local user storage, analytics and push. launchLogin and showAccountManager each obtain
 * a FragmentActivity from AccountSdkInitialize, store a result listener in userListener and hand
 * it to AccountManager. The shared inFlow flag blocks a second flow while one is open; the
 * listener clears it when a result arrives, and resetLoginTag clears it from outside. A successful
 * result is parsed into UserPackInfo and stored before doAfterLoginSuccess runs, because that
 * method reads the stored info back.
 */
package com.solbeno.box.book.features.login.pkg.login

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.screen.ScreenOrientation
import cn.ralneza.jaltetro.android.client.feat.account.util.ProgressUtils
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.DynamicUpdateSensorUserCourseTool
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.push.PushSdkManager
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.login.export.IFeatureLoginService
import com.solbeno.box.book.features.login.pkg.R
import com.solbeno.box.book.features.login.pkg.manager.AccountSdkInitialize
import com.braronix.commonres.widget.toast.ToastUtil
import org.json.JSONObject

class LoginByAccountSdk : ILogin {
    /**
     * doAfterLoginSuccess sits here so code that has no instance can still apply the shared
     * post-login steps.
     */
    companion object {
        private const val tag = "LoginByAccountSdk"

        // 账号 SDK UI 包名
        private const val ACCOUNT_SDK_UI_PACKAGE_NAME =
            "cn.ralneza.jaltetro.android.client.feat.account.ui"

        /**
         * 登录成功处理操作
         *
         * @param code 账号响应结果信息体
         */
        fun doAfterLoginSuccess(code: AccountResultCode) {
            BuriedPoint.marker.registerUserInfo()

            IFeatureHomeService.instance()?.clearDialogData()

            // The master account id is reached through four nullable levels; if any level is null,
            // the plain user id from storage is used instead, e.g. stored user id 42 with no
            // master account info gives master_account_id "42".
            val userPackInfo = UserStorage.getMe().userPackInfo
            val accountAssociationInfo = userPackInfo?.accountAssociationInfo
            val masterAccountInfo = accountAssociationInfo?.masterAccountInfo
            val userSummaryInfo = masterAccountInfo?.userSummaryInfo
            var userId: Long
            if (userPackInfo == null
                || accountAssociationInfo == null
                || masterAccountInfo == null
                || userSummaryInfo == null
            ) {
                userId = UserStorage.getMe().userId.toLong()
            } else {
                userId = userSummaryInfo?.id!!
            }
            // The id is sent as a string property, so it is attached to later analytics events.
            BuriedPoint.marker.registerSuperProperties(
                JSONObject().put(
                    "master_account_id", userId.toString()
                )
            )
            DynamicUpdateSensorUserCourseTool.getInstance().updateSensorPublicTagAttribute()
            // 推送绑定用户 id
            PushSdkManager.bindUid(UserStorage.getMe().userId.toString())

            AccountSdkInitialize.sensorLogin(code)
        }
    }


    /**
     * Bound to the main looper, so the LoginResultReceiver callback below runs on the main thread.
     */
    private val sHandler = Handler(Looper.getMainLooper())

    /**
     * Volatile so that the reset made inside the SDK listener or by resetLoginTag is seen by the
     * next synchronized check.
     */
    @Volatile
    private var inFlow = false
    /**
     * Held in a field, so the listener stays referenced until the login listener clears it.
     */
    private var userListener: ((AccountResultCode) -> Unit)? = null


    @Synchronized
    override fun showAccountManager() {
        // Repeated calls while a flow is open are ignored silently; only the listener or
        // resetLoginTag sets the flag back to false.
        if (inFlow) {
            return
        }
        inFlow = true
        AccountSdkInitialize.startFlowByFragmentActivity { activity ->
            userListener = { accountResultCode ->
                inFlow = false
                if (accountResultCode.operateType == OperateType.Modify) {
                    // 账号修改后退出并重新登录
                    IFeatureLoginService.instance()?.logOutExtDo()
                    // A Modify result first runs the logout cleanup and core logout, then starts a
                    // fresh login with default arguments: jump home, no callback.
                    IFeatureLoginService.instance()
                        ?.launchLogin()
                } else if (AccountSdkInitialize.isLoginSuccess(accountResultCode)) {
                    // The user info is stored before doAfterLoginSuccess, which reads userPackInfo
                    // back from UserStorage.
                    UserStorage.getMe()
                        .putUserPackInfo(
                            GsonUtils.fromJson(
                                accountResultCode.userInfo,
                                UserPackInfo::class.java
                            )
                        )
                    doAfterLoginSuccess(accountResultCode)
                }
            }
            AccountManager.getMe().showAccountManager(
                activity,
                AccountSdkInitialize.getAccountConfiguration(),
                userListener
            )
        }
    }

    /**
     * Clearing the analytics super properties undoes the master_account_id registered on login.
     */
    private fun doOnLoginOut() {
        BuriedPoint.marker.clearSuperProperties()
    }

    /**
     * 注销
     */
    override fun showLogoffActivity() {
        // This flow neither checks nor sets inFlow.
        AccountSdkInitialize.startFlowByFragmentActivity { activity ->
            AccountManager.getMe().showLogoffActivity(activity)
        }
    }

    override fun launchLogin(jumpHome: Boolean, callback: ((Boolean) -> Unit)?) {
        // 已在账号 SDK 界面中时不再重复拉起登录
        val className = ActivityUtils.getTopActivity()?.javaClass?.canonicalName.orEmpty()
        // Returns without invoking callback when an account SDK screen is already on top; with no
        // top activity the name is empty and login proceeds.
        if (className.contains(ACCOUNT_SDK_UI_PACKAGE_NAME)) {
            JoJoLogger.d("LoginByAccountSdk in login return in account flow")
            return
        }
        AccountSdkInitialize.startFlowByFragmentActivity { currentActivity ->
            accountSdkLogin(currentActivity, jumpHome, callback)
        }
    }

    override fun launchLoginExtension(type: Int, phoneInfo: String?) {

    }

    /**
     * 登出类似项目中使用到了部分l类和设置在登出时处理的逻
     */
    override fun logOutExtDo() {
        // Analytics are cleared before the core logout.
        doOnLoginOut()
        // 退出需要执行的动作
        AccountCoreManager.getMe().logout()
    }

    override fun init(application: Application) {
        AccountSdkInitialize.init(application)
    }

    override fun initTSecTuringSdk() {
        AccountSdkInitialize.initTSecTuringSdk()
    }

    override fun resetLoginTag() {
        inFlow = false
    }

    override fun setUiConfig() {
        AccountSdkInitialize.setUiConfig()
    }

    override fun setAccountScreenOrientation(@ScreenOrientation orientation: Int) {
        // The value is stored on AccountSdkInitialize, so it affects only flows started
        // afterwards.
        AccountSdkInitialize.screenOrientation = orientation
    }

    @Synchronized
    private fun accountSdkLogin(
        currentActivity: FragmentActivity,
        jumpHome: Boolean = true,
        callback: ((Boolean) -> Unit)? = null
    ) {

        // A concurrent request returns without calling callback, so callers must not wait on it.
        if (inFlow) {
            JoJoLogger.e("LoginByAccountSdk linFlow 为 true ，得注意首页启动")
            return
        }
        inFlow = true
        // The listener clears inFlow and drops itself before handling the result, so a new login
        // can start even from inside callback.
        userListener = { result ->
            inFlow = false
            userListener = null
            if (result.status == Status.Cancel) {
                JoJoLogger.d("LoginByAccountSdk login cancel")
                // On cancel the home screen starts from whatever activity is now on top, not from
                // currentActivity.
                if (jumpHome) {
                    IFeatureHomeService.instance()?.startHomeActivity(ActivityUtils.getTopActivity())
                }
                callback?.invoke(false)
            } else {
                // A result that is neither cancelled nor successful only shows an error toast;
                // callback is not invoked in that case.
                if (AccountSdkInitialize.isLoginSuccess(result)) {
                    JoJoLogger.d("LoginByAccountSdk login success")
                    if (jumpHome) {
                        IFeatureHomeService.instance()?.startHomeActivity(currentActivity)
                    }
                    // userInfo is parsed only when present, and any previously stored info is kept
                    // otherwise.
                    if (result.userInfo != null) {
                        UserStorage.getMe().putUserPackInfo(
                            GsonUtils.fromJson(
                                result.userInfo,
                                UserPackInfo::class.java
                            )
                        )
                    }

                    // Runs after the user info is saved, so the master account id reflects the new
                    // login.
                    doAfterLoginSuccess(result)

                    callback?.invoke(true)
                } else {
                    // The message is resolved from currentActivity's resources.
                    ToastUtil.showError(currentActivity.getString(R.string.feature_login_login_failure))
                }
            }
        }
        // The receiver is passed alongside the listener; its action runs only when the SDK reports
        // result code 1.
        AccountManager.getMe().showOneKeyLoginActivity(
            currentActivity,
            AccountSdkInitialize.getAccountConfiguration(),
            userListener,
            LoginResultReceiver(sHandler, {
                // Failures while closing activities or killing processes are logged and swallowed,
                // so the receiver never throws.
                try {
                    JoJoLogger.setTag(tag)
                        .i("launch login kill other progress isMain ${ProgressUtils.isMainProcess(Utils.getApp())}")
                    ActivityUtils.finishAllActivities()
                    ProgressUtils.killProgress()
                } catch (e: Exception) {
                    JoJoLogger.setTag(tag).e("登录删除其它进程异常 ${e.message}")
                }
            })
        )
    }
}

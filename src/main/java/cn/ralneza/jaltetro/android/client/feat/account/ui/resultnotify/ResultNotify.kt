/*
 * Tracks open account pages and turns a finished login flow into one result for AccountManager. A
 * result passes flownFinishCheckRisk, which may hand off to the configured risk page. It then goes
 * to flowFinishByUserLogin, which may show a tenant authorization prompt, and finally to
 * flowFinish. flowFinish destroys pages newest first or, for finish model 1, only notifies. While
 * a risk page or prompt is pending, the result code and finish model wait in fields until
 * riskFinish or the loginSuccess handler consumes them. The shared instance is cleared when a flow
 * finishes, so the next access builds a fresh one.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AuthDialogInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.BtnActionInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserLoginInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.BtnActionHandlerRegister
import cn.ralneza.jaltetro.android.client.feat.account.ui.DialogConfig
import cn.ralneza.jaltetro.android.client.feat.account.ui.FunctionInfo
import cn.ralneza.jaltetro.android.client.feat.account.ui.IFunctionActionInvoke
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.AuthorizationDialogActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.privacy.AccountAuthorizationPromptDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.privacy.AuthorizationPromptDialogConfig
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.manager.ActivityLifeCycleListener

import com.google.gson.Gson

import java.util.concurrent.Future

class ResultNotify {
    /**
     * Pages in creation order; index 0 is the first page, which canQuiteBySelf treats specially.
     */
    private val pages = ArrayList<IPageLife>()
    /**
     * Button actions for the authorization prompt; both buckets only implement the serial path,
     * and their parallel path returns null.
     */
    private val clickHandler = BtnActionHandlerRegister().apply {
        registerFunctionBucket(FunctionInfo("logout"), object : IFunctionActionInvoke {
            override fun actionSerial(actionInfo: BtnActionInfo, resultCallBack: ((Boolean) -> Unit)?) {
                resultCallBack?.invoke(true)
            }

            override fun actionParallel(actionInfo: BtnActionInfo): Future<Boolean>? {
                return null
            }

        })
        // Finishes the parked flow with the stored finish model, then clears both fields so a
        // repeat click reports false instead of finishing twice.
        registerFunctionBucket(FunctionInfo("loginSuccess"), object : IFunctionActionInvoke {
            override fun actionSerial(actionInfo: BtnActionInfo, resultCallBack: ((Boolean) -> Unit)?) {
                if (resultCode == null) {
                    resultCallBack?.invoke(false)
                } else {
                    flowFinish(resultCode!!, finishModel)
                    resultCode = null
                    finishModel = null
                    resultCallBack?.invoke(true)
                }
            }

            override fun actionParallel(actionInfo: BtnActionInfo): Future<Boolean>? {
                return null
            }

        })
    }

    fun pageCreate(pageLife: IPageLife) {
        pages.add(pageLife)
    }

    /**
     * Only a removal that empties the list notifies AccountManager and drops the singleton, so the
     * result is sent once per flow. A page that was not tracked is neither notified nor destroyed,
     * so repeated calls do nothing.
     */
    fun pageDestroy(pageLife: IPageLife, resultCode: AccountResultCode, notify: Boolean = true) {
        val remove = pages.remove(pageLife)
        if (notify && remove && pages.isEmpty()) {
            AccountManager.me.notifyUserResult(resultCode)
            sInstance = null
        }
        if (remove) {
            pageLife.pageLifeDestroy()
        }
    }

    /**
     * Drops the page from tracking without calling pageLifeDestroy or notifying anyone.
     */
    fun checkPageRemove(pageLife: IPageLife) {
        if (pages.contains(pageLife)) {
            pages.remove(pageLife)
            AccountLogger.i(":页面销毁", "当前页面还在记录中 ${pageLife.javaClass.simpleName}")
        }
    }

    /**
     * Parked state for a flow waiting on the risk page or the authorization prompt; null means
     * nothing is pending.
     */
    private var finishModel: Int? = null
    private var resultCode: AccountResultCode? = null
    /**
     * Builds a successful login result from AccountManager's current flow and credential, then
     * sends it through the risk check like any other login.
     */
    fun flowFinishByForceBind(userinfo: String, @AccountFinishModel finishModel: Int? = null) {
        flownFinishCheckRisk(
            AccountResultCode(
                AccountManager.me.currentMyFlow,
                AccountManager.me.currentMyCredential,
                OperateType.Login,
                Status.Success,
                userinfo
            ), finishModel
        )
    }

    private fun getUserTenantAuthRespString(authDialog: AuthDialogInfo?): String? {
        authDialog ?: return null
        val gson = Gson()
        return gson.toJson(authDialog)
    }

    /**
     * userInfo must parse as UserLoginInfo. resultCallback runs before the risk page opens. On the
     * normal path it is passed on and runs before flowFinish or when the prompt is dismissed.
     */
    fun flownFinishCheckRisk(
        resultCode: AccountResultCode,
        @AccountFinishModel finishModel: Int? = null,
        userActivityDialog: Boolean = false,
        resultCallback: (() -> Unit)? = null
    ) {
        val gson = Gson()
        val dataInfo = gson.fromJson(resultCode.userInfo, UserLoginInfo::class.java)
        val loginRiskCheckResult = dataInfo.loginRiskCheckResult
        val riskControl = AccountManager.me.accountUiConfig.riskControl
        AccountLogger.i(":登录风控", "进入风控跳转")
        // A JSON null risk result counts as absent, so the login proceeds normally even when a
        // risk control is configured.
        if (riskControl != null && loginRiskCheckResult != null && !loginRiskCheckResult.isJsonNull) {
            this.finishModel = finishModel
            this.resultCode = resultCode
            resultCallback?.invoke()
            val riskParams = loginRiskCheckResult.toString()
            val userLoginSummaryInfo = dataInfo.userLoginSummaryInfo
            val userTenantAuthResp =
                getUserTenantAuthRespString(userLoginSummaryInfo?.userTenantAuthResp)
            riskControl.jumpToRiskPage(riskParams, userTenantAuthResp)
        } else {
            AccountLogger.i(":登录风控", "无风控数据，正常登录")
            this.finishModel = null
            this.resultCode = null
            // The result passed on carries only the serialized login summary, or "{}" when the
            // summary is missing, instead of the full login payload.
            val accountResultCode = AccountResultCode(
                resultCode.flow,
                resultCode.credentialType,
                resultCode.operateType,
                resultCode.status,
                if (dataInfo.userLoginSummaryInfo != null) gson.toJson(dataInfo.userLoginSummaryInfo) else "{}"
            )
            flowFinishByUserLogin(accountResultCode, finishModel, userActivityDialog, resultCallback)
        }
    }

    /**
     * If nothing is parked, as on a freshly built instance, it only logs and returns. An empty or
     * null loginInfo reuses the parked payload. Otherwise the converted response replaces it.
     */
    fun riskFinish(loginInfo: String?) {
        resultCode ?: let {
            AccountLogger.e(":登录风控", "业务异常")
            return
        }
        val gson = Gson()
        val dataInfo =
            if (loginInfo == null || loginInfo.isEmpty()) {
                AccountLogger.i(":登录风控", "无登录数据使用原始数据进行登录")
                gson.fromJson(resultCode!!.userInfo, UserLoginInfo::class.java)
            } else {
                AccountLogger.i(":登录风控", "包含登录数据使用登录数据进行登录")
                gson.fromJson(
                    LoginAuthSaveUserInfo.convertJwtNormalLoginResponseToOldUserInfo(loginInfo),
                    UserLoginInfo::class.java
                )
            }
        val newUserInfo = if (dataInfo.userLoginSummaryInfo != null) gson.toJson(dataInfo.userLoginSummaryInfo) else "{}"
        val accountResultCode = AccountResultCode(
            resultCode!!.flow,
            resultCode!!.credentialType,
            resultCode!!.operateType,
            Status.Success,
            newUserInfo
        )
        LoginAuthSaveUserInfo.saveUserInfoReturnOriginal(":登录风控", newUserInfo)
        // No finish model is passed, so this always takes the page-closing branch of flowFinish.
        flowFinish(accountResultCode)
    }

    /**
     * userInfo must parse as UserPackInfo. Only showDialog == true shows a prompt. A missing
     * tenant response or false finishes at once.
     */
    fun flowFinishByUserLogin(
        resultCode: AccountResultCode,
        @AccountFinishModel finishModel: Int? = null,
        userActivityDialog: Boolean = false,
        resultCallback: (() -> Unit)? = null
    ) {
        val gson = Gson()
        val dataInfo = gson.fromJson(resultCode.userInfo, UserPackInfo::class.java)
        val userTenantAuthResp = dataInfo.userTenantAuthResp
        if (userTenantAuthResp?.showDialog == true) {
            this.resultCode = resultCode
            this.finishModel = finishModel
            val topActivity = ActivityLifeCycleListener.getTopActivity()
            // With no top activity, no prompt appears and the result stays parked.
            topActivity?.let {
                if (userActivityDialog) {
                    AuthorizationDialogActivity.startAuthorizationDialogActivity(
                        it,
                        AuthorizationPromptDialogConfig(
                            userTenantAuthResp,
                            DialogConfig.loadingDialog
                        ),
                        resultCode,
                        finishModel,
                        {
                            resultCallback?.invoke()
                            this@ResultNotify.resultCode = null
                            this@ResultNotify.finishModel = null
                        }
                    )
                } else {
                    AccountAuthorizationPromptDialog.showDialog(
                        it, AuthorizationPromptDialogConfig(
                            userTenantAuthResp,
                            DialogConfig.loadingDialog,
                            clickHandler
                        ),
                        {
                            resultCallback?.invoke()
                            // Looks up the handler under the register's notify-login-success keys;
                            // if those select the loginSuccess bucket above, the parked flow
                            // finishes here.
                            clickHandler.getFunction(BtnActionHandlerRegister.BUCKET_FUNCTION, BtnActionHandlerRegister.METHOD_NOTIFY_LOGIN_SUCCESS)?.actionSerial(BtnActionInfo(), null)
                        }
                    )
                }
            }
        } else {
            resultCallback?.invoke()
            flowFinish(resultCode, finishModel)
        }
    }

    /**
     * Any finish model other than 1, including null, closes every tracked page. With notify true,
     * the result reaches AccountManager through the last pageDestroy.
     */
    fun flowFinish(resultCode: AccountResultCode, @AccountFinishModel finishModel: Int? = null, notify: Boolean = true) {
        when {
            finishModel != 1 -> {
                // pageDestroy removes from pages, so iterating a copy avoids changing the list
                // being walked. For example, with [A, B, C], C and B are destroyed quietly, and A
                // empties the list and triggers the notification.
                val copyPages = ArrayList(pages)
                copyPages.reversed().forEach {
                    pageDestroy(it, resultCode, notify)
                }
                AccountLogger.i(":退出流程", "返回给接入方结果 $resultCode")
                sInstance = null
            }
            else -> {
                // 只返回内容，不做页面关闭
                justNotify(resultCode)
            }
        }
    }

    /**
     * 只提供消息返回功能，不做任何页面关闭的行为
     */
    fun justNotify(resultCode: AccountResultCode) {
        AccountManager.me.notifyUserResult(resultCode, true)
    }

    /**
     * Returns true unless login is forced, the page sits at index 0, and the config does not
     * request user info. A page that is not tracked has index -1, so it may quit.
     */
    fun canQuiteBySelf(pageLife: Any?, config: AccountConfiguration? = null): Boolean {
        val indexOfPage = pages.indexOf(pageLife)
        return !AccountManager.me.forceLogin || // 非强制登录
                indexOfPage != 0 || // 不是第一个页面
                (config != null && config.getUserInfo) // 强制登录，页面是第一个页面，有返回数据；此时允许用户主动退出
    }

    companion object {
        private var sInstance: ResultNotify? = null
        val instance: ResultNotify
            get() = sInstance ?: synchronized(this) {
                sInstance ?: ResultNotify().also { sInstance = it }
            }

        /**
         * Destroys any tracked pages with an empty result and notify false, so no result reaches
         * AccountManager. It does nothing if no instance exists.
         */
        fun destroyAllPage() {
            sInstance?.flowFinish(AccountResultCode(), notify = false)
            sInstance = null
        }

        private const val TAG = "ResultNotify"
    }
}

/*
 * Shows the accounts linked to the current login and lets the user switch to one, unlink one, or
 * sign in another account and link it. initView binds the views named by the UI provider, and
 * loadData fetches the linked list and diffs it into the adapter. Item clicks go to
 * switchLoginUser or removeAccountRelative, and login results pass from lunchLogin through
 * addUserRelative to notifyChangeLoginUser, which rewrites token state and reports to the binder
 * callback. The resume flag, the pending addRelativeResultCode and refreshListWhenResume hold back
 * list work until the page is in the foreground.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.account

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCodeBinderCallback
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.MyFlow
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.JwtTokenUtils
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.AccountSwitchStorage
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserRelativeAccountItem
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.manager.ProgressTokenHelper
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.adapter.AccountSwitchAdapter
import cn.ralneza.jaltetro.android.client.feat.account.ui.base.BaseLoadingActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account.AccountSwitchProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.AccountConfigurationParseUtils

import com.google.gson.Gson

/**
 * 账号切换
 */
class AccountSwitchActivity : BaseLoadingActivity<AccountSwitchProvider>() {
    companion object {

        /**
         * Passes the configuration as an intent extra and the callback as a binder in a bundle.
         * The binder key is the caller's package name plus "BINDER_CALL_BACK", the same key
         * parseBinderCallback reads back.
         */
        fun startActivity(
            activity: Activity,
            bindConfiguration: AccountConfiguration,
            callback: AccountResultCodeBinderCallback?
        ) {
            val intent = Intent(activity, AccountSwitchActivity::class.java)
            val bundle = Bundle()
            intent.putExtra("EXTRA_LOGIN_CONFIG", bindConfiguration)
            bundle.putBinder("${activity.packageName}BINDER_CALL_BACK", callback)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        /**
         * Returns null when there is no intent, no extras or no binder under the key, or when the
         * binder is not an AccountResultCodeBinderCallback, because the cast is safe-cast.
         */
        fun Activity.parseBinderCallback(): AccountResultCodeBinderCallback? {
            val binder =
                this.intent?.extras?.getBinder("${this.packageName}BINDER_CALL_BACK") ?: return null
            return binder as? AccountResultCodeBinderCallback
        }
    }

    private var addRelativeResultCode: AccountResultCode? = null

    private var callback: AccountResultCodeBinderCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the field is already filled for anything the base class
        // runs during creation.
        callback = this.parseBinderCallback()
        super.onCreate(savedInstanceState)
    }

    override fun createUIProvider(): AccountSwitchProvider {
        return AccountManager.me.accountUiConfig.accountSwitchProvider
    }

    private lateinit var bindConfiguration: AccountConfiguration

    private lateinit var btnNavClose: View
    private lateinit var btnManager: TextView
    private lateinit var btnLoginOther: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var managerTipsView: View
    private lateinit var adapter: AccountSwitchAdapter
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // This instance is changed later by lunchLogin, so each login started from this page
        // carries those overrides.
        bindConfiguration = AccountConfigurationParseUtils.getAccountConfigurationFromIntent(getPageName(), this.intent)

        uiProvider.apply {
            btnNavClose = this@AccountSwitchActivity.findViewById(navCloseButtonId)
            btnManager = this@AccountSwitchActivity.findViewById(managerButtonId)
            btnLoginOther = this@AccountSwitchActivity.findViewById(addOtherAccountId)
            recyclerView = this@AccountSwitchActivity.findViewById(listRecyclerViewId)
            managerTipsView = this@AccountSwitchActivity.findViewById(tipsTextId)

            // The first lambda handles a tap on an item and switches to that account. The second
            // handles the remove action and unlinks the account.
            adapter = AccountSwitchAdapter(itemProvider(), { item ->
                switchLoginUser(item)
                pageSensor?.elementClick("账号登录")
            }, { item ->
                removeAccountRelative(item)
                pageSensor?.elementClick("移除")
            })
        }

        recyclerView.adapter = adapter

        // The close button appears only when the configuration asks for it, and it goes through
        // the same cancel path as the system back key.
        btnNavClose.visibility = if (bindConfiguration.isClose) View.VISIBLE else View.GONE
        btnNavClose.setOnSingleClickListener { onBackPressed() }

        btnManager.setOnSingleClickListener {
            pageSensor?.elementClick("管理")
            // The list is copied so that changing loginStatus below does not alter the objects the
            // adapter still holds; handleAccountGroupItem later compares adapter.listData by
            // equality.
            val listData = copyListItemData(adapter.listData)
            if (isPageInLogin()) {
                //正在登录状态,点击 "管理" 按钮
                btnManager.setTag(btnManager.id, true)
                btnManager.text = getString(R.string.account_switch_manager_cancel_text)

                listData.forEach { item ->
                    item.loginStatus = false
                }

                managerTipsView.visibility = View.VISIBLE
                btnLoginOther.visibility = View.GONE
            } else {
                //正在管理状态,点击"取消",变成 "管理"
                btnManager.setTag(btnManager.id, false)
                btnManager.text = getString(R.string.account_switch_manager_text)

                listData.forEach { item ->
                    item.loginStatus = true
                }

                managerTipsView.visibility = View.GONE
                btnLoginOther.visibility = View.VISIBLE
            }

            // The whole list is rebound, not diffed, because every item's loginStatus flips at
            // once.
            adapter.setListData(listData)
            adapter.notifyDataSetChanged()
        }

        btnLoginOther.setOnSingleClickListener {
            pageSensor?.elementClick("添加")
            loginAndAddAccountRelative()
        }

        loadData()
    }


    /**
     * Reports Cancel, then clears the callback so onDestroy or a later flow cannot report again.
     */
    override fun onBackPressed() {
        callback?.notifyResult(createCancelAccountResultCode(), true)
        callback = null
        super.onBackPressed()
    }

    override fun createCancelAccountResultCode(): AccountResultCode {
        return AccountResultCode(
            MyFlow.AccountSwitch,
            CredentialType.NoOne,
            OperateType.NoOne,
            Status.Cancel
        )
    }

    /**
     * True while no Boolean tag is set, which is the state on first show, or while the tag is
     * false. It is false only after "管理" has been pressed and before "取消".
     */
    fun isPageInLogin():Boolean{
        val tagData = btnManager.getTag(btnManager.id)
        return if(tagData is Boolean){
            !tagData
        }else{
            true
        }
    }

    /**
     * Writes into the shared bindConfiguration, so the getUserInfo default of false applies unless
     * the caller passes true; loginAndAddAccountRelative passes true. The lambda is kept in
     * listener.userListener and handed to the login screen.
     */
    private fun lunchLogin(getUserInfo: Boolean = false, callback: (AccountResultCode) -> Unit) {
        //账号切换添加账号时/账号登录时 展示左右
        bindConfiguration.getUserInfo = getUserInfo
        bindConfiguration.loginOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        listener.userListener = callback
        AccountManager.me.showLoginActivity(this, bindConfiguration, listener.userListener)
    }

    /**
     * A userInfo of null, "" or the literal "{}" counts as no login; for example, "{}" returns
     * false even when the status is Success.
     */
    private fun isLoginSuccess(resultCode: AccountResultCode?):Boolean{
        return resultCode !=null && !TextUtils.isEmpty(resultCode.userInfo) && "{}" != resultCode.userInfo
    }

    private var resume = false

    private var refreshListWhenResume = false

    /**
     * A pending add takes priority over a pending refresh, so when both are set only
     * addUserRelative runs, and it reloads the list itself. Both flags are then cleared.
     */
    override fun onResume() {
        super.onResume()
        resume = true
        if (addRelativeResultCode != null) {
            addUserRelative(addRelativeResultCode!!)
        } else if (refreshListWhenResume) {
            loadData()
        }
        addRelativeResultCode = null
        refreshListWhenResume = false
    }

    override fun onPause() {
        super.onPause()
        // onPause and onStop both clear the flag, so deferred work waits until the next onResume.
        resume = false
    }

    override fun onStop() {
        super.onStop()
        resume = false
    }

    /**
     * A null userId is sent and removed locally as "". On success the local copy is dropped and
     * the list reloads without the loading view, or the reload waits for onResume if the page is
     * in the background. Apart from a token error, which ends the page, a failure only hides the
     * loading view.
     */
    private fun removeAccountRelative(userItem: UserRelativeAccountItem, showLoading: Boolean = true) {
        showSwitchLoading(showLoading)
        AccountCoreManager.me.removeAccountRelative(userItem.userId?.toString()?:"", object : OperationCallBack<Boolean>(this) {
            override fun onOperateSucceed(data: Boolean) {
                disMissLoading()
                AccountSwitchStorage.removeUserInfo(userItem.userId?.toString()?:"")
                // 页面不在前台时，等回到前台再刷新列表
                if (resume) {
                    loadData(false)
                } else {
                    refreshListWhenResume = true
                }
            }

            override fun onOperateFailed(error: OperationError) {
                disMissLoading()
                if (error.isTokenError()) {
                    tokenErrorLogin()
                }
            }
        })
    }

    /**
     * Holds the lambda from the most recent lunchLogin call.
     */
    private val listener = AccountResultCallback()

    /**
     * A null input gives an empty list, and each item is replaced by its copy().
     */
    private fun copyListItemData(old: List<UserRelativeAccountItem>?): List<UserRelativeAccountItem>{
        val copyList = ArrayList<UserRelativeAccountItem>()
        old?.forEach { item->
            copyList.add(item.copy())
        }
        return copyList
    }

    /**
     * If the page is not resumed, the result is parked and onResume replays it. userInfo is parsed
     * as a UserPackInfo JSON string, with null treated as "{}".
     */
    private fun addUserRelative(resultCode: AccountResultCode){
        if (!resume) {
            addRelativeResultCode = resultCode
            return
        }
        val addUserInfoString = resultCode.userInfo?:"{}"
        val addUserPackInfo = Gson().fromJson(addUserInfoString, UserPackInfo::class.java)
        val currentUserId = UserInfoProviderProtocol.getUserPackInfo().userInfo?.id
        // Requiring a non-empty current id keeps null or empty ids from matching. When the id
        // matches, the result is applied as a login with no server call.
        if (currentUserId?.isNotEmpty() == true && currentUserId == addUserPackInfo.userInfo?.id) {
            //当前登录用户 && 添加的是当前登录的用户 --> 暂时当作登录
            notifyChangeLoginUser(resultCode)
            loadData(false)
        } else {
            showLoading()
            //添加关联用户
            AccountCoreManager.me.addUserRelative(
                addUserPackInfo?.authInfo,
                object : OperationCallBack<Boolean>(this) {
                    override fun onOperateSucceed(data: Boolean) {
                        disMissLoading()
                        AccountSwitchStorage.saveRelativeUserInfo(addUserInfoString)
                        //通知登录信息发生变化
                        notifyChangeLoginUser(resultCode)
                        loadData(false)
                    }

                    override fun onOperateFailed(error: OperationError) {
                        disMissLoading()
                        if (error.isTokenError()) {
                            tokenErrorLogin()
                        }
                    }
                })
        }
    }

    private fun showSwitchLoading(show: Boolean) {
        if (show) {
            showLoading()
        }
    }

    /**
     * Uses the stored copy of the chosen account. A stored authVersion that is missing counts as
     * "V1", so with a current version of "V2" a record without one fails the check and falls
     * through to a fresh login.
     */
    private fun switchLoginUser(userItem: UserRelativeAccountItem, showLoading: Boolean = true){
        val currentUser = AccountSwitchStorage.getRelativeUserInfoByUid(userItem.userId?.toString()?:"")
        AccountLogger.i(tag, "switchLoginUser: to user ${userItem.userId}")

        //如果处于未登录态，直接走登录流程
        if (!AccountCoreManager.me.isLogin()) {
            tokenErrorLogin()
            return
        }

        //如果本地存储的账号信息中不存在authVersion或者authVersion != 当前用户的authVersion
        val currentAuthVersion = ProgressTokenHelper.getAuthVersion()
        if (currentUser != null && currentUser.userInfo != null && (currentUser.authInfo?.authVersion?:"V1") == currentAuthVersion) {
            showSwitchLoading(showLoading)
            AccountCoreManager.me.switchAccount(currentUser.authInfo, object : OperationCallBack<String>(this) {
                // data is the new account's UserPackInfo JSON. It is stored and then wrapped as a
                // Success result, so notifyChangeLoginUser's userInfo check passes whenever data
                // is non-empty and not "{}".
                override fun onOperateSucceed(data: String) {
                    //切换账户成功
                    val userPackInfo = Gson().fromJson(data, UserPackInfo::class.java)
                    AccountLogger.i(tag, " currentUser ${userPackInfo.authInfo?.refreshToken == currentUser?.authInfo?.refreshToken}  old user ${currentUser?.userInfo?.id}  to user ${userPackInfo.userInfo?.id}")
                    AccountSwitchStorage.saveRelativeUserInfo(data)
                    //通知登录信息发生变化
                    notifyChangeLoginUser(AccountResultCode(MyFlow.AccountSwitch, status = Status.Success, userInfo = data))
                    loadData(false)
                }

                // Failures are handled in order: a switch-account error drops the stored copy and
                // asks for a new login; a token error ends the page; network or service errors do
                // nothing beyond hiding the loading view; any other error also asks for a new
                // login.
                override fun onOperateFailed(error: OperationError) {
                    disMissLoading()
                    //切换账户失败 看是否错误码需要登录
                    if (error.isSwitchAccount()) {
                        //切换账号,刷新accessToken或者userInfo时,cookie错误,jwt错误等
                        AccountSwitchStorage.removeUserInfo(userItem.userId?.toString()?:"")
                        loginAndAddAccountRelative()
                    } else if (error.isTokenError()) {
                        tokenErrorLogin()
                    } else {
                        //当 网络 || service错误 , 切换用户失败
                        if (error.isNetworkServiceError() || error.isNetWorkError()) {
                            //TODO 当前如果本地无法读取到精简信息,切换账号会出现问题.
                        } else {
                            //其他场景直接走登录
                            loginAndAddAccountRelative()
                        }
                    }
                }
            })
        } else {
            //请求当前用户的精简信息或者登录态异常
            //但主要是处理 未登录态下 有异常入口准备登录 或者 前台准备登录,并且已经维护了老用户的精简信息
            loginAndAddAccountRelative()
        }
    }

    /**
     * The lambda only acts when the status is Success and userInfo holds real data. Any other
     * result, including a cancel, is ignored and the list stays as it was.
     */
    fun loginAndAddAccountRelative() {
        lunchLogin(true){ result ->
            //看是否登录成功
            if (result.status == Status.Success && isLoginSuccess(result)) {
                //跳转添加账号之后处理添加
                addUserRelative(result)
            }
        }
    }

    /**
     * Does nothing unless the result is a Success with real userInfo. The steps run in order:
     * clear cached user data, put the new userInfo into the token holder, stamp the token time
     * with boot time, persist, notify the binder callback, then notify other listeners, passing
     * whether a binder callback was present. The callback is not cleared here, so later switches
     * report again.
     */
    private fun notifyChangeLoginUser(accountResultCode: AccountResultCode) {
        val isLoginSuccess =
            accountResultCode.status == Status.Success && isLoginSuccess(accountResultCode)
        if (isLoginSuccess) {
            AccountLogger.i(tag, "账号切换：开始 notifyChangeLoginUser")

            // 清除缓存
            UserInfoProviderProtocol.wipeOut()
            AccountLogger.i(tag, "账号切换：已清除 UserInfoProviderProtocol（旧数据）")

            // 更新 token
            AccountCoreManager.me.coreConfig.tokenInternal?.userInfo = accountResultCode.userInfo ?: ""
            AccountLogger.i(tag, "账号切换：已更新 tokenInternal.setUserInfo()")
            AccountCoreManager.me.coreConfig.tokenInternal?.upDateTokenGetTime(
                JwtTokenUtils.getCurrentBootTimeMillis()
            )
            AccountLogger.i(tag, "账号切换：已更新 token 获取时间")
            LoginAuthSaveUserInfo.saveUserInfo(tag, accountResultCode.userInfo ?: "", false)
            AccountLogger.i(tag, "账号切换：已保存到 SDK 内部存储")

            // 通知应用层回调
            callback?.notifyResult(accountResultCode, true)
            AccountLogger.i(tag, "账号切换：已通知应用层回调")

            // 通知之前的监听
            UserInfoProviderProtocol.notifyUserResult(accountResultCode, callback != null)
            AccountLogger.i(tag, "账号切换：已通知其他监听器")
        }
    }

    /**
     * Shows the loading view by default, while callers that refresh after an action pass false. A
     * token error ends the page; other errors show the error view, whose click retries through
     * onLoadErrorClick.
     */
    fun loadData(showLoading: Boolean = true) {
        showSwitchLoading(showLoading)
        AccountCoreManager.me.accountSwitchUserRelativeList(object : OperationCallBack<List<UserRelativeAccountItem>>(this) {
            override fun onOperateSucceed(data: List<UserRelativeAccountItem>) {
                disMissLoading()
                handleAccountGroupItem(data)
            }

            override fun onOperateFailed(error: OperationError) {
                disMissLoading()
                if (error.isTokenError()) {
                    tokenErrorLogin()
                } else {
                    showLoadError()
                }
            }
        })
    }

    /**
     * Reports TokenError and clears the callback before finish, so onBackPressed and onDestroy
     * send nothing more for this page.
     */
    fun tokenErrorLogin() {
        callback?.notifyResult(
            AccountResultCode(
                MyFlow.AccountSwitch,
                status = Status.TokenError
            ), true
        )
        callback = null
        finish()
    }

    /**
     * Items are the same when their userId matches and unchanged when they are equal. A null old
     * list counts as size 0, so every new item is an insert. Example: old [A, B] and new [B, C]
     * give a removal of A, an insertion of C, and an equality check on B. The adapter takes the
     * new list before the updates are dispatched.
     */
    fun handleAccountGroupItem(data: List<UserRelativeAccountItem>) {
        val oldList = adapter.listData
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList?.size ?: 0

            override fun getNewListSize(): Int = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList?.get(oldItemPosition)?.userId == data[newItemPosition].userId
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList?.get(oldItemPosition) == data[newItemPosition]
            }
        }
        val result = DiffUtil.calculateDiff(diffCallback)
        adapter.setListData(data)
        result.dispatchUpdatesTo(adapter)
    }

    /**
     * Retries the list load after the error view is hidden.
     */
    override fun onLoadErrorClick() {
        disMissLoadError()
        showLoading()
        loadData()
    }

    /**
     * Clears the callback once the page is destroyed, so any callback that is still held is not
     * kept past the page.
     */
    override fun onDestroy() {
        super.onDestroy()
        callback = null
    }

    /**
     * Also used as the page name when the configuration is read from the intent in initView.
     */
    override fun getPageName(): String {
        return "SDK-切换账号列表"
    }


    override fun addPage2ResultNotify(): Boolean {
        return false
    }

    override fun needPageSensor(): Boolean {
        return true
    }

    /**
     * Within this class the page closes only through back navigation or tokenErrorLogin.
     */
    override fun shouldFinishOnFlowEnd(): Boolean {
        return false
    }

    /**
     * Used as the log tag and passed to LoginAuthSaveUserInfo.saveUserInfo.
     */
    private val tag = "AccountSwitchActivity"

    /**
     * Only holds the current login lambda, which lunchLogin replaces on every call.
     */
    inner class AccountResultCallback(){
        var userListener: ((AccountResultCode) -> Unit)? = null
    }

}

/*
 * Lets the user pick one of two account sources, then runs a web login and uses the cookie it
 * returns to fetch the user's info. Each button records the source in AccountStorage before
 * startWebLogin, whose callback saves the cookie and calls getUserInfo. A successful fetch stores
 * the account and closes the screen, and a failure clears account data.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import cn.ralneza.jaltetro.android.common.authtoken.IOaAuthWebService
import cn.ralneza.jaltetro.android.common.authtoken.OaAuthWebServiceImpl
import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.network.RemoteRepository
import cn.ralneza.jaltetro.android.common.flawless.network.api.loginUrl
import cn.ralneza.jaltetro.android.common.flawless.storage.AccountInfo
import cn.ralneza.jaltetro.android.common.flawless.storage.AccountStorage
import cn.ralneza.jaltetro.android.common.flawless.util.AccountUtil
import cn.ralneza.jaltetro.android.common.flawless.view.base.BaseActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.reactivex.disposables.Disposable

class AuthLoginActivity : BaseActivity() {

    private var disposable: Disposable? = null
    /**
     * Set by getUserInfo and read once in onResume, so the loading dialog appears on return from
     * the web page; doFinally also clears it, so a later resume shows no dialog once the request
     * has ended.
     */
    private var isLoadUserInfo: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_auth_login
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Button>(R.id.login_jojo).setOnClickListener { view ->
            AccountStorage.setUserFromJoJo()
            startWebLogin()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<Button>(R.id.login_external).setOnClickListener { view ->
            AccountStorage.setUserFromExternal()
            startWebLogin()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun configView() {

    }

    override fun setDefaultTheme() {

    }

    private fun startWebLogin() {
        (OaAuthWebServiceImpl() as IOaAuthWebService).startAuthLogin(this, loginUrl) {
            // The cookie is kept as a single "name=value" string built from the callback's
            // argument.
            val value = "${it.name}=${it.value}"
            AccountStorage.setCookie(value)
            getUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // The loading dialog is shown when returning from the web login page
        if (isLoadUserInfo) {
            isLoadUserInfo = false
            showLoading(getString(R.string.dialog_loading))
        }
    }

    private fun getUserInfo() {
        isLoadUserInfo = true
        // Cancels any earlier request first, so only one subscription is held when the field is
        // overwritten.
        disposable()
        disposable = RemoteRepository.me().getUserInfo(loginUrl + "/api/oagw/application/user/info")
            .ioToMain()
            .map {
                // Storing happens inside map, so the account is saved before the success handler
                // runs; the mapped value itself is unused.
                AccountStorage.storeAccountInfo(
                    AccountInfo(
                        it.email, it.userName
                    )
                )
            }
            .doFinally {
                isLoadUserInfo = false
                dismissLoading()
            }
            .subscribe({
                AccountUtil.refreshAccount()
                finish()
            }) {
                // On any error, including one thrown while storing, account data is cleared and
                // the activity stays open.
                AccountUtil.clearAccountData()
            }
    }

    private fun disposable() {
        disposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        disposable = null
    }

    override fun onDestroy() {
        // Disposing here stops a pending result from reaching a destroyed activity.
        disposable()
        dismissLoading()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, AuthLoginActivity::class.java)
            context.startActivity(starter)
        }
    }

}

/*
 * Manages the login session. It clears stored account data, opens the login screen on the top
 * activity, and runs one periodic user-info request while logged in. AccountStorage holds the
 * login state. The single disposable field links refreshAccount to stopRefresh, so clearing
 * account data also ends the refresh. getOaInfo turns the stored user, cookie and base URL into a
 * JSON string.
 */
package cn.ralneza.jaltetro.android.common.flawless.util

import cn.ralneza.jaltetro.android.common.flawless.bean.OAUser
import cn.ralneza.jaltetro.android.common.flawless.network.RemoteRepository
import cn.ralneza.jaltetro.android.common.flawless.network.api.baseUrl
import cn.ralneza.jaltetro.android.common.flawless.network.api.loginUrl
import cn.ralneza.jaltetro.android.common.flawless.network.bean.OaRequestHeaderInfo
import cn.ralneza.jaltetro.android.common.flawless.network.bean.OaUserInfo
import cn.ralneza.jaltetro.android.common.flawless.network.bean.OutOaRequestInfo
import cn.ralneza.jaltetro.android.common.flawless.storage.AccountStorage
import cn.ralneza.jaltetro.android.common.flawless.view.activity.AuthLoginActivity
import cn.ralneza.jaltetro.android.common.flawless.view.floatingwindow.base.BaseFloatingWindow

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

object AccountUtil {

    /**
    * 登出
    */
    fun loginOut() {
        // Data and the refresh job are cleared before the login screen is started.
        clearAccountData()
        startOaLogin()
    }

    fun clearAccountData() {
        AccountStorage.clean()
        stopRefresh()
    }

    fun startOaLogin() {
        // With no top activity the call does nothing, and no login screen appears.
        BaseFloatingWindow.getTopActivity()?.run {
            AuthLoginActivity.start(this)
        }
    }

    private fun stopRefresh() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * The running refresh subscription, or null when none has been started or it was stopped.
     */
    private var disposable: Disposable? = null

    fun refreshAccount() {
        if (!AccountStorage.isLogin()) {
            return
        }
        // Disposing any earlier subscription first keeps at most one interval running, even when
        // refreshAccount is called repeatedly.
        stopRefresh()
        // Emits at once, then every 30 minutes. Once the user is logged out, the map throws, which
        // ends the stream. The empty error callback absorbs that, and the field keeps the ended
        // subscription until stopRefresh clears it.
        disposable = Observable.interval(0L, 30, TimeUnit.MINUTES)
            .map {
                if (!AccountStorage.isLogin()) {
                    throw(Throwable("未登录"))
                }
            }
            .flatMap {
                RemoteRepository.me().getUserInfo(loginUrl + "/api/oagw/application/user/info")
                    .onErrorReturn {
                        OAUser()
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                },
                {
                }
            )
    }

    fun isLogin(): Boolean {
        return AccountStorage.isLogin()
    }

    fun getOaInfo(): String {
        // Callers get an empty string, not JSON, when nobody is logged in.
        if (!isLogin()) {
            return ""
        }
        val user = AccountStorage.getAccountInfo()
        // The JSON combines a header map holding only the stored cookie, baseUrl, and the user's
        // name and e_mail.
        val headers = mutableMapOf("cookie" to AccountStorage.getCookie())
        val requestHeaderInfo = OaRequestHeaderInfo(headers, baseUrl)
        val userInfo = OaUserInfo(user.name, user.e_mail)
        val outOaRequestInfo = OutOaRequestInfo(requestHeaderInfo, userInfo)
        return Gson().toJson(outOaRequestInfo)
    }

}

/*
 * Gates ARouter navigation on login. A route whose URI carries needLogin=true is stopped while no
 * user record is stored: the login feature's service is launched and the navigation is interrupted
 * with NotLoginException, while every other route continues unchanged. The interceptor also
 * listens on the default EventBus for LoginFinishEvent. It finds a listener by the event's id in
 * loginListenerMap and reports success or failure from the stored login state at that moment. init
 * must run first, or that subscription never exists.
 */
package cn.ralneza.jaltetro.android.common.router.interceptor

import android.content.Context
import cn.ralneza.android.core.base.kv.BaseMMKVStorage
import cn.ralneza.android.core.base.routerfit.service.LoginService
import cn.ralneza.jaltetro.android.common.router.bean.LoginFinishEvent
import cn.ralneza.jaltetro.android.common.router.bean.NotLoginException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.ConcurrentHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录拦截器，当页面需要登录的时候才需要进行拦截，不需要登录的页面无须进行拦截
 */
class LoginInterceptor : IInterceptor {

    interface OnLoginFinishListener {
        fun onSuccess()
        fun onFail()
    }

    companion object {
        private const val KEY_USER_PACK_INFO = "userBean"
        private const val KEY_GRAY_LOGIN_USER = "key_gray_login_user"
        const val LOGIN_EVENT_ID = "LOGIN_EVENT_ID"
    }

    /**
     * Login state is read from the MMKV store whose id is mmkvModeUser.
     */
    private val userStorage by lazy {
        object : BaseMMKVStorage() { override fun getMMapId() = "mmkvModeUser" } // UserStorage's store
    }

    private val grayLoginStorage by lazy {
        object : BaseMMKVStorage() { override fun getMMapId() = "mmkvGrayLogin" } // GrayLoginStorage's store
    }

    /**
     * Keyed by LoginFinishEvent.eventId; an entry is removed once its event is handled, so a
     * listener fires at most once.
     */
    private val loginListenerMap = ConcurrentHashMap<String, OnLoginFinishListener>()

    override fun init(context: Context?) {
        EventBus.getDefault().register(this)
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // A missing URI or parameter, or any value other than a case-insensitive "true", counts as
        // false.
        val needLogin = postcard.uri?.getQueryParameter("needLogin")?.toBoolean()
            ?: false
        if (needLogin && !isLogin()) {
            processLoginEvent(callback)
        } else {
            callback.onContinue(postcard)
        }
    }

    private fun processLoginEvent(callback: InterceptorCallback) {
        // greenChannel makes this service lookup skip the interceptor chain, this interceptor
        // included.
        val loginService = ARouter.getInstance()
            .build("/featureLogin/service")
            .greenChannel()
            .navigation() as LoginService
        loginService.launchLogin()
        // The navigation is interrupted at once; it is not resumed here after login completes.
        callback.onInterrupt(NotLoginException())
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(loginFinishEvent: LoginFinishEvent) {
        val listener = loginListenerMap[loginFinishEvent.eventId]
        if (listener != null) {
            if (isLogin()) {
                listener.onSuccess()
            } else {
                listener.onFail()
            }
        }
        // The id is removed whether or not a listener was found, so a repeated event for the same
        // id does nothing.
        loginListenerMap.remove(loginFinishEvent.eventId)
    }

    private fun isLogin(): Boolean {
        // Logged in means a non-empty string is stored under KEY_USER_PACK_INFO; a missing key
        // reads as the empty default.
        return userStorage.getString(KEY_USER_PACK_INFO, "").isNotEmpty()
    }

    private fun isGray(): Boolean {
        return grayLoginStorage.getBoolean(KEY_GRAY_LOGIN_USER)
    }
}

/*
 * Sets up the account SDK for the tests in this package and adds two small helpers. initAccountSdk
 * builds an AccountConfig with these defaults: one-key and WeChat off, a fixed "CN" country, a
 * token-invalid intercept that never intercepts, and image loading that does nothing. It lets the
 * caller adjust that config through change, usually with copy(...), and then passes it to
 * AccountManager.me.init. AppTokens keeps auth and user info in plain fields for configs that set
 * tokenInternal. OperationResult records the answer to an asynchronous core call, so a test can
 * poll done.
 */
package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Application
import android.widget.ImageView
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.network.NetWorkEnvironment
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountConfig
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.manager.ITokenInvalidIntercept
import cn.ralneza.jaltetro.android.client.feat.account.manager.ITokenInternal
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.IImageLoader
import cn.ralneza.jaltetro.android.client.feat.account.ui.config.AccountUiConfig

/**
 * The account SDK started through AccountManager.init with no one-key or WeChat login; each test
 * changes the settings its job needs in [change].
 */
internal fun initAccountSdk(
    app: Application,
    environment: NetWorkEnvironment = NetWorkEnvironment("TEST"),
    change: AccountConfig.() -> AccountConfig = { this }
) {
    // change runs on the fully built config before init, so any field a test copies replaces the
    // default set here. The default lambda returns this, which leaves every default as it is.
    AccountManager.me.init(
        app, null,
        AccountConfig(
            environment = environment,
            accountStorage = null,
            needOneKey = false,
            needWechat = false,
            localCountryProvider = { "CN" },
            freeCourseUrlAdapter = { it },
            jwtGrayConfig = null,
            skipNetToast = null,
            tokenInvalidIntercept = object : ITokenInvalidIntercept {
                // Returning false lets token invalidation go ahead without the app stepping in,
                // and onTokenInvalid then does nothing.
                override fun shouldInterceptTokenInvalidation() = false
                override fun onTokenInvalid(refreshCode: Int?) {}
            },
            enableRiskHeader = false
        ).change(),
        AccountUiConfig.defaultConfig,
        imageLoader = object : IImageLoader {
            // Loading does nothing, so image views keep whatever the layout gives them.
            override fun loadImage(imageView: ImageView, url: String?, placeHolder: Int?, errorId: Int?) {}
        }
    )
}

/** The app's token store, kept in memory. */
internal class AppTokens : ITokenInternal {
    override var tokenUpdateTime: Long = 0L
    override var authInfo: String = "{}"
    override var userInfo: String = "{}"
    override fun updateAuthInfo(authInfo: String) {
        this.authInfo = authInfo
    }

    override fun upDateTokenGetTime(time: Long) {
        tokenUpdateTime = time
    }
}

/** A call's answer through the account core's callback: its data or its error, once it comes. */
internal class OperationResult<T> : OperationCallBack<T>(AccountCoreManager.longTimeOwner) {
    var data: T? = null
    var error: OperationError? = null
    override fun onOperateSucceed(data: T) {
        this.data = data
    }

    override fun onOperateFailed(error: OperationError) {
        this.error = error
    }

    /**
     * done turns true once either callback has stored a value. If a success arrives with null data
     * for a nullable T, done stays false and a poll on it will not end.
     */
    val done get() = data != null || error != null
}

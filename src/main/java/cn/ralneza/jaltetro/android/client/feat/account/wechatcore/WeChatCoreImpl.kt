/*
 * Exposes WeChat login, bind, change, check and unbind flows, plus their QR-code variants, by
 * handing each request to a per-type authorizer object. Authorizer classes are listed once per
 * AuthType. They are created reflectively on first use and cached in a map until onAuthorizeEnd
 * drops them, so a later start builds a fresh one. The app-scoped Application and app id sit in
 * the companion and are set by load and cleared by unLoad. SDK responses from the WeChat app are
 * routed by onWeChatSdkResp to whichever non-QR authorizer is currently cached.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore

import android.app.Application

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.WeChatQrCodeCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.util.ObjectsExt
import cn.ralneza.jaltetro.android.client.feat.account.wechat.IWechatCore
import cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat.BaseWeChatAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat.WeChatBindAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat.WeChatBindWithOutLoginAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat.WeChatChangeAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat.WeChatCheckAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat.WeChatLoginAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat.WeChatQrBindAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat.WeChatQrBindWithOutLoginAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat.WeChatQrChangeAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat.WeChatQrCheckAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat.WeChatQrLoginAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat.WeChatUnbindAuthorizer

class WeChatCoreImpl : IWechatCore {
    override fun wechatPackageName() = "com.tencent.mm"

    override fun lunchMiniProgram(miniProgramId: String, path: String, miniProgramType: Int) {
        // Does nothing when load has not run yet or unLoad has cleared the application, so a
        // launch request is silently dropped rather than failing.
        application?.let { app ->
            LaunchMiniProgramApi(app).launch(miniProgramId, path, miniProgramType)
        }
    }
    /**
     * Only these AuthType values can ever be instantiated. Any other type makes getAuthorizer
     * return null, and the start methods then skip authorize without a callback. Each class is
     * built with Class.newInstance, so it needs an accessible no-argument constructor.
     */
    private val sAuthorizerRegisterList = mapOf(
        AuthType.WeChatLogin to WeChatLoginAuthorizer::class.java,
        AuthType.WeChatQrLogin to WeChatQrLoginAuthorizer::class.java,
        AuthType.WeChatBind to WeChatBindAuthorizer::class.java,
        AuthType.WeChatCheck to WeChatCheckAuthorizer::class.java,
        AuthType.WeChatBindWithNoLogin to WeChatBindWithOutLoginAuthorizer::class.java,
        AuthType.WeChatQrBind to WeChatQrBindAuthorizer::class.java,
        AuthType.WeChatQrCheck to WeChatQrCheckAuthorizer::class.java,
        AuthType.WeChatQrBindWithNoLogin to WeChatQrBindWithOutLoginAuthorizer::class.java,
        AuthType.WeChatChange to WeChatChangeAuthorizer::class.java,
        AuthType.WeChatQrChange to WeChatQrChangeAuthorizer::class.java,
        AuthType.WeChatUnbind to WeChatUnbindAuthorizer::class.java
    )

    /**
     * Cache of live authorizers keyed by their own authType. An entry lives from its first
     * getAuthorizerOrInitOne until onAuthorizeEnd removes it. It is per instance, while
     * application and wxAppId below are shared by every instance.
     */
    private val sAuthorizerMap = hashMapOf<AuthType, Authorizer<*, *>>()

    companion object {
        // The setters are private, so only load and unLoad change these shared values.
        var application: Application? = null
            private set
        var wxAppId: String? = null
            private set
    }

    override fun load(application: Application, wxAppId: String) {
        Companion.wxAppId = wxAppId
        Companion.application = application
    }

    override fun unLoad() {
        wxAppId = null
        application = null
    }

    /**
     * Returns the cached authorizer; with autoInit it also creates and registers one when none
     * exists. For example, the first WeChatQrLogin request finds nothing, builds
     * WeChatQrLoginAuthorizer, stores it and returns it. A second request returns that same object
     * without building another.
     */
    private fun getAuthorizer(
        authType: AuthType,
        autoInit: Boolean = false
    ): Authorizer<*, *>? {
        var resultAuthorizer = sAuthorizerMap[authType]
        if (resultAuthorizer == null && autoInit) {
            val authorizerClazz = sAuthorizerRegisterList[authType]
            val authorizer = authorizerClazz?.newInstance()
            // Registration keys on the authorizer's own authType rather than the requested one. If
            // that key is already taken, initAuthorizer refuses and this call returns null.
            if (authorizer != null && initAuthorizer(authorizer)) {
                resultAuthorizer = authorizer
            }
        }
        return resultAuthorizer
    }

    private fun getAuthorizerOrInitOne(statisticType: AuthType): Authorizer<*, *>? {
        return getAuthorizer(statisticType, true)
    }

    /**
     * Keeps the first instance registered for a type; a duplicate is rejected with false and is
     * not stored.
     */
    private fun initAuthorizer(authorizer: Authorizer<*, *>): Boolean {
        if (!sAuthorizerMap.containsKey(authorizer.authType)) {
            sAuthorizerMap[authorizer.authType] = authorizer
            return true
        }
        return false
    }

    /**
     * getAuthorizer without autoInit only cancels flows that already exist; it never creates an
     * authorizer just to cancel it.
     */
    override fun startWeChatAuthorize(callback: OperationCallBack<String>) {
        // 启动之前先将同类型未完成的微信授权取消掉
        getAuthorizer(AuthType.WeChatBind)?.cancelAuthorize()
        getAuthorizer(AuthType.WeChatChange)?.cancelAuthorize()

        // A login authorizer still cached from an unfinished run is reused here rather than
        // replaced.
        val wechatLoginAuthorizer =
            getAuthorizerOrInitOne(AuthType.WeChatLogin) as? WeChatLoginAuthorizer
        wechatLoginAuthorizer?.authorize(callback)
    }

    override fun onWeChatSdkResp(errCode: Int, code: String?, state: String?) {
        AccountLogger.i(
            ":微信返回",
            "errCode $errCode code $code state $state"
        )
        ObjectsExt.logErrorWhenEquals(this, code, "AccountCoreManager onWeChatSdkResp")

        // Only one authorizer receives the response: the first cached one in the order Login,
        // Bind, Change, Check, BindWithNoLogin. QR and unbind authorizers are never consulted.
        // This is why the start methods cancel competing flows before starting.
        val currentAuthorizer = getAuthorizer(AuthType.WeChatLogin) ?: getAuthorizer(AuthType.WeChatBind)
        ?: getAuthorizer(AuthType.WeChatChange)
        ?: getAuthorizer(AuthType.WeChatCheck) ?: getAuthorizer(AuthType.WeChatBindWithNoLogin)
        if (currentAuthorizer != null && currentAuthorizer is BaseWeChatAuthorizer<*, *>) {
            currentAuthorizer.onWeChatSdkResp(errCode, code, state)
        }
    }

    override fun startWeChatQrLoginAuthorize(callback: WeChatQrCodeCallBack<String>) {
        // The cancel goes through getAuthorizerOrInitOne, so on the first call it creates and
        // caches the QR login authorizer. That same instance is then cancelled and authorized.
        cancelWeChatQrLoginAuthorize()
        val wechatQrLoginAuthorizer = getAuthorizerOrInitOne(AuthType.WeChatQrLogin) as? WeChatQrLoginAuthorizer
        wechatQrLoginAuthorizer?.authorize(callback)
    }

    override fun cancelWeChatQrLoginAuthorize() {
        // Creates and caches an authorizer even if no QR login was ever started, so it stays in
        // the map until onAuthorizeEnd removes it.
        val wechatQrLoginAuthorizer = getAuthorizerOrInitOne(AuthType.WeChatQrLogin) as? WeChatQrLoginAuthorizer
        wechatQrLoginAuthorizer?.cancelAuthorize()
    }

    override fun startWeChatQrBindAuthorize(callback: WeChatQrCodeCallBack<String>) {
        // No earlier flow is cancelled, so an unfinished QR bind instance still in the cache is
        // authorized again as is.
        val wechatQrBindAuthorizer = getAuthorizerOrInitOne(AuthType.WeChatQrBind) as? WeChatQrBindAuthorizer
        wechatQrBindAuthorizer?.authorize(callback)
    }

    override fun cancelWeChatQrCheckAuthorize() {
        // Like the other cancel methods, this instantiates the authorizer when none is cached yet.
        val wechatQrCheckAuthorizer = getAuthorizerOrInitOne(AuthType.WeChatQrCheck) as? WeChatQrCheckAuthorizer
        wechatQrCheckAuthorizer?.cancelAuthorize()
    }


    override fun startWeChatQrCheckAuthorize(callback: WeChatQrCodeCallBack<Boolean>) {
        val wechatQrCheckAuthorizer = getAuthorizerOrInitOne(AuthType.WeChatQrCheck) as? WeChatQrCheckAuthorizer
        wechatQrCheckAuthorizer?.authorize(callback)
    }

    override fun startWeChatQrBindWithOutLoginAuthorize(callback: WeChatQrCodeCallBack<String>) {
        val wechatQrBindWithOutLoginAuthorizer =
            getAuthorizerOrInitOne(AuthType.WeChatQrBindWithNoLogin) as? WeChatQrBindWithOutLoginAuthorizer
        wechatQrBindWithOutLoginAuthorizer?.authorize(callback)
    }

    override fun cancelWeChatQrBindAuthorize() {
        val wechatQrBindAuthorizer = getAuthorizerOrInitOne(AuthType.WeChatQrBind) as? WeChatQrBindAuthorizer
        wechatQrBindAuthorizer?.cancelAuthorize()
    }

    override fun startWeChatQrChangeAuthorize(callback: WeChatQrCodeCallBack<String>) {
        val wechatQrChangeAuthorizer = getAuthorizerOrInitOne(AuthType.WeChatQrChange) as? WeChatQrChangeAuthorizer
        wechatQrChangeAuthorizer?.authorize(callback)
    }

    override fun cancelWeChatQrChangeAuthorize() {
        val wechatQrChangeAuthorizer = getAuthorizerOrInitOne(AuthType.WeChatQrChange) as? WeChatQrChangeAuthorizer
        wechatQrChangeAuthorizer?.cancelAuthorize()
    }

    /**
     * If the cast fails or no authorizer can be created, the callback is never invoked.
     */
    override fun startWeChatBindAuthorize(callback: OperationCallBack<String>) {
        // 启动之前先将同类型未完成的微信授权取消掉
        getAuthorizer(AuthType.WeChatLogin)?.cancelAuthorize()
        getAuthorizer(AuthType.WeChatChange)?.cancelAuthorize()
        // Cancelling Check as well keeps it from getting responses meant for bind, since
        // onWeChatSdkResp would otherwise pick the earliest cached type.
        getAuthorizer(AuthType.WeChatCheck)?.cancelAuthorize()

        val wechatBindAuthorizer = getAuthorizerOrInitOne(AuthType.WeChatBind) as? WeChatBindAuthorizer
        wechatBindAuthorizer?.authorize(callback)
    }

    override fun startWeChatCheckAuthorize(callback: OperationCallBack<Boolean>) {
        // 启动之前先将同类型未完成的微信授权取消掉
        getAuthorizer(AuthType.WeChatLogin)?.cancelAuthorize()
        getAuthorizer(AuthType.WeChatChange)?.cancelAuthorize()
        getAuthorizer(AuthType.WeChatBind)?.cancelAuthorize()
        // This cancels the same type being started. Any cached check authorizer is cancelled first
        // and then, as the instance getAuthorizerOrInitOne returns, authorized again.
        getAuthorizer(AuthType.WeChatCheck)?.cancelAuthorize()
        val wechatCheckAuthorizer = getAuthorizerOrInitOne(AuthType.WeChatCheck) as? WeChatCheckAuthorizer
        wechatCheckAuthorizer?.authorize(callback)
    }

    override fun startWeChatBindAuthorizeWithOutLogin(callback: OperationCallBack<String>) {
        // Login, Bind, Change and Check are cancelled here before starting.
        getAuthorizer(AuthType.WeChatLogin)?.cancelAuthorize()
        getAuthorizer(AuthType.WeChatBind)?.cancelAuthorize()
        getAuthorizer(AuthType.WeChatChange)?.cancelAuthorize()
        getAuthorizer(AuthType.WeChatCheck)?.cancelAuthorize()

        val wechatBindWithOutLoginAuthorizer =
            getAuthorizerOrInitOne(AuthType.WeChatBindWithNoLogin) as? WeChatBindWithOutLoginAuthorizer
        wechatBindWithOutLoginAuthorizer?.authorize(callback)
    }

    /**
     * Cancels every other non-QR flow except BindWithNoLogin before starting the change flow.
     */
    override fun startWeChatChangeAuthorize(callback: OperationCallBack<String>) {
        // 启动之前先将同类型未完成的微信授权取消掉
        getAuthorizer(AuthType.WeChatLogin)?.cancelAuthorize()
        getAuthorizer(AuthType.WeChatBind)?.cancelAuthorize()
        getAuthorizer(AuthType.WeChatCheck)?.cancelAuthorize()

        val wechatChangeAuthorizer = getAuthorizerOrInitOne(AuthType.WeChatChange) as? WeChatChangeAuthorizer
        wechatChangeAuthorizer?.authorize(callback)
    }

    override fun unbindWeChat(callback: OperationCallBack<String>) {
        // No other flow is cancelled first, and the unbind authorizer is never reached by
        // onWeChatSdkResp.
        val wechatUnbindAuthorizer = getAuthorizerOrInitOne(AuthType.WeChatUnbind) as? WeChatUnbindAuthorizer
        wechatUnbindAuthorizer?.authorize(callback)
    }

    override fun onAuthorizeEnd(authorizer: Authorizer<*, *>) {
        // Removal is by key, not by identity. For example, passing a WeChatBind authorizer removes
        // whatever is cached under WeChatBind, and the next bind start then builds a new instance.
        sAuthorizerMap.remove(authorizer.authType)
    }
}

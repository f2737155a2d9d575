package com.sysaro.push.core.internal

import android.content.Context
import android.util.Log
import com.sysaro.push.core.external.JoJoPushConfig
import com.sysaro.push.core.internal.channel.PushChannelEnum
import com.sysaro.push.core.internal.channel.PushChannelUtil
import com.sysaro.push.core.internal.data.BindJoJoPushResult
import com.sysaro.push.core.internal.data.network.RequestParamBuilder
import com.sysaro.push.core.internal.log.LogLevel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The push SDK's core: picks the vendor channel of this phone among the installed ones, keeps the
 * channel's token and the signed-in user, and binds them on the push server through the host's
 * requester (again whenever either changes). A guest binds with user "0".
 */
class JoJoPushCore private constructor() : JoJoPushCoreAbility {

    companion object {
        val me: JoJoPushCore by lazy { JoJoPushCore() }

        private const val GUEST_USER = "0"
    }

    private var config: JoJoPushConfig? = null
    private var pushManager: JoJoPushManager? = null
    private var errorConfig = false

    @Volatile
    var pushToken: String? = null
        private set

    @Volatile
    var userId: String = GUEST_USER
        private set

    /** The last bind's answer, null until one is made. */
    @Volatile
    var lastBindResult: BindJoJoPushResult? = null
        private set

    override fun log(logLevel: LogLevel, tag: String, msg: String) {
        val min = config?.logLevel ?: LogLevel.DEBUG
        if (logLevel.priority >= min.priority) {
            Log.println(logLevel.priority, tag, msg)
        }
    }

    /** The channel in use; fails before init found one (see useBackUpChannel). */
    override fun getChannel(): PushChannelEnum =
        pushManager?.getChannelTag() ?: throw IllegalStateException("no push channel for this device")

    /** No channel fits this phone: the app falls back to its own (backup) channel. */
    override fun useBackUpChannel(): Boolean = pushManager == null || errorConfig

    override fun init(context: Context, oversea: Boolean, pushConfig: JoJoPushConfig) {
        config = pushConfig
        val installed = PushChannelUtil.getInstalledPushManager()
        val (target, error) = PushChannelUtil.getTargetPushManager(oversea, context, installed)
        pushManager = target
        errorConfig = error
        log(LogLevel.INFO, JoJoPushConstant.TAG, "init channel = ${target?.getChannelTag()}")
        target?.init(context)
    }

    override fun turnOnPush(context: Context, callback: ActionCallback) {
        val manager = pushManager
        if (manager == null) {
            callback.onActionError(IllegalStateException("no push channel for this device"))
        } else {
            manager.turnOnPush(context, callback)
        }
    }

    override fun bindUserGuest() {
        userId = GUEST_USER
        bind()
    }

    override fun bindUserLoggedIn(userId: String) {
        this.userId = userId
        bind()
    }

    override fun bindUserLogout(userId: String) {
        this.userId = GUEST_USER
        bind()
    }

    override fun bindPushToken(token: String) {
        if (token.isEmpty()) return
        pushToken = token
        bind()
    }

    override fun feedBackMessageReceive(msgId: String) {
        val params = RequestParamBuilder.buildMessageTouchParam(msgId, config?.hostAppInfo, pushManager) ?: return
        send(config?.requester?.pushFeedBack(params), "feedBackMessageReceive")
    }

    override fun feedBackUserClick(msgId: String) {
        val params = RequestParamBuilder.buildMessageClickParam(
            msgId, userId, pushToken ?: "", config?.hostAppInfo, pushManager
        ) ?: return
        send(config?.requester?.pushFeedBack(params), "feedBackUserClick")
    }

    /** Binds the token and user once both the channel and the token are known. */
    private fun bind() {
        val token = pushToken ?: return
        val cfg = config ?: return
        val params = RequestParamBuilder.buildBindDeviceParam(cfg.deviceType, cfg.hostAppInfo, pushManager, userId, token)
            ?: return
        send(cfg.requester?.bindPushChannel(params), "bind") { lastBindResult = it }
    }

    private fun send(request: Observable<BindJoJoPushResult>?, what: String, onResult: (BindJoJoPushResult) -> Unit = {}) {
        if (request == null) {
            log(LogLevel.WARN, JoJoPushConstant.TAG, "$what: no requester")
            return
        }
        request.subscribeOn(Schedulers.io()).subscribe({
            log(LogLevel.DEBUG, JoJoPushConstant.TAG, "$what -> ${it.code} ${it.message}")
            onResult(it)
        }, {
            log(LogLevel.ERROR, JoJoPushConstant.TAG, "$what error: ${it.message}")
        })
    }
}

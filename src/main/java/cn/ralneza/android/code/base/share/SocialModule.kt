/*
 * Keeps the application context for the share code and passes app ids on to the QQ and WeChat
 * platform singletons; every setup call returns the same object so the calls chain.
 */
package cn.ralneza.android.code.base.share

import android.app.Activity
import android.content.Context
import cn.ralneza.android.code.base.share.platform.QQPlatform
import cn.ralneza.android.code.base.share.platform.WXPlatform
import cn.ralneza.android.code.base.share.share_channel.builder.ShareBuilder

/**
 * Entry of the share module: holds the application context and the platforms' app ids.
 *
 * SocialModule.init(app).registerQQ(qqId).registerWX(wxId), then
 * SocialModule.getShareBuilder(activity).setShareMedia(..).share(type).
 */
object SocialModule {

    lateinit var context: Context
        private set

    fun init(context: Context): SocialModule {
        // Falls back to the given context when applicationContext returns null.
        this.context = context.applicationContext ?: context
        return this
    }

    /**
     * Reading context before init throws, so callers can check here first.
     */
    fun isInitialized(): Boolean = this::context.isInitialized

    fun registerQQ(appid: String?): SocialModule {
        // A null or empty id leaves the platform unregistered, and the chain still continues.
        if (!appid.isNullOrEmpty()) QQPlatform.INSTANCE.register(appid)
        return this
    }

    fun registerWX(appid: String?): SocialModule {
        if (!appid.isNullOrEmpty()) WXPlatform.INSTANCE.register(appid)
        return this
    }

    fun getShareBuilder(activity: Activity): ShareBuilder = ShareBuilder(activity)
}

package com.solbeno.box.book.common.push.jojo

import android.content.Context
import cn.ralneza.android.core.base.threadkey.ManifestDataTool
import com.blankj.utilcode.util.AppUtils
import com.solbeno.box.book.common.push.Pusher
import com.solbeno.box.book.common.push.repo.PushRepo
import com.sysaro.push.core.external.JoJoPush
import com.sysaro.push.core.external.JoJoPushConfig
import com.sysaro.push.core.internal.data.BindJoJoPushResult
import com.sysaro.push.core.internal.data.HostAppInfo
import com.sysaro.push.core.internal.data.JoJoPushRequester
import io.reactivex.Observable

/**
 * The app's Pusher on the JoJo push core: the core's channel binds and feedback go to the app's
 * push backend (PushRepo, jojopushsdk); the user is bound on login and set back to guest on
 * logout.
 */
class JoJoPusher : Pusher {

    private var uid: String = ""

    override fun init(context: Context) {
        val appInfo = HostAppInfo(
            ManifestDataTool.getMetadataValue(ManifestDataTool.PRODUCT_KEY) ?: "",
            AppUtils.getAppVersionName()
        )
        val repo = PushRepo()
        val requester = object : JoJoPushRequester {
            override fun bindPushChannel(param: HashMap<String, String>): Observable<BindJoJoPushResult> =
                repo.bindPushChannel(param)

            override fun pushFeedBack(param: HashMap<String, String>): Observable<BindJoJoPushResult> =
                repo.getPushFeedBack(param)
        }
        JoJoPush.me.init(context, false, JoJoPushConfig(appInfo, requester))
    }

    override fun bindUid(uid: String) {
        this.uid = uid
        JoJoPush.me.bindUserLoggedIn(uid)
    }

    override fun unBindUid() {
        JoJoPush.me.bindUserLogout(uid)
        uid = ""
    }
}

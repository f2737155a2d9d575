/*
 * Starts AGConnect and APMS once the privacy policy has been shown. It then tags crash reports
 * with the current user id each time UserStorage publishes user info.
 */
package com.solbeno.box.book.app.utils

import android.content.Context

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage

import com.huawei.agconnect.AGConnectInstance
import com.huawei.agconnect.apms.APMS
import com.huawei.agconnect.crash.AGConnectCrash

object CrashUtil {

    fun init(context: Context) {
        // Without a shown privacy policy, init returns with nothing initialised and no log.
        if (!PrivacyPolicyRepository.getInstance(context).privacyPolicyShown) {
            return
        }
        AGConnectInstance.initialize(context)
        APMS.getInstance().start(context)
        // Emissions with null user info are skipped, so the crash user id keeps its last value. A
        // stream error is logged and its stack trace printed.
        UserStorage.me.userInfoSubject.subscribe({
            it?.userInfo?.let { user ->
                AGConnectCrash.getInstance().setUserId(user.id.toString())
            }
        },{
            JoJoLogger.setTag("崩溃分析模块").i("huawei crash 初始化失败,异常原因:${it}")
            it.printStackTrace()
        })
    }
}

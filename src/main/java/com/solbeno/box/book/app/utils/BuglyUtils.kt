/*
 * Sets up crash reporting through ICrashFactoryHelper only after the privacy policy has been
 * shown, and otherwise logs and skips it.
 */
package com.solbeno.box.book.app.utils

import android.content.Context

import cn.ralneza.android.core.common.ab.crash_experiment.ICrashFactoryHelper
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository

object BuglyUtils {

    fun init(context: Context) {
        // This is a gate: if the policy has not been shown, nothing is initialised, and a later
        // call to init is needed.
        if (!PrivacyPolicyRepository.getInstance(context).privacyPolicyShown) {
            JoJoLogger.setTag("Bugly模块").i("bugly 初始化失败,异常原因:未同意隐私协议")
            return
        }
        ICrashFactoryHelper().initCrashExperiment()
    }

}

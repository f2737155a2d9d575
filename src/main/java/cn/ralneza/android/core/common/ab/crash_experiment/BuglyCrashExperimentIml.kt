/*
 * Bugly-backed crash experiment used when the flag hits. init logs the hit, starts Bugly with the
 * given context and then binds the user id, while setUserId forwards later id changes to Bugly.
 */
package cn.ralneza.android.core.common.ab.crash_experiment

import android.content.Context
import cn.ralneza.jaltetro.android.base.bugly.BuglyCrashUtil
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

class BuglyCrashExperimentIml : ICrashExperiment {

    override fun init(context: Context, userId: String) {
        JoJoLogger.setTag(JOJO_TAG).i("Bugly AB成功命中")
        BuglyCrashUtil.init(context)
        BuglyCrashUtil.setUserId(userId)
        JoJoLogger.setTag(JOJO_TAG).i("Bugly初始化成功, userId=$userId")
    }

    override fun setUserId(userId: String) {
        BuglyCrashUtil.setUserId(userId)
    }

    override fun postException(throwable: Throwable) {
    }

    companion object {
        private const val JOJO_TAG = "Bugly模块"
    }

}

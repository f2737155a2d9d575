/*
 * No-op crash experiment used when the flag misses: init only logs the miss at error level, and
 * setUserId and postException do nothing.
 */
package cn.ralneza.android.core.common.ab.crash_experiment

import android.content.Context
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

class EmptyCrashExperimentIml : ICrashExperiment {
    override fun init(context: Context, userId: String) {
        JoJoLogger.setTag(JOJO_TAG).e("Bugly AB未命中")
    }

    override fun setUserId(userId: String) {
    }

    override fun postException(throwable: Throwable) {
    }

    companion object {
        private const val JOJO_TAG = "Bugly模块"
    }

}

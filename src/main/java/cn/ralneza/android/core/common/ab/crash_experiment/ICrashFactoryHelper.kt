/*
 * Starts crash reporting by asking the factory for an implementation, then initialising it with
 * the app context and the stored user id. After that it subscribes to user info updates, so each
 * new user id is pushed to the chosen implementation.
 */
package cn.ralneza.android.core.common.ab.crash_experiment

import android.content.Context
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.blankj.utilcode.util.Utils

class ICrashFactoryHelper {
    fun initCrashExperiment() {
        val context = Utils.getApp()
        CrashExperimentFactory.getCrashExperiment {
            initCrash(context, it)
        }
    }

    private fun initCrash(context: Context, crash: ICrashExperiment) {
        crash.init(context, UserStorage.me.userId.toString())
        // Null emissions and emissions without user info are skipped, and stream errors are only
        // logged.
        UserStorage.me.userInfoSubject.subscribe({
            it?.userInfo?.let { userInfo ->
                crash.setUserId(userInfo.id.toString())
            }
        }, {
            JoJoLogger.setTag(Companion.TAG).i("bugly 初始化失败,异常原因:${it?.message ?: ""}")
        })
    }

    companion object {
        private const val TAG = "Bugly模块"
        private lateinit var testStr:String

        /**
         * 异常初始化的时候就崩溃,测一下异常上报
         */
        fun testCrash() {
            testStr.length
        }
    }
}

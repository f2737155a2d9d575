/*
 * Service that triggers a Bugly test crash on the main thread after a delay read from the start
 * intent, choosing a Java or native crash by the type extra.
 */
package cn.ralneza.jaltetro.android.base.bugly

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * 基础库Bugly测试服务
 */
class BuglyCrashTestService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null;
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        // A missing intent or type extra gives 0, which matches neither branch, so nothing
        // crashes.
        val type = intent?.getIntExtra(TEST_CRASH_TYPE, 0) ?: 0
        val delay = intent?.getLongExtra(TEST_CRASH_DELAY, 30000L) ?: 30000L
        Handler(Looper.getMainLooper()).postDelayed({
            when (type) {
                TEST_CRASH_JAVA -> {
                    // 手动触发java崩溃
                    BuglyCrashUtil.testJavaCrash()
                }

                TEST_CRASH_NATIVE -> {
                    BuglyCrashUtil.testNativeCrash()
                }
            }
        }, delay)
        // Not sticky, so the system does not restart the service with a null intent after killing
        // it.
        return START_NOT_STICKY
    }

    companion object {
        const val TEST_CRASH_TYPE = "test_crash_type"
        const val TEST_CRASH_DELAY = "test_crash_delay"

        /**
         * java崩溃
         */
        const val TEST_CRASH_JAVA = 1

        /**
         * native崩溃
         */
        const val TEST_CRASH_NATIVE = 2
    }
}

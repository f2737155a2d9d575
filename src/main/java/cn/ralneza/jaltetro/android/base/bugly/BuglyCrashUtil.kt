/*
 * Wraps the Bugly SDK: init builds its configuration from device, app version, channel and debug
 * state, then sets isInit. setCustomParams, clearCustomParams and both crash tests check isInit
 * and do nothing until init has run. setCustomParams turns a LearnStart analytics event into five
 * user-data entries attached to reports, and resets them to "-" on LearnOut.
 */
package cn.ralneza.jaltetro.android.base.bugly

import android.content.Context
import android.util.Log
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.android.core.base.util.DeviceUuidFactory
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.tencent.bugly.library.Bugly
import com.tencent.bugly.library.BuglyBuilder
import com.tencent.feedback.upload.UploadHandleListener
import org.json.JSONObject

/**
 * 基础库Bugly操作封装
 */
object BuglyCrashUtil {

    private const val BUGLY_RELEASE_APP_ID = "YOUR_BUGLY_RELEASE_APP_ID"
    private const val BUGLY_DEBUG_APP_ID = "YOUR_BUGLY_DEBUG_APP_ID"
    /**
     * Resolved lazily on first read, which happens in init, choosing the debug or release ID by
     * whether the app is debuggable.
     */
    private val BUGLY_APP_ID by lazy {
        if (AppUtils.isAppDebug()) {
            BUGLY_DEBUG_APP_ID
        } else {
            BUGLY_RELEASE_APP_ID
        }
    }

    private const val BUGLY_RELEASE_APP_KEY = "YOUR_BUGLY_RELEASE_APP_KEY"
    private const val BUGLY_DEBUG_APP_KEY = "YOUR_BUGLY_DEBUG_APP_KEY"
    private val BUGLY_APP_KEY by lazy {
        if (AppUtils.isAppDebug()) {
            BUGLY_DEBUG_APP_KEY
        } else {
            BUGLY_RELEASE_APP_KEY
        }
    }

    /**
     * Keys under which the lesson context is stored as Bugly user data.
     */
    private const val CUSTOM_KEY_COURSE_KEY = "courseKey"
    private const val CUSTOM_KEY_CLASS_KEY = "classKey"
    private const val CUSTOM_KEY_LESSON_KEY = "lessonKey"
    private const val CUSTOM_KEY_LESSON_NAME = "lessonName"
    private const val CUSTOM_KEY_STEP_NAME = "stepName"
    /**
     * Set only after Bugly.init returns, so it stays false if init throws.
     */
    var isInit = false

    fun init(context: Context) {
        val buglyBuilder = BuglyBuilder(BUGLY_APP_ID, BUGLY_APP_KEY)
        // Identifies the device and build in every report: the UUID, manufacturer plus model,
        // version name and code, and channel.
        buglyBuilder.uniqueId = DeviceUuidFactory.getUUid(context)
        buglyBuilder.deviceModel = "${DeviceUtils.getManufacturer()} ${DeviceUtils.getModel()}"
        buglyBuilder.appVersion = AppUtils.getAppVersionName()
        buglyBuilder.buildNumber = AppUtils.getAppVersionCode().toString()
        buglyBuilder.appChannel = AppChannelUtils.getChannel(Utils.getApp())
        buglyBuilder.debugMode = AppUtils.isAppDebug()
        buglyBuilder.serverHostType = "https://cloud.bugly.qq.com"
        // The listener only logs the start and end of each upload; the request keys and results
        // are not used.
        buglyBuilder.setUploadHandleListener(object : UploadHandleListener {
            override fun onUploadStart(requestKey: Int) {
                Log.e("Bugly模块", "onUploadStart")
            }

            override fun onUploadEnd(
                requestKey: Int,
                responseKey: Int,
                sent: Long,
                received: Long,
                success: Boolean,
                message: String?,
                extra: String?,
                cost: Long
            ) {
                Log.e("Bugly模块", "onUploadEnd")
            }
        })
        Bugly.init(context, buglyBuilder)
        isInit = true
    }

    /**
     * 设置用户ID
     */
    fun setUserId(userId: String) {
        // Unlike the data and crash-test methods, this does not check isInit.
        Bugly.updateUserId(Utils.getApp(), userId)
    }


    /**
     * 设置自定义参数
     */
    fun setCustomParams(eventId: String?, property: JSONObject?) {
        if (!isInit) return
        // A null event or property means there is nothing to record.
        if (eventId == null || property == null) return
        Log.e("Bugly模块", "eventId=${eventId}")
        // Only LearnStart and LearnOut change user data; every other event is only logged.
        if (eventId == "LearnStart") {
            Log.e("Bugly模块", "setCustomParams")
            // Each missing field is stored as "-"; for example, a property without lesson_name
            // stores lessonName as "-".
            val courseKey = property.optString("course_key", "-")
            val classKey = property.optString("class_key", "-")
            val lessonKey = property.optString("lesson_key", "-")
            val lessonName = property.optString("lesson_name", "-")
            val stepName = property.optString("learn_step_name", "-")
            Bugly.putUserData(Utils.getApp(), CUSTOM_KEY_COURSE_KEY, courseKey)
            Bugly.putUserData(Utils.getApp(), CUSTOM_KEY_CLASS_KEY, classKey)
            Bugly.putUserData(Utils.getApp(), CUSTOM_KEY_LESSON_KEY, lessonKey)
            Bugly.putUserData(Utils.getApp(), CUSTOM_KEY_LESSON_NAME, lessonName)
            Bugly.putUserData(Utils.getApp(), CUSTOM_KEY_STEP_NAME, stepName)
        } else if (eventId == "LearnOut") {
            clearCustomParams()
        }
    }

    /**
     * 清空自定义参数
     */
    fun clearCustomParams() {
        // Writes "-" rather than removing keys, matching the placeholder that setCustomParams uses
        // for missing fields.
        if (!isInit) return
        Log.e("Bugly模块", "clearCustomParams")
        Bugly.putUserData(Utils.getApp(), CUSTOM_KEY_COURSE_KEY, "-")
        Bugly.putUserData(Utils.getApp(), CUSTOM_KEY_CLASS_KEY, "-")
        Bugly.putUserData(Utils.getApp(), CUSTOM_KEY_LESSON_KEY, "-")
        Bugly.putUserData(Utils.getApp(), CUSTOM_KEY_LESSON_NAME, "-")
        Bugly.putUserData(Utils.getApp(), CUSTOM_KEY_STEP_NAME, "-")
    }

    /**
     * 测试java崩溃
     */
    fun testJavaCrash() {
        // Does nothing before init, so a crash test requested through BuglyCrashTestService is
        // skipped if Bugly was never set up.
        if (!isInit) return
        Log.e("Bugly模块", "testJavaCrash")
        Bugly.testCrash(100)
    }

    /**
     * 测试native崩溃
     */
    fun testNativeCrash() {
        if (!isInit) return
        Log.e("Bugly模块", "testNativeCrash")
        Bugly.testCrash(101)
    }
}

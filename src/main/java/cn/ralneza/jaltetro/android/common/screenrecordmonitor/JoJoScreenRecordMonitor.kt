/*
 * Tracks whether the screen is being recorded and shares that state across all of the app's
 * processes. init stores the application and the callback, installs the activity lifecycle
 * watcher, and then sets up the listener for the current process. In the main process on API 35
 * and above, a WindowManager screen-recording callback feeds updateRecordingStatus. That method
 * drops repeats of the last state, posts the new value to screenRecordingStatus, persists it
 * through JoJoScreenRecordMonitorStorage and broadcasts it to the app's own package. Other
 * processes seed the LiveData from storage and then follow the broadcasts.
 */
package cn.ralneza.jaltetro.android.common.screenrecordmonitor

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.broadcast.JoJoScreenRecordMonitorBroadcastActions
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.broadcast.JoJoScreenRecordingStatusBroadcastReceiver
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.callback.OnScreenRecordCallback
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.lifecycle.ScreenRecordWatcherLifecycleCallback
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.log.IJoJoScreenRecordMonitorLogger
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.log.JoJoScreenRecordMonitorLoggerManager
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.storage.JoJoScreenRecordMonitorStorage
import cn.ralneza.jaltetro.android.common.screenrecordmonitor.utils.safeExecute
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ProcessUtils
import java.util.function.Consumer

/**
 * 屏幕录屏监听类
 */
object JoJoScreenRecordMonitor {
    // 录屏状态监听类
    val screenRecordingStatus = MutableLiveData<Boolean>()
    /**
     * Assigned by init. While it is null, updateRecordingStatus still updates the LiveData and
     * storage but sends no broadcast.
     */
    private var app: Application? = null
    private var screenRecordingReceiver: BroadcastReceiver? = null
    /**
     * Holds the last state applied in this process. Null means nothing has been applied yet, so
     * the first update always goes through.
     */
    private var lastRecordingState: Boolean? = null

    /**
     * onScreenRecordCallback Activity - 录屏回调
     */
    internal var onScreenRecordCallback: OnScreenRecordCallback? = null
    private var lifecycleCallback: ScreenRecordWatcherLifecycleCallback? = null



    /**
     * The logger is set first so that every later step logs through it. app and the callback are
     * stored before registration because the main-process path applies the initial state right
     * away, and that path needs both for the broadcast and the start/stop call.
     */
    fun init(
        app: Application,
        onScreenRecordCallback: OnScreenRecordCallback? = null,
        logger: IJoJoScreenRecordMonitorLogger? = null
    ) {
        safeExecute("JoJoScreenRecordMonitor.init") {
            JoJoScreenRecordMonitorLoggerManager.setLogger(logger)
            JoJoScreenRecordMonitorLoggerManager.d("init start -------------------------")
            this.app = app
            this.onScreenRecordCallback = onScreenRecordCallback
            registerLifecycleCallback(app)
            registerAllProcessScreenRecordListener(app)
            JoJoScreenRecordMonitorLoggerManager.d("init end   -------------------------")
        }
    }

    /**
     * 注册 Activity 生命周期监听
     * - 用于注册Activity onScreenRecordCallback监听
     */
    private fun registerLifecycleCallback(app: Application) {
        /**
         * 注册全局生命周期
         */
        val callback = ScreenRecordWatcherLifecycleCallback()
        // Registration covers activities created from now on. The current top activity was already
        // created, so it is handled separately below.
        app.registerActivityLifecycleCallbacks(callback)
        lifecycleCallback = callback
        // A failure here is only logged, so init still goes on to register the process listener.
        runCatching {
            /**
             * 保底逻辑：确保 top Activity 已被监听
             */
            val top = ActivityUtils.getTopActivity()
            if (top != null) {
                lifecycleCallback?.ensureObserverFor(top)
            } else {
                JoJoScreenRecordMonitorLoggerManager.i("No top activity found when ensuring observer")
            }
        }.exceptionOrNull()?.let {
            JoJoScreenRecordMonitorLoggerManager.e("ensure top activity observer failed: ${it.message}")
        }
    }

    /**
     * 注册全进程录屏状态监听
     * - 用于主进程检测和各子进程通知录屏状态
     */
    private fun registerAllProcessScreenRecordListener(app: Application) {
        // A non-main process starts from the stored value, which the main process writes before it
        // broadcasts. The receiver then follows later changes.
        if (!ProcessUtils.isMainProcess()) {
            // 非主进程：注册广播接收器
            screenRecordingStatus.postValue(isRecording())
            registerBroadcastReceiver(app)
            return
        }
        // VANILLA_ICE_CREAM is API 35. On older versions the main process registers nothing, so
        // neither the LiveData nor storage is ever updated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // 主进程：获取 WindowManager 实例，Android 15 使用
            val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // 定义一个录屏回调
            val windowManagerScreenRecordingCallback = Consumer<Int?> { state ->
                if (state != null) {
                    // Any non-null state other than VISIBLE is handled like null, as stopped.
                    if (state == WindowManager.SCREEN_RECORDING_STATE_VISIBLE) {
                        JoJoScreenRecordMonitorLoggerManager.d("应用正在录屏...")
                        updateRecordingStatus(true)
                        // The start/stop callbacks run even when updateRecordingStatus skips a
                        // repeated state, so a second VISIBLE report calls onScreenRecordStart
                        // again.
                        onScreenRecordCallback?.onScreenRecordStart()
                    } else {
                        JoJoScreenRecordMonitorLoggerManager.d("应用停止录屏...")
                        updateRecordingStatus(false)
                        onScreenRecordCallback?.onScreenRecordStop()
                    }
                } else {
                    JoJoScreenRecordMonitorLoggerManager.d("应用停止录屏...")
                    updateRecordingStatus(false)
                    onScreenRecordCallback?.onScreenRecordStop()
                }
            }
            // 注册回调并获取初始状态
            val initialState = windowManager.addScreenRecordingCallback(
                ContextCompat.getMainExecutor(app),
                windowManagerScreenRecordingCallback
            )
            // addScreenRecordingCallback returns the current state, which is applied at once.
            // Later changes arrive on the main thread through the main executor.
            if (initialState == WindowManager.SCREEN_RECORDING_STATE_VISIBLE) {
                JoJoScreenRecordMonitorLoggerManager.d("初始化：检测到应用已在录屏")
                updateRecordingStatus(true)
                onScreenRecordCallback?.onScreenRecordStart()
            } else {
                JoJoScreenRecordMonitorLoggerManager.d("初始化：检测到应用未在录屏")
                updateRecordingStatus(false)
                onScreenRecordCallback?.onScreenRecordStop()
            }
        }else{
            JoJoScreenRecordMonitorLoggerManager.i("Android 15 以下版本不支持监听录屏状态")
        }
    }

    /**
     * 检查录屏状态
     */
    private fun isRecording(): Boolean {
        // Reads the value that updateRecordingStatusByMMKV wrote in the main process.
        return JoJoScreenRecordMonitorStorage.isScreenRecordingIsRecording()
    }

    /**
     * 更新录屏状态到 MMKV
     */
    private fun updateRecordingStatusByMMKV(isRecording: Boolean) {
        JoJoScreenRecordMonitorStorage.updateScreenRecordIsRecording(isRecording)
    }

    /**
     * 注册广播接收器以监听录屏状态变化
     */
    private fun registerBroadcastReceiver(app: Application) {
        screenRecordingReceiver = JoJoScreenRecordingStatusBroadcastReceiver()
        val filter = IntentFilter(JoJoScreenRecordMonitorBroadcastActions.SCREEN_RECORDING_STATE_CHANGED)
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, which matches the
        // setPackage call in updateRecordingStatus.
        app.registerReceiver(
            screenRecordingReceiver,
            filter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * 更新录屏状态
     *
     * @param isRecording 录屏状态
     */
    private fun updateRecordingStatus(isRecording: Boolean) {
        // For example, last=true and isRecording=true returns early, while last=null and
        // isRecording=false applies. Storage is written before the broadcast, so a process that
        // starts later reads the current value.
        val last = lastRecordingState
        if (last != null && last == isRecording) {
            JoJoScreenRecordMonitorLoggerManager.d("updateRecordingStatus skip (same state): $isRecording")
            return
        }
        lastRecordingState = isRecording
        JoJoScreenRecordMonitorLoggerManager.d("updateRecordingStatus apply: $isRecording")
        screenRecordingStatus.postValue(isRecording)
        // 更新到 MMKV
        updateRecordingStatusByMMKV(isRecording)
        val intent = Intent(JoJoScreenRecordMonitorBroadcastActions.SCREEN_RECORDING_STATE_CHANGED)
        intent.putExtra(JoJoScreenRecordMonitorBroadcastActions.EXTRA_IS_RECORDING, isRecording)
        // Only non-main processes register a receiver, so the main process does not handle its own
        // broadcast.
        getApp()?.let { application ->
            intent.setPackage(application.packageName)
            application.sendBroadcast(intent)
        }
    }

    /**
     * Logs when init has not run yet and the broadcast step will be skipped.
     */
    private fun getApp(): Application? {
        if (app == null) {
            JoJoScreenRecordMonitorLoggerManager.i("app is null")
        }
        return app
    }
}

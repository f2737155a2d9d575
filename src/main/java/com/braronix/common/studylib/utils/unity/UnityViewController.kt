package com.braronix.common.studylib.utils.unity

import android.app.Activity
import android.app.KeyguardManager
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
import android.content.Context
import android.content.res.Configuration
import android.os.PowerManager
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStorage
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.jaltetro.bridge.base.MediatorInterface
import com.jaltetro.mediator.base.AndroidMediator
import com.unity3d.player.UnityPlayer

class UnityViewController(val unityView: UnityView) {

    /**
     * The same player instance that the UnityView holds, captured once at construction.
     */
    private val mUnityPlayer: UnityPlayer

    init {
        mUnityPlayer = unityView.getUnityPlayer()
        // Runs during UnityView's construction, before onFinishInflate, so for an inflated layout
        // the overlay is still null here and only hideUnityPlayer takes effect.
        unityView.showOverlayView()
        unityView.hideUnityPlayer()
    }

    fun startUnityScene(confData: String) {
        setUnitySceneConfigData(confData)
    }

    /**
     * 加载unity个轮的配置文件
     */
    private fun setUnitySceneConfigData(confData: String) {
        JoJoLogger.setTag("课程加载").e("setUnitySceneConfigData >> confData>> $confData")
        val kidsScheduleListInfo = StepStorage.me.getKidsScheduleListInfo()

        // real parameter
        val realConfData = if (kidsScheduleListInfo != null
            && kidsScheduleListInfo.gameType == "Picture book") {
            ResourceUtils.readAssets2String(kidsScheduleListInfo.assetsRes)
        } else {
            confData
        }
        JoJoLogger.setTag("课程加载").e("setUnitySceneConfigData >> confData2")
        // Logs the caller's confData, not the possibly substituted realConfData.
        LogUtils.d(confData)

        AndroidMediator.getInstance().nativeInvokeGame(
            MediatorInterface.GameEngineType.eGameUnity,
            "jojo://JoJo.Bridge.UnityNewBridgeHandle/OnStartLogic",
            realConfData,
            null
        )
        JoJoLogger.setTag("课程加载").e("setUnitySceneConfigData >> ON_START_LOGIC realConfData >> $realConfData")
    }

    fun clearScene() {
        //-- ClearScene 结束游戏情况下执行
        AndroidMediator.getInstance().nativeInvokeGame(
            MediatorInterface.GameEngineType.eGameUnity,
            "jojo://JoJo.Bridge.UnityNewBridgeHandle/ClearScene",
            "",
            null
        )
    }

    fun resetScene() {
        //-- RefreshScene 非结束游戏情况下执行
        AndroidMediator.getInstance().nativeInvokeGame(
            MediatorInterface.GameEngineType.eGameUnity,
            "jojo://JoJo.Bridge.UnityNewBridgeHandle/RefreshScene",
            "",
            null
        )
    }

    fun preload(confData: String) {
        // Sends confData as given; unlike startUnityScene, it gets no "Picture book" asset
        // substitution.
        AndroidMediator.getInstance().nativeInvokeGame(
            MediatorInterface.GameEngineType.eGameUnity,
            "jojo://JoJo.Bridge.UnityNewBridgeHandle/PreloadTemplate",
            confData,
            null
        )
    }

    /**
     * 通知Unity加载资源下载的进度
     * @param progressData
     */
    fun downloadProgress(progressData: String) {
        // Goes directly to the Unity object "Bridge" and its DownloadProgress method rather than
        // through AndroidMediator.
        UnityPlayer.UnitySendMessage("Bridge", "DownloadProgress", progressData)
    }

    // 沉浸式全屏，隐藏状态栏和导航栏
    fun hideVirtualButton() {
        // Without a resolvable Activity this returns without changing the system UI.
        val activity = getActivity() ?: return
        try {
            // The combined flags hide the status and navigation bars, and the sticky immersive
            // flag lets them reappear only briefly on a swipe; any exception from the window is
            // swallowed.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } catch (ignore: Exception) {
        }
    }

    fun runOnUiThread(pRunnable: Runnable) {
        val activity = getActivity()
        // The runnable is silently dropped when no Activity can be resolved.
        activity?.runOnUiThread(pRunnable)
    }


    private fun isDeviceLocked(): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // A missing keyguard service counts as unlocked.
        return keyguardManager?.inKeyguardRestrictedInputMode() ?: false
    }

    private fun isDeviceAsleep(): Boolean {
        // A missing power service counts as awake.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return false
        return !powerManager.isInteractive
    }

    private val context: Context
        get() = unityView.context

    fun getActivity(): Activity? {
        return ActivityUtils.getActivityByContext(context)
    }

    fun onDestroy() {
        // Destroys the player shared with UnityView; this controller's other player calls are not
        // meant for use after this.
        mUnityPlayer.destroy()
    }

    fun onPause() {
        mUnityPlayer.pause()
    }

    fun onResume() {
        mUnityPlayer.resume()
    }

    fun onLowMemory() {
        mUnityPlayer.lowMemory()
    }

    fun onTrimMemory(level: Int) {
        // Only TRIM_MEMORY_RUNNING_CRITICAL reaches the player; lower levels such as
        // TRIM_MEMORY_RUNNING_LOW are ignored here.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory()
        }
    }

    fun onConfigurationChanged(newConfig: Configuration?) {
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
        mUnityPlayer.windowFocusChanged(hasFocus)
        // Despite their names, isKeyLocked is true when the device is not locked and isSleep is
        // true when the device is awake.
        val isKeyLocked = !isDeviceLocked()
        val isSleep = !isDeviceAsleep()

        // Resumes only when focus is gained on an unlocked, interactive device; losing focus does
        // not pause the player here.
        if (hasFocus && isKeyLocked && isSleep) {
            this.onResume()
        }
    }

    fun unityPlayerFocusChanged(hasFocus: Boolean) {
        mUnityPlayer.windowFocusChanged(hasFocus)
    }

    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only ACTION_MULTIPLE events are injected; any other action returns false, and single key
        // presses reach the player through onKeyDown and onKeyUp.
        return if (event.action == KeyEvent.ACTION_MULTIPLE) // multiple duplicate key events
            mUnityPlayer.injectEvent(event) else false
    }

    fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // keyCode is not used; the return value is whatever injectEvent reports for the event.
        return mUnityPlayer.injectEvent(event)
    }

    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return mUnityPlayer.injectEvent(event)
    }

    fun onTouchEvent(event: MotionEvent?): Boolean {
        // Touch events go straight to the player, and its injectEvent result is what the caller
        // gets back.
        return mUnityPlayer.injectEvent(event)
    }

    fun onGenericMotionEvent(event: MotionEvent?): Boolean {
        return mUnityPlayer.injectEvent(event)
    }

}

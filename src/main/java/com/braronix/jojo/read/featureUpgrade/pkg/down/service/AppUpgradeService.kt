/*
 * Connects screens that bind over AIDL to FeatureUpgradeManager, which does the actual download. A
 * start intent carrying "upgradeInfoJson" opens the upgrade screen, or launches the app first if
 * it is not in the foreground. Bound clients control the download through DownloadController.
 * Progress flows back through UpdateListener, which caches the latest state, progress and APK path
 * in the service fields, forwards them to every registered listener, and manages the notification
 * and foreground state. The manager only receives an UpdateListener in updateUi, so these fields
 * and broadcasts stay unchanged until updateUi has run with valid JSON.
 */
package com.braronix.jojo.read.featureUpgrade.pkg.down.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.RemoteCallbackList
import cn.ralneza.android.core.base.routerfit.Routerfit
import cn.ralneza.jaltetro.android.common.upgrade.network.bean.NewVersionInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.braronix.jojo.read.featureUpgrade.export.FeatureUpgradeRouter
import com.braronix.jojo.read.featureUpgrade.pkg.R
import com.braronix.jojo.read.featureUpgrade.pkg.bean.ChangeStateReason
import com.braronix.jojo.read.featureUpgrade.pkg.bean.UpgradeActivityState
import com.braronix.jojo.read.featureUpgrade.pkg.bean.valueForReason
import com.braronix.jojo.read.featureUpgrade.pkg.bean.valueForState
import com.braronix.jojo.read.featureUpgrade.pkg.down.FeatureUpgradeManager
import com.braronix.jojo.read.featureUpgrade.pkg.down.notification.UpgradeNotificationManager

class AppUpgradeService : Service() {
    private lateinit var upgradeManager : FeatureUpgradeManager
    override fun onCreate() {
        super.onCreate()
        upgradeManager = FeatureUpgradeManager(this)
    }

    /**
     * Intents without the extra, such as those sent by downloadApp and updateLater to keep the
     * service started, only return here; START_NOT_STICKY stops Android from recreating the
     * service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        if(null != intent){
            val upgradeInfoJson = intent.getStringExtra("upgradeInfoJson")
            upgradeInfoJson?.let{
                // app是否启动
                if (ActivityUtils.getTopActivity() == null){
                    UpgradeNotificationManager.pendingNewVersionInfo = upgradeInfoJson
                    AppUtils.launchApp(this.packageName)
                    return@let
                }
                Routerfit.create(FeatureUpgradeRouter::class.java).launchUpgradeActivity(upgradeInfoJson)
            }
        }
        return START_NOT_STICKY
    }


    /**
     * One DownloadController is created lazily and returned to every bind, so all clients share
     * it.
     */
    override fun onBind(intent: Intent): IBinder {
        if (downloadController == null) {
            downloadController = DownloadController()
        }
        return downloadController!!;
    }

    /**
     * Cached snapshots, null until the first callback; registerListener replays any that are set
     * to new listeners.
     */
    private var downAppState: Int? = null
    private var downAppProgress: Int? = null
    private var newVersionInfo: NewVersionInfo? = null
    /**
     * RemoteCallbackList holds the clients' remote listeners and is iterated between
     * beginBroadcast and finishBroadcast.
     */
    private val listeners = RemoteCallbackList<UpdateListenerAidl>()
    private var downloadController: DownloadController? = null
    private var readyApkPath: String? = null

    inner class DownloadController : DownloadControllerAIDL.Stub() {
        override fun registerListener(listener: UpdateListenerAidl?) {
            if (listener != null) {
                listeners.register(listener)
                // Replays the APK path, then progress, then state; the state is sent with reason
                // INIT_CHECK rather than the reason it last changed with.
                readyApkPath?.let {
                    listener.onApkFileReady(it)
                }
                downAppProgress?.let {
                    listener.onProgressChange(it)
                }
                downAppState?.let {
                    listener.onUpdateStateChange(it, ChangeStateReason.INIT_CHECK.ordinal)
                }
            }
        }

        override fun unRegisterListener(listener: UpdateListenerAidl?) {
            if (listener != null) {
                listeners.unregister(listener)
            }
        }

        override fun downloadApp(newVersinInfo: String) {
            // Does nothing while a download is already running. startService keeps the service
            // alive beyond the bind, and the foreground notification begins at the last known
            // progress or 0.
            if (!FeatureUpgradeManager.inDownState()) {
                val startIntent = Intent(this@AppUpgradeService, AppUpgradeService::class.java)
                this@AppUpgradeService.startService(startIntent)
                val noticeStr = getString(R.string.app_in_update)
                UpgradeNotificationManager.startForeground(this@AppUpgradeService,noticeStr,newVersinInfo,downAppProgress?:0)
                upgradeManager.download()
            }
        }

        override fun cancelDownload(newVersinInfo: String) {
            // Leaves the foreground and stops the service first; the manager is only asked to
            // cancel if a download is running.
            UpgradeNotificationManager.stopForeground(this@AppUpgradeService)
            stopSelf()
            if (FeatureUpgradeManager.inDownState()) upgradeManager.cancelDownload()
        }

        override fun updateUi(newVersinInfo: String?) {
            // Each call parses the JSON into the cached NewVersionInfo and hands the manager a
            // fresh UpdateListener; nothing is initialised if parsing gives null.
            this@AppUpgradeService.newVersionInfo = GsonUtils.fromJson(newVersinInfo, NewVersionInfo::class.java)
            this@AppUpgradeService.newVersionInfo?.let {
                upgradeManager.initWithNewVersionInfo(it, UpdateListener())
            }
        }

        override fun updateLater() {
            val startIntent = Intent(this@AppUpgradeService, AppUpgradeService::class.java)
            this@AppUpgradeService.startService(startIntent)
            // Picks a notification from the cached state: FOR_INSTALL shows the install text at
            // 100, WAITING_DOWN and CANCEL show the new-version text at the last progress, and a
            // null or other state shows nothing.
            this@AppUpgradeService.downAppState?.let {
                when (it.valueForState()) {
                    UpgradeActivityState.FOR_INSTALL -> {
                        UpgradeNotificationManager.showNotification(this@AppUpgradeService, getString(R.string.for_install),GsonUtils.toJson(newVersionInfo), PROGRESS_FINISH)
                    }
                    UpgradeActivityState.WAITING_DOWN -> {
                        UpgradeNotificationManager.showNotification(this@AppUpgradeService, getString(R.string.find_new_version),GsonUtils.toJson(newVersionInfo), downAppProgress?:0)
                    }
                    UpgradeActivityState.CANCEL ->{
                        UpgradeNotificationManager.showNotification(this@AppUpgradeService, getString(R.string.find_new_version),GsonUtils.toJson(newVersionInfo), downAppProgress?:0)
                    }
                    else -> {}
                }
            }
        }
    }

    companion object{
        /**
         * Progress bounds used to decide when a foreground notification is refreshed.
         */
        private const val PROGRESS_START = 0
        private const val PROGRESS_FINISH = 100
    }
    /**
     * A local (non-binder) listener that the manager calls; each callback caches its value, then
     * fans it out to the remote listeners.
     */
    inner class UpdateListener : UpdateListenerAidl.Default() {
        override fun onUpdateStateChange(state: Int, reason: Int) {
            super.onUpdateStateChange(state, reason)
            // Cached before broadcasting so that listeners registering later get the same state
            // replayed.
            downAppState = state
            val beginBroadcast = listeners.beginBroadcast()
            try {
                for (i in 0 until beginBroadcast) {
                    listeners.getBroadcastItem(i).onUpdateStateChange(state, reason)
                }
            } finally {
                // finishBroadcast runs in finally so the broadcast is closed even if a listener
                // call throws.
                listeners.finishBroadcast()
            }
            when(state.valueForState()) {
                UpgradeActivityState.FOR_INSTALL -> {
                    // A FOR_INSTALL reached during the initial check raises no notification; other
                    // reasons show the install notification at 100.
                    if(reason.valueForReason() != ChangeStateReason.INIT_CHECK){
                        UpgradeNotificationManager.showNotification(this@AppUpgradeService, getString(R.string.for_install),GsonUtils.toJson(newVersionInfo), PROGRESS_FINISH)
                    }
                }
                UpgradeActivityState.DOWN_FAILED, UpgradeActivityState.MERGE_FAILED -> {
                    // Download or merge failure ends foreground mode and stops the service.
                    UpgradeNotificationManager.stopForeground(this@AppUpgradeService)
                    stopSelf()
                }
                else -> {}
            }
        }

        override fun onProgressChange(progress: Int) {
            super.onProgressChange(progress)
            // Only progress strictly between 0 and 100 refreshes the foreground notification; for
            // example 37 updates it to 37, while 0 and 100 are only cached and broadcast.
            if(progress!=PROGRESS_START && progress!=PROGRESS_FINISH){
                // 启动前台服务
                UpgradeNotificationManager.startForeground(this@AppUpgradeService,getString(R.string.app_in_update),GsonUtils.toJson(newVersionInfo),progress)
            }
            downAppProgress = progress
            val beginBroadcast = listeners.beginBroadcast()
            try {
                for (i in 0 until beginBroadcast) {
                    listeners.getBroadcastItem(i).onProgressChange(progress)
                }
            } finally {
                listeners.finishBroadcast()
            }
        }

        override fun onApkFileReady(path: String) {
            super.onApkFileReady(path)
            readyApkPath = path
            val beginBroadcast = listeners.beginBroadcast()
            try {
                for (i in 0 until beginBroadcast) {
                    listeners.getBroadcastItem(i).onApkFileReady(path)
                }
            } finally {
                listeners.finishBroadcast()
            }
        }
    }
}

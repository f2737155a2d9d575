/*
 * Sets up the course SDK's shared libraries once at application start. These are the date-time
 * data, audio with a global error logger, the resource manager on the shared OkHttp client, the
 * live event bus, and Halia with a custom upload dialog. Cache cleaning runs only in the main
 * process. The object also registers itself on the default EventBus for user id change events.
 */
package com.braronix.commonres

import android.app.Application
import android.content.Context

import cn.quickits.halia.Halia
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.repository.basic.event.OnUserIdChangedEvent
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManager

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.jakewharton.threetenabp.AndroidThreeTen
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braronix.commonres.widget.CdnApiConstant
import com.braronix.commonres.widget.dialog.UploadDialog
import com.braronix.commonsdk.utils.CacheCleanManager
import com.braronix.commonsdk.utils.Constant

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object CourseSdkInitializer {

    fun init(application: Application) {
        // EventBus rejects a registered object that has no @Subscribe method, so
        // onUserIdChangedEvent is what lets this call succeed.
        EventBus.getDefault().register(this)
        AndroidThreeTen.init(application)
        initTinyVideo(application)

        initResourceManager(application)
        // 允许订阅者消息提前进入
        LiveEventBus.config().lifecycleObserverAlwaysActive(true).autoClear(true)
        initHalia(application)
        // Other processes of the app skip cache cleaning.
        if (ProcessUtils.isMainProcess()) {
            initWithMainProcess()
        }
    }

    private fun initTinyVideo(it: Application) {
        TinyAudio.init(it)
        TinyAudio.setMusicGlobalErrorHandler { url, resId, what, extra ->
            if (what != 38 && what != -38) {
                var str = ""
                try {
                    str = if (url?.startsWith("file://") == true) {
                        EncodeUtils.base64Encode2String(EncryptUtils.encryptMD5File(url.replace("file://", ""))
                    )} else ""
                } catch (e: Exception) {

                }
                LogUtils.e("播放音频出错：$url, $str, $resId, $what, $extra")
            }
            false
        }
    }

    private fun initHalia(application: Application) {
        Halia.init(application)
        // Only the upload_loading type gets a custom dialog; any other type returns null.
        Halia.customDialog { type, activity ->
            when (type) {
                "upload_loading" -> UploadDialog(activity) // 上传loading
                else -> null
            }
        }
    }

    private fun initWithMainProcess() {
        //清除缓存
        CacheCleanManager.cleanAll()
    }

    private fun initResourceManager(context: Context) {
        // The resource manager is given the app's shared OkHttp client first. It is then
        // initialized with the CDN URL, the download directory, the current environment and the
        // preload config URL.
        ResourceManager.initOkHttpClient(NetworkClient.me.okHttp())

        ResourceManager.initResourceManager(
            context,
            CdnApiConstant.CDN_URL,
            Constant.Step_DIR,
            EnvironmentSwitcher.instance().environment(),
            CdnApiConstant.PRE_DOWNLOAD_CONFIG_URL
        )
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onUserIdChangedEvent(event: OnUserIdChangedEvent) {
    }

}

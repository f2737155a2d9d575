/*
 * Configures the singleton DRM manager at startup with the environment flag, service host,
 * headers, certificate folder, player version, stored network and clarity settings, device model
 * and user id. It also installs a listener through which the manager calls back into the app for
 * HTTP requests, analytics events, logging, key-value storage and upgrade checks. Headers are
 * pushed from a background coroutine at setup and pushed again each time the user info stream
 * emits a user. requestApkInfo, reached through the manager's upgrade callback, either opens the
 * upgrade screen with pending version info or asks the upgrade manager to check for a new version.
 */
package com.solbeno.box.book.app.utils

import android.app.Application
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import cn.ralneza.android.core.base.routerfit.Routerfit
import cn.ralneza.android.core.common.ab.drm.DrmNetworkExperimentFactory
import cn.ralneza.android.core.videoplayer.core.log.LogLevel
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.repository.storage.DrmStorage
import cn.ralneza.jaltetro.android.common.upgrade.UpgradeManager
import cn.ralneza.jaltetro.android.common.upgrade.callback.NewVersionCallback
import cn.ralneza.jaltetro.android.common.upgrade.network.bean.NewVersionInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.renvovan.player.CicadaPlayerFactory
import com.solbeno.box.book.common.retrofit.service.CommonRemoteRepository
import com.braronix.drm.JJDrmManager
import com.braronix.drm.listener.JJDrmManagerListener
import com.braronix.jojo.read.featureUpgrade.export.FeatureUpgradeChannelRouter
import com.braronix.jojo.read.featureUpgrade.export.FeatureUpgradeRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

object JJDrmUtils {
    private const val TAG = "JJDrmUtils"

    /**
     * With a SupervisorJob, a failing header refresh does not cancel the scope or any later
     * launches. Nothing in this object cancels the scope.
     */
    private val drmScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun setup(application: Application) {
        JJDrmManager.getInstance()
            .setRelease("RELEASE" == EnvironmentSwitcher.instance().environment())
        // appendEncodedPath adds a separator as needed, so a base path of /api becomes
        // /api/bs/media-service/.
        val uri: Uri = Uri.parse(EnvironmentSwitcher.instance().globalApiUrl())
        val uriNew: Uri = uri.buildUpon().appendEncodedPath("bs/media-service/").build()
        JJDrmManager.getInstance().setHost(uriNew.toString())
        // getHeaders reads storage and the device id, so it runs on IO. The manager may briefly
        // have no static headers until this finishes, but getHttpHeaders below builds them on
        // demand.
        drmScope.launch(Dispatchers.IO) {
            JJDrmManager.getInstance().setHeaders(HttpHeaderUtils.getHeaders())
        }
        JJDrmManager.getInstance()
            .setCerPath(application.cacheDir.absolutePath.toString() + "/JJscenc")
        JJDrmManager.getInstance().setPlayerVersion(CicadaPlayerFactory.getSdkVersion())

        JJDrmManager.getInstance().setListener(object : JJDrmManagerListener {
            // Headers are rebuilt on each request, so the token and the userTime header are always
            // current at the time of the call.
            override fun getHttpHeaders(): Map<String, String> {
                return HttpHeaderUtils.getHeaders()
            }

            override fun onHttpRequest(
                method: String,
                url: String,
                headers: String?,
                params: String?,
                callbackPtr: Long,
                onSuccess: (Long, String?) -> Unit,
                onFailure: (Long, Int, String?) -> Unit,
            ) {
                // Only exceptions thrown synchronously by drmRequest are caught here. They are
                // turned into the failure callback with the same callbackPtr, so the manager's
                // request still gets an answer. HTTP errors pass their status code and message,
                // and any other exception reports -1 with its message or "unknown error".
                try {
                    CommonRemoteRepository.me.drmRequest(method, url, headers, params, callbackPtr, onSuccess, onFailure)
                } catch (ex: Exception) {
                    if (ex is HttpException) {
                        onFailure.invoke(callbackPtr, ex.code(), ex.message())
                    } else {
                        onFailure.invoke(callbackPtr, -1, ex.message ?: "unknown error")
                    }
                }
            }

            override fun buriedPoint(event: String, dict: JSONObject) {
                // Only the view-screen and click event names are mapped to analytics calls. Any
                // other event name is logged as an error together with its payload and is not
                // tracked.
                when (event) {
                    "\$AppViewScreen" -> {
                        BuriedPoint.marker.trackViewScreen(dict)
                    }
                    "\$AppClick" -> {
                        BuriedPoint.marker.setClick(dict)
                    }
                    else -> {
                        JoJoLogger.setTag("AEGIS-DRM")
                            .e("未定义的上埋点事件上报，event=${event}, dict=${dict}")
                    }
                }
            }

            override fun buriedPoint(variable: JSONObject) {
                BuriedPoint.marker.trackViewScreen(variable)
            }

            // Only the ERROR level goes to the error log. Every other level, warnings included, is
            // logged at info level.
            override fun onLogInfo(tag: String, level: Int, msg: String) {
                if (level == LogLevel.ERROR.value) {
                    JoJoLogger.setTag(tag).e(msg)
                } else {
                    JoJoLogger.setTag(tag).i(msg)
                }
            }

            override fun onUpGrade() {
                requestApkInfo()
            }

            override fun onNotNeedDrm() {
            }

            // Key-value persistence for the manager is delegated to DrmStorage, and its result is
            // returned unchanged.
            override fun saveDrmData(key: String, data: String): Boolean {
                return DrmStorage.me.saveData(key, data)
            }

            override fun getDrmData(key: String): String {
                return DrmStorage.me.getData(key)
            }
        })
        // The network and clarity settings are passed in as DrmStorage holds them when setup runs.
        val networkInfo = DrmStorage.me.getNetworkInfo()

        JJDrmManager.getInstance().setDrmNetworkConfig(networkInfo)
        JJDrmManager.getInstance().configStorageCallback()
        JJDrmManager.getInstance().setDeviceModel(
            Build.BRAND.trim().toString() + " " + Build.MODEL.trim().toString()
        )
        JJDrmManager.getInstance().setCurrentUserId(UserStorage.me.userId.toString())
        JJDrmManager.getInstance().setClarityABConfig(DrmStorage.me.getClarityInfo())

        // 用户信息变化的时候刷新请求头
        subscribeUserInfo()
    }


    /**
     * Emissions that carry userInfo rebuild the headers on IO, so the token header follows login
     * and logout, and they fetch the DRM network experiment again. Null emissions, or emissions
     * without userInfo, do nothing. Subscription errors are logged at info level.
     */
    private fun subscribeUserInfo() {
        UserStorage.me.userInfoSubject.subscribe(
            { userPackInfo ->

                if (userPackInfo != null) {
                    userPackInfo?.userInfo?.let {
                        it.id

                        drmScope.launch(Dispatchers.IO) {
                            JJDrmManager.getInstance()
                                .setHeaders(HttpHeaderUtils.getHeaders())
                        }


                        // 单独拉取一次这个AB接口
                        DrmNetworkExperimentFactory.initDrmNetwork(true)
                    }
                }
            },
            { throwable ->
                JoJoLogger.setTag("AEGIS-DRM")
                    .i("订阅用户信息失败, 异常原因:${throwable?.message.orEmpty()}")
            }
        )
    }

    /**
     * The channel router is looked up by path. If the lookup returns something other than
     * FeatureUpgradeChannelRouter, or there is no pending info, the code falls through to a
     * network check.
     */
    internal fun requestApkInfo() {
        val router = ARouter.getInstance()
            .build("/featureUpgrade/notification/channel")
            .navigation()
        val routerfit = router as? FeatureUpgradeChannelRouter
        // 有待处理的新版本信息时直接拉起升级页
        val pendingNewVersionInfo = routerfit?.pendingNewVersionInfo()

        if (pendingNewVersionInfo != null && pendingNewVersionInfo.isNotEmpty()) {
            // A non-empty pending version string opens the upgrade screen directly and returns, so
            // no version check is made.
            Routerfit.create(FeatureUpgradeRouter::class.java).launchUpgradeActivity(pendingNewVersionInfo)
            return
        }

        // 满足2 拉取接口看看有没有
        val topActivity = ActivityUtils.getTopActivity()
        // checkNewVersion needs an AppCompatActivity. When the top activity is null or of another
        // type, the attempt is logged and dropped.
        if (topActivity !is AppCompatActivity) {
            JoJoLogger.setTag("JJDrmUtils").e("requestApkInfo top activity is null?")
            return
        }
        UpgradeManager.checkNewVersion(topActivity, object : NewVersionCallback {
            override fun onNewVersionAvailable(latestVersion: NewVersionInfo) {
                JoJoLogger.setTag("版本更新消息").d("触发跟新弹窗")
                // The version info is serialized to JSON so that it uses the same string entry
                // point as the pending-info path. The other three outcomes take no action.
                Routerfit.create(FeatureUpgradeRouter::class.java).launchUpgradeActivity(GsonUtils.toJson(latestVersion))
            }

            override fun weAreAlreadyUpToDate() {
            }

            override fun otherVersionAppInUpgrade() {
            }

            override fun error() {
            }
        })
    }

}

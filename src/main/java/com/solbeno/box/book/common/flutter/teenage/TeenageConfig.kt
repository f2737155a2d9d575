/*
 * Builds the TeenageModelConfig handed to the teenage-mode plugin and supplies the callbacks the
 * plugin calls back into: logging, routing, tracking, toasts and time limits. newTeenageConfig
 * gathers app, device, environment and user data into a DeviceInfo and bundles it with those
 * callback objects. When the plugin reports a time limit, the callback pushes a Flutter limit page
 * unless a game process is on top or limitPageShow says one is already open. routerFlow must be
 * fed Flutter route events so that limitPageShow follows the limit pages being pushed and popped.
 */
package com.solbeno.box.book.common.flutter.teenage

import android.app.Application
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.android.core.base.util.DeviceUuidFactory
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.utls.ComplianceAppUtils
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.flutter.bridge.FlutterBridge
import com.solbeno.box.book.common.flutter.router.FlutterRouterKey
import com.solbeno.box.book.features.login.export.PolicyConstants
import com.braronix.JalteTro.jojo_teenage_plug.callback.ILogger
import com.braronix.JalteTro.jojo_teenage_plug.callback.IRouter
import com.braronix.JalteTro.jojo_teenage_plug.callback.ISensor
import com.braronix.JalteTro.jojo_teenage_plug.callback.ITimeChange
import com.braronix.JalteTro.jojo_teenage_plug.callback.IToast
import com.braronix.JalteTro.jojo_teenage_plug.callback.model.DeviceInfo
import com.braronix.JalteTro.jojo_teenage_plug.callback.model.ResourceInfo
import com.braronix.JalteTro.jojo_teenage_plug.callback.model.UserInfo
import com.braronix.JalteTro.jojo_teenage_plug.manager.TeenageModelConfig
import com.braronix.JalteTro.jojo_teenage_plug.utils.GsonUtil
import com.braronix.commonres.widget.toast.ToastUtil

import org.json.JSONObject

object TeenageConfig {
    private const val TAG = "TeenageConfig"
    /**
     * Written only by routerFlow and read by the time-limit callbacks to avoid pushing a second
     * limit page.
     */
    var limitPageShow = false  // 限制页面是否显示

    private val logger = object : ILogger {
        override fun log(tag: String, message: String, logLevel: Int) {
            // Plugin levels 0, 1 and 2 map to debug, info and error; any other level is dropped.
            when (logLevel) {
                0 -> JoJoLogger.setTag(tag).d(message)

                1 -> JoJoLogger.setTag(tag).i(message)

                2 -> JoJoLogger.setTag(tag).e(message)

                else -> Unit
            }
        }
    }

    private val routerCall = object : IRouter {
        override fun callRouter(router: String?) {
            // A null route is ignored instead of navigating.
            RouterManager.navigation(router ?: return)
        }
    }
    private val sensor = object : ISensor {
        override fun event(name: String, properties: JSONObject) {
            BuriedPoint.marker.track(name, properties)
        }
    }

    private val timerChangeCallback = object : ITimeChange {
        override fun onTimeScopeRestricted(state: Long) {

            JoJoLogger.setTag(TAG).i("timerChangeCallback >> onTimeScopeRestricted limitPageShow >> $limitPageShow")
            // Scope restrictions lead to the night limit page, but while a game process is on top
            // nothing is pushed.
            if (TeenageManageHelper.isGameProcessActive(ActivityUtils.getTopActivity())) {
                JoJoLogger.setTag(TAG).i("游戏进程 时间段受限")
                return
            }

            if (limitPageShow) {
                JoJoLogger.setTag(TAG).i("已经显示了[时间段]限制页面")
                return
            }
            FlutterBridge.navigate(FlutterRouterKey.TEENAGE_LIMIT_NIGHT_PAGE)
        }

        // Duration restrictions pass the same guards but push the time limit page; the duration
        // value itself is not used.
        override fun onTimeDurationRestricted(duration: Int) {
            JoJoLogger.setTag(TAG).i("onTimeDurationRestricted limitPageShow >> $limitPageShow")
            if (TeenageManageHelper.isGameProcessActive(ActivityUtils.getTopActivity())) {
                JoJoLogger.setTag(TAG).i("游戏进程 时间受限")
                return
            }
            if (limitPageShow) {
                JoJoLogger.setTag(TAG).i("已经显示了限制页面")
                return
            }
            FlutterBridge.navigate(FlutterRouterKey.TEENAGE_LIMIT_TIME_PAGE)
        }

        // Latest-state refreshes are accepted and ignored.
        override fun onTeenModeLatestStateRefresh(state: String) {
        }

    }

    private val toast = object : IToast {
        override fun showToast(text: String, releStatus: Int?) {
            // Status 0 or 1 shows a success toast and 2 an error toast; null or any other status
            // shows nothing.
            when (releStatus) {
                0, 1 -> ToastUtil.showSuccess(text)

                2 -> ToastUtil.showError(text)
                else -> Unit
            }
        }
    }

    /**
     * 页面路由变动流
     *
     * @param it 路由变动流
     */
    fun routerFlow(it: Triple<String, String, String>) {
        // For a push the name comes from the second element, otherwise from the third. Example:
        // ("push", "/teenage/limit/time", x) sets limitPageShow to true, and ("pop", x,
        // "/teenage/limit/night") resets it to false.
        val name = when (it.first) {
            "push" -> it.second
            else -> it.third
        }
        // Events for any other route leave limitPageShow untouched.
        if (name != FlutterRouterKey.TEENAGE_LIMIT_NIGHT_PAGE
            && name != FlutterRouterKey.TEENAGE_LIMIT_TIME_PAGE
        ) return


        // A limit-page name whose first element is neither push nor pop also changes nothing.
        if (it.first == "push") {
            limitPageShow = true
        } else if (it.first == "pop") {
            limitPageShow = false
        }
    }

    /**
     * 创建新的青少年配置
     *
     * @param app 应用程序实例
     * @param resourceInfo 资源信息
     * @return 新创建的青少年模型配置
     */
    fun newTeenageConfig(
        app: Application,
        resourceInfo: ResourceInfo?
    ): TeenageModelConfig {
        val appVersionName = AppUtils.getAppVersionName()
        val appVersionCode = AppUtils.getAppVersionCode().toString()
        val appChannel = AppChannelUtils.getChannel(Utils.getApp())
        val appName = AppUtils.getAppPackageName()

        val isDebuggable = AppUtils.isAppDebug()
        // Gray-lane routing is only configured in debuggable builds. It takes the value of the
        // first rule, or null when there is none.
        var ruleKeyName: String? = null
        if (isDebuggable) {
            ruleKeyName = EnvironmentSwitcher
                .instance()
                .grayInfo()
                ?.grayLaneRuleList
                ?.firstOrNull()
                ?.value
        }

        val brand = Build.BRAND
        // Brand and manufacturer are URL-encoded; an empty brand ends up as an empty string in
        // DeviceInfo.
        val devBrand = if (TextUtils.isEmpty(brand)) {
            null
        } else {
            Uri.encode(brand)
        }

        val manufacturer = DeviceUtils.getManufacturer()
        // An empty manufacturer leaves devMake null, and the !! in the DeviceInfo call then
        // throws, so this method needs a non-empty manufacturer.
        val devMake = if (TextUtils.isEmpty(manufacturer)) {
            null
        } else {
            Uri.encode(manufacturer)
        }

        val devSnUid = DeviceUtils.getManufacturer()
        val devSnUidKey = DeviceUtils.getModel()

        val userInfo = formatUserInfo()

        val httpClient = NetworkClient.me.okHttp()
        val customerService = PolicyConstants.CONTACT_CUSTOMER_SERVICE
        val appRelease = DeviceUtils.getSDKVersionCode().toString()
        val processName = AppUtils.getAppPackageName()

        val versionName = ComplianceAppUtils.me.complianceVersionName(Utils.getApp())
        val xDeviceId = DeviceUuidFactory.getUUid(Utils.getApp())
        // The gray-lane header name is sent only together with a rule value, so key and
        // ruleKeyName are either both null or both set.
        val key = if (ruleKeyName == null) null else "X-UAGW-grayLaneRuleKey"
        val name = ""
        val environment: String = EnvironmentSwitcher.instance().environment()
        // Arguments are positional, so their order must match the DeviceInfo constructor.
        val devProps = DeviceInfo(
            appVersionName, appVersionCode, appChannel, "Android", appName, appRelease,
            devMake!!, processName, versionName, "Android", xDeviceId, key, ruleKeyName, name, devBrand ?: "", environment
        )

        val appEnv = EnvironmentSwitcher.instance().environment()
        val appBaseUrl = EnvironmentSwitcher.instance().baseApiUrl()
        // The callback objects passed here are shared singletons, so every config built by this
        // method reports into the same limitPageShow state.
        return TeenageModelConfig(
            application = app,
            deviceInfo = devProps,
            resourceInfo = resourceInfo,
            userInfo = userInfo,
            environment = appEnv,
            packageName = processName,
            okHttpClient = httpClient,
            logger = logger,
            toaster = toast,
            sensor = sensor,
            timerChangeCallback = timerChangeCallback,
            routerCallback = routerCall,
            contactServiceUrl = customerService,
            baseUrl = appBaseUrl,
        )
    }

    /**
     * Converts the stored user info into the plugin's UserInfo by a JSON round trip; any exception
     * during it yields null.
     */
    private fun formatUserInfo():UserInfo? {
        return runCatching {
            GsonUtil.fromJson(
                GsonUtil.toJson(UserStorage.me.userPackInfo?.userInfo),
                UserInfo::class.java
            )
        }.getOrElse {

            null
        }
    }


}

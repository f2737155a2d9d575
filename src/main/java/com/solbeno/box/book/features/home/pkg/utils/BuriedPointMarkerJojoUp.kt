/*
 * Bridges the app's BuriedPointMarker interface to the Sensors Analytics SDK, and most methods
 * just forward to SensorsDataAPI.sharedInstance(). initBuriedPoint is the only code here that
 * starts the SDK, and it does so only when a server URL and the privacy flag are present.
 * registerUserInfo runs the setup order: common super properties, then device ids and manifest app
 * info gathered through RxJava and registered as super properties, then the install event, then
 * user, environment and HarmonyOS-Next properties. Device ids are read on the io scheduler and
 * handled on the main thread. The WebView user agent is cached in the "sensorsdata" shared
 * preferences so that later reads skip WebSettings.
 */
package com.solbeno.box.book.features.home.pkg.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings

import cn.ralneza.android.core.base.threadkey.ManifestDataTool
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.android.core.base.util.deviceutils.HarmonyOsNextChecker
import cn.ralneza.android.core.base.util.ktx.DateUtils
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPointMarker
import cn.ralneza.jaltetro.android.common.buriedpoint.ManualScreenNameHandler
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider
import cn.ralneza.jaltetro.android.common.buriedpoint.data.SensorRule
import cn.ralneza.jaltetro.android.common.buriedpoint.data.SensorTrackEvent
import cn.ralneza.jaltetro.android.common.buriedpoint.data.SensorUpload
import cn.ralneza.jaltetro.android.common.buriedpoint.network.BuriedPointRemoteRepository
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.tools.uniquedeviceid.DeviceIdHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.ocpd.HWOcpdManager
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SALog
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.plugin.property.SAPropertyPlugin

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

/**
 * Callers reach the shared instance through the companion's ARouter lookup, so the route must
 * resolve to this class.
 */
class BuriedPointMarkerJojoUp : BuriedPointMarker {

    /**
     * Set only by registerPropertyPlugin when the plugin also implements ManualScreenNameHandler;
     * stays null otherwise, and a later such plugin replaces an earlier one.
     */
    internal var manualScreenNameHandler: ManualScreenNameHandler? = null

    companion object {

        /**
         * Resolved through ARouter on first access and then reused; the cast fails if the route
         * yields anything other than this class.
         */
        val instance: BuriedPointMarkerJojoUp by lazy {

            ARouter.getInstance()
                .build("/jojo_buried_point/buriedPointMarker")
                .navigation() as BuriedPointMarkerJojoUp
        }

    }

    override fun init(context: Context) {
        super.init(context)
    }


    override fun initBuriedPoint(
        context: Context,
        ignoreAutoTrackActivities: List<Class<*>>?,
        ignoreAutoTrackFragments: List<Class<*>>?
    ) {
        // SENSORS_URL comes from application meta-data; a missing package or key leaves serverUrl
        // null, and init then returns without starting the SDK.
        var serverUrl: String? = null
        try {
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = appInfo.metaData
            serverUrl = bundle?.getString("SENSORS_URL")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (serverUrl == null) {
            JoJoLogger.setTag("神策埋点").d("初始化失败 serverUrl 为空")
            return
        }
        // While the privacy flag is false, nothing here starts the SDK, so initBuriedPoint has to
        // run again once the flag is set.
        val bool = PrivacyPolicyRepository.getInstance(context).getPrivacyPolicyShown()
        if (!bool) {
            JoJoLogger.setTag("神策埋点").d("初始化失败 用户未同意隐私政策")
            return
        }
        // 初始化埋点SDK
        val options: SAConfigOptions = SAConfigOptions(serverUrl)
            .also {
                // 开启 H5,可以跟网页打通
                it.enableJavaScriptBridge(true)

                // 开启可视化埋点功能
                it.enableVisualizedAutoTrack(true)

                // 关闭屏幕方向采集，开启 Crash 日志采集
                it.enableTrackScreenOrientation(false)
                it.enableTrackAppCrash()

                // 开启全部自动采集事件类型，并开启 Log
                it.setAutoTrackEventType(15)
                    .enableLog(true)
            }

        //初始化 Sensors Analytics SDK
        SensorsDataAPI.startWithConfigOptions(context, options)

        // 上报fragment中的页面访问事件
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()

        // 过滤不需要自动埋点的页面
        if (!ignoreAutoTrackActivities.isNullOrEmpty()) {
            SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(ignoreAutoTrackActivities)
        }

        if (!ignoreAutoTrackFragments.isNullOrEmpty()) {
            SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(ignoreAutoTrackFragments)
        }
    }

    /**
     * The plugin is always registered with the SDK; it is also kept in manualScreenNameHandler
     * only when it implements ManualScreenNameHandler.
     */
    fun registerPropertyPlugin(plugin: SAPropertyPlugin) {
        SensorsDataAPI.sharedInstance().registerPropertyPlugin(plugin)
        if (plugin is ManualScreenNameHandler) {
            manualScreenNameHandler = plugin
        }
    }

    // 系统属性中的 User-Agent
    private fun getUA(): String {
        // Reads the JVM http.agent property and turns a missing value into an empty string.
        val userAgent = System.getProperty("http.agent")
        return userAgent ?: ""
    }

    /**
     * 仅在主进程读取 WebView 的 User-Agent，其他进程返回空串
     */
    fun getUA2(): String {
        // Outside the main process the WebView user agent is never read; a null from getUserAgent
        // also becomes "".
        val user = (if (ProcessUtils.isMainProcess()) {
            getUserAgent(Utils.getApp())
        } else {
            null
        }) ?: ""
        return user
    }

    override fun markViewImpression(
        markView: View,
        eventId: String,
        globalId: String?,
        variable: JSONObject?
    ) {
        // Only view properties are attached here: with a null variable the view is left unchanged,
        // and no event is tracked by this method.
        if (variable != null) {
            SensorsDataAPI.sharedInstance().setViewProperties(markView, variable)
        }
    }

    /**
     * Builds the super properties sent with every event: both user-agent forms, download channel,
     * ABI list, campaign id and ad channel name.
     */
    private fun setCommonProperties() {
        val properties = JSONObject()
        val context = Utils.getApp()
        val ua = getUA()
        val ua2 = getUA2()
        val channel = AppChannelUtils.getChannel(context)
        properties.put("ua", ua)
        properties.put("ua2", ua2)
        properties.put("download_channel", channel)

        // Any failure while reading or serializing the ABI list is replaced by "unknown", so the
        // property is always present.
        val abi = runCatching {
            GsonUtils.toJson(DeviceUtils.getABIs())
        }.getOrDefault("unknown")
        properties.put("abi", abi)

        //渠道活动 ID
        properties.put("\$channel_campaign_id", CommonConfigStorage.taskId)
        //渠道名称
        properties.put("channel_name", CommonConfigStorage.adChannelId)
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
    }


    /**
     * The common properties are registered synchronously, and then the device-info, app-info and
     * install steps run in order inside one Rx chain.
     */
    override fun tryEnableMarker() {
        setCommonProperties()

        // Each map returns the Unit result of registerSuperProperties, so the values passed
        // downstream carry no data and only order the steps.
        trackPhoneDeviceInfo()
            .map { properties ->
                //注册到 SDK
                SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
            }
            .flatMap {
                trackAppInfo()
            }
            .map { properties ->
                //注册到 SDK
                SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
            }
            .subscribe({

                trackAppInstall()

            }, {
                it.printStackTrace()
            })
    }

    /**
     * Wraps the JSON string from getPhoneDeviceInfo under the single key phone_device_id.
     */
    private fun trackPhoneDeviceInfo(): Observable<JSONObject> {
        return getPhoneDeviceInfo()
            .map {
                val properties = JSONObject()
                properties.put("phone_device_id", it)
                properties
            }
    }

    private fun trackAppInfo(): Observable<JSONObject> {
        // just(1) only provides an emission for the map. A missing SENSOR_APP_NAME or SENSOR_LOB
        // meta-data value is sent as "".
        return Observable.just(1)
            .map {
                val properties = JSONObject()
                properties.put("platform_type", "app")
                //Application.meta-data
                properties.put("AppName", ManifestDataTool.getMetadataValue("SENSOR_APP_NAME") ?: "")
                //Application.meta-data，lob 业务线
                properties.put("lob", ManifestDataTool.getMetadataValue("SENSOR_LOB") ?: "")

                properties
            }
    }

    /**
     * tryEnableMarker returns before its async chain finishes, so the user, environment and
     * HarmonyOS-Next steps may run before the device-info super properties are registered.
     */
    override fun registerUserInfo() {

        tryEnableMarker()

        setUserProperties()

        setEnvironmentProperties()

        setHarmonyOsNextMarker()
    }

    /**
     * 纯血鸿蒙标记
     */
    private var isHarmonyOsNextCompatible: Boolean? = null

    /**
     * The checker is consulted once and its result is cached in the field. Every call then sends
     * an $AppClick event through BuriedPoint.marker with that boolean as material_name.
     */
    private fun setHarmonyOsNextMarker() {
        if (isHarmonyOsNextCompatible == null) {
            isHarmonyOsNextCompatible = HarmonyOsNextChecker.isHarmonyOsNextCompatible
        }
        // The nullable field is copied once, so the value that is sent and the value that is
        // logged are the same read.
        val isHarmonyOsNextCompatible = isHarmonyOsNextCompatible
        BuriedPoint.marker.setClick(
            SensorDataProvider.addElementName("纯血鸿蒙")
                .put("material_name", isHarmonyOsNextCompatible)
        )
        JoJoLogger.setTag("纯血鸿蒙").e("isHarmonyOsNextCompatible >> $isHarmonyOsNextCompatible")
    }

    private fun setEnvironmentProperties() {
        val properties = JSONObject()
        // Maps the stored environment name to a reporting label; for example "TEACHER" becomes
        // "uat_jy2", and any unlisted value, including null, becomes "pro".
        val env = when (EnvironmentStorage.me.environment) {
            "TEACHER" -> "uat_jy2"
            "DEV" -> "dev"
            "FAT" -> "fat"
            "UAT" -> "uat"
            else -> "pro"
        }
        properties.put("environment", env)
        registerSuperProperties(properties)
    }

    /**
     * 获取华为归因信息后上报安装事件，获取失败时直接上报安装事件
     */
    private fun trackAppInstall() {

        // On success the attribution JSON string goes out with the install event under
        // attribution_info. On failure the install event is still tracked, without properties.
        HWOcpdManager.getAttributionInfo(
            { jsonString ->
                //归因信息随安装事件一起上报
                val properties = JSONObject().also {
                    it.put("attribution_info", jsonString)
                }
                SensorsDataAPI.sharedInstance().trackAppInstall(properties)
            },

            {
                //获取归因信息失败
                SensorsDataAPI.sharedInstance().trackAppInstall()

            })
    }


    override fun track(eventId: String, variable: JSONObject?) {
        // Only ElementView events are checked; other event ids, including with a null variable, go
        // straight to the SDK.
        if (eventId == "ElementView" && !validationElementView(variable)) {
            return
        }
        SensorsDataAPI.sharedInstance().track(eventId, variable)
    }


    /**
     * Passes only when c_element_name or $element_name is present and not blank. For example
     * {"c_element_name":" "} fails the first check and then passes only if $element_name has text,
     * and a null object fails.
     */
    private fun validationElementView(variable: JSONObject?): Boolean {
        //"ElementView") 事件，必须添加 c_element_name 属性 或者 添加 $element_name 属性
        if (variable == null) {
            return false
        }
        if (variable.has("c_element_name") && variable.getString("c_element_name").isNotBlank()) {
            return true
        }
        if (variable.has("\$element_name")) {
            if (variable.getString("\$element_name").isNotBlank()) {
                return true
            }
        }
        return false
    }

    override fun trackViewScreen(variable: JSONObject?) {
        // Sends a manual $AppViewScreen event with the given properties as they are, null
        // included.
        SensorsDataAPI.sharedInstance().track("\$AppViewScreen", variable)
    }

    override fun trackViewAppClick(view: View, properties: JSONObject?) {
        //忽略按钮的自动采集
        SensorsDataAPI.sharedInstance().ignoreView(view)

        //手动上报该控件的点击事件
        if (properties != null) {
            SensorsDataAPI.sharedInstance().trackViewAppClick(view, properties)
        } else {
            SensorsDataAPI.sharedInstance().trackViewAppClick(view)
        }
    }

    override fun ignoreView(view: View) {
        view?.let {
            SensorsDataAPI.sharedInstance().ignoreView(view)
        }
    }

    override fun profileSet(properties: JSONObject) {
        SensorsDataAPI.sharedInstance().profileSet(properties)
    }

    override fun profileSet(eventId: String, properties: JSONObject) {
        SensorsDataAPI.sharedInstance().profileSet(eventId, properties)
    }

    override fun profileUnset(property: String) {
        SensorsDataAPI.sharedInstance().profileUnset(property)
    }

    override fun registerSuperProperties(properties: JSONObject) {
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
    }

    override fun registerDynamicSuperProperties(properties: JSONObject) {
        // The lambda returns the same JSONObject reference on each call, so later changes to that
        // object show up in events tracked afterwards.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties { properties }
    }

    override fun unregisterSuperProperty(superPropertyName: String) {
        SensorsDataAPI.sharedInstance().unregisterSuperProperty(superPropertyName)
    }

    override fun trackInstallation(trackName: String, properties: JSONObject?) {
        // A null properties object selects the SDK overload that takes only the name.
        if (properties != null) {
            SensorsDataAPI.sharedInstance().trackInstallation(trackName, properties)
        } else {
            SensorsDataAPI.sharedInstance().trackInstallation(trackName)
        }
    }

    override fun login(loginId: String, variable: JSONObject?) {
        //用户登录统一调用 SensorsDataAPI.sharedInstance().login(loginId, variable) 或者 login(loginId) 进行登录
        if (variable != null) {
            SensorsDataAPI.sharedInstance().login(loginId, variable)
        } else {
            SensorsDataAPI.sharedInstance().login(loginId)
        }
    }

    override fun setViewID(view: View, viewID: String) {
        SensorsDataAPI.sharedInstance().setViewID(view, viewID)
    }

    override fun trackTimerStart(name: String) {
        SensorsDataAPI.sharedInstance().trackTimerStart(name)
    }

    override fun trackTimerPause(name: String) {
        SensorsDataAPI.sharedInstance().trackTimerPause(name)
    }

    override fun trackTimerResume(name: String) {
        SensorsDataAPI.sharedInstance().trackTimerResume(name)
    }

    override fun trackTimerEnd(name: String) {
        SensorsDataAPI.sharedInstance().trackTimerEnd(name)
    }

    /**
     * Two objects are built: properties go to the user profile, and register holds only uid and
     * user_hash_id as super properties. Having user info also logs the SDK in with the uid.
     */
    override fun setUserProperties() {
        try {

            //在这里设置神策ID 映射当前ID

            //上报到 profile
            val properties = JSONObject()
            //注册到 SDK
            val register = JSONObject()
            val userPackInfo = UserStorage.me.getUserPackInfo()
            // uid is stored as a string in the profile and as the raw id in the super properties.
            if (userPackInfo != null && userPackInfo.userInfo != null) {
                val userInfo = userPackInfo.userInfo
                if (userInfo != null) {
                    //  用户UID
                    properties.put("uid", userInfo.id.toString())
                    register.put("uid", userInfo.id)
                    //  用户UID（哈希过）
                    properties.put("user_hash_id", userInfo.userHashId)
                    register.put("user_hash_id", userInfo.userHashId)
                    //  用户昵称
                    properties.put("nickname", userInfo.nickname)
                    //  年级
                    properties.put("grade", userInfo.gradeDesc)
                    // 设置当前用户ID
                    SensorsDataAPI.sharedInstance().login(userInfo.id.toString())
                }
            }

            //当前设备 User-Agent 标识
            properties.put("ua", getUA())

            val userBabyInfo = UserStorage.me.getUserBabyInfo()
            if (userBabyInfo != null) {
                //  宝宝性别
                properties.put(
                    "baby_gender", when (userBabyInfo.sex) {
                        1 -> "男"
                        2 -> "女"
                        else -> "未知"
                    }
                )
                //  宝宝月龄
                properties.put(
                    "baby_month_age",
                    DateUtils.covertBirthDayToMonth(userBabyInfo.birthday)

                )
            }
            //设置 SDK上报
            SensorsDataAPI.sharedInstance().profileSet(properties)
            SensorsDataAPI.sharedInstance().registerSuperProperties(register)

            //设置 phone_device_id,设备关联
            getPhoneDeviceInfo()
                .subscribe {
                    //更新 SDK上报
                    properties.put("phone_device_id", it)
                    SensorsDataAPI.sharedInstance().profileSet(properties)

                    //更新 公共属性
                    SensorsDataAPI.sharedInstance().registerSuperProperties(register)
                }
        } catch (e: JSONException) {
            SALog.printStackTrace(e)
        }
    }

    override fun setAppClickElement(view: View, data: JSONObject?) {
        SensorsDataAPI.sharedInstance().setViewProperties(view, data)
    }

    override fun setClick(data: JSONObject?) {
        SensorsDataAPI.sharedInstance().track("\$AppClick", data)
    }

    /**
     * Builds the properties through SensorDataProvider.add_C_elementName from the element name and
     * tracks them as ElementView.
     */
    @Throws(JSONException::class)
    override fun setElementViewProperties(c_element_name: String) {
        //"ElementView") 事件，必须添加 c_element_name 属性 或者 添加 $element_name 属性
        SensorsDataAPI.sharedInstance().track(
            "ElementView",
            SensorDataProvider.add_C_elementName(c_element_name)
        )
    }

    /**
     * Unlike track, this overload sends the data without the ElementView name check.
     */
    override fun setElementViewProperties(data: JSONObject?) {
        //"ElementView") 事件，必须添加 c_element_name 属性 或者 添加 $element_name 属性
        SensorsDataAPI.sharedInstance().track(
            "ElementView",
            data
        )
    }

    override fun clearSuperProperties() {
        SensorsDataAPI.sharedInstance().clearSuperProperties()
    }

    override fun setSensorConfig(rules: SensorRule) {

    }

    /**
     * Wraps one encoded event in a request body stamped with the SDK version and submits it on the
     * calling thread. IOException from execute propagates, and only the response code is logged.
     */
    @Throws(IOException::class)
    private fun syncSubmitJoJoTrackEvent(encodedData: String, gzip: String) {
        //1,构建模型
        val sensorTrackEvent = SensorTrackEvent.build(encodedData, gzip)
        //2,构建 REQ
        val sdkVersion = SensorsDataAPI.sharedInstance().sdkVersion
        val body = SensorUpload.buildRequestBody(sdkVersion, arrayListOf(sensorTrackEvent))
        //3,同步提交到后端服务
        val execute = BuriedPointRemoteRepository.me
            .syncSubmitSensorTrack(body)
            .execute()
        JoJoLogger.setTag("sa2k").d("syncSubmitJoJoTrackEvent -> resp.code = " + execute.code())
    }

    /**
     * zipWith waits for one OAID and one UUID. For example "oaid=abc" with uuid u gives
     * {"oaid":"abc","other":"u"}. Any OAID without the prefix, including the error text from
     * getOaid, gives "".
     */
    private fun getPhoneDeviceInfo(): Observable<String> {
        // oaid 以 "oaid=" 开头时取等号后的值，否则置空
        return getOaid().zipWith(getUUID()) { oaid, uuid ->
            val properties = JSONObject()
            if (oaid.startsWith("oaid=")) {
                properties.put("oaid", oaid.substringAfter("="))
            } else {
                properties.put("oaid", "")
            }
            properties.put("other", uuid)
            properties
        }
            .map { it.toString() }
    }

    /**
     * The lookup runs on the io scheduler and its result is delivered on the main thread. An error
     * is replaced by a fixed message, so the zip in getPhoneDeviceInfo still emits.
     */
    private fun getOaid(): Observable<String> {
        return getOaidByDeviceIdHelper()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                "获取oaid出错"
            }
    }

    private fun getUUID(): Observable<String> {
        return getDeviceUUID()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                "获取UUID出错"
            }
    }

    private fun getDeviceUUID(): Observable<String> {
        // With no Application, the elvis return leaves the function at once with an Observable of
        // "", and DeviceIdHelper is not called.
        return Observable.just(Utils.getApp() ?: return Observable.just(""))
            .map {
                DeviceIdHelper.getUUID(it)
            }
    }

    private fun getOaidByDeviceIdHelper(): Observable<String> {
        return Observable
            .just(Utils.getApp() ?: return Observable.just(""))
            .map {
                DeviceIdHelper.getDeviceId(it)
            }
    }


    private val SHARED_PREF_EDITS_FILE = "sensorsdata"
    private val SHARED_PREF_USER_AGENT_KEY = "sensorsdata.user.agent"

    /**
     * The cached user agent is tried first. If it is empty, the WebView default is read, then the
     * JVM http.agent property. Only a non-empty result is cached, and any exception ends in a null
     * return.
     */
    fun getUserAgent(context: Context): String? {
        var userAgent: String? = null
        return try {
            val sharedPreferences = getSharedPreferences(context)
            var ua = sharedPreferences.getString(SHARED_PREF_USER_AGENT_KEY, null)
            if (TextUtils.isEmpty(ua)) {
                try {
                    // getMethod throws NoSuchMethodException rather than returning null, so a
                    // missing method falls into the catch and is only logged.
                    if (Class.forName("android.webkit.WebSettings")
                            .getMethod("getDefaultUserAgent", Context::class.java) != null
                    ) {
                        ua = WebSettings.getDefaultUserAgent(context)
                    }
                } catch (e: Exception) {
                    SALog.i("SensorMarkerImpl", "WebSettings NoSuchMethod: getDefaultUserAgent")
                }
                if (TextUtils.isEmpty(ua)) {
                    ua = System.getProperty("http.agent")
                }
                if (!TextUtils.isEmpty(ua)) {
                    val editor = sharedPreferences.edit()
                    editor.putString(SHARED_PREF_USER_AGENT_KEY, ua)
                    editor.apply()
                }
            }
            userAgent = ua
            userAgent
        } catch (e: Exception) {
            SALog.printStackTrace(e)
            null
        }
    }

    /**
     * Opens the private "sensorsdata" preferences file that holds the cached user agent.
     */
    fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREF_EDITS_FILE, Context.MODE_PRIVATE)
    }

}

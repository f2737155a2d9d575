/*
 * Implements the BuriedPointMarker contract on top of the Sensors Analytics SDK, with most methods
 * forwarding straight to SensorsDataAPI.sharedInstance(). initBuriedPoint has to run first,
 * because it starts the SDK only when the manifest supplies SENSORS_URL and the privacy policy has
 * been shown. registerUserInfo drives the main flow. tryEnableMarker registers the common super
 * properties, then asynchronously adds device ids and app metadata before reporting the app
 * install, while setUserProperties and setEnvironmentProperties push profile and environment
 * values. Device ids come from zipping an OAID stream and a UUID stream, each fetched on the io
 * scheduler and observed on the main thread. The detailed user agent is cached in a private
 * SharedPreferences file.
 */
package com.solbeno.box.book.app

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings

import cn.ralneza.android.core.base.threadkey.ManifestDataTool
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.android.core.base.util.ktx.DateUtils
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

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.ocpd.HWOcpdManager
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SALog
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.plugin.property.SAPropertyPlugin

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

/**
 * The only state held here is manualScreenNameHandler; every other value is read from the SDK
 * shared instance or from storage singletons on each call.
 */
class BuriedPointMarkerJojoUp : BuriedPointMarker {

    /**
     * Set only by registerPropertyPlugin, and only when the plugin also implements
     * ManualScreenNameHandler; it stays null otherwise, and a later qualifying plugin replaces an
     * earlier one.
     */
    internal var manualScreenNameHandler: ManualScreenNameHandler? = null

    override fun init(context: Context) {
        super.init(context)
    }

    /**
     * Returns without configuring the SDK when the URL is missing or the privacy policy has not
     * been shown, so no options from this method are applied in those cases.
     */
    override fun initBuriedPoint(
        context: Context,
        ignoreAutoTrackActivities: List<Class<*>>?,
        ignoreAutoTrackFragments: List<Class<*>>?,
    ) {
        // 读取meta-data参数
        var serverUrl: String? = null
        try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // Only NameNotFoundException is caught; a missing SENSORS_URL key leaves serverUrl
            // null and takes the early return below.
            serverUrl = appInfo.metaData.getString("SENSORS_URL")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (serverUrl == null) {
            JoJoLogger.setTag("神策埋点").d("初始化失败 serverUrl 为空")
            return
        } else if (!PrivacyPolicyRepository.getInstance(context).privacyPolicyShown) {
            JoJoLogger.setTag("神策埋点").d("初始化失败 用户未同意隐私政策")
            return
        }

        // Turns on the JavaScript bridge, visualized auto-track and crash tracking, and turns off
        // screen-orientation tracking.
        val saConfigOptions = SAConfigOptions(serverUrl)
            .enableJavaScriptBridge(true)
            .enableVisualizedAutoTrack(true)
            .enableTrackScreenOrientation(false)
            .enableTrackAppCrash()
        // The four auto-track types are combined as bit flags with or, so start, end, click and
        // view-screen events are all collected automatically.
        saConfigOptions.setAutoTrackEventType(
            SensorsAnalyticsAutoTrackEventType.APP_START or
                SensorsAnalyticsAutoTrackEventType.APP_END or
                SensorsAnalyticsAutoTrackEventType.APP_CLICK or
                SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN
        )
            .enableLog(true)
        // Must run before the sharedInstance calls below so that fragment tracking and the ignore
        // lists apply to the instance started with these options.
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions)

        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()

        // 忽略采集的页面
        if (!ignoreAutoTrackActivities.isNullOrEmpty()) {
            SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(ignoreAutoTrackActivities)
        }

        // 忽略采集的页面
        if (!ignoreAutoTrackFragments.isNullOrEmpty()) {
            SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(ignoreAutoTrackFragments)
        }
    }

    /**
     * Rules passed in are ignored and no state changes.
     */
    override fun setSensorConfig(rules: SensorRule) {
        // do nothing
    }

    /**
     * If the plugin is also a ManualScreenNameHandler, it is kept in manualScreenNameHandler as
     * well as being registered with the SDK.
     */
    fun registerPropertyPlugin(plugin: SAPropertyPlugin) {
        SensorsDataAPI.sharedInstance().registerPropertyPlugin(plugin)
        if(plugin is ManualScreenNameHandler) {
            manualScreenNameHandler = plugin
        }
    }

    /**
     * 获取compact ua
     */
    private val ua: String
        get() = System.getProperty("http.agent") ?: ""

    /**
     * 获取详细 ua
     */
    private val ua2: String
        get() = if (ProcessUtils.isMainProcess()) {
            // Only the main process resolves the detailed user agent through getUserAgent, with
            // null mapped to an empty string; every other process reports an empty string.
            getUserAgent(Utils.getApp()) ?: ""
        } else {
            ""
        }

    /**
     * Only variable is used: it is attached to markView as view properties, while eventId and
     * globalId are not read; a null variable makes the call do nothing.
     */
    override fun markViewImpression(
        markView: View,
        eventId: String,
        globalId: String?,
        variable: JSONObject?
    ) {
        if(variable != null) {
            SensorsDataAPI.sharedInstance().setViewProperties(markView, variable)
        }
    }

    /**
     * Registers ua, ua2, download_channel and abi as super properties, so they are attached to
     * later events.
     */
    private fun setCommonProperties() {
        val jsonObject = JSONObject()
        val download_channel = AppChannelUtils.getChannel(Utils.getApp())
        jsonObject.put("ua", this.ua)
        jsonObject.put("ua2", this.ua2)
        jsonObject.put("download_channel", download_channel)
        // If reading or serializing the ABI list throws, abi is recorded as "unknown".
        jsonObject.put("abi", runCatching { GsonUtils.toJson(DeviceUtils.getABIs()) }.getOrDefault("unknown"))
        SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject)
    }

    /**
     * Each call registers the common properties synchronously, then asynchronously registers
     * phone_device_id and the app metadata, and finally reports the app install. Because zip emits
     * once, trackAppInstall runs once per call. Errors are only printed, and the subscription is
     * not stored, so it cannot be cancelled.
     */
    override fun tryEnableMarker() {
        // 统一注册以下数据
        setCommonProperties()
        trackPhoneDeviceInfo()
            .map {
                SensorsDataAPI.sharedInstance().registerSuperProperties(it)
            }
            .flatMap {
                trackAppInfo()
            }
            .map {
                SensorsDataAPI.sharedInstance().registerSuperProperties(it)
            }
            .subscribe({
                trackAppInstall()
            }, { throwable ->
                throwable.printStackTrace()
            })
    }

    /**
     * 获取手机设备标识信息
     */
    private fun trackPhoneDeviceInfo(): Observable<JSONObject> {
        // The value stored as phone_device_id is the JSON text produced by getPhoneDeviceInfo, for
        // example {"oaid":"12ab","other":"u-1"}, not a nested object.
        return getPhoneDeviceInfo()
            .map {
                val jsonObject = JSONObject()
                jsonObject.put("phone_device_id", it)
                jsonObject
            }
    }

    /**
     * 获取app的一些信息
     */
    private fun trackAppInfo(): Observable<JSONObject> {
        // The seed value 1 is ignored; it only wraps the metadata reads in an Observable so they
        // can be chained after the device info. A missing metadata key becomes an empty string.
        return Observable.just(1)
            .map {
                val jsonObject = JSONObject()
                jsonObject.put("platform_type", "app")
                jsonObject.put("AppName", ManifestDataTool.getMetadataValue("SENSOR_APP_NAME") ?: "")
                jsonObject.put("lob", ManifestDataTool.getMetadataValue("SENSOR_LOB") ?: "")
                jsonObject
            }
    }

    /**
     * 注册用户
     */
    override fun registerUserInfo() {
        // tryEnableMarker only starts asynchronous work, so the device-id chain can finish after
        // the two synchronous calls below have already sent user and environment properties.
        tryEnableMarker()
        setUserProperties()
        setEnvironmentProperties()
    }

    private fun setEnvironmentProperties() {
        val jsonObject = JSONObject()
        // An unmatched value keeps the default "pro". For example, "FAT" gives "fat", "TEACHER"
        // gives "uat_jy2" and "RELEASE" gives "pro".
        val environment = EnvironmentStorage.me.environment
        var data = "pro"
        when (environment) {
            "DEV" -> data = "dev"
            "FAT" -> data = "fat"
            "UAT" -> data = "uat"
            "RELEASE" -> if (environment.equals("RELEASE")) data = "pro"
            "TEACHER" -> data = "uat_jy2"
        }
        jsonObject.put("environment", data)
        // Goes through this class's own registerSuperProperties override, which forwards to the
        // SDK.
        registerSuperProperties(jsonObject)
    }

    private fun trackAppInstall() {
        // The first callback receives a value that is attached as attribution_info on the install
        // event; the second reports the install with no properties.
        HWOcpdManager.getAttributionInfo(
            {
                val jsonObject = JSONObject()
                jsonObject.put("attribution_info", it)
                SensorsDataAPI.sharedInstance().trackAppInstall(jsonObject)
            },
            {
                SensorsDataAPI.sharedInstance().trackAppInstall()
            }
        )
    }

    override fun track(eventId: String, variable: JSONObject?) {
        // ElementView events are sent only when validationElementView passes and are otherwise
        // silently dropped; every other event id is forwarded as is, including with a null
        // variable.
        if (eventId == "ElementView") {
            if (validationElementView(variable)) {
                SensorsDataAPI.sharedInstance().track(eventId, variable)
            }
            //如果校验不通过 ElementView 不上报
            return
        }
        SensorsDataAPI.sharedInstance().track(eventId, variable)
    }

    /**
     * 校验 ElementView 是否带有非空的元素名称
     */
    private fun validationElementView(variable: JSONObject?): Boolean {
        // c_element_name is checked first and $element_name second, and either one being non-blank
        // is enough. For example, {"c_element_name":" ","$element_name":"Buy"} fails the first
        // check and passes the second, so the result is true.
        if (variable == null) {
            return false
        }
        if (variable.has("c_element_name")) {
            val elementName: String = variable.getString("c_element_name")
            if (elementName.isNullOrBlank().not()) {
                return true
            }
        }
        if (variable.has("\$element_name")) {
            val elementName = variable.getString("\$element_name")
            if (elementName.isNullOrBlank().not()) {
                return true
            }
        }
        return false
    }

    override fun trackViewScreen(variable: JSONObject?) {
        // Sends the view-screen event by hand, using the same event name that auto-track uses.
        SensorsDataAPI.sharedInstance().track("\$AppViewScreen", variable)
    }

    override fun trackViewAppClick(view: View, properties: JSONObject?) {
        // 把控件忽略采集
        SensorsDataAPI.sharedInstance().ignoreView(view)
        // A null properties argument selects the SDK overload that takes only the view.
        if (properties != null) {
            SensorsDataAPI.sharedInstance().trackViewAppClick(view, properties)
        } else {
            SensorsDataAPI.sharedInstance().trackViewAppClick(view)
        }
    }

    override fun ignoreView(view: View) {
        if (view != null) {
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
        // The lambda returns the same JSONObject instance each time, so whatever that object holds
        // when the SDK calls the lambda is what gets attached, including changes the caller makes
        // later.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties {
            properties
        }
    }

    override fun unregisterSuperProperty(superPropertyName: String) {
        SensorsDataAPI.sharedInstance().unregisterSuperProperty(superPropertyName)
    }

    override fun trackInstallation(trackName: String, properties: JSONObject?) {
        // A null properties argument falls back to the name-only overload.
        if (properties != null) {
            SensorsDataAPI.sharedInstance().trackInstallation(trackName, properties)
        } else {
            SensorsDataAPI.sharedInstance().trackInstallation(trackName)
        }
    }

    override fun login(loginId: String, variable: JSONObject?) {
        // A null variable calls the overload that takes only the login id.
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
     * 设置用户信息
     */
    override fun setUserProperties() {
        // Sends the profile and super properties once right away, then sends them again after the
        // device ids arrive with phone_device_id added. The uid is stored as a string in the
        // profile but as the raw id in the super properties.
        try {
            val profileSet = JSONObject()
            val superProperty = JSONObject()


            // Without stored user info, no uid, nickname or grade is set and no login is made, but
            // the ua and baby fields are still sent.
            UserStorage.me.userPackInfo?.userInfo?.let { userInfo ->
                profileSet.put("uid", userInfo.id.toString())
                superProperty.put("uid", userInfo.id)
                profileSet.put("user_hash_id", userInfo.userHashId)
                superProperty.put("user_hash_id", userInfo.userHashId)
                profileSet.put("nickname", userInfo.nickname)
                profileSet.put("grade", userInfo.gradeDesc)
                //登录用户
                SensorsDataAPI.sharedInstance().login(userInfo.id.toString())
            }
            profileSet.put("ua", ua)
            // A sex of 1 maps to the male label, 2 to the female label, and any other value to the
            // unknown label; baby_month_age is derived from the birthday by DateUtils.
            UserStorage.me.userBabyInfo?.let { userBabyInfo ->
                when (userBabyInfo.sex) {
                    1 -> {
                        profileSet.put("baby_gender", "男")
                    }
                    2 -> {
                        profileSet.put("baby_gender", "女")
                    }
                    else -> {
                        profileSet.put("baby_gender", "未知")
                    }
                }
                val month =
                    DateUtils.covertBirthDayToMonth(userBabyInfo.birthday)
                profileSet.put("baby_month_age", month)

            }
            SensorsDataAPI.sharedInstance().profileSet(profileSet)
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperty)
            // The callback runs on the main thread once both ids resolve. It adds phone_device_id
            // to the same profileSet object and sends the profile and super properties again.
            getPhoneDeviceInfo()
                .subscribe{
                    profileSet.put("phone_device_id", it)
                    SensorsDataAPI.sharedInstance().profileSet(profileSet)
                    SensorsDataAPI.sharedInstance().registerSuperProperties(superProperty)
                }
        } catch (e: JSONException) {
            SALog.printStackTrace(e)
        }

    }


    /**
     * Attaches data to the view as properties for the SDK's click collection; data is passed
     * through even when null.
     */
    override fun setAppClickElement(view: View, data: JSONObject?) {
        SensorsDataAPI.sharedInstance().setViewProperties(view, data)
    }

    override fun setClick(data: JSONObject?) {
        // Sends a click event with no view attached, using only the given properties.
        SensorsDataAPI.sharedInstance().track("\$AppClick", data)
    }

    override fun setElementViewProperties(c_element_name: String) {
        // Tracks directly through the SDK, so the element-name check in track does not apply here.
        SensorsDataAPI.sharedInstance().track("ElementView", SensorDataProvider.add_C_elementName(c_element_name))
    }

    override fun setElementViewProperties(data: JSONObject?) {
        // Also bypasses validationElementView, so data without an element name, or a null data
        // value, is still sent.
        SensorsDataAPI.sharedInstance().track("ElementView", data)

    }

    override fun clearSuperProperties() {
        SensorsDataAPI.sharedInstance().clearSuperProperties()
    }

    /**
     * 同步上报单条埋点事件
     */

    private fun syncSubmitJoJoTrackEvent( encodedData: String, gzip: String) {
        // Wraps a single event into a request body tagged with the SDK version. The response is
        // only logged by its code; nothing is returned or retried.
        val sensorTrackEvent = SensorTrackEvent.build( encodedData,gzip)
        val sdkVersion = SensorsDataAPI.sharedInstance().sdkVersion

        val requestBody = SensorUpload.buildRequestBody(
            sdkVersion,
            arrayListOf(sensorTrackEvent)
        )

        val resp = BuriedPointRemoteRepository.me.syncSubmitSensorTrack(requestBody).execute()

        JoJoLogger.setTag("sa2k")
            .d("syncSubmitJoJoTrackEvent -> resp.code = ${resp.code()}")

    }

    private fun getPhoneDeviceInfo(): Observable<String> {
        // zip waits for both streams and emits one value. The oaid is kept only when it starts
        // with "oaid=" and is cut after the first "=", so "oaid=12ab" becomes "12ab" and
        // "oaid=a=b" becomes "a=b". Any other value, including an empty string, is stored as an
        // empty oaid.
        return Observable
            .zip(
                getOaid(),
                getUUID()) { oaid: String, uuid: String ->
                    val jsonObject = JSONObject()
                    if (oaid.startsWith("oaid=")) {
                        jsonObject.put("oaid", oaid.substringAfter("="))
                    } else {
                        jsonObject.put("oaid", "")
                    }
                    jsonObject.put("other", uuid)
                    jsonObject
                }
            .map{
                it.toString()
            }
    }

    /**
     * These name the preferences file and key where getUserAgent caches the detected user agent.
     */
    private val SHARED_PREF_EDITS_FILE = "sensorsdata"
    private val SHARED_PREF_USER_AGENT_KEY = "sensorsdata.user.agent"
    /**
     * Returns the cached value when it is non-empty. Otherwise it tries the WebView default user
     * agent, then the http.agent system property, and caches a non-empty result. Any exception is
     * logged, and the method returns whatever was found so far, which can be null.
     */
    fun getUserAgent(context: Context): String? {
        var userAgent: String? = null
        try {
            val sharedPreferences = getSharedPreferences(context)
            userAgent = sharedPreferences.getString(SHARED_PREF_USER_AGENT_KEY, null)
            if (TextUtils.isEmpty(userAgent)) {
                try {
                    // The method is looked up by reflection first; if the lookup throws, the
                    // WebView call is skipped and the code falls back to http.agent.
                    val webSettingsClass = Class.forName("android.webkit.WebSettings")
                    val getDefaultUserAgentMethod =
                        webSettingsClass.getMethod("getDefaultUserAgent", Context::class.java)
                    if (getDefaultUserAgentMethod != null) {
                        userAgent = WebSettings.getDefaultUserAgent(context)
                    }
                } catch (ex: Exception) {
                            SALog.i("SensorMarkerImpl", "WebSettings NoSuchMethod: getDefaultUserAgent")
                }
                if (TextUtils.isEmpty(userAgent)) {
                    userAgent = System.getProperty("http.agent")
                }
                if (!TextUtils.isEmpty(userAgent)) {
                    val editor = sharedPreferences.edit()
                    editor.putString(SHARED_PREF_USER_AGENT_KEY, userAgent)
                    editor.apply()
                }
            }
        } catch (e: java.lang.Exception) {
            SALog.printStackTrace(e)
        }
        return userAgent
    }

    fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREF_EDITS_FILE, Context.MODE_PRIVATE)
    }

    private fun getOaid(): Observable<String> {
        // Errors become a fixed string so that zip still emits. That string lacks the "oaid="
        // prefix, so it ends up as an empty oaid.
        return getOaidByDeviceIdHelper()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                "获取oaid出错"
            }
    }

    private fun getUUID(): Observable<String> {
        // Errors become a fixed string, and that string is passed into the "other" field
        // unchanged.
        return getDeviceUUID()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                "获取UUID出错"
            }
    }

    /**
     * 获取设备UUID
     */
    private fun getDeviceUUID(): Observable<String> {
        // When no application context is returned, this emits an empty string without calling
        // DeviceIdHelper.
        return Utils.getApp()?.let {context->
            Observable
                .just(context)
                .map {
                    DeviceIdHelper.getUUID(context)
                }
        } ?: Observable.just("")
    }

    /**
     * 获取oaid
     */
    private fun getOaidByDeviceIdHelper(): Observable<String> {
        // When no application context is returned, this emits an empty string, which
        // getPhoneDeviceInfo then records as an empty oaid.
        return Utils.getApp()?.let {context->
            Observable
                .just(context)
                .map {
                    DeviceIdHelper.getDeviceId(context)
                }
        } ?: Observable.just("")
    }

}

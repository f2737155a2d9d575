/*
 * Implements the native side of a bridge that Flutter calls. Each override receives values the
 * bridge layer has bound from named @Parameter annotations and replies through its
 * JoJoBridgeCallback with a JoJoBridgeResponse. That response carries either data or an error code
 * ("300" or "400") plus a message. Many methods read app state at once: stored user data,
 * environment, manifest metadata and device facts. Others pass work to feature services, routers,
 * dialogs or permission helpers, and reply from those helpers' callbacks, so the reply can come
 * later and on another thread. The top activity from ActivityUtils is the shared context for UI
 * work, and the lazily created mainScope is the only coroutine state the class owns.
 */
package com.solbeno.box.book.common.flutter.bridge

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.ralneza.android.core.base.experiment.manager.provider.CacheStrategy
import cn.ralneza.android.core.base.experiment.manager.provider.FlagDManager
import cn.ralneza.android.core.base.routerfit.Routerfit
import cn.ralneza.android.core.base.threadkey.ManifestDataTool
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.android.core.base.util.DeviceUuidFactory
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeRouter
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.ShareService
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.logger.bean.JoJoLoggerUploadInterface
import cn.ralneza.jaltetro.android.common.logger.bean.JoJoUploadProgress
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import cn.ralneza.jaltetro.android.common.repository.basic.i18n.I18nStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.CommonStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.repository.storage.CourseStorage
import cn.ralneza.jaltetro.android.common.repository.web.storage.H5OperationStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import cn.ralneza.jaltetro.android.common.wechat.util.WeChatUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.course_sdk.CourseSdkRouterDelegate
import com.solbeno.box.book.common.flutter.activity.BjyWebActivity
import com.solbeno.box.book.common.flutter.router.FlutterEventObserver
import com.solbeno.box.book.common.flutter.teenage.TeenageManageHelper
import com.solbeno.box.book.common.flutter.utlis.JoJoUpBridgeUtil
import com.solbeno.box.book.common.retrofit.network.interceptor.JoJoUpHeaderInterceptor
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.login.export.IFeatureLoginService
import com.solbeno.box.book.features.video.export.IFeatureGuideVideoService
import com.braronix.JalteTro.jojo_teenage_plug.JojoTeenagePlugPlugin
import com.braronix.JalteTro.jojo_teenage_plug.dialog.TeenDialogListener
import com.braronix.JalteTro.jojo_teenage_plug.manager.JoJoTeenageModelManager
import com.braronix.android.bridge.annotation.BridgeImpl
import com.braronix.android.bridge.base.JoJoBridgeCallback
import com.braronix.android.bridge.base.JoJoBridgeResponse
import com.braronix.android.bridge.base.annotation.Callback
import com.braronix.android.bridge.base.annotation.Parameter
import com.braronix.android.bridge.constraint.NativeBridge
import com.braronix.android.bridge.constraint.model.AddTeacherPopupViewModel
import com.braronix.android.bridge.constraint.model.AppConfig
import com.braronix.android.bridge.constraint.model.AppInstallInfo
import com.braronix.android.bridge.constraint.model.AppRequestInfo
import com.braronix.android.bridge.constraint.model.AppResponse
import com.braronix.android.bridge.constraint.model.DeviceInfo
import com.braronix.android.bridge.constraint.model.Environment
import com.braronix.android.bridge.constraint.model.InfoAddress
import com.braronix.android.bridge.constraint.model.NativeValue
import com.braronix.android.bridge.constraint.model.PermissionInfo
import com.braronix.android.bridge.constraint.model.UserInfo
import com.braronix.android.bridge.constraint.model.UserLoginState
import com.braronix.commonsdk.utils.AppManager
import com.braronix.commonsdk.utils.CacheCleanManager
import com.braronix.drm.JJDrmManager
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@BridgeImpl
public class CommonBridgeImpl : NativeBridge {

    /**
     * Created on first use by getAddTeacherPopupViewData; MainScope runs on the main dispatcher
     * with a SupervisorJob, so one failed launch does not cancel the others.
     */
    private val mainScope: CoroutineScope by lazy { MainScope() }

    /**
     * Default log tag for this class; the log method's own tag parameter shadows it inside that
     * method.
     */
    val tag = "CommonBridgeImpl"

    /**
     * Returns the NativeBridge default name unchanged.
     */
    override fun bridgeName(): String {
        return super.bridgeName()
    }

    /**
     * Clears all caches synchronously, then replies with an empty success response, so by the time
     * Flutter sees the reply the clearing has finished.
     */
    override fun clearCache(@Callback callback: JoJoBridgeCallback<Any>) {
        CacheCleanManager.clearAllCache()
        JoJoLogger.setTag(tag).e("清除缓存")
        callback.invoke(JoJoBridgeResponse())
    }

    override fun closeAndJump(@Parameter(name = "url") url: String, @Callback callback: JoJoBridgeCallback<Any>) {
       // Both the finish and the navigation act on whichever activity is on top at call time,
       // which may not be the Flutter page itself.
       val activity = ActivityUtils.getTopActivity()
        if (activity!=null){
            // The finish is posted 50 ms later, so RouterManager.navigation below starts before
            // the current page closes; if the window or decor view is null, the safe calls skip
            // the finish.
            activity.window?.decorView?.postDelayed({ activity.finish() },50)
            // A blank url still finishes the activity, but the reply then carries code "300"
            // instead of success.
            if (!url.isNullOrBlank()){
                RouterManager.navigation(url)
                callback(JoJoBridgeResponse())
            } else{
                callback(JoJoBridgeResponse("300","Empty url"))
            }
        }
    }

    /**
     * Opens the home service's avatar dialog on the top activity; a null or empty URL from the
     * dialog becomes code "300", and any other value is passed back as data.
     */
    override fun editAvatar(@Callback callback: JoJoBridgeCallback<String?>) {
        IFeatureHomeService.instance()
            ?.startHeaderSelectDialog(ActivityUtils.getTopActivity()) {
                if (it.isNullOrEmpty()){
                    callback(JoJoBridgeResponse("300","oss url"))
                }else{
                    callback(JoJoBridgeResponse(data = it))
                }
            }
    }

    override fun exitApp(@Callback callback: JoJoBridgeCallback<Any>) {
        // Caches are cleared before AppManager exits the app.
        CacheCleanManager.clearAllCache()
        AppManager.getInstance().exitApp()
    }

    override fun finishedGuide(
        @Parameter(name = "haveReceiveCourse") haveReceiveCourse: Boolean,
        @Callback callback: JoJoBridgeCallback<Any>
    ) {
        // Forwards the guide result unchanged to FlutterEventObserver as a dialog event, for
        // native observers to react to.
        JoJoLogger.setTag(tag).d("finishedGuide >> ${haveReceiveCourse}")
        FlutterEventObserver.emitDialogEvent(haveReceiveCourse)
    }

    override fun flutterRouteEvent(
        @Parameter(name = "event") event: String,
        @Parameter(name = "route") route: String,
        @Parameter(name = "previousRoute") previousRoute: String,
        @Callback callback: JoJoBridgeCallback<Any>
    ) {
        // Passes the Flutter navigator's event name, the current route and the previous route to
        // FlutterEventObserver in that order.
        JoJoLogger.setTag(tag).d("flutterRouteEvent >> ${event} ${route} ${previousRoute}")
        FlutterEventObserver.emitRouterEvent(event, route, previousRoute)
    }


    override fun getEncodeRequest(
        @Parameter(name = "header") header: String,
        @Parameter(name = "host") host: String,
        @Parameter(name = "path") path: String,
        @Callback callback: JoJoBridgeCallback<AppRequestInfo>
    ) {
        // Any exception from encodeRequest becomes a code "400" reply with the exception message,
        // or "encode error" when the message is null, so Flutter always gets an answer.
        try {
            val ret =JoJoUpBridgeUtil.encodeRequest(header, host, path)
            callback.invoke(JoJoBridgeResponse(data = ret))
        } catch (e:Exception){
            e.message
            e.printStackTrace()
            callback.invoke(JoJoBridgeResponse(code = "400", message = e.message ?: "encode error"))
        }
    }

    @Throws(IOException::class)
    override fun getDecodeResponse(
        @Parameter(name = "bodyStr") bodyStr: String,
        @Callback callback: JoJoBridgeCallback<AppResponse>
    ) {
        // The raw body is normalised by formatJsonBody before decodeResponse; there is no catch
        // here, so a failure in either step propagates to the bridge caller instead of becoming an
        // error reply.
        JoJoLogger.setTag(tag).d("getDecdeResonseData:::: ${bodyStr}")
        val str = JoJoUpBridgeUtil.formatJsonBody(bodyStr)
        val ret =JoJoUpBridgeUtil.decodeResponse(str)
        callback.invoke(JoJoBridgeResponse(data = AppResponse(data = ret)))
    }


    override fun isLogin(@Callback callback: JoJoBridgeCallback<UserLoginState>) {
        callback.invoke(JoJoBridgeResponse(data = UserLoginState(loginState = UserStorage.me.isLogin)))
    }

    override fun isWechatInstalled(@Callback callback: JoJoBridgeCallback<AppInstallInfo>) {
        callback.invoke(JoJoBridgeResponse(data = AppInstallInfo(isInstalled = WeChatUtils.isInstalled)))
    }

    override fun getAppConfig(@Callback callback: JoJoBridgeCallback<AppConfig>) {
        // Missing manifest metadata entries become empty strings, so AppConfig always gets
        // non-null keys.
        val productSecretKey = ManifestDataTool.getMetadataValue("PRODUCT_SECRET_KEY") ?: ""
        val productKey = ManifestDataTool.getMetadataValue("PRODUCT_KEY") ?: ""
        val nuwaSecret = ManifestDataTool.getMetadataValue("NUWA_SECRET") ?: ""
        val appLocalLanguage = I18nStorage.me.appLocalLanguage
        val enableNetworkEncode = CommonConfigStorage.isNetworkEncode
        val enableTeacher = CourseStorage.me.enableTeacher()
        val flutterProxySwitch = CommonConfigStorage.flutterProxySwitch
        val appDebug = AppUtils.isAppDebug()
        // Combines the manifest keys with the current language, the network-encode and proxy flags
        // from CommonConfigStorage, the teacher flag from CourseStorage and the debug-build flag.
        val appConfig = AppConfig(
            nuwaProductkey = productKey,
            nuwaProductSecretKey = productSecretKey,
            nuwaSecret = nuwaSecret,
            acceptLanguage = appLocalLanguage,
            isTeacherPack = enableTeacher,
            isNetworkEncode = enableNetworkEncode,
            proxySwitch = flutterProxySwitch,
            isAppDebug = appDebug,
        )
        callback.invoke(JoJoBridgeResponse(data = appConfig))
    }

    override fun getDeviceInfo(@Callback callback: JoJoBridgeCallback<DeviceInfo>) {
        // appVersion/productVersion and packageName/appBundleIdentifier are filled from the same
        // AppUtils calls, so each pair always holds equal values.
        val appVersionName = AppUtils.getAppVersionName()
        val appVersionCode = AppUtils.getAppVersionCode().toString()
        val appChannel = AppChannelUtils.getChannel(Utils.getApp())
        val pkg = AppUtils.getAppPackageName()

        val isDebug = AppUtils.isAppDebug()

        // gray lane rule is only forwarded in debug builds
        val grayLaneValue = if (isDebug) {
            // Only the first gray lane rule's value is used; a missing gray info, a null list or
            // an empty list all give null.
            EnvironmentSwitcher.instance().grayInfo()?.grayLaneRuleList?.firstOrNull()?.value
        } else {
            null
        }
        val sdkVersion = DeviceUtils.getSDKVersionCode().toString()
        val manufacturer = DeviceUtils.getManufacturer()
        val packageName = AppUtils.getAppPackageName()
        val versionName = AppUtils.getAppVersionName()
        val uuid = DeviceUuidFactory.getUUid(Utils.getApp())

        // The header name is set only when a value exists, so grayLaneKey and grayLaneValue are
        // both null or both set. A debug build whose first rule value is "a" sends the key header
        // name with "a"; a release build sends null for both.
        val headerKey = grayLaneValue?.let {
            "X-UAGW-grayLaneRuleKey"
        }

        // The iOS-only fields are null and patch is an empty string on Android; platform and
        // deviceOS are fixed to "Android".
        val deviceInfo = DeviceInfo(
            appVersion = appVersionName,
            appBuild = appVersionCode,
            channel = appChannel,
            platform = "Android",
            packageName = pkg,
            deviceOSVersion = sdkVersion,
            manufacturer = manufacturer,
            appBundleIdentifier = packageName,
            productVersion = versionName,
            deviceOS = "Android",
            deviceUniqueIdentifier = uuid,
            iosAudit = null,
            iosAuditVisitor = null,
            grayLaneKey = headerKey,
            grayLaneValue = grayLaneValue,
            patch = "",
        )
        callback.invoke(JoJoBridgeResponse(data = deviceInfo))
    }


    override fun getEnvironment(@Callback callback: JoJoBridgeCallback<Environment>) {
        // Returns the environment currently held in EnvironmentStorage.
        val environment = EnvironmentStorage.me.environment
        callback.invoke(JoJoBridgeResponse(data = Environment(environment = environment)))
    }

    override fun getTeenModeState(@Callback callback:JoJoBridgeCallback<String?>) {
        // With the teenage switch off, "-1" is both stored in TeenageManageHelper and returned, so
        // native code and Flutter see the same status.
        if (!CommonConfigStorage.teenageSwitch) {
            TeenageManageHelper.teenModeStatus = "-1"
            callback.invoke(JoJoBridgeResponse(data = "-1"))
        } else {
            // If the teenage manager is not initialised, the reply is "-1", but
            // TeenageManageHelper keeps whatever status it already held.
            if (!JoJoTeenageModelManager.isInit){
                callback.invoke(JoJoBridgeResponse(data = "-1"))
                return
            }
            JoJoTeenageModelManager.getTeenModeSetting {
                // A null setting or null status is stored and returned as an empty string.
                val status = it?.teenModeStatus ?: ""
                TeenageManageHelper.teenModeStatus = status
                // Status "1" starts teenage handling only when no timer is running yet, so
                // repeated queries do not start it twice; the reply goes out after that check in
                // every case.
                if (status == "1" && !JoJoTeenageModelManager.isTimerActive) {
                    TeenageManageHelper.startTeenage()
                }
                callback.invoke(JoJoBridgeResponse(data = status))
            }
        }
    }


    override fun getUserInfo(@Callback callback: JoJoBridgeCallback<UserInfo>) {
        // A missing token and a missing baby avatar become empty strings, and the numeric user id
        // is sent as text.
        val json = CommonStorage.me.getToken() ?: ""
        val userId = UserStorage.me.userId.toString()
        val headImg = UserStorage.me.userBabyInfo?.avatarUrl ?: ""

        val userInfo = UserInfo(authToken = json, uid = userId, avatarImageUrl = headImg)
        callback.invoke(JoJoBridgeResponse(data = userInfo))
    }

    override fun navigate(@Parameter(name = "url") url: String, @Callback callback: JoJoBridgeCallback<Any>) {
        JoJoLogger.setTag(tag).d("navigate >>> ${url}")
        // The branches are checked in order: video URL, then weixin scheme, then a baijiayun.com
        // web URL, then general routing. A video URL therefore never reaches the router even if it
        // matches a later branch.
        if (JoJoUpBridgeUtil.isVideoUrl(url)) {
            IFeatureGuideVideoService.instance()?.showGuideVideo(ActivityUtils.getTopActivity(), url, 0)
        } else if (url.startsWith("weixin://")) {
            // When WeChat is missing, the method logs a warning and returns before the shared
            // reply at the end.
            if (!WeChatUtils.isInstalled) {
                JoJoLogger.setTag(tag).w("weixin not installed")
                return
            }
            CommonBridgeHelper.jumpToThirdPartySchema(url)
        }else if (isBaijiayunUrl(url)) {
            BjyWebActivity.start(ActivityUtils.getTopActivity(), url)
        } else {

            // If the home service's disk-space interceptor claims the URL, success is replied at
            // once and normal routing is skipped.
            IFeatureHomeService.instance()?.let {
                if (it.diskSpaceRouterInterceptor(ActivityUtils.getTopActivity(),url)) {
                    callback.invoke(JoJoBridgeResponse())
                    return
                }
            }

            // 外教环境
            if (CourseStorage.me.enableTeacher()) {
                // With the teacher flag on, auditInterceptor runs on the URL before routing; the
                // router still receives the original url.
                CommonBridgeHelper.auditInterceptor(url)
            }
            RouterManager.navigation(url)
        }
        // One success reply covers every branch that reaches this point.
        callback.invoke(JoJoBridgeResponse())
    }

    override fun needStartLogin(@Callback callback: JoJoBridgeCallback<Any>) {
        IFeatureLoginService.instance()
            ?.run {
                // homePageType 2 calls launchLogin(false); any other value uses launchLogin's
                // default argument.
                if (CommonConfigStorage.homePageType==2){
                    launchLogin(false)
                }else{
                    launchLogin()
                }

                // The reply is sent right after login is launched, not after login completes.
                JoJoBridgeResponse(data = Any()).callback(callback)
            } ?: run {
            // Without a login service, Flutter still gets the same reply, and the missing instance
            // is logged as an error.
            JoJoBridgeResponse(data = Any()).callback(callback)
            JoJoLogger.setTag(tag)
                    .e("needStartLogin instance is null")
        }
    }

    override fun operationNativeValueGet(
        @Parameter(name = "key") key: String,
        @Callback callback: JoJoBridgeCallback<NativeValue>
    ) {
        // A blank key (empty or whitespace only) gives code "400" with message "kongkey";
        // otherwise the stored H5 value is returned as it is.
        val ret = if (key.isNotBlank()) {
            val value = H5OperationStorage.me.getH5Value(key)
            JoJoBridgeResponse(data = NativeValue(value = value))
        } else {
            JoJoBridgeResponse(code = "400", message = "kongkey")
        }

        callback.invoke(ret)
    }

    override fun requestPermission(
        @Parameter(name = "permission") permission: String,
        @Parameter(name = "key") key: String,
        @Callback callback: JoJoBridgeCallback<PermissionInfo>
    ) {
        JoJoLogger.setTag(tag).d("requestPermission >>> ${permission}")

        // Checks run in order: blank permission, then "settings", then the known names; anything
        // else gets code "400".
        if (permission.isBlank()) {
            callback.invoke(JoJoBridgeResponse(code = "400"))
            return
        }

        if (permission == "settings") {
            // "settings" opens the system app-details screen and reports authorized "1" at once,
            // without reading the actual grant state.
            PermissionUtils.launchAppDetailsSettings()
            callback.invoke(JoJoBridgeResponse(data = PermissionInfo(authorized = "1")))
            return
        }

        // Maps the Flutter names to the permission group name and the reason text shown to the
        // user: mic→Microphone, camera→Camera, photo→Storage. Any other name maps to blanks, which
        // the next check rejects.
        var (requestPermission, reason) = when (permission) {
            "mic" -> "Microphone" to "互动学习"
            "camera" -> "Camera" to "个人资料管理"
            "photo" -> "Storage" to "个人资料管理"
            else -> "" to ""
        }

        if (requestPermission.isBlank()) {
            callback.invoke(JoJoBridgeResponse(code = "400"))
            JoJoLogger.setTag("CommonBridgeImpl").d("未知权限 >>> $permission")
            return
        }

        JoJoCustomPermissionUtils.requestPermission(reason, requestPermission) {
            // A granted result is sent as "1" and a denied one as "0", as strings.
            callback.invoke(JoJoBridgeResponse(data = PermissionInfo(authorized = if (it) "1" else "0")))
        }
    }


    override fun selectArea( @Callback callback: JoJoBridgeCallback<InfoAddress?>) {
        // The helper is cleared, registered and given this callback before the page opens. The
        // address picked on that page is delivered through CommonBridgeHelper later, not from this
        // method.
        CommonBridgeHelper.clear()
        CommonBridgeHelper.register()
        CommonBridgeHelper.setCallback(callback)

        // The address-select URL is built on the new H5 host, has the user token added by
        // covertUrlWithJoJoToken, and is opened in a web view via OldBridgeRouter.
        val newH5Host = CourseSdkRouterDelegate.getNewH5Host()
        "$newH5Host/read/fe/addressSelect"
            .let { CourseSdkRouterDelegate.covertUrlWithJoJoToken(it) }
            .let { url ->
                Routerfit.create(OldBridgeRouter::class.java)
                    .launchWebView("", url)
            }
    }


    override fun operationNativeValueSet(
        @Parameter(name = "key") key: String,
        @Parameter(name = "value") value: String,
        @Callback callback: JoJoBridgeCallback<Any>
    ) {
        // Same blank-key rule as operationNativeValueGet; a valid key stores the value in
        // H5OperationStorage and replies with an empty success response.
        val ret: JoJoBridgeResponse<Any> = if (key.isNotBlank()) {
            H5OperationStorage.me.putH5Value(key, value)
            JoJoBridgeResponse()
        } else {
            JoJoBridgeResponse(code = "400", message = "kongkey")
        }
        callback.invoke(ret)
    }

    override fun orientationAndControlSystemBars(
        @Parameter(name = "param") param: String,
        @Parameter(name = "showStatusBar") showStatusBar: Boolean,
        @Parameter(name = "showNavBar") showNavBar: Boolean,
        @Callback callback: JoJoBridgeCallback<Any>
    ) {
        // The orientation and bar-visibility parameters are ignored, and the call is acknowledged
        // with a placeholder data object.
        JoJoBridgeResponse(data = Any()).callback(callback)
    }

    override fun setInteractivePopEnable(
        @Parameter(name = "enable") enable: String,
        @Callback callback: JoJoBridgeCallback<Any>
    ) {
        // The enable value is ignored, and the call is acknowledged at once.
        JoJoBridgeResponse(data = Any()).callback(callback)
    }

    override fun setOrientation(
        @Parameter(name = "isPortrait") isPortrait: Boolean,
        @Callback callback: JoJoBridgeCallback<Any>
    ) {
        // isPortrait is ignored, and the call is acknowledged at once.
        JoJoBridgeResponse(data = Any()).callback(callback)
    }

    override fun showAuthorizationsDialog(@Callback callback: JoJoBridgeCallback<Any>) {
        // The reply waits for the authorizations dialog's callback; when the chain yields null,
        // for example when there is no home service, it replies immediately.
        IFeatureHomeService.instance()?.authorizationsDialog {
            JoJoBridgeResponse(data = Any()).callback(callback)
        } ?: run {
            JoJoBridgeResponse(data = Any()).callback(callback)
        }

    }

    override fun showUpgradeDialog(@Callback callback: JoJoBridgeCallback<String?>) {
        val activity = ActivityUtils.getTopActivity()
        // Only a FragmentActivity on top gets the upgrade dialog, because the reply is scheduled
        // on that activity's lifecycleScope.
        if (activity is FragmentActivity) {
            IFeatureHomeService.instance()
                ?.showUpgradeDialog(activity) {
                    // Posting the reply "END" through lifecycleScope on Main ties it to the
                    // activity: if the activity is destroyed first, the scope is cancelled and the
                    // launch does not run.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        callback(JoJoBridgeResponse(data = "END"))
                    }
                } ?: run {
                callback(JoJoBridgeResponse(data = "END"))
            }
        }
    }

    override fun startTeenage(@Callback callback: JoJoBridgeCallback<Any>) {
        JoJoLogger.setTag(tag).d("startTeenage >>> ")
        // A top activity that is not a FragmentActivity yields a null fragment manager. That case
        // is logged, acknowledged, and no dialog is shown.
        val fragmentManager =
            (ActivityUtils.getTopActivity() as? FragmentActivity)?.supportFragmentManager
        if (fragmentManager == null) {
            JoJoLogger.setTag(tag).e("startTeenage >>> supportFragmentManager == null")
            JoJoBridgeResponse(data = Any()).callback(callback)
            return
        }
        JojoTeenagePlugPlugin.showDialog(
            isLandscape = DeviceUtils.isTablet() || ScreenUtils.isLandscape(),
            fragmentManager = fragmentManager,
            object : TeenDialogListener {
                // Cancel only records a click event for the secondary button.
                override fun onCancel() {
                    BuriedPoint.marker
                        .setClick(
                            SensorDataProvider.addElementName("上报未成年人模式弹窗_副按钮")
                        )

                }

                // Confirm records the primary-button click and then opens the Flutter route
                // /teenage/homepage.
                override fun onConfirm() {
                    BuriedPoint.marker.setClick(
                        (SensorDataProvider.addElementName("上报未成年人模式弹窗_主按钮")
                            )
                    )
                    FlutterBridge.navigate("/teenage/homepage")
                }
            }
        )

        // The reply is sent as soon as the dialog is shown, independent of the user's later
        // choice.
        JoJoBridgeResponse(data = Any()).callback(callback)
    }

    override fun storageCleanComplete(
        @Parameter(name = "success") success: Boolean,
        @Parameter(name = "categoryId") categoryId: String,
        @Callback callback: JoJoBridgeCallback<Any>
    ) {
        // The bridge is acknowledged first, then the DRM media cache is cleared only for the
        // video_cache and system_cache categories.
        JoJoBridgeResponse(data = Any()).callback(callback)

        if (categoryId == "video_cache" || categoryId == "system_cache") {
            JoJoLogger.setTag("缓存管理").i("清理DRM缓存")
            JJDrmManager.getInstance().clearMediaCache()
        }
    }

    override fun uploadLog(@Callback callback: JoJoBridgeCallback<Any>) {
        // The callback fires from the logger's upload listener: success gives an empty response,
        // and failure gives code "400" with the error message or a fallback text.
        JoJoLogger.uploadLog(object :JoJoLoggerUploadInterface{
            override fun success() {
                callback.invoke(JoJoBridgeResponse())
            }

            override fun failure(filePath: String, errorMessage: String?) {
                JoJoLogger.setTag("uploadLog").e("日志上传失败 >>> $filePath  errorMessage:$errorMessage")
                callback.invoke(JoJoBridgeResponse(code = "400",message = errorMessage ?: "未知错误"))
            }

            // Progress updates are not forwarded to Flutter.
            override fun update(jojoUploadProgress: JoJoUploadProgress) {

            }
        })
    }



    override fun withdrawalOfPrivacyAgreement(@Callback callback: JoJoBridgeCallback<Any>) {
        // Marks the privacy policy as not shown, runs the login service's extra logout work, then
        // reloads the app from the top activity; the callback is not invoked here.
        PrivacyPolicyRepository.getInstance(ActivityUtils.getTopActivity()).privacyPolicyShown = false
        IFeatureLoginService.instance()?.logOutExtDo()
        IFeatureHomeService.instance()?.reloadApp(ActivityUtils.getTopActivity())
    }

    override fun jojoUpLogOut(@Callback callback: JoJoBridgeCallback<Any>) {
        // A null Job means there is no remote logout call, so local logout and the reply happen at
        // once. Otherwise both wait until the job completes, and invokeOnCompletion runs on
        // failure or cancellation too.
        val job = AccountCoreManager.me.logoutCallUcInterface()
        if(job == null){
            JoJoUpBridgeUtil.jojoUpLogOut()
            callback.invoke(JoJoBridgeResponse())
        }else{
            job.invokeOnCompletion {
                JoJoUpBridgeUtil.jojoUpLogOut()
                callback.invoke(JoJoBridgeResponse())
            }
        }

        // The DRM user id is cleared straight away, before a pending logout job has finished.
        JJDrmManager.getInstance().clearCurrentUserId()

    }

    override fun launchMiniProgram(
        @Parameter(name = "userName") userName: String,
        @Parameter(name = "path") path: String,
        @Parameter(name = "miniProgramType") miniProgramType: Int,
        @Callback callback: JoJoBridgeCallback<Any>
    ) {


        // miniProgramType is passed to ShareService as a Double. A non-null result is returned as
        // data, and a null result gives an empty success response.
        ShareService.service.launchMiniProgram(userName, path, miniProgramType.toDouble())?.let {
            callback.invoke(JoJoBridgeResponse(data = it))
        } ?: run {
            callback.invoke(JoJoBridgeResponse())
        }

    }

    /**
     * [level] 日志级别 0-5，其他值按 debug 输出
     * [tag] 日志标签
     * [message] 日志信息
     */
    override fun log(
        @Parameter(name = "level") level:Int,
        @Parameter(name = "tag") tag: String,
        @Parameter(name = "message") message: String,
        @Callback callback: JoJoBridgeCallback<Any>,
    ) {
        // Flutter tags get an "f-" prefix. For example, level 3 with tag "home" logs a warning
        // under "f-home", and level 9 logs at debug.
        val logger = JoJoLogger.setTag("f-${tag}")
        when(level){
            0 -> logger.d(message)
            1 -> logger.d(message)
            2 -> logger.i(message)
            3 -> logger.w(message)
            4 -> logger.e(message)
            5 -> logger.f(message)
            else -> {
                logger.d(message)
            }
        }
        JoJoBridgeResponse(data = Any()).callback(callback)
    }

    override fun generateNuwaIdentifying(
        @Parameter(name = "deviceUniqueIdentifier") deviceUniqueIdentifier: String,
        @Parameter(name = "requestPath") requestPath: String,
        @Callback callback: JoJoBridgeCallback<String>) {
        // Computes the identifier with JoJoUpHeaderInterceptor.generateNuwaIdentifying from the
        // given device identifier and request path, and returns it as text with no error handling.
        val ret = JoJoUpHeaderInterceptor.generateNuwaIdentifying(deviceUniqueIdentifier,requestPath)
        callback.invoke(JoJoBridgeResponse(data = ret))
    }

    /**
     * 获取外教端点击框查询弹窗配置
     */
    override fun getAddTeacherPopupViewData(@Callback callback: JoJoBridgeCallback<AddTeacherPopupViewModel>) {
        JoJoLogger.setTag(tag).i("getAddTeacherPopupViewData")
        // The flag is evaluated on the IO dispatcher, and the result is handled back on Main, so
        // the callback runs on the main thread.
        mainScope.launch(Dispatchers.Main) {
            val evaluationDetails = withContext(Dispatchers.IO) {
                // Evaluates the object flag "jojoup_add_teacher_popup_view" with the shared
                // evaluation context and the Remote cache strategy, decoding it into
                // AddTeacherPopupViewModel.
                FlagDManager.getObjectEvaluation(
                    "jojoup_add_teacher_popup_view",
                    FlagDManager.evaluationContext,
                    CacheStrategy.Remote,
                    AddTeacherPopupViewModel::class.java
                )
            }
            JoJoLogger.setTag(tag).i("config  >> $evaluationDetails")
            // A null evaluated value gives code "400" with "value is null"; any other value is
            // returned as data.
            if (evaluationDetails.value != null) {
                callback.invoke(JoJoBridgeResponse(data = evaluationDetails.value))
            } else {
                callback.invoke(JoJoBridgeResponse(code = "400", message = "value is null"))
            }
        }
    }

    /**
     * Takes no action and sends no response.
     */
    override fun closeMiniWindow(
        @Parameter(name = "jumpUrl") jumpUrl: String,
        @Callback callback: JoJoBridgeCallback<Any>
    ) {

    }

    /**
     * Takes no action and sends no response.
     */
    override fun popInMiniWindow(
        @Callback callback: JoJoBridgeCallback<Any>
    ) {

    }


    private fun isBaijiayunUrl(url: String): Boolean {
        // Only http and https URLs, in any letter case, can qualify; other schemes return false
        // before any parsing.
        if (!url.startsWith("http://", ignoreCase = true) &&
            !url.startsWith("https://", ignoreCase = true)
        ) {
            return false
        }
        return try {
            val host = Uri.parse(url).host ?: return false
            host.equals("baijiayun.com", ignoreCase = true)
        } catch (e: Exception) {
            // A parse failure is logged and treated as not matching, so navigate falls through to
            // its later branches.
            JoJoLogger.setTag(tag).e("isBaijiayunUrl error: ${e.message}")
            false
        }
    }
}

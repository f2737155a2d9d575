/*
 * Declares the calls a native host offers through the bridge layer, registered under the fixed
 * name returned by bridgeName(). Apart from that override, each method returns nothing and takes a
 * last argument marked @Callback, a JoJoBridgeCallback whose type argument is the shape of the
 * result, so results arrive through the callback rather than as a return value. Every other
 * argument carries a @Parameter name identical to its Kotlin parameter name. Result shapes come
 * from the model package, such as AppConfig or AppInstallInfo, while calls that only signal
 * completion use Any.
 */
package com.braronix.android.bridge.constraint

import com.braronix.android.bridge.base.JoJoBridgeApi
import com.braronix.android.bridge.base.JoJoBridgeCallback
import com.braronix.android.bridge.base.annotation.Callback
import com.braronix.android.bridge.base.annotation.Parameter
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
import java.io.IOException

/**
 * Extends JoJoBridgeApi, so an implementation can be stored in BridgeBucket, which keys it by
 * bridgeName().
 */
interface NativeBridge : JoJoBridgeApi {

    /**
     * Default name used as the BridgeBucket key; because it is constant, registering two
     * NativeBridge implementations in one bucket leaves only the later one.
     */
    override fun bridgeName(): String {
        return "JoJoNativeBridge"
    }

    fun uploadLog(@Callback callback: JoJoBridgeCallback<Any>)

    /**
     * Returns the value for key wrapped in NativeValue through the callback, while the matching
     * setter only reports completion through an Any-typed callback.
     */
    fun operationNativeValueGet(@Parameter(name = "key") key: String, @Callback callback: JoJoBridgeCallback<NativeValue>)

    fun operationNativeValueSet(@Parameter(name = "key") key: String, @Parameter(name = "value") value: String, @Callback callback: JoJoBridgeCallback<Any>)

    fun navigate(@Parameter(name = "url") url: String, @Callback callback: JoJoBridgeCallback<Any>)

    fun getEnvironment(@Callback callback: JoJoBridgeCallback<Environment>)

    fun getUserInfo(@Callback callback: JoJoBridgeCallback<UserInfo>)

    fun startTeenage(@Callback callback: JoJoBridgeCallback<Any>)

    fun isLogin(@Callback callback: JoJoBridgeCallback<UserLoginState>)

    fun needStartLogin(@Callback callback: JoJoBridgeCallback<Any>)

    fun finishedGuide(
        @Parameter(name = "haveReceiveCourse") haveReceiveCourse: Boolean,
        @Callback callback: JoJoBridgeCallback<Any>
    )

    /**
     * The enable flag arrives as a String, unlike the Boolean flags elsewhere, so implementations
     * must parse it themselves.
     */
    fun setInteractivePopEnable(
        @Parameter(name = "enable") enable: String,
        @Callback callback: JoJoBridgeCallback<Any>
    )

    fun getDeviceInfo(@Callback callback: JoJoBridgeCallback<DeviceInfo>)

    fun jojoUpLogOut(@Callback callback: JoJoBridgeCallback<Any>)

    fun generateNuwaIdentifying(
        @Parameter(name = "deviceUniqueIdentifier") deviceUniqueIdentifier: String,
        @Parameter(name = "requestPath") requestPath: String,
        @Callback callback: JoJoBridgeCallback<String>
    )

    /**
     * The callback type is nullable, so implementations may report a null String result, as is
     * also the case for showUpgradeDialog and getTeenModeState.
     */
    fun editAvatar(@Callback callback: JoJoBridgeCallback<String?>)

    fun clearCache(@Callback callback: JoJoBridgeCallback<Any>)

    fun showUpgradeDialog(@Callback callback: JoJoBridgeCallback<String?>)

    fun flutterRouteEvent(
        @Parameter(name = "event") event: String,
        @Parameter(name = "route") route: String,
        @Parameter(name = "previousRoute") previousRoute: String,
        @Callback callback: JoJoBridgeCallback<Any>
    )

    fun getTeenModeState(@Callback callback: JoJoBridgeCallback<String?>)

    /**
     * Takes a free-form param String alongside two Booleans for showing the status bar and the
     * navigation bar.
     */
    fun orientationAndControlSystemBars(
        @Parameter(name = "param") param: String,
        @Parameter(name = "showStatusBar") showStatusBar: Boolean,
        @Parameter(name = "showNavBar") showNavBar: Boolean,
        @Callback callback: JoJoBridgeCallback<Any>
    )

    /**
     * miniProgramType is a plain Int code whose allowed values are not fixed by this interface.
     */
    fun launchMiniProgram(
        @Parameter(name = "userName") userName: String,
        @Parameter(name = "path") path: String,
        @Parameter(name = "miniProgramType") miniProgramType: Int,
        @Callback callback: JoJoBridgeCallback<Any>
    )

    /**
     * The nullable callback type allows selectArea to report a null InfoAddress.
     */
    fun selectArea(@Callback callback: JoJoBridgeCallback<InfoAddress?>)

    /**
     * Takes header, host and path strings and answers with AppRequestInfo; getDecodeResponse is
     * the matching call, taking a body string and answering with AppResponse.
     */
    fun getEncodeRequest(
        @Parameter(name = "header") header: String,
        @Parameter(name = "host") host: String,
        @Parameter(name = "path") path: String,
        @Callback callback: JoJoBridgeCallback<AppRequestInfo>
    )

    @Throws(IOException::class)
    fun getDecodeResponse(
        @Parameter(name = "bodyStr") bodyStr: String,
        @Callback callback: JoJoBridgeCallback<AppResponse>
    )

    fun isWechatInstalled(@Callback callback: JoJoBridgeCallback<AppInstallInfo>)

    fun getAppConfig(@Callback callback: JoJoBridgeCallback<AppConfig>)

    fun showAuthorizationsDialog(@Callback callback: JoJoBridgeCallback<Any>)

    fun popInMiniWindow(@Callback callback: JoJoBridgeCallback<Any>)

    fun closeMiniWindow(
        @Parameter(name = "jumpUrl") jumpUrl: String,
        @Callback callback: JoJoBridgeCallback<Any>
    )

    fun requestPermission(
        @Parameter(name = "permission") permission: String,
        @Parameter(name = "key") key: String,
        @Callback callback: JoJoBridgeCallback<PermissionInfo>
    )

    fun closeAndJump(
        @Parameter(name = "url") url: String,
        @Callback callback: JoJoBridgeCallback<Any>
    )

    fun setOrientation(
        @Parameter(name = "isPortrait") isPortrait: Boolean,
        @Callback callback: JoJoBridgeCallback<Any>
    )

    /**
     * The level is a plain Int, so the accepted range depends on the implementation.
     */
    fun log(@Parameter(name = "level") level: Int, @Parameter(name = "tag") tag: String, @Parameter(name = "message") message: String, @Callback callback: JoJoBridgeCallback<Any>)

    fun withdrawalOfPrivacyAgreement(@Callback callback: JoJoBridgeCallback<Any>)

    fun getAddTeacherPopupViewData(@Callback callback: JoJoBridgeCallback<AddTeacherPopupViewModel>)

    fun exitApp(@Callback callback:JoJoBridgeCallback<Any>)

    /**
     * 清理数据完成/取消
     */
    fun storageCleanComplete(@Parameter(name = "success") success:Boolean,@Parameter(name = "categoryId") categoryId:String,@Callback callback:JoJoBridgeCallback<Any>)
}

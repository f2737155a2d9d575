/*
 * Exposes native Android features to H5 pages as bridge methods marked @JoJoJsMethod, with
 * arguments bound by name through @JoJoJsParameter and results sent back through a
 * JoJoJsAsyncCallBack where one is declared. Most handlers fill a JoJoJsDataBean with a status
 * code (200 on success; 400, 404, 500 or 603 for failures), a msg, and optionally a data field
 * that is itself a JSON string, then send gson's JSON of the bean. Many handlers send it from a
 * finally block, so a reply still goes out after an exception. The hosting Activity is held only
 * weakly and read again on each call. Title bar, share menu, gallery and back-interception
 * requests reach it only when it implements JsAction, GallerySupport or IInterceptCallback;
 * sharing, login, permissions and storage go through router-resolved services and storage
 * singletons.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg.js

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Process
import android.util.Base64
import cn.ralneza.android.core.base.routerfit.service.BeforeClassPermissionCallback
import cn.ralneza.android.core.base.routerfit.service.BeforeClassPermissionService
import cn.ralneza.android.core.base.routerfit.service.FeatureClassServiceControllerService
import cn.ralneza.android.core.base.routerfit.service.LoginService
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.android.core.base.util.DeviceUuidFactory
import cn.ralneza.android.core.base.util.deviceutils.HarmonyOsNextChecker
import cn.ralneza.android.core.base.webview.JoJoJsAsyncCallBack
import cn.ralneza.android.core.base.webview.JoJoJsInterface
import cn.ralneza.android.core.base.webview.annotation.JoJoJsCallBack
import cn.ralneza.android.core.base.webview.annotation.JoJoJsMethod
import cn.ralneza.android.core.base.webview.annotation.JoJoJsParameter
import cn.ralneza.android.core.base.webview.bean.JoJoJsDataBean
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeService
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.ShareService
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.R
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.WebViewActivity
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.bean.ActivityMenuAction
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.dialog.FileDownloadDialog
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils.FeatureWebViewUtils
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils.ImageUtil
import cn.ralneza.jaltetro.android.common.appcompact.util.JoJoToast
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import cn.ralneza.jaltetro.android.common.repository.basic.event.OnBabyInfoAddressEvent
import cn.ralneza.jaltetro.android.common.repository.basic.network.utls.ComplianceAppUtils
import cn.ralneza.jaltetro.android.common.repository.basic.storage.CommonStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.repository.web.storage.H5OperationStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.lang.ref.WeakReference

/**
 * Bound to one hosting page. Every method that needs the Activity reads the weak reference at call
 * time and gives up quietly once the page has been collected.
 */
class JoJoExtendsJSInterface(activity: Activity) : JoJoJsInterface {

    /**
     * 降低了此处Activity的引用，避免了内存泄露的风险
     */
    private val activityReference = WeakReference(activity)

    /**
     * serializeNulls makes unset bean fields, such as a missing data, appear as explicit null
     * keys, so H5 always sees the same keys. The companion's toCallback uses this same instance.
     */
    private val gson = GsonBuilder().serializeNulls().create()

    /**
     * 由承载H5的页面实现，处理标题栏、分享菜单与右上角按钮
     */
    interface JsAction {
        // menuShare passes its showShare flag straight through here.
        fun shareMenuActionChange(ctrlByH5: Boolean)
        fun hideTitleBar()
        fun showTitleBar()
        // Receives the action map from showActionButton after it has been re-parsed into an
        // ActivityMenuAction.
        fun showActionButton(action: ActivityMenuAction)
    }

    /**
     * 由承载H5的页面实现，用于图片浏览
     */
    interface GallerySupport {
        /**
         * previewPhoto passes 0 when current is empty or had to be prepended to urls, and
         * otherwise passes the position of current in urls.
         */
        fun showGallery(current: Int, urls: Array<String>?)
    }

    /**
     * 显示Android状态栏。
     */
    @JoJoJsMethod
    fun showStatusBar() {
        // If the Activity has been collected, the page is gone, so the request is dropped without
        // any effect.
        val activity = activityReference.get() ?: return
        BarUtils.setStatusBarVisibility(activity, true)
    }

    /**
     * 隐藏Android状态栏。
     */
    @JoJoJsMethod
    fun hideStatusBar() {
        val activity = activityReference.get() ?: return
        BarUtils.setStatusBarVisibility(activity, false)
    }

    /**
     * 页面为竖屏。
     */
    @JoJoJsMethod
    fun setOrientationPortrait() {
        val activity = activityReference.get() ?: return
        ScreenUtils.setPortrait(activity)
    }

    /**
     * 页面为横屏。
     */
    @JoJoJsMethod
    fun setOrientationLandscape() {
        val activity = activityReference.get() ?: return
        ScreenUtils.setLandscape(activity)
    }

    /**
     * Replies 200 after calling ShareService, 603 with a not-installed message when WeChat is
     * absent, or 603 with a failure message if anything throws. If the Activity is already gone,
     * the method returns before any reply.
     */
    @JoJoJsMethod
    fun shareMiniProgram(
        @JoJoJsParameter("title") title: String?,
        @JoJoJsParameter("desc") desc: String?,
        @JoJoJsParameter("image") image: String?,
        @JoJoJsParameter("url") url: String?,
        @JoJoJsParameter("appId") appId: String?,
        @JoJoJsParameter("path") path: String?,
        @JoJoJsParameter("type") type: Double?,
        @JoJoJsCallBack callBack: JoJoJsAsyncCallBack,
    ) {
        val activity = activityReference.get() ?: return
        val bean = JoJoJsDataBean()
        try {
            //判断微信是否安装
            if (checkWXIsInstalledIfNeed()) {
                val shareService = ShareService.service
                // type arrives from JS as a Double; toInt truncates it, so 1.0 becomes 1, and a
                // null type stays null.
                shareService?.shareMiniProgram(
                    activity,
                    0,
                    desc,
                    title,
                    url,
                    image,
                    appId,
                    path,
                    type?.toInt(),
                )
                bean.apply {
                    status = 200
                    msg = "success"
                }
            } else {
                bean.apply {
                    status = 603
                    msg = activity.getString(R.string.feature_webview_has_not_download_wechat)
                }
            }
        } catch (ex: Exception) {
            bean.apply {
                status = 603
                msg = activity.getString(R.string.feature_webview_share_failure_throw_exception)
            }
            handleException(ex)
        } finally {
            // Runs on every path past the Activity check, including after an exception, so H5
            // receives exactly one reply.
            callBack.result(gson.toJson(bean))
        }
    }

    /**
     * 释放专注力游戏
     */
    @JoJoJsMethod
    fun releaseFocusGame() {
        // A stored value of 0 means no process is recorded, so nothing is killed.
        val pID = CommonStorage.me.focusGameProcess
        if (pID == 0) {
            return
        }
        Process.killProcess(pID)
        // Resetting to 0 after the kill turns a repeated call into a no-op instead of a second
        // kill of the same pid.
        CommonStorage.me.focusGameProcess = 0
    }

    @JoJoJsMethod
    fun showTitleBar() {
        val activity = activityReference.get() ?: return
        // Only hosts that implement JsAction manage a title bar; any other host ignores the
        // request.
        if (activity is JsAction) {
            activity.showTitleBar()
        }
    }

    @JoJoJsMethod
    fun hideTitleBar() {
        val activity = activityReference.get() ?: return
        if (activity is JsAction) {
            activity.hideTitleBar()
        }
    }

    @JoJoJsMethod
    fun closeH5AndJump(@JoJoJsParameter("url") url: String?, @JoJoJsCallBack callBack: JoJoJsAsyncCallBack) {
        url ?: return
        RouterManager.navigation(url)
        // The 300 ms delay lets the navigation to url start before this page finishes. The weak
        // reference is read inside the runnable, so a page destroyed in the meantime is skipped. A
        // null url does nothing at all.
        Handler().postDelayed({
            activityReference.get()?.finish()
        }, 300)
    }

    /**
     * 获取app渠道号
     */
    @JoJoJsMethod
    fun getAppChannel(@JoJoJsCallBack callBack: JoJoJsAsyncCallBack) {
        val activity = activityReference.get() ?: return
        val bean = JoJoJsDataBean()
        bean.apply {
            status = 200
            msg = "success"
            // data is a nested JSON string such as {"value":"<channel>"}, so H5 has to parse the
            // reply and then parse data again.
            data = gson.toJson(mapOf("value" to AppChannelUtils.getChannel(activity)))
        }
        callBack.result(gson.toJson(bean))
    }

    /**
     * 关闭当前H5页
     */
    @JoJoJsMethod
    fun H5closeWebController() {
        // Finishes the host page if it still exists; no result is returned to H5.
        activityReference.get()?.finish()
    }

    @JoJoJsMethod
    fun completedGrading() {
        // Forwards to OldBridgeService only when that service resolves; otherwise the call does
        // nothing.
        OldBridgeService.service?.completedGrading()
    }

    /**
     * 释放所有课程页
     */
    @JoJoJsMethod
    fun releaseLinkListPage() {
        ActivityUtils.getActivityList().apply {
            for (activity in this) {
                // Compares the exact class-name string and finishes every open instance of that
                // course Activity, not only the top one.
                if (activity.localClassName == "cn.ralneza.jaltetro.android.client.feat.course.pkg.FeatureCourseActivity"
                ) {
                    activity.finish()
                }
            }
        }
    }

    @JoJoJsMethod
    fun saveBase64Image(@JoJoJsParameter("base64") base64: String, @JoJoJsCallBack callBack: JoJoJsAsyncCallBack) {
        // Storage permission is requested first. If it is denied, nothing further happens and no
        // reply is sent.
        JoJoCustomPermissionUtils.requestPermission("h5权限请求", "Storage") {
            if (it) {
                // The save runs in doOnNext on an io thread through io2main. If ImageUtil throws,
                // doOnError reports 603 on the main thread, and the empty error consumer passed to
                // subscribe absorbs the error.
                Observable.just(base64).doOnNext {
                    ImageUtil.saveBase64ImageToGallery(it)
                }.compose(RxJava2Util.io2main()).doOnError {
                    val bean = JoJoJsDataBean().apply {
                        status = 603
                        msg =
                            StringUtils.getString(R.string.feature_webview_save_image_throw_exception)
                    }
                    callBack.result(gson.toJson(bean))
                }.subscribe({
                    val bean = JoJoJsDataBean().apply {
                        status = 200
                        msg = "success"
                    }
                    callBack.result(gson.toJson(bean))
                    JoJoToast.showSuccess(StringUtils.getString(R.string.feature_webview_save_success))
                }, {})
            }
        }
    }

    @JoJoJsMethod
    fun nativeLogin(
        @JoJoJsCallBack callBack: JoJoJsAsyncCallBack
    ) {
        //对于已经登录的用户，不需要触发重新登录流程
        var token: String? = CommonStorage.me.token
        // If a token is already stored, it is returned at once without opening the login flow.
        if (!token.isNullOrEmpty()) {
            // A null result means serialization failed, and in that case no reply is sent.
            generateNativeLoginSuccessResult(token)?.let {
                callBack.result(it)
            }
        } else {
            // LoginService is looked up through ARouter on each call; launchLogin reports a
            // Boolean outcome to the lambda.
            ARouter.getInstance().navigation(LoginService::class.java).apply {
                launchLogin { result ->
                    if (result) {
                        // The token is read again after a successful login, because the value read
                        // before launching was empty.
                        val tk = CommonStorage.me.token
                        token = tk
                    }
                    var tokenResult = if (result) {
                        generateNativeLoginSuccessResult(token)
                    } else {
                        // A failed or cancelled login answers with status 400 and msg "failure",
                        // and data stays null.
                        generateNativeLoginFailureResult(400, "failure")
                    }
                    tokenResult?.let {
                        callBack.result(it)
                    }
                }
            }

        }
    }

    @JoJoJsMethod
    fun bindMobile(@JoJoJsCallBack callBack: JoJoJsAsyncCallBack) {
        // On success, data carries the bound number as {"mobile": ...} from UserStorage. On
        // failure, status is 400 and data holds a localized message, or an empty string if the
        // Activity is gone.
        ARouter.getInstance().navigation(LoginService::class.java).apply {
            this.launchBindPhoneWithCallback {
                if (it) {
                    JoJoJsDataBean().apply {
                        status = 200
                        msg = "success"
                        data = gson.toJson(
                            mapOf(
                                "mobile" to
                                    UserStorage.me.userPhone
                            )
                        )
                    }.let {
                        // covertJoJoJsDataBean returns null on a serialization error, and the
                        // following ?.let then skips the reply.
                        covertJoJoJsDataBean(it)
                    }?.let {
                        callBack.result(it)
                    }
                } else {
                    JoJoJsDataBean().apply {
                        status = 400
                        msg = "failed"
                        data =
                            activityReference.get()?.getString(R.string.h5_bind_failed) ?: ""
                    }.let {
                        covertJoJoJsDataBean(it)
                    }?.let {
                        callBack.result(it)
                    }
                }
            }
        }
    }

    /**
     * Builds a bean with only status and msg; data stays null, which serializeNulls emits as an
     * explicit null.
     */
    private fun generateNativeLoginFailureResult(code: Int, message: String): String? {
        val failureBean = JoJoJsDataBean().apply {
            this.status = code
            this.msg = message
        }
        return covertJoJoJsDataBean(failureBean)
    }

    /**
     * Puts the token into data as {"authToken": token}; a null token is kept as a null value
     * instead of being dropped. A serialization failure at either step falls back to the 400
     * "failure" result.
     */
    private fun generateNativeLoginSuccessResult(token: String?): String? {
        val bean = JoJoJsDataBean().apply {
            status = 200
            msg = "success"

            try {
                val result = gson.toJson(mapOf<String, String?>("authToken" to token))
                data = result
            } catch (ex: JsonParseException) {
                handleException(ex)
                // apply's lambda is inline, so this return exits generateNativeLoginSuccessResult
                // itself, not only the apply block.
                return generateNativeLoginFailureResult(400, "failure")
            }
        }
        val jsonText = covertJoJoJsDataBean(bean)
        // The first serialization is used only to detect failure; on success the bean is
        // serialized again to produce the returned text.
        return if (jsonText == null) generateNativeLoginFailureResult(
            400,
            "failure"
        ) else covertJoJoJsDataBean(bean)
    }

    /**
     * Logs under the same bridge tag as handleException; this variant serves the handlers that
     * catch Throwable instead of Exception.
     */
    private fun handleThrows(ex: Throwable) {
        JoJoLogger.e("h5桥", ex)
    }

    private fun handleException(ex: Exception) {
        JoJoLogger.e("h5桥", ex)
    }

    /**
     * Returns the bean's JSON, or logs and returns null when gson throws JsonParseException; any
     * other exception propagates to the caller.
     */
    private fun covertJoJoJsDataBean(
        joJoJsDataBean: JoJoJsDataBean,
    ): String? {
        return try {
            gson.toJson(joJoJsDataBean)
        } catch (ex: JsonParseException) {
            handleException(ex)
            null
        }
    }
    /**
     * 启动微信
     */
    @JoJoJsMethod
    fun getWechatApi(
        @JoJoJsCallBack callBack: JoJoJsAsyncCallBack,
    ) {
        val bean = JoJoJsDataBean()
        try {
            // Builds an explicit launcher intent for WeChat's main screen. FLAG_ACTIVITY_NEW_TASK
            // is required because the intent is started from the application context, not from an
            // Activity.
            val weChatApi = Intent("android.intent.action.MAIN")
            val cmp = ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI",
            )
            weChatApi.addCategory("android.intent.category.LAUNCHER")
            weChatApi.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            weChatApi.component = cmp
            // startActivity throws ActivityNotFoundException when the target component is not
            // installed; the catch below turns that into 603.
            Utils.getApp().startActivity(weChatApi)
            //成功回调
            bean.apply {
                status = 200
                msg = "success"
            }
        } catch (ex: ActivityNotFoundException) {
            //未安装微信回调
            bean.apply {
                status = 603
                msg = StringUtils.getString(R.string.feature_webview_open_wechat_throw_exception)
            }
            handleException(ex)
        } finally {
            //回调结果
            callBack.result(gson.toJson(bean))
        }
    }

    /**
     * 拉起小程序
     */
    @JoJoJsMethod
    fun launchMiniProgram(
        @JoJoJsParameter("userName") userName: String?,
        @JoJoJsParameter("path") path: String?,
        @JoJoJsParameter("miniProgramType") miniProgramType: Double,
        @JoJoJsCallBack callBack: JoJoJsAsyncCallBack,
    ) {
        ShareService.service?.apply {
            // The service returns its own result string, which goes to H5 unchanged. Without a
            // ShareService, no reply is sent.
            val result = launchMiniProgram(userName, path, miniProgramType)
            callBack.result(result)
        }
    }

    /**
     * 前端上报统计事件
     */
    @JoJoJsMethod
    fun appTrackEvent(
        @JoJoJsParameter("event") event: String?,
        @JoJoJsParameter("platform") platform: String?,
        @JoJoJsParameter("params") params: String?,
        @JoJoJsCallBack callBack: JoJoJsAsyncCallBack,
    ) {
        // Null arguments become empty strings before forwarding. The reply is 200 whether or not a
        // service handled the event.
        OldBridgeService.service?.appTrackEvent(event.orEmpty(), platform.orEmpty(), params.orEmpty())
        val bean = JoJoJsDataBean()
        bean.apply {
            status = 200
            msg = "success"
        }
        callBack.result(gson.toJson(bean))
    }

    /**
     * 获取App来源信息
     */
    @JoJoJsMethod
    fun getAppReferrerInfo(@JoJoJsCallBack callBack: JoJoJsAsyncCallBack) {
        // A missing service or a missing value both produce an empty string in data.
        val appReferrerInfo = OldBridgeService.service?.getAppReferrerInfo() ?: ""
        val jsDataBean = JoJoJsDataBean()
        jsDataBean.data = appReferrerInfo
        jsDataBean.status = 200
        jsDataBean.msg = "success"
        callBack.result(gson.toJson(jsDataBean))
    }

    @JoJoJsMethod
    fun regionSelection(
        @JoJoJsParameter("country") country: String?,
        @JoJoJsParameter("province") province: String?,
        @JoJoJsParameter("city") city: String?,
        @JoJoJsCallBack callBack: JoJoJsAsyncCallBack
    ) {
        // Posts the chosen region on the default EventBus for any subscriber of
        // OnBabyInfoAddressEvent. The reply is 200 even when nothing is subscribed.
        EventBus.getDefault().post(
            OnBabyInfoAddressEvent(
                country = country, province = province, city = city
            )
        )
        val jsDataBean = JoJoJsDataBean()
        jsDataBean.status = 200
        jsDataBean.msg = "success"
        callBack.result(gson.toJson(jsDataBean))
    }

    @JoJoJsMethod
    fun getClassReadyPermission(@JoJoJsCallBack callBack: JoJoJsAsyncCallBack) {
        // The service is resolved by route path. If the route yields nothing, or an object of
        // another type, the method returns without a reply.
        val permissionService = ARouter.getInstance().build("/featureCourse/beforeclasspermission")
            .navigation() as? BeforeClassPermissionService ?: return
        val jsDataBean = JoJoJsDataBean()
        // Replies 200 with the granted text when checkPermission passes, and 400 with the
        // not-granted text otherwise.
        if (permissionService.checkPermission()) {
            jsDataBean.status = 200
            jsDataBean.msg = StringUtils.getString(R.string.feature_webview_with_permissions)
        } else {
            jsDataBean.status = 400
            jsDataBean.msg = StringUtils.getString(R.string.feature_webview_without_permissions)
        }
        callBack.result(gson.toJson(jsDataBean))
    }

    /**
     * 申请上课前所需的权限
     */
    @JoJoJsMethod
    fun showClassReadyPermissionPopup(
        @JoJoJsParameter("courseKey") courseKey: String?,
        @JoJoJsCallBack callBack: JoJoJsAsyncCallBack
    ) {
        // Without the permission service or a live Activity, no popup is shown and no reply is
        // sent.
        val permissionService = ARouter.getInstance().build("/featureCourse/beforeclasspermission")
            .navigation() as? BeforeClassPermissionService ?: return
        val activity = activityReference.get() ?: return
        val jsDataBean = JoJoJsDataBean()
        // Each outcome maps to a status: onGranted gives 200, onDenied gives 603 and onFinish
        // gives 400. Every callback that fires sends its own reply, reusing the same bean.
        permissionService.setCallback(object : BeforeClassPermissionCallback {
            override fun onGranted() {
                jsDataBean.toCallback(
                    this@JoJoExtendsJSInterface,
                    callBack,
                    200,
                    StringUtils.getString(R.string.feature_webview_apply_success)
                )
            }

            override fun onDenied() {
                jsDataBean.toCallback(
                    this@JoJoExtendsJSInterface,
                    callBack,
                    603,
                    StringUtils.getString(R.string.feature_webview_apply_failure)
                )
            }

            override fun onFinish() {
                jsDataBean.toCallback(
                    this@JoJoExtendsJSInterface,
                    callBack,
                    400,
                    StringUtils.getString(R.string.feature_webview_popup_window_closed)
                )
            }
        }).applyPermission(activity, courseKey)
    }

    /**
     * 分享到微信或QQ
     *  @param  platformType:Double 0.微信 1.QQ
     *  @param  scene:Double 分享场景，取值0~3
     *  @param  shareType:Double 0.web 1.image
     */
    @JoJoJsMethod
    fun shareToPlatform(
        @JoJoJsParameter("platformType") platformType: Double,
        @JoJoJsParameter("scene") scene: Double,
        @JoJoJsParameter("shareType") shareType: Double,
        @JoJoJsParameter("title") title: String?,
        @JoJoJsParameter("desc") desc: String?,
        @JoJoJsParameter("image") image: String,
        @JoJoJsParameter("url") url: String?,
        @JoJoJsCallBack callBack: JoJoJsAsyncCallBack,
    ) {
        // Checks the target app, maps scene, then shares a web page or an image. Every outcome
        // after the Activity check is reported from finally.
        val activity = activityReference.get() ?: return
        val bean = JoJoJsDataBean()
        try {
            // platformType 0.0 is checked against WeChat and 1.0 against QQ. Any other value skips
            // both install checks and goes straight to sharing.
            if (platformType == 0.0 && !checkWXIsInstalledIfNeed()) {
                bean.apply {
                    status = 603
                    msg = StringUtils.getString(R.string.feature_webview_has_not_download_wechat)
                }
            } else if (platformType == 1.0 && !checkQQIsInstalledIfNeed()) {
                bean.apply {
                    status = 603
                    msg = StringUtils.getString(R.string.feature_webview_has_not_download_qq)
                }
            } else {
                // scene is truncated and range-checked here. For example, 4.0 becomes 4, which
                // throws, and the catch reports 603.
                val shareChannelType = getChannelType(scene.toInt())
                //确定分享类型
                if (shareType == 0.0) {
                    ShareService.service?.shareWeb(activity, shareChannelType, desc, title, url, image)
                } else if (shareType == 1.0) {
                    // image is expected to be a data URL such as
                    // "data:image/png;base64,<payload>", and the segment after the first comma is
                    // decoded. Without a comma, index 1 is out of range and the catch reports 603.
                    ShareService.service?.shareImage(
                        activity,
                        shareChannelType,
                        Base64.decode(image.split(",")[1], Base64.DEFAULT)
                    )
                } else {
                    // Any other shareType, for example 2.0, is sent into the catch so that it
                    // reports 603 like any other failure.
                    throw RuntimeException("shareType is $shareType")
                }
                bean.apply {
                    status = 200
                    msg = "success"
                }
            }
        } catch (ex: Exception) {
            handleException(ex)
            bean.apply {
                status = 603
                msg = StringUtils.getString(R.string.feature_webview_share_failure_throw_exception)
            }
        } finally {
            callBack.result(gson.toJson(bean))
        }
    }

    /**
     * Returns whether the QQ package is installed; only shareToPlatform uses it.
     */
    private fun checkQQIsInstalledIfNeed(): Boolean {
        //判断QQ是否安装
        return AppUtils.isAppInstalled("com.tencent.mobileqq")
    }

    /**
     * Returns whether the WeChat package is installed; shareMiniProgram and shareToPlatform use
     * it.
     */
    private fun checkWXIsInstalledIfNeed(): Boolean {
        //判断微信是否安装
        return AppUtils.isAppInstalled("com.tencent.mm")
    }

    /**
     * 由H5的类型，转为本地对应类型
     * @param scene Int 取值0~3，其他值抛出异常
     */
    private fun getChannelType(scene: Int): Int {
        // Returns the scene unchanged for 0 to 3, so its only effect is to throw for any other
        // value.
        return when (scene) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> {
                throw RuntimeException("share No such type , scene=$scene")
            }
        }
    }

    /**
     * 分享微信好友、朋友圈
     *  @param  scene:Double 0.好友 1.朋友圈
     *  @param  shareType:Double 0.web 其他.image
     */
    @JoJoJsMethod
    fun shareToWX(
        @JoJoJsParameter("scene") scene: Double,
        @JoJoJsParameter("shareType") shareType: Double,
        @JoJoJsParameter("title") title: String?,
        @JoJoJsParameter("desc") desc: String?,
        @JoJoJsParameter("image") image: String,
        @JoJoJsParameter("url") url: String?,
        @JoJoJsCallBack callBack: JoJoJsAsyncCallBack,
    ) {
        // Checks that WeChat is installed, then lets shareWx fill the bean. The bean is sent from
        // finally, including when decoding or sharing throws.
        val activity = activityReference.get() ?: return
        val jsDataBean = JoJoJsDataBean()
        try {
            //判断微信是否安装
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                jsDataBean.apply {
                    status = 603
                    msg = StringUtils.getString(R.string.feature_webview_user_has_not_install_wechat)
                }
            } else {
                shareWx(shareType, desc, title, url, image, scene, activity, jsDataBean)
            }
        } catch (ex: Exception) {
            jsDataBean.apply {
                status = 603
                msg = StringUtils.getString(R.string.feature_webview_share_failure_throw_exception)
            }
            handleException(ex)
        } finally {
            callBack.result(gson.toJson(jsDataBean))
        }
    }

    /**
     * shareType 0.0 shares a web page, and any other shareType shares a decoded image. scene 1.0
     * and 0.0 go to channels 1 and 0; any other scene gives 603 without sharing. For example,
     * shareType 2.0 with scene 0.0 shares an image to channel 0.
     */
    private fun shareWx(
        shareType: Double,
        desc: String?,
        title: String?,
        url: String?,
        image: String,
        scene: Double,
        activity: Activity,
        jsDataBean: JoJoJsDataBean,
    ) {
        if (shareType == 0.0) {
            if (scene == 1.0) {
                ShareService.service?.shareWeb(activity, 1, desc, title, url, image)
                jsDataBean.apply {
                    status = 200
                    msg = "success"
                }
            } else if (scene == 0.0) {
                ShareService.service?.shareWeb(activity, 0, desc, title, url, image)
                jsDataBean.apply {
                    status = 200
                    msg = "success"
                }
            } else {
                jsDataBean.apply {
                    status = 603
                    msg = StringUtils.getString(R.string.feature_webview_share_failure_unknown_error)
                }
            }
        } else {
            if (scene == 1.0) {
                // Decodes the segment after the first comma of the data URL. A missing comma
                // throws, and shareToWX reports that as 603.
                ShareService.service?.shareImage(
                    activity,
                    1,
                    Base64.decode(image.split(",").toTypedArray()[1], Base64.DEFAULT)
                )
                jsDataBean.apply {
                    status = 200
                    msg = "success"
                }
            } else if (scene == 0.0) {
                ShareService.service?.shareImage(
                    activity,
                    0,
                    Base64.decode(image.split(",").toTypedArray()[1], Base64.DEFAULT)
                )
                jsDataBean.apply {
                    status = 200
                    msg = "success"
                }
            } else {
                jsDataBean.apply {
                    status = 603
                    msg = StringUtils.getString(R.string.feature_webview_share_failure_unknown_error)
                }
            }
        }
    }

    /**
     * 走H5预览图片方法
     * 成功返回status 200，没找到可用的Gallery返回status 404，抛出异常返回status 500
     *
     * @param  current 当前图片地址
     * @param  urls  图片地址列表
     */
    @JoJoJsMethod
    fun previewPhoto(
        @JoJoJsParameter("current") current: String,
        @JoJoJsParameter("urls") urls: ArrayList<String>?,
        @JoJoJsCallBack callBack: JoJoJsAsyncCallBack,
    ) {
        // Any Throwable from the helper, errors included, becomes status 500. A collected Activity
        // means no reply at all.
        val activity = activityReference.get() ?: return
        val mJoJoJsDataBean = JoJoJsDataBean()
        try {
            previewPhoto(activity, urls, current, mJoJoJsDataBean)
        } catch (ex: Throwable) {
            mJoJoJsDataBean.apply {
                status = 500
                msg = StringUtils.getString(R.string.feature_webview_show_failure_throw_exception)
            }
            handleThrows(ex)
        } finally {
            callBack.result(gson.toJson(mJoJoJsDataBean))
        }
    }

    /**
     * Needs a GallerySupport host, otherwise replies 404. urls is copied into a new list, so
     * prepending current never changes the caller's list; a null urls becomes an empty list.
     */
    private fun previewPhoto(
        activity: Activity,
        urls: ArrayList<String>?,
        current: String,
        mJoJoJsDataBean: JoJoJsDataBean,
    ) {
        if (activity is GallerySupport) {
            val list = ArrayList<String>().also {
                if (null != urls) {
                    it.addAll(urls)
                }
            }
            // An empty current gives index 0. If current is found at position k, the index is k.
            // If it is not found, current is inserted at the front and the index is 0. For
            // example, with [a,b,c], current b gives 1, and current x gives [x,a,b,c] with index
            // 0.
            val index: Int = if (TextUtils.isEmpty(current)) {
                0
            } else {
                previewPhotoIndex(list, current, -1).let {
                    if (it < 0) {
                        list.add(0, current)
                    }
                    if (it < 0) 0 else it
                }
            }
            activity.showGallery(index, list.toTypedArray())
            mJoJoJsDataBean.apply {
                status = 200
                msg = "success"
            }
        } else {
            mJoJoJsDataBean.apply {
                status = 404
                msg = StringUtils.getString(R.string.feature_webview_show_failure_can_not_find_usable_gallery)
            }
        }
    }

    /**
     * Linear search that returns the first matching position, or the given default (-1 from
     * previewPhoto) when nothing matches; duplicates resolve to the earliest entry.
     */
    private fun previewPhotoIndex(pathArray: List<String>, current: String, index: Int): Int {
        var js = index
        pathArray.indices.forEach {
            if (current == pathArray[it]) {
                js = it
                // forEach is inline, so this return leaves the whole function and stops the search
                // at the first match.
                return js
            }
        }
        return js
    }

    /**
     * JS与原生数据交互
     * @param operation JS请求的操作方式：保存（Save）、获取（Get）
     * @param key 保存、读取使用的key
     * @param value 操作方式为Save时需要传入的值
     */
    @JoJoJsMethod
    fun operationNativeValue(
        @JoJoJsParameter("operation") operation: String,
        @JoJoJsParameter("key") key: String?,
        @JoJoJsParameter("value") value: String?,
        @JoJoJsCallBack jojoJsCallBack: JoJoJsAsyncCallBack,
    ) {
        val mJoJoJsDataBean = JoJoJsDataBean()
        try {
            // Validation and storage happen in the helper; any Throwable from it becomes status
            // 500.
            operationNativeValue(operation, key, mJoJoJsDataBean, value)
        } catch (ex: Throwable) {
            mJoJoJsDataBean.apply {
                status = 500
                msg = StringUtils.getString(R.string.feature_webview_throw_exception)
            }
            handleThrows(ex)
        } finally {
            jojoJsCallBack.result(gson.toJson(mJoJoJsDataBean))
        }
    }

    /**
     * An empty operation or key gives 400. "Save" needs a non-empty value and stores it under key.
     * "Get" returns {"value": stored} in data, with a missing value serialized as null. Any other
     * operation, including lower-case "save", gives 404.
     */
    private fun operationNativeValue(
        operation: String,
        key: String?,
        mJoJoJsDataBean: JoJoJsDataBean,
        value: String?,
    ) {
        if (TextUtils.isEmpty(operation) || TextUtils.isEmpty(key)) {
            mJoJoJsDataBean.apply {
                status = 400
                msg = StringUtils.getString(R.string.feature_webview_key_or_operation_can_not_empty)
            }
        } else {
            if (operation == "Save") {
                if (TextUtils.isEmpty(value)) {
                    mJoJoJsDataBean.apply {
                        status = 400
                        msg =
                            StringUtils.getString(R.string.feature_webview_value_can_not_empty)
                    }
                } else {
                    // The !! assertions cannot fail here, because TextUtils.isEmpty has already
                    // rejected null for both key and value.
                    H5OperationStorage.me.putH5Value(key!!, value!!)
                    mJoJoJsDataBean.apply {
                        status = 200
                        // msg is the capitalized SUCCESS constant, unlike the lower-case "success"
                        // literal used by several other handlers.
                        msg = SUCCESS
                    }
                }
            } else if (operation == "Get") {
                val h5Value = H5OperationStorage.me.getH5Value(key!!)
                mJoJoJsDataBean.apply {
                    data = gson.toJson(mapOf("value" to h5Value))
                    status = 200
                    msg = SUCCESS
                }
            } else {
                mJoJoJsDataBean.apply {
                    status = 404
                    msg = StringUtils.getString(R.string.feature_webview_not_support_the_method)
                }
            }
        }
    }

    /**
     * 提供H5拦截自动返回策略
     * @param intercepted:String 不能为空
     */
    @JoJoJsMethod
    fun interceptAutoGoBackAction(
        @JoJoJsParameter("intercepted") intercepted: String?,
        @JoJoJsCallBack jojoJsCallBack: JoJoJsAsyncCallBack,
    ) {
        val mJoJoJsDataBean = JoJoJsDataBean()
        try {
            if (intercepted.isNullOrEmpty()) {
                mJoJoJsDataBean.apply {
                    status = 400
                    msg =
                        StringUtils.getString(R.string.feature_webview_intercepted_can_not_empty)
                }
            } else {
                // The value goes to the host only if it implements IInterceptCallback. The reply
                // is 200 even when the host does not implement it or is gone.
                activityReference.get()?.apply {
                    (this as? IInterceptCallback)?.updateAutoInterceptValue(intercepted)
                }
                mJoJoJsDataBean.apply {
                    status = 200
                    msg = SUCCESS
                }
            }
        } catch (ex: Throwable) {
            mJoJoJsDataBean.apply {
                status = 500
                msg = StringUtils.getString(R.string.feature_webview_throw_exception)
            }
            handleThrows(ex)
        } finally {
            jojoJsCallBack.result(gson.toJson(mJoJoJsDataBean))
        }
    }

    /**
     * 提供H5拦截返回策略（拦截之后H5自己处理返回）
     * @param intercepted:String 不能为空
     */
    @JoJoJsMethod
    fun interceptGoBackAction(
        @JoJoJsParameter("intercepted") intercepted: String?,
        @JoJoJsCallBack jojoJsCallBack: JoJoJsAsyncCallBack,
    ) {
        val mJoJoJsDataBean = JoJoJsDataBean()
        try {
            if (TextUtils.isEmpty(intercepted)) {
                mJoJoJsDataBean.apply {
                    status = 400
                    msg = StringUtils.getString(R.string.feature_webview_intercepted_can_not_empty)
                }
            } else {
                // Same flow as interceptAutoGoBackAction, but it calls updateIntercept, the
                // variant after which H5 handles going back itself according to the doc comment.
                activityReference.get()?.apply {
                    (this as? IInterceptCallback)?.updateIntercept(intercepted!!)
                }
                mJoJoJsDataBean.apply {
                    status = 200
                    msg = SUCCESS
                }
            }
        } catch (ex: Throwable) {
            mJoJoJsDataBean.apply {
                status = 500
                msg = StringUtils.getString(R.string.feature_webview_throw_exception)
            }
            handleThrows(ex)
        } finally {
            jojoJsCallBack.result(gson.toJson(mJoJoJsDataBean))
        }
    }

    /**
     * 获取设备信息
     */
    @JoJoJsMethod
    fun getDeviceInfo(@JoJoJsCallBack jojoJsCallBack: JoJoJsAsyncCallBack) {
        val mJoJoJsDataBean = JoJoJsDataBean()
        try {
            // Collects six string fields and returns them as a JSON object in data.
            // deviceOSVersion is the SDK level as text, for example "33". Any exception while
            // gathering them gives 400.
            val deviceInfo = HashMap<String, String>()
            //设备制造商
            deviceInfo["manufacturer"] = DeviceUtils.getManufacturer()
            //产品包名
            deviceInfo["appBundleIdentifier"] = AppUtils.getAppPackageName()
            //操作系统
            deviceInfo["deviceOS"] = "Android"
            //操作系统版本
            deviceInfo["deviceOSVersion"] = DeviceUtils.getSDKVersionCode().toString()
            //产品版本
            deviceInfo["productVersion"] =
                ComplianceAppUtils.me.complianceVersionName(Utils.getApp())
            //设备唯一标识
            deviceInfo["deviceUniqueIdentifier"] = DeviceUuidFactory.getUUid(Utils.getApp())
            mJoJoJsDataBean.data = gson.toJson(deviceInfo)
            mJoJoJsDataBean.status = 200
            mJoJoJsDataBean.msg = SUCCESS
        } catch (ex: Exception) {
            mJoJoJsDataBean.status = 400
            mJoJoJsDataBean.msg = StringUtils.getString(R.string.feature_webview_throw_exception)
            handleException(ex)
        } finally {
            jojoJsCallBack.result(gson.toJson(mJoJoJsDataBean))
        }
    }

    /**
     * 由H5控制菜单栏分享按钮显示与隐藏。参数说明：showShare：是否显示分享按钮
     */
    @JoJoJsMethod
    fun menuShare(@JoJoJsParameter("showShare") showShare: Boolean, @JoJoJsCallBack callBack: JoJoJsAsyncCallBack?) {
        // No reply is sent; the flag is only forwarded to a JsAction host.
        val activity = activityReference.get() ?: return
        if (activity is JsAction) {
            activity.shareMenuActionChange(showShare)
        }
    }

    /**
     * 由H5设置页面右上角的按钮
     */
    @JoJoJsMethod
    fun showActionButton(
        @JoJoJsParameter("action") action: LinkedTreeMap<String, Any>?,
        @JoJoJsCallBack("jojoJsCallBack") callBack: JoJoJsAsyncCallBack,
    ) {
        // action arrives as gson's LinkedTreeMap. It is serialized back to JSON and parsed as
        // ActivityMenuAction, so its keys must match that class's fields. A null action or a
        // non-JsAction host does nothing.
        action ?: return
        val activity = activityReference.get() ?: return
        if (activity is JsAction) {
            activity.showActionButton(
                gson.fromJson<ActivityMenuAction>(
                    gson.toJson(action), ActivityMenuAction::class.java
                )
            )
        }
    }

    /**
     * 弹出知识卡片
     */
    @JoJoJsMethod
    fun knowledgeCardPop(@JoJoJsParameter("id") id: String, @JoJoJsCallBack callBack: JoJoJsAsyncCallBack) {
        // Replies with whatever string the service produces; without the service, no reply is
        // sent.
        OldBridgeService.service?.apply {
            callBack.result(knowledgeCardPop(id))
        }
    }

    /**
     * 练习路由的检查、清空与保存
     */
    @JoJoJsMethod
    fun operationPractice(
        @JoJoJsParameter("key") key: String?,
        @JoJoJsParameter("value") value: String?,
        @JoJoJsCallBack("jojoJsCallBack") jojoJsCallBack: JoJoJsAsyncCallBack?,
    ) {
        // key selects a companion constant. checkCurrentRouter passes value to updateCurrentPath,
        // clearRouter clears the saved routes, and saveAllRouter passes value to saveAllRouter. An
        // empty key gives 400, an unknown key 404, and an exception 400. The callback is nullable,
        // so a call without one still runs the operation.
        val mJoJoJsDataBean = JoJoJsDataBean()
        try {
            when {
                TextUtils.isEmpty(key) -> {
                    mJoJoJsDataBean.apply {
                        status = 400
                        msg =
                            StringUtils.getString(R.string.feature_webview_key_can_not_empty)
                    }
                }
                key == PRACTICE_CHECK -> {
                    FeatureClassServiceControllerService.service?.updateCurrentPath(value)
                    mJoJoJsDataBean.apply {
                        status = 200
                        msg = SUCCESS
                    }
                }
                key == PRACTICE_CLEAR -> {
                    FeatureClassServiceControllerService.service?.clear()
                    mJoJoJsDataBean.apply {
                        status = 200
                        msg = SUCCESS
                    }
                }
                key == PRACTICE_SAVE -> {
                    FeatureClassServiceControllerService.service?.saveAllRouter(value)
                    mJoJoJsDataBean.apply {
                        status = 200
                        msg = SUCCESS
                    }
                }
                else -> {
                    mJoJoJsDataBean.apply {
                        status = 404
                        msg = StringUtils.getString(R.string.feature_webview_not_support_the_method)
                    }
                }
            }
        } catch (ex: Exception) {
            mJoJoJsDataBean.apply {
                status = 400
                msg = StringUtils.getString(R.string.feature_webview_throw_exception)
            }
            handleException(ex)
        } finally {
            jojoJsCallBack?.result(gson.toJson(mJoJoJsDataBean))
        }
    }

    /**
     * 资源下载，expandParameter：扩展参数，由下载弹窗原样回传
     */
    @JoJoJsMethod
    fun h5FileDownload(
        @JoJoJsParameter("downloadContentList") downloadContentList: String,
        @JoJoJsParameter("cdnList") cdnList: String,
        @JoJoJsParameter("downloadId") downloadId: Double,
        @JoJoJsParameter("expandParameter") expandParameter: String,
        @JoJoJsCallBack("jojoJsCallBack") callBack: JoJoJsAsyncCallBack,
    ) {
        val activity = activityReference.get() ?: return
        val bean = JoJoJsDataBean()
        // The bean, this interface and the callback go to FileDownloadListener, which sends the
        // reply from the dialog's events. Nothing is sent from this method itself.
        val fileDownloadListener = FileDownloadListener(bean, this, callBack)
        FileDownloadDialog(
            activity, downloadContentList, cdnList, downloadId, expandParameter, fileDownloadListener
        ).show()
    }

    /**
     * H5带课成功上报
     */
    @JoJoJsMethod
    fun h5LedClassSucceed(
        @JoJoJsParameter("expandParameter") expandParameter: String,
        @JoJoJsCallBack("jojoJsCallBack") callBack: JoJoJsAsyncCallBack,
    ) {
        OldBridgeService.service?.apply {
            // Forwards expandParameter and replies with the service's own result string, or sends
            // nothing without the service.
            callBack.result(h5LedClassSucceed(expandParameter))
        }
    }

    @JoJoJsMethod
    fun checkGalleryPermission(@JoJoJsCallBack("jojoJsCallBack") callBack: JoJoJsAsyncCallBack) {
        // Only checks READ_EXTERNAL_STORAGE and never prompts. Status is 200 either way, with data
        // {"value":1} when granted and {"value":0} otherwise.
        val isGranted = PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")
        val result = if (isGranted) 1 else 0
        val bean = JoJoJsDataBean().apply {
            data = gson.toJson(mapOf("value" to result))
            status = 200
            msg = SUCCESS
        }
        callBack.result(gson.toJson(bean))
    }

    @JoJoJsMethod
    fun getDeviceAlbum(@JoJoJsCallBack("jojoJsCallBack") callBack: JoJoJsAsyncCallBack) {
        val activity = activityReference.get() ?: return
        // Needs Storage permission and a WebViewActivity host. If permission is denied or the host
        // is another kind of page, no reply is sent.
        JoJoCustomPermissionUtils.requestPermission("h5权限请求", "Storage") {
            if (it) {
                if (activity !is WebViewActivity) {
                    return@requestPermission
                }
                // The listener is installed before the album opens, so it is in place when the
                // pick result comes back. Each call replaces any earlier listener. A null file
                // produces no reply; otherwise ImageUtil compresses the image and sends the reply.
                activity.jsResultListener = (object : JSResultInterface {
                    override fun onResultAlbum(file: File?) {
                        file ?: return
                        ImageUtil.imageCompressAndCallback(file.path, callBack)
                    }
                })
                FeatureWebViewUtils.openAlbum(activity)
            }
        }
    }

    @JoJoJsMethod
    fun getDeviceCamera(@JoJoJsCallBack("jojoJsCallBack") callBack: JoJoJsAsyncCallBack) {
        val activity = activityReference.get() ?: return
        // Camera and Storage are both requested together, and the lambda receives true only when
        // the combined request succeeds.
        JoJoCustomPermissionUtils.requestMutPermission(
            "h5权限请求", mutableListOf("Camera", "Storage")
        ) {
            if (it) {
                val mActivity = activity
                if (mActivity !is WebViewActivity) {
                    return@requestMutPermission
                }
                // openCamera returns the path the photo is expected at. When the camera returns,
                // the listener checks that this file exists; if it does not, it shows an error
                // toast and sends no reply.
                val path = FeatureWebViewUtils.openCamera(mActivity)
                val listener = object : JSResultInterface {
                    override fun onResultCamera() {
                        if (!FileUtils.isFileExists(path)) {
                            JoJoToast.showError(StringUtils.getString(R.string.feature_webview_show_failure_throw_exception))
                            return
                        }
                        ImageUtil.imageCompressAndCallback(path, callBack)
                    }
                }
                mActivity.jsResultListener = listener
            }
        }
    }

    /*------------
    Log信息
               level：日志级别（INFO WARN DEBUG ERROR）
               tag：日志tag
               msg：日志内容
------------*/
    @JoJoJsMethod
    fun log(
        @JoJoJsParameter("level") level: String,
        @JoJoJsParameter("tag") tag: String,
        @JoJoJsParameter("msg") msg: String,
    ) {
        // Levels must match exactly; any other value, including lower-case "info", is logged as an
        // error.
        when (level) {
            "INFO" -> {
                JoJoLogger.setTag(tag).i(msg)
            }
            "WARN" -> {
                JoJoLogger.setTag(tag).w(msg)
            }
            "DEBUG" -> {
                JoJoLogger.setTag(tag).d(msg)
            }
            "ERROR" -> {
                JoJoLogger.setTag(tag).e(msg)
            }
            else -> {
                JoJoLogger.setTag(tag).e(msg)
            }
        }
    }

    /**
     * token过期或者失效时，回调当前token，没有则回调空字符串
     */
    @JoJoJsMethod
    fun tokenExpired(
        @JoJoJsCallBack("jojoJsCallBack") callBack: JoJoJsAsyncCallBack,
    ) {
        // Replies with the raw token string rather than a JSON bean, or with an empty string when
        // no token is stored.
        JoJoLogger.setTag("console").d("invoke app tokenExpired")
        val token = CommonStorage.me.token
        if (!token.isNullOrEmpty()) {
            callBack.result(token)
        } else {
            callBack.result("")
        }
    }

    @JoJoJsMethod
    fun launchSuccess(
    ) {
        // Only writes a debug log; it takes no callback and changes no state.
        JoJoLogger.setTag("console").d("invoke app launchSuccess")
    }

    @JoJoJsMethod
    fun track(
        @JoJoJsParameter("id") id: String,
        @JoJoJsParameter("data") data: JSONObject,
    ) {
        JoJoLogger.setTag("console").d("invoke app track id:$id")
        JoJoLogger.setTag("console").d("invoke app track data:$data")
        // The fastjson object is converted to an org.json JSONObject by round-tripping through its
        // string form, because BuriedPoint.track is given the org.json type.
        BuriedPoint.marker.track(id, org.json.JSONObject(data.toString()))
    }

    @JoJoJsMethod
    fun navigate(
        @JoJoJsParameter("uri") uri: String,
    ) {
        JoJoLogger.setTag("console").d("invoke app navigate uri:$uri")
        // Parses uri and hands it to RouterManager. Unlike closeH5AndJump, this leaves the current
        // page open.
        RouterManager.navigation(Uri.parse(uri))
    }


    /*-----------
    鸿蒙环境判断
      兼容环境：status值为400，msg为false
      纯血鸿蒙：status值为200，msg为true
     ----------*/
    @JoJoJsMethod
    fun isHarmonyOsNextCompatible(
        @JoJoJsCallBack("jojoJsCallBack") callBack: JoJoJsAsyncCallBack
    ) {
        JoJoLogger.setTag("console").d("isHarmonyOsNextCompatible")
        val bean = JoJoJsDataBean()
        val harmonyOsNextCompatible = HarmonyOsNextChecker.isHarmonyOsNextCompatible
        // The check is encoded only in status and msg, as 200 with "true" or 400 with "false";
        // data stays null.
        if (harmonyOsNextCompatible) {
            bean.status = 200
            bean.msg = "true"
        } else {
            bean.status = 400
            bean.msg = "false"
        }
        JoJoLogger.setTag("console").e("isHarmonyOsNextCompatible 纯血鸿蒙 卓易通 兼容环境：$harmonyOsNextCompatible")
        callBack.result(gson.toJson(bean))
    }

    companion object {

        /**
         * Capitalized msg used by some handlers, while others write the lower-case literal
         * "success".
         */
        const val SUCCESS = "Success"

        /**
         * 检查当前路由
         */
        const val PRACTICE_CHECK = "checkCurrentRouter"

        /**
         * 清空已保存的所有路由
         */
        const val PRACTICE_CLEAR = "clearRouter"

        /**
         * 保存所有路由
         */
        const val PRACTICE_SAVE = "saveAllRouter"

        /**
         * Sets status and msg on the bean and sends its JSON through the given callback, using the
         * interface's gson so nulls are serialized as they are elsewhere. The extension can read
         * the private gson because the companion belongs to the same class.
         */
        private fun JoJoJsDataBean.toCallback(
            jjejsi: JoJoExtendsJSInterface, back: JoJoJsAsyncCallBack, i: Int, s: String
        ) {
            this.status = i
            this.msg = s
            back.result(jjejsi.gson.toJson(this))
        }
    }

}

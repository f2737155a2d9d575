/*
 * Gives page scripts in an AgentWeb-hosted page a set of @JavascriptInterface methods. Each method
 * turns a call into one host action: finishing the activity, sending a plain command string to
 * OnResult, sharing through ShareService, showing a toast, copying text, saving a base64 image or
 * launching an external app. The activity is held only weakly. Methods that need it stop silently
 * once it is gone. Image saves run on an RxJava io-to-main chain, so the file work and the
 * resulting toasts happen on different threads.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg.js

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.util.Base64
import android.webkit.JavascriptInterface
import cn.ralneza.android.core.base.util.ClipboardUtils
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeService
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.ShareService
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.R
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils.ImageUtil
import cn.ralneza.jaltetro.android.common.appcompact.util.JoJoToast
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.just.agentweb.AgentWeb
import io.reactivex.Observable
import java.lang.ref.WeakReference

class JSInterface {


    /**
     * Weak, so the bridge does not keep a finished activity alive; get() returns null afterwards.
     */
    private val activityReference: WeakReference<Activity>
    private val agent: AgentWeb
    /**
     * Receives command strings such as "finish", "showTitleBar", "hideTitleBar" or "classKey" plus
     * an id; when null, those calls do nothing.
     */
    private val mOnResult: OnResult?

    constructor(
        agent: AgentWeb,
        activity: Activity,
        onResult: OnResult?,
    ) {
        activityReference = WeakReference<Activity>(activity)
        this.agent = agent
        mOnResult = onResult
    }

    /**
     * 判断是否uat环境
     *
     * @param message ""
     */
    @JavascriptInterface
    fun isUatEnv(message: String?): Boolean {
        // True only when the stored environment equals "TEACHER"; the argument is ignored.
        return EnvironmentStorage.me.environment == "TEACHER"
    }

    /**
     * 跳转到课时
     *
     * @param message {classKey: "", lessonKey: ""}
     */
    @JavascriptInterface
    fun skipToLesson(message: String?) {
        LogUtils.dTag("skipToLesson", message)
        val jsonObject = JsonParser().parse(message)
        // Arrays and primitives are ignored without any feedback to the page.
        if (!jsonObject.isJsonObject) return
        val lessonKey = parseJsonValue(jsonObject.asJsonObject["lessonKey"])
        val classKey = parseJsonValue(jsonObject.asJsonObject["classKey"])
        // Both keys must be present and non-null. For example, {"classKey":"c1"} does nothing and
        // the activity stays open.
        if (lessonKey != null && classKey != null) {
            OldBridgeService.service?.toCourseLinkList(classKey, lessonKey)
            // The page is closed only after the navigation request has been made.
            activityReference.get()?.finish()
        }
    }

    /**
     * 显示海报。
     */
    @JavascriptInterface
    fun onShowPosterClick(message: String?) {
        mOnResult?.onDataResult(message)
    }

    /**
     * 跳转到课程详情
     */
    @JavascriptInterface
    fun goCourseDetail(message: String?) {
        // The id is appended with no separator: "42" becomes "classKey42", and a null message
        // becomes "classKeynull", so the receiver must strip the prefix itself.
        mOnResult?.onDataResult("classKey$message")
    }

    /**
     * 显示提示消息
     */
    @JavascriptInterface
    fun showSendMsg(ms: String?) {
        ToastUtils.showShort(ms)
    }

    /**
     * 课程激活成功
     *
     * @param ms "{}"
     */
    @JavascriptInterface
    fun courseActivateSuccess(ms: String?) {
        ToastUtils.showShort(
            StringUtils.getString(R.string.feature_webview_activate_success)
        )
    }

    /**
     * 课程激活失败
     *
     * @param ms "{}"
     */
    @JavascriptInterface
    fun courseActivateFailed(ms: String?) {
        ToastUtils.showShort(
            StringUtils.getString(R.string.feature_webview_activate_failure)
        )
    }

    /**
     * 返回上一页
     */
    @JavascriptInterface
    fun appNavigateBack(ms: String?) {
        mOnResult?.onDataResult("finish")
    }

    /**
     * 去微信。
     *
     * @param ms
     */
    @JavascriptInterface
    fun onOpenWechat(ms: String?) {
        getWechatApi()
    }


    /**
     * 分享图片到朋友圈
     *
     * @param base64 ""data:image/png;base64,iVBORw0KGg"
     */
    @JavascriptInterface
    fun shareImageToWXCircle(base64: String) {
        // Expects a data URL and decodes only the text between the first and second comma. For
        // example, "data:image/png;base64,AAAA" yields the bytes of "AAAA".
        val activity = activityReference.get() ?: return
        ShareService.service?.shareImage(
            activity,
            1,
            Base64.decode(base64.split(",")[1], Base64.DEFAULT)
        )
    }

    /**
     * 分享图片给微信好友
     *
     * @param base64 "data:image/png;base64,iVBORw0KGgo..."
     */
    @JavascriptInterface
    fun shareImageToWX(base64: String) {
        // Same decoding as shareImageToWXCircle, but passes share type 0 instead of 1.
        val activity = activityReference.get() ?: return
        ShareService.service?.shareImage(
            activity,
            0, Base64.decode(
                base64.split(",")[1],
                Base64.DEFAULT
            )
        )
    }

    /**
     * 老师二维码图片保存到相册，并打开微信
     *
     * @param base64 ""data:image/png;base64,iVBORw0KGg"
     */
    @JavascriptInterface
    fun addTeacherByQrImage(base64: String) {
        // The image is saved on the io scheduler and the toasts run on the main thread. The
        // external app opens only after a successful save, and a failure shows the error message
        // instead.
        Observable.just<String>(base64)
            .doOnNext { image -> ImageUtil.saveBase64ImageToGallery(image) }
            .compose<String?>(RxJava2Util.io2main<String?>())
            .doOnError({ e ->
                JoJoToast.showError(
                    StringUtils.getString(
                        R.string.feature_webview_save_failure
                    ) + "：" + e.message
                )
            })
            .subscribe({ s ->
                JoJoToast.showSuccess(
                    StringUtils.getString(
                        R.string.feature_webview_save_success
                    )
                )
                // Empty error consumer: doOnError has already reported the failure, and the
                // consumer keeps the error from reaching RxJava's global handler.
                getWechatApi()
            }, {})
    }

    /**
     * 显示导航
     */
    @JavascriptInterface
    fun showTitleBar() {
        mOnResult?.onDataResult("showTitleBar")
    }

    /**
     * 隐藏导航
     */
    @JavascriptInterface
    fun hideTitleBar() {
        mOnResult?.onDataResult("hideTitleBar")
    }


    /**
     * 向微信朋友圈分享分享页面
     *
     * @param message {desc: "描述", title: "标题", url: "网页分享链接"}
     */
    @JavascriptInterface
    fun sharePageToWXCircle(message: String) {
        // Uses share type 1; sharePageToWX uses 0 with the same message format.
        showShare(1, message)
    }

    /**
     * 向微信好友分享页面
     *
     * @param message {desc: "描述", title: "标题", url: "网页分享链接"}
     */
    @JavascriptInterface
    fun sharePageToWX(message: String) {
        showShare(0, message)
    }

    /**
     * 关闭webview
     */
    @JavascriptInterface
    fun closeWebView() {
        // Does nothing if the activity has already been collected.
        val activity: Activity? = activityReference.get()
        activity?.finish()
    }

    /**
     * 复制文本
     *
     * @param text ""
     */
    @JavascriptInterface
    fun copyText(text: String?) {
        ClipboardUtils.copyText(text)
    }

    /**
     * 保存图片
     *
     * @param base64 ""data:image/png;base64,iVBORw0KGg"
     */
    @JavascriptInterface
    fun saveImageToGallery(base64: String) {
        // Same save chain as addTeacherByQrImage, without launching the external app afterwards.
        Observable.just<String>(base64)
            .doOnNext { image -> ImageUtil.saveBase64ImageToGallery(image) }
            .compose<String?>(RxJava2Util.io2main<String?>())
            .doOnError({ e ->
                JoJoToast.showError(
                    StringUtils.getString(
                        R.string.feature_webview_save_failure
                    ) + "：" + e.message
                )
            })
            .subscribe({ s ->
                JoJoToast.showSuccess(
                    StringUtils.getString(
                        R.string.feature_webview_save_success
                    )
                )
            }, {})
    }

    /**
     * 调用分享方法
     *
     * @param message {desc: "描述", title: "标题", url: "网页分享链接", image: "分享图片的网址"}
     */
    private fun showShare(type: Int, message: String?) {
        val activity = activityReference.get() ?: return
        // Keys that are missing or JSON null become null through parseJsonValue and are still
        // passed on to shareWeb.
        val jsonObject = GsonUtils.fromJson<JsonObject>(
            message,
            JsonObject::class.java
        )
        val desc: String? = parseJsonValue(jsonObject.get("desc"))
        val title: String? = parseJsonValue(jsonObject.get("title"))
        val url: String? = parseJsonValue(jsonObject.get("url"))
        val image: String? = parseJsonValue(jsonObject.get("image"))
        ShareService.service?.shareWeb(
            activity,
            type, desc, title, url, image
        )
    }

    /**
     * 解析JsonObject中的值。
     *
     * @param json the json
     * @return the string
     */
    private fun parseJsonValue(json: JsonElement?): String? {
        // Primitives come back as text, so a number 5 becomes "5"; only null or JSON null yields
        // null.
        return if (json == null || json.isJsonNull) null else json.asString
    }

    /**
     * Starts a fixed launcher component through an explicit MAIN/LAUNCHER intent. If that app is
     * not installed, it shows the install-prompt toast instead.
     */
    private fun getWechatApi() {
        try {
            val mIntent = Intent(Intent.ACTION_MAIN)
            val cmp =
                ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            mIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            // Required because the activity is started from the application context, not from an
            // Activity.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mIntent.setComponent(cmp)
            Utils.getApp().startActivity(mIntent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort(
                StringUtils.getString(
                    R.string.feature_webview_check_your_phone_not_install_wechat_please_install_before_use_the_function
                )
            )
        }
    }

    @JavascriptInterface
    fun callAndroid(msg: String?) {
    }

    /**
     * Implemented by the host to react to the command strings the bridge methods send.
     */
    interface OnResult {

        fun onDataResult(value: String?)
    }
}

/*
 * Process-wide entry point for the examine feature. init stores the application, env, a
 * header-intercepting OkHttp client and upload settings. It then hooks activity lifecycle
 * callbacks, prepares floating windows and refreshes the account. The app, env and httpClient
 * getters throw until init has run. The report and float methods return quietly while isEnable is
 * false. The base and login URL providers fall back on AccountStorage's account check.
 */
package cn.ralneza.jaltetro.android.common.flawless

import android.app.Activity
import android.app.Application

import cn.ralneza.jaltetro.android.common.flawless.bean.QuestionInfo
import cn.ralneza.jaltetro.android.common.flawless.bean.StepInfo
import cn.ralneza.jaltetro.android.common.flawless.network.api.BASEURL_PROVIDER_DEFAULT
import cn.ralneza.jaltetro.android.common.flawless.network.api.BASEURL_PROVIDER_EXTERNAL
import cn.ralneza.jaltetro.android.common.flawless.network.api.IBaseUrlProvider
import cn.ralneza.jaltetro.android.common.flawless.network.api.LOGIN_URL_PROVIDER_EXTERNAL
import cn.ralneza.jaltetro.android.common.flawless.network.api.LOGIN_URL_PROVIDER_INTERNAL
import cn.ralneza.jaltetro.android.common.flawless.network.api.baseUrl
import cn.ralneza.jaltetro.android.common.flawless.network.interceptor.HeaderInterceptor
import cn.ralneza.jaltetro.android.common.flawless.storage.AccountStorage
import cn.ralneza.jaltetro.android.common.flawless.storage.StepInfoStorage
import cn.ralneza.jaltetro.android.common.flawless.util.AccountUtil
import cn.ralneza.jaltetro.android.common.flawless.util.FlawActivityLifecycleCallback
import cn.ralneza.jaltetro.android.common.flawless.view.floatingwindow.base.BaseFloatingWindow
import cn.ralneza.jaltetro.android.common.flawless.view.floatingwindow.view.ExamineFloatingView

import com.blankj.utilcode.util.LogUtils

import okhttp3.OkHttpClient

object Flawless {
    private var appOrNull: Application? = null
    private var envOrNull: String? = null

    private var okHttpClientOrNull: OkHttpClient? = null
    private var baseUrlProviderOrNull: IBaseUrlProvider? = null

    /**
     * Keeps this default until init overrides it; the private setters leave init as the only
     * writer of these settings.
     */
    internal var imgUploadSpaceKey: String = "cc-minos-admin-userupload-sj"; private set
    internal var directoryType: Int? = null; private set

    internal var submitType: SubmitType = SubmitType.UPLOAD; private set

    /**
     * Throws a "not init" NullPointerException if read before init or after release().
     */
    internal val app
        get() = appOrNull ?: throw NullPointerException("Flawless is not init")
    internal val env
        get() = envOrNull ?: throw NullPointerException("Flawless is not init")

    internal val httpClient
        get() = okHttpClientOrNull ?: throw NullPointerException("Flawless is not init")

    /**
     * A provider passed to init takes priority; otherwise the provider is chosen anew on each read
     * from the stored account, so it follows account changes.
     */
    internal val baseUrlProvider
        get() = baseUrlProviderOrNull
            ?: if (AccountStorage.isUserFromJoJo()) BASEURL_PROVIDER_DEFAULT else BASEURL_PROVIDER_EXTERNAL

    internal val loginUrlProvider
        get() = if (AccountStorage.isUserFromJoJo()) LOGIN_URL_PROVIDER_INTERNAL else LOGIN_URL_PROVIDER_EXTERNAL

    /**
     * Read from StepInfoStorage on every access and never cached here.
     */
    internal val currentStepInfo: StepInfo get() = StepInfoStorage.getStepInfo()


    @JvmOverloads
    fun init(
        app: Application,
        env: String,
        okHttpClient: OkHttpClient,
        imgUploadSpaceKey: String = "cc-minos-admin-userupload-sj",
        baseUrlProvider: IBaseUrlProvider? = null,
        directoryType: Int? = null,
        submitType: SubmitType = SubmitType.UPLOAD
    ) {
        this.appOrNull = app
        this.envOrNull = env

        // Builds a new client from the caller's one, so the header interceptor is added without
        // altering the caller's client instance.
        this.okHttpClientOrNull = okHttpClient.newBuilder().addInterceptor(HeaderInterceptor()).build()

        this.imgUploadSpaceKey = imgUploadSpaceKey
        this.baseUrlProviderOrNull = baseUrlProvider
        this.submitType = submitType
        this.directoryType = directoryType


        // Registers a new callback, given an empty list, every time init runs.
        app.registerActivityLifecycleCallbacks(
            FlawActivityLifecycleCallback(emptyList())
        )
        BaseFloatingWindow.preInit(app)
        AccountUtil.refreshAccount()
    }

    /**
     * 上报步骤信息
     */
    fun reportCurrentStepInfo(stepInfo: StepInfo) {
        // Before init, the step info is dropped instead of stored.
        if (!isEnable()) return
        StepInfoStorage.storeStepInfo(stepInfo)
    }

    /**
     * 上报题目信息
     */
    fun reportCurrentQuestionInfo(questionInfoList: List<QuestionInfo>) {
        if (!isEnable()) return
        StepInfoStorage.storeQuestionInfo(questionInfoList)
    }

    /**
     * Enabled state depends only on appOrNull, so release() alone switches the feature off.
     */
    fun isEnable() = appOrNull != null

    fun release() {
        BaseFloatingWindow.release()

        // Only app is cleared; env, client and provider keep their values, but isEnable now
        // returns false, so reports and floats stop.
        this.appOrNull = null
    }

    /**
     * A plain prefix match against baseUrl; for example, any URL that begins with that string
     * counts.
     */
    fun isOaHost(url: String) = url.startsWith(baseUrl)

    fun showFlawFloat(activity: Activity) {
        if (!isEnable())
            return
        try {
            // A null windowToken means the decor view is not attached yet, so showing is skipped
            // and an error is logged.
            if (activity.window.decorView.windowToken != null) {
               // The tag is activity.toString(), so removing first leaves one floating view per
               // activity instance; hideFlawFloat removes it by the same tag.
               BaseFloatingWindow.removeFloatingWindowByTag(activity.toString())
                ExamineFloatingView(activity).show()
            } else {
                LogUtils.e("window未初始成功")
            }
        } catch (e: Exception) {
            // Failures are printed and swallowed, so the calling activity never sees them.
            e.printStackTrace()
        }
    }

    fun hideFlawFloat(activity: Activity) {
        if (!isEnable())
            return
        try {
            BaseFloatingWindow.removeFloatingWindowByTag(activity.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chosen once at init; UPLOAD is the default.
     */
    enum class SubmitType {
        UPLOAD,
        SAVE_LOCAL
    }
}

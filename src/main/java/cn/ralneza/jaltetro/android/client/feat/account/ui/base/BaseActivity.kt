/*
 * Base for account pages. onCreate registers each page with the result notifier, the flow-end
 * finisher and the activity record, applies the theme and edge-to-edge system bars, and may create
 * a page sensor. It then builds the UI provider, sets its layout and calls the subclass's
 * initView. onDestroy undoes those registrations. Back presses go through ResultNotify to either
 * report a cancel or finish every activity. A real orientation change inflates the layout again
 * and reruns initView.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import cn.ralneza.jaltetro.android.client.feat.account.basic.buried.PageSensor
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.manager.AccountActivityManger
import cn.ralneza.jaltetro.android.client.feat.account.ui.manager.ActivityLifeCycleListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.IPageLife
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify
import cn.ralneza.jaltetro.android.client.feat.account.ui.screen.ScreenOrientationUtils
import cn.ralneza.jaltetro.android.client.feat.account.util.ProgressUtils

/**
 * 账号中心页面基类
 */
abstract class BaseActivity<UI : UIProvider> : AppCompatActivity(), IPageLife {

    /**
     * Starts at -1, which matches no Configuration orientation constant, so the first
     * onConfigurationChanged always counts as a change.
     */
    private var oldOrientation: Int = -1

    /**
     * Assigned in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiProvider: UI

    // region 外部抽象
    abstract fun createUIProvider(): UI

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * May return null; pageName and createPageSensor both turn null into "".
     */
    abstract fun getPageName(): String?

    @get:JvmName("pageNameValue")
    val pageName: String get() = getPageName() ?: ""

    /**
     * Stays null unless needPageSensor() is true; every sensor call here is a safe call, so it is
     * then skipped.
     */
    var pageSensor: PageSensor? = null
        protected set

    open fun createPageSensor() = PageSensor(getPageName() ?: "",AccountManager.me.sensorCallback)

    abstract fun needPageSensor(): Boolean

    /**
     * A non-null value is applied directly and bypasses suitOrientation and
     * ScreenOrientationUtils.
     */
    open fun getOrientation(): Int? = null

    // endregion

    // region 子类可定制

    protected fun isLightStatusBar() = true

    protected fun isLightNavigationBar() = true

    /**
     * When true, the page is registered to be finished when the account flow ends, and
     * unregistered in onDestroy.
     */
    open fun shouldFinishOnFlowEnd() = true

    protected open fun suitOrientation() = true

    /**
     * When false, the page is never registered with ResultNotify and back press uses the default
     * behaviour.
     */
    open fun addPage2ResultNotify() = true

    // endregion

    override fun attachBaseContext(newBase: Context) {
        // Uses the configured language wrapper if there is one, otherwise the unchanged base
        // context.
        super.attachBaseContext(AccountManager.me.accountUiConfig.appLanguageSuit?.wrapAppLanguageAttachContext(this, newBase) ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and window setup happen before super.onCreate, and the layout is set after it. A
        // style of -1 means the SDK's default Theme_AccountSDK.
        AccountManager.me.accountUiConfig.appLanguageSuit?.updateAppLanguage(this)
        AccountLogger.i(":创建控制器", this::class.java.simpleName)
        if (addPage2ResultNotify()) {
            ResultNotify.instance.pageCreate(this)
        }
        if (shouldFinishOnFlowEnd()) AccountActivityManger.registerActivityToFinishOnFlowEnd(this)
        AccountActivityManger.recordAccountActivity(this)
        setTheme(AccountManager.me.accountUiConfig.let { if (it.style == -1) R.style.Theme_AccountSDK else it.style })
        applyTheme(this)
        super.onCreate(savedInstanceState)
        if (needPageSensor()) {
            pageSensor = createPageSensor()
        }
        pageSensor?.appViewScreen()
        uiProvider = createUIProvider()
        setContentView(uiProvider.getLayoutId())
        initView(savedInstanceState)
        // Orientation precedence: an explicit getOrientation value, then ScreenOrientationUtils if
        // suitOrientation() is true, otherwise nothing.
        getOrientation()?.let { requestedOrientation = it } ?: if (suitOrientation()) ScreenOrientationUtils.initOrientation(this) else {}
    }

    /**
     * 设置状态栏与导航栏颜色 同时适配全面屏和刘海屏
     */
    private fun applyTheme(activity: AppCompatActivity, setStatusTransparent: Boolean = true) {
        // Handles the status bar first. The light navigation bar flag is only applied on API 26
        // and up.
        withWindow(activity, setStatusTransparent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isLightNavigationBar()) {
                // 适配导航栏按钮颜色
                activity.window.navigationBarColor = Color.WHITE
                activity.window.decorView.systemUiVisibility =
                    activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                // Clears only the light navigation bar bit and keeps the other visibility flags.
                activity.window.decorView.systemUiVisibility =
                    activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
        // This content view is later set not to fit system windows, so the layout extends under
        // the bars.
        val contentView = activity.window.findViewById<View>(android.R.id.content)
        // 兼容刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = activity.window.attributes
            // SHORT_EDGES allows the window to draw into the display cutout area on API 28 and up.
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            activity.window.attributes = layoutParams
        }
        // 适配全面屏手机
        setFitsSystemWindows(contentView, false)
    }

    /**
     * 窗口
     */
    private fun withWindow(activity: AppCompatActivity, setStatusTransparent: Boolean) {
        val window = activity.window
        // Built from the current decor flags and written back together with LAYOUT_FULLSCREEN, so
        // content lays out beneath the status bar.
        val systemUiVisibility = if (isLightStatusBar()) {
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        // applyTheme relies on the default, so this is true for pages created here.
        if (setStatusTransparent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        window.decorView.systemUiVisibility =
            systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * 设置内容视图的 fitsSystemWindows，DrawerLayout 则作用于其第一个子视图
     */
    private fun setFitsSystemWindows(view: View?, applySystemFits: Boolean) {
        if (view == null) {
            return
        }
        if (view is ViewGroup) {
            // DrawerLayout forwards the call to its first child only. Any other ViewGroup also
            // gets clipToPadding set to true.
            if (view is DrawerLayout) {
                setFitsSystemWindows(view.getChildAt(0), applySystemFits)
            } else {
                view.fitsSystemWindows = applySystemFits
                view.clipToPadding = true
            }
        } else {
            view.fitsSystemWindows = applySystemFits
        }
    }

    override fun onDestroy() {
        AccountLogger.i(":销毁控制器", this::class.java.simpleName)
        super.onDestroy()
        // Undoes the registrations that onCreate made.
        ResultNotify.instance.checkPageRemove(this)
        AccountActivityManger.unregisterActivityToFinishOnFlowEnd(this)
        AccountActivityManger.removeAccountActivity(this)
        // Set only by the onBackPressed branch that finishes all activities.
        if (needKillAllProgress) {
            ProgressUtils.killProgress()
        }
    }

    /**
     * Masks indices 3 to 5 and ignores any that are out of range. For example, "13812345678"
     * becomes "138***45678" and "1234" becomes "123*".
     */
    protected fun String.phoneShadow() =
        toCharArray().apply { for (index in 3..5) if (index < size) set(index, '*') }.let(::String)

    protected var needKillAllProgress: Boolean = false

    override fun openBackFinish() = true // 默认开起可以finish

    /**
     * If ResultNotify allows self-quit or openBackFinish() is true, logs a close click and reports
     * a cancel result. Otherwise it finishes every activity and marks progress dialogs to be
     * killed in onDestroy.
     */
    override fun onBackPressed() {
        if (addPage2ResultNotify().not()) {
            super.onBackPressed()
        } else if (ResultNotify.instance.canQuiteBySelf(this) || openBackFinish()) {
            pageSensor?.elementClick("关闭")
            tryNotifyCancel()
        } else {
            needKillAllProgress = true
            ActivityLifeCycleListener.finishAll()
            AccountLogger.i(":杀掉进程","")
        }
    }

    private fun tryNotifyCancel() {
        ResultNotify.instance.pageDestroy(this, createCancelAccountResultCode())
    }

    /**
     * Subclasses can override this to report a different cancel result. The default uses the
     * current flow with no credential or operation type.
     */
    open fun createCancelAccountResultCode(): AccountResultCode {
        return AccountResultCode(AccountManager.me.currentMyFlow, CredentialType.NoOne, OperateType.NoOne, Status.Cancel)
    }

    /**
     * IPageLife callback; finishes this page.
     */
    override fun pageLifeDestroy() {
        finish()
    }

    /**
     * 横竖屏 页面状态切换处理
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a real orientation change reloads the layout. It requests insets again so the
        // edge-to-edge padding is recomputed, and calls initView(null), so initView must accept a
        // null bundle.
        if (oldOrientation != newConfig.orientation) {
            oldOrientation = newConfig.orientation
            setContentView(uiProvider.getLayoutId())
            window.findViewById<View>(android.R.id.content).requestApplyInsets()
            initView(null)
        }
    }

}

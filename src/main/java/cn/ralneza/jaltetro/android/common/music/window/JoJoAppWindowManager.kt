/*
 * Shows and hides one floating view in the top activity, inserted next to the content area of the
 * decor view under the id tag_jojowindow_id. Callers register configs through a DSL, and
 * checkAndAddConfig deduplicates them. performShow creates a config's window class by reflection,
 * records it per activity in activeWindow and attaches its view. onResume re-evaluates all configs
 * for each page and shows or removes the shared view, while hide and changeFloatViewConfig change
 * state or layout params; most paths require companionStudyState to be 1 and act only on the top
 * activity.
 */
package cn.ralneza.jaltetro.android.common.music.window

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import cn.ralneza.android.core.base.appcompact.app.BaseActivity
import cn.ralneza.android.core.base.appcompact.app.BaseFragment
import cn.ralneza.android.core.base.appcompact.widget.JoJoWindowPage
import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.jaltetro.android.common.music.R
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage

import com.blankj.utilcode.util.ActivityUtils

import java.lang.ref.WeakReference

/**
 * app全局显示控件管理
 */
class JoJoAppWindowManager:JoJoWindowInterface {

    /**
     * Registered configs, holding at most one per viewType for mode 1 and one per viewType and
     * configId for other modes; see checkAndAddConfig.
     */
    private val configs = mutableListOf<JoJoWindowConfig<out AbsJoJoWindow>>()
    /**
     * Window instance created for each activity by performShow; onDestory and onDestroyDirect
     * remove the entries.
     */
    private val activeWindow = mutableMapOf<Activity, AbsJoJoWindow>()

    /**
     * Last config passed to changeFloatViewConfig; its params override those of a config with the
     * same viewType when performShow runs.
     */
    private var changeConfigs: JoJoWindowConfig<out AbsJoJoWindow>? = null

    /**
     * Pages that are neither BaseFragment/BaseActivity nor JoJoWindowPage are ignored; when both
     * activity and fragment are null, both checks pass.
     */
    override fun onResume(activity: Activity?, fragment: Fragment?) {
        if (fragment != null) {
            if (fragment !is BaseFragment && fragment !is JoJoWindowPage) {
                return
            }
        }

        if (activity != null) {
            if (activity !is BaseActivity && activity !is JoJoWindowPage) {
                return
            }
        }

        // Runs before the study-state and login checks, so windows learn the current page even
        // when they will not be shown; getWindow here may build a new instance by reflection that
        // is not stored in activeWindow.
        configs.forEach {
            val existWindow = activity?.let { atv -> getWindow(it, atv) }
            existWindow?.currentWindow(activity, fragment)
        }

        if(UserStorage.me.companionStudyState != 1)   return

        // A logged-out user loses the view and all registered configs, so windows must be
        // registered again after login.
        if (!UserStorage.me.isLogin()) {
            performHide()
            clearConfig()
            return
        }

        // All configs share one view id, so once a config has shown the view in this pass, a
        // later config that hides leaves that view in place.
        var shown = false
        // Example: config A (allowed, state 1) is followed by config B (not allowed). A shows the
        // view and sets shown, so B only calls its window's performHide and the shared view stays.
        configs.forEach {
            val existWindow = activity?.let { atv -> getWindow(it, atv) }
            if (it.isWindowCanShowInPage(activity, fragment)) {
                if (it.state == 1) {
                    performShow(it, true)
                    shown = true
                } else {
                    if (!shown) performHide()
                    existWindow?.performHide(activity, fragment)
                }
            } else {
                if (!shown) performHide()
                existWindow?.performHide(activity, fragment)
            }
        }
    }

    override fun onDestory(activity: Activity?) {
        activity?.let {
            // Both destroy hooks remove the activity's window; this one ignores whether a window
            // existed, while onDestroyDirect reports it.
            activeWindow.remove(it)?.onDestory(it)
        }
    }

    override fun onDestroyDirect(activity: Activity?): Boolean {
        activity ?: return false
        val window = activeWindow.remove(activity) ?: return false
        window.onDestroyDirect(activity)
        return true
    }

    override fun <T : AbsJoJoWindow> register(
        showAfterRegister: Boolean, configDsl: JoJoWindowConfig<T>.() -> Unit
    ) {
        // Applies the DSL to a fresh config; a matching existing config is reactivated instead of
        // the new one being added, but performShow still receives the new config.
        JoJoWindowConfig<T>().also(configDsl).run {
            checkAndAddConfig(this)
            performShow(this, showAfterRegister)
        }
    }

    override fun hide(configId: String, type: Class<out AbsJoJoWindow>) {
        // Sets state 0 on every config of this type regardless of configId, then removes the
        // shared view from the top activity.
        configs.map {
            if (it.viewType == type) {
                it.state = 0
            }
            it
        }
        performHide()
    }

    private fun clearConfig() {
        configs.clear()
    }

    /**
     * Mode 1 matches on viewType alone; other modes also need an equal mode and configId. Example:
     * existing (X, mode 2, id a) and new (X, 2, a) match, so the old config gets state 1 and the
     * new one is dropped; a new (X, 2, b) is added.
     */
    private fun checkAndAddConfig(config: JoJoWindowConfig<out AbsJoJoWindow>) {
        var compareConfig: JoJoWindowConfig<out AbsJoJoWindow>? = null
        configs.forEach {
            if (it.viewType == config.viewType) {
                val viewTypeEqual = it.mode == config.mode && config.mode == 1
                val configIdEqual =
                    it.configId == config.configId && it.mode == config.mode && config.mode != 1

                if (viewTypeEqual || configIdEqual) {
                    compareConfig = it
                }
            }
        }
        if (compareConfig == null) {
            configs.add(config)
        } else {
            compareConfig?.state = 1
        }
    }

    private fun performShow(
        config: JoJoWindowConfig<out AbsJoJoWindow>, showAtOnce: Boolean = false
    ) {
        // Does nothing unless companionStudyState is 1, and acts only on the current top activity.
        if(UserStorage.me.companionStudyState != 1)   return

        ActivityUtils.getTopActivity()?.also { context ->

            // 改变配置(比如改变漂浮窗大小，但是他已经创建，所以不会使用传进来的config)
            changeConfigs?.also { changeConfig ->
                if (config.viewType == changeConfig.viewType) {
                    config.params = changeConfig.params
                }
            }

            val rootView: FrameLayout
            try {
                rootView = (context.window.decorView as FrameLayout)
            } catch (e: Exception) {
                return@also
            }
            // An existing view with the shared id is only toggled; a new window and view are built
            // only when none is attached to this decor view.
            val view = getTargetView(rootView)
            if (view == null) {
                try {
                    // The window is recorded for this activity before its view is created, and
                    // onCreated runs after the view is attached; any exception, including a
                    // missing public constructor, is printed and leaves the page without a view.
                    getWindow(config, context).also {
                        activeWindow[context] = it
                    }.run {
                        val windowView = onCreateWindowView(context).also { rVw ->
                            rVw.id = R.id.tag_jojowindow_id
                            if (showAtOnce) {
                                rVw.visible()
                            } else {
                                rVw.gone()
                            }
                        }
                        if (!addViewInFrontOfContentView(rootView, windowView, config.params)) {
                            rootView.addView(windowView, config.params)
                        }
                        onCreated(context)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (showAtOnce) {
                    view.visible()
                } else {
                    view.gone()
                }
            }
        }
    }

    private fun addViewInFrontOfContentView(
        rootView: ViewGroup, targetView: View, params: ViewGroup.LayoutParams
    ): Boolean {
        val contentView = rootView.findViewById<ViewGroup>(android.R.id.content)
        if (contentView != null) {
            // Inserts the view into the grandparent of android.R.id.content at the index of
            // content's parent, just before that frame in child order; if the frame is not found,
            // index -1 appends it. Returns false when content or either parent is missing, so the
            // caller adds the view to the decor view.
            val contentRootView = contentView.parent?.parent as? ViewGroup
            val contentFrameLayout = contentView.parent as? ViewGroup
            if (contentRootView != null && contentFrameLayout != null) {
                var contentViewIndex = -1
                for (i in 0 until contentRootView.childCount) {
                    if (contentRootView.getChildAt(i) == contentFrameLayout) {
                        contentViewIndex = i
                    }
                }
                contentRootView.addView(targetView, contentViewIndex, params)
                return true
            }
        }
        return false
    }

    private fun getWindow(
        config: JoJoWindowConfig<out AbsJoJoWindow>, context: Activity
    ): AbsJoJoWindow {
        // 已有同类型窗口则复用，否则通过反射创建
        return activeWindow.values.find { it::class.java == config.viewType } ?: config.viewType.run {
            getConstructor(JoJoWindowConfig::class.java).newInstance(config).apply {
                attachActivity = WeakReference(context)
            }
        }
    }

    /**
     * Removes the shared view from its parent in the top activity; removal errors are ignored.
     */
    private fun performHide() {
        ActivityUtils.getTopActivity()?.also { context ->
            val rootView: FrameLayout = (context.window.decorView as FrameLayout)
            val target = getTargetView(rootView)
            if (target != null && target.parent != null) {
                try {
                    (target?.parent as? ViewGroup)?.removeView(target)
                } catch (e: Exception) {

                }

            }
        }
    }

    private fun getTargetView(rootView: View): View? {
        return rootView.findViewById(R.id.tag_jojowindow_id)
    }

    /**
     * A null config clears the override; a non-null one is kept for later performShow calls, and
     * its params are applied at once to a view already attached in the top activity.
     */
    override fun changeFloatViewConfig(config: JoJoWindowConfig<out AbsJoJoWindow>?) {
        changeConfigs = config
        config?.also {
            ActivityUtils.getTopActivity()?.also { context ->

                val rootView: FrameLayout
                try {
                    rootView = (context.window.decorView as FrameLayout)
                } catch (e: Exception) {
                    return@also
                }

                getTargetView(rootView)?.also {
                    it.layoutParams = config.params
                }
            }
        }
    }
}

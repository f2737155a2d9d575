/*
 * Inflates a subclass-supplied layout into a FrameLayout and adds that frame straight to the
 * application's WindowManager as a panel, either draggable or fixed. In draggable mode,
 * FloatingViewDragHelper receives every touch: its move callback clamps the position through
 * updateLayout, and its stop callback animates the window to the nearer horizontal screen edge.
 * The clamping treats x and y as offsets from the screen centre. The companion object keeps a
 * registry of shown windows keyed by floatingTag, and AppFrontBackHelper callbacks toggle that
 * registry's visibility. preInit must run first, or those callbacks never fire.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.floatingwindow.base

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import cn.ralneza.jaltetro.android.common.flawless.view.floatingwindow.helper.AppFrontBackHelper
import cn.ralneza.jaltetro.android.common.flawless.view.floatingwindow.helper.FloatingViewDragHelper
import cn.ralneza.jaltetro.android.common.flawless.view.floatingwindow.view.ExamineFloatingView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

abstract class BaseFloatingWindow(context: Context) : FrameLayout(context) {

    /**
     * Inflated on the first attach and kept afterwards, so switching modes or re-showing reuses
     * the same content view.
     */
    private var customView: View? = null
    /**
     * Identity used by the registry, so two instances of a class that keeps the default tag count
     * as one window, and the second show is ignored.
     */
    val floatingTag by lazy {
        onCustomFloatingTag()
    }

    /**
     * Draggable-mode params, built lazily on first access, after screenSize is set. The flags keep
     * focus elsewhere and pass outside touches to windows behind. Starting x at half the screen
     * width places the window past the right edge until updateLayout clamps it.
     */
    private val windowLayoutParams by lazy {
        WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                        WindowManager.LayoutParams.FLAG_SPLIT_TOUCH
            format = PixelFormat.RGBA_8888
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            x = screenSize.width() / 2
            y = 0
            token = getTopWindowToken()
        }
    }

    /**
     * Fixed-mode params set no flags, so unlike the draggable params this window is focusable and
     * touch-modal.
     */
    private val fixedWindowLayoutParams by lazy {
        WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            token = getTopWindowToken()
            format = PixelFormat.RGBA_8888
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            x = 0
            y = 0
        }
    }

    /**
     * Move goes to updateLayout, a tap goes to onFloatingTagClicked, and release snaps to an edge.
     */
    private val dragHelper by lazy {
        FloatingViewDragHelper(
            onMove = { x, y ->
                updateLayout(x.toInt(), y.toInt())
            }, onClick = {
                onFloatingTagClicked()
            }, onStop = {
                attachToScreenBounds()
            })
    }

    /**
     * Full display size with its origin at 0,0, so width() equals right. It is refreshed only in
     * attachToScreenBounds and stays empty when no WindowManager is available.
     */
    private var screenSize = calculateScreenSize()
    /**
     * Starts at -1, so the first layout that reads a real rotation fires
     * onScreenOrientationChanged.
     */
    private var currentOrientation = -1
    protected var isFixedWindow = false

    private fun windowLayoutParams(): WindowManager.LayoutParams {
        return if (isFixedWindow) {
            fixedWindowLayoutParams
        } else {
            windowLayoutParams
        }
    }

    /**
     * Uses the decor view of the host Activity, or else of the top activity. Returns null when
     * there is no activity or its decor is not attached.
     */
    private fun getTopWindowToken(): IBinder? {
        val topActivity: Activity? = if (context is Activity) {
            context as Activity
        } else {
            ActivityUtils.getTopActivity()
        }
        val rootView = topActivity?.window?.decorView
        return rootView?.windowToken
    }

    /**
     * The view is removed and then re-added with the other params, because one view cannot be
     * added twice. The subclass hook runs while the view is detached.
     */
    protected fun switchToFixWindow() {
        isFixedWindow = true
        getWindowManager()?.removeView(this)
        customView?.let {
            onSwitchToFixedWindow(it)
        }
        getWindowManager()?.addView(this, fixedWindowLayoutParams)
    }

    protected fun switchToFloatingWindowDelay(delay: Long = 0L) {
        this.postDelayed({
            switchToFloatingWindow()
        }, delay)
    }

    /**
     * The re-add is delayed by 2 s and happens only if the context is a live Activity, so a window
     * built on a non-Activity context stays removed.
     */
    protected fun switchToFloatingWindow() {
        isFixedWindow = false
        getWindowManager()?.removeView(this)
        customView?.let {
            onSwitchToFloatingWindow(it)
        }
        try {
            this.postDelayed({
                if (isActivityRunning(context)) {
                    getWindowManager()?.addView(this, windowLayoutParams)
                }
            }, 2_000L)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Any non-Activity context counts as not running.
     */
    private fun isActivityRunning(context: Context): Boolean {
        val isActivityRunning: Boolean =
            if (context is Activity) {
                val activity: Activity = context
                !activity.isFinishing && !activity.isDestroyed
            } else {
                false
            }
        return isActivityRunning
    }

    private fun getWindowManager(): WindowManager? {
        return windowManager()
    }

    /**
     * Clamps the centre-relative position so the view stays on screen. For example, with a 1080 px
     * screen and a 200 px view, x is limited to -440..440, so x=600 becomes 440 and
     * onAttachedToScreenRight fires. Only the draggable params are written.
     */
    protected fun updateLayout(x: Int, y: Int) {
        val halfWidth = width / 2
        val halfHeight = height / 2
        val halfScreenWidth = screenSize.width() / 2
        val halfScreenHeight = screenSize.height() / 2

        val rightThreshold = halfScreenWidth - halfWidth
        val leftThreshold = -halfScreenWidth + halfWidth

        windowLayoutParams.x = x.coerceAtLeast(leftThreshold).coerceAtMost(rightThreshold)
        windowLayoutParams.y = y.coerceAtLeast(-halfScreenHeight + halfHeight).coerceAtMost(halfScreenHeight - halfHeight)

        // An edge callback fires on every call, including each frame of the snap animation.
        when (windowLayoutParams.x) {
            rightThreshold -> {
                onAttachedToScreenRight()
            }
            leftThreshold -> {
                onAttachedToScreenLeft()
            }
            else -> {
                onFloatingOnScreen()
            }
        }
        // The update is deferred, and it is skipped when the view is no longer attached, which
        // shows up as a null windowToken.
        try {
            post {
                if (windowToken != null) {
                    getWindowManager()?.updateViewLayout(this, windowLayoutParams)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Real display size including system bars: the current window metrics on R and later,
     * getRealSize on earlier versions.
     */
    private fun calculateScreenSize(): Rect {
        val rect = Rect()
        val windowManager = getWindowManager() ?: return rect

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            val bounds = metrics.bounds
            rect.right = bounds.width()
            rect.bottom = bounds.height()
        } else {
            val size = Point()
            windowManager.defaultDisplay?.getRealSize(size)

            rect.right = size.x
            rect.bottom = size.y
        }
        return rect
    }

    private var aTSBAnimator: ValueAnimator? = null

    /**
     * Snaps to the edge on the side of centre where the window sits, with x>=0 going right. For
     * example, x=120 with a 1080 px screen and a 200 px view animates 120→440, and each frame goes
     * through updateLayout's clamp.
     */
    private fun attachToScreenBounds() {
        val x = windowLayoutParams.x
        val rightThreshold = width / 2
        screenSize = calculateScreenSize()
        val parentWidth = screenSize.width()
        val halfScreenWidth = parentWidth / 2
        val isToRight = x >= 0
        val animator =
            if (isToRight) ValueAnimator.ofInt(x, halfScreenWidth - rightThreshold)
            else ValueAnimator.ofInt(x, -halfScreenWidth + rightThreshold)
        animator.addUpdateListener {
            val animateX = it.animatedValue as Int
            updateLayout(animateX, windowLayoutParams.y)
        }
        animator.start()
        aTSBAnimator = animator
    }

    /**
     * Only a new press cancels the snap, so a fresh drag is not pulled back by the running
     * animation.
     */
    private fun stopATSBWhenTouchDown(event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            aTSBAnimator?.cancel()
            aTSBAnimator = null
        }
    }

    /**
     * Rotation is polled on every layout pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        checkRotation()
    }

    private fun checkRotation() {
        val newOrientation = getWindowRotation()
        if (currentOrientation != newOrientation) {
            currentOrientation = newOrientation
            onScreenOrientationChanged(newOrientation)
        }
    }

    /**
     * Prefers the context's display on R and later, where contexts without a display throw
     * UnsupportedOperationException. Falls back to the default display, and returns -1 when no
     * WindowManager exists.
     */
    private fun getWindowRotation(): Int {
        var rotationFromContext: Int?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                rotationFromContext = context.display?.rotation
            } catch (ex: UnsupportedOperationException) {
                rotationFromContext = null
            }
        } else {
            rotationFromContext = null
        }

        return rotationFromContext ?: getWindowManager()?.defaultDisplay?.rotation ?: -1
    }

    /**
     * In draggable mode every event goes to the drag helper rather than straight to the children.
     * In fixed mode, events inside the content's visible rect reach the children, and every other
     * event of a gesture calls onOutSideClicked. Fixed mode always consumes the event.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (!isFixedWindow) {
            stopATSBWhenTouchDown(event)
            return dragHelper.dispatchTouchEvent(event)
        } else {
            val rect = Rect()
            customView?.getLocalVisibleRect(rect)
            if (rect.contains(event.x.toInt(), event.y.toInt())) {
                super.dispatchTouchEvent(event)
            } else {
                onOutSideClicked()
            }
            return true
        }
    }

    /**
     * Inflating with attachToRoot=false and then calling addView means configView runs exactly
     * once, on the first attachment.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        customView = customView ?: LayoutInflater.from(context)
            .inflate(getLayoutResourceId(), this, false).also {
                addView(it)
                configView(it)
            }
    }

    /**
     * Returns null for non-Activity contexts until preInit has created the helper.
     */
    protected fun getTopActivity(): Activity? {
        return if (context is Activity) {
            context as Activity
        } else {
            appFrontBackHelper?.getTopActivity()
        }
    }

    /**
     * 浮窗自定义TAG
     */
    protected open fun onCustomFloatingTag(): String = javaClass.simpleName

    /**
     * By default a rotation re-measures the screen and re-snaps to an edge.
     */
    protected open fun onScreenOrientationChanged(orientation: Int) {
        attachToScreenBounds()
    }

    protected open fun onSwitchToFixedWindow(customView: View) {}

    protected open fun onSwitchToFloatingWindow(customView: View) {}

    protected open fun onFloatingTagClicked() {}
    protected open fun onOutSideClicked() {}
    protected open fun onAttachedToScreenLeft() {}
    protected open fun onAttachedToScreenRight() {}
    protected open fun onFloatingOnScreen() {}

    /**
     * 设置view布局文件
     */
    protected abstract fun getLayoutResourceId(): Int

    /**
     * 配置当前floating window View
     */
    protected abstract fun configView(customView: View)

    companion object {

        // Stays null until preInit runs, and release resets it.
        internal var appFrontBackHelper: AppFrontBackHelper? = null

        // Registry of added windows, whose membership is decided by floatingTag rather than by
        // instance.
        private var floatingViews: MutableList<BaseFloatingWindow> = mutableListOf()

        // 等待再次添加的浮窗
        private var floatingViewsToShow = Collections.newSetFromMap<BaseFloatingWindow>(ConcurrentHashMap())
        // Adds the window, then drops it from the pending set if it was waiting there.
        private fun showFloatingWindow(baseFloatingWindow: BaseFloatingWindow) {
            addFloatingWindow(baseFloatingWindow)
            floatingViewsToShow.takeIf { set ->
                set.contains(baseFloatingWindow)
            }?.apply {
                remove(baseFloatingWindow)
            }
        }

        // Logs the tag and every registered tag at error level on each check.
        private fun isFloatingWindowAdded(baseFloatingWindow: BaseFloatingWindow): Boolean {
            LogUtils.e("floatingTag===========${baseFloatingWindow.floatingTag}", GsonUtils.toJson(floatingViews.map { it.floatingTag }))
            return floatingViews.any { it.floatingTag == baseFloatingWindow.floatingTag }
        }

        // Removes synchronously, and drops the registry entry even if the window was not attached.
        // Does nothing when no WindowManager exists.
        private fun removeFloatingWindow(baseFloatingWindow: BaseFloatingWindow) {
            val wms = windowManager() ?: return
            if (baseFloatingWindow.isAttachedToWindow) {
                wms.removeViewImmediate(baseFloatingWindow)
            }
            floatingViews.remove(baseFloatingWindow)
        }

        /**
         * 移除所有浮窗
         */
        fun removeAllFloatingWindow() {
            // Uses the asynchronous removeView and, unlike removeFloatingWindowByTag, does not
            // tell the helper.
            val wms = windowManager() ?: return
            floatingViews.forEach { floatingView ->
                if (floatingView.isAttachedToWindow) {
                    wms.removeView(floatingView)
                }
            }
            floatingViews.clear()
        }

        // Hides only the content view: the window stays attached and registered, so a later show
        // just reveals it.
        fun hideFloatingWindow(tag: String) {
            floatingViews .forEach{
                if (it.floatingTag == tag) {
                    it.hide()
                }
            }
        }

        // Removes through the iterator so the list can shrink during the loop. Every window with
        // the matching tag is removed.
        fun removeFloatingWindowByTag(tag: String) {
            val wms = windowManager() ?: return
            val iterator = floatingViews.iterator()
            while (iterator.hasNext()) {
                val floatingView = iterator.next()
                if (floatingView.floatingTag == tag) {
                    LogUtils.e("removeFloatingWindowByTag", tag)
                    iterator.remove()
                    if (floatingView.isAttachedToWindow) {
                        wms.removeViewImmediate(floatingView)
                    }
                    appFrontBackHelper?.removeDynamicallyFlawless(tag)
                }
            }
        }

        // Obtained from the application context, so it is null only if the service is not a
        // WindowManager.
        private fun windowManager() = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as? WindowManager

        fun preInit(application: Application) {
            initAppFrontBackStageHelper(application)
        }

        // Only the first call creates the helper, and later calls are ignored until release.
        internal fun initAppFrontBackStageHelper(application: Application) {
            if (appFrontBackHelper == null) {
                appFrontBackHelper = AppFrontBackHelper(
                    application,
                    ::onAppChangeToFrontStage,
                    ::onAppChangeToBackStage,
                    ::onEntranceStateChange
                )
            }
        }

        // Hides whole windows, not just their content.
        private fun onAppChangeToBackStage() {
            floatingViews.forEach {
                it.visibility = View.GONE
            }
        }

        private fun onAppChangeToFrontStage() {
            floatingViews.forEach {
                it.visibility = View.VISIBLE
            }
        }

        // On entrance, pending windows are re-added first. After that, ExamineFloatingView windows
        // are shown only while the entrance state is true.
        private fun onEntranceStateChange(isEntrance: Boolean) {
            if (isEntrance) {
                addFromCachedFloatingWindow()
            }
            floatingViews.forEach {
                if (it is ExamineFloatingView) {
                    it.visibility = if (isEntrance) View.VISIBLE else View.GONE
                }
            }
        }

        private fun addFromCachedFloatingWindow() {
            floatingViewsToShow.forEach{
                showFloatingWindow(it)
            }
        }

        // Skips when the tag is already registered. Otherwise adds the window with the params for
        // its current mode, registers it and reports the tag to the helper.
        private fun addFloatingWindow(baseFloatingWindow: BaseFloatingWindow) {
            if (isFloatingWindowAdded(baseFloatingWindow)) return
            windowManager()?.addView(baseFloatingWindow, baseFloatingWindow.windowLayoutParams())
            baseFloatingWindow.visibility = View.VISIBLE
            floatingViews.add(baseFloatingWindow)
            appFrontBackHelper?.addDynamicallyFlawless(baseFloatingWindow.floatingTag)
        }

        internal fun getTopActivity(): Activity? {
            return ActivityUtils.getTopActivity()
        }

        // Drops only the helper; registered windows stay attached.
        fun release() {
            appFrontBackHelper?.release()
            appFrontBackHelper = null
        }

    }

    /**
     * After hide, show only reveals the content and ignores isFixedWindow. For example, show(),
     * then hide(), then show(true) stays draggable. Otherwise it records the mode and registers
     * the window, which is a no-op for a tag already shown.
     */
    open fun show(isFixedWindow: Boolean = false) {
        if (customView != null && customView?.visibility != View.VISIBLE) {
            customView?.visibility = View.VISIBLE
        } else {
            this.isFixedWindow = isFixedWindow
            showFloatingWindow(this)
        }
    }

    /**
     * Keeps customView, so a later show re-adds the window without re-inflating.
     */
    open fun dismiss() {
        removeFloatingWindow(this)
    }

    open fun hide() {
        customView?.visibility = View.GONE
    }
}

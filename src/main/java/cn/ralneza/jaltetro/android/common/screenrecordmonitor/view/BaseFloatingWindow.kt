/*
 * An abstract FrameLayout that is added to the system WindowManager as a small overlay window
 * which never takes focus or touches, with subclasses supplying the layout to inflate and
 * configuring it. A companion object keeps one shared list of shown windows, matched by tag, and
 * static methods add, find, hide and remove them. Removal detaches the view, calls cleanup and
 * drops the list entry. Content is inflated when the view attaches and discarded by cleanup. A
 * main-thread Handler can repeatedly move an attached window among eight screen anchors, turning
 * fractions into pixel offsets from the screen size and the view's measured size.
 */
package cn.ralneza.jaltetro.android.common.screenrecordmonitor.view

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import cn.ralneza.jaltetro.android.common.screenrecordmonitor.log.JoJoScreenRecordMonitorLoggerManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * 基础浮动窗口类
 * 提供通用的浮动窗口功能
 */
abstract class BaseFloatingWindow(context: Context) : FrameLayout(context) {
    
    // 自定义视图
    private var customView: View? = null
    
    // 窗口布局参数
    private val windowLayoutParams: WindowManager.LayoutParams by lazy {
        // Built lazily on first access, which for shown code is the first addView, so every value
        // below, the token included, is captured once and then reused and mutated by
        // moveToFraction.
        WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            
            // NOT_FOCUSABLE plus NOT_TOUCHABLE let input pass to the windows beneath; together
            // with dispatchTouchEvent returning false, no touch reaches the content.
            flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    or WindowManager.LayoutParams.FLAG_SPLIT_TOUCH)
            
            // RGBA_8888 allows translucent pixels, and WRAP_CONTENT sizes the window to its
            // inflated content.
            format = PixelFormat.RGBA_8888
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            
            // Use START/TOP gravity so x/y represent absolute screen offsets
            gravity = Gravity.START or Gravity.TOP
            x = 0
            y = 0
            // The token is read only once, so if the top activity changes later these params still
            // carry the earlier token; it is null when no decor view is attached yet.
            token = getTopWindowToken()
        }
    }

    /**
     * Converts the 16 dp margin with the display density, e.g. density 2.75 gives 44 px; computed
     * once.
     */
    private val edgeMarginPx: Int by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EDGE_MARGIN_DP, resources.displayMetrics).toInt()
    }
    
    companion object {
        /**
         * The list holds every shown window, with its context, until one of the removal methods
         * drops it or the window detaches from its host.
         */
        private var floatingViews: ArrayList<BaseFloatingWindow> = ArrayList()

        const val EDGE_MARGIN_DP = 16f

        /**
         * 60 000 ms, i.e. one minute; startPositionCycle resets the interval to this on every
         * call.
         */
        const val DEFAULT_POSITION_INTERVAL_MS = 60_000L
        /**
         * 静态方法：显示浮动窗口
         */
        private fun showFloatingWindow(floatingWindow: BaseFloatingWindow) {
            addFloatingWindow(floatingWindow)
        }

        private fun isFloatingWindowAdded(floatingWindow: BaseFloatingWindow): Boolean {
            // Matches by tag, not identity, so a second instance of the same subclass with the
            // default tag counts as already added.
            return floatingViews.any { it.floatingTag == floatingWindow.floatingTag }
        }

        /**
         * 静态方法：移除单个浮动窗口
         */
        private fun removeFloatingWindow(floatingWindow: BaseFloatingWindow) {
            // Without a window manager this returns early and the window stays in the list.
            val wm = windowManager() ?: return
            try {
                if (floatingWindow.isAttachedToWindow) {
                    // Synchronous removal runs onDetachedFromWindow, which already calls cleanup;
                    // the second cleanup only clears an empty view again.
                    wm.removeViewImmediate(floatingWindow)
                }
                floatingWindow.cleanup() // 清理窗口 
            } catch (e: Exception) {
                // 移除时出错
                JoJoScreenRecordMonitorLoggerManager.e("Error removing floating window: ${e.message}")
            } finally {
                // In finally so the entry is dropped even when removal or cleanup throws.
                floatingViews.remove(floatingWindow)
            }
        }

        /**
         * 静态方法：添加浮动窗口
         */
        private fun addFloatingWindow(floatingWindow: BaseFloatingWindow) {
            // Duplicate guard: a window whose tag is already listed is silently ignored.
            if (isFloatingWindowAdded(floatingWindow)) {
                return
            }
            val wm = windowManager()
            // If the window manager is null the add is skipped, yet the window is still made
            // visible and listed, so later show calls treat it as shown.
            wm?.addView(floatingWindow, floatingWindow.windowLayoutParams)
            // Sets the FrameLayout itself visible; the content view is created separately in
            // onAttachedToWindow.
            floatingWindow.visibility = View.VISIBLE

            floatingViews.add(floatingWindow)
        }

        /**
         * 静态方法：移除所有浮动窗口
         */
        fun removeAllFloatingWindow(){
            // Unlike the single-window paths this uses removeView rather than removeViewImmediate;
            // if no window manager is available, nothing is removed and the list keeps its
            // entries.
            windowManager()?.let { wm ->
                floatingViews.iterator().let { iterator ->
                    while (iterator.hasNext()) {
                        val floatingWindow = iterator.next()
                        try {
                            if (floatingWindow.isAttachedToWindow) {
                                wm.removeView(floatingWindow)
                            }
                            floatingWindow.cleanup() // 清理窗口 
                        } catch (e: Exception) {
                            // 移除时出错
                            JoJoScreenRecordMonitorLoggerManager.e("Error removing floating window: ${e.message}")
                        } finally {
                            // Removing through the iterator keeps the loop valid, and being in
                            // finally it empties the list even when a window fails to detach.
                            iterator.remove()
                        }
                    }
                }
            }
        }

        /**
         * Uses the application context from Utils.getApp, so this works without any activity
         * reference.
         */
        private fun windowManager(): WindowManager? =
            Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as? WindowManager

        fun findFloatingWindowByTag(tag: String): BaseFloatingWindow? {
            // Returns the first window with that tag, or null when none is listed.
            return floatingViews.find { it.floatingTag == tag }
        }


        /**
         * Only hides the content; the window stays attached and listed, and an unknown tag still
         * logs the debug line.
         */
        fun hideFloatingWindowByTag(tag: String){
            try {
                val window = findFloatingWindowByTag(tag)
                window?.hide()
                JoJoScreenRecordMonitorLoggerManager.d("hideFloatingWindowByTag:$tag")
            } catch (e: Exception) {
                // 按标签隐藏时出错
                JoJoScreenRecordMonitorLoggerManager.e("Error hiding floating window by tag $tag: ${e.message}")
            }
        }

        /**
         * 根据标签移除特定的浮动窗口
         */
        fun removeFloatingWindowByTag(tag: String) {
            // The loop does not stop at the first match, so every listed window with this tag is
            // removed.
            windowManager()?.let { wm ->
                floatingViews.iterator().let { iterator ->
                    while (iterator.hasNext()) {
                        val floatingWindow = iterator.next()
                        if (floatingWindow.floatingTag == tag) {
                            JoJoScreenRecordMonitorLoggerManager.d("removeFloatingWindowByTag:$tag")
                            try {
                                if (floatingWindow.isAttachedToWindow) {
                                    wm.removeViewImmediate(floatingWindow)
                                }
                                floatingWindow.cleanup() // 清理窗口 
                            } catch (e: Exception) {
                                // 按标签移除时出错
                                JoJoScreenRecordMonitorLoggerManager.e("Error removing floating window by tag $tag: ${e.message}")
                            } finally {
                                iterator.remove()
                            }
                        }
                    }
                }
            }
        }

        internal fun getTopActivity(): Activity? {
            // Unlike the instance getTopActivity below, this asks ActivityUtils for the top
            // activity instead of inspecting the view's context.
            return ActivityUtils.getTopActivity()
        }
    }

    /**
     * Prefers the window token of the context's own activity and otherwise uses whatever activity
     * is currently on top.
     */
    private fun getTopWindowToken(): IBinder? = when(context) {
        is Activity -> (context as Activity?)?.window?.decorView?.windowToken
        else -> ActivityUtils.getTopActivity()?.window?.decorView?.windowToken
    }
    
    // 定位循环相关
    enum class PositionMode { SEQUENCE, RANDOM }
    /**
     * Bound to the main looper, so position updates and the deferred list removal in
     * onDetachedFromWindow run on the UI thread.
     */
    private val positionHandler: Handler = Handler(Looper.getMainLooper())
    private var positionCycleRunning = false
    private var positionIntervalMs: Long = 60_000L
    private var positionMode: PositionMode = PositionMode.SEQUENCE
    /**
     * Kept across stop and start, so a restarted SEQUENCE cycle resumes where it stopped.
     */
    private var positionIndex = 0
    /**
     * Each pair is (fx, fy) for moveToFraction; the screen centre is not among the eight anchors.
     */
    private val anchorPositions: Array<Pair<Float, Float>> = arrayOf(
        0.0f to 0.0f,   // top-left
        0.5f to 0.0f,   // top-center
        1.0f to 0.0f,   // top-right
        0.0f to 0.5f,   // middle-left
        1.0f to 0.5f,   // middle-right
        0.0f to 1.0f,   // bottom-left
        0.5f to 1.0f,   // bottom-center
        1.0f to 1.0f    // bottom-right
    )
    
    /**
     * 子类需要实现的方法：获取自定义布局ID
     */
    protected abstract fun getLayoutResourceId(): Int
    
    /**
     * 子类需要实现的方法：配置自定义视图
     */
    protected abstract fun configView(customView: View)
    
    /**
     * 获取浮动窗口标签
     * 用于区分不同类型的浮动窗口
     */
    val floatingTag: String by lazy {
        // Evaluated once on first access and cached, so later changes in what onCustomFloatingTag
        // returns have no effect.
        onCustomFloatingTag()
    }

    /**
     * 当前上下文为 Activity 时返回该 Activity，否则返回 null
     */
    protected fun getTopActivity(): Activity? {
        // Inside instance code this member shadows the companion's getTopActivity.
        return if (context is Activity) context as Activity else null
    }
    
    /**
     * 子类可以重写此方法来自定义浮动窗口标签
     * 默认返回类的简单名称
     */
    protected open fun onCustomFloatingTag(): String {
        // Subclasses that keep this default share one tag per class, so only one instance per
        // class can be shown at a time.
        return this::class.java.simpleName
    }

    /**
     * 当屏幕方向发生变化时调用
     * 子类可以重写此方法来自定义处理逻辑
     * 
     * @param orientation 新的屏幕方向
     */
    protected open fun onScreenOrientationChanged(orientation: Int) {
        // 默认实现：不执行任何操作
    }
    
    /**
     * 显示浮动窗口
     */
    open fun show() {
        // After hide, the window is still attached with GONE content, so showing again only
        // restores visibility; otherwise it goes through the add path, which is a no-op if the tag
        // is already listed.
        if (this.customView != null && this.customView?.visibility != View.VISIBLE) {
            this.customView?.visibility = View.VISIBLE
        } else {
            showFloatingWindow(this)
        }
    }

    /**
     * 隐藏浮动窗口
     */
    open fun hide() {
        // Hiding stops the position cycle but leaves the window in the WindowManager and in the
        // list.
        try {
            // 停止定位循环
            stopPositionCycle()
            // 隐藏视图
            if (this.customView?.visibility == View.VISIBLE) {
                this.customView?.visibility = View.GONE
            }

            JoJoScreenRecordMonitorLoggerManager.d("BaseFloatingWindow hide completed for $floatingTag")
        } catch (e: Exception) {
            // 隐藏浮动窗口时出错
            JoJoScreenRecordMonitorLoggerManager.e("Error during BaseFloatingWindow hide: ${e.message}")
        }
    }

    /**
     * 清理浮动窗口
     */
    open fun cleanup() {
        // Dropping customView and the children makes the next onAttachedToWindow inflate fresh
        // content.
        try {
            // 停止定位循环
            stopPositionCycle()
            // 清理自定义视图引用
            customView = null
            // 移除所有子视图
            removeAllViews()

            JoJoScreenRecordMonitorLoggerManager.d("BaseFloatingWindow cleanup completed for $floatingTag")
        } catch (e: Exception) {
            // 清理浮动窗口时出错
            JoJoScreenRecordMonitorLoggerManager.e("Error during BaseFloatingWindow cleanup: ${e.message}")
        }
    }

    // 浮动窗口不处理任何触摸事件
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Returning false without calling super means no child ever receives a touch event.
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        
        // 如果自定义视图尚未初始化，则进行初始化
        if (customView == null) {
            // Inflating with this as parent but attachToRoot false yields FrameLayout layout
            // params, after which addView attaches it explicitly.
            customView = LayoutInflater.from(context).inflate(getLayoutResourceId(), this, false)
            addView(customView)
            configView(customView!!)
        }
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 停止定位循环并清理
        stopPositionCycle()
        // Any detach, whatever caused it, clears the content.
        cleanup()
        // Posted so that callers iterating the list are not disturbed by the removal.
        positionHandler.post { floatingViews.remove(this@BaseFloatingWindow) }
    }

    /**
     * Move the window to a fraction of the screen (0f..1f).
     * fx/fy specify where the center of this view should be placed.
     * Automatically keeps the window within safe bounds with a small margin.
     */
    fun moveToFraction(fx: Float, fy: Float) {
        // Silently does nothing when no window manager is available.
        val wm = getWindowManager() ?: return
        // right and bottom hold the screen width and height; both are 0 without a window manager,
        // so every offset clamps to 0.
        val screen = calculateScreenSize()
        val screenWidth = screen.right
        val screenHeight = screen.bottom

        // Prefer measured size, but fall back to the inner custom view measurement when 0
        val baseW = measuredWidth
        // Before the first layout pass the measured size can be 0; if both sizes are 0 the view is
        // treated as a point.
        val safeWidth = if (baseW > 0) baseW else (customView?.measuredWidth ?: 0)
        val baseH = measuredHeight
        val safeHeight = if (baseH > 0) baseH else (customView?.measuredHeight ?: 0)

        // Example: width 1080, view 300, margin 44 gives maxX 780, minX 44, boundedMaxX 736; a
        // view wider than the screen gives maxX 0, so minX and boundedMaxX are both 0.
        val maxX = (screenWidth - safeWidth).coerceAtLeast(0)
        val maxY = (screenHeight - safeHeight).coerceAtLeast(0)
        val minX = edgeMarginPx.coerceAtMost(maxX)
        val minY = edgeMarginPx.coerceAtMost(maxY)
        val boundedMaxX = (maxX - edgeMarginPx).coerceAtLeast(minX)
        val boundedMaxY = (maxY - edgeMarginPx).coerceAtLeast(minY)

        // Reasserted so x and y stay absolute offsets from the top-left corner.
        windowLayoutParams.gravity = Gravity.START or Gravity.TOP
        // x/y are offsets to the top-left corner of the window
        windowLayoutParams.x = when {
            // With the example numbers, fx 0.5 gives 540 − 150 = 390, within [44, 736], while fx 1
            // snaps straight to 736.
            fx <= 0f -> minX
            fx >= 1f -> boundedMaxX
            else -> (screenWidth * fx - safeWidth / 2f).toInt().coerceIn(minX, boundedMaxX)
        }
        windowLayoutParams.y = when {
            // Same clamping vertically, e.g. height 2400 with a 200 px view and fy 0.5 gives 1100.
            fy <= 0f -> minY
            fy >= 1f -> boundedMaxY
            else -> (screenHeight * fy - safeHeight / 2f).toInt().coerceIn(minY, boundedMaxY)
        }

        try {
            // updateViewLayout throws for a view that is not attached; the error is only logged at
            // info level.
            wm.updateViewLayout(this, windowLayoutParams)
        } catch (e: Exception) {
            JoJoScreenRecordMonitorLoggerManager.i("moveToFraction update error: ${e.message}")
        }
    }

    /**
     * Start moving the window between 8 anchor positions every 60 seconds.
     * SEQUENCE will cycle through positions in order; RANDOM will pick randomly each tick.
     */
    fun startPositionCycle(mode: PositionMode = PositionMode.SEQUENCE) {
        // Mode and interval are updated even when already running, so a second call switches the
        // mode from the next tick without restarting the cycle.
        positionMode = mode
        positionIntervalMs = DEFAULT_POSITION_INTERVAL_MS
        if (positionCycleRunning) return
        positionCycleRunning = true
        // The first move is posted immediately, later ones follow at positionIntervalMs.
        positionHandler.post(positionCycleRunnable)
    }

    /**
     * Stop the 60s position cycle updates.
     */
    fun stopPositionCycle() {
        positionCycleRunning = false
        // Clearing the flag as well as the callbacks stops a run that is already executing from
        // rescheduling itself.
        positionHandler.removeCallbacks(positionCycleRunnable)
    }

    private val positionCycleRunnable = object : Runnable {
        override fun run() {
            // Guards against a run still queued after stopPositionCycle.
            if (!positionCycleRunning) return
            val idx: Int
            val targetAnchor: Pair<Float, Float>
            when (positionMode) {
                PositionMode.SEQUENCE -> {
                    targetAnchor = anchorPositions[positionIndex]
                    // Wraps modulo 8, so after bottom-right (index 7) the next tick returns to
                    // top-left (index 0).
                    positionIndex = (positionIndex + 1) % anchorPositions.size
                }
                PositionMode.RANDOM -> {
                    // Math.random is in [0, 1), so the index is 0..7; the same anchor can be
                    // picked twice in a row.
                    idx = (Math.random() * anchorPositions.size).toInt()
                    targetAnchor = anchorPositions[idx]
                }
            }
            moveToFraction(targetAnchor.first, targetAnchor.second)
            // Reschedules itself, forming the loop that only stopPositionCycle ends.
            positionHandler.postDelayed(this, positionIntervalMs)
        }
    }

    private fun getWindowManager(): WindowManager? {
        return windowManager()
    }

    /**
     * 计算屏幕尺寸
     * 使用rectF对象传递屏幕尺寸数据
     */
    private fun calculateScreenSize(): Rect {
        // left and top stay 0, so the rect carries only width and height; an empty rect is
        // returned without a window manager.
        val rectF = Rect()
        val windowManager = getWindowManager() ?: return rectF

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On R and above the size comes from the bounds of the window manager's current window
            // metrics.
            val metrics = windowManager.currentWindowMetrics.bounds
            rectF.right = metrics.width()   // rectF.right = 屏幕宽度
            rectF.bottom = metrics.height() // rectF.bottom = 屏幕高度
        } else {
            val size = Point()
            // getRealSize includes system bar areas; with a null display the size stays 0 by 0.
            windowManager.defaultDisplay?.getRealSize(size)
            rectF.right = size.x   // rectF.right = 屏幕宽度
            rectF.bottom = size.y  // rectF.bottom = 屏幕高度
        }

        return rectF
    }

    /**
     * 获取窗口旋转（Surface.ROTATION_0/1/2/3），无法获取时返回 -1
     */
    private fun getWindowRotation(): Int {
        val rotationFromContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // context.display throws UnsupportedOperationException for contexts not tied to a
            // display, which falls through to the default display's rotation and finally to -1.
            try { context.display.rotation } catch (e: UnsupportedOperationException) { null }
        } else null
        val rotation = rotationFromContext
            ?: getWindowManager()?.defaultDisplay?.rotation
            ?: return -1
        return rotation
    }
}

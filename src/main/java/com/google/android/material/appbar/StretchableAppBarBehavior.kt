/*
 * Extends the AppBarLayout behavior so a listener receives start, offset-change and end callbacks
 * around touch drags on the app bar and around nested scrolls from a scrolling sibling. The first
 * touch or nested scroll attaches a single offset listener that keeps lastOffset current. The
 * handleTouch and handleNestedScroll flags let each kind of gesture report its start once.
 * offsetEnd clears both flags and inNestedFling after an end is reported. Callers can also move
 * the app bar to an offset, either animated or at once.
 */
package com.google.android.material.appbar

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import java.util.HashSet

/**
 * <pre>
 * Description: 为了统一拉伸的AppBarLayout的触摸或滑动状态的处理
 *
 *
 */
class StretchableAppBarBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) : AppBarLayout.Behavior(context, attrs) {
    interface OnAppBarOffsetChangedListener {
        /**
         * 当nested scroll结束时，所有监听的滑动过都会回调
         * 当touch滑动自主结束时，最后start offset监听的view也会回调
         *
         * @param endOffset       当前最新的Offset Y
         * @param inNestedFling 压抑惯性滚动停止时为true
         */
        fun onEndOffset(endOffset: Int, inNestedFling: Boolean)

        /**
         * AppBar offset变化时回调
         */
        fun onOffsetChanged(offset: Int, inNestedFling: Boolean)

        /**
         * 当start nested scroll时回调，或多次touch后的第一次当前回调
         *
         * @param lastOffset 上次滑动中断时的Offset Y
         */
        fun onStartOffset(lastOffset: Int)
    }

    /**
     * AppBar offset变化时回调，同AppBarLayout.OnOffsetChangedListener
     */
    private var offsetChangedListener: OnAppBarOffsetChangedListener? = null

    /**
     * Behavior未拦截事件的listener
     */
    private var appBarOffsetListener: AppBarLayout.OnOffsetChangedListener? = null

    private var appBarLayout: AppBarLayout? = null

    /**
     * 上次gesture滑动到offset y多少时中断
     */
    private var lastOffset = 0

    /**
     * appBarLayout滑动已开始，所有条件都通过了
     */
    private var handleTouch = false

    /**
     * isNestedScrolled已开始，所有条件都通过了
     */
    private var handleNestedScroll = false

    /**
     * 当记录FLING_TYPE为true时，所有触发的滑动都是惯性滑动
     */
    private var inNestedFling = false

    /**
     * SCROLL_TYPE_TOUCH = android.view.ViewParent.TYPE_TOUCH.toInt()
     * SCROLL_TYPE_NON_TOUCH = android.view.ViewParent.TYPE_NON_TOUCH.toInt()
     * //惯性滑动，同NON_TOUCH
     * SCROLL_TYPE_FLING = SCROLL_TYPE_NON_TOUCH
     */
    private var startNestedScrollSet = HashSet<Int>()
    fun getOffsetChangedListener(): OnAppBarOffsetChangedListener? {
        return offsetChangedListener
    }

    fun setOffsetChangedListener(offsetChangedListener: OnAppBarOffsetChangedListener?) {
        this.offsetChangedListener = offsetChangedListener
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        // Each intercept check clears the fling flag, so offsets reported during a drag carry
        // false until a fling is seen.
        inNestedFling = false
        initListener(child)
        // A start is reported only when super takes over the gesture. The handleTouch flag stops
        // later intercepts from reporting it again.
        var result = super.onInterceptTouchEvent(parent, child, ev)
        if (result) {
            callStartTouch()
        }
        return result
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        val result = super.onTouchEvent(parent, child, ev)
        // An ACTION_UP ends the touch only when a scroller exists and has finished. If super
        // started a fling on release, onFlingFinished reports the end later. If no scroller exists
        // yet, UP does not end the touch here.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            callStartTouch()
        } else {
            val s = scroller
            if (s?.computeScrollOffset() == false && ev.actionMasked == MotionEvent.ACTION_UP) {
                callEndTouch()
            }
        }
        return result
    }

    /**
     * Reports an end only after a touch start was reported, using the offset last seen by the
     * offset listener, then resets all gesture state.
     */
    private fun callEndTouch() {
        if (handleTouch) {
            offsetChangedListener?.onEndOffset(lastOffset, inNestedFling)
            offsetEnd()
        }
    }

    private fun callStartTouch() {
        if (!handleTouch) {
            handleTouch = true
            offsetChangedListener?.onStartOffset(lastOffset)
        }
    }

    override fun onStartNestedScroll(parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        initListener(child)
        // TYPE_NON_TOUCH means the child is flinging, so offsets reported from this point are
        // tagged as fling.
        inNestedFling = type == ViewCompat.TYPE_NON_TOUCH
        val result = super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
        // Reported only when super accepts the nested scroll.
        if (result) {
            // Each accepted type is tracked so that onStopNestedScroll can tell when every active
            // type has stopped.
            startNestedScrollSet.add(type)
            callStartNestedScroll()
        }
        return result
    }

    private fun callStartNestedScroll() {
        if (!handleNestedScroll) {
            handleNestedScroll = true
            offsetChangedListener?.onStartOffset(lastOffset)
        }
    }

    /**
     * The null check registers the offset listener only once, so repeated touch and scroll events
     * add no duplicates. The listener stays on the first app bar passed in.
     */
    private fun initListener(child: AppBarLayout) {
        if (appBarOffsetListener == null) {
            appBarLayout = child
            // Every offset change, whatever its cause, updates lastOffset, which the start and end
            // callbacks report.
            appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                lastOffset = verticalOffset
                offsetChangedListener?.onOffsetChanged(verticalOffset, inNestedFling)
            }
            child.addOnOffsetChangedListener(appBarOffsetListener)
        }
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, abl: AppBarLayout, target: View, type: Int) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
        // Example: a drag starts TYPE_TOUCH, then the child flings and starts TYPE_NON_TOUCH.
        // Stopping the touch leaves NON_TOUCH in the set, so the end waits until the fling stops
        // as well.
        startNestedScrollSet.remove(type)
        if (startNestedScrollSet.isEmpty()) {
            callStopNestedScroll()
        }
    }

    private fun callStopNestedScroll() {
        if (handleNestedScroll) {
            offsetChangedListener?.onEndOffset(lastOffset, inNestedFling)
            offsetEnd()
        }
    }

    override fun onFlingFinished(parent: CoordinatorLayout, layout: AppBarLayout) {
        super.onFlingFinished(parent, layout)
        // This is the behavior's own fling after a drag. The end is reported with the fling flag
        // set, but only if a touch start was reported.
        inNestedFling = true
        callEndTouch()
    }

    /**
     * The app bar never consumes fling velocity here. Flings reach it only as TYPE_NON_TOUCH
     * nested scrolls, handled above.
     */
    override fun onNestedFling(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return false
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * Clears the gesture state so the next touch or nested scroll can report a start again.
     */
    private fun offsetEnd() {
        inNestedFling = false
        handleNestedScroll = false
        handleTouch = false
    }

    /**
     * 设置上下移动
     *
     * @param animation 是否使用动画
     */
    fun setTopAndBottomOffsetOffset(parent: CoordinatorLayout, appBarLayout: AppBarLayout, offset: Int, animation: Boolean = true) {
        // Animates from the current offset to the target over 200 ms. For example, 0 to -300 moves
        // in integer steps, and each frame applies its value through setHeaderTopBottomOffset.
        if (animation) {
            val valueAnimator = ValueAnimator.ofInt(topAndBottomOffset, offset)
            valueAnimator.addUpdateListener { animation ->
                val y = animation.animatedValue as Int
                setHeaderTopBottomOffset(parent, appBarLayout, y)
            }
            valueAnimator.duration = EXPAND_ANIMATION_DURATION
            valueAnimator.start()
        } else {
            setHeaderTopBottomOffset(parent, appBarLayout, offset)
        }
    }

    /**
     * 获取当前上下移动位置Offset
     */
    fun getCurrentTopAndBottomOffset(): Int {
        // Reads the offset held by the underlying view offset behavior. For an app bar this is 0
        // when fully expanded and negative once it is scrolled up.
        return topAndBottomOffset
    }

    companion object {
        private const val EXPAND_ANIMATION_DURATION: Long = 200
    }
}

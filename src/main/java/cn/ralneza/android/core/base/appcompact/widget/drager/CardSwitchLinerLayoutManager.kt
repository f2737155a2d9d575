/*
 * Lays out a RecyclerView's items as a stack of cards and lets the user drag the top card away or
 * back. Each layout pass rebuilds up to showItems cards starting at layoutStartPosition, wrapping
 * around the adapter, with each lower layer smaller and shifted down. The last child added is the
 * top card, and it is the one that gets dragged. A touch listener, registered at construction,
 * turns finger movement into card translation and rotation plus a matching rise of the lower
 * cards; on release the card is either animated back or flown out. A fly-out advances
 * layoutStartPosition, whose setter requests a fresh layout, and the listener is told about drag
 * start, drag end and position changes.
 */
package cn.ralneza.android.core.base.appcompact.widget.drager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
import androidx.recyclerview.widget.RecyclerView.Recycler
import androidx.recyclerview.widget.RecyclerView.State
import cn.ralneza.android.core.base.appcompact.R
import cn.ralneza.android.core.base.appcompact.vibrate.IVibrate
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class CardSwitchLinerLayoutManager @JvmOverloads constructor(val mRecyclerView: RecyclerView, val context: Context? = null) : LinearLayoutManager(context) {

    /**
     * Compares against the view's global visible rect, so x and y must be in that same global
     * coordinate space; a null or hidden view never matches.
     */
    fun isTouchPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null || !view.isShown) return false
        val localRect = Rect()
        view.getGlobalVisibleRect(localRect)
        return localRect.contains(x, y)
    }
    /**
     * True only when the point falls on the last child, which is the top card drawn over the
     * others.
     */
    fun canHandleTouch(x: Int, y: Int): Boolean {
        if (mRecyclerView.childCount == 0) return false
        return isTouchPointInView(mRecyclerView.getChildAt(childCount - 1), x, y)
    }

    /**
     * Set on the first drag past the removal threshold so the vibration fires once per gesture;
     * dragViewEnd clears it.
     */
    private var showVibrate = false
    private var vibrate: IVibrate? = null

    //最上层卡片对应的起始位置
    var layoutStartPosition = 0
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Falls back to the RecyclerView's context when none was passed.
     */
    private var mTouchSlop = ViewConfiguration.get(context ?: mRecyclerView.context).scaledTouchSlop
    private var mLastTouchX = 0
    private var mLastTouchY = 0
    /**
     * inOut and inRestore stay true while the fly-out or restore animation runs, and make
     * onTouchEvent drop every event except ACTION_DOWN.
     */
    private var inOut: Boolean = false
    private var inRestore: Boolean = false
    private var disallowIntercept: Boolean = false

    /**
     * Written during layout and applied to the whole RecyclerView, shrinking every card when the
     * top card leaves less vertical room than minSpaceHeight.
     */
    var smallScreenScale = 1.0f
    var canDrag =  true

    //--------------------------相关配置------------------------------

    var itemScaleConfig: ItemScaleConfig = ItemScaleConfig(mRecyclerView.resources.getDimensionPixelSize(R.dimen.base_sw_dp_17),
        mRecyclerView.resources.getDimensionPixelSize(R.dimen.base_sw_dp_20),
        mRecyclerView.resources.getDimensionPixelSize(R.dimen.base_sw_dp_130))

    val cardLayoutStrategy: ILayoutStrategy = object : ILayoutStrategy {

        //下面是布局策略接口实现
        override fun onLayoutChildren(recycler: Recycler, state: State?) {
            // Kept so the fly-out animation can recycle the removed view later.
            mRecycler = recycler
            checkAndResetLayoutStartPosition()

            // Layers are added deepest first, so the top card (i == 0) ends up as the last child,
            // which getDragChild and canHandleTouch rely on. Example: with 5 items, start 4 and
            // three layers, adapter positions 1, 0 and 4 are added in that order.
            for (i in getLayoutChildren() downTo 0) {
                val adapterPosition = getAdapterPosition(layoutStartPosition + i)
                if (adapterPosition < itemCount) {
                    val itemView = recycler.getViewForPosition(adapterPosition)
                    // Recycled views may still carry translation, scale or alpha from an earlier
                    // drag or fly-out, so they are reset before reuse.
                    clearViewAnimation(itemView)
                    addView(itemView)
                    measureChildWithMargins(itemView, 0, 0)
                    var width = getDecoratedMeasuredWidth(itemView)
                    var height = getDecoratedMeasuredHeight(itemView)

                    var widthSpace = this@CardSwitchLinerLayoutManager.width - width
                    var heightSpace = this@CardSwitchLinerLayoutManager.height - height
                    if (i == 0) {
                        // Measured from the top card only. Example: a 1000 px tall manager,
                        // minSpaceHeight 200 and a 900 px card leave 100 px of space, so the scale
                        // becomes 800 / 900 ≈ 0.89.
                        smallScreenScale = if (heightSpace < itemScaleConfig.minSpaceHeight)
                            (this@CardSwitchLinerLayoutManager.height - itemScaleConfig.minSpaceHeight).toFloat() / height
                        else 1f
                    }

                    var left = widthSpace / 2
                    var top = heightSpace / 2
                    layoutDecoratedWithMargins(itemView, left, top, left + width, top + height)
                    // Each layer uses the single-step factor raised to its depth: a 300 px card
                    // with xOffset 15 gives 0.9, so layers 0, 1 and 2 get 1, 0.9 and 0.81.
                    val scale = Math.pow(calculationItemScale(width).toDouble(), i.toDouble()).toFloat()
                    itemView.scaleX = scale
                    itemView.scaleY = scale

                    // Adds a fixed per-layer downward step to half the height lost to scaling;
                    // scaleAllChild uses the same formula when it lifts lower cards during a drag.
                    val translationYValue = i * itemScaleConfig.translationY + (height - height * scale).toFloat() / 2
                    cardScaleHelper.scaleCard(itemView, 1 * 0f, scale, 0f, translationYValue)
                }

            }
        }
    }
    private var layoutStrategy: ILayoutStrategy = cardLayoutStrategy

    private val scrollThresholdValue = mRecyclerView.resources.getDimensionPixelSize(R.dimen.base_sw_dp_80) //超过这个值算移除

    /**
     * 卡片缩放和位移处理类
     */
    var cardScaleHelper: IItemCardScaleHelper = DefaultCardScale()

    var useLinearLayoutManager = false

    /**
     * The setter reports the current start position at once if the adapter has items, so a new
     * listener starts in sync.
     */
    var startPositionListener: IStartPositionListener? = null
        set(value) {
            field = value
            if (itemCount != 0) {
                startPositionListener?.onStartPositionChange(mRecyclerView, layoutStartPosition)
            }
        }

    /**在状态变更时，更新ItemView的层级与缩放比例
     * */
    override fun onLayoutChildren(recycler: Recycler, state: State?) {
        // All views are scrapped and rebuilt on every pass; nothing is kept from the previous
        // layout.
        detachAndScrapAttachedViews(recycler)
        layoutStrategy.onLayoutChildren(recycler, state)
        mRecyclerView.scaleX = smallScreenScale
        mRecyclerView.scaleY = smallScreenScale
    }

    interface IStartPositionListener {
        fun onStartPositionChange(recyclerView: RecyclerView, position: Int)
        fun startDrag()
        fun endDrag(adapterPosition: Int)
    }

    interface ILayoutStrategy {
        fun onLayoutChildren(recycler: Recycler, state: State?)
    }

    var mRecycler: Recycler? = null

    //需要布局的卡片层数减一
    private fun getLayoutChildren(): Int {
        // Taking the minimum with itemCount - 1 keeps the loop from laying out more layers than
        // there are items; the result is -1 for an empty adapter, so nothing is laid out.
        return Math.min(itemScaleConfig.showItems - 1, itemCount - 1)
    }

    /**
     * Grows the bottom of each lower card's bounds by the downward shift applied to it. Example
     * with three layers: child 0 gains 2 × translationY, child 1 gains 1 × translationY, and the
     * top child gains nothing.
     */
    override fun getDecoratedBoundsWithMargins(view: View, outBounds: Rect) {
        super.getDecoratedBoundsWithMargins(view, outBounds)
        val index = mRecyclerView.indexOfChild(view)
        if (index < 0) return
        if (index < getLayoutChildren()) {
            val translationY = (itemScaleConfig.translationY * (getLayoutChildren() - index)).toInt()
            outBounds.bottom += translationY
        }
    }

    /**
     * Shrinks the width by xOffset on both sides; it falls back to 1 when the offset would leave
     * no width, so no layer gets a zero or negative scale.
     */
    private fun calculationItemScale(viewWidth: Int): Float {
        val offset = itemScaleConfig.xOffset * 2f
        val scale = (viewWidth.toFloat() - offset) / viewWidth
        if(scale <= 0f) return 1f
        return scale
    }

    /**
     * Both scroll directions are refused, so the RecyclerView never scrolls; all movement comes
     * from the touch listener and view properties.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    private fun clearViewAnimation(itemView: View) {
        itemView.translationX = 0f
        itemView.translationY = 0f
        itemView.translationZ = 0f
        itemView.scaleX = 1f
        itemView.scaleY = 1f
        itemView.alpha = 1f
    }

    /**
     * 几个操作
     * ACTION_DOWN
     * 模拟动画效果 -> 顶部的卡片拖动
     * 下面的 View 动起来 -> 动画变更
     * ACTION_MOVE
     * ACTION_UP -> 动画结束
     */
    private var mScrollPointerId = -1

    /**
     * The listener claims the gesture only after a move passes the touch slop, and then also stops
     * the parent from intercepting; a disallow request from a child suppresses the claim.
     */
    private var itemTouchListener: OnItemTouchListener = object : OnItemTouchListener {
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            this@CardSwitchLinerLayoutManager.disallowIntercept = disallowIntercept
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            var intercept = false
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Only ACTION_DOWN stores the reference point, so every later dx and dy is the
                    // total offset since the finger went down, not a per-event delta.
                    mScrollPointerId = e.getPointerId(0)
                    mLastTouchX = (e.x + 0.5f).toInt()
                    mLastTouchY = (e.y + 0.5f).toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val index = e.findPointerIndex(mScrollPointerId)
                    if (index < 0) return false
                    val x = (e.getX(index) + 0.5f).toInt()
                    val y = (e.getY(index) + 0.5f).toInt()
                    // Computed as last minus current, so moving the finger right gives a negative
                    // dx; dragView negates it again when passing the translation on.
                    val dx = mLastTouchX - x
                    val dy = mLastTouchY - y

                    if (abs(dx) > mTouchSlop || abs(dy) > mTouchSlop) {
                        if (canDrag) startPositionListener?.startDrag()
                        intercept = !disallowIntercept
                    }
                }
            }
            if (intercept) {
                mRecyclerView.parent?.requestDisallowInterceptTouchEvent(true)
            }
            return intercept
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // While a card flies out or restores, every event except ACTION_DOWN is ignored.
            if ((inOut || inRestore) && e.actionMasked != MotionEvent.ACTION_DOWN) return
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    mScrollPointerId = e.getPointerId(0)
                    mLastTouchX = (e.x + 0.5f).toInt()
                    mLastTouchY = (e.y + 0.5f).toInt()
                    if (canDrag) startPositionListener?.startDrag()
                }
                MotionEvent.ACTION_MOVE -> {
                    val index = e.findPointerIndex(mScrollPointerId)
                    // A pointer that is no longer part of the event is ignored.
                    if (index < 0) return
                    val x = (e.getX(index) + 0.5f).toInt()
                    val y = (e.getY(index) + 0.5f).toInt()
                    val dx = mLastTouchX - x
                    val dy = mLastTouchY - y
                    if(canDrag) dragView(dx, dy)
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> if(canDrag) dragViewEnd()
            }
        }
    }

    init {
        orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView.addOnItemTouchListener(itemTouchListener)
    }

    /**
     * Decides the outcome from the card's current translation rather than the last touch. A card
     * at least scrollThresholdValue from its resting place flies out, shorter drags restore, and a
     * lone card always restores.
     */
    private fun dragViewEnd() {
        showVibrate = false
        if (childCount == 0) return
        val itemView = getDragChild() ?: return
        val moveX = itemView.translationX
        val moveY = itemView.translationY
        val degree = itemView.rotation

        val distance = getDragDistance(moveX.toInt(), moveY.toInt())
        val flag = distance >= scrollThresholdValue && childCount > 1
        if (flag) {
            startOutAnimation(itemView, moveX, moveY, degree)
        } else {
            startRestoreAnimation(itemView, degree)
        }
    }

    /**
     * Interpolates rotation, translation and the lower cards' ratio linearly from their current
     * values to zero over animationDuration, then posts endDrag with the unchanged start position.
     */
    private fun startRestoreAnimation(itemView: View, degree: Float) {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = itemScaleConfig.animationDuration
        val moveXCurrent: Float = itemView.translationX
        val moveYCurrent: Float = itemView.translationY
        val currentRatio = calculationRatio(moveXCurrent, moveYCurrent)
        inRestore = true
        valueAnimator.addUpdateListener { animation ->
            val ratio = animation.animatedValue as Float
            //恢复到不处于任何选中状态的过度动画
            cardScaleHelper.scaleCard(itemView,
                degree - ratio * degree, 1f,
                moveXCurrent - ratio * moveXCurrent,
                moveYCurrent - ratio * moveYCurrent)
            scaleAllChild(itemView, currentRatio - ratio * currentRatio)
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                inRestore = false
                mRecyclerView.post {
                    startPositionListener?.endDrag(layoutStartPosition)
                }
            }
        })
        valueAnimator.start()
    }

    /**
     * Runs in two halves. Until the animated value reaches 0.5, the card keeps moving along its
     * drag direction toward outAnimationRatio of the RecyclerView's size. After that it takes a
     * negative Z, shrinks by up to flyInScale, has rotation set to -degree times the value, and
     * slides its X back toward zero. A horizontal direction of zero counts as rightward; a
     * vertical direction of zero counts as none.
     */
    private fun startOutAnimation(view: View, moveXCurrent: Float, moveYCurrent: Float, degree: Float) {
        val willMoveX = mRecyclerView.width * itemScaleConfig.outAnimationRatio
        val willMoveY = mRecyclerView.height * itemScaleConfig.outAnimationRatio

        val offerset = view.resources.getDimensionPixelSize(R.dimen.base_sw_dp_30)
        val flyInScale = itemScaleConfig.flyInScale

        val directionX = if (moveXCurrent == 0f) 1f else moveXCurrent / abs(moveXCurrent)
        val directionY = if (moveYCurrent == 0f) 0f else moveYCurrent / abs(moveYCurrent)

        val scaleAnimator = ValueAnimator.ofFloat(0f, 1f)
        // Remaining distance on each axis. With a 1000 px wide view, ratio 0.8 and a card already
        // 300 px out, 500 px remain to cover in the first half.
        val needDisX = willMoveX - abs(moveXCurrent)
        val needDisY = willMoveY - abs(moveYCurrent)
        val currentRatio = calculationRatio(moveXCurrent, moveYCurrent)
        scaleAnimator.duration = itemScaleConfig.animationDuration
        inOut = true
        scaleAnimator.addUpdateListener { animation ->
            val currentMoveScale = animation.animatedValue as Float
            // Goes from 0 to -offerset as the value runs from 0 to 1, so it is -offerset / 2 when
            // the second half begins.
            val zTranslation = -offerset + (1 - currentMoveScale) * offerset
            if (currentMoveScale < 0.5f) {
                view.translationX = moveXCurrent + directionX * needDisX * currentMoveScale * 2
                view.translationY = moveYCurrent + directionY * needDisY * currentMoveScale * 2

            } else {
                //scaleX和scaleY的变化是一样的，这样才能保证高宽的比例是一样的
                val scaleFlyIn = 1 - currentMoveScale * flyInScale
                view.translationX =
                    directionX * willMoveX - directionX * willMoveX * currentMoveScale
                view.translationZ = zTranslation
                //统一设置一个 Y轴的移动量
                view.translationY = 0f
                view.scaleX = scaleFlyIn
                view.scaleY = scaleFlyIn
                view.rotation = -degree * currentMoveScale
            }

            // Moves the lower cards' ratio from where the drag left it to a full 1 in the drag
            // direction; scaleAllChild takes its absolute value, so at the end every lower card
            // has risen by one layer.
            val targetScale = currentRatio + currentMoveScale * (1f * directionX - currentRatio)
            scaleAllChild(view, targetScale)
        }
        scaleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Advancing goes through the layoutStartPosition setter and requests a layout,
                // which rebuilds the stack with the next card on top once the flown view is
                // removed here.
                getNextLayoutStartPosition()
                // Uses the recycler stored by the last layout pass when there is one; otherwise
                // the view is removed from the RecyclerView directly.
                if (mRecycler != null) removeAndRecycleView(view, mRecycler!!)
                else mRecyclerView.removeView(view)
                inOut = false
                // endDrag is posted so it runs after this callback, and it receives the already
                // advanced position.
                mRecyclerView.post {
                    startPositionListener?.endDrag(layoutStartPosition)
                }
            }
        })
        scaleAnimator.start()
    }

    /**
     * 监听手指的移动，根据ItemView的位置，重新布局其他的的位置
     * @param scaleAll 是否同时缩放下面的卡片
     */
    fun dragView(dx: Int, dy: Int, scaleAll: Boolean = true) {
        // Receives the total offset since ACTION_DOWN. It hands cardScaleHelper the negated offset
        // as translation and rotateDegree times the signed ratio as rotation, then lets lower
        // cards grow toward the next layer up.
        if (childCount == 0) return
        val moveX = dx.toFloat()
        val moveY = dy.toFloat()
        val itemView = getDragChild()
        val currentRatio = calculationRatio(moveX, moveY) //[-1, 1]
        val moveDis = getDragDistance(dx, dy)
        if (moveDis > scrollThresholdValue && !showVibrate && childCount > 1) {
            vibrate?.vSimple(mRecyclerView.getContext())
            showVibrate = true
        }
        val rotateDegree = itemScaleConfig.rotateDegree * currentRatio
        cardScaleHelper.scaleCard(itemView, -rotateDegree, 1f, -moveX, -moveY)
        if (itemView == null) return
        if (scaleAll) scaleAllChild(itemView, currentRatio)
    }

    /**
     * Returns a signed fraction of the diagonal threshold. The sign follows moveX only, with zero
     * counting as positive, and the result is clamped to [-1, 1]. Example: for a 1080 × 1920 view
     * with threshold 0.5, the diagonal is about 2203, so a drag with moveX -551 gives about -0.5.
     */
    private fun calculationRatio(moveX: Float, moveY: Float): Float {
        val directionX = if (moveX == 0f) 1f else moveX / abs(moveX)
        val moveDis = sqrt(moveX.toDouble().pow(2.0) + moveY.toDouble().pow(2.0))
        val threshold = getThreshold(mRecyclerView)

        var currentRatio = (moveDis * directionX / threshold).toFloat()
        if (currentRatio > 1) currentRatio = 1f
        else if (currentRatio < -1) currentRatio = -1f
        return currentRatio
    }

    /**根据拖动上一层的滑动的距离比例 [-1, 1]，重新设置下面几层的缩放比例。
     */
    private fun scaleAllChild(view2: View, currentRatio: Float) {
        // For each lower card at depth d, the scale moves from factor^d toward factor^(d-1) by
        // |currentRatio|, and its Y offset moves likewise between the layout offsets of the two
        // depths. Example with factor 0.9 and ratio 0.5: depth 1 goes to 0.95 and depth 2 to
        // 0.855. scaleX holds the dragged card's decorated height.
        val scaleX = getDecoratedMeasuredHeight(view2)
        val scaleWidth = getDecoratedMeasuredWidth(view2)
        val scaleForView2 = calculationItemScale(scaleWidth)
        // Starting at childCount visits one index past the last child; getChildAt returns null
        // there, and that index is skipped along with the dragged view.
        for (i in childCount downTo 0) {
            val view = getChildAt(i)
            if (view == null || view === view2) continue
            // Depth comes from child order: child 0 is the deepest layer because layout adds
            // layers deepest first.
            val layoutIndex = getLayoutChildren() - i
            val nextScale = scaleForView2.toDouble().pow(layoutIndex.toDouble())
            val currentScale = scaleForView2.toDouble().pow(layoutIndex - 1.toDouble())
            val deltaScale = currentScale - nextScale
            val scaleValue = (nextScale + deltaScale * abs(currentRatio))
            val nextPivotY = (scaleX - nextScale * scaleX) / 2 + 1.0f * layoutIndex * itemScaleConfig.translationY
            val currentPivotY = (scaleX - currentScale * scaleX) / 2 + 1.0f * (layoutIndex - 1) * itemScaleConfig.translationY
            val deltaPivotY =  currentPivotY - nextPivotY
            val pivotY = nextPivotY + deltaPivotY * abs(currentRatio)
            cardScaleHelper.scaleCard(view, 0f, scaleValue.toFloat(), 0f, pivotY.toFloat())
        }
    }

    /**
     * 计算拖拽的距离
     */
    private fun getDragDistance(moveX: Int, moveY: Int): Double {
        return sqrt(moveX.toDouble().pow(2.0) + moveY.toDouble().pow(2.0))
    }

    private fun getDragChild(): View? {
        return getChildAt(childCount - 1)
    }

    /**
     * Wraps to 0 after the last item and posts the new position to the listener.
     */
    fun getNextLayoutStartPosition() {
        if (itemCount == 0) return
        layoutStartPosition++
        checkAndResetLayoutStartPosition()
        mRecyclerView.post { startPositionListener?.onStartPositionChange(mRecyclerView, layoutStartPosition) }
    }

    private fun checkAndResetLayoutStartPosition() {
        if (layoutStartPosition >= itemCount) {
            layoutStartPosition = 0
        }
    }

    /**[0, Int) -> [0, Int) 过滤position 防止越界
     */
    private fun getAdapterPosition(position: Int): Int {
        // Positions past the end wrap around modulo itemCount, so a stack deeper than the
        // remaining items refills from the start. An empty adapter yields 0, and a single item
        // passes the position through unchanged.
        if (itemCount == 0) return 0
        if (itemCount == 1) return position
        if(itemCount < itemScaleConfig.showItems && position == itemCount) return 0
        return position % itemCount
    }

    /**
     * The drag threshold is a fraction of the RecyclerView's diagonal; before the view has a width
     * it is 1 px, so any movement of a pixel or more saturates the ratio.
     */
    private fun getThreshold(mRecyclerView: RecyclerView?): Float {
        if (mRecyclerView != null && mRecyclerView.width != 0) {
            val width = mRecyclerView.width
            val height = mRecyclerView.height
            val diagonal = sqrt(width.toDouble().pow(2.0) + height.toDouble().pow(2.0))
            return (diagonal * itemScaleConfig.threshold).toFloat()
        }
        return 1f
    }
}

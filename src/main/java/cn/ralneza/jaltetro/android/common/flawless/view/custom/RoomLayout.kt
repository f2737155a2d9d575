/*
 * A container that lets the user pan and pinch-zoom its content while passing taps and
 * single-finger drags on to the children. While measuring, it moves every child into an inner
 * zoomLayout, and the scale and translation are applied to that layout and its children.
 * dispatchTouchEvent consumes every event and decides for each gesture. DOWN, UP and CANCEL always
 * reach the children, a MOVE reaches them only after 20 px of travel with no extra finger, and a
 * second finger turns the gesture into zoom and pan. Gesture state resets on UP or CANCEL, while
 * scale and translation carry over to the next gesture.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.custom

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * 房间界面控件
 * 1、支持拖拽
 * 2、支持双指缩放
 */
class RoomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Accumulated finger travel in raw pixels that a move needs before it counts as a drag for the
     * children.
     */
    private val moveDistinct = 20

    /**
     * Sum of the straight-line steps between MOVE events since DOWN, so a finger that wanders also
     * adds up.
     */
    private var totalMove = 0f
    private var touchMode = false
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Gesture mode. 0 is idle, a positive value follows a second finger (+2 on POINTER_DOWN, -1 on
     * POINTER_UP), and -1000 marks a single-finger drag already passed to the children. For
     * example, a second finger going down and up leaves 1, so moves are not passed on, and zooming
     * needs two fingers again.
     */
    private var pointerCount = 0
    /**
     * Finger spacing at the last scale change. 0 means it has not been measured yet in this
     * gesture.
     */
    private var lastPointerDuration : Float = 0f
    private var lastCenterPoint = PointF()

    /**
     * Receives every child and carries the scale. With clipChildren false, scaled or moved
     * children can draw past its bounds.
     */
    private val zoomLayout = FrameLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        clipChildren = false
    }

    /**
     * scale is kept between 0.5 and 4. transX and transY hold the summed midpoint movement in
     * pixels.
     */
    private var scale = 1f
    private var transX = 0f
    private var transY = 0f


    init {
        addView(zoomLayout)
        clipChildren = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children added from XML or with addView land directly in this layout, so before each
        // measure every view other than zoomLayout is moved into it. The list is built first
        // because removeView shifts the child indices.
        if (childCount > 1) {
            for (sub in (0 until childCount).map { getChildAt(it) }) {
                if (sub != zoomLayout) {
                    removeView(sub)
                    zoomLayout.addView(sub)
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                super.dispatchTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                totalMove += sqrt((event.rawX - lastX).pow(2) + (event.rawY - lastY).pow(2))
                //有效移动超过指定距离，且没有多点操作，才给下层控件
                if (totalMove >= moveDistinct && pointerCount <= 0) {
                    //标记为单指操作，之后不再进入缩放处理
                    pointerCount = -1000
                    super.dispatchTouchEvent(event)
                }
                if (event.pointerCount >= 2 && pointerCount > 0 ) {
                    val point0 = PointF(event.getX(0), event.getY(0))
                    val point1 = PointF(event.getX(1), event.getY(1))
                    //计算当前距离
                    val currentDuration = sqrt((point0.x - point1.x).pow(2) + (point0.y - point1.y).pow(2))
                    if (lastPointerDuration == 0f) {
                        lastPointerDuration = currentDuration
                    }
                    //计算缩放比例
                    val step = (currentDuration - lastPointerDuration) * 3 / width
                    var isChanged = false
                    // Changes of 0.01 or less are skipped and the reference spacing stays, so a
                    // slow pinch adds up until it passes the threshold.
                    if (Math.abs(step) > 0.01f) {
                        scale += step
                        scale = Math.max(Math.min(scale, 4f), 0.5f)
                        lastPointerDuration = currentDuration
                        isChanged = true
                    }
                    //计算平移点
                    val currentPoint = PointF((point0.x + point1.x) / 2, (point0.y + point1.y) / 2)
                    // (0,0) marks "no centre yet" and is reset on UP, CANCEL or POINTER_UP.
                    if (lastCenterPoint.x == 0f && lastCenterPoint.y == 0f) {
                        lastCenterPoint.set(currentPoint)
                    }
                    //平移路程达到一定数值
                    if (calculateDuration(currentPoint, lastCenterPoint) > 2) {
                        transX += (currentPoint.x - lastCenterPoint.x)
                        transY += (currentPoint.y - lastCenterPoint.y)
                        lastCenterPoint.set(currentPoint)
                        isChanged = true
                    }
                    if (isChanged) {
                        zoomLayout.scaleX = scale
                        zoomLayout.scaleY = scale
                        for (index in 0 until zoomLayout.childCount) {
                            val subView = zoomLayout.getChildAt(index)
                            // Divided by scale because zoomLayout's scaling also multiplies its
                            // children's translation. transX 100 at scale 2 sets 50, which shows
                            // on screen as 100 px.
                            subView.translationX = transX / scale
                            subView.translationY = transY / scale
                        }
                    }
                }
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // UP and CANCEL reach the children before the reset, so a tap without a drag still
                // arrives as a full press and release.
                super.dispatchTouchEvent(event)
                pointerCount = 0
                totalMove = 0f
                touchMode = false
                lastPointerDuration = 0f
                lastCenterPoint.set(0f, 0f)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                //预留2个状态，标识出事件状态
                pointerCount += 2
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Resetting the spacing and midpoint keeps the view from jumping when the
                // remaining fingers form a new pair.
                pointerCount--
                lastPointerDuration = 0f
                lastCenterPoint.set(0f, 0f)
            }
        }
        // Returning true keeps the whole gesture coming to this view even when no child handled
        // DOWN.
        return true
    }

    /**
     * Straight-line distance between the two points.
     */
    private fun calculateDuration(center: PointF, point: PointF): Float {
        return sqrt((center.x - point.x).pow(2) + (center.y - point.y).pow(2))
    }

}

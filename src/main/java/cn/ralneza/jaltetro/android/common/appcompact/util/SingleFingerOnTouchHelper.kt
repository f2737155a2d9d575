/*
 * Turns a gesture's MotionEvents into single-finger callbacks for down, drag, release and click.
 * onTouch must see every event of a gesture in order, because it keeps the last raw position and
 * adds up the path length moved so far. Moves are swallowed until that sum reaches 20 pixels, and
 * the first move after a second finger goes down or up is also swallowed. After that, each move
 * reports its delta. On ACTION_UP a short path counts as a click; otherwise the up callback runs.
 * The constructor sets the callbacks, and the on... setters replace them.
 */
package cn.ralneza.jaltetro.android.common.appcompact.util

import android.view.MotionEvent
import kotlin.math.pow
import kotlin.math.sqrt

class SingleFingerOnTouchHelper @JvmOverloads constructor(
    private var mEventDown: ((MotionEvent) -> Boolean)? = null,
    private var mEventMove: ((MotionEvent, Float, Float) -> Boolean)? = null,
    private var mEventUp: ((MotionEvent) -> Unit)? = null,
    private var mClick: ((MotionEvent) -> Unit)? = null
) {
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Path length summed over every move since the last up or cancel, not the straight distance,
     * so a wiggle can pass the threshold.
     */
    private var totalMove = 0f
    private var pointerUp = false
    private var pointerDown = false
    private val mMoveDistinct = 20

    fun onSingleTouch(
        eventDown: ((MotionEvent) -> Boolean)? = null,
        eventMove: ((MotionEvent, Float, Float) -> Boolean)? = null,
        eventUp: ((MotionEvent) -> Unit)? = null,
        click: ((MotionEvent) -> Unit)? = null
    ) {
        mEventDown = eventDown
        mEventMove = eventMove
        mEventUp = eventUp
        mClick = click
    }

    /**
     * Replaces only the move and click callbacks; the down and up callbacks stay as they were.
     */
    fun onSingleMove(
        eventMove: ((MotionEvent, Float, Float) -> Boolean)? = null,
        click: ((MotionEvent) -> Unit)? = null
    ) {
        mEventMove = eventMove
        mClick = click
    }

    fun onSingleClick(
        click: ((MotionEvent) -> Unit)? = null
    ) {
        mClick = click
    }

    fun onTouch(event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                // With no down callback, the event is claimed so later events of the gesture keep
                // arriving.
                mEventDown?.invoke(event) ?: true
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                pointerDown = true
                true
            }

            MotionEvent.ACTION_POINTER_UP -> {
                pointerUp = true
                true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pointerUp = false
                pointerDown = false
                // A cancel never counts as a click and always goes to the up callback, whatever
                // the distance.
                if (totalMove < mMoveDistinct && event.actionMasked == MotionEvent.ACTION_UP) {
                    mClick?.invoke(event)
                } else {
                    mEventUp?.invoke(event)
                }
                // Reset here so the next gesture starts counting from zero.
                totalMove = 0f
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                // A move of dx 12, dy 16 adds 20, which is not below 20, so that same move is
                // already passed on.
                totalMove += sqrt(
                    (event.rawX - lastX).toDouble().pow(2).toFloat() + (event.rawY - lastY).toDouble().pow(2).toFloat()
                )
                // Clearing the flags means only the one move right after a pointer change is
                // dropped, which avoids a jump in the delta.
                val result = if (totalMove < mMoveDistinct || pointerUp || pointerDown) {
                    pointerUp = false
                    pointerDown = false
                    true
                } else {
                    // The callback's result becomes the return value of onTouch; with no callback
                    // the move is claimed.
                    mEventMove?.invoke(event, dx, dy) ?: true
                }
                // Updated even for swallowed moves, so the next delta is measured from this event.
                lastX = event.rawX
                lastY = event.rawY
                result
            }

            else -> {
                true
            }
        }
    }
}

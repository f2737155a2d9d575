/*
 * Turns a single-finger gesture into down, drag, release and click callbacks. onTouch must receive
 * every event of the gesture. It records raw coordinates on down, sums the finger's path length
 * across moves and forwards moves only once that sum reaches mMoveDistinct. On release it uses the
 * same sum to choose between a click and an up. The callbacks can be given at construction or
 * swapped later through the three setters.
 */
package com.braronix.commonres.widget.read.readTextSelector

import android.view.MotionEvent
import kotlin.math.pow
import kotlin.math.sqrt

class TextSingleFingerOnTouchHelper @JvmOverloads constructor(
    private var mEventDown: ((MotionEvent) -> Boolean)? = null,
    private var mEventMove: ((MotionEvent, Float, Float) -> Boolean)? = null,
    private var mEventUp: ((MotionEvent?) -> Unit)? = null,
    private var mClick: ((MotionEvent?) -> Unit)? = null
) {
    private var totalMove = 0f
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var pointerUp = false
    private var pointerDown = false
    private val mMoveDistinct = 20

    /**
     * Replaces all four callbacks. Any argument left out becomes null, so its event falls back to
     * the default result in onTouch.
     */
    fun onSingleTouch(
        eventDown: ((MotionEvent) -> Boolean)? = null,
        eventMove: ((MotionEvent, Float, Float) -> Boolean)? = null,
        eventUp: ((MotionEvent?) -> Unit)? = null,
        click: ((MotionEvent?) -> Unit)? = null
    ) {
        mEventDown = eventDown
        mEventMove = eventMove
        mEventUp = eventUp
        mClick = click
    }

    /**
     * Only the move and click callbacks are replaced; down and up keep their current callbacks.
     */
    fun onSingleMove(
        eventMove: ((MotionEvent, Float, Float) -> Boolean)? = null,
        click: ((MotionEvent?) -> Unit)? = null
    ) {
        mEventMove = eventMove
        mClick = click
    }

    fun onSingleClick(
        click: ((MotionEvent?) -> Unit)? = null
    ) {
        mClick = click
    }

    fun onTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                return mEventDown?.invoke(event) ?: true
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                pointerDown = true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                pointerUp = true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                // This is path length, not displacement: 15 px right and then 15 px back adds 30
                // even though the finger ends where it began.
                totalMove += sqrt(
                    (event.rawX - lastX).pow(2) + (event.rawY - lastY).pow(2)
                )
                // A move is swallowed while the total is under 20 px, or once after a second
                // finger went down or up, which also clears those flags. For example, with steps
                // of 12 and 10 px the first is swallowed and the second (total 22) is forwarded
                // with the dx, dy of that 10 px step only.
                val handle = if (totalMove < mMoveDistinct || pointerUp || pointerDown) {
                    pointerUp = false
                    pointerDown = false
                    true
                } else {
                    mEventMove?.invoke(event, dx, dy) ?: true
                }
                // These are updated for swallowed moves too, so dx and dy always measure from the
                // previous event rather than from the last forwarded one.
                lastX = event.rawX
                lastY = event.rawY
                return handle
            }
            MotionEvent.ACTION_CANCEL,  MotionEvent.ACTION_UP -> {
                pointerUp = false
                pointerDown = false
                // A cancel is never a click. It always goes to mEventUp, as does an up after 20 px
                // or more of travel.
                if (totalMove < mMoveDistinct && event.actionMasked == MotionEvent.ACTION_UP) {
                    mClick?.invoke(event)
                } else {
                    mEventUp?.invoke(event)
                }
                // The total is reset only here, not on down, so a gesture that ends without an up
                // or cancel carries its distance into the next one.
                totalMove = 0f
            }

        }
        return true
    }
}

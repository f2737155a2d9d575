/*
 * Turns raw touch events into dragging, clicks and a slowing fling for a floating view.
 * dispatchTouchEvent follows the finger in screen coordinates and starts moving the view only
 * after 20 px of total travel with a single pointer, recording speed along the way. On release a
 * short touch becomes onClick, while a longer one starts fling(), which replays a
 * constant-deceleration slide through onMove and calls onStop at the end unless a new touch has
 * begun.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.floatingwindow.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import kotlin.math.pow
import kotlin.math.sqrt

internal class FloatingViewDragHelper(
        private val onMove: (x: Int, y: Int) -> Unit,
        private val onClick: () -> Unit,
        private val onStop: () -> Unit
) {
    private val moveDistinct = 20

    private var lastX = 0f
    private var lastY = 0f

    /**
     * Deceleration in px per ms squared, matching speeds measured in px per ms.
     */
    private val acceleration = 0.08f

    private var lastSpeedX = 0f
    private var lastSpeedY = 0f
    private var lastTimePoint = 0L

    private var totalMove = 0f
    private var touchMode = false

    private var flingAnimator: ValueAnimator? = null

    /**
     * Counts pointers beyond the first; while it is non-zero, moves do not drag the view.
     */
    private var pointerCount = 0

    /**
     * touchMode is set before the cancel because cancelling also ends the animator, and its end
     * listener must see an active touch so that it skips onStop.
     */
    private fun reset() {
        lastSpeedX = 0f
        lastSpeedY = 0f
        lastTimePoint = 0L
        touchMode = true
        flingAnimator?.cancel()
    }

    fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                reset()
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                pointerCount++
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                // Adds path length rather than straight distance, so jitter also counts toward the
                // threshold.
                totalMove += sqrt((event.rawX - lastX).pow(2) + (event.rawY - lastY).pow(2))
                if (totalMove >= moveDistinct && pointerCount == 0) {
                    onMove(dx.toInt(), dy.toInt())
                    val nowTime = System.currentTimeMillis()
                    val duration = nowTime - lastTimePoint
                    // After reset lastTimePoint is 0, so the first counted move divides by the
                    // whole clock value and gives a near-zero speed; later moves measure the gap
                    // since the previous one.
                    if (duration >= 1) {
                        lastSpeedX = (event.rawX - lastX) / duration
                        lastSpeedY = (event.rawY - lastY) / duration
                        lastTimePoint = nowTime
                    }
                    // Only the whole pixels passed to onMove are consumed; the rest carries over.
                    lastX += dx.toInt()
                    lastY += dy.toInt()
                } else {
                    // Below the threshold the anchor follows the finger, so the view does not jump
                    // by the distance already travelled once dragging starts.
                    lastX = event.rawX
                    lastY = event.rawY
                }
                //返回true是告诉Android后续的MotionEvent事件我要全部处理，这时候View.dispatchTouchEvent事件就不在往上级分发了，但是自己拥有的View.onTouchEvent事件还要往下级逐个分发！
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                if (totalMove < moveDistinct) {
                    // A cancelled short touch is neither a click nor a fling.
                    if (event.actionMasked == MotionEvent.ACTION_UP) onClick.invoke()
                } else {
                    fling()
                }
                pointerCount = 0
                totalMove = 0f
                touchMode = false  //视图已脱离了触摸
            }

            MotionEvent.ACTION_POINTER_UP -> {
                pointerCount--
            }
        }
        return true
    }

    fun stopFling() {
        flingAnimator?.cancel()
    }

    /**
     * With last speed v0 and deceleration a, the slide lasts t = v0/a ms and covers v0*t - a*t^2/2
     * px. For example, v0 = 1.6 px/ms gives t = 20 ms and 16 px, split between the axes by
     * lastSpeedX/v0 and lastSpeedY/v0.
     */
    private fun fling() {
        val v0 = sqrt(lastSpeedX.pow(2) + lastSpeedY.pow(2))
        val t = v0 / acceleration

        var lastOffsetX = 0f
        var lastOffsetY = 0f

        val animator = ValueAnimator.ofFloat(0f, t)
        animator.interpolator = LinearInterpolator()
        // The value runs linearly from 0 to t over t ms, so each frame's value is the elapsed time
        // in ms.
        animator.duration = t.toLong()

        animator.addUpdateListener {
            val time = it.animatedValue as Float

            val distance = v0.times(time) - acceleration * time.pow(2) / 2

            val offsetX = lastSpeedX / v0 * distance
            val offsetY = lastSpeedY / v0 * distance

            // Only the change since the previous frame is sent, because onMove takes relative
            // offsets.
            val dx = offsetX - lastOffsetX
            val dy = offsetY - lastOffsetY

            onMove(dx.toInt(), dy.toInt())

            lastOffsetX = offsetX
            lastOffsetY = offsetY
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!touchMode) onStop.invoke()
                animator.removeAllListeners()
                animator.removeAllUpdateListeners()
                flingAnimator = null
            }
        })
        animator.start()

        flingAnimator = animator
    }
}

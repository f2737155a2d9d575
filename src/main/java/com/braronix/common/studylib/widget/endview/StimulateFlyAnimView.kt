/*
 * Flies a burst of image views across this layout in two stages, out from an anchor 40% down the
 * view and then into the bottom centre. startPlay waits a frame, then builds one two-phase
 * AnimatorSet per point with getSinglePointAnim and plays them all together in a master set. That
 * set is kept in mPointAnimSet so a later startPlay or a detach can cancel it. Each point adds its
 * own child view, which it hides once its path ends.
 */
package com.braronix.common.studylib.widget.endview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.titian.extension.loadImage

import com.braronix.common.studylib.R
import com.braronix.common.studylib.animator.LinePointEvaluator

import kotlin.random.Random

/**
 * 结尾界面的飞出动画：图片从中上方爆开，停顿后回收到底部
 */
class StimulateFlyAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * One point's total run is its group stagger plus 200 + 200 + 400 ms. For example, index 12 is
     * in group 12 / 5 = 2, so it waits 80 ms and finishes at 880 ms.
     */
    companion object {
        /** 爆开上浮时长 **/
        private const val ANIM_EXPLODE_DURATION = 200L
        /** 停顿时长 **/
        private const val ANIM_PAUSE_DURATION = 200L
        /** 回收时长 **/
        private const val ANIM_PICK_UP_DURATION = 400L
        /** 每组动画之间错开的延时 **/
        private const val ANIM_START_DELAY = 40L
        /** 每组同时爆开的数量 **/
        private const val EXPLODE_TOGETHER = 5
    }

    private var mPointAnimSet: AnimatorSet? = null

    /**
     * Pixel size of each square image view; also used to derive the random-position inset.
     */
    private val mStoreHeight: Int by lazy { resources.getDimensionPixelSize(R.dimen.base_sw_dp_20) }
    /**
     * Half the image size, so random midpoints keep a point's centre at least this far from the
     * left, right and top edges.
     */
    private val mStoreMargins: Int by lazy { mStoreHeight / 2 }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the master set also ends it, so the caller's end callback still fires.
        mPointAnimSet?.cancel()
    }

    /**
     * @param totalNum 飞出的数量（最多 200 个）
     * @param image 图片地址，为空时不加载图片
     * @param animStartCallback 动画开始回调
     * @param animEndCallback 动画结束回调
     */
    fun startPlay(totalNum: Int, image: String?, animStartCallback: () -> Unit, animEndCallback: () -> Unit) {
        // Deferred with post so that width and height, which getSinglePointAnim reads, are taken
        // after layout.
        post {
            // At most 200 points are created per run.
            val coerceAtMost = totalNum.coerceAtMost(200)
            // Stops any earlier run before its replacement starts.
            mPointAnimSet?.cancel()

            val list = (0 until coerceAtMost).map { getSinglePointAnim(it, image) }
            mPointAnimSet = AnimatorSet().apply {
                playTogether(list)
                // The start and end callbacks sit on separate listeners; the end one also runs
                // after a cancel.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationEnd(animation: Animator?) {}

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationStart(animation: Animator?) {
                        animStartCallback()
                    }

                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationStart(animation: Animator?) {}

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationEnd(animation: Animator?) {
                        animEndCallback()
                    }
                })
                start()
            }
        }
    }

    /**
     * 分为两个阶段：先上浮到随机位置，停顿后再回收到底部
     */
    private fun getSinglePointAnim(index: Int, image: String?): Animator {

        // Every point starts at the horizontal centre, 40% of the way down.
        val startPoint = PointF(width / 2f, height * 0.4f)
        // With width 1000, start y 800 and inset 10, x falls in [10, 990) and y in [10, 790),
        // always above the start.
        val midPoint = PointF(
            nextFloat(mStoreMargins.toFloat(), width.toFloat() - mStoreMargins),
            nextFloat(mStoreMargins.toFloat(), startPoint.y - mStoreMargins)
        )
        val endPoint = PointF(width / 2f, height.toFloat())

        val floatingView = AppCompatImageView(context).apply {
            // With a null image the view is added with no picture.
            if (image != null) {
                loadImage(image)
            }
            // 四周留出边距
            layoutParams = LayoutParams(mStoreHeight, mStoreHeight)
                .apply {
                    setMargins(mStoreMargins, mStoreMargins, mStoreMargins, mStoreMargins)
                }
        }
        addView(floatingView)

        val explodeUpAnim = ValueAnimator.ofObject(LinePointEvaluator(), startPoint, midPoint).apply {
            // Integer division groups points in fives, and each later group starts 40 ms after the
            // one before.
            startDelay = (index / EXPLODE_TOGETHER * ANIM_START_DELAY)
            duration = ANIM_EXPLODE_DURATION
            addUpdateListener {
                val currentPoint = it.animatedValue as PointF
                // The path point is the view's centre, so half its size is subtracted.
                floatingView.x = currentPoint.x - floatingView.width / 2
                floatingView.y = currentPoint.y - floatingView.height / 2
            }
        }
        val pickUpAnim = ValueAnimator.ofObject(LinePointEvaluator(), midPoint, endPoint).apply {
            // The pause comes from this start delay, since the two phases play in sequence.
            startDelay = ANIM_PAUSE_DURATION
            duration = ANIM_PICK_UP_DURATION
            addUpdateListener {
                val currentPoint = it.animatedValue as PointF
                floatingView.x = currentPoint.x - floatingView.width / 2
                floatingView.y = currentPoint.y - floatingView.height / 2
            }
        }
        return AnimatorSet().apply {
            playSequentially(explodeUpAnim, pickUpAnim)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    // Hides the view once it reaches the bottom; it stays a child of this layout.
                    floatingView.gone()
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {}
            })
        }
    }

    private fun nextFloat(from: Float, until: Float): Float {
        // Uniform in [from, until); Random.nextDouble throws IllegalArgumentException when until
        // is not greater than from, as on a very small view.
        return Random.nextDouble(from.toDouble(), until.toDouble()).toFloat()
    }
}

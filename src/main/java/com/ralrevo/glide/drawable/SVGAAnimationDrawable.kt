package com.ralrevo.glide.drawable

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference

/**
 * An SVGA animation as Glide hands it to a target (Titian's loadAsSVGA): it steps through
 * [videoItem]'s frames at its frame rate with a ValueAnimator, repeating as [repeatMode] and
 * [repeatCount] say, and draws the current frame through the player's SVGADrawable.
 */
class SVGAAnimationDrawable(val videoItem: SVGAVideoEntity) : Drawable(), Animatable {

    /** Told about the animation's sound; the player side has no events for it here. */
    interface AudioPlayerListener

    private var dynamicEntity = SVGADynamicEntity()
    private var frameDrawable = SVGADrawable(videoItem, dynamicEntity)
    private var scaleType: ImageView.ScaleType = ImageView.ScaleType.MATRIX
    private var animatorListener: WeakReference<Animator.AnimatorListener>? = null
    private var updateListener: WeakReference<ValueAnimator.AnimatorUpdateListener>? = null
    private var audioListener: WeakReference<AudioPlayerListener>? = null
    private var animator: ValueAnimator? = null

    var repeatMode: Int = ValueAnimator.RESTART
    var repeatCount: Int = ValueAnimator.INFINITE

    /** The frame shown now. */
    var currentFrame: Int = 0
        private set

    fun setScaleType(scaleType: ImageView.ScaleType) {
        this.scaleType = scaleType
        invalidateSelf()
    }

    fun setAnimatorListener(listener: WeakReference<Animator.AnimatorListener>) {
        animatorListener = listener
    }

    fun setAnimatorUpdateListener(listener: WeakReference<ValueAnimator.AnimatorUpdateListener>) {
        updateListener = listener
    }

    fun setAudioPlayerListener(listener: WeakReference<AudioPlayerListener>) {
        audioListener = listener
    }

    /** Whether the animation carries sound: the parsed entity holds no audio here. */
    fun hasAudio(): Boolean = false

    fun resetDynamicEntity(entity: SVGADynamicEntity) {
        dynamicEntity = entity
        frameDrawable = SVGADrawable(videoItem, entity)
        invalidateSelf()
    }

    /** Shows [frame] (clamped to the animation), and plays on from it when [play] is set. */
    fun stepToFrame(frame: Int, play: Boolean) {
        stop()
        currentFrame = frame.coerceIn(0, maxOf(videoItem.frames - 1, 0))
        invalidateSelf()
        if (play) start(currentFrame)
    }

    override fun start() = start(0)

    private fun start(fromFrame: Int) {
        stop()
        val last = maxOf(videoItem.frames - 1, 0)
        val fps = if (videoItem.FPS > 0) videoItem.FPS else 20
        val a = ValueAnimator.ofInt(fromFrame, last)
        a.duration = ((last - fromFrame + 1) * 1000L / fps).coerceAtLeast(1L)
        a.repeatMode = repeatMode
        a.repeatCount = repeatCount
        a.addUpdateListener {
            currentFrame = it.animatedValue as Int
            invalidateSelf()
            updateListener?.get()?.onAnimationUpdate(it)
        }
        animatorListener?.get()?.let { a.addListener(it) }
        animator = a
        a.start()
    }

    override fun stop() {
        animator?.cancel()
        animator = null
    }

    override fun isRunning(): Boolean = animator?.isRunning == true

    override fun draw(canvas: Canvas) {
        frameDrawable.bounds = bounds
        frameDrawable.scaleType = scaleType
        frameDrawable.currentFrame = currentFrame
        frameDrawable.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        frameDrawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        frameDrawable.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = videoItem.videoSize.width.toInt()

    override fun getIntrinsicHeight(): Int = videoItem.videoSize.height.toInt()
}

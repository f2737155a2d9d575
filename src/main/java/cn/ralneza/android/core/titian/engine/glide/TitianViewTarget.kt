/*
 * Shows an image loaded by Glide on a view and reports success or failure to an optional callback.
 * A plain ImageView without forceBackground gets the drawable as its image; any other view gets it
 * as its background, and onResourceReady, loadSuccess and setViewDrawable each repeat this test,
 * so they must stay in step. loadSuccess may redraw a static image at a scale, set up SVGA
 * drawables from the option's config, show the drawable and start it. The shown Animatable is kept
 * so Glide's onStart and onStop can start and stop it. Animator callbacks copy the ImageView's
 * scale type back onto the SVGA drawable.
 */
package cn.ralneza.android.core.titian.engine.glide

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import cn.ralneza.android.core.titian.bean.ScaleType
import cn.ralneza.android.core.titian.callback.ImageLoadCallBack
import cn.ralneza.android.core.titian.option.TitianOption

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGADynamicEntity
import com.ralrevo.glide.drawable.SVGAAnimationDrawable
import com.ralrevo.glide.helper.reflect.SVGADynamicEntityReflectHelper

import java.lang.ref.WeakReference

/**
 * D is the drawable type Glide delivers; the target is typed as View so views that are not
 * ImageViews can take the drawable as background.
 */
class TitianViewTarget<D : Drawable>(
    view: View,
    private val titianOption: TitianOption?,
    private val imageLoadCallBack: ImageLoadCallBack?
) : CustomViewTarget<View, D>(
    view
), ValueAnimator.AnimatorUpdateListener {

    /**
     * Holds the last delivered resource of any type; resetScaleType acts on it only when it is an
     * SVGAAnimationDrawable.
     */
    private var mSVGADrawable: Drawable? = null
    private var animatable: Animatable? = null

    /**
     * The config values below are copied once, when the target is built, so later changes to the
     * option's config are not seen by this target.
     */
    private var config = titianOption?.svgaTargetConfig
    /**
     * -2 means no count was given; setSVGADrawableParams then picks 0 for drawables with audio and
     * INFINITE for the rest.
     */
    private var repeatCount = config?.repeatCount ?: -2
    private var repeatMode = config?.repeatMode ?: ValueAnimator.RESTART
    private var animatorListener = config?.animatorListener
    private var animatorUpdateListener = config?.animatorUpdateListener
    /**
     * A fresh entity is used when none is configured, so resetDynamicEntity and the click map
     * lookup never get null.
     */
    private var dynamicEntity = config?.dynamicEntity ?: SVGADynamicEntity()
    private var mItemClickAreaListener = config?.mItemClickAreaListener
    private var toFrame = config?.toFrame
    private var audioPlayerListener = config?.audioPlayerListener

    /**
     * Frame to step to and whether to play from it; the frame is capped at the last frame of the
     * video item.
     */
    class ToFrame(val frame: Int = 0, val play: Boolean = true)

    companion object {
        fun createDrawableTarget(view: View, titianOption: TitianOption?, imageLoadCallBack: ImageLoadCallBack?): TitianViewTarget<Drawable> {
            return TitianViewTarget(view, titianOption, imageLoadCallBack)
        }
    }

    /**
     * The drawable only holds this listener weakly, so this field is what keeps it alive for as
     * long as the target lives.
     */
    private val internalAnimatorListener = object : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            resetScaleType(mSVGADrawable)
            animatorListener?.onAnimationStart(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            animatorListener?.onAnimationEnd(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
            animatorListener?.onAnimationCancel(animation)
        }

        override fun onAnimationRepeat(animation: Animator) {
            resetScaleType(mSVGADrawable)
            animatorListener?.onAnimationRepeat(animation)
        }
    }

    fun getImageLoadCallBack(): ImageLoadCallBack? {
        return imageLoadCallBack
    }

    fun getTitianOption(): TitianOption? {
        return titianOption
    }

    /**
     * A null error drawable leaves whatever the view already shows.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        imageLoadCallBack?.loadImageError()
        errorDrawable?.apply { setViewDrawable(this) }
    }

    override fun onResourceLoading(placeholder: Drawable?) {
        super.onResourceLoading(placeholder)
        placeholder?.apply { setViewDrawable(this) }
    }

    override fun onResourceReady(resource: D, transition: Transition<in D>?) {
        loadSuccess(resource)
        // Runs after loadSuccess so the Animatable is kept for onStart/onStop. Only a drawable
        // that is shown on the view is kept; otherwise the field stays null.
        val shown = if (view is ImageView && (titianOption == null || !titianOption.forceBackground)) (view as ImageView).drawable else view.background
        // Checked by identity: when interceptImage returned true, or a scaled copy was shown
        // instead, the view does not hold the resource and nothing is kept.
        if (shown === resource) maybeUpdateAnimatable(resource) else animatable = null
    }

    /**
     * Stops the kept animation before the view drops its drawable; a null placeholder clears the
     * view.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        animatable?.stop()
        setViewDrawable(placeholder)
    }


    /**
     * Background targets get no scale type from the view, so the SVGA drawable keeps its own.
     */
    private fun resetScaleType(drawable: Drawable?) {
        if (drawable is SVGAAnimationDrawable) {
            if (view is ImageView) {
                drawable.setScaleType((view as ImageView).scaleType)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        animatable?.start()
    }

    override fun onStop() {
        super.onStop()
        animatable?.stop()
    }

    private fun loadSuccess(resource: Drawable) {
        imageLoadCallBack?.loadImageSuccess()
        mSVGADrawable = resource
        if (view is ImageView && (titianOption == null || !titianOption.forceBackground)) {
            val imageView = view as ImageView
            titianOption?.imageScale?.let {
                // A static image with a scale factor is redrawn scaled into a new bitmap
                if (it != 1f && resource !is Animatable) {
                    val createBitmapDrawable = getScaleDrawable(
                        resource.toBitmap(
                            resource.intrinsicWidth,
                            resource.intrinsicHeight,
                            Bitmap.Config.ARGB_8888
                        ), it, imageView.resources
                    )

                    // The colour filter is applied only in this scaled path.
                    titianOption?.colorMatrixColorFilter?.let { it1 -> imageView.colorFilter = it1 }
                    // When the callback intercepts, nothing is set on the view and no animation
                    // starts, although loadImageSuccess has already been called.
                    if (imageLoadCallBack != null && imageLoadCallBack.interceptImage()) return
                    setSVGADrawableParams(createBitmapDrawable)
                    setViewDrawable(createBitmapDrawable)
                    startAnimation(createBitmapDrawable)
                    return
                }
            }
            if (imageLoadCallBack != null && imageLoadCallBack.interceptImage()) return
            setSVGADrawableParams(resource)
            setViewDrawable(resource)
            startAnimation(resource)
            return
        } else {
            // Not an ImageView, or the drawable is forced onto the background
            titianOption?.scaleType?.let {
                // Tiling is applied only to bitmap drawables used as background with the REPEAT
                // scale type.
                if (resource is BitmapDrawable && it == ScaleType.REPEAT) {
                    resource.tileModeX = Shader.TileMode.REPEAT
                    resource.tileModeY = Shader.TileMode.REPEAT
                }
            }
        }
        setSVGADrawableParams(resource)
        setViewDrawable(resource)
        startAnimation(resource)

    }

    private fun startAnimation(resource: Drawable) {
        if (resource is Animatable) {
            (resource as Animatable).start()
        }
    }

    /**
     * Has no effect on drawables other than SVGAAnimationDrawable.
     */
    private fun setSVGADrawableParams(resource: Drawable) {
        if (resource is SVGAAnimationDrawable) {
            resetScaleType(resource)

            // Both listeners are passed as weak references, so the drawable does not keep this
            // target alive.
            resource.setAnimatorListener(WeakReference(internalAnimatorListener))
            resource.setAnimatorUpdateListener(WeakReference(this))
            resource.repeatMode = repeatMode
            if (repeatCount == -2) {
                if (resource.hasAudio()) {
                    resource.repeatCount = 0
                } else {
                    resource.repeatCount = ValueAnimator.INFINITE
                }
            } else {
                resource.repeatCount = repeatCount
            }
            resource.resetDynamicEntity(dynamicEntity)
            mItemClickAreaListener?.apply {
                // Replaces any touch listener already on the view, and is set only when a click
                // listener is configured.
                view.setOnTouchListener { v, event ->
                    if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                        // The click map is read again on each ACTION_DOWN, so it follows the
                        // current entity. Each value gives the x range at indexes 0 and 2 and the
                        // y range at 1 and 3, bounds included.
                        val touchWrAr =
                            SVGADynamicEntityReflectHelper.getClickMap(dynamicEntity)
                        for (item in touchWrAr) {
                            val items = item.value
                            // Example: an area [10, 20, 110, 70] is hit by a touch at (50, 30).
                            // The first hit calls onClick with its key and consumes the event; a
                            // miss returns false.
                            if (event?.x ?: 0f >= items[0]
                                && event?.x ?: 0f <= items[2]
                                && event?.y ?: 0f >= items[1]
                                && event?.y ?: 0f <= items[3]
                            ) {
                                mItemClickAreaListener?.let {
                                    it.onClick(item.key)
                                    return@setOnTouchListener true
                                }
                            }
                        }
                    }
                    return@setOnTouchListener false
                }
            }
            toFrame?.apply {
                // Example: frame 500 on a 120 frame item steps to frame 119.
                resource.stepToFrame(Math.min(frame, resource.videoItem.frames - 1), play)
            }
            audioPlayerListener?.let {
                resource.setAudioPlayerListener(WeakReference(it))
            }
        }
    }

    /**
     * A null drawable clears the image or the background.
     */
    private fun setViewDrawable(drawable: Drawable?) {
        if (view is ImageView && (titianOption == null || !titianOption.forceBackground)) {
            (view as ImageView).setImageDrawable(drawable)
        } else {
            view.background = drawable
        }
    }

    private fun maybeUpdateAnimatable(resource: Drawable) {
        if (resource is Animatable) {
            animatable = resource
            animatable?.start()
        } else {
            animatable = null
        }
    }

    /**
     * The matrix scales about the bitmap's centre and the output keeps the input's size, so a
     * scale above 1 crops the edges and a scale below 1 leaves a transparent border.
     */
    private fun getScaleDrawable(resource: Bitmap, scale: Float, resources: Resources): Drawable {
        val createBitmap =
            Bitmap.createBitmap(resource.width, resource.height, resource.config)
        val canvas = Canvas(createBitmap)
        val matrix = Matrix()
        matrix.setScale(scale, scale, resource.width / 2f, resource.height / 2f)
        val paint = Paint()
        paint.isAntiAlias = true
        canvas.drawBitmap(resource, matrix, paint)
        return BitmapDrawable(resources, createBitmap)
    }


    /**
     * Converts the drawable into a bitmap of the given size and config.
     */
    private fun Drawable.toBitmap(
        width: Int = intrinsicWidth,
        height: Int = intrinsicHeight,
        config: Bitmap.Config? = null
    ): Bitmap {
        // When the size matches, the drawable's own bitmap is returned, not a copy.
        if (this is BitmapDrawable && (config == null || bitmap.config == config)) {
            if (width == intrinsicWidth && height == intrinsicHeight) {
                return bitmap
            }
            return Bitmap.createScaledBitmap(bitmap, width, height, true)
        }

        // draw paints into the current bounds, so they are set to the bitmap's size and then
        // restored, so the drawable's layout is not changed.
        val oldLeft = bounds.left
        val oldTop = bounds.top
        val oldRight = bounds.right
        val oldBottom = bounds.bottom

        // Without a config, RGB_565 is used, which has no alpha channel.
        val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.RGB_565)
        setBounds(0, 0, width, height)
        draw(Canvas(bitmap))

        setBounds(oldLeft, oldTop, oldRight, oldBottom)

        return bitmap
    }


    /**
     * Called on each animation frame through the weak reference set in setSVGADrawableParams.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        resetScaleType(mSVGADrawable)
        animatorUpdateListener?.onAnimationUpdate(animation)
    }
}

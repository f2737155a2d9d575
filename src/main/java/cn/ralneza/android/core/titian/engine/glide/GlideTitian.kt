/*
 * Loads images into views through Glide. Each public load method gets a Drawable request from
 * build, picks a source, then hands the request to one of two dispatchers. realLoad sends an
 * ImageView to a CustomTarget that sets its image; any other view, or a load with forceBackground
 * set, goes to a CustomViewTarget that sets the view's background. realLoadByViewTarget passes
 * every request to TitianViewTarget instead. Both dispatchers first skip views whose context is an
 * Activity that is finishing or destroyed, and the getters block until Glide's future completes.
 */
package cn.ralneza.android.core.titian.engine.glide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import cn.ralneza.android.core.titian.R
import cn.ralneza.android.core.titian.base.ITitian
import cn.ralneza.android.core.titian.bean.ScaleType
import cn.ralneza.android.core.titian.callback.ImageLoadCallBack
import cn.ralneza.android.core.titian.option.TitianOption

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.ralrevo.glide.SVGATypeExtension
import com.ralrevo.glide.drawable.SVGAAnimationDrawable

import java.util.concurrent.ExecutionException

/**
 * A stateless singleton with no fields; every call starts a new request through Glide.with on the
 * given view or context.
 */
object GlideTitian : ITitian {

    override fun loadImage(
        view: View,
        drawable: Int,
        titianOption: TitianOption?
    ) {
        // build returns null when the Activity behind the view's context is destroyed, and the
        // elvis return then drops the load without any callback.
        val builder = build(view, titianOption)?.load(drawable) ?: return
        realLoad(view, builder, titianOption)
    }

    override fun loadImage(
        view: View,
        url: String,
        titianOption: TitianOption?
    ) {
        val builder = build(view, titianOption)?.load(url) ?: return
        // Only this overload passes url, so the autoTag check in onResourceReady compares the
        // view's tag with this URL. The other overloads pass null, so with autoTag set their
        // result shows only while that tag is also null.
        realLoad(view, builder, titianOption, url = url)
    }

    override fun loadImage(
        view: View,
        byteArray: ByteArray,
        titianOption: TitianOption?
    ) {
        val builder = build(view, titianOption)?.load(byteArray) ?: return
        realLoad(view, builder, titianOption)
    }

    override fun loadImage(
        view: View,
        urls: Array<String>,
        titianOption: TitianOption?,
        imageLoadCallBack: ImageLoadCallBack?
    ) {

        var builder: RequestBuilder<Drawable>? = null

        // The first non-null entry starts the request, and each later non-null entry is built as
        // its own request and passed to error() on that builder. For example, ["a", "b"] loads "a"
        // and offers "b" to error().
        urls.forEach {
            if (null != it) {
                if (null == builder) {
                    builder = build(view, titianOption)?.load(it)
                } else {
                    builder?.error(build(view, titianOption)?.load(it))
                }
            }
        }

        // Nothing loads when the array is empty or build returned null for the first entry.
        builder?.let {
            realLoad(view, it, titianOption, imageLoadCallBack = imageLoadCallBack)
        }
    }

    override fun clear(view: View) {
        // Clears through the request manager that Glide's retriever returns for the view's
        // context.
        Glide.get(view.context).requestManagerRetriever.get(view.context).clear(view)
    }

    /**
     * Blocks the calling thread until the decode finishes; Glide's future rejects get() on the
     * main thread. The height falls back to the width, so overrideWidth 200 with no height
     * requests 200x200, and with neither set the original size is kept.
     */
    override fun getImage(context: Context, url: String, titianOption: TitianOption?): Bitmap {

        return Glide.with(context).asBitmap().load(url)
            .submit(
                titianOption?.overrideWidth ?: Target.SIZE_ORIGINAL,
                titianOption?.overrideHeight ?: titianOption?.overrideWidth ?: Target.SIZE_ORIGINAL
            ).get() as Bitmap
    }

    /**
     * Same blocking call and size rules as getImage, but Glide decodes only GIF data here; the
     * exceptions are declared for Java callers.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getGifImage(context: Context, url: String, titianOption: TitianOption?): GifDrawable {

        return Glide.with(context).asGif().load(url)
            .submit(
                titianOption?.overrideWidth ?: Target.SIZE_ORIGINAL,
                titianOption?.overrideHeight ?: titianOption?.overrideWidth ?: Target.SIZE_ORIGINAL
            ).get() as GifDrawable
    }

    override fun release(context: Context, target: CustomViewTarget<View, Drawable>) {
        Glide.with(context).clear(target)
    }

    override fun release(context: Context, view: View) {
        Glide.with(context).clear(view)
    }

    /**
     * Returns a bare request with no options, meant to be combined through setErrorBuilder and
     * setTarget.
     */
    override fun buildLoadImageBuilder(view: View, url: String): RequestBuilder<Drawable> {
        return Glide.with(view).load(url)
    }

    override fun setErrorBuilder(
        loadBuilder: RequestBuilder<Drawable>,
        errorBuilder: RequestBuilder<Drawable>
    ): RequestBuilder<Drawable> {
        return loadBuilder.error(errorBuilder)
    }

    override fun setTarget(
        loadBuilder: RequestBuilder<Drawable>,
        target: CustomViewTarget<View, Drawable>
    ) {
        // centerCrop is always applied before the request starts into the caller's target.
        loadBuilder.centerCrop().into(target)
    }

    private fun realLoad(
        view: View,
        rb: RequestBuilder<Drawable>,
        titianOption: TitianOption?,
        imageLoadCallBack: ImageLoadCallBack? = null,
        url: String? = null
    ) {
        if (!checkLifeCycle(view)) {
            return
        }
        // With forceBackground set, even an ImageView gets the image as its background.
        val forceBackground = titianOption?.forceBackground ?: false
        if (view is ImageView && !forceBackground) {
            loadImageView(view, rb, titianOption, imageLoadCallBack, url)
        } else {
            loadView(view, rb, titianOption)
        }
    }

    /**
     * Looks only at a context that is itself an Activity. A wrapped Activity context passes this
     * check, whereas build unwraps it through findActivity.
     */
    private fun checkLifeCycle(view: View): Boolean {
        val endLife = if (view.context is Activity) {
            (view.context as Activity).isFinishing || (view.context as Activity).isDestroyed
        } else {
            false
        }
        return !endLife
    }

    private fun loadImageView(
        imageView: ImageView,
        rb: RequestBuilder<Drawable>,
        titianOption: TitianOption?,
        imageLoadCallBack: ImageLoadCallBack? = null,
        url: String? = null
    ) {
        titianOption?.transformation?.let {
            rb.transform(it)
        }
        // A CustomTarget is not tied to the ImageView, so a newer load into the same view does not
        // cancel this one. The autoTag check below drops results whose URL no longer matches the
        // view's tag.
        rb.into(object : CustomTarget<Drawable>() {

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A failure is always reported to the callback. The error drawable is shown only
                // when one was set in the options.
                imageLoadCallBack?.loadImageError()
                errorDrawable?.let {
                    imageView.setImageDrawable(errorDrawable)
                }
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                placeholder?.let {
                    imageView.setImageDrawable(placeholder)
                }
            }

            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                // Applies only when autoTag is true. A mismatch returns early with no success
                // callback and leaves the current image in place.
                if (titianOption?.autoTag == true) {
                    if (imageView.getTag(R.id.iv_target_url) != url) {
                        return
                    }
                }
                // GIFs skip scaling so they keep animating. A scale of 1.0 or no scale also takes
                // the plain branch.
                val scale = titianOption?.imageScale
                if (scale != null && scale != 1.0f
                    && resource !is GifDrawable
                ) {
                    // ARGB_8888 keeps transparency in the source in the scaled result.
                    val bitmap = resource.toBitmap(
                        resource.intrinsicWidth,
                        resource.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )

                    val scaleDrawable =
                        getScaleDrawable(bitmap, scale, imageView.resources)
                    // The color filter is set only on this scaled branch; unscaled results never
                    // get it.
                    val colorFilter = titianOption?.colorMatrixColorFilter
                    if (colorFilter != null) {
                        imageView.colorFilter = colorFilter
                    }
                    // loadImageSuccess runs before interceptImage is asked. An intercepted load is
                    // still reported as a success, but the view is not updated.
                    imageLoadCallBack?.loadImageSuccess()
                    if (imageLoadCallBack?.interceptImage() == true) {
                        return
                    }
                    imageView.setImageDrawable(scaleDrawable)
                } else {
                    imageLoadCallBack?.loadImageSuccess()
                    if (imageLoadCallBack?.interceptImage() == true) {
                        return
                    }
                    imageView.setImageDrawable(resource)
                    // Glide does not start a GifDrawable set through a custom target, so the
                    // animation is started here after the drawable is attached.
                    if (resource is GifDrawable) {
                        resource.start()
                    }
                }
            }

            // The placeholder may be null, which empties the ImageView when Glide clears this
            // request.
            override fun onLoadCleared(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }
        })
    }

    /**
     * 缩放处理
     */
    private fun getScaleDrawable(sourceBitmap: Bitmap, scale: Float, resources:Resources): Drawable {
        // The output keeps the source's width and height, and the image is scaled about its
        // center. With scale 0.5 on 200x100, the picture covers x 50..150 and y 25..75, and the
        // rest stays transparent. With scale 2, the edges fall outside the canvas and are cut off.
        val x = sourceBitmap.width
        val y = sourceBitmap.height
        // Bitmap.getConfig can return null, so ARGB_8888 is used as a fallback.
        val compressBitmap: Bitmap = Bitmap.createBitmap(x, y, sourceBitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(compressBitmap)
        val matrix = Matrix()
        matrix.setScale(scale, scale, x / 2f, y / 2f)
        val paint = Paint()
        paint.isAntiAlias = true
        canvas.drawBitmap(sourceBitmap, matrix, paint)
        return BitmapDrawable(resources, compressBitmap)
    }

    /**
     * Needs a positive width and height, because Bitmap.createBitmap throws on zero or negative
     * sizes such as the -1 intrinsic size of a drawable that has none.
     */
    private fun Drawable.toBitmap(
        width: Int = intrinsicWidth,
        height: Int = intrinsicHeight,
        config: Bitmap.Config? = null
    ): Bitmap {
        if (this is BitmapDrawable) {
            if (config == null || bitmap.config == config) {
                // Fast-path to return original. Bitmap.createScaledBitmap will do this check, but it
                // involves allocation and two jumps into native code so we perform the check ourselves.
                if (width == intrinsicWidth && height == intrinsicHeight) {
                    // Returns the drawable's own bitmap rather than a copy. getScaleDrawable only
                    // reads from it, so the loaded resource stays unchanged.
                    return bitmap
                }
                return Bitmap.createScaledBitmap(bitmap, width, height, true)
            }
        }

        // Drawing needs temporary bounds of 0,0,width,height. The old bounds are saved and
        // restored so the drawable still draws in the same place wherever else it is shown.
        val oldLeft = bounds.left
        val oldTop = bounds.top
        val oldRight = bounds.right
        val oldBottom = bounds.bottom

        // RGB_565 has no alpha and is used only when no config is passed; loadImageView always
        // passes ARGB_8888.
        val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.RGB_565)
        setBounds(0, 0, width, height)
        draw(Canvas(bitmap))
        setBounds(oldLeft, oldTop, oldRight, oldBottom)
        return bitmap

    }

    private fun loadView(
        view: View,
        rb: RequestBuilder<Drawable>,
        titianOption: TitianOption?
    ) {
        // Non-ImageView targets (or forced background) show the image as the view background
        rb.into(object : CustomViewTarget<View, Drawable>(view) {

            // Unlike the ImageView path, failures here reach no callback, and the background
            // changes only when an error drawable exists.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                errorDrawable?.let {
                    view.background = it
                }
            }

            // Empty on purpose: when the request is cleared, the background keeps its last
            // drawable.
            override fun onResourceCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                // REPEAT tiles the bitmap across the background in both directions. The new
                // BitmapDrawable shares the loaded bitmap, and non-bitmap results such as GIFs are
                // set as they are.
                if (titianOption?.scaleType == ScaleType.REPEAT && resource is BitmapDrawable) {
                    val repeatDrawable = BitmapDrawable(view.resources, resource.bitmap)
                    repeatDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    view.background = repeatDrawable
                } else {
                    view.background = resource
                }
            }
        })
    }

    private fun build(
        view: View,
        titianOption: TitianOption? = null
    ): RequestBuilder<Drawable>? {
        // Unwraps ContextWrappers so a themed or wrapped context still finds its Activity. A
        // destroyed Activity yields null, which every caller treats as "do not load".
        val activity = findActivity(view.context)
        if (activity != null && activity.isDestroyed) {
            return null
        }
        if (null == titianOption) {
            return Glide.with(view).asDrawable()
        } else {
            // Glide's options calls change this instance and also return it, so the calls that
            // drop their return value still take effect.
            var option = RequestOptions()
            titianOption.err?.apply {
                option = option.error(this)
            }
            titianOption.placeHolder?.apply {
                option = option.placeholder(this)
            }
            titianOption.err?.apply {
                option.error(this)
            }
            // If both sizes are set they are used as given. With width alone, override(width)
            // makes a square, so 300 gives 300x300. A height set on its own is ignored.
            if (null != titianOption.overrideWidth && null != titianOption.overrideHeight) {
                option.override(titianOption.overrideWidth!!, titianOption.overrideHeight!!)
            } else if (null != titianOption.overrideWidth) {
                option.override(titianOption.overrideWidth!!)
            }
            titianOption.scaleType?.apply {
                when (this) {
                    ScaleType.FIT_CENTER -> {
                        option = option.fitCenter()
                    }
                    ScaleType.CENTER_CROP -> {
                        option = option.centerCrop()
                    }
                    ScaleType.CENTER_INSIDE -> {
                        option = option.centerInside()
                    }
                    // REPEAT adds no fit or crop here; tiling happens in loadView's
                    // onResourceReady.
                    ScaleType.REPEAT -> {

                    }
                }
            }

            // The format and the options built above go on this request only, not on the screen's
            // shared request manager.
            return Glide.with(view).asDrawable().format(titianOption.format).apply(option)
        }

    }

    /**
     * Uses Glide's own ImageView target, not the custom ones. Only the error and placeholder
     * options apply; override, scale type and format are ignored.
     */
    override fun loadImageOrGif(
        context: Context,
        view: ImageView,
        url: String,
        titianOption: TitianOption?
    ) {
        if (!checkLifeCycle(view)) {
            return
        }
        // Glide.with(context) ties this request to the given context's lifecycle rather than to
        // the view's.
        if (null == titianOption) {
            Glide.with(context).load(url).into(view)
        } else {
            val builder = Glide.with(context).load(url)
            var option = RequestOptions()
            titianOption.err?.apply {
                option = option.error(this)
            }
            titianOption.placeHolder?.apply {
                option = option.placeholder(this)
            }
            builder.apply(option).into(view)
        }
    }

    /**
     * The ByViewTarget variants skip the ImageView-or-background choice and leave display to
     * TitianViewTarget.
     */
    override fun loadImageByViewTarget(view: View, drawable: Int, titianOption: TitianOption?) {
        val builder = build(view, titianOption)?.load(drawable) ?: return
        realLoadByViewTarget(view, builder, titianOption)
    }

    override fun loadImageByViewTarget(view: View, url: String, titianOption: TitianOption?) {
        val builder = build(view, titianOption)?.load(url) ?: return
        realLoadByViewTarget(view, builder, titianOption)
    }

    override fun loadImageWithoutCache(view: View, url: String, titianOption: TitianOption?) {
        // Skipping the memory cache and using DiskCacheStrategy.NONE makes every call fetch and
        // decode the URL again.
        val builder = build(view, titianOption)?.load(url)?.skipMemoryCache(true)
            ?.diskCacheStrategy(DiskCacheStrategy.NONE) ?: return
        realLoadByViewTarget(view, builder, titianOption)
    }

    override fun loadImageByViewTarget(view: View, byteArray: ByteArray, titianOption: TitianOption?) {
        val builder = build(view, titianOption)?.load(byteArray) ?: return
        realLoadByViewTarget(view, builder, titianOption)
    }

    /**
     * Builds the same primary-plus-error chain as the array loadImage overload, but sends it to
     * TitianViewTarget.
     */
    override fun loadImageByViewTarget(
        view: View,
        urls: Array<String>,
        titianOption: TitianOption?,
        imageLoadCallBack: ImageLoadCallBack?
    ) {
        var builder: RequestBuilder<Drawable>? = null

        urls.forEach {
            if (null != it) {
                if (null == builder) {
                    builder = build(view, titianOption)?.load(it)
                } else {
                    builder?.error(build(view, titianOption)?.load(it))
                }
            }
        }

        builder?.let {
            realLoadByViewTarget(view, it, titianOption, imageLoadCallBack = imageLoadCallBack)
        }
    }

    override fun loadImageOrGifByViewTarget(
        context: Context,
        view: ImageView,
        url: String,
        titianOption: TitianOption?
    ) {
        // build is called for its destroyed-Activity check and its options. Because a
        // RequestBuilder is also a set of request options, apply(it) copies placeholder, error,
        // size and format onto the GIF request.
        val builder = build(view, titianOption)?.let { Glide.with(view).asGif().apply(it) }?.load(url) ?: return
        realLoadByViewTarget(view, builder, titianOption)
    }

    override fun loadAsSVGA(
        view: View,
        url: String,
        titianOption: TitianOption,
        imageLoadCallBack: ImageLoadCallBack?
    ) {
        // Like the GIF variant, this reuses build's options, then decodes into
        // SVGAAnimationDrawable through the SVGA decode-type option.
        val builder = build(view, titianOption)
            ?.let { Glide.with(view).`as`(SVGAAnimationDrawable::class.java).apply(it) }
            ?.apply(SVGATypeExtension.DECODE_TYPE_SVGA)?.load(url) ?: return
        realLoadByViewTarget(view, builder, titianOption, imageLoadCallBack = imageLoadCallBack)
    }

    private fun <D : Drawable?> realLoadByViewTarget(
        view: View,
        rb: RequestBuilder<D>,
        titianOption: TitianOption?,
        imageLoadCallBack: ImageLoadCallBack? = null,
        url: String? = null
    ) {
        if (!checkLifeCycle(view)) {
            return
        }
        // A new TitianViewTarget is created for each load with the view, options and callback.
        rb.into(TitianViewTarget(view, titianOption, imageLoadCallBack))
    }

    /**
     * Unwraps context wrappers to find the hosting Activity, if any.
     */
    private fun findActivity(context: Context?): Activity? {
        // Recurses through baseContext; for example, a ContextThemeWrapper around an Activity
        // returns that Activity. An Application context ends at a non-wrapper base and returns
        // null.
        if (context is Activity) {
            return context
        }
        return if (context is ContextWrapper) {
            findActivity(context.baseContext)
        } else null
    }


}

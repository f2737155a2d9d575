package cn.ralneza.android.core.titian

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import cn.ralneza.android.core.titian.base.ITitian
import cn.ralneza.android.core.titian.bean.Engine
import cn.ralneza.android.core.titian.callback.ImageLoadCallBack
import cn.ralneza.android.core.titian.config.TitianConfig
import cn.ralneza.android.core.titian.engine.glide.GlideTitian
import cn.ralneza.android.core.titian.option.TitianOption
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomViewTarget
import java.util.concurrent.ExecutionException

/**
 * Image loading integrated library
 * 调用入口
 */
object Titian : ITitian {

    /**
     * The engine is looked up on every call, so a later TitianConfig.setEngine applies to the next
     * request. The first entry whose tag matches wins. If none matches, GlideTitian is used.
     */
    private fun getTitian(): ITitian {
        val list: List<Engine> = TitianConfig.engines.filter {
            it.tag == TitianConfig.engine
        }
        return if (list.isEmpty()) {
            GlideTitian
        } else {
            list.first().titian
        }
    }

    /**
     * Get image by resourceId and load it to ImageView
     * @param view View
     * @param drawable Int
     * @param titianOption TitianOption?
     */
    override fun loadImage(view: View, drawable: Int, titianOption: TitianOption?) {
        getTitian().loadImage(view, drawable, titianOption)
    }

    /**
     * Get image by url and load it to ImageView
     * @param view View
     * @param url String
     * @param titianOption TitianOption?
     */
    override fun loadImage(view: View, url: String, titianOption: TitianOption?) {
        val titian = getTitian()
        // 开启autoTag时将url记录到view的tag上
        if (titianOption?.autoTag == true) {
            view.setTag(R.id.iv_target_url, url)
        }
        titian.loadImage(view, url, titianOption)
    }

    /**
     * Get image by byteArray and load it to ImageView
     * @param view View
     * @param byteArray ByteArray
     * @param titianOption TitianOption?
     */
    override fun loadImage(view: View, byteArray: ByteArray, titianOption: TitianOption?) {
        getTitian().loadImage(view, byteArray, titianOption)
    }

    /**
     * 通过给的url array加载图片
     * @param view View
     * @param urls Array<String>
     * @param titianOption TitianOption?
     * @param imageLoadCallBack ImageLoadCallBack?
     */
    override fun loadImage(
        view: View,
        urls: Array<String>,
        titianOption: TitianOption?,
        imageLoadCallBack: ImageLoadCallBack?
    ) {
        getTitian().loadImage(view, urls, titianOption, imageLoadCallBack)
    }

    /**
     * Clear your image
     */
    override fun clear(view: View) {
        getTitian().clear(view)
    }

    /**
     * 加载并获取图片
     * @param context Context
     * @param url String
     * @param titianOption TitianOption?
     * @return Bitmap
     */
    override fun getImage(context: Context, url: String, titianOption: TitianOption?): Bitmap {
        // The result is non-null, so the engine must return a Bitmap or throw.
        return getTitian().getImage(context, url, titianOption)!!
    }

    /**
     * 获取并加载gif图片
     * @param context Context
     * @param url String
     * @param titianOption TitianOption?
     * @return GifDrawable
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getGifImage(context: Context, url: String, titianOption: TitianOption?): GifDrawable {
        return getTitian().getGifImage(context, url, titianOption)!!
    }

    /**
     * 创建请求builder
     * @param view View
     * @param url String
     * @return RequestBuilder<Drawable>
     */
    override fun buildLoadImageBuilder(view: View, url: String): RequestBuilder<Drawable> {
        // The signature is built on Glide's RequestBuilder, so any selected engine must produce
        // Glide types here.
        return getTitian().buildLoadImageBuilder(view, url)
    }

    /**
     * 请求失败后可以设置一个options.errbuilder
     * @param loadBuilder RequestBuilder<Drawable>
     * @param errorBuilder RequestBuilder<Drawable>
     * @return RequestBuilder<Drawable>
     */
    override fun setErrorBuilder(
        loadBuilder: RequestBuilder<Drawable>,
        errorBuilder: RequestBuilder<Drawable>
    ): RequestBuilder<Drawable> {
        return getTitian().setErrorBuilder(loadBuilder, errorBuilder)
    }

    /**
     * 设置请求目标
     * @param loadBuilder RequestBuilder<Drawable>
     * @param target CustomViewTarget<View, Drawable>
     */
    override fun setTarget(
        loadBuilder: RequestBuilder<Drawable>,
        target: CustomViewTarget<View, Drawable>
    ) {
        // The target is passed to the engine and nothing is returned. Callers keep the builder and
        // target they already hold.
        getTitian().setTarget(loadBuilder, target)
    }

    /**
     * 释放
     * @param context Context
     * @param target CustomViewTarget<View, Drawable>
     */
    override fun release(context: Context, target: CustomViewTarget<View, Drawable>) {
        getTitian().release(context, target)
    }

    /**
     * 释放
     * @param context Context
     * @param view View
     */
    override fun release(context: Context, view: View) {
        getTitian().release(context, view)
    }

    /**
     * The Context is passed through to the engine alongside the view.
     */
    override fun loadImageOrGif(
        context: Context,
        view: ImageView,
        url: String,
        titianOption: TitianOption?
    ) {
        getTitian().loadImageOrGif(context, view, url, titianOption)
    }

    override fun loadImageByViewTarget(view: View, drawable: Int, titianOption: TitianOption?) {
        getTitian().loadImageByViewTarget(view, drawable, titianOption)
    }

    override fun loadImageByViewTarget(view: View, url: String, titianOption: TitianOption?) {
        getTitian().loadImageByViewTarget(view, url, titianOption)
    }

    override fun loadImageWithoutCache(view: View, url: String, titianOption: TitianOption?) {
        getTitian().loadImageWithoutCache(view, url, titianOption)
    }

    override fun loadImageByViewTarget(view: View, byteArray: ByteArray, titianOption: TitianOption?) {
        getTitian().loadImageByViewTarget(view, byteArray, titianOption)
    }

    override fun loadImageByViewTarget(
        view: View,
        urls: Array<String>,
        titianOption: TitianOption?,
        imageLoadCallBack: ImageLoadCallBack?
    ) {
        getTitian().loadImageByViewTarget(view, urls, titianOption, imageLoadCallBack)
    }

    override fun loadImageOrGifByViewTarget(
        context: Context,
        view: ImageView,
        url: String,
        titianOption: TitianOption?
    ) {
        getTitian().loadImageOrGifByViewTarget(context, view, url, titianOption)
    }

    /**
     * Unlike the other overloads, titianOption is non-null here, so callers must always supply
     * one.
     */
    override fun loadAsSVGA(
        view: View,
        url: String,
        titianOption: TitianOption,
        imageLoadCallBack: ImageLoadCallBack?
    ) {
        getTitian().loadAsSVGA(view, url, titianOption, imageLoadCallBack)
    }
}

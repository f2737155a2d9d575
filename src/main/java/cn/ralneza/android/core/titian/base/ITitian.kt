package cn.ralneza.android.core.titian.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes

import cn.ralneza.android.core.titian.callback.ImageLoadCallBack
import cn.ralneza.android.core.titian.option.TitianOption

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomViewTarget

import java.util.concurrent.ExecutionException

/**
 * Contract each image engine implements. Kotlin does not let an override redeclare default values,
 * so the defaults declared here also apply to calls made through Titian.
 */
interface ITitian {

    /**
     * 加载drawable
     * @param view 显示视图
     * @param drawable 图片资源id
     * @param titianOption 图片配置
     */
    fun loadImage(view: View, @DrawableRes drawable: Int, titianOption: TitianOption? = null)

    /**
     * 加载网络图片或gif
     * @param view 显示视图
     * @param url 图片地址
     * @param titianOption 图片配置
     */
    fun loadImage(view: View, url: String, titianOption: TitianOption? = null)

    /**
     * 加载图片
     * @param view 显示视图
     * @param byteArray byte[]
     * @param titianOption 图片配置
     */
    fun loadImage(view: View, byteArray: ByteArray, titianOption: TitianOption? = null)

    /**
     * 加载网络图片或gif
     * @param view 显示视图
     * @param urls 图片地址
     * @param titianOption 图片配置
     */
    fun loadImage(
        view: View,
        urls: Array<String>,
        titianOption: TitianOption? = null,
        imageLoadCallBack: ImageLoadCallBack? = null
    )

    /**
     * 清空图片
     */
    fun clear(view: View)

    /**
     * 同步获取图片
     * @param context 上下文
     * @param url 图片地址
     * @param titianOption 图片配置
     */
    fun getImage(
        context: Context, url: String, titianOption: TitianOption? = null
    ): Bitmap?

    /**
     * 同步获取图片gif
     * @param context 上下文
     * @param url 图片地址
     * @param titianOption 图片配置
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getGifImage(
        context: Context, url: String, titianOption: TitianOption? = null
    ): GifDrawable?

    /**
     * 加载图片Builder 用户自定义
     */
    fun buildLoadImageBuilder(view: View, url: String): RequestBuilder<Drawable>

    /**
     * 加载图片失败的Builder
     */
    fun setErrorBuilder(
        loadBuilder: RequestBuilder<Drawable>, errorBuilder: RequestBuilder<Drawable>
    ): RequestBuilder<Drawable>

    /**
     * target 监听
     */
    fun setTarget(
        loadBuilder: RequestBuilder<Drawable>, target: CustomViewTarget<View, Drawable>
    )

    /**
     * 释放target
     */
    fun release(context: Context, target: CustomViewTarget<View, Drawable>)

    /**
     * 释放视图
     */
    fun release(context: Context, view: View)

    /**
     * 加载图片或Gif
     */
    fun loadImageOrGif(
        context: Context, view: ImageView, url: String, titianOption: TitianOption? = null
    )

    /**
     * 通过ViewTarget加载本地图片
     */
    fun loadImageByViewTarget(view: View, drawable: Int, titianOption: TitianOption? = null)

    /**
     * 通过ViewTarget加载网络图片或Gif
     */
    fun loadImageByViewTarget(
        view: View, url: String, titianOption: TitianOption? = null
    )

    /**
     * 不使用缓存加载网络图片或Gif
     */
    fun loadImageWithoutCache(
        view: View, url: String, titianOption: TitianOption? = null
    )

    /**
     * Byte-array load that goes through a ViewTarget; the option defaults to null, as in the plain
     * loadImage form.
     */
    fun loadImageByViewTarget(view: View, byteArray: ByteArray, titianOption: TitianOption? = null)

    /**
     * Multi-url load through a ViewTarget; both the option and the callback may be left out and
     * then default to null.
     */
    fun loadImageByViewTarget(
        view: View,
        urls: Array<String>,
        titianOption: TitianOption? = null,
        imageLoadCallBack: ImageLoadCallBack? = null
    )

    /**
     * 通过ViewTarget加载图片或Gif
     */
    fun loadImageOrGifByViewTarget(
        context: Context, view: ImageView, url: String, titianOption: TitianOption? = null
    )

    /**
     * Unlike the other loaders, titianOption cannot be null here, and its default is a new
     * TitianOption() for each call. imageLoadCallBack has no default and comes after a defaulted
     * parameter, so skipping titianOption means passing the callback by name.
     */
    fun loadAsSVGA(
        view: View,
        url: String,
        titianOption: TitianOption = TitianOption(),
        imageLoadCallBack: ImageLoadCallBack?
    )
}

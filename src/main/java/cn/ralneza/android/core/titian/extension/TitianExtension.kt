/*
 * Extension functions that let a View or ImageView start a load on itself by forwarding to the
 * matching Titian method, with the receiver as the target. Each overload creates a fresh default
 * TitianOption when none is given, so callers only chain what differs. The overloads differ in
 * source type (drawable resource id, url string or byte array), in which Titian entry point they
 * call, and in whether an ImageLoadCallBack is passed.
 */
package cn.ralneza.android.core.titian.extension

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.ralneza.android.core.titian.Titian
import cn.ralneza.android.core.titian.callback.ImageLoadCallBack
import cn.ralneza.android.core.titian.option.TitianOption

/**
 * The Int is passed through as a drawable resource id, and the default option is a new object per
 * call, so chained changes on it never reach other loads.
 */
@Deprecated("使用新的api", replaceWith = ReplaceWith("this.loadImage2"))
fun View.loadImage(drawable: Int, titianOption: TitianOption = TitianOption()) =
    Titian.loadImage(this, drawable, titianOption)

@Deprecated("使用新的api", replaceWith = ReplaceWith("this.loadImage2"))
fun View.loadImage(url: String, titianOption: TitianOption = TitianOption()) =
    Titian.loadImage(this, url, titianOption)

@Deprecated("使用新的api", replaceWith = ReplaceWith("this.loadImage2"))
fun View.loadImage(byteArray: ByteArray, titianOption: TitianOption = TitianOption()) =
    Titian.loadImage(this, byteArray, titianOption)

/**
 * titianOption is nullable and has no default, so callers must pass it explicitly, even as null.
 */
fun ImageView.loadImageOrGif(context: Context, url: String, titianOption: TitianOption?) =
    Titian.loadImageOrGif(context, this, url, titianOption)

/**
 * The single url is wrapped in a one-element array because this callback form of Titian.loadImage
 * takes an array of urls.
 */
@Deprecated("使用新的api", replaceWith = ReplaceWith("this.loadImage2"))
fun View.loadImage(
    url: String,
    titianOption: TitianOption = TitianOption(),
    imageLoadCallBack: ImageLoadCallBack?
) = Titian.loadImage(this, arrayOf(url), titianOption, imageLoadCallBack)

fun View.loadImageByViewTarget(drawable: Int, titianOption: TitianOption = TitianOption()) =
    Titian.loadImageByViewTarget(this, drawable, titianOption)

fun View.loadImageByViewTarget(url: String, titianOption: TitianOption = TitianOption()) =
    Titian.loadImageByViewTarget(this, url, titianOption)

fun View.loadImageByViewTarget(
    byteArray: ByteArray,
    titianOption: TitianOption = TitianOption()
) = Titian.loadImageByViewTarget(this, byteArray, titianOption)

fun View.loadImageWithoutCache(url: String, titianOption: TitianOption = TitianOption()) =
    Titian.loadImageWithoutCache(this, url, titianOption)

fun ImageView.loadImageOrGifByViewTarget(
    context: Context,
    url: String,
    titianOption: TitianOption?
) = Titian.loadImageOrGifByViewTarget(context, this, url, titianOption)

/**
 * The callback has no default but follows a defaulted option, so skipping titianOption needs the
 * callback passed by name.
 */
fun View.loadImageByViewTarget(
    url: String,
    titianOption: TitianOption = TitianOption(),
    imageLoadCallBack: ImageLoadCallBack?
) = Titian.loadImageByViewTarget(this, arrayOf(url), titianOption, imageLoadCallBack)


/**
 * Unlike the other extensions, this one returns Unit and discards whatever Titian.loadAsSVGA
 * returns.
 */
fun View.loadAsSVGA(
    url: String,
    titianOption: TitianOption = TitianOption(),
    imageLoadCallBack: ImageLoadCallBack?
) {
    Titian.loadAsSVGA(this, url, titianOption, imageLoadCallBack)
}

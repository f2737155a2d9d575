/*
 * Wraps android.text.Html parsing and adapts the app's own ImageGetter to the platform's, so image
 * sources resolve through it.
 */
package cn.ralneza.jaltetro.android.common.richtext.html

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned

/**
 * Html 解析入口：解析交给 android.text.Html，图片经由本类的 ImageGetter 取得。
 */
object JojoHtml {

    interface ImageGetter {
        fun getDrawable(source: String?): Drawable?
    }

    fun fromHtml(source: String, flags: Int): Spanned = Html.fromHtml(source, flags)

    /**
     * A null imageGetter stays null; otherwise each image source is handed to getDrawable.
     */
    fun fromHtml(source: String, flags: Int, imageGetter: ImageGetter?, tagHandler: Html.TagHandler?): Spanned =
        Html.fromHtml(source, flags, imageGetter?.let { getter -> Html.ImageGetter { getter.getDrawable(it) } }, tagHandler)
}

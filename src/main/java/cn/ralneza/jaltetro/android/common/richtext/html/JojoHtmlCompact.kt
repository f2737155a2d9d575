/*
 * Turns an HTML string into styled text for a TextView, optionally with inline images. Both entry
 * points first run htmlPreHandle, which maps left and right alignment to start and end, turns
 * newlines into <br>, and rescales text-indent and px font-size values against the view's text
 * size. The result goes through JojoHtml.fromHtml and then htmlPostHandle, which can trim trailing
 * newlines. parseFromHtml does all of this on the calling thread. parseFromHtmlAndImage parses on
 * an RxJava io thread, because JojoImageGetter loads images with a blocking Glide call, and sets
 * the text on the main thread. Animated images are bound through a DrawableUpdater so their frames
 * redraw the view.
 */
package cn.ralneza.jaltetro.android.common.richtext.html

import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.regex.Matcher
import java.util.regex.Pattern

import pl.droidsonroids.gif.GifDrawable

/**
 * 一站式将Html文本设置给 [TextView]
 */
object JojoHtmlCompact {

    /**
     * A whole number with an optional lowercase unit, e.g. 2em or 28px; the two patterns below
     * capture it as group 1.
     */
    private const val VALUE_PATTERN = "[0-9]+[a-z]*"
    private const val TEXT_INDENT = "text-indent"
    /**
     * Matches e.g. "text-indent: 2em", with spaces allowed around the colon; group 1 is "2em".
     */
    private const val TEXT_INDENT_PATTERN = "$TEXT_INDENT\\s*:\\s*($VALUE_PATTERN)"
    private const val FONT_SIZE = "font-size"
    private const val FONT_SIZE_PATTERN = "$FONT_SIZE\\s*:\\s*($VALUE_PATTERN)"
    /**
     * Reference size in px: a px value is scaled by textSize / 16, so 32px at a 48px text size
     * becomes 96px.
     */
    private const val FONT_DEFAULT_SIZE = 16f

    /**
     * @param content 原始的Html文本
     * @param textView 设置文本的目标 [TextView]
     * @param removeLastLineBreak 默认为true 若Html文本末尾有换行符，将被移除
     *
     * 备注: <pre>
     *    <br>会被替换为\n 然后再转为spannable时，末尾的\n字符会被\n\n代替，这里统一移除末尾\n字符
     *    举例:
     *      <div>
     *         i am xxxx.
     *         <br><br>
     *      </div>
     *    这样写的目的是为了尽可能避免Html文本末尾出现大量空行
     *    唯一缺点就是，当用户真的需要末尾自带额外的空行时，这里会移除。
     *</pre>
     */
    fun parseFromHtml(content: String, textView: TextView, removeLastLineBreak: Boolean = true) {
        // No image getter is passed, so images are not loaded in this path.
        val spanned =
            JojoHtml.fromHtml(htmlPreHandle(content, textView), 1)
        // Trimming edits the spanned object in place, so it must run before the text is handed to
        // the view.
        htmlPostHandle(spanned, removeLastLineBreak)
        textView.text = spanned
    }

    /**
     * 将 Html 中的 <img src=""/> 的图片和普通文字混合排版成 Spanned
     *
     * @param content           原始的 html 文本.
     * @param textView          设置文本的目标 textView.
     * @param drawableUpdater   图片视图绑定的 DrawableUpdater.
     * @param removeLastLineBreak 默认为true 若Html文本末尾有换行符，将被移除
     *
     * 备注: <pre>
     *    <br>会被替换为\n 然后再转为spannable时，末尾的\n字符会被\n\n代替，这里统一移除末尾\n字符
     *    举例:
     *      <div>
     *         i am xxxx.
     *         <br><br>
     *      </div>
     *    这样写的目的是为了尽可能避免Html文本末尾出现大量空行
     *    唯一缺点就是，当用户真的需要末尾自带额外的空行时，这里会移除。
     *</pre>
     */
    fun parseFromHtmlAndImage(
        content: String, textView: TextView, drawableUpdater: DrawableUpdater,
        removeLastLineBreak: Boolean = true, useAssetsGif: Boolean = false
    ) {
        // LinkMovementMethod lets ClickableSpans in the text receive taps, and a transparent
        // highlight hides the press colour.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        // htmlPreHandle, and its read of textView.textSize, runs on the calling thread; only the
        // map step moves to the io thread.
        Observable.just(htmlPreHandle(content, textView))
            .map {
                JojoHtml.fromHtml(
                    it,
                    1,
                    JojoImageGetter(textView, drawableUpdater, useAssetsGif),
                    null
                ).apply {
                    htmlPostHandle(this, removeLastLineBreak)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Errors are only printed, so the view keeps its previous text.
                textView.text = it
            }, { it.printStackTrace() })
    }

    /**
     * html预处理
     */
    private fun htmlPreHandle(originContent: String, textView: TextView): String {
        //适配左右对齐方式
        var content = originContent
            .replace("text-align:left;", "text-align:start;")
            .replace("text-align:right;", "text-align:end;")
            .replace("\n", "<br>")
        // The pixel text size is truncated to Int, and both rewrites scale against it.
        val textSize = textView.textSize.toInt()
        // The indent rewrite runs first, then the font-size rewrite on its result.
        content = handleFontSize(handleTextIndent(content, textSize), textSize)
        return content
    }

    /**
     *  处理Html中的行内首行缩进 text-indent
     *  [originContent]原始的html文本中必须包含：**text-indent:xxxEm;** or **text-indent:xxx;**
     */
    private fun handleTextIndent(originContent: String, textSize: Int): String {
        // Rewrites each text-indent declaration to px. An em value is multiplied by the text size,
        // a px value is scaled by textSize/16, and any other unit becomes one text size. At
        // textSize 48, 2em gives 96px, 32px gives 96px and 10pt gives 48px.
        val pattern = Pattern.compile(TEXT_INDENT_PATTERN)
        val matcher = pattern.matcher(originContent)
        val dist = StringBuffer()
        while (matcher.find()) {
            val originIndent = matcher.group()
            val indentValue = matcher.group(1)
            // A skipped match keeps its original text, because the next appendReplacement or
            // appendTail copies everything after the last replacement.
            if (indentValue == null || indentValue.isEmpty()) {
                continue
            }
            val distIndent = try {
                val indentDistValue = when {
                    indentValue.endsWith(suffix = "em", ignoreCase = true) -> {
                        (textSize * indentValue
                            .removeSuffix(suffix = "em")
                            .removeSuffix(suffix = "EM")
                            .toFloat()).toInt()
                    }
                    // The scale is a float and the result is truncated: 20px at textSize 42 gives
                    // 2.625 * 20 = 52.5, written as 52px.
                    indentValue.endsWith(suffix = "px", ignoreCase = true) -> {
                        ((textSize / FONT_DEFAULT_SIZE) * indentValue
                            .removeSuffix(suffix = "px")
                            .removeSuffix(suffix = "PX")
                            .toFloat()).toInt()
                    }
                    else -> {
                        textSize
                    }
                }
                "$TEXT_INDENT:${indentDistValue}px"
            } catch (e: Exception) {
                // If the number cannot be parsed, the indent falls back to one text size.
                e.printStackTrace()
                "$TEXT_INDENT:${textSize}px"
            }
            // The matcher scans originContent, so rewritten text is never matched again; only
            // the matched declaration is swapped.
            matcher.appendReplacement(dist, Matcher.quoteReplacement(distIndent))
        }
        // Copies the text after the last match unchanged.
        matcher.appendTail(dist)
        return dist.toString()
    }

    /**
     *  处理Html中的行内文字大小 font-size
     *  [originContent] 原始的html文本中必须包含：**font-size:xxxpx;**
     */
    private fun handleFontSize(originContent: String, textSize: Int): String {
        // Only px font sizes are rescaled by textSize/16, e.g. 24px at textSize 32 becomes 48px.
        // Other units, and all text outside the matches, stay as written.
        val pattern = Pattern.compile(FONT_SIZE_PATTERN)
        val matcher = pattern.matcher(originContent)
        val dist = StringBuffer()
        while (matcher.find()) {
            val originFontSize = matcher.group()
            val fontSizeValue = matcher.group(1)
            if (fontSizeValue == null || fontSizeValue.isEmpty()) {
                continue
            }
            if (fontSizeValue.endsWith(suffix = "px", ignoreCase = true)) {
                //只处理px单位，其它单位避免出现适配问题，保持原样。
                val distFontSize = try {
                    val fontSizeDistValue = ((textSize / FONT_DEFAULT_SIZE) * fontSizeValue
                        .removeSuffix(suffix = "px")
                        .removeSuffix(suffix = "PX")
                        .toFloat()).toInt()
                    "$FONT_SIZE:${fontSizeDistValue}px"
                } catch (e: Exception) {
                    e.printStackTrace()
                    "$FONT_SIZE:${textSize}px"
                }
                // A non-px match skips appendReplacement, so the next append copies it verbatim.
                matcher.appendReplacement(dist, Matcher.quoteReplacement(distFontSize))
            }
        }
        matcher.appendTail(dist)
        return dist.toString()
    }

    /**
     * html(已被转为Spanned)的后处理
     */
    private fun htmlPostHandle(spanned: Spanned, removeLastLineBreak: Boolean) {
        if (removeLastLineBreak) {
            removeLastLineBreak(spanned)
        }
    }

    /**
     * Walks back from the end over '\n' characters and deletes them, so "ab\n\n" becomes "ab" and
     * text made only of newlines becomes empty. Spanned types other than SpannableStringBuilder
     * are left unchanged.
     */
    private fun removeLastLineBreak(spanned: Spanned) {
        if (spanned is SpannableStringBuilder) {
            var endIndex = spanned.length
            do {
                --endIndex
            } while (endIndex >= 0 && '\n' == spanned[endIndex])
            endIndex += 1
            if (spanned.length > endIndex) {
                spanned.delete(endIndex, spanned.length)
            }
        }
    }

    /**
     * 图片视图持有者
     */
    class DrawableUpdater : Drawable.Callback {
        /**
         * Views are held weakly so they can be collected, while the drawables stay strongly held
         * as keys for as long as this updater lives.
         */
        private val targetViews = HashMap<Drawable, WeakReference<View>>()

        fun bind(drawable: Drawable, target: View) {
            // A Drawable holds its callback only weakly, so this updater must stay reachable for
            // animation frames to keep redrawing the view.
            drawable.callback = this
            targetViews[drawable] = WeakReference<View>(target)
        }


        override fun invalidateDrawable(who: Drawable) {
            // Each invalidation of a bound drawable redraws the whole target view. Unbound
            // drawables and collected views are ignored.
            targetViews[who]?.get()?.invalidate()

        }

        /**
         * Scheduling and unscheduling requests are ignored, so only invalidateDrawable reaches the
         * view.
         */
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {

        }

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {

        }


    }

    /**
     * 图片解析器
     *
     * @param textView 设置文本的目标 textView
     */
    class JojoImageGetter(
        private val textView: TextView, private val drawableUpdater: DrawableUpdater,
        private val useAssetsGif: Boolean = false
    ) : JojoHtml.ImageGetter {

        /**
         * When useAssetsGif is set, only sources starting with this prefix are loaded; any other
         * source yields no image.
         */
        private val assetsPrefix = "file:///android_asset/"

        /**
         * Returns null for a null source, a failed Glide load, or a non-asset path in assets mode.
         */
        override fun getDrawable(source: String?): Drawable? {
            if (source == null) {
                return null
            }
            // assets中的gif或Glide获取资源
            val drawable = if (useAssetsGif) {
                // An IOException from opening the asset propagates out of getDrawable, unlike
                // Glide errors, which are caught below.
                getAssetsGifDrawable(source)
            } else {
                try {
                (if (source.endsWith(".gif", true)) {
                    // Both caches are skipped, so every call fetches the source again; get()
                    // blocks this thread, and a failed load yields no drawable.
                    Glide.with(textView.context).asGif().load(source)
                } else {
                    Glide.with(textView.context).asDrawable().load(source)
                }).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .submit().get()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: return null

            // Every image is sized as a square of the text size, e.g. 48x48 px at a 48px text
            // size, regardless of its own dimensions.
            drawable.setBounds(0, 0, textView.textSize.toInt(), textView.textSize.toInt())
            //Gif绑定回调
            if (drawable is Animatable) {
                // Animated images start stopped. The binding lets a later start() redraw the
                // TextView.
                drawable.stop()
                drawableUpdater.bind(drawable, textView)
            }
            return drawable
        }

        @Throws(IOException::class)
        private fun getAssetsGifDrawable(source: String): GifDrawable? {
            return if (source.startsWith(assetsPrefix)) {
                val assetPath = source.removePrefix(assetsPrefix)
                //从assets中加载gif
                (GifDrawable(textView.context.assets.open(assetPath)))
            } else {
                null
            }
        }
    }
}

/*
 * Data-binding adapters let layout XML set text color, size, padding, images, visibility and
 * listeners on views. Generated binding code calls the matching static method whenever the bound
 * value changes, and the method applies that value to the passed view. Images load through
 * GlideTitian, or through Glide for drawables. When decodeFormat is absent, the resource and URL
 * loaders use PREFER_RGB_565.
 */
package com.solbeno.box.book.common.binding

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter
import cn.ralneza.android.core.titian.engine.glide.GlideTitian
import cn.ralneza.android.core.titian.option.TitianOption
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.solbeno.box.book.common.listener.OnSingleClickListener

object Binding {

    /**
     * 动态修改textview 颜色
     * */
    @JvmStatic
    @BindingAdapter("textColor")
    fun bindingTextView(view: TextView, color: String) {
        // parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it can't parse.
        view.setTextColor(Color.parseColor(color))
    }

    /**
     * 动态修改View高度
     * */
    @JvmStatic
    @BindingAdapter("dynamicHeight")
    fun bindingHeight(view: View, height: Int) {
        // Height is in pixels, and assigning the params back makes the view request a new layout.
        view.layoutParams.let {
            it.height = height
            view.layoutParams = it
        }
    }

    @JvmStatic
    @BindingAdapter("fitStatusBar")
    fun bindFitStatusBar(view: View, autoFit: Boolean) {
        // The status bar height is added on top of the current top padding, so binding true again
        // on the same view adds it a second time.
        if (autoFit) {
            view.setPadding(
                view.paddingLeft,
                view.paddingTop + BarUtils.getStatusBarHeight(),
                view.paddingRight,
                view.paddingBottom
            )
        }
    }

    /**
     * 动态修改View宽度
     * */
    @JvmStatic
    @BindingAdapter("dynamicWidth")
    fun bindingWidth(view: View, width: Int) {
        // Width is in pixels, and reassigning the params triggers a relayout, as with
        // dynamicHeight.
        view.layoutParams.let {
            it.width = width
            view.layoutParams = it
        }
    }

    /**
     * Glide 加载网络图片
     * */
    @JvmStatic
    @BindingAdapter("imageUrl", "imageLocal")
    fun bindingImageUrl(view: ImageView, url: String?, local: Int? = null) {
        // Because requireAll defaults to true, this runs only when both attributes are set in the
        // layout. A non-null imageLocal wins over the URL, and a null or empty URL clears the
        // image.
        local?.let { view.setImageResource(local) } ?: kotlin.run {
            if (!TextUtils.isEmpty(url)) {
                GlideTitian.loadImage(view, url!!)
            } else {
                view.setImageDrawable(null)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["src", "decodeFormat"], requireAll = false)
    fun bindImage(view: ImageView, src: Int?, format: DecodeFormat?) {
        // A null resource id clears the image. RGB_565 uses 2 bytes per pixel instead of 4 where
        // Glide can honor it.
        if (src == null) {
            view.setImageDrawable(null)
            return
        }
        GlideTitian.loadImage(view, src, titianOption = TitianOption(format = format ?: DecodeFormat.PREFER_RGB_565))
    }

    @JvmStatic
    @BindingAdapter(value = ["src", "decodeFormat"], requireAll = false)
    fun bindImage(view: ImageView, src: Drawable?, format: DecodeFormat?) {
        // A drawable source goes straight to Glide, not GlideTitian.
        when (src) {
            null -> view.setImageDrawable(null)

            else -> {
                Glide.with(view).load(src).into(view)
            }
        }
    }

    /**
     * Data binding picks among the three src overloads by the bound type: Int, Drawable or String.
     */
    @JvmStatic
    @BindingAdapter(value = ["src", "placeholder", "errorHolder", "decodeFormat"], requireAll = false)
    fun bindImage(view: ImageView, url: String?, placeholder: Int?, errorHolder: Int?, format: DecodeFormat?) {
        if (url == null) {
            view.setImageDrawable(null)
            return
        }
        // errorHolder is forwarded only when a placeholder is set, so an error holder without a
        // placeholder is not applied.
        when (placeholder) {
            null -> GlideTitian.loadImage(view, url, titianOption = TitianOption(format = format ?: DecodeFormat.PREFER_RGB_565))
            else -> GlideTitian.loadImage(
                view, url,
                titianOption = TitianOption(errorHolder, placeholder, format = format ?: DecodeFormat.PREFER_RGB_565)
            )

        }
    }

    /**
     * 动态修改View显影
     * */
    @JvmStatic
    @BindingAdapter("visible")
    fun bindVisible(view: View, visible: Boolean?) {
        // Only an explicit false hides the view, while null shows it like true.
        view.visibility = if (visible == false) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("onLongClick")
    fun bindLongClick(view: View, listener: View.OnClickListener) {
        view.isLongClickable = true
        // The click listener doubles as the long-click handler, and returning true consumes the
        // press so no click follows it.
        view.setOnLongClickListener {
            listener.onClick(it)
            return@setOnLongClickListener true
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["onSingleClick", "clickDelay"], requireAll = false)
    fun bindSingleClick(view: View, listener: OnSingleClickListener, delay: Int?) {
        // clickDelay overrides the listener's delay only when bound; otherwise the listener keeps
        // its own value.
        delay?.let { listener.delay = it }
        view.setOnClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onSwitch")
    fun bindOnSwitch(view: SwitchCompat, listener: CompoundButton.OnCheckedChangeListener) {
        view.setOnCheckedChangeListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onChecked")
    fun bindOnCheckBox(view: CheckBox, listener: CompoundButton.OnCheckedChangeListener) {
        view.setOnCheckedChangeListener(listener)
    }

    @JvmStatic
    @BindingAdapter("isVisible")
    fun bindingVisibility(view: View, isVisible: Boolean) {
        // False maps to GONE, so the hidden view takes no layout space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}

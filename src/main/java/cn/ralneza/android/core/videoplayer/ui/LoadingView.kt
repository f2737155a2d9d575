/*
 * A full-size overlay with a centred progress spinner that stays hidden until show() is called.
 * Subclasses replace the content through initView(), which runs from the constructor. show() and
 * hide() only toggle visibility.
 */
package cn.ralneza.android.core.videoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/** Shown over the picture while the player buffers; a subclass may draw its own. */
open class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // initView runs during construction, before any subclass field initializers, so an
        // override must not rely on its own fields.
        initView()
        // Hidden at start, so nothing shows until buffering is reported.
        visibility = GONE
    }

    protected open fun initView() {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    open fun show() {
        visibility = VISIBLE
    }

    open fun hide() {
        visibility = GONE
    }
}

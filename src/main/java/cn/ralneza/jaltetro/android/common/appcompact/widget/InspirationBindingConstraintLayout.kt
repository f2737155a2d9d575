/*
 * A ConstraintLayout that reports layout passes whose bounds changed and translationY changes made
 * while it is visible. Each event has one optional listener, and setting a listener replaces the
 * previous one.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

class InspirationBindingConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onTranslationYChangeListener: ((yAxis: Float) -> Unit)? = null
    private var onLayoutChangeListener: ((host: View) -> Unit)? = null

    fun setOnTranslationYChangeListener(listener: ((yAxis: Float) -> Unit)) {
        onTranslationYChangeListener = listener
    }

    fun setOnLayoutChangeListener(listener: (host: View) -> Unit) {
        onLayoutChangeListener = listener
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Passes that keep the same size and position don't notify.
        if (changed) {
            onLayoutChangeListener?.invoke(this)
        }
    }

    override fun setTranslationY(translationY: Float) {
        super.setTranslationY(translationY)
        // A translation set while INVISIBLE or GONE is still applied but never reported, so a
        // listener can miss the last value set before the view shows.
        if (visibility == VISIBLE) {
            onTranslationYChangeListener?.invoke(translationY)
        }
    }

}

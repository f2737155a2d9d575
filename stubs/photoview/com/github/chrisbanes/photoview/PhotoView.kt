// Stand-in for PhotoView (com.github.chrisbanes.photoview, JitPack only, no registry serves it): an
// ImageView that the real library lets the user zoom. Only the tap listener the app sets: a click on
// the view is reported as a tap at its centre.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

fun interface OnViewTapListener {
    fun onViewTap(view: View, x: Float, y: Float)
}

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        if (listener == null) setOnClickListener(null)
        else setOnClickListener { v -> listener.onViewTap(v, width / 2f, height / 2f) }
    }
}

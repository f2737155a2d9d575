// Stand-in for ShapedImageView (cn.gavinliu.android.lib.shapedimageview), which no registry serves:
// an ImageView that the real library draws with rounded corners or as a circle. Callers only load
// images into it and animate it, so it stays a plain image view.
package cn.gavinliu.android.lib.shapedimageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class ShapedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var shapeRadius: Float = 0f
}

// Stand-in for com.to.aboomy.pager2banner.IndicatorView (the pager2banner library, not served by a registry):
// a plain View that keeps the indicator's style settings and its layout params (bottom-centred in the Banner).
// Called members only.
package com.to.aboomy.pager2banner

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

class IndicatorView(context: Context) : View(context) {

    object IndicatorStyle {
        const val INDICATOR_CIRCLE = 0
        const val INDICATOR_CIRCLE_RECT = 1
        const val INDICATOR_BEZIER = 2
        const val INDICATOR_DASH = 3
        const val INDICATOR_BIG_CIRCLE = 4
    }

    var radius = 0f
        private set
    var color = 0
        private set
    var selectedColor = 0
        private set
    var selectedRatio = 1f
        private set
    var style = IndicatorStyle.INDICATOR_CIRCLE
        private set

    var params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        addRule(RelativeLayout.CENTER_HORIZONTAL)
    }

    fun setIndicatorRadius(radius: Float): IndicatorView = apply { this.radius = radius }

    fun setIndicatorColor(color: Int): IndicatorView = apply { this.color = color }

    fun setIndicatorSelectorColor(color: Int): IndicatorView = apply { selectedColor = color }

    fun setIndicatorSelectedRatio(ratio: Float): IndicatorView = apply { selectedRatio = ratio }

    fun setIndicatorStyle(style: Int): IndicatorView = apply { this.style = style }
}

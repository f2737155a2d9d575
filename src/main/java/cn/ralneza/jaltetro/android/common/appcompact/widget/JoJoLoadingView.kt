/*
 * Shows a loading state by inflating the loading layout as its own children in each of its three
 * constructors, so it gets the same content whether built in code or from XML; it holds no state
 * and adds no methods.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cn.ralneza.jaltetro.android.common.appcompact.R

class JoJoLoadingView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.common_layout_loading, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.common_layout_loading, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.common_layout_loading, this)
    }
}

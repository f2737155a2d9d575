/*
 * Control view for the home guide player that keeps all of CommonControlView's behaviour and only
 * replaces its layout with view_home_guide_control.
 */
package com.solbeno.box.book.common.video.widget

import android.content.Context
import android.util.AttributeSet
import cn.ralneza.jaltetro.android.common.video.player.common.CommonControlView
import com.solbeno.box.book.common.video.R

class HomeGuideControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : CommonControlView(context, attrs, defStyleAttr, defStyleRes) {
    override fun getLayoutId(): Int {
        return R.layout.view_home_guide_control
    }
}

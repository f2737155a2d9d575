/*
 * Player view for the home guide that keeps CommonPlayerView's behaviour but supplies
 * HomeGuideControlView as its controls.
 */
package com.solbeno.box.book.common.video.widget

import android.content.Context
import android.util.AttributeSet
import cn.ralneza.android.core.videoplayer.ui.ControlView
import cn.ralneza.jaltetro.android.common.video.player.common.CommonPlayerView

class HomeGuidePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : CommonPlayerView(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Builds the controls from this view's own context, with default attributes.
     */
    override fun initControlView(): ControlView {
        return HomeGuideControlView(context)
    }
}

package cn.ralneza.jaltetro.android.common.video.player.onlyseek

import android.content.Context
import android.util.AttributeSet
import cn.ralneza.jaltetro.android.common.video.player.common.CommonPlayerView

/**
 * The mini player's view (TinyVideoPlayer's createMiniPlayer): the common player view with its
 * common controls. Written from its one caller, which only constructs it.
 */
open class OnlySeekPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : CommonPlayerView(context, attrs, defStyleAttr, defStyleRes)

package cn.ralneza.jaltetro.android.common.video.player.common

import android.content.Context
import android.util.AttributeSet
import cn.ralneza.android.core.videoplayer.ui.LoadingView

/** The common player's loading view: the core's plain loading view. Written from its caller. */
class CommonPlayerLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LoadingView(context, attrs)

package cn.ralneza.android.core.videoplayer.ui

import android.content.Context
import android.util.AttributeSet

/**
 * The player view that a ControlView placed directly inside it operates (start, pause, seek, full
 * screen by resizing this view).
 */
open class VideoOperationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BaseVideoView(context, attrs, defStyleAttr, defStyleRes)

package cn.ralneza.android.core.videoplayer.player

import android.content.Context
import android.util.AttributeSet
import cn.ralneza.android.core.videoplayer.core.ILoadingListener
import cn.ralneza.android.core.videoplayer.core.state.IPlayerStateListener
import cn.ralneza.android.core.videoplayer.core.state.PlayState
import cn.ralneza.android.core.videoplayer.core.time.IPlayPositionListener
import cn.ralneza.android.core.videoplayer.ui.ControlView
import cn.ralneza.android.core.videoplayer.ui.LoadingView
import cn.ralneza.android.core.videoplayer.ui.VideoOperationView

/**
 * A BaseVideoView with its loading view and control view on top of the picture: the loading view
 * follows buffering; the control view gets the state, the duration and the positions.
 */
open class VideoPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : VideoOperationView(context, attrs, defStyleAttr, defStyleRes) {

    var loadingView: LoadingView? = null
        private set

    var controlView: ControlView? = null
        private set

    init {
        loadingView = initLoadingView()?.also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        controlView = initControlView()?.also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        addLoadingListener(object : ILoadingListener {
            override fun onLoadingChanged(isLoading: Boolean) {
                if (isLoading) loadingView?.show() else loadingView?.hide()
            }
        })
        addPlayerStateListener(object : IPlayerStateListener {
            override fun onStateChanged(state: PlayState) {
                if (state == PlayState.PREPARED || state == PlayState.STARTED) controlView?.setDuration(duration)
                controlView?.setPlayingState(state)
            }
        })
        addPositionListener(object : IPlayPositionListener {
            override fun onCurrentPosition(currentPosition: Long) {
                controlView?.setPosition(currentPosition)
            }

            override fun onBufferPosition(bufferPosition: Long) {
                controlView?.setBufferPosition(bufferPosition)
            }
        })
        onInitView()
    }

    /** The view shown while buffering; null for none. */
    protected open fun initLoadingView(): LoadingView? = LoadingView(context)

    /** The playback controls; null for none. */
    protected open fun initControlView(): ControlView? = ControlView(context)

    /** Called once the loading and control views are in place. */
    protected open fun onInitView() {}
}

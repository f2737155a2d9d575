package cn.ralneza.android.core.videoplayer.core.state

/** The adapter reports each new state here and reads the current one back. */
interface IPlayerStateInterface {
    val state: PlayState
    fun onStateChanged(state: PlayState)
}

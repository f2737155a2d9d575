package cn.ralneza.android.core.videoplayer.core.state

/** Keeps the player's current state; a change is passed to the listener. */
class PlayerStateManager : IPlayerStateInterface {
    private var listener: IPlayerStateListener? = null

    override var state: PlayState = PlayState.IDLE
        private set

    fun setPlayerStateListener(listener: IPlayerStateListener?) {
        this.listener = listener
    }

    override fun onStateChanged(state: PlayState) {
        if (this.state == state) return
        this.state = state
        listener?.onStateChanged(state)
    }
}

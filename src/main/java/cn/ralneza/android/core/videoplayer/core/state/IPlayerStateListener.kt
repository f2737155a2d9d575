/*
 * Callback that receives each new PlayState from the player.
 */
package cn.ralneza.android.core.videoplayer.core.state

interface IPlayerStateListener {
    fun onStateChanged(state: PlayState)
}

package cn.ralneza.android.core.base.audio.media_browser.player

import android.support.v4.media.session.PlaybackStateCompat

/**
 * What a player adapter reports to the music service: each playback state change and the end of
 * the current item.
 */
abstract class PlaybackInfoListener {

    abstract fun onPlaybackStateChange(state: PlaybackStateCompat)

    open fun onPlaybackCompleted() {}
}

package cn.ralneza.android.core.base.audio.music

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 * Receives what the background audio service plays: the item and the playback state.
 */
interface JoJoAudioDataCallBack {
    fun onMetadataChanged(metadata: MediaMetadataCompat?)

    fun onPlaybackStateChanged(state: PlaybackStateCompat?)
}

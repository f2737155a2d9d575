/*
 * Base class that handles audio focus and headphone-unplug handling for a player, and leaves the
 * actual playback to its subclass's onPlay, onPause, onStop and setVolume. play() asks for focus
 * and starts playback only when focus is granted, and it registers the becoming-noisy receiver;
 * pause() and stop() unregister that receiver. The playOnAudioFocus flag lets a pause caused by a
 * transient focus loss keep focus and resume when focus returns.
 */
package cn.ralneza.android.core.base.audio.media_browser.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat

import androidx.core.content.ContextCompat

abstract class PlayerAdapter constructor(context: Context) {
    companion object {
        val AUDIO_NOISY_INTENT_FILTER = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        const val MEDIA_VOLUME_DEFAULT = 1.0f
        /**
         * The volume used while another app holds transient focus and allows ducking.
         */
        const val MEDIA_VOLUME_DUCK = 0.2f
    }

    private val applicationContext = context.applicationContext
    private val audioManager =
        ContextCompat.getSystemService(applicationContext, AudioManager::class.java)!!
    private val audioFocusHelper = AudioFocusHelper()
    /**
     * Set only when playback was paused by a transient focus loss; it is cleared on gain and on
     * permanent loss.
     */
    private var playOnAudioFocus = false
    /**
     * Guards both calls, because registering twice or unregistering a receiver that was never
     * registered fails on Android.
     */
    private var audioNoisyReceiverRegistered = false
    private val audioNoisyReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
                    // Pauses when audio output is about to become noisy, for example when
                    // headphones are unplugged.
                    if (isPlaying) pause()
                }
            }
        }
    }

    abstract val isPlaying: Boolean
    abstract val currentMedia: MediaMetadataCompat?
    abstract val currentPosition: Long
    abstract val duration: Long
    abstract fun playFromMedia(metadata: MediaMetadataCompat)
    abstract fun seekTo(position: Long)
    abstract fun onPlay()
    abstract fun onPause()
    abstract fun onStop()
    abstract fun setVolume(volume: Float)
    abstract fun passDataToClient(bundle: Bundle)

    fun play() {
        // When focus is denied, nothing plays and no state is reported.
        if (audioFocusHelper.requestAudioFocus()) {
            registerAudioNoisyReceiver()
            onPlay()
        }
    }

    fun pause() {
        // Focus is kept after a transient loss so that AUDIOFOCUS_GAIN can resume playback.
        if (!playOnAudioFocus) {
            audioFocusHelper.abandonAudioFocus()
        }
        unregisterAudioNoisyReceiver()
        onPause()
    }

    fun stop() {
        audioFocusHelper.abandonAudioFocus()
        unregisterAudioNoisyReceiver()
        onStop()
    }

    private inner class AudioFocusHelper :
        AudioManager.OnAudioFocusChangeListener {
        fun requestAudioFocus(): Boolean {
            val result = audioManager.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }

        fun abandonAudioFocus() {
            audioManager.abandonAudioFocus(this)
        }

        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // Resumes after a transient loss; otherwise, if still playing, restores full
                    // volume after ducking.
                    if (playOnAudioFocus && !isPlaying) {
                        play()
                    } else if (isPlaying) {
                        setVolume(MEDIA_VOLUME_DEFAULT)
                    }
                    playOnAudioFocus = false
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> setVolume(MEDIA_VOLUME_DUCK)
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    if (isPlaying) {
                        // The flag is set before pause() so that pause keeps audio focus.
                        playOnAudioFocus = true
                        pause()
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    // Focus is abandoned here and again inside stop(), and any pending resume is
                    // cancelled.
                    audioManager.abandonAudioFocus(this)
                    playOnAudioFocus = false
                    stop()
                }
            }
        }
    }

    private fun registerAudioNoisyReceiver() {
        if (!audioNoisyReceiverRegistered) {
            applicationContext.registerReceiver(audioNoisyReceiver, AUDIO_NOISY_INTENT_FILTER)
            audioNoisyReceiverRegistered = true
        }
    }

    private fun unregisterAudioNoisyReceiver() {
        if (audioNoisyReceiverRegistered) {
            applicationContext.unregisterReceiver(audioNoisyReceiver)
            audioNoisyReceiverRegistered = false
        }
    }
}

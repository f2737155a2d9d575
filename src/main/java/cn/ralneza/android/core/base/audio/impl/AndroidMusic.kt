/*
 * Plays one music source on an Android MediaPlayer that is built afresh each time a source is
 * loaded, then prepared asynchronously. Volume, pan, speed, looping and a seek position live in
 * fields: they reach the player at once when it is prepared, or in onPrepared when preparation
 * ends. The prepared and preparing flags pick what play() does: start, wait for preparation, or
 * load again. stop() releases the player, so the next play() reloads from the stored url or resId.
 * After dispose() every play overload returns at once, and the object is removed from the audio's
 * music list.
 */
package cn.ralneza.android.core.base.audio.impl

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import com.blankj.utilcode.util.Utils

/**
 * Music on a [MediaPlayer], from a URL or file path, or a raw resource id. Sources are prepared
 * asynchronously; a play() asked for while preparing starts once prepared.
 */
class AndroidMusic(
    private val audio: AndroidAudio,
    private var url: String? = null,
    private var resId: Int? = null
) : Music {

    private var player: MediaPlayer? = null
    private var prepared = false
    private var preparing = false
    private var playWhenPrepared = false
    private var released = false
    /**
     * Written and read only through setWasPlaying and wasPlaying; playback itself never changes
     * it.
     */
    private var wasPlaying = false
    private var looping = false
    private var volume = 1f
    private var pan = 0f
    private var speed = 1f
    /**
     * -1 means no seek is waiting; onPrepared seeks to any other value and then resets it to -1.
     */
    private var pendingPosition = -1
    private var bufferPercent = 0

    private var onErrorListener: Music.OnErrorListener? = null
    private var onCompletionListener: Music.OnCompletionListener? = null
    private var onSeekCompleteListener: Music.OnSeekCompleteListener? = null
    private var onPrepareListener: Music.OnPrepareListener? = null
    private var onPauseListener: Music.OnPauseListener? = null

    private fun newPlayer(): MediaPlayer = MediaPlayer().also { mp ->
        mp.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        mp.setOnPreparedListener { onPrepared(it) }
        // No completion is reported while looping is set.
        mp.setOnCompletionListener {
            if (!looping) onCompletionListener?.onCompletion(this)
        }
        mp.setOnSeekCompleteListener { onSeekCompleteListener?.onSeekComplete() }
        mp.setOnBufferingUpdateListener { _, percent -> bufferPercent = percent }
        // Both flags drop, so the next play() loads a new player. Returning false lets MediaPlayer
        // go on to call its completion listener, as the platform does for unhandled errors.
        mp.setOnErrorListener { _, what, extra ->
            prepared = false
            preparing = false
            val handled = onErrorListener?.onError(url, resId, what, extra) ?: false
            // The global handler is asked only when the instance listener is missing or returns
            // false.
            handled || TinyAudio.globalMusicErrorHandler?.onError(url, resId, what, extra) ?: false
        }
    }

    /**
     * Settings go in first, then any waiting seek, so playback starts at the right place and
     * level.
     */
    private fun onPrepared(mp: MediaPlayer) {
        preparing = false
        prepared = true
        applySettings(mp)
        if (pendingPosition >= 0) {
            mp.seekTo(pendingPosition)
            pendingPosition = -1
        }
        val listener = onPrepareListener
        // A ManualOnPrepareListener decides whether playback starts; any other listener, or none,
        // lets it start.
        val start = if (listener is Music.ManualOnPrepareListener) {
            listener.onPrepareToStart()
        } else {
            listener?.onPrepare()
            true
        }
        // playWhenPrepared is cleared only when playback starts here, so a refusal by the listener
        // leaves it set.
        if (playWhenPrepared && start && !released) {
            playWhenPrepared = false
            mp.start()
        }
    }

    /**
     * Pan splits volume between channels: with volume 1 and pan 0.5, left = 1 × min(1, 0.5) = 0.5
     * and right = min(1, 1.5) = 1; pan 0 gives both the full volume.
     */
    private fun applySettings(mp: MediaPlayer) {
        mp.isLooping = looping
        val left = volume * minOf(1f, 1f - pan)
        val right = volume * minOf(1f, 1f + pan)
        mp.setVolume(left, right)
        // At speed 1 the playback params are left alone; an exception while setting them is
        // dropped.
        if (speed != 1f) {
            try {
                mp.playbackParams = mp.playbackParams.setSpeed(speed)
            } catch (e: Exception) {
            }
        }
    }

    /** Sets the source on a fresh player and starts preparing it. */
    private fun load() {
        // The old player is released first, so each object holds at most one player.
        player?.release()
        prepared = false
        val mp = newPlayer()
        player = mp
        try {
            val id = resId
            val path = url
            when {
                // A resource id wins over a url; the play overloads clear the other field, so only
                // one is set.
                id != null -> {
                    val afd = Utils.getApp().resources.openRawResourceFd(id)
                    mp.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                    afd.close()
                }
                !path.isNullOrEmpty() -> {
                    // Strings with these prefixes go through a Uri and the app context; any other
                    // string is used as a file path.
                    if (path.startsWith("http") || path.startsWith("content:") || path.startsWith("file:")) {
                        mp.setDataSource(Utils.getApp(), Uri.parse(path))
                    } else {
                        mp.setDataSource(path)
                    }
                }
                else -> return
            }
            // Set before prepareAsync, so a play() arriving meanwhile only marks playWhenPrepared.
            preparing = true
            mp.prepareAsync()
        } catch (e: Exception) {
            // A setup failure is reported like a player error, with MEDIA_ERROR_UNKNOWN and extra
            // 0.
            preparing = false
            val handled = onErrorListener?.onError(url, resId, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0) ?: false
            if (!handled) TinyAudio.globalMusicErrorHandler?.onError(url, resId, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        }
    }

    override fun play() {
        if (released) return
        val mp = player
        when {
            mp != null && prepared -> if (!mp.isPlaying) mp.start()
            mp != null && preparing -> playWhenPrepared = true
            else -> {
                // No player, or one dropped by stop() or an error: load the stored source again
                // and start it when prepared.
                playWhenPrepared = true
                load()
            }
        }
    }

    /**
     * Always builds a new player, even for the same url.
     */
    override fun play(url: String) {
        if (released) return
        this.url = url
        this.resId = null
        playWhenPrepared = true
        load()
    }

    override fun play(id: Int) {
        if (released) return
        this.resId = id
        this.url = null
        playWhenPrepared = true
        load()
    }

    /**
     * Speed is stored first so onPrepared applies it to the new player.
     */
    override fun play(path: String, speed: Float) {
        this.speed = speed
        play(path)
    }

    override fun setSpeed(speed: Float) {
        this.speed = speed
        player?.takeIf { prepared }?.let { applySettings(it) }
    }

    override fun pause() {
        // Clearing this also cancels a start still waiting on preparation.
        playWhenPrepared = false
        val mp = player ?: return
        if (prepared && mp.isPlaying) {
            mp.pause()
            onPauseListener?.onPause(this)
        }
    }

    override fun stop() {
        playWhenPrepared = false
        val mp = player ?: return
        if (prepared) {
            // An IllegalStateException from stop is ignored so the release below still runs.
            try {
                mp.stop()
            } catch (e: IllegalStateException) {
            }
        }
        prepared = false
        preparing = false
        mp.release()
        player = null
    }

    /**
     * Stored even while unprepared; onPrepared then applies it.
     */
    override fun setVolume(volume: Float) {
        this.volume = volume
        player?.takeIf { prepared }?.let { applySettings(it) }
    }

    override fun setPan(pan: Float, volume: Float) {
        this.pan = pan
        this.volume = volume
        player?.takeIf { prepared }?.let { applySettings(it) }
    }

    override fun setLooping(isLooping: Boolean) {
        looping = isLooping
        player?.takeIf { prepared }?.isLooping = isLooping
    }

    /**
     * Position, playing state and duration read 0 or false until the player is prepared.
     */
    override fun getPosition(): Int = player?.takeIf { prepared }?.currentPosition ?: 0

    override fun getBufferPercent(): Int = bufferPercent

    override fun setPosition(position: Int) {
        val mp = player
        // Seeks at once when prepared, else keeps the position for onPrepared.
        if (mp != null && prepared) mp.seekTo(position) else pendingPosition = position
    }

    override fun isPlaying(): Boolean = player?.takeIf { prepared }?.isPlaying ?: false

    override fun isRelease(): Boolean = released

    override fun isLooping(): Boolean = looping

    override fun getDuration(): Int = player?.takeIf { prepared }?.duration ?: 0

    override fun wasPlaying(): Boolean = wasPlaying

    override fun setWasPlaying(wasPlaying: Boolean) {
        // While muteWhenPaused is set this stores false whatever is passed.
        this.wasPlaying = wasPlaying && !muteWhenPaused
    }

    private var muteWhenPaused = false

    override fun setMuteWhenPaused(muteWhenPaused: Boolean): Music {
        this.muteWhenPaused = muteWhenPaused
        return this
    }

    override fun setOnErrorListener(listener: Music.OnErrorListener) {
        onErrorListener = listener
    }

    override fun setOnCompletionListener(listener: Music.OnCompletionListener) {
        onCompletionListener = listener
    }

    override fun setOnSeekCompleteListener(listener: Music.OnSeekCompleteListener) {
        onSeekCompleteListener = listener
    }

    override fun setOnPrepareListener(listener: Music.OnPrepareListener) {
        onPrepareListener = listener
    }

    override fun setOnPauseListener(listener: Music.OnPauseListener) {
        onPauseListener = listener
    }

    override fun getVolume(): Float = volume

    override fun dispose() {
        // A second dispose does nothing.
        if (released) return
        stop()
        released = true
        synchronized(audio.getMusics()) { audio.getMusics().remove(this) }
    }
}

/*
 * Loads one sample into a shared SoundPool on construction and plays it in streams. Loading ends
 * asynchronously: a companion map per pool routes the pool's single load callback to the sound
 * owning that sample id, which sets loaded and runs the play that was waiting. The ids of the last
 * eight started streams are kept so stop, pause and resume can reach them.
 */
package cn.ralneza.android.core.base.audio.impl

import android.media.SoundPool
import cn.ralneza.android.core.base.audio.interfaces.Sound
import com.blankj.utilcode.util.Utils
import java.util.WeakHashMap

/**
 * A sound effect in the shared [SoundPool], from a raw resource [id] or a file [url]. A play
 * asked for before the sample has loaded happens once it has.
 */
class AndroidSound(
    private val audio: AndroidAudio,
    private val soundPool: SoundPool,
    private val url: String? = null,
    private val id: Int? = null
) : Sound {

    /**
     * 0 means no sample: no source was given, or load threw; such a sound is never registered and
     * every play returns 0.
     */
    private val soundId: Int
    @Volatile
    private var loaded = false
    @Volatile
    private var disposed = false
    /**
     * Holds only the latest play asked for before loading; an earlier one is replaced.
     */
    private var pendingPlay: (() -> Unit)? = null
    private val streamIds = ArrayList<Int>()

    init {
        soundId = try {
            when {
                id != null -> soundPool.load(Utils.getApp(), id, 1)
                !url.isNullOrEmpty() -> soundPool.load(url, 1)
                else -> 0
            }
        } catch (e: Exception) {
            0
        }
        if (soundId != 0) {
            register(soundPool, soundId, this)
        }
    }

    private fun onLoaded(status: Int) {
        // In SoundPool a status of 0 is success; on failure loaded stays false and the waiting
        // play is kept.
        if (status != 0 || disposed) return
        val action = synchronized(this) {
            loaded = true
            pendingPlay.also { pendingPlay = null }
        }
        action?.invoke()
    }

    private fun playInternal(volume: Float, pitch: Float, pan: Float, loop: Int): Int {
        if (disposed || soundId == 0) return 0
        if (!loaded) {
            // loaded is checked again under the lock, so a load finishing between the two checks
            // is not missed and the play goes ahead here.
            val queued = synchronized(this) {
                if (!loaded) pendingPlay = { playInternal(volume, pitch, pan, loop) }
                !loaded
            }
            if (queued) return 0
        }
        // Same pan split as the music player: pan -1 gives left 1 × min(1, 2) = 1 and right min(1,
        // 0) = 0.
        val left = volume * minOf(1f, 1f - pan)
        val right = volume * minOf(1f, 1f + pan)
        val streamId = soundPool.play(soundId, left, right, 1, loop, pitch)
        if (streamId != 0) {
            synchronized(streamIds) {
                // Only the eight newest stream ids are kept; once the oldest is dropped, stop,
                // pause and resume no longer reach it.
                if (streamIds.size >= 8) streamIds.removeAt(0)
                streamIds.add(streamId)
            }
        }
        return streamId
    }

    override fun play(): Int = play(1f)

    override fun play(volume: Float): Int = playInternal(volume, 1f, 0f, 0)

    override fun play(volume: Float, pitch: Float, pan: Float): Int = playInternal(volume, pitch, pan, 0)

    /**
     * A loop count of -1 repeats until stopped.
     */
    override fun loop(): Int = playInternal(1f, 1f, 0f, -1)

    override fun stop() {
        synchronized(streamIds) {
            streamIds.forEach { soundPool.stop(it) }
            streamIds.clear()
        }
    }

    override fun stop(streamId: Int) {
        soundPool.stop(streamId)
    }

    override fun pause() {
        synchronized(streamIds) { streamIds.forEach { soundPool.pause(it) } }
    }

    override fun resume() {
        synchronized(streamIds) { streamIds.forEach { soundPool.resume(it) } }
    }

    override fun isLoaded(): Boolean = loaded

    override fun dispose() {
        if (disposed) return
        disposed = true
        stop()
        if (soundId != 0) {
            unregister(soundPool, soundId)
            soundPool.unload(soundId)
        }
    }

    companion object {
        /** One load listener per pool, handing each sample's result to its sound. */
        private val pools = WeakHashMap<SoundPool, HashMap<Int, AndroidSound>>()

        /**
         * A pool's load listener is set once, when its first sound registers here; weak keys let a
         * dropped pool's map be collected.
         */
        private fun register(pool: SoundPool, sampleId: Int, sound: AndroidSound) {
            synchronized(pools) {
                val sounds = pools[pool] ?: HashMap<Int, AndroidSound>().also { map ->
                    pools[pool] = map
                    pool.setOnLoadCompleteListener { _, loadedId, status ->
                        val target = synchronized(pools) { map[loadedId] }
                        target?.onLoaded(status)
                    }
                }
                sounds[sampleId] = sound
            }
        }

        private fun unregister(pool: SoundPool, sampleId: Int) {
            synchronized(pools) { pools[pool]?.remove(sampleId) }
        }
    }
}

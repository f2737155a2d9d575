package cn.ralneza.android.core.base.audio.interfaces

/**
 * A short sound effect, loaded once and played many times (several at once).
 */
interface Sound : Disposable {

    /** Plays at full volume; returns the stream id, or 0 when not played yet (still loading). */
    fun play(): Int

    fun play(volume: Float): Int

    fun play(volume: Float, pitch: Float, pan: Float): Int

    fun loop(): Int

    fun stop()

    fun stop(streamId: Int)

    fun pause()

    fun resume()

    fun isLoaded(): Boolean
}

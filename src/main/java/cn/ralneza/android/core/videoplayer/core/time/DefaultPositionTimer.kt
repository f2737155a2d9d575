package cn.ralneza.android.core.videoplayer.core.time

import android.os.Handler
import android.os.Looper
import cn.ralneza.android.core.videoplayer.core.IPlayerAdapter

/**
 * For kernels that report no positions themselves: while the player plays and is not loading, the
 * listener gets the current and buffered position of [adapter] every freq milliseconds, on the
 * main thread.
 */
class DefaultPositionTimer(private val adapter: IPlayerAdapter) {
    private val handler = Handler(Looper.getMainLooper())
    private var freq = 200L
    private var listener: IPlayPositionListener? = null
    private var playing = false
    private var loading = false

    private val tick = object : Runnable {
        override fun run() {
            listener?.let {
                it.onCurrentPosition(adapter.getCurrentPosition())
                it.onBufferPosition(adapter.getBufferPosition())
            }
            handler.postDelayed(this, freq)
        }
    }

    fun init(freq: Int, listener: IPlayPositionListener?) {
        this.freq = freq.coerceAtLeast(1).toLong()
        this.listener = listener
        update()
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
        update()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        update()
    }

    private fun update() {
        handler.removeCallbacks(tick)
        if (playing && !loading && listener != null) handler.postDelayed(tick, freq)
    }
}

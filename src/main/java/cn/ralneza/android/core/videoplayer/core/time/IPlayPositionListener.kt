package cn.ralneza.android.core.videoplayer.core.time

/** Positions in milliseconds, at the frequency given to setPositionListener. */
interface IPlayPositionListener {
    fun onCurrentPosition(currentPosition: Long)
    fun onBufferPosition(bufferPosition: Long)
}

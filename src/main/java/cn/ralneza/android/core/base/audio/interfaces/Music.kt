package cn.ralneza.android.core.base.audio.interfaces

interface Music : Disposable {

    fun interface OnCompletionListener {
        fun onCompletion(music: Music)
    }
    interface OnPauseListener {
        fun onPause(music: Music)
    }

    interface OnPrepareListener {
        fun onPrepare()

    }
    /**
     * The default onPrepareToStart() calls onPrepare() and then returns true. onPrepare() does
     * nothing unless it is overridden.
     */
    abstract class ManualOnPrepareListener: OnPrepareListener {
        open fun onPrepareToStart():Boolean{
            onPrepare()
            return true
        }

        override fun onPrepare() {}
    }

    interface OnSeekCompleteListener {
        fun onSeekComplete()

    }

    fun interface OnErrorListener {

        /**
         * Both source fields are nullable, so the source may be identified by url, by resourceId
         * or by neither.
         */
        fun onError(url: String?, resourceId:Int?, what: Int, extra: Int): Boolean

    }

    fun play()

    fun play(url:String)

    fun play(id:Int)


    fun pause()

    fun stop()

    fun setVolume(volume: Float)

    fun setPan(pan: Float, volume: Float)

    fun setLooping(isLooping: Boolean)

    fun getPosition(): Int

    /**
     * Players that do not track buffering report 0.
     */
    fun getBufferPercent():Int = 0

    fun setPosition(position: Int)

    fun isPlaying(): Boolean

    fun isRelease(): Boolean

    fun isLooping(): Boolean

    fun getDuration(): Int

    /**
     * This flag is written by AndroidAudio.pause() and read by AndroidAudio.resume().
     */
    fun wasPlaying(): Boolean

    fun setWasPlaying(wasPlaying: Boolean)

    /**
     * A music set to mute when paused stays silent after a pause of all audio: the resume of all
     * audio does not restart it. Players that keep no such flag ignore it. Returns this.
     */
    fun setMuteWhenPaused(muteWhenPaused: Boolean): Music = this

    fun setOnErrorListener(listener: OnErrorListener)

    fun setOnCompletionListener(listener: OnCompletionListener)

    fun setOnSeekCompleteListener(listener: OnSeekCompleteListener)

    fun setOnPrepareListener(listener: OnPrepareListener)

    fun setOnPauseListener(listener: OnPauseListener)

    fun getVolume(): Float

    /**
     * ijk 特有
     */
    fun play(path: String,speed:Float) {
    }

    /**
     * ijk 特有
     */
    fun setSpeed(speed: Float) {}
}

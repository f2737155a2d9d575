/*
 * Plays one audio source, given either as a url string or as a raw resource id, through a single
 * MediaPlayer and exposes it through the Music interface. play() prepares the source
 * asynchronously, and the prepared listener starts playback, unless a manual prepare listener
 * declines; the last speed from speedGetter is applied before each start. isRelease stays true
 * until the first preparation completes and turns true again in dispose. Until then, most controls
 * return early or report defaults. Player failures go either to the ExceptionHandler methods for
 * each step or through dispatchError, which adds the url, an MD5 of local files and the resource
 * id.
 */
package cn.ralneza.android.core.base.audio.media_browser.player

import android.media.AudioManager
import android.media.MediaPlayer

import cn.ralneza.android.core.base.audio.interfaces.Music

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

/**
 * Only one of url and resourceId is expected to be set; the play overloads clear the other one.
 */
class MediaBrowserAudioPlayer(private var url: String? = null, private var resourceId: Int? = null) :
        Music {
    private var player = MediaPlayer()
    /**
     * Starts true, so pause, stop, setVolume, setLooping and setPosition do nothing before the
     * first source has been prepared.
     */
    private var isRelease = true
    @Volatile
    private var bufferPercent = 0
    private var volume = 1f

    private var exceptionHandler: ExceptionHandler? = null

    /**
     * Set from outside through setWasPlaying and cleared by every pause(); the player never sets
     * it to true itself.
     */
    private var _wasPlaying = false

    /*---------------------每个Music的唯一资源标志是url或resourceId---------------------*/

    private var isPrepared = false

    /*---------------------player设置的回调监听在这里保存一份---------------------*/

    private var mOnCompletionListener: Music.OnCompletionListener? = null

    /**
     * 播放器异常回调
     */
    interface ExceptionHandler {
        fun exceptionWhenStop(e: Exception)

        fun exceptionWhenPause(e: Exception)

        fun exceptionWhenDispose(e: Exception)

        fun exceptionWhenIsLooping(e: Exception)

        fun exceptionWhenSetPosition(e: Exception)
        fun exceptionWhenIsPlaying(e: Exception)

        fun dispatchError(
                url: String?,
                md5: String,
                resourceId: Int?,
                what: Int,
                ext: Int
        )
    }

    private var speedGetter: SpeedGetter? = null

    /**
     * title: 播放速率获取器
     */
    interface SpeedGetter {
        val speed: Float
    }

    fun setExceptionHandler(exceptionHandler: ExceptionHandler) {
        this.exceptionHandler = exceptionHandler
    }

    fun setSpeedGetter(speedGetter: SpeedGetter) {
        this.speedGetter = speedGetter
    }

    init {
        player.setAudioStreamType(AudioManager.STREAM_MUSIC)

        player.reset()

        // Marks the player usable; a failure while starting is reported with ext 1.
        player.setOnPreparedListener(MediaPlayer.OnPreparedListener {
            bufferPercent = 0
            isPrepared = true
            isRelease = false

            try {
                val prepareListener = mOnPrepareListener
                // A manual listener's return value decides whether playback starts now; a held
                // start waits for a later play().
                if (prepareListener is Music.ManualOnPrepareListener) {
                    if (prepareListener.onPrepareToStart()) {
                        setLastSpeed()
                        player.start()
                    }
                }else{
                    prepareListener?.onPrepare()
                    setLastSpeed()
                    player.start()
                }
            } catch (e: Exception) {
                dispatchError(ERROR_TAG, 1)
            }
        })
        player.setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener { mp, percent ->
            bufferPercent = percent
        })
        player.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra ->
            bufferPercent = 0
            mOnErrorListener?.onError(url, resourceId, what, extra)
            dispatchError(what, extra)
        })
        player.setOnCompletionListener(MediaPlayer.OnCompletionListener {
            bufferPercent = 0
            mOnCompletionListener?.onCompletion(this)
        })
    }

    override fun getBufferPercent(): Int {
        return bufferPercent
    }

    /**
     * When prepared, this resumes from the current position; otherwise it starts an asynchronous
     * preparation, and the prepared listener starts playback.
     */
    override fun play() {
        if (isPrepared) {
            try {
                if (isPlaying()) return

                setLastSpeed()
                player.start()
            } catch (e: Exception) {
                dispatchError(ERROR_TAG, 2)
            }
        } else {
            if (url != null) {
                prepare(url!!)
            }
            // If the constructor set both sources, this second preparation resets the player and
            // replaces the url source.
            if (resourceId != null) {
                prepare(resourceId!!)
            }
        }
    }

    override fun play(url: String) {
        // An empty url is ignored and the current source stays as it is.
        if (url.isNullOrEmpty()) return
        resourceId = null
        this.url = url
        isPrepared = false
        play()
    }

    override fun play(id: Int) {
        resourceId = id
        url = null
        isPrepared = false
        play()
    }

    override fun pause() {
        if (isRelease()) {
            return
        }

        try {
            if (isPlaying()) {
                player.pause()
                mOnPauseListener?.onPause(this)
            }
        } catch (e: Exception) {
            exceptionHandler?.exceptionWhenPause(e)
        }
        // Cleared even when the player was not playing or pausing threw.
        _wasPlaying = false
    }

    /**
     * Rewinds first while still prepared, and the cleared flag makes the next play() prepare the
     * source again from the start.
     */
    override fun stop() {
        if (isRelease()) {
            return
        }
        if (isPrepared) {
            player.seekTo(0)
        }

        try {
            player.stop()
        } catch (e: Exception) {
            exceptionHandler?.exceptionWhenStop(e)
        }
        isPrepared = false
    }

    override fun isRelease(): Boolean {
        return isRelease
    }

    override fun isPlaying(): Boolean {
        if (isRelease()) {
            return false
        }

        return try {
            player.isPlaying
        } catch (e: Exception) {
            exceptionHandler?.exceptionWhenIsPlaying(e)
            // A failed state query counts as not playing after it is reported.
            return false
        }
    }

    override fun setLooping(isLooping: Boolean) {
        if (isRelease()) {
            return
        }

        player.isLooping = isLooping
    }

    override fun isLooping(): Boolean {
        return try {
            player.isLooping
        } catch (e: Exception) {
            exceptionHandler?.exceptionWhenIsLooping(e)
            false
        }
    }

    override fun wasPlaying(): Boolean {
        return _wasPlaying
    }

    override fun setWasPlaying(wasPlaying: Boolean) {
        this._wasPlaying = wasPlaying
    }

    override fun setVolume(volume: Float) {
        if (isRelease()) {
            return
        }

        this.volume = volume
        player.setVolume(volume, volume)
    }

    override fun getVolume(): Float {
        return volume
    }

    /**
     * pan runs from -1 to 1 and lowers the opposite channel; for example, pan -0.5 with volume 0.8
     * gives left 0.8 and right 0.8 * (1 - 0.5) = 0.4.
     */
    override fun setPan(pan: Float, volume: Float) {
        var volumeRight = volume
        var volumeLeft = volume
        if (pan < 0) volumeRight *= 1 - Math.abs(pan) else if (pan > 0) volumeLeft *= 1 - Math.abs(pan)

        player.setVolume(volumeLeft, volumeRight)

        // Only the base volume is stored, so getVolume does not show the pan.
        this.volume = volume
    }

    /**
     * When not prepared, an asynchronous preparation starts before the seek; the seek listener is
     * registered again on each call.
     */
    override fun setPosition(position: Int) {
        if (isRelease()) {
            return
        }

        try {
            if (!isPrepared) {
                player.prepareAsync()
            }
            player.seekTo(position)
            player.setOnSeekCompleteListener(
                    MediaPlayer.OnSeekCompleteListener {
                        mOnSeekCompleteListener?.onSeekComplete()
                    }
            )
        } catch (e: Exception) {
            exceptionHandler?.exceptionWhenSetPosition(e)
        }
    }

    override fun getPosition(): Int {
        // A released player reports 0 for position and duration instead of querying MediaPlayer.
        if (!isRelease()) return player.currentPosition
        return 0
    }

    override fun getDuration(): Int {
        if (!isRelease()) return player.duration
        return 0
    }

    override fun setOnCompletionListener(listener: Music.OnCompletionListener) {
        this.mOnCompletionListener = listener
    }

    override fun setOnPauseListener(listener: Music.OnPauseListener) {
        this.mOnPauseListener = listener
    }

    override fun setOnErrorListener(listener: Music.OnErrorListener) {
        this.mOnErrorListener = listener
    }

    override fun setOnPrepareListener(listener: Music.OnPrepareListener) {
        this.mOnPrepareListener = listener
    }

    override fun setOnSeekCompleteListener(listener: Music.OnSeekCompleteListener) {
        this.mOnSeekCompleteListener = listener
    }

    /**
     * After release the MediaPlayer cannot be reused; isRelease is set first so other calls return
     * early. The pause, prepare and seek listeners stay set.
     */
    override fun dispose() {
        val currentTimeMillis = System.currentTimeMillis()
        isRelease = true

        try {
            player.release()
        } catch (e: Exception) {
            exceptionHandler?.exceptionWhenDispose(e)
        } finally {
            mOnCompletionListener = null
            mOnErrorListener = null
        }
        // Logs how many milliseconds the release took.
        LogUtils.d("耗时 : ${System.currentTimeMillis() - currentTimeMillis}")
    }

    /**
     * title: 设置播放速率
     */
    fun setPlayerSpeed(speed: Float): Boolean {
        // Copies the current parameters so only the speed changes; any failure, such as an API
        // level or player state that does not support it, returns false.
        return try {
            val playbackParams = player.playbackParams
            playbackParams.speed = speed
            player.playbackParams = playbackParams
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * title: 从播放器获取最后播放速率（通过回调）
     */
    private fun setLastSpeed() {
        // Does nothing when no getter is set, so the speed stays as it is.
        speedGetter?.let { setPlayerSpeed(it.speed) }
    }

    /**
     * reset() puts the player back in the idle state that setDataSource needs; a failure is
     * reported with ext 3.
     */
    private fun prepare(source: String) {
        try {
            player.reset()
            player.setDataSource(source)
            player.prepareAsync()
        } catch (e: Exception) {
            dispatchError(ERROR_TAG, 3)
        }
    }

    private fun prepare(id: Int) {
        try {
            player.reset()

            // A raw resource is read from inside the app package, so the descriptor needs its
            // offset and length; failures report ext 4.
            val afd = Utils.getApp()
                .resources.openRawResourceFd(id)
            player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            // The descriptor is closed once setDataSource has used it, before preparation.
            afd.close()
            player.prepareAsync()
        } catch (e: Exception) {
            dispatchError(ERROR_TAG, 4)
        }
    }

    /**
     * Errors -38 and 38 are dropped without reaching the handler; every other code is forwarded
     * with the current source. Both branches return false.
     */
    private fun dispatchError(what: Int, ext: Int): Boolean {
        var md5 = ""
        if (what != -38 && what != 38) {
            try {
                md5 = if (url != null && url!!.startsWith("file://")) {
                    EncodeUtils.base64Encode2String(
                            EncryptUtils.encryptMD5File(
                                    url!!.replace("file://", "")
                            )
                    )
                } else ""
            } catch (ignore: Exception) {
            }
            exceptionHandler?.dispatchError(
                    url,
                    md5,
                    resourceId,
                    what,
                    ext
            )
            return false
        } else {
            return false
        }
    }

    companion object {
        /**
         * Used as the what code for errors caught inside this class; ext then tells which step
         * failed (1 start on prepare, 2 play, 3 url prepare, 4 resource prepare).
         */
        const val ERROR_TAG = 10086
    }

    private var mOnPauseListener: Music.OnPauseListener? = null

    private var mOnErrorListener: Music.OnErrorListener? = null

    /**
     * Read once by the prepared listener; a ManualOnPrepareListener subtype changes whether
     * playback starts there.
     */
    private var mOnPrepareListener: Music.OnPrepareListener? = null

    private var mOnSeekCompleteListener: Music.OnSeekCompleteListener? = null

}

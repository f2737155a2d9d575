/*
 * Wraps one Music player and turns its callbacks and the commands from PlayerAdapter into
 * PlaybackStateCompat reports sent to the PlaybackInfoListener. A track starts in playFromMedia,
 * which resolves a URL through MusicManager and builds a fresh MediaBrowserAudioPlayer with this
 * class as its listener. Pause and stop dispose that player but keep its position in
 * curMusicPosition, so onPlay rebuilds it and onPrepare seeks back. While the state is playing, a
 * runnable on the main looper repeats the current state with progress and buffer extras every
 * progressInterval milliseconds.
 */
package cn.ralneza.android.core.base.audio.media_browser.player

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.STATE_ERROR
import android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
import android.support.v4.media.session.PlaybackStateCompat.STATE_STOPPED

import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.base.audio.media_browser.MusicManager

class MediaPlayerAdapter(
    context: Context,
    listener: PlaybackInfoListener,
    private val progressInterval: Long,
    private val musicManager: MusicManager,
    private val speedGetter: MediaBrowserAudioPlayer.SpeedGetter,
    private val exceptionHandler: MediaBrowserAudioPlayer.ExceptionHandler,
    private var customUrlDecorator: ((String) -> String)? = null // 如果获取的原始url需要修饰再播放才写
) : PlayerAdapter(context), Music.OnCompletionListener,
    Music.OnErrorListener, Music.OnPrepareListener,
    Music.OnSeekCompleteListener {
    companion object {
        const val ACTION_CHANGE_SPEED = "ACTION_CHANGE_SPEED" // 播放速度改变
        const val ACTION_RESET_CHANGE_SPEED_VARIABLE = "ACTION_RESET_CHANGE_SPEED_VARIABLE" // 重置速度标示符
        const val ACTION_UPDATE_PLAYER_LIST = "ACTION_UPDATE_PLAYER_LIST" // 更新MediaBrowser

        const val TYPE_PROGRESS = "TYPE_PROGRESS" // 音乐播放进度
        const val TYPE_BUFFER_PERCENT = "TYPE_BUFFER_PERCENT" // 缓存音乐百分比
        const val TYPE_COMPLETE = "TYPE_COMPLETE" // 当前播放完毕
        const val TYPE_PAUSE_CLICK = "TYPE_PAUSE_CLICK" // 音乐暂停播放
        const val TYPE_PLAY_CLICK = "TYPE_PLAY_CLICK" // 音乐开始播放
        const val TYPE_SKIP_TO_NEXT = "TYPE_SKIP_TO_NEXT" // 跳到下一个
        const val TYPE_SKIP_TO_PRE = "TYPE_SKIP_TO_PRE" // 跳到前一个
        const val TYPE_SHOULD_CHANGE_DATA_SOURCE = "TYPE_SHOULD_CHANGE_DATA_SOURCE" // 改变播放器数据源
        const val TYPE_PREPARE = "TYPE_PREPARE" // 播放器准备播放
        const val TYPE_MUSIC_DURATION = "TYPE_MUSIC_DURATION"
        const val TYPE_ERROR_URL_EMPTY = "TYPE_ERROR_URL_EMPTY" // 播放器媒体源为空
        const val TYPE_USER_DRAG_NOTIFICATION_SEEK_TO = "TYPE_USER_DRAG_NOTIFICATION_SEEK_TO" // 用户拖动通知栏播放进度
    }

    /**
     * The application context is kept so the adapter does not hold on to an activity.
     */
    private val context: Context = context.applicationContext
    private val playbackInfoListener: PlaybackInfoListener = listener
    private var currentMediaMetadata: MediaMetadataCompat? = null
    private var curMusicUrl: String? = null
    private var music: Music? = null
    /**
     * Starts at 0, which is PlaybackStateCompat.STATE_NONE, so getAvailableActions uses its else
     * branch until the first state change.
     */
    private var state = 0
    /**
     * A seek target saved while the player was not playing; -1 means there is none.
     */
    private var seekWhileNotPlaying = -1
    /**
     * The position onPrepare seeks to; clearMusic saves into it, and playUrl, onCompletion and
     * onError set it to 0.
     */
    private var curMusicPosition = 0
    /**
     * Reposts itself every time, even when not playing or when a call throws (runCatching swallows
     * it), so the loop only ends through stopMusicProgress.
     */
    private val musicProgressRunnable = object : Runnable {
        override fun run() {
            runCatching {
                if (state == STATE_PLAYING) {
                    val currentState = state
                    Bundle().also { bundle ->
                        bundle.putLong(TYPE_PROGRESS, music?.getPosition()?.toLong() ?: 0L)
                        bundle.putInt(TYPE_BUFFER_PERCENT, music?.getBufferPercent() ?: 0)
                        setNewState(currentState, bundle)
                    }
                }
            }
            musicHandler.postDelayed(this, progressInterval)
        }
    }
    private val musicHandler by lazy { Handler(Looper.getMainLooper()) }

    override val currentMedia: MediaMetadataCompat?
        get() = currentMediaMetadata

    override val isPlaying: Boolean
        get() = music?.isPlaying() ?: false

    override val duration: Long
        get() = music?.getDuration()?.toLong() ?: 0L

    override val currentPosition: Long
        get() = music?.getPosition()?.toLong() ?: 0L

    private fun getAvailableActions(): Long {
        // 所有状态下都支持的操作
        val actions = PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
            .or(PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH)
            .or(PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
            .or(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
        // Example: in STATE_PLAYING the result is the four base actions plus STOP, PAUSE and
        // SEEK_TO, so clients can seek only while playing.
        return actions.or(
            when (state) {
                STATE_STOPPED -> PlaybackStateCompat.ACTION_PLAY
                    .or(PlaybackStateCompat.ACTION_PAUSE)

                STATE_PAUSED -> PlaybackStateCompat.ACTION_PLAY
                    .or(PlaybackStateCompat.ACTION_STOP)

                STATE_PLAYING -> PlaybackStateCompat.ACTION_STOP
                    .or(PlaybackStateCompat.ACTION_PAUSE)
                    .or(PlaybackStateCompat.ACTION_SEEK_TO)

                else -> PlaybackStateCompat.ACTION_PLAY
                    .or(PlaybackStateCompat.ACTION_PAUSE)
                    .or(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                    .or(PlaybackStateCompat.ACTION_STOP)
            }
        )
    }

    override fun playFromMedia(metadata: MediaMetadataCompat) {
        currentMediaMetadata = metadata
        // Throws if the media ID is null.
        playUrl(musicManager.getMediaAudioUrl(metadata.description.mediaId!!, customUrlDecorator))
    }

    private fun playUrl(url: String) {
        // An empty URL is reported as STATE_ERROR with TYPE_ERROR_URL_EMPTY set to true, and
        // nothing is played.
        if (url.isEmpty()) {
            onError(url, null, 0, 0)
            return
        }
        clearMusic()
        // Reset after clearMusic, which saved the old track's position, so the new track starts at
        // 0 when onPrepare seeks.
        curMusicPosition = 0
        setNewState(STATE_STOPPED)
        curMusicUrl = url
        // 开始播放
        runMusic(curMusicUrl!!)
        // PLAYING is reported here, before the player has called onPrepare.
        setNewState(STATE_PLAYING)
    }

    override fun onPlay() {
        // Does nothing after completion or error, because both clear curMusicUrl.
        val url = curMusicUrl ?: return
        runMusic(url)
        setNewState(STATE_PLAYING)
    }

    override fun onPause() {
        stopMusicProgress()
        clearMusic()
        setNewState(STATE_PAUSED)
    }

    override fun onStop() {
        stopMusicProgress()
        clearMusic()
        setNewState(STATE_STOPPED)
    }

    override fun passDataToClient(bundle: Bundle) {
        // Repeats the current state so that only the extras reach the client.
        setNewState(state, bundle)
    }

    private fun setNewState(@PlaybackStateCompat.State newPlayerState: Int, extras: Bundle? = null) {
        state = newPlayerState

        // 缓存快进跳转后的值 播放后续拖动不跳转为0 再播放后才解析 防止第一次拖动后续一直为0的问题
        val cachedSeek = seekWhileNotPlaying
        // Example: a seek to 30000 while paused reports 30000 in every later paused update, is
        // reported once more on the change to PLAYING, and is then cleared to -1; a seek to 0 is
        // not cached, so the player's position is used.
        val oldPosition = if (cachedSeek > 0) {
            if (newPlayerState == STATE_PLAYING) seekWhileNotPlaying = -1
            cachedSeek
        } else music?.getPosition() ?: 0
        oldPosition.toLong().also { position ->
            val reportPosition = position
            val stateBuilder =
                PlaybackStateCompat.Builder().setActions(getAvailableActions()).setState(
                    state, reportPosition, 1.0f, SystemClock.elapsedRealtime()
                )
            extras?.let { stateBuilder.setExtras(it) }
            playbackInfoListener.onPlaybackStateChange(stateBuilder.build())
        }
    }

    /**
     * Progress updates stop here and restart in onSeekComplete.
     */
    override fun seekTo(position: Long) {
        stopMusicProgress()
        // Saved even when no player exists, so the next onPrepare seeks to it.
        curMusicPosition = position.toInt()
        music?.let {
            // 如果用户点击了外观监听器快进音频 但是音频暂停播放 则重置秒数
            if (!it.isPlaying()) seekWhileNotPlaying = curMusicPosition
            it.setPosition(curMusicPosition)
            val bundle = Bundle()
            bundle.putLong(TYPE_USER_DRAG_NOTIFICATION_SEEK_TO, position)
            passDataToClient(bundle)
        }
    }

    override fun setVolume(volume: Float) {
        music?.setVolume(volume) // 设置音乐音量
    }

    override fun onCompletion(music: Music) {
        curMusicPosition = 0
        curMusicUrl = null
        stopMusicProgress()
        playbackInfoListener.onPlaybackCompleted()
        // STOPPED is reported twice: once plain and once with the TYPE_COMPLETE extra.
        setNewState(STATE_STOPPED)
        val currentState = state
        Bundle().also {
            it.putString(TYPE_COMPLETE, TYPE_COMPLETE)
            setNewState(currentState, it)
        }
    }

    override fun onError(url: String?, resourceId: Int?, what: Int, extra: Int): Boolean {
        curMusicPosition = 0
        curMusicUrl = null
        stopMusicProgress()
        Bundle().also {
            // True only for an empty URL; a null URL gives false.
            it.putBoolean(TYPE_ERROR_URL_EMPTY, url?.isEmpty() ?: false)
            setNewState(STATE_ERROR, it)
        }
        // Returning true marks the error as handled.
        return true
    }

    override fun onPrepare() {
        // Restores the saved position: 0 for a new track, or where playback was when it was
        // paused.
        music?.setPosition(curMusicPosition)
        startMusicProgress()
        val currentState = state
        Bundle().also {
            it.putString(TYPE_PREPARE, TYPE_PREPARE)
            it.putLong(TYPE_MUSIC_DURATION, music?.getDuration()?.toLong() ?: 0L)
            setNewState(currentState, it)
        }
    }

    override fun onSeekComplete() {
        startMusicProgress()
    }

    private fun startMusicProgress() {
        // Sends one report right away; run() also posts itself, so removeCallbacks clears that
        // post before the single repost and leaves exactly one pending callback.
        musicProgressRunnable.run()
        musicHandler.run {
            removeCallbacks(musicProgressRunnable)
            postDelayed(musicProgressRunnable, progressInterval)
        }
    }

    private fun stopMusicProgress() {
        musicHandler.removeCallbacks(musicProgressRunnable)
    }

    /**
     * A player that already exists is reused with the new URL; only when there is none is one
     * built and given the speed getter, exception handler and all four listeners.
     */
    private fun runMusic(url: String) {
        music?.stop()
        music?.play(url)
        if (music == null) {
            MediaBrowserAudioPlayer(url).also { mLister ->
                music = mLister
                mLister.setSpeedGetter(speedGetter)
                mLister.setExceptionHandler(exceptionHandler)
                mLister.setOnPrepareListener(this)
                mLister.setOnCompletionListener(this)
                mLister.setOnErrorListener(this)
                mLister.setOnSeekCompleteListener(this)
                mLister.play()
            }
        }
    }

    private fun clearMusic() {
        // Position is saved before stop and dispose, and music is set to null so that runMusic
        // builds a new player.
        music ?: return
        music?.getPosition()?.let { curMusicPosition = it }
        music?.stop()
        music?.dispose()
        music = null
    }
}

/*
 * Requests and abandons audio focus, using AudioFocusRequest on API 26 and later and the
 * listener-based calls below that, and forwards system focus changes to a callback. Two flags
 * record whether the last request was delayed or playback was ducked. An AUDIOFOCUS_GAIN reaches
 * the callback only while one of them is set. The API 26+ request object is kept so release
 * abandons that same request. The AudioManager is looked up once and cached for every later call.
 */
package cn.ralneza.android.core.base.audio.music

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

import androidx.annotation.RequiresApi

/**
 * @class name：JoJoAudioFocus
 * @class describe 音频管理类
 */
class JoJoAudioFocus(private val audioFocusChangeCallback: AudioFocusChangeCallBack) :
    AudioManager.OnAudioFocusChangeListener {
    var isOnFocus = false
        private set

    private var playbackDelayed = false

    /**
     * Set while playback is ducked, so that the next AUDIOFOCUS_GAIN restores the volume.
     */
    private var playbackDucked = false

    private val lockObject: Any = Any()

    private var audioManager: AudioManager? = null

    private var focusRequest: AudioFocusRequest? = null

    /**
     * Returns true only for an immediate grant. Both a delayed grant and a failure return false.
     */
    fun requestAudioFocus(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestAudioFocusUpAndroidO(context)
        } else {
            requestAudioFocusLowAndroidO(context)
        }
    }

    fun releaseAudioFocus(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            releaseAudioFocusUpAndroidO(context)
        } else {
            releaseAudioFocusLowAndroidO(context)
        }
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun requestAudioFocusUpAndroidO(context: Context): Boolean {
        val manager = getAudioManager(context) ?: return false

        // These attributes tell the system what kind of audio this is when it weighs focus against
        // other apps.
        val audioAttributes = AudioAttributes.Builder().apply {
            setUsage(AudioAttributes.USAGE_GAME)
            setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        }.build()

        // Accepting delayed gain lets the system answer AUDIOFOCUS_REQUEST_DELAYED and later send
        // AUDIOFOCUS_GAIN to this listener.
        val request = AudioFocusRequest
            .Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(audioAttributes)
            .setAcceptsDelayedFocusGain(true)
            .setOnAudioFocusChangeListener(this)
            .build()

        // Each request replaces the stored one and clears the delayed flag, so a stale delay from
        // an earlier call cannot trigger audioGain.
        focusRequest = request
        playbackDelayed = false

        request.apply {
            synchronized(lockObject) {
                // The request runs under the same lock that onAudioFocusChange uses for the flags,
                // so a DELAYED result is recorded as one step with the request.
                when (manager.requestAudioFocus(this)) {
                    // A failed request leaves the apply block and falls through to the final
                    // `return false`.
                    AudioManager.AUDIOFOCUS_REQUEST_FAILED -> return@apply
                    AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                        return true
                    }
                    AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                        // The flag is set before returning so the later AUDIOFOCUS_GAIN passes the
                        // check in onAudioFocusChange and calls audioGain.
                        playbackDelayed = true
                        return false
                    }
                }
            }
        }
        return false
    }

    @Suppress("DEPRECATION")
    private fun requestAudioFocusLowAndroidO(context: Context): Boolean {
        val audioManager = getAudioManager(context) ?: return false
        // The pre-O call has no delayed grant, so only AUDIOFOCUS_REQUEST_GRANTED counts as
        // success.
        return audioManager.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun releaseAudioFocusUpAndroidO(context: Context) {
        // If no request was ever made on this path, focusRequest is null and release does nothing.
        focusRequest?.run {
            val audioManager = getAudioManager(context) ?: return
            audioManager.abandonAudioFocusRequest(this)
        }
    }

    @Suppress("DEPRECATION")
    private fun releaseAudioFocusLowAndroidO(context: Context) {
        val audioManager = getAudioManager(context) ?: return
        // The legacy call abandons focus by listener, so it matches the registration made with
        // `this` in requestAudioFocusLowAndroidO.
        audioManager.abandonAudioFocus(this)
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            // A GAIN that follows neither a delayed request nor ducking is ignored here.
            AudioManager.AUDIOFOCUS_GAIN -> // 你已经重新获得焦点。所有被你“关小”的音频都应回到原来的音量，
                //如果你先前暂停了音乐播放，现在可以重新播放了：
                //播放延迟结束
                if (playbackDelayed || playbackDucked) {
                    synchronized(lockObject) {
                        playbackDelayed = false
                        playbackDucked = false
                    }
                    audioFocusChangeCallback.audioGain()
                }
            // Both loss cases clear the two flags. A GAIN that follows is then ignored unless a
            // new delay or duck has happened in between.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> { //如果你需要停下来，但很快就能回来，那就只是短暂失去焦点。
                //所有播放操作都应暂停。比如打电话
                //是短暂失去焦点（通常由电话或其他应用程序请求），
                //所有播放操作都应暂停。在这种情况下，您应当准备好在获得 AUDIOFOCUS_GAIN 焦点后自动恢复播放：
                synchronized(lockObject) {
                    playbackDelayed = false
                    playbackDucked = false
                }
                audioFocusChangeCallback.audioLossTransient()
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                // 这表明你停止播放时间可能会很长。你必须清理资源，所以
                //简单的办法就是放弃你的音频焦点：
                synchronized(lockObject) {
                    playbackDelayed = false
                    playbackDucked = false
                }
                audioFocusChangeCallback.audioLoss()
            }
            // Only the duck flag is set; a pending delay stays recorded. For example, if a duck is
            // followed by GAIN, the GAIN calls audioGain, which restores the volume.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> { //小声播放音乐
                //可以继续播放，但需要降低音量。
                synchronized(lockObject) {
                    playbackDucked = true
                }
                audioFocusChangeCallback.audioLossTransientDuck()
            }
            else -> {}
        }
    }


    /**
     * 获取 AudioManager
     * @param context Context
     */
    private fun getAudioManager(context: Context): AudioManager? {
        // The first caller's context supplies the AudioManager, and every later call reuses the
        // cached one.
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        return audioManager?.let {
            return it
        } ?: null
    }


    /**
     * 音频焦点回调
     */
    interface AudioFocusChangeCallBack {
        /**
         * 焦点获得
         */
        fun audioGain()

        /**
         * 焦点长时间丢失
         */
        fun audioLoss()

        /**
         * 焦点短暂失去
         */
        fun audioLossTransient()

        /**
         * 焦点短暂失去，可小声播放
         */
        fun audioLossTransientDuck()
    }
}

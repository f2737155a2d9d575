/*
 * Wraps a concrete playback engine with audio-focus and becoming-noisy handling. The public play,
 * pause and stop first gain or release focus and register or unregister the noisy receiver, then
 * delegate to the abstract onPlay, onPause and onStop. The class is itself the focus callback of
 * its own JoJoAudioFocus, so focus changes come back as play, pause or volume calls. Its inner
 * receiver pauses playback when audio output becomes noisy. Subclasses supply the current media,
 * metadata sync, seeking, volume and the playing state.
 */
package cn.ralneza.android.core.base.audio.music

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 * @class name：JoJoAudioBasePlay
 * @class describe Jojo 音乐播放器父类
 */
abstract class JoJoAudioBasePlay(val context: Context) :
    JoJoAudioFocus.AudioFocusChangeCallBack {

    /*监听耳机插拔*/
    private var mAudioOutputDeviceChangeReceiverRegistered: Boolean =
        false

    /**
     * ACTION_AUDIO_BECOMING_NOISY is broadcast when output is about to switch to the speaker, for
     * example when headphones are unplugged.
     */
    private val audioOutputDeviceChangeIntentFilter: IntentFilter =
        IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)

    private val audioOutputDeviceChangeReceiver: FeatureStoryAudioNoisyReceiver =
        FeatureStoryAudioNoisyReceiver()

    /**
     * `this` is handed over during construction, so focus callbacks call the subclass's abstract
     * methods.
     */
    private val audioFocus: JoJoAudioFocus =
        JoJoAudioFocus(this)

    private var mAudioManager = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)


    /**
     * 当前播放的多媒体 具体格式类修改
     */
    abstract fun getCurrentMedia(): MediaMetadataCompat?

    /**
     * 同步 MediaMetadata 变更时信息，不立刻播放，具体播放类决定
     */
    abstract fun syncMetadata(metadata: MediaMetadataCompat)

    /**
     * 同步 MediaMetadata 变更时信息并播放，具体播放类决定
     */
    abstract fun syncMetadataAndPlay(metadata: MediaMetadataCompat, notCallBackComplete : Boolean = false)

    /**
     * 拖动位移
     */
    abstract fun seekTo(position: Long)

    /**
     * 音乐音量设置 具体实现类修改
     */
    abstract fun setVolume(volume: Float)

    /**
     * 具体实现类修改 目前只用于网络音频播放的判断, true 为网络播放 ， false 为本地 raw 播放
     */
    abstract fun onPlay(isPlayNetUrl: Boolean)

    /**
     * 具体实现类修改
     */
    abstract fun onStop()

    /**
     * 具体实现类修改
     */
    abstract fun onPause()

    /**
     * 判断当前正在播放音乐
     */
    abstract fun isPlaying(): Boolean


    /**
     * 当前音乐播放源 注意本地播放需要在 raw 文件下
     */
    fun play(isPlayNetUrl : Boolean = false) {
        // Playback starts only on an immediate grant; a delayed grant returns false here. When the
        // later AUDIOFOCUS_GAIN arrives it reaches audioGain, which calls play again.
        if (audioFocus.requestAudioFocus(context)) {
            registerNoisyReceiver()
            onPlay(isPlayNetUrl)
        }
    }

    /**
     * 暂停音乐播放
     */
    fun pause() {
        // Focus is released and the receiver unregistered before the subclass pauses, so a noisy
        // broadcast or focus event cannot arrive partway through.
        audioFocus.releaseAudioFocus(context)
        unRegisterNoisyReceiver()
        onPause()
    }


    /**
     * 停止音乐播放
     */
    fun stop() {
        audioFocus.releaseAudioFocus(context)
        unRegisterNoisyReceiver()
        onStop()
    }


    /**
     * 耳机插拔
     */
    private fun registerNoisyReceiver() {
        // The flag keeps the receiver from being registered twice. It also guards
        // unregisterReceiver, which throws for a receiver that is not registered.
        if (!mAudioOutputDeviceChangeReceiverRegistered) {
            mAudioOutputDeviceChangeReceiverRegistered = true
            context.registerReceiver(audioOutputDeviceChangeReceiver, audioOutputDeviceChangeIntentFilter)
        }
    }

    /**
     * 取消耳机插拔
     */
    private fun unRegisterNoisyReceiver() {
        if (mAudioOutputDeviceChangeReceiverRegistered) {
            mAudioOutputDeviceChangeReceiverRegistered = false
            context.unregisterReceiver(audioOutputDeviceChangeReceiver)
        }
    }


    /**
     * 音频焦点获得回调
     */
    override fun audioGain() {
        // When idle, play() runs with its default false flag, so focus is requested again. When
        // already playing, the volume is restored to full after ducking.
        if (!isPlaying()) {
            play()
        } else {
            setVolume(1f)
        }
    }

    /**
     * 音频焦点长时间丢失，这里是暂停播放音乐回调
     */
    override fun audioLoss() {
        if (isPlaying()) {
            pause()
        }
    }


    /**
     * 短暂切换到另一个产生音频焦点的应用程序时，可以做暂停音乐的操作
     */
    override fun audioLossTransient() {
        if (isPlaying()) {
            pause()
        }
    }


    /**
     * 缩小音频，一般拨打短促的电话或者提示铃声
     */
    override fun audioLossTransientDuck() {
        // Ducking leaves playback running at 0.2 volume until audioGain sets it back to 1.
        setVolume(0.2f)
    }


    /**
     * 音频输出设备变化（如耳机拔出）时暂停播放
     */
    private inner class FeatureStoryAudioNoisyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            /**
             * 耳机插拔
             */
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
                // This goes through the full pause path, which also unregisters this receiver;
                // unregistering from inside onReceive is allowed.
                pause()
            }
        }
    }

    /**
     * 播放器回调
     */
    interface PlayerStateCallBack {
        fun playerCompletedCallBack(singlePlay: Boolean)

        fun playStateChange(playbackState: PlaybackStateCompat)
    }
}

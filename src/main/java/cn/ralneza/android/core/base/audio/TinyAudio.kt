package cn.ralneza.android.core.base.audio

import android.content.Context
import cn.ralneza.android.core.base.audio.impl.AndroidAudio
import cn.ralneza.android.core.base.audio.interfaces.Audio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.base.audio.interfaces.Sound

object TinyAudio : Audio {

    /**
     * Every member delegates here. Calling any of them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var audio: Audio

    internal var globalMusicErrorHandler: Music.OnErrorListener? = null

    @JvmStatic
    fun init(context: Context) {
        // Calling init again swaps the backing instance. Players created earlier are left as they
        // are.
        audio = AndroidAudio(context)
    }

    @JvmStatic
    fun setMusicGlobalErrorHandler(errorHandler: Music.OnErrorListener) {
        // Only one global handler is held. A later call overwrites the previous one.
        globalMusicErrorHandler = errorHandler
    }
    /**
     * 暂停所有音频
     */
    override fun pause() {
        audio.pause()
    }
    /**
     * 恢复所有音频
     */
    override fun resume() {
        audio.resume()
    }
    /*****
     *  创建一个客户端默认的 Music Player
     */
    override fun newMusic(): Music {
        return audio.newMusic()
    }
    /****
     * 创建一个自定义地址的 Music Player
     *
     * @param url 音频 url 地址
     */
    override fun newMusic(url: String): Music {
        return audio.newMusic(url)
    }
    /***
     * 创建一个指定资源的 Music Player
     *
     * @param id 资源 id
     */
    override fun newMusic(id: Int): Music {
        return audio.newMusic(id)
    }
    /**
     * 创建一个自定义地址的 soundPlayer
     *
     * @param url 音频 url 地址
     */
    override fun newSound(url: String): Sound {
        return audio.newSound(url)
    }

    override fun newSound(id: Int): Sound {
        return audio.newSound(id)
    }
    /*****
     * 创建一个 ijk Music Player 播放
     */
    override fun newIjkMusic(): Music {
        return audio.newIjkMusic()
    }
}

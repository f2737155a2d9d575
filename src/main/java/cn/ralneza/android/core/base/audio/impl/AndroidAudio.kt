/*
 * Creates music players and sound effects for one context and keeps every music player it creates
 * in a list, so that pause and resume act on all of them together. Sounds share one sound pool and
 * are not tracked. Pause records each music's playing state, and resume restarts only the musics
 * recorded as playing, so resume relies on a pause before it.
 */
package cn.ralneza.android.core.base.audio.impl

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import cn.ralneza.android.core.base.audio.interfaces.Audio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.base.audio.interfaces.Sound
import com.blankj.utilcode.util.LogUtils

class AndroidAudio(context: Context) : Audio {
    /**
     * One pool shared by every sound from newSound. It is built in init with game usage and at
     * most 16 streams playing at once.
     */
    private var soundPool: SoundPool

    private val manager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var useIjk: Boolean = false
    /**
     * Every music from the newMusic and newIjkMusic methods is added here, and this class never
     * removes one. Adds and the pause and resume walks all lock on this list.
     */
    private val musics =ArrayList<Music>()


    /**
     * Returns the live list itself, not a copy. The methods here lock on it before touching it.
     */
    fun getMusics()=musics

    init {
        val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        soundPool = SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(16)
                .build()
    }

    override fun newMusic(): Music {
        val audioMusic = AndroidMusic(this)
        synchronized(musics) {
            musics.add(audioMusic)

        }
        LogUtils.d("Music Count： ${musics.size}")
        return audioMusic
    }

    override fun newMusic(id: Int): Music {
        val audioMusic = AndroidMusic(this,null,id)
        synchronized(musics) {
            musics.add(audioMusic)

        }
        LogUtils.d("Music Count： ${musics.size}")
        return audioMusic
    }

    override fun newMusic(url: String): Music {
        val audioMusic = AndroidMusic(this,url)
        synchronized(musics) {
            musics.add(audioMusic)

        }
        LogUtils.d("Music Count： ${musics.size}")
        return audioMusic
    }

    override fun newSound(id: Int): Sound {
        return AndroidSound(this, soundPool,null,id)
    }

    override fun newSound(url: String): Sound {
        return AndroidSound(this, soundPool,url)
    }

    override fun newIjkMusic(): Music {
        val audioMusic = AndroidMusic(this)
        synchronized(musics) {
            musics.add(audioMusic)

        }
        LogUtils.d("Music Count： ${musics.size}")
        return audioMusic
    }

    /**
     * Marks each music: playing ones are paused and flagged true, and all others are flagged
     * false. A music that was already stopped before this call therefore stays stopped on resume.
     */
    override fun pause() {
        synchronized(musics){
            musics.forEach {
                if (it.isPlaying()){
                    it.pause()
                    it.setWasPlaying(true)
                }else{
                    it.setWasPlaying(false)
                }
            }
        }


    }

    /**
     * Plays only the musics whose flag was set by pause. The flags are not cleared, so a second
     * resume with no pause in between plays the same musics again.
     */
    override fun resume() {
        synchronized(musics){
            musics.forEach {
                if (it.wasPlaying()){
                    it.play()
                }
            }
        }

    }
}

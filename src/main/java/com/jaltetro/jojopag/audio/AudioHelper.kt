/*
 * Plays an animation's short sound clips through a SoundPool and its embedded soundtrack through a
 * MediaPlayer. init must run first: it sets the lateinit context and pool and registers the load
 * listener that starts each clip. The listener stores each clip's stream id in streamIds, and the
 * stop, pause and resume methods look it up there by sample id. loadAudio writes the soundtrack to
 * an .aac file and swaps in a fresh player.
 */
package com.jaltetro.jojopag.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.util.Log
import com.jaltetro.jojopag.util.ResourceUtils
import java.io.File
import java.io.RandomAccessFile
import java.nio.Buffer
import org.libpag.PAGFile

class AudioHelper {

    /**
     * Replaced by a new instance in loadAudio; the player methods act on whichever instance is
     * current.
     */
    private var mediaPlayer: MediaPlayer = MediaPlayer()
    private val priority: Int = 1
    private lateinit var context: Context
    private lateinit var soundPool: SoundPool
    /**
     * Only compared with zero: 0 makes the soundtrack loop, any other value plays it once.
     */
    private var repeatCount = 0
    /** The stream each loaded sample plays in: SoundPool stops, pauses and resumes by stream id. */
    private val streamIds = HashMap<Int, Int>()

    /**
     * 加载短音频片段，加载完成后自动播放
     */
    fun playSound(
        vararg soundId: Int
    ): List<Int> {
        // Returns sample ids, not stream ids. Each call first pauses all playing streams and loads
        // the resources again as new samples. Clips start only after loading, so stopping or
        // pausing these ids before then finds no stream and does nothing.
        val effectIdList = ArrayList<Int>()
        // 自动暂停所有
        soundPool.autoPause()
        for (id in soundId) {
            val effectId = soundPool.load(context, id, priority)
            effectIdList.add(effectId)
        }
        return effectIdList
    }

    /**
     * 停止播放指定的短片段
     */
    fun stopSound(soundIds: List<Int>?) {
        soundIds?.forEach {
            // Stops the stream but keeps the sample loaded and its map entry.
            streamIds[it]?.let(soundPool::stop)
        }
    }

    /**
     * 停止播放并卸载指定的短片段
     */
    fun stopSound(soundId: Int) {
        // Removing the entry first means later pause or resume calls with this id find nothing.
        streamIds.remove(soundId)?.let(soundPool::stop)
        soundPool.unload(soundId)
    }

    /**
     * 停止播放器音频
     */
    fun stopPlayer() {
        mediaPlayer.stop()
    }

    /**
     * 释放音频资源
     */
    fun release() {
        // Releases the pool and the current player; only init creates a new pool.
        soundPool.release()
        mediaPlayer.release()
    }

    /**
     * 根据id暂停短片段音频，未指定id时暂停所有
     */
    fun pauseSound(soundIds: List<Int>?) {
        // A null or empty list pauses every active stream; otherwise only streams already started
        // for the given sample ids are paused.
        if (soundIds.isNullOrEmpty()) {
            soundPool.autoPause()
        } else {
            soundIds.forEach {
                streamIds[it]?.let(soundPool::pause)
            }
        }
    }

    /**
     * 暂停播放器音频
     */
    fun pausePlayer() {
        mediaPlayer.pause()
    }

    /**
     * id不为-1时继续播放所有短片段音频
     */
    fun resumeSound(soundId: Int) {
        // The id is only compared with -1; any other value resumes every stream paused by
        // autoPause.
        if (soundId != -1) {
            soundPool.autoResume()
        }
    }

    /**
     * 继续播放播放器音频
     */
    fun resumePlayer() {
        mediaPlayer.start()
    }

    /**
     * 根据id继续播放短片段音频，未指定id时继续播放所有
     */
    fun resumeSound(soundIds: List<Int>?) {
        if (soundIds.isNullOrEmpty()) {
            soundPool.autoResume()
        } else {
            soundIds.forEach {
                streamIds[it]?.let(soundPool::resume)
            }
        }
    }

    /**
     * 初始化short soundPool
     */
    fun init(context: Context) {
        this.context = context
        val audioAttributes: AudioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        soundPool = SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(10)
            .build()
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Playback starts here, not in playSound: status 0 means the sample loaded, and any other
        // status is only logged.
        soundPool.setOnLoadCompleteListener { soundPool, sampleId, status ->
            if (status == 0) {
                Log.d("AudioHelper", "开始播放音频，SoundId = $sampleId")
                val currentVolume =
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                // Plays once (loop 0) at normal rate (1f), with the current music stream volume on
                // both channels.
                streamIds[sampleId] = soundPool.play(
                    sampleId,
                    currentVolume,
                    currentVolume,
                    priority,
                    0,
                    1f
                )
            } else {
                Log.e("AudioHelper", "加载短音频失败，state = $status")
            }
        }
    }

    fun setRepeatCount(repeatCount: Int) {
        this.repeatCount = repeatCount
    }

    /**
     * 加载音效，如果有音效，则加载到mediaPlayer中
     */
    fun loadAudio(pag: PAGFile?, filePath: String, resDir: String) {
        // Nothing happens unless pag is non-null and carries audio bytes.
        if (pag?.audioBytes() != null) {
            try {
                // e.g. resDir "/res" and filePath "anim.pag" give "/res/anim.aac"; every ".pag" in
                // filePath is replaced.
                val path =
                    resDir + File.separator + filePath.replace(".pag", ".aac", false)
                val file = File(path)
                // An existing file is reused as is; if a new one can't be prepared, the current
                // player is left untouched.
                if (!file.exists()) {
                    if (!ResourceUtils.generateAndPretreatmentFile(file)) {
                        return
                    }
                    val aacFile = RandomAccessFile(path, "rw")
                    val fileChannel = aacFile.channel
                    (pag.audioBytes() as Buffer).flip()
                    fileChannel.write(pag.audioBytes())
                    fileChannel.close()
                    aacFile.close()
                }
                // A released player can't be reused, so a new instance takes the new data source.
                mediaPlayer.apply {
                    stop()
                    release()
                }
                mediaPlayer = MediaPlayer()
                mediaPlayer.apply {
                    setDataSource(path)
                    if (repeatCount == 0) {
                        isLooping = true
                    }
                    prepare()
                    start()
                }
            } catch (exception: Exception) {
                // Any failure is logged and swallowed; the caller gets no signal.
                Log.e("JoJoPag", "load audio in pag file meet error:${exception.message}")
            }
        }
    }
}

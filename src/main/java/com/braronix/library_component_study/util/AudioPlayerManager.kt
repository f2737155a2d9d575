/*
 * Plays a list of audio resource names one after another, and reports progress through
 * `audioListener`. A caller sets the list with `setAudio`, then calls `play(index)`. Each name is
 * resolved to a URL through `StepResourceManager`. A name with no URL is skipped at once.
 * Otherwise the clip plays, and its completion or error callback moves on through `playNext`.
 * `index` and `continuousPlay` are shared between the public calls and those callbacks, so a new
 * `play` call changes where later callbacks resume. `onPlayComplete` fires once the list runs out
 * or continuous play is off.
 */
package com.braronix.library_component_study.util

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music

import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.library_component_study.service.OnAudioPlayerListener

class AudioPlayerManager {

    private var audios: ArrayList<String>? = null

    private var music: Music? = null

    /**
     * -1 means nothing has played yet. The callbacks report and advance from this value.
     */
    private var index = -1

    private var continuousPlay = true


    var audioListener: OnAudioPlayerListener? = null

    fun setAudio(audios: ArrayList<String>) {
        this.audios = audios
    }


    fun stopVoice() {
        music?.dispose()
        music = null
    }

    fun release() {
        music?.dispose()
        music = null
        audios = null
    }


    fun play(index: Int) {
        play(index, true)
    }

    /**
     * `index` must lie within the list because it is used directly as a subscript. With
     * `continuousPlay` false, only this one item plays before `onPlayComplete`.
     */
    fun play(index: Int, continuousPlay: Boolean) {
        if (audios.isNullOrEmpty()) {
            audioListener?.onPlayComplete()
            return
        }

        this.continuousPlay = continuousPlay
        this.index = index
        play(audios!![index])
    }

    private fun play(audio: String) {
        val resourceUrl = StepResourceManager.getResourceUrl(audio)
        audioListener?.onPlayStart(index)
        if (resourceUrl.isNullOrEmpty()) {
            audioListener?.onPlayEnd(index)
            playNext()
            return
        }
        // Disposing first means `music` is always null here, so each item gets a new `Music`
        // instance.
        stopVoice()
        if (music == null) {
            music = TinyAudio.newMusic()
        }
        music?.play(resourceUrl)
        music?.setOnCompletionListener(object : Music.OnCompletionListener {
            override fun onCompletion(music: Music) {
                audioListener?.onPlayEnd(index)
                playNext()
            }
        })
        music?.setOnErrorListener(object : Music.OnErrorListener {
            override fun onError(url: String?, resourceId: Int?, what: Int, extra: Int): Boolean {
                audioListener?.onPlayEnd(index)
                playNext()
                return false
            }

        })
    }

    private fun playNext() {
        if (audios.isNullOrEmpty() || !continuousPlay) {
            audioListener?.onPlayComplete()
            return
        }
        // With three audios, after item 2 ends, `index` becomes 3, which is at least the size of
        // 3, so playback completes.
        index++
        if (index >= audios?.size ?: 0) {
            audioListener?.onPlayComplete()
            return
        }
        play(audios!![index])
    }
}

/*
 * Plays or stops one audio clip from audioPath when its text is clicked, and animates the icon
 * while the clip plays. A click, unless preparation is pending, either stops the current clip or
 * calls startAudio, which tears down any clip and then builds a fresh Music through getMusic.
 * getMusic attaches prepare, completion and pause listeners and registers the span as
 * interruptible. The prepare callback starts playback and interrupts other media. stopAudio
 * disposes the clip and stops the icon, and it also runs on completion, pause or an interruption
 * from other media.
 */
package cn.ralneza.jaltetro.android.common.richtext.html

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.base.util.MediaInterruptManager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AudioQuoteSpan(
    private val audioPath: String = "",
    private val icon: Drawable? = null
) : ClickableSpan(), MediaInterruptManager.Interruptible {

    /**
     * Holds the clip between calls. It is null until getMusic builds one and becomes null again
     * after stopAudio, so the next getMusic makes a new Music.
     */
    private var music: Music? = null
    /**
     * Set when play() is requested and cleared in the prepare callback; while it is set, onClick
     * ignores clicks.
     */
    private var isPreparing = false

    /**
     * Passes the existing clip to block, or builds one when audioPath is not empty. With an empty
     * path and no clip, block never runs.
     */
    private fun getMusic(block: (Music) -> Unit) {
        if (music != null) {
            block(music!!)
        } else if (audioPath.isNotEmpty()) {
            val newMusic = TinyAudio.newMusic(audioPath)
            newMusic.setOnPrepareListener(object : Music.OnPrepareListener {
                override fun onPrepare() {
                    try {
                        music?.play()
                        isPreparing = false
                        updateDrawableState(true)
                        interruptOthers()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            newMusic.setOnCompletionListener(object : Music.OnCompletionListener {
                override fun onCompletion(music: Music) {
                    stopAudio()
                }
            })
            newMusic.setOnPauseListener(object : Music.OnPauseListener {
                override fun onPause(music: Music) {
                    stopAudio()
                }
            })
            registerInterruptible()
            music = newMusic
            block(newMusic)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so neither the underline nor ClickableSpan's default link colour is
        // applied.
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        if (!isPreparing) {
            getMusic {
                if (it.isPlaying()) {
                    stopAudio()
                } else {
                    startAudio()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    private fun updateDrawableState(running: Boolean) {
        if (icon is Animatable) {
            if (running) {
                icon.start()
            } else {
                icon.stop()
            }
        }
    }

    private fun startAudio() {
        try {
            // When stopAudio has cleared music, getMusic below builds a new clip and registers the
            // span again.
            stopAudio()
            getMusic {
                it.play()
                isPreparing = true
            }
            updateDrawableState(true)
        } catch (e: Exception) {
            e.printStackTrace()
            updateDrawableState(false)
        }
    }

    private fun stopAudio() {
        try {
            music?.let {
                // A released clip is only dropped, without stop, dispose or unregister.
                if (!it.isRelease()) {
                    it.stop()
                    it.dispose()
                    unregisterInterruptible()
                }
            }
            music = null
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            updateDrawableState(false)
        }
    }

    override fun onInterrupted() {
        stopAudio()
    }
}

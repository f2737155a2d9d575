/*
 * Shows a dimmed overlay with a centred picture and plays one audio clip, calling onEnd when
 * playback completes or reports an error. Each call to show releases the previous clip first.
 * Detaching from the window releases the current clip and clears the reference, so the view holds
 * at most one live clip.
 */
package com.braronix.common.studylib.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import com.braronix.commonsdk.utils.ImageLoaderUtil

/**
 * The hint shown after an answer: a picture over a dimmed screen while its audio plays; when the
 * audio ends (or fails) the hint reports that it has finished.
 */
open class AnswerWrongView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context)
    private var music: Music? = null

    init {
        setBackgroundColor(Color.parseColor("#80000000"))
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // A clickable overlay consumes touches, so views beneath it cannot be tapped while the
        // hint is up.
        isClickable = true
    }

    fun show(imageUrl: String?, audioUrl: String?, onEnd: () -> Unit) {
        ImageLoaderUtil.loadImage(context, imageUrl, imageView)
        // The earlier clip is released before a new one replaces it, and also when the call
        // returns early with no audio.
        music?.dispose()
        // With no audio, onEnd runs at once, inside show, while the picture may still be loading.
        if (audioUrl.isNullOrEmpty()) {
            onEnd()
            return
        }
        music = TinyAudio.newMusic().apply {
            setOnCompletionListener(object : Music.OnCompletionListener {
                override fun onCompletion(music: Music) {
                    onEnd()
                }
            })
            setOnErrorListener(object : Music.OnErrorListener {
                override fun onError(url: String?, resourceId: Int?, what: Int, extra: Int): Boolean {
                    onEnd()
                    return false
                }
            })
            play(audioUrl)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the reference after dispose keeps a later show from disposing the same clip a
        // second time.
        music?.dispose()
        music = null
    }
}

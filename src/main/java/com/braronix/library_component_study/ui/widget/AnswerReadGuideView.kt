/*
 * Shows a looping guide animation with a sound on top of a host layout until the user taps the OK
 * button. show() adds the view to the given container, stores the dismiss callback and starts
 * decoding the asset. The parse callback then binds the animation, starts it and plays the sound.
 * Tapping the button removes the view and runs the callback, and detaching from the window stops
 * the sound.
 */
package com.braronix.library_component_study.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.android.core.base.audio.TinyAudio
import com.blankj.utilcode.util.LogUtils
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.SVGAVideoEntity
import com.braronix.library_component_study.R
import kotlinx.android.synthetic.main.study_component_ui_answer_read_guide_dialog.view.*

/**
 * 引导
 */
class AnswerReadGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    // One Music instance is shared: the parse callback plays it and onDetachedFromWindow stops it.
    private val music = TinyAudio.newMusic()

    private var dismissCallback: (() -> Unit)? = null

    private val svgaParser = SVGAParser(context)

    private val callback = object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            svga_image.videoItem = videoItem
            svga_image.loops = -1
            svga_image.startAnimation()
            // Decoding finishes asynchronously, so the view may already be removed by then; this
            // check keeps the sound from starting after the detach-time stop has already run.
            if (isAttachedToWindow) music.play(R.raw.answer_read_guide)
        }

        override fun onError() {
            LogUtils.e("加载svga失败")
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.study_component_ui_answer_read_guide_dialog, this)

        // The view leaves its parent before the callback runs, so the callback sees the container
        // without the guide; the removal also triggers onDetachedFromWindow, which stops the
        // sound.
        button_ok.setOnSingleClickListener {

            (parent as ViewGroup).removeView(this)
            dismissCallback?.invoke()

        }

    }

    fun show(attachment: ViewGroup, dismissCallback: () -> Unit) {

        // The view is added before decoding starts, so it can be attached by the time the parse
        // callback checks isAttachedToWindow.
        attachment.addView(this)

        this.dismissCallback = dismissCallback

        SVGASoundManager.get().init()
        svgaParser.decodeFromAssets("answer_read_guide.svga", callback)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        music.stop()
    }

}

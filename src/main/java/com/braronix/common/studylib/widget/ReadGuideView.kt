/*
 * A full-screen overlay that plays a guide audio clip while it is attached and removes itself when
 * its button is tapped. show adds it to a parent, which starts playback through
 * onAttachedToWindow. Removal triggers onDetachedFromWindow, which stops the audio, so dismissing
 * the view also silences it. guideViewListener is notified after the view has been removed.
 */
package com.braronix.common.studylib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.android.core.base.audio.TinyAudio
import com.braronix.common.studylib.R

class ReadGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * One player per overlay, started on attach and stopped on detach.
     */
    private val music = TinyAudio.newMusic()
    var guideViewListener: IGuideViewListener? = null

    init {

        // 消费掉点击事件
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        isClickable = true
        isFocusable = true

        LayoutInflater.from(context).inflate(R.layout.read_guide_view, this)

        // Construction fails if the inflated layout has no view with this id.
        val button = findViewById<View>(R.id.read_guide_part1_button)!!
        button.setOnSingleClickListener {
            // remove自己
            if (parent is ViewGroup) {
                (parent as ViewGroup).removeView(this)
                // The listener is called only when the view actually had a ViewGroup parent to be
                // removed from.
                guideViewListener?.onDismiss()
            }
        }

    }

    fun show(parent: ViewGroup) {
        // A view can have only one parent, so calling this again before the view is dismissed
        // throws.
        parent.addView(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 播放音频
        music.play(R.raw.read_guide_audio_part1)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 停止播放音频
        music.stop()
    }

    interface IGuideViewListener {
        fun onDismiss()
    }

    companion object {
        const val SHOW_READ_GUIDE_TYPE = "SHOW_READ_GUIDE_TYPE"
    }
}

/*
 * Shows a question title's audio mark in an inflated layout and sends its events to an
 * OnLayoutTitleViewListener. update sets up the VoiceMarkView from a TitleInfo and stores the
 * audio address. startVoice checks that stored address before auto-playing. The listener, set
 * through setOnTitleViewListener, supplies the template and receives play and end events. With no
 * title audio, the whole view is hidden.
 */
package com.braronix.library_component_study.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.base.util.ktx.gone

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.model.TitleInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.VoiceMarkView
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.service.OnLayoutTitleViewListener

class GachaGameTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), IQuestionTitleView {

    /**
     * Null until setOnTitleViewListener runs; every use is a safe call, so events before that are
     * dropped and startVoice does not play.
     */
    private var mListener: OnLayoutTitleViewListener? = null

    /**
     * Set only by update when titleAudio is non-null; startVoice treats null as nothing to play.
     */
    private var musicUrl: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.study_component_ui_title_gacha_game, this, true)
    }

    override fun setOnTitleViewListener(onLayoutTitleViewListener: OnLayoutTitleViewListener) {
        mListener = onLayoutTitleViewListener
    }

    override fun stopVoice() {
        findViewById<VoiceMarkView>(R.id.layout_title_voice).stopAnimation()
    }

    override fun startVoice() {
        // Plays only when both conditions hold: audio was given, and the template's autoPlay
        // equals 1. A missing listener or template makes the comparison false.
        if (musicUrl != null && mListener?.getTemplate()?.autoPlay == 1) {
            val voiceView = findViewById<VoiceMarkView>(R.id.layout_title_voice)
            voiceView.startPlay()
        }
    }

    override fun update(data: TitleInfo) {
        val url = data.titleAudio?.apply {
            musicUrl = this
        }?.let { url ->
            val voiceView = findViewById<VoiceMarkView>(R.id.layout_title_voice)
            voiceView.visibility =View.VISIBLE

            voiceView.setOnClickListener {
                mListener?.onPlayVoice()
                //传播埋点属性
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Completion and error both report onTitleAudioEnd, so the listener gets one end
            // signal however playback stops.
            voiceView.setOnCompletionListener(object : Music.OnCompletionListener {
                override fun onCompletion(music: Music) {
                    mListener?.onTitleAudioEnd()
                }
            })
            voiceView.setOnErrorListener(object : Music.OnErrorListener {
                override fun onError(url: String?, resourceId: Int?, what: Int, extra: Int): Boolean {
                    mListener?.onTitleAudioEnd()
                    return false
                }
            })
            // musicUrl keeps the raw titleAudio, while the player gets the address resolved by
            // StepResourceManager.getResourceUrl.
            voiceView.setAudioUrl(StepResourceManager.getResourceUrl(url))
            voiceView
        }
        // url is the configured voice view, or null when titleAudio was null; in that case gone()
        // is called on this whole title view, not just the voice mark.
        if(url==null){
            gone()
        }

    }

    override fun getView(): GachaGameTitleView = this

}

/*
 * Shows a reading item's title, an optional audio button and rich-text content behind the
 * ITitleReadView interface. update() fills each part from ReadInfo and hides any part whose data
 * is null or empty, so it can be called again with new data. Taps on the voice button notify the
 * listener set through setViewListener and then start playback. stopVoice stops the voice mark's
 * animation.
 */
package com.braronix.library_component_study.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import cn.ralneza.jaltetro.android.common.appcompact.util.FontUtils
import cn.ralneza.jaltetro.android.common.richtext.html.JojoHtmlCompact
import com.braronix.common.studylib.model.ReadInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.VoiceMarkView
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.ITitleReadView
import com.braronix.library_component_study.service.OnViewListener
import kotlinx.android.synthetic.main.study_component_ui_title_read_view.view.*

class AnswerTitleReadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), ITitleReadView {

    // Stays null until setViewListener is called; a voice tap then still plays but notifies no
    // one.
    private var listener: OnViewListener? = null

    init {
        inflate(context, R.layout.study_component_ui_title_read_view, this)
    }


    override fun stopVoice() {
        findViewById<VoiceMarkView>(R.id.read_title_voice)?.stopAnimation()
    }

    override fun setViewListener(viewListener: OnViewListener) {
        this.listener = viewListener
    }

    override fun update(data: ReadInfo) {
        if (data.title.isNullOrEmpty()) {
            read_title_title.visibility = GONE
        } else {
            val fontUtils = FontUtils.getInstance()
            // The Kaiti font is loaded through the application context; if it cannot be loaded,
            // the text view keeps its current typeface.
            val typeface = fontUtils.getTypeFaceFromFontName(context.applicationContext, "font/Kaiti.ttf")
            if (typeface != null) {
                read_title_title.typeface = typeface
            }
            read_title_title.text = data.title
            read_title_title.visibility = VISIBLE
        }
        // The voice button is hidden first so it stays hidden when no resource URL resolves, even
        // if an earlier update showed it.
        read_title_voice.visibility = GONE
        // Inside apply, this is the resolved non-null audio URL.
        StepResourceManager.getResourceUrl(data.contentAudio)?.apply {
            read_title_voice.audioUrl = this
            read_title_voice.visibility = VISIBLE
            // The listener is told before playback starts.
            read_title_voice.setOnClickListener {
                listener?.onPlayVoice()
                read_title_voice.startPlay()

            }
        }
        if (data.contentRich.isNullOrEmpty()){
            read_title_content.visibility = GONE
        }else{
            read_title_content.visibility = VISIBLE
            val fontUtils = FontUtils.getInstance()
            val typeface = fontUtils.getTypeFaceFromFontName(context.applicationContext, "font/Kaiti.ttf")
            if (typeface != null) {
                read_title_content.typeface = typeface
            }
            // The non-null assertion holds because the null-or-empty case was handled above; the
            // HTML is rendered into the text view.
            JojoHtmlCompact.parseFromHtml(data.contentRich!!, read_title_content)
        }
    }

    override fun getView(): View {
        return this
    }
}

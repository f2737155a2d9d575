/*
 * Shows a question's title text and an optional title audio button, styled from the template that
 * the listener supplies. update() stores the data and fetches the template. It then hides both
 * child views and shows each one again only when the data and template allow it. startVoice either
 * plays the title audio or reports audio end on a later frame, so the caller moves on either way.
 * Subclasses can supply another layout through getLayoutId, and that layout needs both view ids.
 */
package com.braronix.library_component_study.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import cn.ralneza.android.core.base.audio.interfaces.Music

import com.blankj.utilcode.util.LogUtils
import com.braronix.common.studylib.model.TemplateInfo
import com.braronix.common.studylib.model.TitleInfo
import com.braronix.common.studylib.utils.AnswerUtil
import com.braronix.common.studylib.utils.ColorUtil
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.VoiceMarkView
import com.braronix.commonres.widget.hightsubtitle.HighLightTextView
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.service.OnLayoutTitleViewListener

open class StudyTitleView : LinearLayout, IQuestionTitleView {
    private var templateInfo: TemplateInfo? = null
    private var mListener: OnLayoutTitleViewListener? = null
    private var data: TitleInfo? = null
    /**
     * When set, the title gets a fixed color and the data's titleColor and the onTitleColor
     * callback are skipped. It takes effect only on the next update.
     */
    private var localColor = false

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    private fun initView() {
        // The constructors call the open getLayoutId, so an override runs before subclass fields
        // are initialized and must not rely on them.
        inflate(context, getLayoutId(), this)
        clipChildren = false
        clipToPadding = false
    }

    open fun getLayoutId(): Int {
        return R.layout.study_component_ui_layout_title
    }

    override fun setOnTitleViewListener(onLayoutTitleViewListener: OnLayoutTitleViewListener) {
        mListener = onLayoutTitleViewListener
    }

    override fun getView(): View {
        return this
    }

    override fun update(data: TitleInfo) {
        this.data = data
        // The template is read again on every update, so the listener must be set first. Without
        // it, templateInfo is null and the title shows regardless of showTitle.
        templateInfo = mListener?.getTemplate()
        // Hiding both views first keeps a previous title or voice button from staying visible when
        // the new data lacks them.
        resetView()
        setText(data)
        setVoice(data)
    }

    private fun resetView() {
        findViewById<HighLightTextView>(R.id.layout_title_text).visibility = View.GONE
        findViewById<VoiceMarkView>(R.id.layout_title_voice).visibility = View.GONE
    }

    private fun setText(data: TitleInfo) {
        //不需要显示题干
        if (null != templateInfo) {
            // Only a showTitle of 0 keeps the text hidden; any other value, or no template, lets
            // it show.
            if (templateInfo!!.showTitle == 0) {
                return
            }
        }
        if (data.title.isNullOrEmpty()) {
            return
        }
        findViewById<HighLightTextView>(R.id.layout_title_text).visibility = View.VISIBLE
        findViewById<HighLightTextView>(R.id.layout_title_text).setText(data.title)

        if (localColor) {
            findViewById<HighLightTextView>(R.id.layout_title_text).setColor(ColorUtil.parseColor("#553200"))
            return
        }

        data.titleColor?.run {
            try {
                var textColor = ColorUtil.getColor(this)
                // A white color is kept only when ColorUtil.getPrimaryDark returns true for the
                // template's bgImage and parsed bgColor. Otherwise it becomes #321800.
                if (textColor == "#ffffff") {
                    textColor = if (ColorUtil.getPrimaryDark(templateInfo?.bgImage, templateInfo?.bgColor?.let { bgColor ->
                                ColorUtil.parseColor(bgColor)
                            })) {
                        "#ffffff"
                    } else {
                        "#321800"
                    }
                }
                mListener?.onTitleColor(textColor)
                AnswerUtil.setQuestionTitle(findViewById<HighLightTextView>(R.id.layout_title_text), data.title, textColor, "#FF9000")
            } catch (e: Exception) {
                LogUtils.w("setText: failed to apply title color", e)
            }

        }
    }

    fun enableLocalColor() {
        localColor = true;
    }

    private fun setVoice(data: TitleInfo) {
        data.titleAudio?.let { titleAudio ->
            findViewById<VoiceMarkView>(R.id.layout_title_voice).run {
                visibility = View.VISIBLE
                setOnClickListener {
                    mListener?.onPlayVoice()
                }
                // Completion and error both end in onTitleAudioEnd, so the listener receives an
                // end signal whichever way playback stops.
                setOnCompletionListener(object : Music.OnCompletionListener{
                    override fun onCompletion(music: Music) {
                        mListener?.onTitleAudioEnd()
                    }
                })
                setOnErrorListener(object :Music.OnErrorListener{
                    override fun onError(url: String?, resourceId: Int?, what: Int, extra: Int): Boolean {
                        mListener?.onTitleAudioEnd()
                        return false
                    }
                })
                setAudioUrl(StepResourceManager.getResourceUrl(titleAudio))
            }
        }
    }

    override fun startVoice() {
        // Playback needs title audio, a listener, a template and autoPlay == 1. The template is
        // fetched from the listener here, not taken from the cached templateInfo.
        if (null == data?.titleAudio || mListener == null || mListener?.getTemplate() == null || mListener?.getTemplate()?.autoPlay != 1) {
            // Posting delivers onTitleAudioEnd after startVoice has returned rather than during
            // the call.
            findViewById<HighLightTextView>(R.id.layout_title_text)?.post {
                mListener?.onTitleAudioEnd()
            }
            return
        }
        findViewById<VoiceMarkView>(R.id.layout_title_voice).startPlay()
    }

    override fun stopVoice() {
        findViewById<VoiceMarkView>(R.id.layout_title_voice).stopAnimation()
    }

    fun getTextView(): HighLightTextView {
        return findViewById(R.id.layout_title_text)
    }
}

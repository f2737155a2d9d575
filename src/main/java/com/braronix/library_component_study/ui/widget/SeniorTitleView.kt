/*
 * Lays out a question's title area from `TitleInfo`: a highlighted text line, an optional voice
 * button and an optional image, placed inside a `ConstraintLayout`. `update` stores the data and
 * recomputes every visibility. `setOnTitleViewListener` should come first, because `initView`
 * reads `showTitle` and `isTextTopTitleLayout` from the template captured there. When NPC entries
 * are present, the text row is hidden and only the image can show. Child views are looked up by id
 * on each use rather than cached.
 */
package com.braronix.library_component_study.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView
import cn.ralneza.android.core.base.audio.interfaces.Music

import com.blankj.utilcode.util.ConvertUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.model.TemplateInfo
import com.braronix.common.studylib.model.TitleInfo
import com.braronix.common.studylib.utils.AnswerUtil
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.VoiceMarkView
import com.braronix.commonres.widget.hightsubtitle.HighLightTextView
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.service.OnLayoutTitleViewListener

class SeniorTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), IQuestionTitleView {

    private var data: TitleInfo? = null
    private var mListener: OnLayoutTitleViewListener? = null
    private var templateInfo: TemplateInfo? = null

    init {
        // Using this view as the root attaches the layout's children directly to this
        // `LinearLayout`.
        View.inflate(context, R.layout.study_component_ui_layout_title_senior, this)
    }

    override fun setOnTitleViewListener(onLayoutTitleViewListener: OnLayoutTitleViewListener) {
        mListener = onLayoutTitleViewListener
        // Stored once; `initView` and `setText` use this copy, while `startVoice` asks the
        // listener again.
        templateInfo = onLayoutTitleViewListener.getTemplate()
    }

    override fun stopVoice() {
        findViewById<VoiceMarkView>(R.id.layout_title_voice)?.stopAnimation()
    }

    override fun startVoice() {
        // Without title audio or with `autoPlay` other than 1, `onTitleAudioEnd` is posted to the
        // text view's queue instead of being called inside `startVoice`.
        if (data?.titleAudio != null && mListener?.getTemplate() != null && mListener?.getTemplate()?.autoPlay == 1) {
            findViewById<VoiceMarkView>(R.id.layout_title_voice)?.startPlay()
        } else {
            findViewById<HighLightTextView>(R.id.layout_title_text)?.post {
                mListener?.onTitleAudioEnd()
            }
        }
    }

    override fun update(data: TitleInfo) {
        this.data = data
        initView()
    }

    override fun getView(): View {
        return this
    }

    private fun initView() {
        // The text row is hidden when NPC entries exist, or when no text would show and there is
        // no audio. Otherwise its children are first hidden by `resetView`, then re-shown by
        // `setText` and `setVoice`. For example, title "A" with `showTitle` 0 and audio present
        // takes the last branch, where only the voice mark appears.
        if (!data?.titleNpc.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.layout_title_item)?.visibility = View.GONE
            findViewById<View>(R.id.layout_title_space_line)?.visibility = View.GONE
        } else if ((data?.title.isNullOrEmpty() || templateInfo == null || templateInfo?.showTitle != 1) && data?.titleAudio.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.layout_title_item)?.visibility = View.GONE
            findViewById<View>(R.id.layout_title_space_line)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layout_title_item)?.visibility = View.VISIBLE
            resetView()
            setText(data)
            setVoice()
        }

        // Without an image the space line is hidden too, which makes the check below return.
        if (!data?.titleImage.isNullOrEmpty()) {
            ImageLoaderUtil.loadImage(context, StepResourceManager.getResourceUrl(data?.titleImage), findViewById(R.id.layout_title_image))
            findViewById<ShapedImageView>(R.id.layout_title_image)?.visibility = View.VISIBLE
        } else {
            findViewById<ShapedImageView>(R.id.layout_title_image)?.visibility = View.GONE
            findViewById<View>(R.id.layout_title_space_line)?.visibility = View.GONE
        }


        if (templateInfo?.isTextTopTitleLayout == true || findViewById<View>(R.id.layout_title_space_line)?.visibility == View.GONE) {
            return
        }
        findViewById<View>(R.id.layout_title_space_line)?.visibility = View.GONE

        // Pins the image to the parent's top and places the text row 8dp below it; the `!!` calls
        // require these ids in the layout.
        val constraintSet = ConstraintSet()
        constraintSet.clone(findViewById<ConstraintLayout>(R.id.constraint_layout)!!)
        constraintSet.connect(findViewById<ShapedImageView>(R.id.layout_title_image)!!.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        constraintSet.connect(findViewById<LinearLayout>(R.id.layout_title_item)!!.id, ConstraintSet.TOP, findViewById<ShapedImageView>(R.id.layout_title_image)!!.id, ConstraintSet.BOTTOM, ConvertUtils.dp2px(8f))
        constraintSet.applyTo(findViewById(R.id.constraint_layout))
    }

    private fun resetView() {
        findViewById<HighLightTextView>(R.id.layout_title_text)?.visibility = View.GONE
        findViewById<VoiceMarkView>(R.id.layout_title_voice)?.visibility = View.GONE
    }

    private fun setText(data: TitleInfo?) {

        data ?: return
        if (!data.title.isNullOrEmpty() ) {
            // This returns only for exactly 0, while `initView` tests for "not 1". So `showTitle`
            // 2 with audio still shows the text.
            if(templateInfo?.showTitle == 0) return
            if (data.titleAudio.isNullOrEmpty()) {
                findViewById<HighLightTextView>(R.id.layout_title_text)?.minimumHeight = 1
            }
            findViewById<HighLightTextView>(R.id.layout_title_text)?.visibility = View.VISIBLE
            findViewById<HighLightTextView>(R.id.layout_title_text)?.setText(data.title)
            try {
                // The plain text set above stays if this restyling throws, because the exception
                // is swallowed.
                AnswerUtil.setQuestionTitle(findViewById(R.id.layout_title_text), data.title ?: "", "#2B323C", "#FF9000")
            } catch (e: Exception) {
            }
        }
    }

    private fun setVoice() {
        // The voice mark is shown and wired only when `titleAudio` is non-null. Tapping it asks
        // the listener to play, and both completion and a playback error report `onTitleAudioEnd`.
        data?.let { data ->
            data.titleAudio?.let { titleAudio ->
                findViewById<VoiceMarkView>(R.id.layout_title_voice)?.let {
                    it.visibility = View.VISIBLE
                    it.setOnClickListener { view ->
                        mListener?.onPlayVoice()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    it.setOnCompletionListener(object : Music.OnCompletionListener {
                        override fun onCompletion(music: Music) {
                            mListener?.onTitleAudioEnd()
                        }
                    })
                    it.setOnErrorListener(object : Music.OnErrorListener {
                        override fun onError(url: String?, resourceId: Int?, what: Int, extra: Int): Boolean {
                            mListener?.onTitleAudioEnd()
                            return false
                        }
                    })
                    it.setAudioUrl(StepResourceManager.getResourceUrl(titleAudio))
                }
            }
        }
    }
}

/*
 * Shows a correct-answer or wrong-answer tip by attaching itself to the hosting Activity's window
 * decor view. update stores the TipsInfo, and startTips chooses the image and audio by type and
 * plays them through AnswerWrongView.show. When playback finishes, complete detaches the view and
 * notifies the listener. Missing data or resources go straight to complete, so the listener is
 * still told the tip is done.
 */
package com.braronix.library_component_study.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.braronix.common.studylib.model.TipsInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.AnswerWrongView
import com.braronix.library_component_study.manager.ITipsView
import com.braronix.library_component_study.service.OnTipsListener

class TipsView : AnswerWrongView, ITipsView {
    private var data: TipsInfo? = null
    private var decorView: FrameLayout? = null
    private var tipsListener: OnTipsListener? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun update(data: TipsInfo) {
        this.data = data
    }

    override fun getView(): View {
        return this
    }

    override fun startTips(type: Int) {
        if (data == null) {
            complete()
            return
        }
        // The view is attached before the resources are checked; complete detaches it again if
        // they turn out to be missing.
        getDecorView().addView(this)
        // 1: correct answer tips, 0: wrong answer tips
        if (type == 1) {
            showWrongView(data?.correctImage, data?.correctAudio)
        } else if (type == 0) {
            showWrongView(data?.errorImage, data?.errorAudio)
        }
    }

    private fun showWrongView(image: String?, audio: String?) {
        // The tip needs both an image and an audio file; if either is missing, it is skipped and
        // completion is reported at once.
        if (image == null || audio == null) {
            complete()
            return
        }
        show(
            StepResourceManager.getResourceUrl(image),
            StepResourceManager.getResourceUrl(audio)
        ) { complete() }
    }

    /**
     * Unlike complete, this only detaches the view and does not call tipsComplete.
     */
    override fun endTips() {
        getDecorView().removeView(this)
    }

    private fun complete() {
        getDecorView().removeView(this)
        tipsListener?.tipsComplete()
    }

    override fun setTipsListener(tipsListener: OnTipsListener?) {
        this.tipsListener = tipsListener
    }

    private fun getDecorView(): FrameLayout {
        // The context must be an Activity whose decor view is a FrameLayout; the lookup happens
        // once and is then cached.
        if (decorView == null && context != null) {
            decorView = (context as Activity).window.decorView as FrameLayout
        }
        return decorView!!
    }

}

/*
 * Contract for the visual part of a study-end screen. It sets the centre animation or image, the
 * star count, and the background and button images. It forwards next, retry and relay taps to a
 * single OnStudyEndViewListener.
 */
package com.braronix.common.studylib.widget.endview

import android.view.View

import com.braronix.common.studylib.model.EnergyStoneInfo
import com.braronix.common.studylib.widget.endview.bean.StudyEndDataBean

interface IStudyEndView {
    fun getView(): View?
    fun showCenterImage(svga: String?, image: String?)
    fun updateHitText(hit: String)
    fun showStar(star: Int)
    fun showBgImage(bgImage: String?)
    fun showNextButton(btnImage: String?)

    interface OnStudyEndViewListener {
        fun onNextStep()
        fun onRetry()
        fun onRelay()
    }

    fun setOnStudyEndViewListener(listener: OnStudyEndViewListener)

    /**
     * 设置再练一次的按钮
     * @param text
     */
    fun setRetryText(text: String) {}

    /**
     * This member, setRetryText above it and the ones below all have empty default bodies, so an
     * implementation overrides only those its layout supports.
     */
    fun setEnergyStoneInfoInfo(stoneInfo: EnergyStoneInfo) {}

    fun setCardPageData(studyEndDataBean: StudyEndDataBean?) {}

    /**
     * 是否显示第二层的view
     *
     * @param show
     */
    fun showLayoutView(show: Boolean) {}

    /**
     * 显示重玩button
     */
    fun showReplayButton(replayImage: String?) {}
}

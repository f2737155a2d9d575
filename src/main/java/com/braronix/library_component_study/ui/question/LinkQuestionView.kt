/*
 * A line-matching question using a MultiLinkAnswerView and no content view. The answer view is
 * kept in linkAnswerView and given a callback so it can ask whether a guide is needed, judged by
 * window positions against screen height. Any touch-down on this view stops the guide animation
 * before the touch is dispatched. Because linkAnswerView is lateinit and set only in
 * getAnswerView, both the guide check and touch dispatch need getAnswerView to have run first.
 * Committing shows the result in the answer view.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context
import android.view.MotionEvent
import com.blankj.utilcode.util.ScreenUtils
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.answer.MultiLinkAnswerView
import com.braronix.library_component_study.ui.widget.StudyTitleView

class LinkQuestionView constructor(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {

    override fun getViewLayoutHorizontal(): Int {
        return R.layout.study_component_ui_question_horizontal;
    }

    override fun getViewLayoutVertical(): Int {
        return R.layout.study_component_ui_question_vertical;
    }

    override fun getTitleView(): IQuestionTitleView {
        return StudyTitleView(context)
    }

    override fun getContentView(): IQuestionContentView? {
        return null
    }

    /**
     * Reading this before getAnswerView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var linkAnswerView: MultiLinkAnswerView

    override fun getAnswerView(): IQuestionAnswerView {
        return MultiLinkAnswerView(context).apply {
            linkAnswerView = this
            // The answer view calls back into this view's guide check whenever it needs that
            // decision.
            checkIfNeedGuideFunction = {
                checkIfNeedGuide()
            }
        }
    }

    override fun onCommitClick() {
        super.onCommitClick()
        mAnswerView?.showResult()
    }

    override fun onCompleted(studyInfo: StudyInfo?) {
        setQuestionComplete(studyInfo)
    }

    /**
     * 连线区域底部超出屏幕，或提交按钮中线不在屏幕内时需要引导
     */
    private fun checkIfNeedGuide(): Boolean {
                // For example, with a 1920 px screen, a link area at y 1500 and 500 high ends at
                // 2000, so a guide is needed; otherwise a commit button at y 1900 and 100 high has
                // its midpoint at 1950, off screen, which also needs a guide.
                val screenHeight = ScreenUtils.getScreenHeight()
        val location: IntArray = IntArray(2)
        linkAnswerView.getLocationInWindow(location)
        if (location[1] + linkAnswerView.height > screenHeight) {
            return true
        }
        // When there is no commit button, only the link area's bottom decides, and a visible
        // bottom means no guide.
        if (tvCommit!=null){
            tvCommit!!.getLocationInWindow(location)
            if (screenHeight > location[1] + tvCommit!!.height / 2) {
               return false
            }else{
                return true
            }
        }else return false
    }

    /**
     * 按下时停止连线的引导动画
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the first finger down stops the animation; the event is still dispatched, so the
        // touch reaches the links as usual.
        if (ev?.actionMasked == MotionEvent.ACTION_DOWN) {
            linkAnswerView.stopGuideAnimation()
        }
        return super.dispatchTouchEvent(ev)
    }

}

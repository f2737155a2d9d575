/*
 * A senior-styled fill-in question that uses one layout in both orientations, a
 * ContentFillHandTextView as content and no answer view. Each update looks up the GapFillingView,
 * switches the window to pan mode for the soft keyboard, hides input once the maximum length is
 * passed, and registers a keyboard listener that re-hides the system bars. The gapFillingView
 * field is only assigned during update, so calls made before then skip the gap view. On completion
 * the cursor, input and keyboard listener are removed, and a score is set from the status before
 * setQuestionComplete.
 */
package com.braronix.library_component_study.ui.question

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.commonres.widget.gapfillingview.GapFillingView
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.content.ContentFillHandTextView
import com.braronix.library_component_study.ui.widget.SeniorTitleView

class FillTextHandWritingSeniorQuestionView(context: Context): AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {
    override fun getViewLayoutHorizontal(): Int {
        return R.layout.study_component_ui_question_senior_fill_writing_text
    }

    override fun getViewLayoutVertical(): Int {
        return R.layout.study_component_ui_question_senior_fill_writing_text
    }

    override fun getTitleView(): IQuestionTitleView {
        return SeniorTitleView(context)
    }

    override fun getContentView(): IQuestionContentView {
        // In landscape the content width is fixed to the public_dp_600 dimension on tablets or
        // public_dp_480 otherwise, with height wrapping content; in portrait the layout params are
        // left as they are.
        return ContentFillHandTextView(context, contentLayout = R.layout.study_component_ui_question_vertical_hand_view_senior).apply {
            submitDelayMillis = 0
            // Turning off child and padding clipping lets children of the content view draw
            // outside its bounds.
            clipChildren = false
            clipToPadding =false
            if (ScreenUtils.isLandscape()){
                this.layoutParams = ViewGroup.LayoutParams(
                    getDimenWidth(if (DeviceUtils.isTablet()) R.dimen.public_dp_600 else R.dimen.public_dp_480),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun getAnswerView(): IQuestionAnswerView? {
        return null
    }

    override fun update(data: QuestionInfo) {
        super.update(data)
        // initSomeView assigns gapFillingView, so it must run before the non-null accesses below,
        // which assume the lookup found the view.
        initSomeView()
        (context as Activity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        gapFillingView!!.apply {
            onMoreThanMaximumLengthListener = {
                hideInput()
            }
        }
        // Both branches forward the event to gapFillingView.onKey and return its result, so every
        // key, back included, is handled by the gap view itself.
        gapFillingView!!.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                gapFillingView!!.onKey(v, keyCode, event)
            } else {
                gapFillingView!!.onKey(v, keyCode, event)
            }
        }
    }

    /**
     * Null until initSomeView finds the view in the current layout.
     */
    private var gapFillingView: GapFillingView? = null;

    fun initSomeView() {
        gapFillingView = findViewById(R.id.study_component_ui_gap_filling_view)

        val activity = context
        if (activity is Activity) {
            // On every soft-input height change the status and navigation bars are hidden again;
            // the reported height is not used.
            KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
                ImmersionBar.with(activity)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .init()
            }
        }
    }

    /**
     * The commit button is enabled and shown selected together, only while the content reports
     * itself complete.
     */
    override fun onContentChange(isComplete: Boolean) {
        tvCommit?.isEnabled = isComplete
        tvCommit?.isSelected = isComplete
    }

    override fun onContentCompleted(studyInfo: StudyInfo?) {
        gapFillingView?.displayCursor(false)
        gapFillingView?.hideInput()

        if (context == null) {
            return
        }
        if (context is Activity) {
            val window = (context as Activity).window
            if (window != null) {
                // Removes the keyboard listener registered in initSomeView so bars stop being
                // re-hidden after the question ends.
                KeyboardUtils.unregisterSoftInputChangedListener(window)
            }
        }
        // For example, status 1 gives a score of 3 and any other status gives 0; if studyInfo is
        // null nothing is set.
        studyInfo?.score = if (studyInfo?.status == 1) 3 else 0
        // Continuous-correct tracking is flagged only when the question has at least one answer.
        studyInfo?.needUpdateContinuousCorrect = !question?.answers.isNullOrEmpty()
        setQuestionComplete(studyInfo)
    }

    override fun showPraiseView(correct: Int?, score: Int?) {
        // Praise is shown for playStyle 1 or when the question has answers; otherwise the view
        // goes straight to the next step via showCompleteNext.
        if (templateInfo?.playStyle == 1) {
            super.showPraiseView(correct, score)
        } else if (!question?.answers.isNullOrEmpty()) {
            super.showPraiseView(correct, score)
        } else {
            showCompleteNext()
        }
    }

    override fun onCommitClick() {
        super.onCommitClick()
        // After the base commit handling, the content view displays the result.
        mContentView?.showResult()
    }
}

/*
 * Builds a fill-in-the-blank question whose blanks are typed through a handwriting pad or the
 * system keyboard, and keeps the caret's line visible above whichever keyboard is open. update()
 * finds the child views, records the content area's first laid-out height, then wires
 * GapFillingView and JoJoHandWritingView so written text flows into the blanks. On keyboard show
 * events, and when the caret changes line, the question content is shifted by translationY. The
 * size of that shift builds up in changeSize, and keyBoardHide() clears it. initSomeView() must
 * run before any other method that uses the view fields, since they are null until it does.
 */
package com.braronix.library_component_study.ui.question

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.commonres.widget.gapfillingview.GapFillingView
import com.braronix.commonres.widget.handview.JoJoHandWritingView
import com.braronix.commonres.widget.handwritingview.indentify.IdentifyTool
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.content.ContentFillHandTextView
import com.braronix.library_component_study.ui.widget.CustomNestedScrollView
import com.braronix.library_component_study.ui.widget.StudyTitleView

import timber.log.Timber

class FillTextHandWritingQuestionView(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {
    private var layoutScrollNested: CustomNestedScrollView? = null
    private var gapFillingView: GapFillingView? = null
    private var handWritingView: JoJoHandWritingView? = null
    private var switchHandView: LinearLayout? = null
    private var contentView: RelativeLayout? = null
    private var questionContent: View? = null


    override fun getViewLayoutHorizontal() = R.layout.study_component_ui_question_horizontal

    override fun getViewLayoutVertical() = R.layout.study_component_ui_question_vertical

    override fun getTitleView() = StudyTitleView(context) as IQuestionTitleView

    override fun getAnswerView(): IQuestionAnswerView? {
        return null
    }

    /**
     * In landscape the content gets a fixed width from the 600 dp dimension on tablets or the 480
     * dp one otherwise, with wrap_content height.
     */
    override fun getContentView(): IQuestionContentView {
        return ContentFillHandTextView(context).apply {
            if (ScreenUtils.isLandscape()){
                layoutParams = ViewGroup.LayoutParams(getDimenWidth(if (DeviceUtils.isTablet()) R.dimen.public_dp_600 else R.dimen.public_dp_480),ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    /**
     * A question with answers goes through the normal completion path; one with no answers ends at
     * once and does not update the continuous-correct count.
     */
    override fun onContentCompleted(studyInfo: StudyInfo?) {
        if (question?.answers?.isNotEmpty() == true) {
            setQuestionComplete(studyInfo)
        } else {
            studyInfo?.needUpdateContinuousCorrect = false
            stopVoice()
            completeData(studyInfo)
            onQuestionOver()
        }
    }

    override fun onCommitClick() {
        mContentView?.showResult()
    }

    /**
     * Enabled and selected state of the commit button both follow whether every blank is filled.
     */
    override fun onContentChange(isComplete: Boolean) {
        tvCommit?.isEnabled = isComplete
        tvCommit?.isSelected = isComplete
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The recognizer is set up only once per context check, so attaching the view again does
        // not repeat the setup.
        if (!IdentifyTool.isInit(context)) {
            IdentifyTool.init(context)
        }
    }

    /**
     * Height of contentView from its first layout with a non-zero height; 0 means it has not been
     * captured yet.
     */
    private var originDecorViewHeight = 0
    override fun update(data: QuestionInfo) {
        super.update(data)
        initSomeView()
        initScreenHeight()

        // The soft input mode set next pans the window rather than resizing it, so the shift logic
        // below does its own alignment.
        Timber.d("update")
        (context as Activity?)!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        gapFillingView!!.apply {
            showKeyboardListener = {
                Timber.d("showKeyboardListener click")
                handWritingView!!.showHand()
            }
            onMoreThanMaximumLengthListener = {
                Timber.d("more than maximum length")
            }
        }

        handWritingView!!.apply {
            bindView(gapFillingView!!)

            // Each recognized string from the pad is passed straight into the blank that has
            // focus.
            onInputListener = object : JoJoHandWritingView.OnInputListener {
                override fun onInput(content: String) {
                    gapFillingView!!.onInput(content)
                }
            }

            onKeyBoardStatusListener = object : JoJoHandWritingView.OnKeyBoardStatusListener {
                // With the system keyboard, the layout listener waits for the next layout pass
                // before measuring; the pad's position is known after a post, so handKeyBoardShow
                // is used for it.
                override fun onShow(systemKeyBoard: Boolean) {
                    stopVoice()
                    Timber.tag("KeyBoardStatusListener").d("onShow")
                    if (systemKeyBoard) {
                        registerSystemKeyboardListener()
                    } else {
                        handKeyBoardShow()
                    }
                }

                override fun onHide(systemKeyBoard: Boolean) {
                    stopVoice()
                    Timber.tag("KeyBoardStatusListener").d("onHide")
                    if (systemKeyBoard) {
                        unRegisterSystemKeyboardListener()
                    }
                    // Runs for both keyboard types, so the content always returns to its unshifted
                    // position on hide.
                    keyBoardHide()
                }
            }
        }


        // On the first Back press, the key closes the handwriting pad if it is open and the event
        // is consumed; any other key, or Back with the pad closed, goes to onKey.
        gapFillingView!!.apply {
            setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                    //back
                    if (handWritingView!!.isShow()) {
                        handWritingView!!.hideHand()
                        true
                    } else {
                        onKey(v, keyCode, event)
                    }
                } else {
                    onKey(v, keyCode, event)
                }
            }

            onCursorPositionChangeListener = object : GapFillingView.OnCursorPositionChangeListener {
                // A caret move to another line needs a fresh alignment against whichever keyboard
                // is in use.
                override fun onYChanged() {
                    if (handWritingView!!.isSystemKeyBoard) {
                        registerSystemKeyboardListener()
                    } else {
                        handKeyBoardShow()
                    }
                }

                override fun onXChanged() {

                }

            }
        }

        // The three touch listeners close the keyboard on a touch while the pad is open and
        // consume that touch; otherwise they return false so scrolling and caret taps work as
        // usual.
        questionContent!!.setOnTouchListener { v, event ->
                if (handWritingView!!.isShow()) {
                    handWritingView!!.hideKeyboard()
                    true
                } else {
                    false
                }
        }

        handWritingView!!.visibility = View.VISIBLE

        layoutScrollNested!!.setOnTouchListener { _, _ ->
            if (handWritingView!!.isShow()) {
                handWritingView!!.hideKeyboard()
                true
            } else {
                false
            }
        }

        gapFillingView!!.setOnTouchListener { _, _ ->
            if (handWritingView!!.isShow()) {
                handWritingView!!.hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    fun initSomeView() {
        handWritingView = findViewById(R.id.study_component_ui_hand_writing_view)
        switchHandView = handWritingView!!.findViewById(R.id.public_tv_switch_hand)
        gapFillingView = findViewById(R.id.study_component_ui_gap_filling_view)
        layoutScrollNested = findViewById(R.id.layout_scroll_nested)
        questionContent = findViewById(R.id.question_content)
        contentView = findViewById(R.id.study_component_ui_hand_content_view)
    }

    /**
     * Lazy so that register and unregister get the same listener instance each time.
     */
    private val systemKeyboardListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            Timber.tag("systemKeyboardListener").d("ready change text")
            // Until the original height is captured there is nothing to compare against, so the
            // pass is skipped.
            if (originDecorViewHeight==0){
                Timber.tag("systemKeyboardListener").d("originDecorViewHeight not init")
                return@OnGlobalLayoutListener
            }
            val switchRect = Rect()
            switchHandView!!.getGlobalVisibleRect(switchRect)

            // The top of the pad's switch-hand button is the line the caret is aligned to.
            val yTop = switchRect.top

            // A height different from the captured one is taken as a keyboard resize; when the
            // heights match, no shift happens.
            if (originDecorViewHeight!=contentView!!.height){
                Timber.tag("systemKeyboardListener").d("${ScreenUtils.getAppScreenHeight()}::${ScreenUtils.getScreenHeight()}")

                if (yTop != (gapFillingView!!.getCurrentCursorY() - layoutScrollNested!!.scrollY).toInt()){
                    val diffDis = yTop.toFloat() - (gapFillingView!!.getCurrentCursorY() - layoutScrollNested!!.scrollY)

                    // Same accumulation rule as handKeyBoardShow: an upward gap always adds, and a
                    // downward gap only adds once the content has already been shifted.
                    if (changeSize != 0f && diffDis > 0){
                        changeSize += diffDis
                    }
                    if (diffDis < 0){
                        changeSize+=(diffDis)
                    }
                    Timber.tag("handKeyBoardShow").d("${gapFillingView!!.getCurrentCursorY()} $changeSize")

                    val aimScrollNested = ObjectAnimator.ofFloat(questionContent!!, "translationY", 0f, changeSize)
                    aimScrollNested.setDuration(0)
                    aimScrollNested.start()
                }
            }

            handWritingView!!.viewTreeObserver.removeOnGlobalLayoutListener(systemKeyboardListener)
        }
    }

    /**
     * Total translationY applied to questionContent; negative values move it up, and it is reset
     * to 0 on hide.
     */
    private var changeSize = 0f
    private fun registerSystemKeyboardListener() {
        contentView!!.apply {
            viewTreeObserver.addOnGlobalLayoutListener(systemKeyboardListener)
        }
    }

    private fun unRegisterSystemKeyboardListener() {
        contentView!!.apply {
            viewTreeObserver.removeOnGlobalLayoutListener(systemKeyboardListener)
        }
    }

    /**
     * Posted so the pad has been laid out before its on-screen top is read.
     */
    private fun handKeyBoardShow() {
        handWritingView!!.post(Runnable {
            val rect = Rect()
            handWritingView!!.getGlobalVisibleRect(rect)
            Timber.tag("handKeyBoardShow").d("${rect.top}: ${handWritingView!!.top}")

            // Caret Y minus the scroll offset gives the caret's position in the scrolled content;
            // if that already equals the pad's top, no shift is needed.
            if (rect.top ==  (gapFillingView!!.getCurrentCursorY() - layoutScrollNested!!.scrollY).toInt()) {
                return@Runnable
            }
            // Example: pad top 800, caret Y 1000, scrollY 100 gives diffY = 800 - 900 = -100, so
            // changeSize goes from 0 to -100 and the content moves up 100 px.
            var diffY = rect.top.toFloat() - (gapFillingView!!.getCurrentCursorY() - layoutScrollNested!!.scrollY)
            // A positive gap while changeSize is 0 is ignored, so unshifted content is never
            // pushed down; if it was already shifted, say to -100, a gap of +50 brings it back to
            // -50.
            if (diffY > 0 && changeSize != 0f){
                changeSize += (diffY)
            }
            if (diffY < 0){
                changeSize+=(diffY)
            }
            Timber.tag("handKeyBoardShow").d("${gapFillingView!!.getCurrentCursorY()} $changeSize")

            // With zero duration the animator jumps straight to the end value, so only changeSize
            // matters here.
            val aimScrollNested = ObjectAnimator.ofFloat(questionContent!!, "translationY", 0f, changeSize)
            aimScrollNested.setDuration(0)
            aimScrollNested.start()
        })
    }

    private fun initScreenHeight() {
        contentView!!.apply {
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener waits through layouts with zero height; it removes itself
                        // only on the branch that captures the height.
                        if (originDecorViewHeight != 0 || height == 0) {
                            Timber.tag("initScreenHeight").d("init fail")
                        } else {
                            Timber.tag("initScreenHeight").d("success height ${height}")
                            originDecorViewHeight = contentView!!.height
                            contentView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
            )
        }
    }

    /**
     * The animation ends at 0, so the content returns to its unshifted place, and changeSize is
     * cleared for the next show.
     */
    private fun keyBoardHide() {
        val aimScrollNested = ObjectAnimator.ofFloat(questionContent!!, "translationY",  -changeSize, 0f)
        aimScrollNested.setDuration(0)
        aimScrollNested.start()
        changeSize = 0f
    }
}

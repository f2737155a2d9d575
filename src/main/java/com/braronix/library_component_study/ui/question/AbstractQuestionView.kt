/*
 * Hosts one question inside a FrameLayout. update() stores the question and reads the template
 * from mOnQuestionListener. It then inflates a vertical or horizontal layout and fills the title,
 * content and answer slots with views from the subclass getters, registering itself as listener on
 * each. The commit button moves through states kept in submitCount: the first click commits,
 * showCompleteNext() re-arms it, and the next click ends the question. Completion builds output
 * data from the chosen answer ids, scores the result and forwards it to mOnQuestionListener. That
 * listener also serves playback, lifecycle and template queries, so set it before update().
 */
package com.braronix.library_component_study.ui.question

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import cn.ralneza.android.core.base.util.DevicesUtil
import com.blankj.utilcode.util.ScreenUtils
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.OutputContent
import com.braronix.common.studylib.model.OutputData
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.model.TemplateInfo
import com.braronix.common.studylib.model.toOutputData
import com.braronix.common.studylib.utils.ColorUtil
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContainerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.service.OnAnswerListener
import com.braronix.library_component_study.service.OnBuriedPointListener
import com.braronix.library_component_study.service.OnContentViewListener
import com.braronix.library_component_study.service.OnLayoutTitleViewListener
import com.braronix.library_component_study.service.OnQuestionListener
import com.braronix.library_component_study.ui.widget.AnswerTitleReadView
import com.braronix.library_component_study.ui.widget.CustomNestedScrollView
import com.braronix.library_component_study.ui.widget.SeniorNpcTitleView
import com.braronix.library_component_study.ui.widget.VariableWidthLinearLayout

/**
 * TV, CV and AV are the slot view types a subclass supplies; this class only calls their interface
 * methods and attaches their getView() results to the matching layouts.
 */
abstract class AbstractQuestionView<TV : IQuestionTitleView, CV : IQuestionContentView, AV : IQuestionAnswerView> :
    FrameLayout, IQuestionContainerView, OnAnswerListener, OnLayoutTitleViewListener, OnContentViewListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Assigned in addView() from the abstract getters each time update() runs.
     */
    var mTitleView: TV? = null
    var mContentView: CV? = null
    var mAnswerView: AV? = null

    /**
     * Looked up by id after each inflate; a reference stays null if the chosen layout has no view
     * with that id.
     */
    var layoutTitle: LinearLayout? = null
    var layoutContent: LinearLayout? = null
    var layoutAnswer: VariableWidthLinearLayout? = null
    var layoutCommit: LinearLayout? = null
    var tvCommit: TextView? = null
    var titleReadView: AnswerTitleReadView? = null

    var npcView: SeniorNpcTitleView? = null
    private var qtReadQuestion: QuestionTypeView? = null
    var richTextView: TextView? = null

    /**
     * Both are replaced on every update(); templateInfo comes from the listener, not from the
     * question.
     */
    var question: QuestionInfo? = null
    var templateInfo: TemplateInfo? = null
    /**
     * Typed as View because the layout may hold a NestedScrollView or a CustomNestedScrollView;
     * getScrollView() returns it only in the first case.
     */
    var mScrollView: View? = null
    var mOnBuriedPointListener: OnBuriedPointListener? = null
    var mOnQuestionListener: OnQuestionListener? = null
    /**
     * Called once per update() from addView(); a null content view makes layoutContent GONE.
     */
    abstract fun getTitleView(): TV?
    abstract fun getContentView(): CV?
    abstract fun getAnswerView(): AV?

    abstract fun getViewLayoutHorizontal(): Int
    /**
     * Layout resources: the vertical one is used when wholeStyle == 1, otherwise the horizontal
     * one; each must hold the ids looked up in initView().
     */
    abstract fun getViewLayoutVertical(): Int


    override fun setOnQuestionListener(onQuestionListener: OnQuestionListener?) {
        mOnQuestionListener = onQuestionListener
    }

    override fun setOnBuriedPointListener(onBuriedPointListener: OnBuriedPointListener?) {
        this.mOnBuriedPointListener = onBuriedPointListener
    }

    override fun getView(): View {
        return this
    }

    /**
     * The template must be read before initView(), because the layout choice, paddings and
     * scrolling depend on it; submitCount is reset so the commit button starts in its first state.
     */
    override fun update(data: QuestionInfo) {
        question = data
        templateInfo = mOnQuestionListener?.getTemplate()
        submitCount = 0
        initView()
        addView()
    }

    private fun initView() {
        // Clears the previous question's inflated tree so repeated update() calls do not stack
        // layouts.
        removeAllViews()
        if (templateInfo != null && templateInfo?.wholeStyle == 1) {
            inflate(context, getViewLayoutVertical(), this)
        } else {
            inflate(context, getViewLayoutHorizontal(), this)
        }
        mScrollView = findViewById(R.id.layout_scroll_nested)
        // When layoutMinHeight == 1 the scroll view may shrink to its content and only a 12dp
        // bottom padding is added; otherwise setTopPadding() may add padding in landscape.
        if (templateInfo?.layoutMinHeight == 1) {
            mScrollView?.minimumHeight =0
            findViewById<View>(R.id.question_content)?.setPadding(
                0,
                0,
                0,
                getDimenWidth(R.dimen.public_dp_12)
            )
        } else {
            setTopPadding()
        }

        //非满屏样式时先滚动到顶部
        if (templateInfo?.questionUiStyle == 1 && mScrollView is NestedScrollView) {
            // Posted so the scroll runs after the new layout has been measured.
            mScrollView?.post {
                (mScrollView as NestedScrollView?)?.scrollTo(0, 0)
            }
        }
        layoutTitle = findViewById(R.id.layout_title)
        layoutContent = findViewById(R.id.layout_content)
        layoutAnswer = findViewById(R.id.layout_answer)
        layoutCommit = findViewById(R.id.layout_commit)
        tvCommit = findViewById(R.id.question_tv_commit)
        titleReadView = findViewById(R.id.layout_read_title)
        qtReadQuestion = findViewById(R.id.qt_read_question)
        npcView = findViewById(R.id.senior_npc_view)
        qtReadQuestion = findViewById(R.id.qt_read_question)
        richTextView = findViewById(R.id.layout_rich_text)

        // Click states: 0 calls onCommitClick(), 1 calls onQuestionOver(), and both then set 2 so
        // later clicks do nothing. A second stage is reached only if showCompleteNext() sets the
        // count back to 1.
        tvCommit?.setOnClickListener {
            if (submitCount > 1) {
                return@setOnClickListener
            }else if(submitCount == 0){
                onCommitClick()
            }else if(submitCount == 1){
                onQuestionOver()
            }
            submitCount = 2
        }
        qtReadQuestion = findViewById(R.id.qt_read_question)
    }

    /**
     * The base version only swaps the button text for the template's submitText, or an empty
     * string; subclasses override it to do the actual submit.
     */
    open fun onCommitClick() {
        tvCommit?.text =templateInfo?.submitText?:""
    }

    /**
     * 0 = not yet committed, 1 = ready for next, 2 = locked.
     */
    var submitCount: Int = 0

    /**
     * Slots are emptied first so views from an earlier question are not kept.
     */
    private fun addView() {
        layoutTitle?.removeAllViews()
        layoutContent?.removeAllViews()
        layoutAnswer?.removeAllViews()

        // The read-aloud title is shown only when the question has read data.
        question?.read?.let {
            titleReadView?.visibility = View.VISIBLE
            titleReadView?.setViewListener(this)
            titleReadView?.update(it)
        }
        getTitleView()?.let {
            this.mTitleView = it
            it.getView()?.let { view ->
                layoutTitle?.addView(view)
            }
        }
        getContentView()?.let {
            this.mContentView = it
            it.getView()?.let { view ->
                layoutContent?.addView(view)
            }

        }
        getAnswerView()?.let {
            this.mAnswerView = it
            it.getView()?.let { view ->
                layoutAnswer?.addView(view)
            }

        }
        // Listeners are wired after the views are attached; npcView shares the title listener, so
        // its callbacks reach the same handlers.
        mTitleView?.setOnTitleViewListener(this)
        mContentView?.setOnContentListener(this)
        mAnswerView?.setOnAnswerListener(this)
        npcView?.setOnTitleViewListener(this)


        //隐藏title
        if (question?.titleInfo == null) {
            // Without titleInfo the title slot is hidden; with it, the title view and the npc view
            // receive the same titleInfo.
            layoutTitle?.visibility = View.GONE
        }
        question?.titleInfo?.let {
            mTitleView?.update(it)
            npcView?.update(it)
        }
        question?.let {
            mContentView?.update(it)
        }
        question?.let {
            this.mAnswerView?.update(it)
        }

        if (mContentView == null) {
            layoutContent?.visibility = View.GONE
        } else {
            layoutContent?.visibility = View.VISIBLE
        }
        // showCommit 1 or 3 shows the commit area but leaves the button disabled and unselected
        // until onChangeAnswer() or showCompleteNext() turns it on.
        when (templateInfo?.showCommit) {
            1, 3 -> {
                layoutCommit?.visibility = View.VISIBLE
                tvCommit?.isEnabled = false
                tvCommit?.isSelected = false
            }
            else -> {
                layoutCommit?.visibility = View.GONE
            }
        }
        // 展示阅读题选项
        qtReadQuestion?.setQuestion(question)

        showRichView()

        npcView?.playAnswerNormal()

    }

    private fun showAnswerAnalysis(studyData: StudyInfo?) {
        // Returns early when there is no question or it has no analysis; otherwise it empties
        // layout_tip and asks scrollAnswerTop() to reposition.
        val question = this.question ?: return
        question.analysis ?: return
        findViewById<LinearLayout>(R.id.layout_tip)?.removeAllViews()
        scrollAnswerTop()
    }

    /**
     * Returns the resource dimension in pixels; it is used for heights and paddings too, not only
     * widths.
     */
    fun getDimenWidth(dimenId: Int): Int {
        return context.resources.getDimensionPixelSize(dimenId)
    }

    /**
     * 设置顶部padding
     */
    private fun setTopPadding() {
        // Portrait screens get no extra padding.
        if (ScreenUtils.isPortrait()) {
            return
        }
        //两侧的留白宽度
        val width = (DevicesUtil.getAppWidthCompat(context) - getDimenWidth(R.dimen.public_dp_612)) / 2
        //最小间距
        var minSpace =
            if (templateInfo?.showCommit == 1 && templateInfo?.commitButtonStyle == 1) {
                getDimenWidth(R.dimen.public_dp_80)
            } else {
                getDimenWidth(R.dimen.public_dp_65)
            }
        // Example at density 1: app width 700 gives (700 − 612) / 2 = 44, below 65, so 65dp top
        // and 12dp bottom padding are added; a width of 1280 gives 334 and no padding.
        if (width < minSpace) {
            findViewById<View>(R.id.question_content)?.setPadding(
                0,
                getDimenWidth(R.dimen.public_dp_65),
                0,
                getDimenWidth(R.dimen.public_dp_12)
            )
        }

    }



    /**
     * 答案拼接 outputData
     */
    private fun getOutputData(data: StudyInfo?): OutputData? {
        // Returns null when outputKey is empty, data is null or it has no answerIds.
        val outputKey = question?.outputKey
        if (outputKey.isNullOrEmpty() || data == null) {
            return null
        }
        val answerIds = data.answerIds ?: return null
        val outputContent = ArrayList<OutputContent>()
        val answers = ArrayList<AnswerInfo>()
        // Answers are collected in answerIds order; unknown ids are dropped and repeated ids add
        // the answer again.
        answerIds.forEach { id ->
            question?.answers?.firstOrNull { it.id == id }?.let {
                answers.add(it)
            }
        }
        // Type 1 with answerStyle 1 or 2 gives one entry with id 1 holding every text, e.g. ids
        // [b, a] give textList [text of b, text of a].
        if (question?.type == 1 && (templateInfo?.answerStyle == 1 || templateInfo?.answerStyle== 2)) {
            val arr = answers.map { it?.text }.toMutableList()
            outputContent.add(OutputContent(id = 1, textList = arr))
            return outputContent.toOutputData(question?.outputKey)
        }
        // Type 2 gives one entry per answer with non-null text, id = index + 1. Skipped answers
        // still use up an index, so answers A, B(no text), C give ids 1 and 3. textType 1 sends an
        // empty string but keeps ossUrl.
        if (question?.type== 2) {
            answers.forEachIndexed { index, answer ->
                answer.text?.let { text ->
                    val arr = mutableListOf<String?>()
                    arr.add(if(answer.textType == 1) "" else text)
                    outputContent.add(OutputContent(id = index + 1, ossUrl = answer.ossUrl, textList = arr))
                }
            }
            return outputContent.toOutputData(question?.outputKey)
        }
        // Any other type yields null, which overwrites data.outputData.
        return null
    }


    /**
     *设置题目完成
     */
    open fun setQuestionComplete(data: StudyInfo?) {
        // Order: stop all audio, attach output data, then completeData(), which sets the score and
        // notifies the listener before the praise view reads that score.
        stopVoice()
        //题号+答案数据
        data?.outputData = getOutputData(data)
        completeData(data)
        // 展示对错动画
        showPraiseView(data?.status, data?.score)
        // 播放npc对错动画
        if (data?.status == 1) {
            // Only status 1 plays the npc's correct animation; any other value, including null,
            // plays the error one.
            npcView?.playAnswerRight()
        } else {
            npcView?.playAnswerErr()
        }
    }

    /**
     * 答案完成数据
     */
    open fun completeData(data: StudyInfo?) {
        // Score is forced to 3 for status 1 and to 0 otherwise, replacing any incoming score; a
        // null data reaches the listener as null.
        if (data?.status == 1) {
            data?.score = 3
        }else{
            data?.score=0
        }
        if (data?.questionKey == null) {
            // questionKey is filled from the question only when the data lacks one.
            data?.questionKey = question?.questionKey
        }
        mOnQuestionListener?.onQuestionComplete(data)
    }

    /**
     * 展示做对做错的视图
     */
    open fun showPraiseView(status: Int?, score: Int?) {
        // A missing status or score defaults to 1 and 3, so null shows as correct.
        mOnQuestionListener?.onShowPraiseView(status ?: 1, score ?: 3)
    }

    /**
     *展示做对做错的解析
     */
    open fun showAnalysis(data: StudyInfo?){
        //   非满屏需要再下方ui视图中展示解析
        if (templateInfo?.questionUiStyle == 1) {
            // Analysis is shown in this view only for questionUiStyle 1.
            showAnswerAnalysis(data)
        }
    }

    /**
     *答题完成，点击 next 点击事件
     */
    open fun onQuestionOver() {
        stopVoice()
        mOnQuestionListener?.onQuestionOver()
    }

    open fun onVideoSeekTime(time: Float, autoPlay: Boolean = true) {
        // Forwards the seek to the listener.
        mOnQuestionListener?.onVideoSeekTime(time, autoPlay)
    }

    /**
     * 播放到题目显示时间，继续播放
     */
    open fun onVideoSeekQuestionStart(){
        // Seeks to showTime; needContinue picks resume or pause. Nothing happens without a
        // template.
        if(templateInfo!=null){
            val showTime = templateInfo!!.showTime.toFloat()
            if(templateInfo!!.needContinue){
                mOnQuestionListener?.onVideoSeekTime(showTime, true)
            }else{
                // 播放结束，暂停视频
                mOnQuestionListener?.onVideoSeekTime(showTime, false)
            }
        }
    }
    open fun onVideoSeekQuestionEnd(){
        if(templateInfo!=null){
            // End time is showTime plus the countdown when it is set, e.g. 10 + 5 seeks to 15 and
            // pauses.
            var showTime = templateInfo!!.showTime.toFloat()
            if(templateInfo!!.questionCountdownDuration!=null){
                showTime += templateInfo!!.questionCountdownDuration!!.toFloat()
            }
            // 播放结束，暂停视频
            mOnQuestionListener?.onVideoSeekTime(showTime, false)
        }
    }

    open fun pauseVideo(){
        mOnQuestionListener?.onBoardPauseVideo()
    }

    /**
     *展示下一步按钮点击样式
     */
    private fun setNextBtnView() {
        // Enables the button but leaves its selected state as it was.
        tvCommit?.isEnabled = true
    }

    /**
     * 展示下一步按钮
     */
    override fun onChangeAnswer(isPlay: Boolean) {
        // Enabled and selected both follow isPlay, so an answer change can also disable the button
        // again.
        tvCommit?.isSelected = isPlay
        tvCommit?.isEnabled = isPlay
    }

    /**
     *暂停各个地方的播放
     */
    override fun onPlayVoice() {
        // A child's play request stops every audio source here and notifies the listener.
        stopVoice()
    }

    override fun getTemplate(): TemplateInfo? {
        return mOnQuestionListener?.getTemplate()
    }

    override fun getViewLifecycle(): Lifecycle? {
        return mOnQuestionListener?.getViewLifecycle()
    }

    override fun showBackView(isShow: Boolean) {
        mOnQuestionListener?.showBackView(isShow)
    }

    override fun onTitleAudioEnd() {
        // The answer view's voice starts only after the title audio ends.
        mAnswerView?.startPlayVoice()
    }

    override fun onTitleColor(color: String?) {
        // Unparseable or null colors fall back to white.
        richTextView?.setTextColor(ColorUtil.parseColor(color, Color.WHITE))
    }

    private fun showRichView() {
        richTextView?.apply {
            if (question?.richText.isNullOrEmpty()) {
                // This return leaves showRichView(), so an empty richText keeps the view's layout
                // visibility.
                return
            }
            visibility = View.VISIBLE
            text = question?.richText ?: ""
        }
    }

    override fun stopVoice() {
        // Notifies the listener, then stops each child that may play audio.
        mOnQuestionListener?.onPlayVoice()
        mTitleView?.stopVoice()
        mAnswerView?.stopVoice()
        mContentView?.stopVoice()
        titleReadView?.stopVoice()
        npcView?.stopVoice()
    }

    override fun startAnswer() {
        // Only the title and the npc start here; the answer voice follows through
        // onTitleAudioEnd().
        mTitleView?.startVoice()
        npcView?.startVoice()
    }

    override fun getErrorView(): List<View?>? {
        // Prefers a dedicated error view; otherwise uses the scroll view's first child, or returns
        // null when neither exists.
        var errorView: View? = findViewById(R.id.question_error_content)
        if (errorView != null) {
            return listOf(errorView)
        }
        if (mScrollView is NestedScrollView) {
            errorView = (mScrollView as NestedScrollView).getChildAt(0)
        } else if (mScrollView is CustomNestedScrollView) {
            errorView = (mScrollView as CustomNestedScrollView).getChildAt(0)
        }
        if (errorView == null) {
            return null
        }
        return listOf(errorView)
    }

    override fun getNextView(): View? {
        (tvCommit?.parent as ViewGroup?)?.removeView(tvCommit)
        return tvCommit
    }

    override fun getScrollView(): NestedScrollView? {
        if (mScrollView is NestedScrollView) {
            return mScrollView as NestedScrollView
        } else {
            return null
        }
    }

    /**
     * 展示答案解析
     */
    override fun showAnswerView(data: StudyInfo?) {
        // Passes the question's own studyData, not the data argument.
        showAnswerAnalysis(question?.studyData)
    }

    override fun showCompleteNext() {
        // Re-arms the commit button so its next click calls onQuestionOver().
        submitCount = 1
        setNextBtnView()
    }

    /**
     * 非满屏时展示解析需要滚到顶部展示
      */
    override fun scrollAnswerTop() {
        // Acts only for questionUiStyle 1 with a NestedScrollView and a non-empty layout_tip.
        if(templateInfo!=null&&templateInfo!!.questionUiStyle == 1){
            if (mScrollView == null) {
                return
            }
            if (mScrollView is NestedScrollView) {
                val layout = findViewById<LinearLayout>(R.id.layout_tip) ?: return
                if (layout.childCount > 0) {
                    // Example: tip top 1500px, screen height 1000px, 50dp = 50px gives 1500 − 500
                    // + 50 = 1050; the scroll is posted so it runs after layout.
                    val top = layout.top - ScreenUtils.getAppScreenHeight() / 2+ getDimenWidth(R.dimen.public_dp_50)
                    layout.post { (mScrollView as NestedScrollView?)?.smoothScrollTo(0, top) }
                }
            }
        }
    }


}

/*
 * Hosts one question per board in a FrameLayout, with subclasses supplying the layout and the
 * question view through getViewLayout and getQuestionView. update() stores the BoardInfo, starts
 * the optional countdown, applies the background, attaches the question view and keeps the board
 * invisible until showBoardView plays the in animation. The question view reports back through the
 * listener callbacks: onQuestionComplete fills in StudyInfo and hands it to the OnBoardListener,
 * the praise callback opens the result view, and that leads either to the tips view or straight to
 * outBoard. outBoard tells the listener to advance and plays the out animation. Answer time comes
 * from a TimeStatisticsUtil that is paused and resumed with the hosting LifecycleOwner.
 */
package com.braronix.library_component_study.ui.board

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.model.BoardInfo
import com.braronix.common.studylib.model.SettingInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.model.TemplateInfo
import com.braronix.common.studylib.net.UploadManager
import com.braronix.common.studylib.utils.ColorUtil
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.endview.TimeStatisticsUtil
import com.braronix.commonres.widget.toast.ToastUtil
import com.braronix.commonsdk.utils.CommonImageUtils
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.commonsdk.utils.RxUtil
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IBoardView
import com.braronix.library_component_study.manager.IQuestionContainerView
import com.braronix.library_component_study.manager.IResultView
import com.braronix.library_component_study.manager.ITipsView
import com.braronix.library_component_study.service.OnBoardListener
import com.braronix.library_component_study.service.OnBuriedPointListener
import com.braronix.library_component_study.service.OnQuestionListener
import com.braronix.library_component_study.service.OnResultViewListener
import com.braronix.library_component_study.service.OnTipsListener
import com.braronix.library_component_study.ui.widget.ResultView
import com.braronix.library_component_study.ui.widget.TipsView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.json.JSONObject

abstract class AbstractBoardView<QV : IQuestionContainerView> : FrameLayout, IBoardView,
    OnQuestionListener, OnResultViewListener, OnTipsListener, OnBuriedPointListener, LifecycleObserver {
    /**
     * Starts at 1 and is overwritten with studyInfo.status in onQuestionComplete. It picks the tip
     * video list in onResultViewComplete and is passed to startTips.
     */
    var isCorrect = 1
    var needStop = false
    var templateInfo: TemplateInfo? = null

    var studyInfo: StudyInfo? = null

    var boardInfo: BoardInfo? = null

    var settingInfo: SettingInfo? = null

    var boardListener: OnBoardListener? = null
    /**
     * Replaced on every update by getQuestionView(). A null value makes update fall back to
     * skip().
     */
    var mIQuestionView: IQuestionContainerView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private var mContainerView: FrameLayout? = null
    /**
     * Holds -1 when the question has no earlier study status. onQuestionComplete turns -1 into
     * firstAnswer = 1 and any other value into 0.
     */
    private var status = -1

    override fun getScrollContentView(): NestedScrollView? = mIQuestionView?.getScrollView()

    /**
     * Non-null only while a countdown is running. stopRecordCountDown disposes it and clears it.
     */
    var countDownDisposable: Disposable? = null
    private var countProgressView: ProgressBar? = null

    override fun setOnBoardListener(onBoardListener: OnBoardListener?) {
        boardListener = onBoardListener
    }

    /**
     * Runs from every constructor after the property initializers, so questionEndTimeUtil already
     * exists when it is started here.
     */
    private fun initView() {
        inflate(context, getViewLayout(), this)
        mContainerView = findViewById(R.id.board_container)
        countProgressView = findViewById(R.id.count_down_progress)
        // The observer is added here and again on attach, and it is removed only in
        // onDetachedFromWindow.
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }
        // The clock starts when the view is built, not on update, so the duration counts from
        // construction.
        questionEndTimeUtil.start()
    }

    private val questionEndTimeUtil = TimeStatisticsUtil()

    /**
     * Pausing and resuming with the host keeps background time out of the duration read in
     * onQuestionComplete.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onActivityResume() {
        questionEndTimeUtil.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onActivityPause() {
        questionEndTimeUtil.pause()
    }

    /**
     * The order matters: state and the countdown come first, then the background, then the
     * question view. The board stays hidden, and if no question view exists the method leaves
     * before the commit button and back icon are set up.
     */
    override fun update(boardInfo: BoardInfo) {
        this.boardInfo = boardInfo
        status = boardInfo.question?.studyData?.status ?: -1
        templateInfo = boardInfo.template
        settingInfo = boardListener?.getSettingInfo()
        // A missing or zero countDownTime makes startRecordCountDown return without touching the
        // progress bar.
        startRecordCountDown(templateInfo?.countDownTime ?: 0,templateInfo?.showCountDown ?:false)
        if (boardListener?.showBoardBg() == true) {
            boardInfo.template?.let {
                addBgImage(it)
                setBgColor(it)
            }
        }
        addQuestionView(boardInfo)

        // Both views stay invisible until showBoardView posts showAnm, which makes them visible
        // again.
        this.visibility = View.INVISIBLE
        mContainerView?.visibility = View.INVISIBLE
        setPaddingTop()
        if (mIQuestionView == null) {
            skip()
            return
        }
        // The submit view is moved onto the board only when showCommit is 1 and commitButtonStyle
        // is 1. It is posted so that it runs after the question view has been attached.
        if (boardInfo.template?.showCommit == 1) {
            boardInfo.template?.apply {
                if (commitButtonStyle != null && commitButtonStyle == 1) {
                    post {
                        showNextView()
                    }
                }
            }
        }

        showBackIcon()
    }

    override fun getTemplate(): TemplateInfo? = boardInfo?.template

    override fun getViewLifecycle(): Lifecycle? = boardListener?.getViewLifecycle()
    override fun showBackView(showBackView: Boolean) {
        boardListener?.showBackView(showBackView)
    }

    private fun setPaddingTop() {
        findViewById<FrameLayout>(R.id.content_board)?.setPadding(0, boardListener?.getTopPadding() ?: 0, 0, 0)
        findViewById<ScrollView>(R.id.content_scroll)?.setPadding(0, boardListener?.getTopPadding() ?: 0, 0, 0)
    }

    private var mBgImage: AppCompatImageView? = null

    /**
     * One image view is reused across updates. Removing it before re-adding stops a second update
     * from adding a view that already has a parent. Index 0 places it beneath all other children.
     */
    private fun addBgImage(templateInfo: TemplateInfo) {
        if (templateInfo.bgImage == null) return
        removeView(mBgImage)
        if (mBgImage == null) {
            mBgImage = AppCompatImageView(context)
        }
        mBgImage?.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(mBgImage, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Fill mode 2 loads through loadBgImage, and any other mode uses loadImage.
        if (templateInfo.bgImageFillMode == 2)
            ImageLoaderUtil.loadBgImage(
                context, StepResourceManager.getResourceUrl(templateInfo.bgImage), mBgImage
            )
        else
            ImageLoaderUtil.loadImage(
                context, StepResourceManager.getResourceUrl(templateInfo.bgImage), mBgImage
            )

    }

    private fun setBgColor(templateInfo: TemplateInfo) {
        try {
            // Resetting to transparent first means a null bgColor, or a colour that fails to
            // parse, does not leave the previous board's colour in place.
            setBackgroundColor(Color.TRANSPARENT)
            templateInfo.bgColor?.let {
                setBackgroundColor(ColorUtil.parseColor(it))
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }

    /**
     * Each call builds a new TipsView and feeds it the question's tips when they exist. Completion
     * comes back through tipsComplete.
     */
    private fun showTipsView() {
        tipsView = TipsView(context)
        boardInfo?.question?.tips?.apply {
            tipsView?.update(this)
        }
        tipsView?.setTipsListener(this)
        tipsView?.startTips(isCorrect)
    }

    /**
     * 显示结果页面
     */
    open fun showResultView(isCorrect: Int, score: Int) {
        resultView = ResultView(context)
        resultView?.let {
            it.setOnResultViewListener(this)
            // A template praise takes priority, and the setting's praise is used only when the
            // template has none.
            var praise  = templateInfo?.praise
            if (praise==null)
                praise = settingInfo?.praise
            it.setData(praise)
            // The dark 50% start background is used only for UI style 0 when the board is not in
            // perish-wrong mode.
            if (templateInfo?.questionUiStyle == 0 && boardListener?.getInPerishWrong() != true)
                it.setStartBackgroundResource(R.color.public_black_50)
            it.setNeedPlayMusic(true)
            it.setIsRecordCorrectMode(settingInfo?.resultStyle == 2)
            it.setIsPerishWrong(boardListener?.getInPerishWrong())
            it.setIsSenior(templateInfo?.questionUiStyle == 1)
            // A wrong answer always shows 0 correct. Otherwise the listener's count is used, or 0
            // when there is no listener.
            it.startResultView(isCorrect, if (isCorrect == 0) 0 else boardListener?.getCorrectCount() ?: 0, score)
        }
    }

    private var resultView: IResultView? = null
    private var tipsView: ITipsView? = null

    abstract fun getViewLayout(): Int
    abstract fun getQuestionView(): QV?
    private fun addQuestionView(boardInfo: BoardInfo) {
        mIQuestionView = getQuestionView()
        mIQuestionView?.setOnQuestionListener(this)
        mIQuestionView?.setOnBuriedPointListener(this)
        mContainerView?.removeAllViews()
        mIQuestionView?.getView()?.apply {
            mContainerView?.addView(this)
        }
        boardInfo.question?.apply {
            mIQuestionView?.update(this)
        }
    }

    override fun onQuestionComplete(studyInfo: StudyInfo?) {
        val questionType = boardInfo?.question?.type
        // The countdown keeps running only for question type 99 on a non-null board. Every other
        // case stops it, even when studyInfo is null.
        if (boardInfo == null || questionType != 99)
            stopRecordCountDown()
        // A null result stops here, so nothing is ranked, committed or uploaded.
        studyInfo ?: return
        if (status != -1) {
            studyInfo.firstAnswer = 0
        } else {
            studyInfo.firstAnswer = 1
        }
        studyInfo.studyDataId = UploadManager.getBatchId()
        studyInfo.duration = questionEndTimeUtil.duration
        studyInfo.stepId = boardInfo?.stepId ?: 0
        this.studyInfo = studyInfo
        isCorrect = studyInfo.status
        // Score is 3 only when the answer is correct and the template has needCalcScore = 1. For
        // example, status 1 with needCalcScore 0 gives a score of 0.
        studyInfo.score = if (studyInfo.status == 1 && templateInfo?.needCalcScore == 1) 3 else 0
        boardListener?.onUpdateRank(studyInfo)
        // A commit is skipped only when needUploadUserData is exactly 0. A null template still
        // commits.
        if (templateInfo?.needUploadUserData != 0) {
            boardListener?.onCommit(studyInfo)
        }

        uploadScreenshots(studyInfo)

        boardListener?.onEveryQuestionComplete(studyInfo)
    }

    private fun uploadScreenshots(studyInfo: StudyInfo) {
        // Bitmaps are taken from the error views on the calling thread, and any view that yields
        // no bitmap is dropped. A null list skips the whole upload.
        mIQuestionView?.getErrorView()?.map {
            CommonImageUtils.view2Bitmap(it)
        }?.filterNotNull()?.apply {
            Observable.just(this)
                .map {
                    val builder = StringBuilder()
                    it.forEach { bitmap ->
                        builder.append(",").append(CommonImageUtils.bitmap2Path(bitmap))
                    }
                    // Each path is prefixed with a comma and the first comma is then removed. For
                    // example, paths a and b give ",a,b" and then "a,b".
                    builder.toString().replaceFirst(",", "")
                }.compose(RxUtil.io2main())
                .subscribe { paths ->
                    boardListener?.uploadScreenshots(
                        boardInfo?.stepId ?: 0,
                        paths,
                        studyInfo.questionId,
                        bgImage = templateInfo?.bgImage,
                        bgColor = templateInfo?.bgColor,
                        correct = studyInfo.status,
                        studyDataId = studyInfo.studyDataId
                    )
                }
        }
    }

    override fun onQuestionOver() {
        outBoard()
    }

    override fun onShowPraiseView(isCorrect: Int, score: Int) {
        showResultView(isCorrect, score)
    }

    override fun onVideoSeekTime(time: Float, autoPlay: Boolean) {
        boardListener?.onVideoSeekTime(time, autoPlay)
    }

    override fun onBoardPauseVideo() {
        boardListener?.onBoardPauseVideo()
    }

    private fun showTipVideo(isCorrect: Int): Boolean {

        // Any value other than 1 selects errorVideoDns. The result is true only when the selected
        // list is non-empty.
        val list = if (isCorrect == 1)
            boardInfo?.question?.tips?.correctVideoDns
        else
            boardInfo?.question?.tips?.errorVideoDns

        return !list.isNullOrEmpty()
    }

    private var videoView: View? = null

    private fun hideVideo() {
        videoView = null
    }

    override fun onResultViewComplete() {
        // When a tip video exists for this outcome, the tips view is skipped and the board is left
        // at once.
        if (!showTipVideo(isCorrect)) {
            showTipsView()
        } else {
            outBoard()
        }
    }

    override fun tipsComplete() {
        // Leaving after the tips end is what closes the board on the path that does not use a tip
        // video.
        super.tipsComplete()
        outBoard()
    }

    private fun skip() {
        try {
            // The resource lookup and the toast are guarded so that a failure here is logged and
            // the delayed exit still happens.
            ToastUtil.showError(resources.getString(R.string.public_current_version_question_type_does_not_exist_please_update_app))
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
        // outBoard runs 200 ms later on the looper of the calling thread.
        Handler().postDelayed({
            outBoard()
        }, 200)
    }

    /**
     * Senior UI style (questionUiStyle 1) reports the question point before the listener advances.
     * outAnm also stops the countdown.
     */
    private fun outBoard() {
        if (boardInfo?.template?.questionUiStyle == 1) {
            boardListener?.nextQuestionPoint(studyInfo)
        }
        boardListener?.next()
        outAnm()
    }

    override fun analysisAudioPlayPoint() {
        boardListener?.analysisAudioPlayPoint(boardInfo)
    }

    override fun analysisVideoPlayPoint() {
        boardListener?.analysisVideoPlayPoint(boardInfo)
    }

    override fun analysisVideoFullscreenPoint() {
        boardListener?.analysisVideoFullscreenPoint(boardInfo)
    }

    override fun appClickPoint(view: View, elementName: String?, jsonObject: JSONObject?) {
        boardListener?.appClickPoint(view, elementName, boardInfo, jsonObject)
    }

    private fun showAnm() {
        if (mContainerView == null) return
        visibility = View.VISIBLE
        mContainerView?.visibility = View.VISIBLE
        // The animation is optional. Without a listener or an animator, the view simply becomes
        // visible.
        boardListener?.getInAnimator()?.playOn(this)
    }

    private fun outAnm() {
        if (mContainerView == null) return
        stopRecordCountDown()
        // Both cancel and end clear videoView, so the reference is released however the animation
        // finishes.
        boardListener?.getOutAnimator()?.apply {
            onCancel {
                hideVideo()
            }
            onEnd {
                hideVideo()
            }
            playOn(this@AbstractBoardView)
        }

    }

    override fun showBoardView() {
        // Alpha is set to 0 before showAnm is posted onto the container's queue, and showAnm then
        // restores visibility and plays the in animator.
        alpha = 0F
        mContainerView?.post {
            showAnm()
        }
    }

    override fun hideBoardView() {
        outAnm()
    }

    override fun getView(): AbstractBoardView<QV> = this
    override fun getNextView(): View? = mIQuestionView?.getNextView()

    /**
     * Each unit of countDownTime is 50 ticks of 20 ms, which is one second. For example, 3 gives
     * 150 ticks over 3000 ms, and progress runs from 150 down to 1 before completion hides the bar
     * and calls outBoard.
     */
    fun startRecordCountDown(countDownTime: Int, showCountDown: Boolean) {
        countProgressView?.apply {
            if (countDownTime <= 0)
                return
            // Any countdown already running is disposed, so two timers never drive the same bar.
            stopRecordCountDown()
            val totalTick = countDownTime * 50
            // This catches a product that wraps to a negative number when countDownTime is very
            // large.
            if (totalTick <= 0) {
                return
            }
            max = totalTick
            progress = totalTick
            visibility = if(showCountDown) View.VISIBLE else View.GONE
            // take limits emission to totalTick values. doOnComplete fires only when the sequence
            // finishes by itself, not when it is disposed.
            countDownDisposable = Observable.interval(20, TimeUnit.MILLISECONDS)
                .take(totalTick.toLong())
                .compose(RxUtil.io2main())
                .doOnComplete {
                    countProgressView?.visibility = View.GONE
                    outBoard()
                }
                .map { totalTick - it.toInt() }
                .subscribe {
                    countProgressView?.progress = it
                }
        }
    }

    private fun stopRecordCountDown() {
        // Disposing suppresses doOnComplete, so a stopped countdown never calls outBoard. The bar
        // becomes INVISIBLE and keeps its layout space.
        countDownDisposable?.dispose()
        countDownDisposable = null
        countProgressView?.visibility = View.INVISIBLE
        countProgressView?.progress = 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    override fun onDetachedFromWindow() {
        // Detaching stops the timer, ends any tips and unregisters the observer, so no callbacks
        // reach a detached view.
        super.onDetachedFromWindow()
        stopRecordCountDown()
        tipsView?.endTips()
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.removeObserver(this)
        }

    }

    /**
     * Moves the question's next view onto this board at the top right, 66x33 dp, with a 20 dp top
     * margin and a 14 dp right margin. The layout params are FrameLayout ones because addView here
     * creates them.
     */
    private fun showNextView() {

        mIQuestionView?.getNextView()?.apply {
            removeView(this)
            addView(this)
            (this.layoutParams as LayoutParams).let {
                it.gravity = Gravity.END
                it.topMargin = ConvertUtils.dp2px(20.0F)
                it.rightMargin = ConvertUtils.dp2px(14.0F)
                it.width = ConvertUtils.dp2px(66f)
                it.height = ConvertUtils.dp2px(33f)
                setBackgroundResource(R.drawable.study_component_btn_submit_writing)
            }

        }
    }

    /**
     * Adds a new 48 dp back button at the top left on each update when the listener asks for one.
     * A tap forwards to onBackAction and reports the click to the Sensors tracking helper.
     */
    private fun showBackIcon() {
        if (boardListener != null && boardListener?.showBackIcon() == true) {
            val iv = ImageView(context)
            removeView(iv)
            addView(iv)
            (iv.layoutParams as LayoutParams).let {
                it.gravity = Gravity.LEFT
                it.topMargin = ConvertUtils.dp2px(15.0F)
                it.leftMargin = ConvertUtils.dp2px(20.0F)
                it.width = ConvertUtils.dp2px(48.0f)
                it.height = ConvertUtils.dp2px(48.0f)
                iv.setBackgroundResource(R.drawable.component_ic_back)
                iv.setOnClickListener {
                    boardListener?.onBackAction()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    override fun showAnswerView() {
        // studyInfo stays null until the first onQuestionComplete, so an earlier call passes null.
        mIQuestionView?.showAnswerView(studyInfo)
    }

    override fun scrollAnswerView() {
        mIQuestionView?.scrollAnswerTop()
    }

    override fun startAnswer() {
        // needStop suppresses exactly one startAnswer after stopAnswer and is then cleared.
        if (!needStop) {
            mIQuestionView?.startAnswer()
        }
        needStop = false
    }

    override fun stopAnswer() {
        // The stop also silences the question's voice, and the flag makes the next startAnswer do
        // nothing.
        needStop = true
        mIQuestionView?.stopVoice()
    }

    override fun continueAnswer() {
        // Continuing leaves the board through the same outBoard path used when a question ends.
        onQuestionOver()
    }
}

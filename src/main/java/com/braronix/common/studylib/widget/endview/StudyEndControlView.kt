/*
 * Drives the end-of-step screen. setData takes a finished study step's results, builds the upload
 * batch through UploadManager and StepStudyImpl, works out the next step from LessonDataStorage
 * and starts the upload. showView then picks a concrete IStudyEndView by endInfo.type and fills
 * it. setData must run before showView, because isSetData gates rendering, and setCardPageData
 * must run before setData for its values to reach the upload. The shared field uploadScoreType
 * gates next, retry and back, sending anything before a successful upload to a dialog. Automatic
 * advance needs upload success, finished end audio and a finished countdown together, so the
 * upload callback, the audio callbacks and the timer each check canNext.
 */
package com.braronix.common.studylib.widget.endview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.EndInfo
import com.braronix.common.studylib.model.EnergyStoneErrorCountInfo
import com.braronix.common.studylib.model.EnergyStoneInfo
import com.braronix.common.studylib.model.course.CourseAwardEndInfo
import com.braronix.common.studylib.model.course.CourseConfigLessonEndInfo
import com.braronix.common.studylib.model.course.CourseLessonEndInfo
import com.braronix.common.studylib.model.course.CourseQuestionEndConfig
import com.braronix.common.studylib.mvp.model.entity.DownloadScoreInfo
import com.braronix.common.studylib.mvp.model.entity.EndExtraData
import com.braronix.common.studylib.mvp.model.entity.LessonExtraData
import com.braronix.common.studylib.net.UploadManager
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.utils.StepStudyImpl
import com.braronix.common.studylib.utils.StepStudyStarInfo
import com.braronix.common.studylib.utils.StepTimeUtil
import com.braronix.common.studylib.utils.StudyStarImpl
import com.braronix.common.studylib.widget.endview.bean.StudyEndDataBean
import com.braronix.common.studylib.widget.energystone.StudyEndEnergyStoneErrorCountView
import com.braronix.common.studylib.widget.energystone.StudyEndEnergyStoneView
import com.braronix.common.studylib.widget.wrongAnswer.WrongAnswerView
import com.braronix.commonres.widget.dialog.CustomDialog
import com.braronix.commonres.widget.dialog.UploadDialog
import com.braronix.commonsdk.config.StepTypeUtil
import com.braronix.commonsdk.utils.RxUtil
import com.braronix.step_data_service.common.mvp.model.entity.EndPageData
import com.braronix.step_data_service.common.mvp.model.entity.PropertyInfo
import com.braronix.step_data_service.common.mvp.model.entity.RankInfo
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo
import com.braronix.step_data_service.common.mvp.model.entity.UploadTimeData

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Container and controller of the end page. Callers use it through IStudyEndControlView, and the
 * chosen page is added as a full-size child. As a LifecycleObserver, its resume and pause handlers
 * restart or stop the countdown.
 */
class StudyEndControlView : RelativeLayout, IStudyEndControlView, LifecycleObserver {

    /**
     * The page built by getIEndView during showView; it stays null until showView has run once.
     */
    private var mIStudyEndView: IStudyEndView? = null
    private var mStudyEndControlListener: IStudyEndControlView.OnStudyEndListener? = null
    private var uploadDialog: UploadDialog? = null
    private var cancelDialog: CustomDialog? = null
    /**
     * May be replaced by the group step type in setData when a child group ends, so later calls
     * act on the parent step.
     */
    private var stepType = 0
    /**
     * Keeps the step type exactly as passed to setData, even after stepType becomes the group
     * type. It is used to choose the type-4 page and its audio, and in isContinueNativeGame.
     */
    private var lastChildStepType = 0
    private var classKey = ""
    private var lessonKey = ""
    private var batchId: String? = null
    private var score = 0
    private var totalScore = 0
    private var endInfo: EndInfo? = null
    private val tag = StudyEndControlView::class.java.simpleName
    private var disposable: Disposable? = null
    private var stepStudyStarInfo: StepStudyStarInfo? = null
    private var studyEndDataBean: StudyEndDataBean? = null
    private var music: Music? = null
    private var customDialog: CustomDialog? = null
    private var loadingDialog: CustomDialog? = null
    /**
     * Only the value 1 lets onNextPressed and onRetryPressed act; any other value sends them to
     * showToastDialog.
     */
    private var uploadScoreType = 0 //上传成员 0-上传中,1-成功,2-失败,3-取消
    /**
     * Together with timeEnd and uploadScoreType == 1 this forms canNext. Both flags start true, so
     * a page with no audio and no countdown waits only for the upload.
     */
    private var musicPlayEnd = true
    private var timeEnd = true
    private var timeDisposable: Disposable? = null
    private var nextTitle: String? = null
    private var nextStepType = 0
    private var liveStatus: String? = null // 直播状态
    /**
     * Set at the end of setData, or early in step view. showView and getIEndView log and do
     * nothing while it is false.
     */
    private var isSetData = false
    /**
     * Set by setStepEntity: true when the lesson's step list has no later step with needSkip == 0
     * after the current one. It changes the defaults in getEndInfo and the audio in getMediaBgm.
     */
    private var isEndStep = false
    /**
     * When true, back, next and retry are handed to stepListener, and setData returns before
     * building or uploading anything.
     */
    private var isStepView = false
    private var testGradeStart = ""
    private var testGradeFinish: String? = null
    private var rightNum = 0
    private var wrongNum = 0
    private var lessonTitle: String? = null
    /**
     * setData appends the PK rank entries taken from userPKDetailBean, and the type-6 page
     * receives this same list.
     */
    private var rankList: MutableList<RankInfo>? = ArrayList()
    private var endExtraData: EndExtraData? = null
    private var stepListener: IStudyEndControlView.OnStepViewListener? = null
    /**
     * Set by release and cleared by showView. The type-8 page checks it before playing its delayed
     * audio.
     */
    private var isResRelease = false
    /**
     * False when showView started a countdown. Automatic advance from the upload, audio and timer
     * paths only happens in that mode.
     */
    private var showButton = true
    /**
     * Seconds left on the countdown, updated on each tick so onActivityResume can restart from
     * where it stopped.
     */
    private var downTime = 0

    private fun learnFinish() {
    }

    /**
     * One back image reused for every page. addBackView adds it after the page so it draws on top,
     * and it is removed before the lesson summary or the wrong-answer challenge takes over.
     */
    val ivBack: ImageView = ImageView(this.context)
    /**
     * Called first in setData so a reused view does not keep the countdown state of an earlier
     * step.
     */
    private fun resetViewState() {
        showButton = true
        downTime = 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // Lets child pages draw outside this layout's bounds.
        clipChildren = false
    }

    override fun getIStudyEndView(): IStudyEndControlView {
        return this
    }

    override fun isStepView(isStepView: Boolean) {
        this.isStepView = isStepView
    }

    override fun setStudyEndListener(mStudyEndListener: IStudyEndControlView.OnStudyEndListener) {
        mStudyEndControlListener = mStudyEndListener
    }

    override fun setStepViewListener(stepListener: IStudyEndControlView.OnStepViewListener) {
        this.stepListener = stepListener
    }

    /**
     * Returns true when the press was handled here. In step view the caller handles it; otherwise,
     * while the upload has not succeeded (state 0, 2 or 3), the exit dialog is shown instead of
     * leaving.
     */
    override fun onBackPressed(): Boolean {
        //按下返回
        if (isStepView) {
            return false
        }
        if (uploadScoreType != 1) {
            showCancelDialog()
            return true
        }
        return false
    }

    /**
     * Step view only forwards to stepListener. Otherwise, after a successful upload the next step
     * is reported unless this is the end step. The view then stays open if game play continues, or
     * if a summary page still has to show; otherwise it is finished.
     */
    override fun onNextPressed() {
        if (isStepView) {
            //执行步骤控制器下一步
            stepListener?.onStepNext()
            return
        }
        if (uploadScoreType == 1) {
            if (!isEndStep) {
                mStudyEndControlListener?.nextStep(nextStepType, classKey, lessonKey, nextTitle)
                // If both the last child step and the next step are game types, the view is kept
                // open after reporting nextStep.
                if (isContinueNativeGame()) {
                    return
                }
            }
            // Each summary flips its isShow flag on first use. Repeated presses therefore walk
            // through the lesson summary, then the award config, then finishView.
            if (isEndStep) {
                if (isShowLessonEndViewShow()) return
                if (isShowPropertyEndViewShow()) return
            }
            mStudyEndControlListener?.finishView()
        } else {
            showToastDialog()
        }
    }

    /**
     * Returns true only the first time a lesson-end config exists with isShow still false. The
     * flag is set before showing, so the next onNextPressed moves past it.
     */
    private fun isShowLessonEndViewShow(): Boolean {
        endExtraData?.let {
            //课后小结
            val lessonInfo = it.lessonEndConfig
            if (lessonInfo != null) {
                if (!lessonInfo.isShow) {
                    lessonInfo.isShow = true
                    mStudyEndControlListener?.showLessonEndView()
                    showLessonEndView(lessonInfo)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same one-time pattern as the lesson summary, keyed on awardEndConfig.isShow. It also
     * notifies the listener through showLessonEndView.
     */
    private fun isShowPropertyEndViewShow(): Boolean {
        endExtraData?.let {
            //属性总结
            val propertyInfo = it.awardEndConfig
            if (propertyInfo != null) {
                if (!propertyInfo.isShow) {
                    propertyInfo.isShow = true
                    mStudyEndControlListener?.showLessonEndView()
                    showPropertyEndView(propertyInfo)
                    return true
                }
            }
        }
        return false
    }

    /**
     * The LessonEndView is added full size and the back button is put back on top before the
     * current end page is removed. Its onNext goes back through onNextPressed, where the now-set
     * isShow flag moves on to the award step.
     */
    private fun showLessonEndView(lessonEndInfo: CourseConfigLessonEndInfo) {
        removeView(ivBack)
        val view = LessonEndView(this.context)
        view.update(lessonEndInfo, lessonKey, stepType)
        view.setOnLessonEndViewListener(object : ILessonEndView.OnLessonEndViewListener {
            override fun onGetCourseLessonEndInfo(lessonEndInfo: CourseLessonEndInfo) {
                endExtraData?.let {
                    //属性总结
                    val awardInfo = it.awardEndConfig
                    if (awardInfo != null) {
                        // Copies the energy reported by the lesson summary into the award config,
                        // so the later award step sees the same value.
                        awardInfo.energy = lessonEndInfo.energy
                    }
                }
            }

            override fun onNext() {
                onNextPressed()
            }
        })
        addView(
            view,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        addBackView()
        removeView(mIStudyEndView?.getView())
    }

    private fun showPropertyEndView(courseAwardEndInfo: CourseAwardEndInfo) {
        removeView(ivBack)
    }

    /**
     * Both the last child step and the next step are mapped through getRealStepType, and true is
     * returned only when both are game types. For example, with two consecutive game child steps,
     * onNextPressed reports nextStep and returns without finishing the view.
     */
    private fun isContinueNativeGame(): Boolean {
        val currentTypeTmp = StepTypeUtil.getRealStepType(lastChildStepType)
        val nextTypeTmp = StepTypeUtil.getRealStepType(nextStepType)
        return StepTypeUtil.isGameType(currentTypeTmp) && StepTypeUtil.isGameType(nextTypeTmp)
    }

    /**
     * Uses stepType, which may already be the group type after setData.
     */
    private fun isCurrentNativeGame(): Boolean {
        return StepTypeUtil.isGameType(stepType)
    }

    /**
     * After a successful upload this reports the retry and saves the current continuous-right and
     * max-star values as temporary history. It then either releases resources for a game step,
     * keeps the page open for type -3, or finishes the view.
     */
    override fun onRetryPressed() {
        if (isStepView) {
            //执行步骤控制器重试
            stepListener?.onStepRetry()
            return
        }
        if (uploadScoreType == 1) {
            mStudyEndControlListener?.retry(stepType, classKey, lessonKey, lessonTitle)
            stepStudyStarInfo?.let {
                StudyStarImpl.saveTempHistoryInfo(
                    it.getFinalContinuousRight(),
                    it.getFinalMaxStarCount()
                )
            }
            if (isCurrentNativeGame()) {
                release()
            } else if (endInfo != null && endInfo!!.type == -3) {
                //错题结束页不关闭页面
            } else {
                mStudyEndControlListener?.finishView()
            }
        } else {
            showToastDialog()
        }
    }

    /**
     * Builds this step's upload batch and stores it with StepStudyImpl. It then either hands
     * control to the next child step or, for the last child step, builds a second batch for the
     * parent step. Finally it resolves the next step, normalizes endInfo and starts the upload.
     */
    override fun setData(
        stepType: Int, classKey: String?, lessonKey: String?, score: Int, totalScore: Int,
        batchId: String?, endInfo: EndInfo?, recordInfos: ArrayList<UploadPageRecordInfo>?,
        endExtraData: EndExtraData?
    ) {
        // State is cleared before anything else, so a countdown from a previous call cannot leak
        // into this one.
        resetViewState()
        this.stepType = stepType
        lastChildStepType = stepType
        this.classKey = classKey ?: ""
        this.lessonKey = lessonKey ?: ""
        this.batchId = batchId
        this.score = score
        this.endInfo = endInfo
        this.totalScore = totalScore
        liveStatus = endExtraData?.liveState
        stepStudyStarInfo = endExtraData?.stepStudyStarInfo
        this.endExtraData = endExtraData
        // getPkRankListAndClear empties the source list, so calling setData again with the same
        // extra data adds nothing more.
        endExtraData?.userPKDetailBean?.getPkRankListAndClear()?.let {
            rankList?.addAll(it)
        }
        // In step view only the fields are stored; no upload data is built and no upload starts.
        if (isStepView) {
            isSetData = true
            return
        }
        if (StepTypeUtil.getRealStepType(stepType) != 30) {
            learnFinish()
        }
        LogUtils.e("studyTime--CHILD", StepTimeUtil.getChildDuration())
        LogUtils.e("studyTime--PARENT", StepTimeUtil.getParentDuration())
        val propertyList: MutableList<PropertyInfo> = ArrayList()
        endInfo?.let {
            it.property?.let { propertyList.add(it) }
        }

        // No page data is sent when there is no card data, no star info and no property. Any one
        // of these is enough to build an EndPageData.
        val pageData: EndPageData? =
            if (studyEndDataBean == null && stepStudyStarInfo == null && propertyList.size == 0) {
                null
            } else {
                EndPageData(
                    studyEndDataBean?.time,
                    studyEndDataBean?.noteWords,
                    studyEndDataBean?.userNoteCount,
                    stepStudyStarInfo?.getCurrentContinuousCount(),
                    studyEndDataBean?.readBookType,
                    propertyList
                )
            }
        val isChildStep = StepStudyImpl.isChildStep(stepType)
        val isChildEndStep = StepStudyImpl.isEndChildStep(stepType)
        // 不需要上报分数时传 -1
        val currentScore: Int = if (endExtraData != null && !endExtraData.uploadScore) {
            -1
        } else {
            score
        }

        val lessonExtra = LessonExtraData().apply {
            this.endPageData = pageData
            this.seriesRightCount = endExtraData?.seriesRightCount
            this.extend = endExtraData?.extend
            this.userPKDetailBean = endExtraData?.userPKDetailBean
            this.testGrade = endExtraData?.testGradeFinish ?: testGradeFinish
        }
        // The step's record batch plus a lesson-time entry is stored through
        // StepStudyImpl.setStudyInfo. uploadAggreData later sends it with
        // StepStudyImpl.uploadEndStudy.
        val uploadAggList = UploadManager.getUploadAggreData(
            stepType,
            0,
            batchId,
            classKey,
            lessonKey,
            currentScore,
            totalScore,
            recordInfos,
            lessonExtra
        )
        val lessonTime = endExtraData?.uploadTimeData ?: UploadTimeData()
        //全部上报子步骤得时长
        lessonTime.stepDuration = StepTimeUtil.getChildDuration()

        uploadAggList.add(
            UploadManager.getLessonTime(
                classKey, lessonKey, stepType, batchId, lessonTime
            )
        )
        StepStudyImpl.setStudyInfo(uploadAggList)
        // saveCurrentStudyStar returns the star info that is kept from now on, replacing the one
        // taken from endExtraData.
        stepStudyStarInfo?.let {
            //保存当前星星数据
            stepStudyStarInfo = StudyStarImpl.saveCurrentStudyStar(it)
        }
        LogUtils.e("===studyEnd====isChildStep=" + isChildStep + "------isChildEndStep" + isChildEndStep)
        // For a child step that is not the last one, only the score is recorded and the next child
        // step is reported. The view is finished unless game play continues. The early return
        // skips setStepEntity, the upload and isSetData, so a following showView renders nothing.
        if (isChildStep && !isChildEndStep) {
            //二级步骤结束
            StepStudyImpl.setScore(stepType, score, totalScore) //设置返分 不做具体上报
            nextStepType = StepStudyImpl.getNextChildStep(stepType)
            mStudyEndControlListener?.nextStep(nextStepType, this.classKey, this.lessonKey, "")
            if (!isContinueNativeGame()) {
                mStudyEndControlListener?.finishView()
            }
            return
        } else if (isChildStep && isChildEndStep) {
            //二级步骤最终结束
            StepStudyImpl.setScore(stepType, score, totalScore) //设置返分 不做具体上报
            // For the last child step, the aggregated end info replaces this step's one, except
            // for the types listed in the check below.
            StepStudyImpl.getEndInfo()?.let {
                //特殊的end类型保留自身，其余从子步骤汇总中取
                if (endInfo == null || (endInfo.type != -3 && endInfo.type != 9 && endInfo.type != -4)) {
                    this.endInfo = it
                }
            }
            this.stepType = StepStudyImpl.getGroupStep(stepType) //将子步骤类型转换为父步骤类型 传递
            this.score = StepStudyImpl.getCurrentScore()
            // Passed the child stepType parameter, not the group type just stored in
            // this.stepType.
            this.totalScore = StepStudyImpl.getTotalScore(stepType)
            this.stepStudyStarInfo = StudyStarImpl.getStepStudyStarInfo()
            LogUtils.e("===studyEnd====groupType=" + this.stepType)
            //批次相关
            val batchId = UploadManager.getBatchId()
            val uploadAggList = UploadManager.getUploadAggreData(
                this.stepType,
                0,
                batchId,
                classKey,
                lessonKey,
                this.score,
                this.totalScore,
                null,
                null
            )
            // The parent batch reports the parent duration, while the child batch above reported
            // the child duration.
            val lessonTime = UploadTimeData(
            ).apply {
                this.stepDuration = StepTimeUtil.getParentDuration()
            }
            uploadAggList.add(
                UploadManager.getLessonTime(
                    classKey, lessonKey, this.stepType, batchId, lessonTime
                )
            )
            StepStudyImpl.setStudyInfo(uploadAggList)
        }
        // setStepEntity must run before getEndInfo, because getEndInfo reads isEndStep for type -2
        // and for unlisted types. The upload starts here, before showView, so it may already be
        // finished when the page appears.
        setStepEntity()
        this.endInfo = getEndInfo(this.endInfo)
        uploadAggreData()
        isSetData = true
    }

    /**
     * Only testGradeFinish is read elsewhere: setData uses it as the test grade when endExtraData
     * has none, so it must be set before setData.
     */
    override fun setPointData(
        testGradeStart: String?, testGradeFinish: String?,
        rightNum: Int?, wrongNum: Int?
    ) {
        this.testGradeStart = testGradeStart ?: ""
        this.testGradeFinish = testGradeFinish
        this.rightNum = rightNum ?: 0
        this.wrongNum = wrongNum ?: 0
    }

    /**
     * Must be set before setData for time, note words and read-book type to go into EndPageData.
     * showView also passes it to the page, and readBookType == 1 chooses the paper read page.
     */
    override fun setCardPageData(studyEndDataBean: StudyEndDataBean?) {
        this.studyEndDataBean = studyEndDataBean
    }

    /**
     * Builds a new page for endInfo.type each time it is called; a null endInfo gives
     * StudyEndSvgView. Pages with their own audio timing (types 8 and 6) set musicPlayEnd and
     * report completion through callbacks.
     */
    private fun getIEndView(): IStudyEndView? {
        if (!isSetData) {
            LogUtils.e("请先setData")
            return null
        }
        val type = endInfo?.type
        var iEndView: IStudyEndView? = null
        when (type) {
            8 -> {
                // The audio is resolved now, but the page decides when to play it. If there is
                // nothing to play, musicPlayEnd stays true and does not block advance.
                val musicId = getMediaBgm()
                musicPlayEnd = musicId == null
                iEndView = StudyContinuousRightEndView(context).apply {
                    // Any current audio is released first. The clip plays only while this view is
                    // visible, attached and not released; otherwise performMusicEnd marks audio
                    // done so advance is not blocked.
                    playBackMusic = {
                        releaseMusic()
                        if (this@StudyEndControlView.visibility == View.VISIBLE
                            && this@StudyEndControlView.isAttachedToWindow && !isResRelease
                        ) {
                            playMusicInternal(musicId)
                        } else {
                            //不播放了
                            performMusicEnd()
                        }
                    }
                    initData(stepStudyStarInfo)
                }
            }
            -4 -> iEndView = StudyEndEnergyStoneErrorCountView(context!!).apply {
                // The error-count page is filled only when a question-end config exists; the award
                // config goes with it.
                endExtraData?.questionEndConfig?.let {
                    val endInfo = getEnergyStoneErrorCountInfo(it, endExtraData?.awardEndConfig)
                    setViewData(endInfo)
                }
                setListener(object : WrongAnswerView.OnEventListener {
                    override fun onNextClick(isAllRight: Boolean) {

                    }

                    override fun onStateChange(isAllRight: Boolean) {

                    }

                    override fun onChallengeClick() {
                        // The challenge is allowed in step view or after a successful upload. The
                        // back button is removed, the page layout hidden and stepListener told to
                        // start wrong-answer elimination; otherwise the upload-state dialog is
                        // shown.
                        val isNativeReplay = isStepView || uploadScoreType == 1
                        if (isNativeReplay) {
                            this@StudyEndControlView.removeView(ivBack)
                            mIStudyEndView?.showLayoutView(false)
                            stepListener?.onStepEliminateWrong()
                        } else {
                            showToastDialog()
                        }
                    }

                    override fun onRetryClick(isAllRight: Boolean) {

                    }

                })
            }
            9 -> {
                iEndView = StudyEndEnergyStoneView(context)
            }
            -3 -> {
                iEndView = WrongAnswerView(context).apply {
                    endExtraData?.wrongAnswerConfig?.let {
                        update(it)
                    }
                    setListener(object : WrongAnswerView.OnEventListener {
                        override fun onChallengeClick() {
                            val isNativeReplay = isStepView || uploadScoreType == 1
                            if (isNativeReplay) {
                                mIStudyEndView?.showLayoutView(false)
                                stepListener?.onStepEliminateWrong()
                                this@StudyEndControlView.removeView(ivBack)
                            } else {
                                showToastDialog()
                            }
                        }

                        override fun onNextClick(isAllRight: Boolean) {

                        }

                        override fun onStateChange(isAllRight: Boolean) {

                        }

                        override fun onRetryClick(isAllRight: Boolean) {

                        }
                    })
                }
            }
            6 -> {
                iEndView = StudyRankEndView(context).apply {
                    this.rankList = this@StudyEndControlView.rankList
                    // musicPlayEnd is false until the rank page calls endAction, so the rank
                    // animation takes the place of audio in canNext.
                    musicPlayEnd = false
                    endAction = { performMusicEnd() }
                }
            }
            4 -> {
                iEndView =
                    when (StepTypeUtil.getRealStepType(lastChildStepType)) {
                        2, 20 -> {
                            StudyEndAnswerView(context)
                        }
                        25 -> {
                            if (studyEndDataBean?.readBookType == 1) {
                                StudyEndPaperReadView(context)
                            } else {
                                StudyEndReadView(context)
                            }
                        }
                        else -> {
                            StudyEndSvgView(context)
                        }
                    }
            }
            else -> {
                iEndView = StudyEndSvgView(context)
            }
        }
        return iEndView
    }

    /**
     * Changes the passed EndInfo in place and returns the same object, filling in local defaults
     * and countdown settings per type. Types -4, -3 and 9 are left as they are.
     */
    private fun getEndInfo(endInfo: EndInfo?): EndInfo? {
        if (endInfo == null) {
            return null
        }
        when (endInfo.type) {
            -4, -3, 9 -> {
                //由原生处理
            }
            -2 -> {
                // As in the unlisted-type branch, but without turning on stars. A middle step gets
                // a 5-second countdown and no button; the end step gets a button and no countdown.
                endInfo.replayImage = null
                endInfo.bgImage = "endLocalDefault"
                endInfo.svga = "endLocalDefault"
                if (isEndStep) {
                    endInfo.countDownTime = 0
                    endInfo.buttonImage = "endLocalDefault"
                } else {
                    endInfo.countDownTime = 5
                    endInfo.buttonImage = null
                }
                endInfo.countDownText = if (endInfo.countDownTime > 0) {
                    resources.getString(R.string.public_it_is_time_to_move_on_to_next_stage)
                } else {
                    null
                }
            }
            // Stars show only for type 1. The countdown is 5 seconds only when there is no button
            // image. For example, type 0 with an empty buttonImage gets countDownTime 5, so
            // showView sets showButton false and the page advances on its own.
            0, 1 -> {
                endInfo.showStar = endInfo.type == 1
                endInfo.replayImage = null
                endInfo.svga = "endLocalDefault"
                endInfo.bgImage = "endLocalDefault"
                endInfo.countDownTime = if (endInfo.buttonImage.isNullOrEmpty()) {
                    5
                } else {
                    0
                }
                endInfo.countDownText = if (endInfo.countDownTime > 0) {
                    resources.getString(R.string.public_it_is_time_to_move_on_to_next_stage)
                } else {
                    null
                }
            }
            // Always shows a button, keeping any given image, and never counts down.
            2 -> {
                endInfo.showStar = true
                endInfo.replayImage = null
                endInfo.bgImage = "endLocalDefault"
                endInfo.buttonImage = endInfo.buttonImage ?: "endLocalDefault"
                endInfo.svga = "endLocalDefault"
                endInfo.countDownTime = 0
                endInfo.countDownText = null
            }
            // A countdown is kept only when there is text to show with it, and the local default
            // animation is used when neither image nor svga is set.
            3 -> {
                if (endInfo.countDownText.isNullOrEmpty()) {
                    endInfo.countDownTime = 0
                }
                if (endInfo.image.isNullOrEmpty() && endInfo.svga.isNullOrEmpty()) {
                    endInfo.svga = "endLocalDefault"
                }
            }
            // These types keep their given assets; only the countdown is cleared when there is no
            // text.
            4, 6, 8 -> {
                if (endInfo.countDownText.isNullOrEmpty()) {
                    endInfo.countDownTime = 0
                }
            }
            else -> {
                endInfo.showStar = true
                endInfo.replayImage = null
                endInfo.bgImage = "endLocalDefault"
                endInfo.svga = "endLocalDefault"
                if (isEndStep) {
                    endInfo.countDownTime = 0
                    endInfo.buttonImage = "endLocalDefault"
                } else {
                    endInfo.countDownTime = 5
                    endInfo.buttonImage = null
                }
                endInfo.countDownText = if (endInfo.countDownTime > 0) {
                    resources.getString(R.string.public_it_is_time_to_move_on_to_next_stage)
                } else {
                    null
                }
            }
        }
        return endInfo
    }

    /**
     * The animation list is copied into a new mutable list, and the total property info is
     * attached after construction.
     */
    private fun getEnergyStoneInfo(endInfo: EndInfo, totalPropertyInfo: PropertyInfo?): EnergyStoneInfo {
        return EnergyStoneInfo(
            endInfo.bgImage, endInfo.animation?.toMutableList(), endInfo.npcJumpAnimation,
            endInfo.npcEndAnimation, endInfo.property, endInfo.currentStepIndex,
            endInfo.stepSize, endInfo.propertyImg
        ).also {
            it.totalPropertyInfo = totalPropertyInfo
        }
    }

    /**
     * The current lessonKey and stepType are paired with the question config's counts, energy
     * values and texts.
     */
    private fun getEnergyStoneErrorCountInfo(questionConfig: CourseQuestionEndConfig, awardEndConfig: CourseAwardEndInfo?): EnergyStoneErrorCountInfo {
        return EnergyStoneErrorCountInfo(lessonKey, stepType,
            questionConfig.rightNum, questionConfig.wrongNum,
            questionConfig.alreadyHaveEnergy, questionConfig.perishWrongEnergy,
            questionConfig.bgImg, questionConfig.title,  questionConfig.feedback, questionConfig.propertyImg, awardEndConfig)
    }

    /**
     * Rebuilds the page from the stored state. removeAllViews clears any earlier page and the back
     * button before the new page is added full size.
     */
    override fun showView() {
        if (!isSetData) {
            LogUtils.e("请先setData")
            return
        }
        isResRelease = false
        mIStudyEndView = getIEndView()
        removeAllViews()
        addView(
            mIStudyEndView?.getView(),
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Stars show when there is no endInfo or showStar is set, using the score converted by
        // getRealScore.
        if (endInfo == null || endInfo!!.showStar) {
            val totalScore = StepTypeUtil.getRealScore(score, totalScore)
            mIStudyEndView?.showStar(totalScore)
        }
        mIStudyEndView?.showBgImage(endInfo?.bgImage)
        mIStudyEndView?.showCenterImage(endInfo?.svga, endInfo?.image)
        mIStudyEndView?.showNextButton(endInfo?.buttonImage)
        mIStudyEndView?.showReplayButton(endInfo?.replayImage)
        mIStudyEndView?.setCardPageData(studyEndDataBean) //学习卡片
        endInfo?.countDownText?.let {
            mIStudyEndView?.updateHitText(it)
        }
        if (endInfo != null) {
            mIStudyEndView?.setEnergyStoneInfoInfo(getEnergyStoneInfo(endInfo!!, endExtraData?.totalPropertyInfo))
        }
        // For example, countDownTime 5 sets downTime 5 and showButton false and starts the timer.
        // A countdown of 0 or less leaves showButton true, and the page waits for a tap.
        val countTime = endInfo?.countDownTime ?: 0
        downTime = countTime
        showButton = countTime <= 0
        if (countTime > 0) {
            startEndTime(countTime)
        }
        mIStudyEndView?.setOnStudyEndViewListener(object : IStudyEndView.OnStudyEndViewListener {
            override fun onRetry() {
                // The page's retry re-runs the upload only after a failure (2) or a cancel (3);
                // while uploading or after success it does nothing.
                if (uploadScoreType == 2 || uploadScoreType == 3) {
                    uploadAggreData()
                }
            }

            override fun onNextStep() {
                onNextPressed()
            }

            override fun onRelay() {
                onRetryPressed()
            }
        })
        // The back button is added last so it draws above the page.
        addBackView()
        // The type -3 page returns before any audio handling, so musicPlayEnd keeps its value.
        if (endInfo != null && endInfo!!.type == -3) {
            return
        }
        if (visibility == View.VISIBLE) {
            // Types 6 and 8 handle their own audio through callbacks, so general end audio plays
            // only for other types and only while the view is visible.
            if (endInfo == null || (endInfo!!.type != 6
                        && endInfo!!.type != 8
                        && endInfo!!.type != -4)) {
                playMusic(getMediaBgm())
            }
        }
    }

    /**
     * A tap asks onBackPressed first and finishes the view when that does not handle it. The
     * button is 52x48 dp with 20 dp left and top margins.
     */
    private fun addBackView() {
        ivBack.setImageResource(R.drawable.public_video_back2)
        ivBack.setOnClickListener {
            if (!onBackPressed()) {
                mStudyEndControlListener?.finishView()
            }
        }
        val params = LayoutParams(ConvertUtils.dp2px(52f), ConvertUtils.dp2px(48f))
        params.leftMargin = ConvertUtils.dp2px(20f)
        params.topMargin = ConvertUtils.dp2px(20f)
        ivBack.layoutParams = params
        addView(ivBack)
    }

    /**
     * The state is reset to uploading and any earlier upload subscription is disposed before a new
     * one starts, so only the latest upload updates the state. Results arrive on the main thread.
     */
    private fun uploadAggreData() {
        uploadScoreType = 0
        mIStudyEndView?.updateHitText(resources.getString(R.string.public_learn_data_is_uploading_please_wait))
        disposeUpload()
        disposable = StepStudyImpl.uploadEndStudy()
            .compose(RxUtil.io2main())
            .compose(RxUtil.retry2()) //失败 重试两次
            .subscribe({ info: DownloadScoreInfo? ->
                LogUtils.d(tag, "上传数据成功")
                uploadScoreType = 1
                mStudyEndControlListener?.uploadSuccess()
                hideLoadingDialog()
                // On success, advance here only in countdown mode and only when audio and timer
                // have already finished.
                if (!showButton && canNext()) {
                    onNextPressed()
                }
            }) { e: Throwable? ->
                httpError()
            }
    }

    /**
     * Failure sets state 2 and shows the retry text. showToastDialog then opens the dialog that
     * offers a retry.
     */
    private fun httpError() {
        LogUtils.d(tag, "上传数据失败")
        mIStudyEndView?.setRetryText(resources.getString(R.string.public_learn_data_upload_fail_click))
        uploadScoreType = 2
        hideLoadingDialog()
        showToastDialog()
    }

    /**
     * Finds the current step in the lesson's step list and the first later step with needSkip ==
     * 0. For example, with steps A, B and C where B has needSkip 1: from A the next step is C;
     * from C nothing follows, so isEndStep is true and nextStepType stays C. A null or empty list
     * leaves isEndStep unchanged.
     */
    private fun setStepEntity() {
        val stepList = LessonDataStorage.me.getStepList(lessonKey)
        if (stepList == null || stepList.isEmpty()) {
            return
        }
        isEndStep = true //最后一次的学习步骤
        var index = -1
        var findSelf = -1
        val size = stepList.size
        for (i in 0 until size) {
            // The first entry with the same step type counts as the current step. Entries before
            // it are never checked for needSkip.
            if (findSelf < 0 && stepList[i].stepType == stepType) {
                findSelf = i
            } else if (findSelf >= 0 && stepList[i].needSkip == 0) {
                isEndStep = false
                index = i
                break
            }
        }
        // If the step type is not in the list, index 0 supplies the lesson title and the step
        // counts as the end step.
        val thisStep = if (findSelf >= 0) findSelf else 0
        if (isEndStep) { //最后一次的学习步骤
            nextStepType = stepType
            lessonTitle = stepList[thisStep].lessonName
        } else {
            nextStepType = stepList[index].stepType //将要跳转得步骤
            nextTitle = stepList[index].lessonName
        }
    }

    /**
     * Returns an Int raw resource, a String resource path or null. For example, an unlisted type
     * with a non-zero real score, not the end step and no audio gives step_end; the same with a
     * real score of 0 gives end_allerror.
     */
    private fun getMediaBgm(): Any? {
        var by: Any? = null
        if (endInfo != null && 4 == endInfo!!.type) {
            val stepType = StepTypeUtil.getRealStepType(lastChildStepType)
            // For real type 25, the end info's own audio wins; otherwise a real score of 1 or 0
            // selects a star clip, and any other score gives no audio.
            if (stepType == 25) {
                if (endInfo?.audio != null) {
                    return endInfo!!.audio
                }

                val realScore = StepTypeUtil.getRealScore(score, totalScore)
                by = when (realScore) {
                    1 -> {
                        R.raw.study_read_end_star_1
                    }
                    0 -> {
                        R.raw.study_read_end_star_0
                    }
                    else -> {
                        null
                    }
                }
            } else {
                by = endInfo?.audio
            }
        } else if (endInfo?.type == 3 && endInfo?.audio != null) {
            return endInfo!!.audio
        } else if (endInfo?.type == 9) {
            by = endInfo!!.audio
        } else if (endInfo?.type == 8 && endInfo?.audio != null) {
            return endInfo!!.audio
        } else {
            val realScore = StepTypeUtil.getRealScore(score, totalScore)
            if (0 == realScore) {
                by = R.raw.end_allerror
            } else if (endInfo?.type == 6) {
                by = R.raw.rank_end_pre
            } else if (isEndStep) {
                by = R.raw.step_final
            } else {
                if (endInfo?.audio != null) {
                    return endInfo!!.audio
                }
                by = R.raw.step_end
            }
        }

        return by
    }

    /**
     * Null or an empty string marks audio as done at once; anything else blocks canNext until the
     * clip ends or fails.
     */
    private fun playMusic(audio: Any?) {
        releaseMusic()
        if (audio == null || audio is String && audio.length == 0) {
            //没有音乐
            musicPlayEnd = true
        } else {
            musicPlayEnd = false
            playMusicInternal(audio)
        }
    }

    /**
     * A new Music object is made on each call. Both completion and error end in performMusicEnd,
     * so a failed clip still allows advance. Int values play as raw resources; String values are
     * first resolved through StepResourceManager.
     */
    private fun playMusicInternal(audio: Any?) {
        music = TinyAudio.newMusic()
        music?.setOnCompletionListener(object : Music.OnCompletionListener {
            override fun onCompletion(music: Music) {
                performMusicEnd()
            }
        })
        music?.setOnErrorListener(object : Music.OnErrorListener {
            override fun onError(url: String?, resourceId: Int?, what: Int, extra: Int): Boolean {
                performMusicEnd()
                return true
            }

        })
        if (audio is Int) {
            music?.play(audio)
        } else if (audio is String) {
            music?.play(StepResourceManager.getResourceUrl(audio))
        }
    }

    /**
     * Public so pages can report their own audio or animation end. It advances only in countdown
     * mode when upload and timer are also done.
     */
    fun performMusicEnd(): Boolean {
        musicPlayEnd = true
        if (!showButton && canNext()) {
            onNextPressed()
        }
        return true
    }

    private fun releaseMusic() {
        music?.dispose()
        music = null
    }

    /**
     * Built once and reused. Cancel sets state 3; retry shows the upload dialog and starts a new
     * upload.
     */
    private fun showResectDialog() {
        if (customDialog == null) {
            customDialog = CustomDialog.DialogBuilder(context)
                .setTitle(resources.getString(R.string.public_prompt))
                .setContent(resources.getString(R.string.common_study_data_uploading_fail_retry))
                .setLeftText(resources.getString(R.string.public_cancel))
                .setRightText(resources.getString(R.string.common_study_retry))
                .onLeftBtnClick { _ ->
                    customDialog?.dismiss()
                    uploadScoreType = 3
                }
                .onRightBtnClick { _ ->
                    customDialog?.dismiss()
                    showLoadingDialog()
                    uploadAggreData()
                }
                .create()
        }
        customDialog?.show()
    }

    /**
     * Built once, with its right button and text set after each show. While uploading, the right
     * button says wait and only dismisses; after failure or cancel it says retry and uploads
     * again.
     */
    private fun showCancelDialog() {
        if (cancelDialog == null) {
            cancelDialog = CustomDialog.DialogBuilder(context)
                .setTitle(resources.getString(R.string.public_prompt))
                .setContent(resources.getString(R.string.common_study_data_uploading_exit))
                .setLeftText(resources.getString(R.string.public_exit))
                .setRightText(resources.getString(R.string.public_wait))
                .onLeftBtnClick { _ ->
                    cancelDialog?.dismiss()
                    mStudyEndControlListener?.finishView()
                }
                .onRightBtnClick { _ ->
                    cancelDialog?.dismiss()
                    if (uploadScoreType != 0) {
                        showLoadingDialog()
                        uploadAggreData()
                    }
                }
                .create()
        }
        cancelDialog?.show()
        if (uploadScoreType == 0) {
            cancelDialog?.setRightText(resources.getString(R.string.public_wait))
            cancelDialog?.setContent(resources.getString(R.string.common_study_data_uploading_exit))
        }else{
            cancelDialog?.setRightText(resources.getString(R.string.common_study_retry))
            cancelDialog?.setContent(resources.getString(R.string.common_study_data_upload_fail_exit))
        }
    }

    /**
     * All dialogs are dismissed, then the upload state picks one: uploading shows the notice,
     * failure the retry dialog, cancel the exit dialog. Success shows nothing.
     */
    private fun showToastDialog() {
        customDialog?.dismiss()
        loadingDialog?.dismiss()
        cancelDialog?.dismiss()
        if (uploadScoreType == 0) {
            showLoading()
        } else if (uploadScoreType == 2) {
            showResectDialog()
        } else if (uploadScoreType == 3) {
            showCancelDialog()
        }
    }

    /**
     * Built once and reused. The cancel button sets state 3, so later taps on next or retry lead
     * to the exit dialog.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = CustomDialog.DialogBuilder(context)
                .setTitle(resources.getString(R.string.public_prompt))
                .setContent(resources.getString(R.string.public_learn_data_is_uploading_please_wait))
                .setSingleButton(true)
                .setLeftText(resources.getString(R.string.public_cancel))
                .onLeftBtnClick { _ ->
                    loadingDialog?.dismiss()
                    uploadScoreType = 3
                }
                .setRightText(resources.getString(R.string.public_tips_know))
                .onRightBtnClick { _ ->
                    loadingDialog?.dismiss()
                }
                .create()
        }
        loadingDialog?.show()
    }

    /**
     * Made on first use and shown only for user-started retries; both upload outcomes dismiss it.
     */
    private fun showLoadingDialog() {
        if (uploadDialog == null) uploadDialog = UploadDialog(context)
        uploadDialog?.show()
    }

    private fun hideLoadingDialog() {
        uploadDialog?.dismiss()
    }

    private fun canNext(): Boolean {
        return uploadScoreType == 1 && musicPlayEnd && timeEnd
    }

    /**
     * The interval emits 0, 1, 2 and so on, and take keeps startTime + 1 ticks, so the remaining
     * time counts from startTime down to 0. For example, startTime 5 shows 5s, 4s, 3s, 2s, 1s and
     * 0s, then timeEnd becomes true.
     */
    private fun startEndTime(startTime: Int) {
        timeEnd = false
        // Disposes any earlier timer so two countdowns never update the text together.
        disposeTime()
        timeDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(startTime + 1.toLong())
            .compose(
                RxUtil.io2main()
            )
            .subscribe { t: Long ->
                LogUtils.d("=====time=====$t")
                val remainingSeconds = startTime - t

                downTime = remainingSeconds.toInt()

                mIStudyEndView?.updateHitText(
                    (endInfo?.countDownText ?: resources.getString(R.string.public_it_is_time_to_move_on_to_next_stage))
                            + " " + remainingSeconds + "s"
                )
                // At zero, advance if everything is done; otherwise the text shows why the page is
                // waiting, either the upload still running or the failed upload.
                if (remainingSeconds == 0L) {
                    timeEnd = true
                    if (canNext()) {
                        onNextPressed()
                    } else {
                        if (uploadScoreType == 0) {
                            mIStudyEndView?.updateHitText(resources.getString(R.string.public_learn_data_is_uploading_please_wait))
                        } else if (uploadScoreType == 3 || uploadScoreType == 2) {
                            mIStudyEndView?.setRetryText(resources.getString(R.string.public_learn_data_upload_fail_click))
                        }
                    }
                }
            }
    }

    private fun disposeTime() {
        timeDisposable?.dispose()
        timeDisposable = null
    }

    private fun disposeUpload() {
        disposable?.dispose()
        disposable = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    /**
     * Stops audio, the upload and the timer. isResRelease then blocks the type-8 page's delayed
     * audio until showView runs again.
     */
    private fun release() {
        releaseMusic()
        disposeUpload()
        disposeTime()
        isResRelease = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume() {
        if (downTime > 0) {
            if (!timeEnd) {
                startEndTime(downTime)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPause() {
        timeDisposable?.dispose()
    }


}

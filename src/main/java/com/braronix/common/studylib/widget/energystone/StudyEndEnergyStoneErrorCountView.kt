/*
 * Shows the end-of-step result screen: right and wrong counts as rolling numbers, an optional
 * energy count with a title, an SVGA feedback animation and the retry and next buttons.
 * setViewData drives it all: parseData works out the right rate and picks the feedback animation
 * and tip, then a chain of callbacks runs the count expansion, the number rolling, a slide down,
 * the energy badge scale-in and the button fade-in, each started from the previous animator's end
 * listener. Started animators go to animatorManager and the pulsing button handle to
 * mAnimatorBtnNext, and onDetachedFromWindow stops both. The SVGA animation runs on its own path,
 * an entrance part followed by a looping standby part. Click and screen events are sent to
 * BuriedPoint with the lessonKey and stepType that parseData stores.
 */
package com.braronix.common.studylib.widget.energystone

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.android.core.titian.extension.loadImage
import cn.ralneza.jaltetro.android.common.appcompact.util.FontUtils
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.easing.cubic.CubicEaseInOut
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.SVGAVideoEntity
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.EnergyStoneErrorCountInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.endview.IStudyEndView
import com.braronix.common.studylib.widget.endview.IStudyEndView.OnStudyEndViewListener
import com.braronix.common.studylib.widget.endview.bean.SvgAudioInfo
import com.braronix.common.studylib.widget.wrongAnswer.WrongAnswerView

import kotlinx.android.synthetic.main.common_study_end_energy_stone_count_view.view.*

import java.io.InputStream
import java.math.BigDecimal
import java.util.Locale

/**
 * An IStudyEndView whose content comes from EnergyStoneErrorCountInfo through setViewData; several
 * interface methods at the end do nothing here.
 */
class StudyEndEnergyStoneErrorCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IStudyEndView {
    /**
     * Set by parseData from the feedback rule that matches rightRate, or replaced by a string
     * resource on a run without alreadyHaveEnergy that has wrong answers; null means no tip text
     * is set.
     */
    private var answerTips: String? = null
    /**
     * Animation from the last matching feedback rule; while null, showSvg plays nothing.
     */
    private var svgJojoUrl: String? = null
    /**
     * Percentage of right answers, from 0 to 100; for example 3 right and 1 wrong gives 0.75, then
     * 75.0. It picks the feedback rule, hides the retry button at 100 and labels the tracking
     * events.
     */
    private var rightRate: Double = 0.0
    private var listener: OnStudyEndViewListener? = null
    /**
     * Created on the first SVGA load.
     */
    private val sVGAParser: SVGAParser by lazy { SVGAParser(context) }
    private var mListener: WrongAnswerView.OnEventListener? = null
    /**
     * Filled when an SVGA decode completes; its endFrame is where the entrance part stops and the
     * standby loop starts.
     */
    private var audioInfo: SvgAudioInfo? = null
    private val boldNumTypeFace: Typeface? =
        FontUtils.getInstance().getTypeFaceFromFontName(context, "fonts/MohrRounded-Bold-JOJO.ttf")
    /**
     * Handle of the endless pulse on a bottom button, kept so it can be stopped on detach.
     */
    private var mAnimatorBtnNext: YoYo.YoYoString? = null
    private val animatorManager = AnimatorLifecycleManager()
    /**
     * Copied from the data by parseData and passed with every tracking event, together with
     * stepType.
     */
    private var lessonKey = ""
    private var stepType = 0

    /**
     * Inflating into this layout has to come first, because every synthetic view reference below
     * resolves against the inflated children.
     */
    init {
        inflate(context, R.layout.common_study_end_energy_stone_count_view, this)
        SVGASoundManager.get().init()
    }

    override fun getView(): View = this

    /**
     * Stops the endless pulse and every animator handed to animatorManager when the view leaves
     * the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimatorBtnNext?.stop()
        animatorManager.cancelAllAnimator()
    }

    override fun showLayoutView(show: Boolean) {
        if (show) {
            energy_error_count_content.visible()
        } else {
            energy_error_count_content.gone()
        }

    }

    /**
     * The retry click records its event and stops the SVGA before forwarding, so the animation
     * does not keep playing behind the challenge. Each call replaces the previous listener.
     */
    fun setListener(listener: WrongAnswerView.OnEventListener) {
        mListener = listener
        energyRetry_view.setOnClickListener {
            buriedWipeOutWrongPoint()
            svgjojo?.stopAnimation()
            mListener?.onChallengeClick()
        }
    }

    /**
     * The next-step click records whether the run was fully right before forwarding.
     */
    override fun setOnStudyEndViewListener(listener: OnStudyEndViewListener) {
        this.listener = listener
        energyNext_view.setOnClickListener {
            buriedNextStepClickPoint()
            listener.onNextStep()
        }
    }

    /**
     * parseData must run first, because showSvg and showErrorAndRight read svgJojoUrl, answerTips
     * and rightRate. The nested lambdas run in order: counts expand, both numbers roll, the count
     * block slides, the energy badge scales, then the buttons fade in. The screen event is tracked
     * at once, not after the animations.
     */
    fun setViewData(info: EnergyStoneErrorCountInfo) {
        parseData(info)
        showBg(info)
        showSvg()
        showErrorAndRight(info) {
            rightNum.startRolling()
            errorNum.startRolling()
            translationNumView(info) {
                showHaveEnergy(info) {
                    showBottomBtn(info)
                }
            }
        }
        buriedErrorCountViewScreen()
    }

    /**
     * Loads the background only when the data carries one.
     */
    private fun showBg(info: EnergyStoneErrorCountInfo) {
        info.bgImg?.also { bgUrl ->
            energy_error_count_content.loadImage(bgUrl)
        }
    }

    /**
     * Runs only when alreadyHaveEnergy is set; otherwise it goes straight on. post waits for
     * layout so height is measured, and the block moves down 4.74% of its height, so 200px gives
     * 9.48px, after a 500 ms delay over 400 ms.
     */
    private fun translationNumView(info: EnergyStoneErrorCountInfo, onNext: () -> Unit) {
        if (!isFirstLearn(info)) {
            onNext()
            return
        }
        cl_study_end_count_num.post {
            val translationY = cl_study_end_count_num.height * 0.0474f
            ObjectAnimator.ofFloat(
                cl_study_end_count_num,
                "translationY",
                0f,
                translationY
            ).apply {
                startDelay = 500
                duration = 400
                setEvaluator(CubicEaseInOut(400f))
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}

                    override fun onAnimationEnd(animation: Animator?) {
                        onNext()
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {}
                })
                start()
                animatorManager.addAnimator(this)
            }
        }
    }

    /**
     * True exactly when alreadyHaveEnergy is present; the same test decides the slide, the badge
     * and the tip override.
     */
    private fun isFirstLearn(info: EnergyStoneErrorCountInfo) =
        info.alreadyHaveEnergy != null

    /**
     * Shows the held energy as a truncated integer, such as 12.9 shown as 12, sets the title and
     * loads the property image into both the badge icon and the retry icon. When there is no
     * energy value it calls onNext directly, so the buttons still appear.
     */
    @SuppressLint("SetTextI18n")
    internal fun showHaveEnergy(info: EnergyStoneErrorCountInfo, onNext: () -> Unit) {
        info.alreadyHaveEnergy?.also {
            energyHaveCountNum.text = it.toInt().toString()
            getEnergyNumView.visibility = View.VISIBLE
            energyHaveCountNum.typeface = boldNumTypeFace
            title.text = info.title
            info.awardEndConfig?.propertyImg?.also { energyUrl ->
                count_energy_icon.loadImage(energyUrl)
                energyRetryIcon.loadImage(energyUrl)
            }
            showHaveEnergyAnimator(onNext)
        } ?: onNext()
    }

    /**
     * Shrinks the badge from 1.5x to 1.0x around its centre over 450 ms; post makes sure width and
     * height are measured before the pivot is set.
     */
    private fun showHaveEnergyAnimator(onNext: () -> Unit) {
        getEnergyNumView.post {
            getEnergyNumView?.pivotX = (getEnergyNumView.width / 2).toFloat()
            getEnergyNumView?.pivotY = (getEnergyNumView.height / 2).toFloat()
            ValueAnimator.ofFloat(1.5f, 1.0f).apply {
                duration = 450
                addUpdateListener {
                    (it.animatedValue as? Float)?.also { scale ->
                        getEnergyNumView?.scaleX = scale
                        getEnergyNumView?.scaleY = scale
                    }
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}

                    override fun onAnimationEnd(animation: Animator?) {
                        onNext()
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {}
                })
                start()
                animatorManager.addAnimator(this)
            }
        }
    }

    /**
     * Shows the energy reward as "+N" when present, and hides the retry button only when rightRate
     * truncates to 100. After the 400 ms fade-in it pulses the next button on a fully right run
     * and the retry button otherwise.
     */
    @SuppressLint("SetTextI18n")
    internal fun showBottomBtn(info: EnergyStoneErrorCountInfo) {
        info.perishWrongEnergy?.also {
            energyRetry.text = String.format(Locale.CHINA,"+%d", it.toInt())
            energyRetryIcon.visibility = View.VISIBLE
        }
        val isFullRight = rightRate.toInt() == 100
        if (isFullRight) {
            energyRetry_view.visibility = View.GONE
        } else {
            energyRetry_view.visibility = View.VISIBLE
        }
        next_view.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(next_view, "alpha", 0f, 1f).apply {
            duration = 400
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    if (isFullRight) {
                        playAnimator(energyNext_view)
                    } else {
                        playAnimator(energyRetry_view)
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationRepeat(animation: Animator?) {}
            })
            start()
            animatorManager.addAnimator(this)
        }
    }

    /**
     * Returns without calling onNext when either count is missing, so none of the later steps run.
     * Right counts are drawn green and wrong counts orange, and the tip is set only when
     * answerTips exists.
     */
    private fun showErrorAndRight(info: EnergyStoneErrorCountInfo, onNext: () -> Unit) {
        if (info.wrongNum == null || info.rightNum == null) return
        numView.visibility = View.VISIBLE
        initNumView(info.rightNum!!, rightNum, Color.parseColor("#4DBD60"))
        initNumView(info.wrongNum!!, errorNum, Color.parseColor("#FF8F00"))
        answerTips?.also {
            setText(it, answer_txt_tip)
        }
        expansionNumAndTipView(numView, answer_txt_tip) {
            onNext()
        }
    }

    /**
     * Only sets up style and target here; rolling starts later, in setViewData's callback.
     */
    private fun initNumView(
        num: Int,
        numView: RollingTextView, color: Int
    ) {
        numView.setTextTypeFace(boldNumTypeFace)
        numView.setTextSize(24f)
        numView.setTextColor(color)
        numView.setTargetNum(num)
    }

    /**
     * The tip expands at the same time, but only the number view's end continues the chain.
     */
    private fun expansionNumAndTipView(numView: View,
                                       tipView: View,
                                       onNext: () -> Unit = {}) {
        expansionView(numView, onNext)
        expansionView(tipView)
    }

    /**
     * Scales horizontally from 0 and fades in together over 200 ms around the view's centre, after
     * layout so the pivot uses real sizes.
     */
    private fun expansionView(
        view: View,
        onNext: () -> Unit = {}
    ) {
        view.post {
            view.pivotX = (view.width / 2).toFloat()
            view.pivotY = (view.height / 2).toFloat()
            val animator = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f)
            val animator1 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            val set = AnimatorSet()
            set.duration = 200
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    onNext()
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationRepeat(animation: Animator?) {}
            })
            set.playTogether(
                animator,
                animator1
            )
            set.start()
            animatorManager.addAnimator(set)
        }
    }

    /**
     * Each feedback rule whose inclusive range [rule[0], rule[1]] holds the rate overwrites the
     * earlier choice, so the last match wins; with rules [0,60], [60,99], [100,100] a rate of 75
     * takes the second. Without alreadyHaveEnergy, a missing or non-zero wrong count swaps the tip
     * for the string resource, while zero wrong keeps the feedback tip.
     */
    private fun parseData(info: EnergyStoneErrorCountInfo) {
        this.lessonKey = info.lessonKey ?: ""
        this.stepType = info.stepType
        rightRate = div(info.rightNum!!.toDouble(), (info.rightNum!! + info.wrongNum!!).toDouble()) * 100
        info.feedback?.forEach { bean ->
            if (rightRate >= bean.rule!![0] && rightRate <= bean.rule!![1]) {
                svgJojoUrl = bean.animation
                answerTips = bean.content
            }
        }
        if (!isFirstLearn(info)) {
            if (info.wrongNum == null || info.wrongNum != 0) {
                answerTips = context.getString(R.string.common_study_end_energy_stone_error_count_tips)
            }
        }
    }

    /**
     * The decoded item is set on the view before playing, then the entrance hands over to the
     * standby loop.
     */
    private fun showSvg() {
        svgJojoUrl?.also {
            svgjojo.loadSvgImage(it) { videoItem ->
                svgjojo.videoItem = videoItem
                playEntranceSvg(videoItem) {
                    playStandbySvg(videoItem)
                }
            }
        }
    }

    /**
     * The first "100" in the text gets bold and 1.3x size; for "You got 100!" the span covers
     * characters 8 to 11.
     */
    private fun setText(text: String, textView: TextView) {
        textView.typeface = boldNumTypeFace
        val spannableString = SpannableString(text)
        if (text.contains("100")) {
            val start = text.substring(0, text.indexOf("100")).length
            val end = start + 3
            val sizeSpan = StyleSpan(Typeface.BOLD)
            val absolutePowerSpan = RelativeSizeSpan(1.3f)
            spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString.setSpan(
                absolutePowerSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannableString
    }

    /**
     * Returns 0 when either operand is zero, which also covers a zero total. Otherwise it divides
     * through decimal strings to 5 places, rounding half up, so 2 / 3 gives 0.66667 and a rate of
     * 66.667.
     */
    fun div(v1: Double, v2: Double): Double {
        return if (v1 == 0.0 || v2 == 0.0) {
            0.0
        } else {
            BigDecimal(v1.toString()).divide(BigDecimal(v2.toString()), 5, BigDecimal.ROUND_HALF_UP)
                .toDouble()
        }
    }

    /**
     * The url is resolved by StepResourceManager and opened through the content resolver; if
     * opening throws or gives null, it returns quietly. A decode error is ignored too, so onNext
     * never runs. The url serves as the cache key, and the final true asks the parser to close the
     * stream.
     */
    private fun SVGAImageView.loadSvgImage(url: String?, onNext: (SVGAVideoEntity) -> Unit) {
        if (url == null) return
        val res = StepResourceManager.getResourceUrl(url)
        val inputStream: InputStream = runCatching {
            context.contentResolver.openInputStream(
                Uri.parse(res)
            )
        }.getOrNull() ?: return
        sVGAParser.decodeFromInputStream(inputStream, url, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                audioInfo = SvgAudioInfo.parseAudioInfo(videoItem)
                onNext(videoItem)
            }
            override fun onError() {}
        }, true)
    }

    /**
     * Stops at audioInfo's endFrame, or the last frame without it. The callback removes itself on
     * reaching that frame, so onNext runs once even if later frames also pass the test.
     */
    private fun playEntranceSvg(videoItem: SVGAVideoEntity, onNext: () -> Unit) {
        val endFrame = audioInfo?.endFrame ?: (videoItem.frames - 1)
        svgjojo.callback = object : SVGACallback {
            override fun onPause() {}

            override fun onFinished() {}

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {
                // Hands over to the standby part once the entrance part has played
                if (frame >= endFrame) {
                    svgjojo.callback = null
                    onNext()
                }
            }
        }
        svgjojo.startAnimation()
    }

    /**
     * When showFrame is before the last frame it plays from showFrame and jumps back there on
     * reaching the end, so with 120 frames and endFrame 59 it loops 59 to 119. When they are equal
     * it steps to the last frame without playing and holds.
     */
    internal fun playStandbySvg(videoItem: SVGAVideoEntity) {
        val endFrame = videoItem.frames - 1
        val showFrame = audioInfo?.endFrame ?: endFrame
        svgjojo.callback = object : SVGACallback {
            override fun onPause() {}

            override fun onFinished() {}

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {
                // Loops the standby part between showFrame and the last frame
                if (frame >= endFrame && showFrame < endFrame) {
                    svgjojo.stepToFrame(showFrame, true)
                }
            }
        }
        svgjojo.stepToFrame(showFrame, showFrame < endFrame)
    }

    /**
     * Pulses the button without end, reversing each 1200 ms cycle, after layout; each call
     * overwrites the stored handle.
     */
    internal fun playAnimator(view: View) {
        view.post {
            YoYo.with(Techniques.Pulse)
                .duration(1200)
                .repeat(ValueAnimator.INFINITE)
                .repeatMode(ValueAnimator.REVERSE)
                .playOn(view)
                .also {
                    mAnimatorBtnNext = it
                }
        }
    }

    /**
     * The label says whether the run was fully right, judged by the truncated rate.
     */
    private fun buriedNextStepClickPoint() {
        buriedClickPoint("下一步_" + if (rightRate.toInt() == 100) "全对" else "未全对")
    }

    /**
     * Retry is only shown when not fully right, so its label is fixed.
     */
    private fun buriedWipeOutWrongPoint() {
        buriedClickPoint("消灭错题_未全对")
    }

    /**
     * Tracking exceptions are printed and swallowed, so a failure there does not stop the click
     * from reaching its listener.
     */
    private fun buriedClickPoint(elementName: String) {
        try {
            SensorDataProvider.addStudyData(lessonKey, stepType, elementName).let {
                BuriedPoint.marker.setClick(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the screen event with a url_id labelled by whether the run was fully right.
     */
    private fun buriedErrorCountViewScreen() {
        val urlId = "G线_答题结算_" + if (rightRate.toInt() == 100) "全对" else "未全对"
        try {
            SensorDataProvider.addStudyData(lessonKey, stepType)
                .put("url_id", urlId)
                .let {
                    BuriedPoint.marker.trackViewScreen(it)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These interface members do nothing in this view; its content is set only through setViewData
     * and the listener setters.
     */
    override fun setRetryText(text: String) {}

    override fun updateHitText(hit: String) {}

    override fun showStar(star: Int) {}

    override fun showReplayButton(replayImage: String?) {}

    override fun showCenterImage(svga: String?, image: String?) {}

    override fun showBgImage(bgImage: String?) {}

    override fun showNextButton(btnImage: String?) {}

}

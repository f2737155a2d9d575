/*
 * Shows the end-of-study screen in a LinearLayout: answer counts and correct rate, a timer that
 * counts up to the study time, stars, a hint or retry text, and optional replay and next buttons
 * with images fetched from resolved URLs. The caller registers a listener, and the three clickable
 * views forward their taps to it. setCardPageData fills the counts and starts the timer animation.
 * showNextButton and showReplayButton each reveal a button and then re-size the visible buttons.
 * Detaching from the window stops the button pulse and cancels the timer.
 */
package com.braronix.common.studylib.widget.endview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.DeviceUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.braronix.common.studylib.R
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.endview.IStudyEndView.OnStudyEndViewListener
import com.braronix.common.studylib.widget.endview.bean.StudyEndDataBean
import com.braronix.commonsdk.utils.ImageLoaderUtil
import kotlinx.android.synthetic.main.common_study_end_answer_view.view.*
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class StudyEndAnswerView : LinearLayout, IStudyEndView {

    private var listener: OnStudyEndViewListener? = null

    private var mAnimatorBtnNext: YoYo.YoYoString? = null
    private var mAnimatorBtnReplay: YoYo.YoYoString? = null
    private var mAnimatorTime: ValueAnimator? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        View.inflate(context, R.layout.common_study_end_answer_view, this)

        // Lets children draw outside their own bounds, so the scaled-up next button is not cut off
        // while it pulses.
        clipChildren = false

        end_replay.setOnClickListener {
            listener?.onRelay()
        }

        end_next.setOnClickListener {
            listener?.onNextStep()
        }

        // Retry goes through the whole end_text_item area, not only the end_retry view that
        // setRetryText makes visible.
        end_text_item.setOnClickListener {
            listener?.onRetry()
        }
    }

    override fun showCenterImage(svga: String?, image: String?) {

    }

    override fun showStar(star: Int) {
        end_star_view.visibility = View.VISIBLE
        end_star_view.addStarView(2, star, 3)
    }

    /**
     * updateHitText and setRetryText write the same end_text, and the last call decides whether
     * end_retry shows.
     */
    override fun updateHitText(hit: String) {
        end_text.text = hit
        end_retry.visibility = View.GONE
    }

    override fun setRetryText(text: String) {
        end_text.text = text
        end_retry.visibility = View.VISIBLE
    }

    override fun setCardPageData(studyEndDataBean: StudyEndDataBean?) {
        studyEndDataBean?.let { data ->
            startTimeValeAnimator(data.time)
            // Missing counts are treated as 0, so a bean with no counts shows 0, 0 and a rate of
            // "0".
            setAnswerNumViewTex(data.correctCount ?: 0, data.errorCount ?: 0)
        }
    }

    private fun setAnswerNumViewTex(correctCount: Int, errorCount: Int) {
        correct_question_num.text = correctCount.toString()
        error_question_num.text = errorCount.toString()
        val number = errorCount + correctCount
        // Rate is rounded to a whole percent, half up: 2 correct and 1 error gives 66.67, shown as
        // "67". A zero total skips the division, which would otherwise yield NaN.
        if (number > 0) {
            correct_rate_num.text = DecimalFormat("#").apply {
                roundingMode = RoundingMode.HALF_UP
            }.format(correctCount * 1.0 / number * 100)
        } else {
            correct_rate_num.text = "0"
        }
    }

    override fun showNextButton(btnImage: String?) {
        setBottomImg(end_next, btnImage, true)
        setBottomViewAttributes()
    }

    override fun showReplayButton(replayImage: String?) {
        setBottomImg(end_replay, replayImage, false)
        setBottomViewAttributes()
    }

    /**
     * A null or empty URL leaves the button untouched. "endLocalDefault" makes it visible with the
     * layout's own image and no pulse. Any other value loads the resolved image, and for the next
     * button it also starts an endless pulse that reverses each cycle.
     */
    private fun setBottomImg(img: AppCompatImageView, imgUrl: String?, isAnimator: Boolean) {
        if (imgUrl.isNullOrEmpty()) {
            return
        }

        img.visibility = View.VISIBLE
        if (imgUrl != "endLocalDefault") {
            StepResourceManager.getResourceUrl(imgUrl)?.let { url ->
                ImageLoaderUtil.loadImage(context, url, img)
            }
            if (isAnimator) {
                // Posting defers the pulse until after the current UI work, so the view has been
                // laid out when the animation starts on it.
                img.post {
                    mAnimatorBtnNext = YoYo.with(Techniques.Pulse)
                            .duration(1200)
                            .repeat(YoYo.INFINITE)
                            .repeatMode(ValueAnimator.REVERSE)
                            .playOn(img)
                }
            }
        }
    }

    /**
     * Runs after each show call, so a second visible button shrinks both. Both visible gives 152dp
     * each, or 190dp on tablets. A single button gets 200dp, or 250dp on tablets. With neither
     * visible nothing changes.
     */
    private fun setBottomViewAttributes() {
        val showReplay = end_replay.visibility == View.VISIBLE
        val showNext = end_next.visibility == View.VISIBLE
        if (!showReplay && !showNext) {
            return
        }
        if (showReplay && showNext) {
            val dp = if (DeviceUtils.isTablet()) {
                resources.getDimensionPixelSize(R.dimen.public_dp_190)
            } else {
                resources.getDimensionPixelSize(R.dimen.public_dp_152)
            }
            end_replay.layoutParams.width = dp
            end_next.layoutParams.width = dp
        } else {
            val dp = if (DeviceUtils.isTablet()
            ) {
                resources.getDimensionPixelSize(R.dimen.public_dp_250)
            } else {
                resources.getDimensionPixelSize(R.dimen.public_dp_200)
            }
            if (showReplay){
                end_replay.layoutParams.width = dp
            }else{
                end_next.layoutParams.width = dp
            }
        }
    }

    override fun showBgImage(bgImage: String?) {
        // A null value clears the background image. "endLocalDefault" keeps whatever the layout
        // defines, and any other value is loaded from its resolved URL.
        if (bgImage == null) {
            end_bg_image.setImageResource(0)
            return
        }
        if (bgImage == "endLocalDefault") {

        } else {
            StepResourceManager.getResourceUrl(bgImage)?.let { url ->
                ImageLoaderUtil.loadImage(context, url, end_bg_image)
            }
        }
    }

    override fun getView(): View {
        return this
    }

    override fun setOnStudyEndViewListener(listener: OnStudyEndViewListener) {
        this.listener = listener
    }

    /**
     * Without these calls the infinite pulse and the timer animator would keep running after the
     * view has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimatorBtnNext?.stop()
        mAnimatorBtnReplay?.stop()
        mAnimatorTime?.cancel()
        mAnimatorTime = null
    }

    //设置时分秒信息
    private val sDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
        // UTC keeps the local zone offset out of a plain duration: 3725 seconds formats as
        // "01:02:05". Hours wrap past 24.
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * One Date is reused for every animation frame and is only read and written by setTimeText.
     */
    private val date = Date()
    /**
     * time is taken as whole seconds. initTimeValeAnimator always builds a fresh animator before
     * it is started here.
     */
    private fun startTimeValeAnimator(time: Int) {
        initTimeValeAnimator(time)
        if (mAnimatorTime?.isRunning == true) {
            mAnimatorTime?.cancel()
        }
        mAnimatorTime?.start()
    }

    /**
     * Rebuilt on each call, so a later call counts to and settles on its own time.
     */
    private fun initTimeValeAnimator(time: Int) {
        // Cancelling an old animator also fires its onAnimationEnd, which writes the old total
        // just before the new count-up overwrites it.
        mAnimatorTime?.cancel()
        mAnimatorTime = null
        if (mAnimatorTime == null) {
            // Counts from 0 to time over 1.2 seconds, slowing near the end. Each frame passes the
            // current value to setTimeText.
            mAnimatorTime = ValueAnimator.ofInt(0, time).apply {
                interpolator = DecelerateInterpolator()
                duration = 1200
                addUpdateListener { valueAnimator ->
                    setTimeText(valueAnimator.animatedValue as? Int)
                }
                addListener(object : Animator.AnimatorListener {
                    // Also fires on cancel, for example from onDetachedFromWindow, so the text
                    // always ends on the exact total.
                    override fun onAnimationEnd(animation: Animator?) {
                        setTimeText(time)
                    }

                    override fun onAnimationRepeat(animation: Animator?) {

                    }

                    override fun onAnimationCancel(animation: Animator?) {

                    }

                    override fun onAnimationStart(animation: Animator?) {

                    }
                })
            }
        }
    }

    private fun setTimeText(timeValue: Int?) {
        timeValue?.let { value ->
            date.time = 1000L * value
            val resultDate = sDateFormat.format(date)
            time_tex.text = resultDate
        }
    }

}

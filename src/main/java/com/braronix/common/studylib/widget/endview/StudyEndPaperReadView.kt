/*
 * Shows the end-of-study result for a reading session: it inflates its layout and forwards clicks
 * on replay, next and the retry text to the listener that has been set. setCardPageData fills the
 * two word counts through setNumForUnit and counts the study time up in a 1200 ms animation. It
 * then shows either a continuous-reading banner or the star row. The show*Button methods load the
 * button images, then resize the buttons according to which ones are visible. showStar only stores
 * the level, so it must be called before setCardPageData for the stars to appear.
 */
package com.braronix.common.studylib.widget.endview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible

import com.blankj.utilcode.util.DeviceUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.R
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.endview.bean.StudyEndDataBean
import com.braronix.commonsdk.utils.ImageLoaderUtil

import kotlinx.android.synthetic.main.common_study_end_read_paper_view.view.*

import java.math.RoundingMode
import java.text.DecimalFormat

class StudyEndPaperReadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    IStudyEndView {
    /**
     * Infinite pulse on the next button, created in setBottomImg and stopped in
     * onDetachedFromWindow.
     */
    private var mAnimatorBtnNext: YoYo.YoYoString? = null
    private var mAnimatorBtnReplay: YoYo.YoYoString? = null
    /**
     * Count-up animator for the study time; each start replaces it with a new one.
     */
    private var mAnimatorTime: ValueAnimator? = null
    private var listener: IStudyEndView.OnStudyEndViewListener? = null
    /**
     * Read only by setCardPageData; null there means no star row is shown.
     */
    private var star: Int? = null //卡片等级

    init {
        inflate(context, R.layout.common_study_end_read_paper_view, this)


        // Lets children draw outside this view's bounds, so a scaled button such as the pulsing
        // next button is not cut off.
        clipChildren = false
        // Each click is tracked even if no listener has been set yet; the listener call is simply
        // skipped then.
        this.end_replay?.setOnClickListener {
            listener?.onRelay()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        this.end_next?.setOnClickListener {
            listener?.onNextStep()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        this.end_text_item?.setOnClickListener {
            listener?.onRetry()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun showStar(star: Int) {
        this.star = star
    }

    /**
     * Shares end_text with setRetryText; the two differ only in whether the retry element is
     * shown.
     */
    override fun updateHitText(hit: String) {
        this.end_text.text = hit
        this.end_retry.visibility = View.GONE
    }

    override fun setRetryText(text: String) {
        this.end_text.text = text
        this.end_retry.visibility = View.VISIBLE
    }

    override fun setCardPageData(studyEndDataBean: StudyEndDataBean?) {
        studyEndDataBean?.run {
            setNumForUnit(word_count, totalWords, unit, resources.getString(R.string.public_chinese_zi))
            setNumForUnit(
                all_word_count, allTotalWords, all_unit, resources.getString(R.string.public_chinese_zi)
            )
            startTimeValeAnimator(this@run.time)

            // When isReadBook is 0, the current book is added to the stored count: readBookCount 1
            // becomes 2, which selects the continuous view. A null isReadBook leaves the count as
            // stored.
            val isReadBook = isReadBook
            var readBookCount = readBookCount ?: 0
            if (isReadBook != null && isReadBook == 0) {
                readBookCount = (readBookCount ?: 0) + 1
            }

            // From two books up, the continuous banner replaces the stars, and the star level is
            // ignored.
            if (readBookCount >= 2) {
                showContinuousView(readBookCount)
            } else if (this@StudyEndPaperReadView.star != null) {
                end_star_view?.visibility = View.VISIBLE
                end_star_view.addStarView(2, this@StudyEndPaperReadView.star!!, 3)
            }
        }
    }

    /**
     * 显示连续读第几本书的布局
     */
    private fun showContinuousView(readBookCount: Int) {
        this.read_complete_book?.visible()
        this.end_star_view?.gone()
        this.read_continuous_text?.visible()
        this.read_complete_img?.run {
            setImageResource(R.drawable.common_study_read_end_title_bg)
            // The cast requires read_complete_img to sit directly in a ConstraintLayout; assigning
            // layoutParams back applies the new top margin.
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = context.resources.getDimension(R.dimen.base_sw_dp_116).toInt()
            this.layoutParams = layoutParams
        }
        this.read_continuous_text?.run {
            text = context.getString(R.string.read_end_continuous_read, readBookCount)
        }
    }


    /**
     * A null count leaves both views unchanged. Above 9999 the value is shown in tens of thousands
     * with at most one decimal, rounded half up: 12345 gives "1.2", 10000 gives "1" and 99960
     * gives "10". 9999 and below are shown as they are, with the plain unit.
     */
    private fun setNumForUnit(numTex: TextView?, num: Int?, numUnit: TextView?, unitTEx: String?) {
        if (num == null) return
        if (num > 9999) {
            if (numUnit != null) {
                numUnit.text = resources.getString(R.string.public_chinese_wan_x, unitTEx)
            }
            val decimalFormat = DecimalFormat("#.#")
            decimalFormat.roundingMode = RoundingMode.HALF_UP
            val format = decimalFormat.format(num.toDouble() / 10000)
            numTex?.text = format
        } else {
            if (numUnit != null) {
                numUnit.text = unitTEx
            }
            numTex?.text = "$num"
        }
    }

    override fun showCenterImage(svga: String?, image: String?) {
    }

    override fun showNextButton(btnImage: String?) {
        val end_next = end_next
        setBottomImg(end_next, btnImage, true)
        setBottomViewAttributes()
    }

    override fun showReplayButton(replayImage: String?) {
        val end_replay = end_replay
        setBottomImg(end_replay, replayImage, false)
        setBottomViewAttributes()
    }

    /**
     * A null or empty URL leaves the button's visibility unchanged. "endLocalDefault" makes the
     * button visible with its layout image and no pulse.
     */
    private fun setBottomImg(img: AppCompatImageView, imgUrl: String?, isAnimator: Boolean) {

        if (imgUrl.isNullOrEmpty()) {
            return
        }
        img.visibility = VISIBLE
        if (imgUrl == "endLocalDefault") {
            return
        }

        // If no URL is resolved, the image is not loaded, but the pulse below still starts.
        StepResourceManager.getResourceUrl(imgUrl)?.run {
            ImageLoaderUtil.loadImage(context, this, img)
        }
        if (isAnimator) {
            // Posting delays the pulse until the button has been laid out.
            img.post {
                mAnimatorBtnNext = YoYo.with(Techniques.Pulse).duration(1200).repeat(ValueAnimator.INFINITE)
                    .repeatMode(ValueAnimator.REVERSE).playOn(img)
            }
        }

    }

    /**
     * Called after each button is shown, so showing the second button shrinks both to the narrower
     * paired width. A lone visible button gets the wider single width, and the device's tablet
     * check chooses between phone and tablet sizes.
     */
    private fun setBottomViewAttributes() {
        val isShowReplay = end_replay.visibility == View.VISIBLE
        val isShowNext = end_next.visibility == View.VISIBLE
        if (!isShowReplay && !isShowNext) return
        if (isShowReplay && isShowNext) {
            val dimensionPixelSize: Int = if (DeviceUtils.isTablet()) {
                resources.getDimensionPixelSize(R.dimen.public_dp_190)
            } else {
                resources.getDimensionPixelSize(R.dimen.public_dp_152)
            }

            end_replay.layoutParams.width = dimensionPixelSize
            end_next.layoutParams.width = dimensionPixelSize
        } else {
            val dimensionPixelSize: Int = if (DeviceUtils.isTablet()) {
                resources.getDimensionPixelSize(R.dimen.public_dp_250)
            } else {
                resources.getDimensionPixelSize(R.dimen.public_dp_200)
            }
            if (isShowReplay) {
                end_replay.layoutParams.width = dimensionPixelSize
            } else {
                end_next.layoutParams.width = dimensionPixelSize
            }
        }
    }

    override fun showBgImage(bgImage: String?) {
        // Null clears the background; "endLocalDefault" keeps the image from the layout.
        if (bgImage == null) {
            end_bg_image.setImageResource(0)
            return
        }
        if (bgImage == "endLocalDefault") {
            return
        }
        StepResourceManager.getResourceUrl(bgImage)?.run {
            ImageLoaderUtil.loadImage(context, this, end_bg_image)
        }
    }

    override fun getView(): View {
        return this
    }

    override fun setOnStudyEndViewListener(listener: IStudyEndView.OnStudyEndViewListener) {
        this.listener = listener
    }

    /**
     * Stops the pulse and the time count so they do not keep running after the view leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimatorBtnNext?.stop()
        mAnimatorBtnReplay?.stop()
        mAnimatorTime?.cancel()
        mAnimatorTime = null
    }


    /**
     * initTimeValeAnimator has already cancelled and replaced the animator, so this starts a fresh
     * count from 0.
     */
    private fun startTimeValeAnimator(time: Int) {
        initTimeValeAnimator(time)
        if (mAnimatorTime?.isRunning == true) {
            mAnimatorTime?.cancel()
        }
        mAnimatorTime?.start()
    }


    /**
     * 学习时长动画
     */
    private fun initTimeValeAnimator(time: Int) {
        // Any earlier animator is dropped, so the end value and end listener use the time passed now.
        mAnimatorTime?.removeAllListeners()
        mAnimatorTime?.cancel()
        mAnimatorTime = null
        if (mAnimatorTime == null) {
            mAnimatorTime = ValueAnimator.ofInt(0, time)
            mAnimatorTime?.interpolator = DecelerateInterpolator()
            mAnimatorTime?.duration = 1200
            // Frames show whole values rising from 0 to time, slowing towards the end.
            mAnimatorTime?.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue
                setTimeText(if (animatedValue is Int) animatedValue else null)
            }
            mAnimatorTime?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Writes the exact final value once the animation ends normally; a cancel
                    // skips this.
                    setTimeText(time)
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Builds the text backwards and reverses it at the end: each of three base-60 fields adds its
     * ones digit, then its tens digit. For 3725, the fields are 5, 2 and 1, which give "50:20:10",
     * and reversing yields "01:02:05".
     */
    private fun setTimeText(timeValue: Int?) {
        timeValue ?: return
        val append = StringBuilder()
        var number = timeValue

        for (i in 0..2) {
            val unitValue = number % 60
            // A single digit gets a trailing "0", which becomes the leading zero after reversal.
            if (unitValue < 10) {
                append.append(unitValue).append("0")
            } else {
                append.append(unitValue % 10).append(unitValue / 10)
            }
            number /= 60
            if (i < 2) {
                append.append(":")
            }
        }

        this.time_tex.text = append.reverse()
    }
}

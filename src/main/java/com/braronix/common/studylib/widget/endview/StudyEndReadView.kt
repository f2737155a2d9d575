/*
 * An end-of-study summary panel that shows word and note counts, a study time that counts up, a
 * star row, and replay, next and retry controls whose clicks are passed to a registered listener.
 * Study data comes in through setCardPageData, which formats each count and starts the time
 * animation. The show*Button methods load button images and then size whichever buttons are
 * visible. Animation handles are kept in fields so onDetachedFromWindow can stop the pulse and
 * cancel the time animator.
 */
package com.braronix.common.studylib.widget.endview

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.DeviceUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.R
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.endview.bean.StudyEndDataBean
import com.braronix.commonsdk.utils.ImageLoaderUtil

import kotlinx.android.synthetic.main.common_study_end_read_view.view.*

import java.math.RoundingMode
import java.text.DecimalFormat

class StudyEndReadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), IStudyEndView {


    /**
     * Stays null until setOnStudyEndViewListener is called, so clicks before that only reach the
     * tracking call.
     */
    private var listener: IStudyEndView.OnStudyEndViewListener? = null
    /**
     * Handle for the pulse started in setBottomImg, kept so it can be stopped on detach.
     */
    private var mAnimatorBtnNext: YoYo.YoYoString? = null
    private var mAnimatorBtnReplay: YoYo.YoYoString? = null

    /**
     * Created lazily by initTimeValeAnimator and set back to null on detach, so the next
     * setCardPageData after reattaching builds a new one.
     */
    private var mAnimatorTime: ValueAnimator? = null

    init {
        inflate(context, R.layout.common_study_end_read_view, this)
        // Lets children such as the pulsing next button draw beyond this layout's bounds.
        clipChildren = false
        // Each click handler notifies the listener first and then reports the click to Sensors
        // auto-tracking.
        end_replay.setOnClickListener {
            listener?.onRelay()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        end_next.setOnClickListener {
            listener?.onNextStep()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        end_text_item.setOnClickListener {
            listener?.onRetry()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun showCenterImage(svga: String?, image: String?) {

    }

    override fun showStar(star: Int) {
        end_star_view.visibility = View.VISIBLE
        end_star_view.addStarView(2, star, 3)
    }

    /**
     * This and setRetryText write the same text view and differ only in whether end_retry is
     * shown.
     */
    override fun updateHitText(hit: String) {
        end_text.text = hit
        end_retry.visibility = View.GONE
    }

    override fun setRetryText(text: String) {
        end_text.text = text
        end_retry.visibility = View.VISIBLE
    }

    @SuppressLint("StringFormatInvalid")
    override fun setCardPageData(studyEndDataBean: StudyEndDataBean?) {
        // A null bean changes nothing on screen.
        studyEndDataBean?.apply {
            setNumForUnit(word_count, totalWords, unit, resources.getString(R.string.public_chinese_zi))
            setNumForUnit(all_word_count, allTotalWords, all_unit, resources.getString(R.string.public_chinese_zi))

            setNumForUnit(note_count, noteWords, note_unit, resources.getString(R.string.public_chinese_ci))
            setNumForUnit(user_note_count, userNoteCount, user_note_unit, resources.getString(R.string.public_chinese_tiao))
            startTimeValeAnimator(time)
        }
    }


    /**
     * A null count leaves both views untouched. Up to 9999 the number is shown as is with the
     * plain unit. Above that it is divided by 10000 and formatted with at most one decimal, and
     * the unit text becomes public_chinese_wan_x filled with the plain unit.
     */
    private fun setNumForUnit(numTex: TextView?, num: Int?, numUnit: TextView?, unitTEx: String) {
        if (num != null) {
            if (num > 9999) {
                numUnit?.text = resources.getString(R.string.public_chinese_wan_x, unitTEx)
                val df = DecimalFormat("#.#")
                df.roundingMode = RoundingMode.HALF_UP
                // Rounding is half-up: 12345 gives 1.2345 and shows "1.2", 15000 shows "1.5", and
                // 99999 rounds to "10".
                val numStroption = df.format(num.toDouble() / 10000)
                numTex?.text = numStroption
            } else {
                numUnit?.text = unitTEx
                numTex?.text = num.toString()
            }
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
     * A null or empty URL leaves the button's visibility unchanged. "endLocalDefault" makes it
     * visible but keeps whatever drawable it already has and starts no pulse.
     */
    private fun setBottomImg(img: AppCompatImageView, imgUrl: String?, isAnimator: Boolean) {
        if (!imgUrl.isNullOrEmpty()) {
            img.visibility = View.VISIBLE
            if (imgUrl != "endLocalDefault") {
                // If the resource manager returns null, no image is loaded, but the pulse still
                // starts.
                StepResourceManager.getResourceUrl(imgUrl)?.let {
                    ImageLoaderUtil.loadImage(context, it, img);
                }
                if (isAnimator) {
                    // Posted so the animation starts on a later UI-thread pass, after the
                    // visibility change above.
                    img.post {
                        // A 1200 ms pulse that repeats forever and plays in reverse on alternate
                        // runs.
                        mAnimatorBtnNext = YoYo.with(Techniques.Pulse)
                                .duration(1200)
                                .repeat(YoYo.INFINITE)
                                .repeatMode(ValueAnimator.REVERSE)
                                .playOn(img)
                    }
                }
            }
        }
    }

    /**
     * If exactly one button is visible it gets the wide width (250 dp on tablets, 200 dp
     * otherwise). If both are visible they share the narrow width (190 dp or 152 dp). If neither
     * is visible, nothing changes.
     */
    private fun setBottomViewAttributes() {
        var hasFirst = false
        var hasSecond = false
        if (end_replay.visibility == View.VISIBLE) {
            hasFirst = true
        }
        if (end_next.visibility == View.VISIBLE) {
            hasSecond = true
        }

        if (hasFirst || hasSecond) {
            if (hasFirst != hasSecond) {
                val width = if (DeviceUtils.isTablet()) {
                    resources.getDimensionPixelSize(R.dimen.public_dp_250)
                } else {
                    resources.getDimensionPixelSize(R.dimen.public_dp_200)
                }
                if (hasFirst) {
                    end_replay.layoutParams.width = width
                } else {
                    end_next.layoutParams.width = width
                }
            } else {
                val width = if (DeviceUtils.isTablet()) {
                    resources.getDimensionPixelSize(R.dimen.public_dp_190)
                } else {
                    resources.getDimensionPixelSize(R.dimen.public_dp_152)
                }
                end_replay.layoutParams.width = width
                end_next.layoutParams.width = width
            }
        }
    }

    override fun showBgImage(bgImage: String?) {
        // Null clears the background with resource 0, "endLocalDefault" keeps the current
        // background, and any other value is resolved and loaded.
        if (bgImage == null) {
            end_bg_image.setImageResource(0)
            return
        } else if (bgImage == "endLocalDefault") {
            return
        } else {
            StepResourceManager.getResourceUrl(bgImage)?.let {
                ImageLoaderUtil.loadImage(context, it, end_bg_image);
            }
        }


    }

    override fun getView(): View {
        return this
    }


    override fun setOnStudyEndViewListener(listener: IStudyEndView.OnStudyEndViewListener) {
        this.listener = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimatorBtnNext?.stop()
        mAnimatorBtnReplay?.stop()
        mAnimatorTime?.cancel()
        mAnimatorTime = null
    }


    /**
     * The animator is built only when the field is null, so later calls cancel and restart the
     * same animator from 0.
     */
    private fun startTimeValeAnimator(time: Int) {
        initTimeValeAnimator(time)
        if (mAnimatorTime?.isRunning == true) {
            mAnimatorTime?.cancel()
        }
        mAnimatorTime?.start()
    }

    private fun initTimeValeAnimator(time: Int) {
        if (mAnimatorTime == null) {
            // Counts from 0 to time over 1200 ms and slows toward the end. For example, with time
            // 90 most of the values go by early.
            mAnimatorTime = ValueAnimator.ofInt(0, time).apply {
                interpolator = DecelerateInterpolator()
                duration = 1200
                addUpdateListener {
                    setTimeText(it.animatedValue as? Int)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    // Android also calls onAnimationEnd after cancel, so a cancelled count jumps
                    // to the full time.
                    override fun onAnimationEnd(animation: Animator?) {
                        setTimeText(time)
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                })
            }
        }
    }


    // Builds "hh:mm:ss" backwards (seconds first, digits swapped) and reverses it at the end.
    private fun setTimeText(timeValue: Int?) {
        if (timeValue != null) {
            val timeStr = StringBuilder()
            var value = timeValue
            val size = 3
            (0 until size).forEach {
                // Each field is value mod 60, written units digit first so the final reverse puts
                // it in order. A value under 10 is written as the digit followed by "0". For
                // example, 3725 gives "50", then 62 gives "20", then 1 gives "10", so "50:20:10"
                // reverses to "01:02:05".
                val fen = (value.rem(60)).toInt()
                if (fen < 10) {
                    timeStr.append(fen)
                    timeStr.append("0")
                } else {
                    timeStr.append(fen.rem(10))
                    timeStr.append(fen / 10)
                }
                value /= 60
                // Separators go only between the three fields, never after the last one.
                if (it < size - 1) {
                    timeStr.append(":")
                }
            }
            // reverse() flips the builder in place and returns it, and the text view stores it as
            // a CharSequence.
            time_tex.text = timeStr.reverse()
        }
    }
}

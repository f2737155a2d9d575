/*
 * Shows an end screen whose two items scale in and then keep moving, with a continue image that
 * calls the listener's onNextStep and then a click tracking call. Calls to showStar or
 * showCenterImage stop the running YoYo animations and start a timer with two ticks. The first
 * tick scales both items in and makes them visible. The second starts an endless spin on the light
 * item, an endless pulse on the jojo image and a short bob on the continue button. Each handle is
 * kept in yoyoAnimators so stopAnimator can halt it, and detaching from the window also disposes
 * the timer.
 */
package com.braronix.common.studylib.widget.endview

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.LogUtils
import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.androidanimations.library.YoYo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.R
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.commonsdk.utils.RxUtil

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class StudyEndView : RelativeLayout, IStudyEndView {


    /**
     * The three constructors repeat the same setup, so a change to one has to be copied to the
     * other two.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.common_study_view_end, this)
        clipChildren = false
        starView = findViewById(R.id.end_star_view)
        // Both animated items start INVISIBLE, so nothing shows before the first timer tick in
        // startAnimatorIn makes them VISIBLE.
        findViewById<ConstraintLayout>(R.id.eng_bg_light_item).visibility = View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.end_jojo_item).visibility = View.INVISIBLE
        // setNextOnclickListener replaces this listener, which drops both the onNextStep call and
        // the tracking call.
        findViewById<ImageView>(R.id.common_iv_continue).setOnClickListener {
            listener?.onNextStep()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.common_study_view_end, this)
        clipChildren = false
        starView = findViewById(R.id.end_star_view)
        findViewById<ConstraintLayout>(R.id.eng_bg_light_item).visibility = View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.end_jojo_item).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.common_iv_continue).setOnClickListener {
            listener?.onNextStep()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(context, R.layout.common_study_view_end, this)
        clipChildren = false
        starView = findViewById(R.id.end_star_view)
        findViewById<ConstraintLayout>(R.id.eng_bg_light_item).visibility = View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.end_jojo_item).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.common_iv_continue).setOnClickListener {
            listener?.onNextStep()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Holds every YoYo handle started by this view, including the ones that repeat forever.
     * stopAnimator is the only place that stops them and empties the list.
     */
    private val yoyoAnimators = mutableListOf<YoYo.YoYoString>()
    /**
     * Timer created by startAnimator. Each call disposes the previous one first, so only one
     * schedule runs at a time.
     */
    private var animatorDisposable: Disposable? = null
    private lateinit var starView: StudyStarView
    private var listener: IStudyEndView.OnStudyEndViewListener? = null

    /**
     * Hands sel and max to starView, then restarts the animation cycle. The old handles are
     * stopped before the new timer starts, so endless animations don't pile up on the same views.
     */
    fun addStarView(sel: Int, max: Int) {
        removeView(starView)
        starView.addStarView(1, sel, max)
        stopAnimator()
        startAnimator(2)
    }

    override fun showBgImage(bgImage: String?) {
    }

    /**
     * The star total is fixed at 3 here.
     */
    override fun showStar(star: Int) {
        addStarView(star, 3)
    }

    override fun updateHitText(hit: String) {
    }

    override fun showNextButton(btnImage: String?) {
        setButtonImage(btnImage)
    }

    /**
     * Both arguments are ignored; the call only restarts the animation cycle.
     */
    override fun showCenterImage(svga: String?, image: String?) {
        stopAnimator()
        startAnimator(2)
    }

    override fun getView(): View {
        return this
    }

    /**
     * The name is resolved through StepResourceManager and loaded only when a non-empty URL comes
     * back. Otherwise the image already on the continue button stays.
     */
    private fun setButtonImage(image: String?) {
        val link = StepResourceManager.getResourceUrl(image)
        if (!link.isNullOrEmpty()) {
            ImageLoaderUtil.loadImage(context, link, findViewById(R.id.common_iv_continue))
        }
    }

    fun setNextOnclickListener(listener: OnClickListener) {
        findViewById<ImageView>(R.id.common_iv_continue).setOnClickListener(listener)
    }

    override fun setOnStudyEndViewListener(listener: IStudyEndView.OnStudyEndViewListener) {
        this.listener = listener
    }

    /**
     * Runs on tick 0. Over 800 ms the light item shrinks from 2x to 1 with a 1.2 overshoot, and
     * the jojo item grows from 0.2 through 1.2 to 1.
     */
    private fun startAnimatorIn() {
        yoyoAnimators.add(YoYo.with(StarInAnimator())
            .duration(800)
            .playOn(findViewById<ConstraintLayout>(R.id.eng_bg_light_item)))

        yoyoAnimators.add(YoYo.with(JojoInAnimator())
            .duration(800)
            .playOn(findViewById<ConstraintLayout>(R.id.end_jojo_item)))
        findViewById<ConstraintLayout>(R.id.eng_bg_light_item).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.end_jojo_item).visibility = View.VISIBLE
    }

    /**
     * Runs on tick 1. The light item turns once every 1600 ms at constant speed, the jojo image
     * pulses to 1.1 every 800 ms, and the continue button bobs with a repeat count of 2. The two
     * endless ones keep running until stopAnimator.
     */
    private fun startAnimatorChange() {
        yoyoAnimators.add(YoYo.with(RotateAnimator())
            .duration(1600)
            .interpolate(LinearInterpolator())
            .repeat(-1)
            .playOn(findViewById<ConstraintLayout>(R.id.eng_bg_light_item)))

        yoyoAnimators.add(YoYo.with(JojoScaleAnimator())
            .duration(800)
            .repeat(-1)
            .playOn(findViewById<ImageView>(R.id.end_jojo)))

        yoyoAnimators.add(YoYo.with(TransAnimator())
            .duration(800)
            .repeat(2)
            .playOn(findViewById<ImageView>(R.id.common_iv_continue)))
    }

    /**
     * startTime is a tick count, not a time. With 2, interval(200, 780).take(2) fires tick 0 at
     * 200 ms and tick 1 at 980 ms, then completes. Ticks go through RxUtil.io2main before they
     * touch views.
     */
    private fun startAnimator(startTime: Long) {
        releaseDisposable()
        animatorDisposable = Observable.interval(200, 780, TimeUnit.MILLISECONDS).take(startTime)
            .compose(RxUtil.io2main())
            .subscribe {
                LogUtils.d("=====time=====$it")
                // the first tick plays the entry animation, later ticks the looping ones
                if (it == null || it != 0L) {
                    startAnimatorChange()
                } else {
                    startAnimatorIn()
                }
            }
    }


    private fun releaseDisposable() {
        animatorDisposable?.dispose()
        animatorDisposable = null
    }

    private fun stopAnimator() {
        yoyoAnimators.forEach {
            it.stop()
        }
        yoyoAnimators.clear()
    }

    /**
     * Disposes the pending timer and stops the endless animations, so nothing keeps animating the
     * detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseDisposable()
        stopAnimator()
    }

    private class StarInAnimator : BaseViewAnimator() {
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 2f, 1f, 1.2f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 2f, 1f, 1.2f, 1f)
            )
        }
    }

    private class JojoInAnimator : BaseViewAnimator() {
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 0.2f, 1.2f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 0.2f, 1.2f, 1f)
            )
        }
    }

    /**
     * One full turn per play. With repeat(-1) and a linear interpolator this becomes a steady
     * spin.
     */
    private class RotateAnimator : BaseViewAnimator() {
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                ObjectAnimator.ofFloat(target, "rotation", 0f, 360f)
            )
        }
    }

    private class JojoScaleAnimator : BaseViewAnimator() {
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.1f, 1f)
            )
        }
    }

    /**
     * Moves up 50 and back down; the value is in pixels, not dp.
     */
    private class TransAnimator : BaseViewAnimator() {
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                ObjectAnimator.ofFloat(target, "translationY", 0f, -50f, 0f)
            )
        }
    }
}

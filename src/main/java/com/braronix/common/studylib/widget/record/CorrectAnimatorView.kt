/*
 * Plays a "correct" celebration made of a one- or two-digit number, three text images and five
 * stars. Each element is first reset to hidden, then brought in by a timed sequence of handler
 * posts and YoYo animations. startAnimator is the only entry point, and it first stops every
 * handle kept in yoyos from the previous run, so it may be called again. starIn and starRotate add
 * their handles to the same list, and onDetachedFromWindow stops them all. The nested
 * BaseViewAnimator subclasses each set the property keyframes for one element.
 */
package com.braronix.common.studylib.widget.record

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.androidanimations.library.YoYo
import com.braronix.common.studylib.R

class CorrectAnimatorView : LinearLayout {
    private val starsImage = arrayListOf<ImageView>()
    /**
     * Handles of every animation started by the current run, kept so that the next run or a detach
     * can stop them.
     */
    private val yoyos = arrayListOf<YoYo.YoYoString>()
    /**
     * Maps each digit from 0 to 9 to its drawable resource; no other keys are ever put in.
     */
    private val numberImage = SparseIntArray()

    constructor(context: Context) : this(context, null)
    constructor(context: Context,attribute:AttributeSet?) : this(context, attribute,0)
    constructor(context: Context,attribute:AttributeSet?,defStyleAttr:Int) :super(context,attribute,defStyleAttr){
        inflate(context,R.layout.commmon_study_correct_animator_view,this)
        // Texts scaled up to 1.6 times and children slid in from 1000 px to the right draw past
        // this layout's bounds, so child clipping is turned off.
        clipChildren = false
        // The order stars are added here sets the order of the staggered spin delays in
        // starRotate.
        starsImage.add(findViewById(R.id.correct_star1))
        starsImage.add(findViewById(R.id.correct_star2))
        starsImage.add(findViewById(R.id.correct_star3))
        starsImage.add(findViewById(R.id.correct_star4))
        starsImage.add(findViewById(R.id.correct_star5))
        numberImage.put(0,R.drawable.common_study_correct_animator_number0)
        numberImage.put(1,R.drawable.common_study_correct_animator_number1)
        numberImage.put(2,R.drawable.common_study_correct_animator_number2)
        numberImage.put(3,R.drawable.common_study_correct_animator_number3)
        numberImage.put(4,R.drawable.common_study_correct_animator_number4)
        numberImage.put(5,R.drawable.common_study_correct_animator_number5)
        numberImage.put(6,R.drawable.common_study_correct_animator_number6)
        numberImage.put(7,R.drawable.common_study_correct_animator_number7)
        numberImage.put(8,R.drawable.common_study_correct_animator_number8)
        numberImage.put(9,R.drawable.common_study_correct_animator_number9)
    }

    /**
     * Shows at most two digits: above 9 the tens and units go to two image views, e.g. 47 shows 4
     * and 7, and 123 shows 2 and 3 because only number/10%10 and number%10 are used; otherwise the
     * second view is set to GONE.
     */
    fun startAnimator(number:Int){
        // Stopping and clearing first means a repeated call does not leave the previous run's
        // endless star spins going next to the new ones.
        yoyos.forEach { it.stop() }
        yoyos.clear()
        if (number>9){
            val unit1 = number/10%10
            findViewById<ImageView>(R.id.correct_number1).setImageResource(numberImage.get(unit1))
            findViewById<ImageView>(R.id.correct_number2).setImageResource(numberImage.get(number%10))
            findViewById<ImageView>(R.id.correct_number2).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.correct_number1).setImageResource(numberImage.get(number))
            findViewById<ImageView>(R.id.correct_number2).visibility = View.GONE
        }

        // Everything starts hidden; the posts below reveal the number and stars at 320 ms and the
        // texts at 800 ms.
        showStar(View.INVISIBLE)
        findViewById<ImageView>(R.id.correct_text1).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.correct_text2).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.correct_text3).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.correct_number).visibility = View.INVISIBLE
        // Preset tilt held while hidden; RotateNumberAnimator sets rotation from its own keyframes
        // once it runs.
        findViewById<LinearLayout>(R.id.correct_number).rotation = -25f
        Handler().postDelayed({
            findViewById<ImageView>(R.id.correct_text1).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.correct_text2).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.correct_text3).visibility = View.VISIBLE
            // text3 becomes visible at zero scale, so it stays unseen until RotateText3Animator
            // grows it at 1000 ms.
            findViewById<ImageView>(R.id.correct_text3).scaleY = 0f
            findViewById<ImageView>(R.id.correct_text3).scaleX = 0f
        }, 800)
        // The number starts sliding at 100 ms but is revealed only at 320 ms, so the first 220 ms
        // of its slide happen while it is invisible.
        starIn()
        starRotate()
        Handler().postDelayed({
            findViewById<LinearLayout>(R.id.correct_number).visibility = View.VISIBLE
            showStar(View.VISIBLE)
        },320)
        // Tilts through -5 to -25 degrees and back to 0 over 800 ms while the container slides
        // 1000 px in from the right.
        yoyos.add(YoYo.with(RotateNumberAnimator())
                .delay(100)
                .duration(800)
                .playOn(findViewById(R.id.correct_number)))
        yoyos.add(YoYo.with(RotateTextAnimator())
                .delay(800)
                .duration(1000)
                .playOn(findViewById(R.id.correct_text1)))
            // Moves text1 to the top of its parent's drawing order, so its larger, rotating image
            // is drawn over its siblings.
            findViewById<ImageView>(R.id.correct_text1).bringToFront()
            yoyos.add(YoYo.with(RotateText2Animator())
                    .delay(1000)
                    .duration(1000)
                    .playOn(findViewById(R.id.correct_text2)))
        // onStart resets scale and visibility again, so the grow-in starts from zero when the
        // animation begins, apart from the 800 ms post.
        yoyos.add(YoYo.with(RotateText3Animator())
                .delay(1000)
                .duration(1000)
                .onStart {
                    findViewById<ImageView>(R.id.correct_text3).scaleY = 0f
                    findViewById<ImageView>(R.id.correct_text3).scaleX = 0f
                    findViewById<ImageView>(R.id.correct_text3).visibility = View.VISIBLE
                }
                .playOn(findViewById(R.id.correct_text3)))
    }

    /**
     * Applies one visibility value to all five stars.
     */
    private fun showStar(show: Int) = starsImage.forEach {
        it.visibility = show
    }

    /**
     * 星星的入場動畫
     */
    private fun starIn() {
        // delay never changes in the loop, so every star slides in together after 300 ms and stays
        // hidden until the 320 ms reveal.
        var delay: Long = 300
        for (it in starsImage) {
            yoyos.add(YoYo.with(ZoomInRightAnimator())
                    .delay(delay)
                    .duration(800)
                    .playOn(it))
        }
    }

    /**
     * 星星的旋轉動畫
     */
    private fun starRotate() {
        // Adding 200 before each use gives delays of 1000, 1200, 1400, 1600 and 1800 ms for stars
        // 1 to 5, which staggers the spins.
        var delay: Long = 800
        for (it in starsImage) {
            delay += 200
            // Each spin turns 0 to 360 degrees in 600 ms and repeats indefinitely, reversing each
            // cycle, until stopped through yoyos.
            yoyos.add(YoYo.with(RotateStarAnimator())
                    .delay(delay)
                    .repeatMode(ValueAnimator.REVERSE)
                    .repeat(YoYo.INFINITE)
                    .duration(600)
                    .playOn(it))
        }
    }

    /**
     * The star spins end only when stopped, so detaching stops every handle.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        yoyos.forEach { it.stop() }
    }

    /**
     * Slides the target from 1000 px right of its laid-out position to its rest position.
     */
    class ZoomInRightAnimator : BaseViewAnimator() {
        public override fun prepare(target: View) {
            getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "translationX", 1000f, 0f))
        }
    }

    class RotateStarAnimator : BaseViewAnimator() {
        override fun prepare(target: View?) {
            getAnimatorAgent().playTogether(
                    ObjectAnimator.ofFloat(target, "rotation", 0f, 360f))
        }
    }

    class RotateNumberAnimator : BaseViewAnimator() {
        override fun prepare(target: View?) {
            getAnimatorAgent().playTogether(
                    ObjectAnimator.ofFloat(target, "rotation", -5f, -10f, -15f, -20f,-25f, 0f),
                    ObjectAnimator.ofFloat(target, "translationX", 1000f, 0f))
        }
    }

    /**
     * Tilts text1 36 degrees and back while its scale goes from 1.2 to 1.6 and settles at 1.
     */
    class RotateTextAnimator : BaseViewAnimator() {
        override fun prepare(target: View?) {
            getAnimatorAgent().playTogether(
                    ObjectAnimator.ofFloat(target, "rotation", 0f, 36f, 0f),
                    ObjectAnimator.ofFloat(target, "scaleX", 1.2f, 1.6f, 1f),
                    ObjectAnimator.ofFloat(target, "scaleY", 1.2f, 1.6f, 1f)
            )
        }
    }

    /**
     * Mirrors RotateTextAnimator with a -36 degree tilt and a lower 1.4 peak.
     */
    class RotateText2Animator : BaseViewAnimator() {
        override fun prepare(target: View?) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "rotation", 0f, -36f, 0f),
                ObjectAnimator.ofFloat(target, "scaleX", 1.2f, 1.4f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 1.2f, 1.4f, 1f)
        )
    }
}

/**
 * Grows text3 from nothing, overshooting to 1.3 before settling at 1, with the same -36 degree
 * tilt.
 */
class RotateText3Animator : BaseViewAnimator() {
    override fun prepare(target: View?) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "rotation", 0f, -36f, 0f),
                ObjectAnimator.ofFloat(target, "scaleX", 0f, 1.3f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 0f, 1.3f, 1f)
        )
    }
}
}

/*
 * Makes a run of stars fly one by one to the end edge of this frame, then leaves a single pulsing
 * star. start clamps the count to MAX_STAR_NUM and builds that many hidden star images. An Rx
 * timer then reveals one star per tick, with a sound and a fly-in animation. When a fly-in ends
 * the star is removed and onStarFlingEnd receives its index. After the last star the frame is
 * reset to the pulsing star and the sounds are released, while flingGeneration makes callbacks
 * from stopped runs do nothing.
 */
package com.braronix.common.studylib.widget.endview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible

import com.blankj.utilcode.util.ConvertUtils
import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.braronix.common.studylib.R
import com.braronix.commonsdk.utils.RxUtil

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class StudyFlingStarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    init {
        clipChildren = false
    }

    /**
     * Called with each star's index after its fly-in ends, including the last one.
     */
    var onStarFlingEnd: ((index: Int) -> Unit)? = null

    private var maxDuration: Int = 0
    private var starNum: Int = 0
    private var starDisposable: Disposable? = null
    private var imageViews = ArrayList<ImageView>()
    private var duration = 0L
    private var mAnimatorStar: YoYo.YoYoString? = null
    /**
     * stopAnimator increments this. Each fly-in records the value when it starts and skips its end
     * handling if the value has changed since.
     */
    private var flingGeneration = 0

    private val yoyoAnimators = mutableListOf<YoYo.YoYoString>()
    /**
     * Audio handles from playMusic. They are kept until the last star lands or the view detaches.
     */
    private val musicDisposables = mutableListOf<cn.ralneza.android.core.base.audio.interfaces.Disposable>()

    /**
     * duration is the time per star, whatever the count. For example, maxDuration 9000 gives 9000
     * / 45 = 200 ms per tick and per fly-in. Because of integer division, any maxDuration below 45
     * gives 0. stopAnimator runs first so end callbacks from an earlier run are ignored.
     */
    fun start(maxDuration: Int, targetStarNum: Int) {
        stopAnimator()
        this.maxDuration = maxDuration
        this.starNum = Math.min(targetStarNum, MAX_STAR_NUM)
        this.duration = (maxDuration / MAX_STAR_NUM).toLong()

        // A zero or negative target skips the fly-in and shows only the pulsing star.
        if (targetStarNum <= 0) {
            releaseDisposable()
            addSingleStar()
            return
        }

        addView()
        start()
    }


    private fun addSingleStar() {
        removeAllViews()
        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.common_study_end_star)
        val lp = LayoutParams(ConvertUtils.dp2px(STAR_SIZE), ConvertUtils.dp2px(STAR_SIZE), Gravity.END or Gravity.CENTER_VERTICAL)
        addView(imageView, lp)
        // The pulse starts through post, after this call has returned. Its handle goes in
        // mAnimatorStar so stopAnimator can halt it.
        post {
            mAnimatorStar = YoYo.with(Techniques.Pulse).duration(1200).repeat(-1).repeatMode(ValueAnimator.REVERSE).playOn(imageView)
        }
    }

    private fun addView() {
        removeAllViews()
        imageViews.clear()
        // Every star starts GONE and is shown by a tick in start.
        for (i in 0 until starNum) {
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.common_study_end_star)
            imageView.gone()
            val lp = LayoutParams(ConvertUtils.dp2px(STAR_SIZE), ConvertUtils.dp2px(STAR_SIZE), Gravity.END or Gravity.CENTER_VERTICAL)
            addView(imageView, lp)
            imageViews.add(imageView)
        }
        // The list is reversed, so index 0 is the last child added, which is the one drawn on top.
        // Stars added as A, B, C are revealed C, B, A.
        imageViews.reverse()
    }

    private fun start() {
        releaseDisposable()
        yoyoAnimators.clear()
        if (starNum <= 0) {
            return
        }
        // Emits 0 to starNum-1: the first after 100 ms, then one every duration ms. For example, 3
        // stars at 200 ms tick at 100, 300 and 500 ms.
        starDisposable = Observable.intervalRange(0L, starNum.toLong(), 100L, duration, TimeUnit.MILLISECONDS)
                .compose(RxUtil.io2main())
                .subscribe {
                    // A tick whose index falls outside the list is dropped rather than used as an
                    // index.
                    if (it >= imageViews.size) {
                        return@subscribe
                    }
                    val imageView = imageViews[it.toInt()]
                    imageView.visible()
                    starAnm(imageView, it.toInt())
                }
    }

    private fun starAnm(imageView: ImageView, index: Int) {
        playMusic(R.raw.study_end_get_star)
        val generation = flingGeneration
        yoyoAnimators.add(YoYo.with(StarAnimator())
                .duration(duration)
                .withListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (generation != flingGeneration) {
                            return
                        }
                        onFlingEnd(index)
                        onStarFlingEnd?.invoke(index)
                    }
                })
                .playOn(imageView))
    }

    private fun onFlingEnd(index: Int) {
        if (imageViews.size <= 0) {
            return
        }

        // The last index is the final star, so the frame is reset to the single pulsing star. The
        // sounds are released later through post.
        if (index == imageViews.size - 1) {
            addSingleStar()
            post {
                releaseMusic()
            }
        }

        val star = imageViews[index]
        // Each landed star is removed 50 ms after its fly-in ends.
        postDelayed({
            removeView(star)
        }, 50)
    }

    private fun playMusic(id: Int) {
        // No sound is started while the view is detached, because onDetachedFromWindow has already
        // run its releaseMusic.
        if (!isAttachedToWindow) {
            return
        }
        val music = TinyAudio.newMusic()
        music.play(id)
        musicDisposables.add(music)
    }

    private fun releaseMusic() {
        val iterator = musicDisposables.iterator()
        while (iterator.hasNext()) {
            val disposable = iterator.next()
            disposable.dispose()
            iterator.remove()
        }
    }

    private fun releaseDisposable() {
        starDisposable?.dispose()
        starDisposable = null
    }

    /**
     * Incrementing the generation first means listeners fired by the stops below see a changed
     * value and return early.
     */
    private fun stopAnimator() {
        flingGeneration++
        yoyoAnimators.forEach {
            it.stop()
        }
        yoyoAnimators.clear()
        mAnimatorStar?.stop()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseDisposable()
        releaseMusic()
        stopAnimator()
    }

    /**
     * Over duration ms the star goes from alpha and scale 0.7 up to 1. It moves from 200 dp left
     * and 80 dp up to its place, linearly in x with a final 10 px nudge left, and decelerating in
     * y.
     */
    private class StarAnimator : BaseViewAnimator() {
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                    ObjectAnimator.ofFloat(target, "alpha", 0.7f, 1.0f),
                    ObjectAnimator.ofFloat(target, "scaleX", 0.7f, 1.0f),
                    ObjectAnimator.ofFloat(target, "scaleY", 0.7f, 1.0f),
                    ObjectAnimator.ofFloat(target, "translationX", -ConvertUtils.dp2px(200f).toFloat(), -ConvertUtils.dp2px(150f).toFloat(), 0f, -10f).apply {
                        interpolator = LinearInterpolator()
                    },
                    ObjectAnimator.ofFloat(target, "translationY", -ConvertUtils.dp2px(80f).toFloat(), -ConvertUtils.dp2px(58f).toFloat(), 0f, 0f).apply {
                        interpolator = DecelerateInterpolator()
                    }
            )
        }
    }

    companion object {
        /**
         * Upper limit on stars flown in one run, and the divisor that sets each star's duration.
         */
        const val MAX_STAR_NUM = 45
        /**
         * Star size in dp, converted to pixels with dp2px.
         */
        private const val STAR_SIZE = 116f
    }
}

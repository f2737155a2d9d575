/*
 * Shows a row of three star images and, when given a score, lights them one at a time on a 500 ms
 * timer, playing a sound and a spin-and-grow animation for each. The constructors build the three
 * ImageViews once. addStarView or setStarView then lays them out for a type and either animates
 * the stars or marks them at once. Each new run clears the shared timer subscription, current
 * Music and running animations, and onDetachedFromWindow releases them.
 */
package com.braronix.common.studylib.widget.endview

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.androidanimations.library.YoYo
import com.braronix.common.studylib.R
import com.braronix.commonsdk.utils.RxUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class StudyStarView : LinearLayout {


    /**
     * Holds the three stars from left to right; every layout, selection and animation step indexes
     * into this list.
     */
    private var imageViews = java.util.ArrayList<ImageView>()
    private var music: Music? = null
    /**
     * Sound for each star position: star i plays entry i, and positions past its size play
     * nothing.
     */
    private var musicId = java.util.ArrayList<Int>()
    private var musicDisposable: Disposable? = null
    /**
     * Running star animations, kept so stopAnimator can stop them; entries build up until that
     * call clears them.
     */
    private var yoyoAnimators = java.util.ArrayList<YoYo.YoYoString>()

    constructor(context: Context) : super(context) {
        // Turned off so stars scaled to 1.5x by StarAnimator can draw past the row's bounds.
        clipChildren = false
        musicId.addAll(arrayListOf(R.raw.star_active_1, R.raw.star_active_2, R.raw.star_active_3))
        addView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        clipChildren = false
        musicId.addAll(arrayListOf(R.raw.star_active_1, R.raw.star_active_2, R.raw.star_active_3))
        addView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        clipChildren = false
        musicId.addAll(arrayListOf(R.raw.star_active_1, R.raw.star_active_2, R.raw.star_active_3))
        addView()
    }


    private fun addView() {
        this.removeAllViews()
        for (i in 0 until 3) {
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.common_study_star_normal)
            addView(imageView)
            imageViews.add(imageView)
        }
    }



    /**
     * Every star gets a 60dp square with 10dp spacing, which the type then adjusts: TYPE_END
     * narrows spacing to 5dp and lowers the outer two stars by 5dp, TYPE_READ_END widens spacing
     * to 12dp and lowers the middle star by 4dp, TYPE_DUB adds equal weight, and TYPE_TRANS or any
     * other value keeps the defaults.
     */
    private fun addView(type: Int, star: Int, startAnimation: Boolean = true) {
        for (i in 0 until imageViews.size) {
            val params = LayoutParams(ConvertUtils.dp2px(60f), ConvertUtils.dp2px(60f))
            if (i > 0) {
                params.leftMargin = ConvertUtils.dp2px(10f)
            }
            when (type) {
                TYPE_END -> {
                    if (i > 0) {
                        params.leftMargin = ConvertUtils.dp2px(5f)
                    }
                    if (i == 0 || i == imageViews.size - 1) {
                        params.topMargin = ConvertUtils.dp2px(5f)
                    }
                }

                TYPE_READ_END -> {
                    if (i > 0) {
                        params.leftMargin = ConvertUtils.dp2px(12f)
                    }
                    if (i == 1) {
                        params.topMargin = ConvertUtils.dp2px(4f)
                    }

                }
                TYPE_DUB -> {
                    params.weight = 1.0f
                }
                else -> {

                }
            }
            imageViews[i].layoutParams = params
        }
        // The score becomes the number of timer ticks, so a score of zero lights nothing.
        if (star > 0 && startAnimation) {
            startAnimator(star.toLong())
        }
    }


    /**
     * 添加星星评分
     * @param type TYPE_END
     * @param star 当前获得综合星
     * @param maxStar 总星级
     */
    fun addStarView(type: Int, star: Int, maxStar: Int) {
        stopAnimator()
        addView(type, star)
    }

    /**
     * 替换添加星星评分
     * @param type TYPE_END
     * @param star 当前获得综合星
     */
    fun setStarView(type: Int, star: Int) {
        addView(type, star, startAnimation = false)
        // take stops at the list size, so a score above three fills all three stars; a negative
        // score makes take throw.
        for (i in imageViews.take(star)) {
            i.setImageResource(R.drawable.common_study_star_sel)
        }
    }

    /**
     * Changes only the images; a timer run that has already started keeps lighting stars
     * afterwards.
     */
    fun resetStarView() {
        for (i in imageViews) {
            i.setImageResource(R.drawable.common_study_star_normal)
        }
    }

    private fun starAnm(imageView: ImageView, starIndex: Int) {
        imageView.setImageResource(R.drawable.common_study_star_sel)
        if (starIndex < musicId.size) {
            playMusic(musicId[starIndex])
        }
        val starAnimator =
            YoYo.with(StarAnimator()).duration(600).playOn(imageView)
        yoyoAnimators.add(starAnimator)
    }

    private fun startAnimator(startTime: Long) {
        releaseDisposable()
        // Emits 0, 1, 2… every 500 ms, starting 500 ms after subscribing, and stops after
        // startTime ticks. For example, a score of 2 lights star 0 at 500 ms and star 1 at 1000
        // ms.
        musicDisposable =
            Observable.interval(500, 500, TimeUnit.MILLISECONDS).take(startTime).compose(
                RxUtil.io2main()
            ).subscribe {
                LogUtils.d("=====time=====$it")
                // Guards scores above three: for a score of 5, ticks 3 and 4 arrive but are
                // ignored.
                if (it >= imageViews.size){
                    return@subscribe
                }
                starAnm(imageViews[it.toInt()], it.toInt())
            }
    }

    private fun playMusic(musicId: Int) {
        // Disposes the previous clip first, so only one star sound is held at a time.
        releaseMusic()
        music = TinyAudio.newMusic()
        music?.play(musicId)
    }

    private fun releaseMusic() {
        music?.dispose()
        music = null
    }

    private fun releaseDisposable() {
        musicDisposable?.dispose()
        musicDisposable = null
    }

    private fun stopAnimator() {
        for (i in yoyoAnimators) {
            i.stop()
        }
        yoyoAnimators.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseDisposable()
        releaseMusic()
        stopAnimator()
    }

    private class StarAnimator : BaseViewAnimator() {
        /**
         * Rotates a quarter turn and scales to 1.5x, then returns, all at once over the 600 ms set
         * by starAnm.
         */
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                ObjectAnimator.ofFloat(target, "rotation", 0f, 90f, 0f),
                ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.5f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.5f, 1f)
            )
        }
    }

    companion object {
        /**
         * Falls to the default branch of addView's layout switch, which keeps 10dp spacing.
         */
        const val TYPE_TRANS = 0
        const val TYPE_END = 1
        const val TYPE_READ_END = 2
        const val TYPE_DUB = 3
    }
}

/*
 * Shows an end-of-study result screen with a streak badge for consecutive correct answers and a
 * star count that climbs from the historical best to the new best. Callers store the counts with
 * initData, then call showStar, which picks the badge image and counts the stars up in one of
 * three ways depending on how many new stars there are. Reaching the last new star loads the
 * ending SVGA. Its frames reveal the star icon, the count and the badge, and its sound's
 * completion starts the ribbon SVGA. Button clicks go to the listener, and onDetachedFromWindow
 * disposes the timer, the sound and the looping animations.
 */
package com.braronix.common.studylib.widget.endview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Disposable
import cn.ralneza.jaltetro.android.common.appcompact.util.FontUtils

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.braronix.common.studylib.R
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.utils.StepStudyStarInfo
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.commonsdk.utils.RxUtil

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.common_study_end_continuous_right_view.view.*

class StudyContinuousRightEndView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), IStudyEndView {

    // Streak length; it only selects the badge image in initContinuousRight.
    private var continuousRight: Int = 0
    // Final best star count; subtracting historyMaxStar gives how many stars get animated.
    private var maxStar: Int = 0
    private var historyMaxStar: Int = 0
    private var ribbonMusicDisposable: Disposable? = null

    private var starDisposable: io.reactivex.disposables.Disposable? = null
    // Total count-up time in milliseconds, handed to the fling view and spread across the timer
    // ticks.
    var maxDuration: Int = 5000

    var playBackMusic: (() -> Unit)? = null

    private var mAnimatorBtnNext:YoYo.YoYoString? = null

    private var mAnimatorBtnReplay:YoYo.YoYoString? = null

    private var mAnimatorMaxContinuousRight:YoYo.YoYoString ?= null

    private var listener: IStudyEndView.OnStudyEndViewListener? = null
    // Set only when the bundled next image is shown in landscape, so showReplayButton can swap it
    // for the short variant; the swap therefore needs showNextButton to run first.
    private var isNextButtonDefault = false

    init {
        // The synthetic view references used below resolve against this inflated layout, so
        // inflation must come before the listeners are set.
        inflate(context, R.layout.common_study_end_continuous_right_view, this)
        // Lets child views draw outside this layout's bounds.
        clipChildren = false
        end_replay.setOnClickListener {
            listener?.onRelay()
        }

        end_next.setOnClickListener {
            listener?.onNextStep()
        }
        // Tapping the text area asks the listener to retry, separately from the replay button.
        end_text_item.setOnClickListener {
            listener?.onRetry()
        }
    }

    // A null starInfo yields zeros for all three counts. Call this before showStar, which reads
    // these fields.
    fun initData(starInfo: StepStudyStarInfo?) {
        continuousRight = starInfo?.getFinalContinuousRight() ?: 0
        maxStar = starInfo?.getFinalMaxStarCount() ?: 0
        this.historyMaxStar = starInfo?.getHistoryMaxStarCount() ?: 0
    }

    // The star argument is ignored; counts come from initData.
    override fun showStar(star: Int) {
        end_max_star?.typeface = FontUtils.getInstance().getTypeFaceFromFontName(context, "font/Baloo.ttf")
        initContinuousRight(continuousRight)
        // For example, maxStar 12 and historyMaxStar 9 animate 3 stars.
        initStarNum(maxStar - historyMaxStar, maxDuration)
    }

    private fun initContinuousRight(continuousRight: Int) {
        // Streaks above 10 share one image, 2 through 10 each have their own, and 1, 0 or negative
        // values fall back to the normal image.
        if (continuousRight > 10) {
            end_continuous_right_bg?.setImageResource(R.drawable.common_step_end_continuous_right_godlike)
        } else if (continuousRight == 10) {
            end_continuous_right_bg?.setImageResource(R.drawable.common_step_end_continuous_right_10)
        } else if (continuousRight == 9) {
            end_continuous_right_bg?.setImageResource(R.drawable.common_step_end_continuous_right_09)
        } else if (continuousRight == 8) {
            end_continuous_right_bg?.setImageResource(R.drawable.common_step_end_continuous_right_08)
        } else if (continuousRight == 7) {
            end_continuous_right_bg?.setImageResource(R.drawable.common_step_end_continuous_right_07)
        } else if (continuousRight == 6) {
            end_continuous_right_bg?.setImageResource(R.drawable.common_step_end_continuous_right_06)
        } else if (continuousRight == 5) {
            end_continuous_right_bg?.setImageResource(R.drawable.common_step_end_continuous_right_05)
        } else if (continuousRight == 4) {
            end_continuous_right_bg?.setImageResource(R.drawable.common_step_end_continuous_right_04)
        } else if (continuousRight == 3) {
            end_continuous_right_bg?.setImageResource(R.drawable.common_step_end_continuous_right_03)
        } else if (continuousRight == 2) {
            end_continuous_right_bg?.setImageResource(R.drawable.common_step_end_continuous_right_02)
        } else {
            end_continuous_right_bg?.setImageResource(R.drawable.common_study_end_continuous_right_normal)
        }
    }

    // Posted so it runs after the badge is laid out. A 700 ms flip is followed by an endless
    // reversing float, and the field is reassigned so onDetachedFromWindow stops the loop.
    private fun continuousRightAnimation(){
        post {
            mAnimatorMaxContinuousRight = YoYo.with(FlipAnimator()).duration(700).interpolate(LinearInterpolator()).onEnd {
                post {
                    mAnimatorMaxContinuousRight = YoYo.with(FloatAnimator()).duration(2000).interpolate(LinearInterpolator()).repeat(YoYo.INFINITE).repeatMode(ValueAnimator.REVERSE).playOn(end_continuous_right_bg)
                }
            }.playOn(end_continuous_right_bg)
        }
    }

    // The count starts at the historical best; updateStar later raises it.
    private fun initStarNum(animateStar: Int, maxDuration: Int) {
        end_max_star?.text = historyMaxStar.toString()
        // With no new stars, the badge and end animations start at once and the star-background
        // SVGA is never played.
        if(animateStar <= 0) {
            end_fling_star?.start(maxDuration, animateStar)
            continuousRightAnimation()
            loadStarEndAnimation()
            return
        }
        // Up to 45 stars, progress comes from the fling view's onStarFlingEnd index, which starts
        // at 0. Index 0 starts the background and badge animations, and index animateStar-1
        // triggers the ending.
        if(animateStar <= 45) {
            end_fling_star?.onStarFlingEnd = {
                updateStar(it)
                if(it == 0) {
                    loadStarBgAnimation()
                    continuousRightAnimation()
                }
                if(it == animateStar - 1) {
                    loadStarEndAnimation()
                }
            }
            end_fling_star?.start(maxDuration, animateStar)
            return
        }
        // larger star counts are counted up by a timer
        starNumSelfIncreasing(animateStar, maxDuration)
    }


    // intervalRange emits 0 through animateStar-1, the first after 100 ms and then every
    // maxDuration/animateStar ms, truncated. For example, 50 stars over 5000 ms tick every 100 ms,
    // so the last tick lands at 100+49*100 = 5000 ms.
    private fun starNumSelfIncreasing(animateStar: Int, maxDuration: Int) {
        starDisposable = Observable.intervalRange(0L, animateStar.toLong(), 100L, (maxDuration.toFloat() / animateStar).toLong(), TimeUnit.MILLISECONDS)
            .compose(RxUtil.io2main())
            .subscribe {
                updateStar(it.toInt())
                if(it == 0L) {
                    // The fling view is started once, on the first tick, with the full count.
                    end_fling_star?.start(maxDuration, animateStar)
                    loadStarBgAnimation()
                    continuousRightAnimation()
                }
                if( it == (animateStar - 1).toLong()) {
                    loadStarEndAnimation()
                }
            }
    }

    private fun updateStar(it: Int) {
        // The guard is against maxStar, not the animated count. Index i shows historyMaxStar+i+1,
        // so history 9 with index 2 shows 12.
        if(it in 0 until maxStar)
            end_max_star?.text = (historyMaxStar + it + 1).toString()
    }

    // Shows a hint and hides the retry element, while setRetryText below shows it.
    override fun updateHitText(hit: String) {
        end_text.text = hit
        end_retry.visibility = View.GONE
    }

    override fun setRetryText(text: String) {
        end_text.text = text
        end_retry.visibility = View.VISIBLE
    }

    override fun showNextButton(btnImage: String?) {
        // Null or empty hides the button, the key "endLocalDefault" uses a bundled image, and any
        // other value is resolved as a remote resource.
        if(btnImage.isNullOrEmpty()) {
            end_next.visibility = View.GONE
        } else {
            if(btnImage == "endLocalDefault") {
                end_next.visibility = View.VISIBLE
                if(ScreenUtils.isLandscape()) {
                    end_next.setImageResource(R.drawable.common_study_end_ic_next_middle)
                    isNextButtonDefault = true
                } else {
                    end_next.setImageResource(R.drawable.common_study_end_ic_next_long)
                }
            } else {
                // If the resource URL resolves to null, the button's visibility is left as it was.
                // The pulse below is still started either way.
                StepResourceManager.getResourceUrl(btnImage)?.let {
                    end_next.visibility = View.VISIBLE
                    ImageLoaderUtil.loadImage(context,it,end_next)
                }
                end_next.post {
                    mAnimatorBtnNext = YoYo.with(Techniques.Pulse).duration(1200).repeat(YoYo.INFINITE).repeatMode(ValueAnimator.REVERSE).playOn(end_next)
                }
            }
        }
    }

    override fun showReplayButton(replayImage: String?) {
        if(replayImage.isNullOrEmpty()) {
            end_replay.visibility = View.GONE
        } else {
            StepResourceManager.getResourceUrl(replayImage)?.let {
                end_replay.visibility = View.VISIBLE
                ImageLoaderUtil.loadImage(context, it, end_replay)
                // With replay visible, the landscape default next image is replaced by the short
                // one.
                if(isNextButtonDefault) {
                    end_next.setImageResource(R.drawable.common_study_end_ic_next_short)
                }
            }
        }
    }

    override fun showBgImage(bgImage: String?) {
        // Null or the default key keeps whatever background the layout supplies.
        if(bgImage != null && bgImage != "endLocalDefault") {
            StepResourceManager.getResourceUrl(bgImage)?.let {
                ImageLoaderUtil.loadImage(context, it, end_bg_image) }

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
        // Disposing the timer stops further updateStar calls. Disposing the sound is meant to keep
        // its completion from chaining the ribbon animation after detach.
        ribbonMusicDisposable?.dispose()
        starDisposable?.dispose()
        mAnimatorBtnNext?.stop()
        mAnimatorBtnReplay?.stop()
        mAnimatorMaxContinuousRight?.stop()
    }

    private fun loadStarBgAnimation(){
        val starAnimParser = SVGAParser(context)
        // Decoding is asynchronous, so the result is posted back to the view before touching
        // children. Decode errors are ignored.
        starAnimParser.decodeFromAssets(STAR_BG_SVGA, object: SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                post {
                    // Clears any callback left on this view before starting playback.
                    end_svga_star_bg?.callback = null
                    end_svga_star_bg?.setVideoItem(videoItem)
                    end_svga_star_bg?.startAnimation()
                }
            }
            override fun onError() {

            }
        })
    }

    private fun loadStarEndAnimation(){
        val starAnimParser = SVGAParser(context)
        starAnimParser.decodeFromAssets(STAR_END_SVGA, object: SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                post {
                    // The star background keeps playing for 300 ms after the ending starts.
                    postDelayed({end_svga_star_bg?.stopAnimation()}, 300)
                    // The sound only starts while attached. Because its completion launches
                    // loadFinalSvgaAnimation, a detached view gets no ribbon either.
                    if(isAttachedToWindow) {
                        val music = TinyAudio.newMusic()
                        music.play(R.raw.study_end_colored_ribbon)
                        music.setOnCompletionListener {
                            loadFinalSvgaAnimation()
                        }
                        // Kept so onDetachedFromWindow can dispose it.
                        ribbonMusicDisposable = music
                    }
                    end_svga_star_end?.setVideoItem(videoItem)
                    end_svga_star_end?.startAnimation()
                    end_svga_star_end?.callback = object: SVGACallback {
                        override fun onFinished() {
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                            // Views still GONE are revealed as playback passes frames 38, 98 and
                            // 248; the visibility check makes each reveal happen only once.
                            if(frame >= 38 && end_star_icon?.visibility == View.GONE) {
                                end_star_icon?.visibility = View.VISIBLE
                            }
                            if(frame >= 98 && end_max_star?.visibility == View.GONE) {
                                end_max_star?.visibility = View.VISIBLE
                            }
                            if(frame >= 248 && end_continuous_right_bg?.visibility == View.GONE) {
                                end_continuous_right_bg?.visibility = View.VISIBLE
                            }
                        }

                        override fun onRepeat() {
                        }
                    }
                }
            }
            override fun onError() {

            }
        })
    }

    // Plays the full ribbon background; it is only reached from the sound's completion listener.
    private fun loadFinalSvgaAnimation(){
        val ribbonAnimParser = SVGAParser(context)
        ribbonAnimParser.decodeFromAssets(RIBBON_SVGA, object: SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                post {
                    end_svga_bg?.setVideoItem(videoItem)
                    end_svga_bg?.startAnimation()
                }
            }
            override fun onError() {

            }
        })
    }

    // Does nothing in this variant.
    override fun showCenterImage(svga: String?, image: String?) {
    }

    companion object {

        private const val STAR_BG_SVGA = "star_bg.svga"
        private const val STAR_END_SVGA = "star_end.svga"
        private const val RIBBON_SVGA = "ribbon.svga"

    }

    // Moves the view down 3 dp, up 3 dp and back within one cycle. The reversing infinite repeat
    // in continuousRightAnimation makes this a continuous bob.
    private class FloatAnimator :BaseViewAnimator(){
        @SuppressLint("ObjectAnimatorBinding")
        override fun prepare(target: View) {
            val offsetValue = ConvertUtils.dp2px(3f).toFloat()
            animatorAgent.playTogether(
                ObjectAnimator.ofFloat(target, "translationY", 0.0f,-offsetValue,offsetValue,0.0f)
            )
        }
    }

    // Grows the view to full size from 20% width and 70% height, so the horizontal axis expands
    // faster and the view appears to flip open.
    private class FlipAnimator :BaseViewAnimator(){
        @SuppressLint("ObjectAnimatorBinding")
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 0.2f, 0.9f, 1.0f),
                ObjectAnimator.ofFloat(target, "scaleY", 0.7f, 0.9f, 1.0f)
            )
        }
    }
}

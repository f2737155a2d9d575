/*
 * A frame layout that shows a dress-up result image as a thumbnail that pops in, grows to a large
 * view over a dimmed cover layer, and shrinks back. Taps feed a scale state machine: each move
 * sets a GO_* state and starts an animator set, and the shared animatorListener settles the state
 * when the image-wrap animation ends. A callback is told to save and resume playback around the
 * large view, when the cover appears, and when the optional guide (finger animation plus sound)
 * ends. Until setDressUpImagePath loads an image the state stays ORIGIN, so every tap does
 * nothing.
 */
package com.braronix.library_component_study.ui.answer.dressup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.titian.Titian

import com.braronix.library_component_study.R

import java.io.File

import kotlinx.android.synthetic.main.study_component_ui_view_dress_up_game_answer.view.*

class DressUpAnswerView: FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    // Inflates the layout into this view. The cover layer and close icon shrink the image, and
    // both images expand it; animSmall and animBig drop taps whose current state does not match.
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        View.inflate(context, R.layout.study_component_ui_view_dress_up_game_answer, this)
        cover_layer_fl?.setOnClickListener {
            animSmall()
        }
        img_iv?.setOnClickListener {
            animBig()
        }
        img_small_iv?.setOnClickListener {
            // Ignore taps while the guide finger is playing
            if (guide_finger?.isAnimating == true || scaleState != SCALE_STATE_SMALL) {
                return@setOnClickListener
            }
            animBig()
            // The check above guarantees SMALL here, so animBig has started and the full-size
            // wrapper replaces the thumbnail wrapper.
            img_wrap_fl.visibility = View.VISIBLE
            img_wrap_small_fl.visibility = View.INVISIBLE
        }
        close_iv?.setOnClickListener {
            animSmall()
        }
    }

    // Holds one of the companion SCALE_STATE_* values and is only compared for equality.
    private var scaleState: Int? = SCALE_STATE_ORIGIN
    // The large image's own position and scale, built from AnimParam's defaults; it is the end
    // point of the grow and the start of the shrink.
    private val bigAnim = AnimParam()
    // Filled on first use by obtainSmallAnim from laid-out view positions, then reused, so the
    // containers must be laid out before the first grow or shrink.
    private var smallAnim: AnimParam? = null
    // Only the pop-in and image-wrap animator sets carry this listener, so state changes follow
    // the image's timeline, not the cover or close-icon fades.
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator?) {}

        override fun onAnimationEnd(animation: Animator?) {
            if (scaleState == SCALE_STATE_GO_SMALL) {
                scaleState = SCALE_STATE_SMALL
                cover_layer_fl?.visibility = View.GONE
                // Playback resumes only if the callback reports a video was playing when
                // savePlaying was called in animBig.
                if (dressUpAnswerCallback?.videoPlaying == true) {
                    dressUpAnswerCallback?.resumePlaying()
                }
            } else if (scaleState == SCALE_STATE_GO_BIG) {
                scaleState = SCALE_STATE_BIG
            } else if (scaleState == SCALE_STATE_GO_SHOW) {
                // The pop-in ends in SMALL, the only state from which the thumbnail can be grown.
                scaleState = SCALE_STATE_SMALL
                if (dressUpAnswerCallback?.isNeedShowGuide() == true) {
                    showGuide()
                }
            }
        }

        override fun onAnimationCancel(animation: Animator?) {}

        override fun onAnimationRepeat(animation: Animator?) {}
    }
    var isShowGuiding = false
    var dressUpAnswerCallback: DressUpAnswerCallback? = null

    // Hides the large wrapper first. An empty path or a missing file hides the thumbnail too and
    // returns with scaleState unchanged; otherwise the image is loaded into both views and the
    // pop-in starts.
    fun setDressUpImagePath(imagePath: String) {
        img_wrap_fl?.visibility = View.INVISIBLE
        if (TextUtils.isEmpty(imagePath)) {
            img_wrap_small_fl?.visibility = View.INVISIBLE
            return
        }
        val file = File(imagePath)
        if (!file.exists()) {
            img_wrap_small_fl?.visibility = View.INVISIBLE
            return
        }
        img_small_iv?.run {
            this@DressUpAnswerView.img_wrap_small_fl?.visibility = View.VISIBLE
            Titian.loadImage(this, file.absolutePath)
            scaleState = SCALE_STATE_GO_SHOW
            if (dressUpAnswerCallback?.isNeedShowGuide() == true) {
                // Set before the pop-in ends and cleared only in onShowGuideEnd, so it stays true
                // from here through the whole guide.
                isShowGuiding = true
            }
            startShowImgAnim()
        }
        img_iv?.run {
            Titian.loadImage(this, file.absolutePath)
        }
    }

    private fun animSmall() {
        // Shrinks only from BIG; GO_SMALL blocks further taps until the listener sets SMALL.
        if (scaleState == SCALE_STATE_BIG) {
            scaleState = SCALE_STATE_GO_SMALL
            starSmallAnim(bigAnim, smallAnim ?: obtainSmallAnim())
        }
    }

    private fun animBig() {
        if (scaleState == SCALE_STATE_SMALL) {
            scaleState = SCALE_STATE_GO_BIG
            // Playback is saved before the cover is shown and the callback notified, so it can be
            // resumed after the shrink.
            dressUpAnswerCallback?.savePlaying()
            cover_layer_fl?.visibility = View.VISIBLE
            dressUpAnswerCallback?.onCoverLayerShow()
            startBigAnim(smallAnim ?: obtainSmallAnim(), bigAnim)
        }
    }

    // Offset and scale of the small container relative to the big one
    private fun obtainSmallAnim(): AnimParam {
        // Takes offsets and ratios between the two containers. Example: small at x=40, width 200,
        // big at x=0, width 800 gives translationX 40 and scaleX 0.25. A missing big container
        // falls back to offset 0 and divisor 1; a missing small one gives 0 and 1.
        val translationX = container_small_fl?.let { it.x - (container_big_fl?.x ?: 0f) } ?: 0f
        val translationY = container_small_fl?.let { it.y - (container_big_fl?.y ?: 0f) } ?: 0f
        val scaleX = container_small_fl?.let { it.width.toFloat() / (container_big_fl?.width?.toFloat() ?: 1f) } ?: 1f
        val scaleY = container_small_fl?.let { it.height.toFloat() / (container_big_fl?.height?.toFloat() ?: 1f) } ?: 1f
        return AnimParam(translationX, translationY, scaleX, scaleY).also { smallAnim = it }
    }

    private fun startShowImgAnim() {
        // Scale goes 0 to 1.2 to 1 in 240 ms, an overshoot that settles at full size.
        val animX = ObjectAnimator.ofFloat(img_wrap_small_fl, "scaleX", 0f, 1.2f, 1f).apply { duration = 240 }
        val animY = ObjectAnimator.ofFloat(img_wrap_small_fl, "scaleY", 0f, 1.2f, 1f).apply { duration = 240 }
        AnimatorSet().apply {
            playTogether(animX, animY)
            duration = 240
            addListener(animatorListener)
            start()
        }
    }

    private fun startBigAnim(startAnim: AnimParam, endAnim: AnimParam) {
        AnimatorSet().apply {
            // All three run together; only the image-wrap part has the listener, so the state is
            // settled after its 400 ms.
            playTogether(getCoverLayerBigAnim(), getCloseBigAnim(), getImgWrapBigAnim(startAnim, endAnim))
            start()
        }
    }

    private fun starSmallAnim(startAnim: AnimParam, endAnim: AnimParam) {
        AnimatorSet().apply {
            playTogether(getCoverLayerSmallAnim(), getCloseSmallAnim(), getImgWrapSmallAnim(startAnim, endAnim))
            start()
        }
    }

    private fun getCoverLayerBigAnim(): Animator {
        // Dims from clear to half opacity; the shrink reverses it.
        return ObjectAnimator.ofFloat(cover_layer_fl, "alpha", 0f, 0.5f).apply { duration = 240 }
    }

    private fun getCoverLayerSmallAnim(): Animator {
        return ObjectAnimator.ofFloat(cover_layer_fl, "alpha", 0.5f, 0f).apply { duration = 240 }
    }

    private fun getCloseBigAnim(): Animator {
        return ObjectAnimator.ofFloat(close_iv, "alpha", 0f, 1f).apply { duration = 240 }
    }

    private fun getCloseSmallAnim(): Animator {
        // The close icon stays opaque for 150 ms, then fades over 240 ms, ending about 390 ms
        // after start, later than the 240 ms image shrink.
        var animX = ObjectAnimator.ofFloat(close_iv, "alpha", 1f, 1f).apply { duration = 150 }
        var animY = ObjectAnimator.ofFloat(close_iv, "alpha", 1f, 0f).apply { duration = 240 }
        return AnimatorSet().apply {
            play(animX).before(animY)
        }
    }

    private fun getImgWrapBigAnim(startAnim: AnimParam, endAnim: AnimParam): Animator {
        // A top-left pivot makes scale and translation match obtainSmallAnim, whose offsets are
        // the containers' top-left x and y.
        img_wrap_fl?.pivotX = 0f
        img_wrap_fl?.pivotY = 0f
        val animX = ObjectAnimator.ofFloat(img_wrap_fl, "translationX", startAnim.translationX, endAnim.translationX).apply { duration = 400 }
        val animY = ObjectAnimator.ofFloat(img_wrap_fl, "translationY", startAnim.translationY, endAnim.translationY).apply { duration = 400 }
        // Scale overshoots the target by 5% in 240 ms, then settles in 160 ms; 400 ms total
        // matches the translation duration.
        var scaleXAnim1 = ObjectAnimator.ofFloat(img_wrap_fl, "scaleX", startAnim.scaleX, 1.05f * endAnim.scaleX).apply { duration = 240 }
        var scaleXAnim2 = ObjectAnimator.ofFloat(img_wrap_fl, "scaleX", 1.05f * endAnim.scaleX, endAnim.scaleX).apply { duration = 160 }
        var scaleXAnim = AnimatorSet().apply {
            play(scaleXAnim1).before(scaleXAnim2)
        }
        var scaleYAnim1 = ObjectAnimator.ofFloat(img_wrap_fl, "scaleY", startAnim.scaleY, 1.05f * endAnim.scaleY).apply { duration = 240 }
        var scaleYAnim2 = ObjectAnimator.ofFloat(img_wrap_fl, "scaleY", 1.05f * endAnim.scaleY, endAnim.scaleY).apply { duration = 160 }
        var scaleYAnim = AnimatorSet().apply {
            play(scaleYAnim1).before(scaleYAnim2)
        }
        return AnimatorSet().apply {
            playTogether(animX, animY, scaleXAnim, scaleYAnim)
            addListener(animatorListener)
        }
    }

    private fun getImgWrapSmallAnim(startAnim: AnimParam, endAnim: AnimParam): Animator {
        img_wrap_fl?.pivotX = 0f
        img_wrap_fl?.pivotY = 0f
        var animX = ObjectAnimator.ofFloat(img_wrap_fl, "translationX", startAnim.translationX, endAnim.translationX).apply { duration = 240 }
        var animY = ObjectAnimator.ofFloat(img_wrap_fl, "translationY", startAnim.translationY, endAnim.translationY).apply { duration = 240 }
        var scaleXAnim = ObjectAnimator.ofFloat(img_wrap_fl, "scaleX", startAnim.scaleX, endAnim.scaleX).apply { duration = 240 }
        var scaleYAnim = ObjectAnimator.ofFloat(img_wrap_fl, "scaleY", startAnim.scaleY, endAnim.scaleY).apply { duration = 240 }
        return AnimatorSet().apply {
            playTogether(animX, animY, scaleXAnim, scaleYAnim)
            // The set's 240 ms duration is applied to every child, and all four accelerate
            // together.
            interpolator = AccelerateInterpolator()
            duration = 240
            addListener(animatorListener)
        }
    }

    // Shows the cover at half opacity without animating it and plays the finger animation and a
    // sound. While the finger animates, thumbnail taps are ignored; either the sound finishing or
    // failing ends the guide.
    private fun showGuide() {
        cover_layer_fl?.visibility = View.VISIBLE
        cover_layer_fl?.alpha = 0.5f
        guide_finger?.visibility = View.VISIBLE
        guide_finger?.playAnimation()
        val music = TinyAudio.newMusic(R.raw.dress_up_answer_result_img_guide)
        music.play()
        music.setOnCompletionListener(object : Music.OnCompletionListener {
            override fun onCompletion(music: Music) {
                onShowGuideEnd()
            }
        })
        music.setOnErrorListener(object : Music.OnErrorListener {
            override fun onError(url: String?, resourceId: Int?, what: Int, extra: Int): Boolean {
                onShowGuideEnd()
                return false
            }
        })
    }

    // Undoes showGuide's visibility changes, stops the finger, clears isShowGuiding and tells the
    // callback.
    private fun onShowGuideEnd() {
        cover_layer_fl?.visibility = View.GONE
        guide_finger?.visibility = View.GONE
        guide_finger?.cancelAnimation()
        isShowGuiding = false
        dressUpAnswerCallback?.onShowGuideEnd()
    }

    companion object {
        // Image scale states; the GO_* values mark a running animation
        private const val SCALE_STATE_ORIGIN = -1
        private const val SCALE_STATE_SMALL = 0
        private const val SCALE_STATE_BIG = 2
        private const val SCALE_STATE_GO_BIG = 1
        private const val SCALE_STATE_GO_SMALL = 3
        private const val SCALE_STATE_GO_SHOW = 4
    }
}

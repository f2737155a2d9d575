/*
 * Shows a full-screen dimmed overlay with a centred play image. showPauseView fades the image in
 * over 300 ms and makes the overlay visible as the fade starts. Tapping the image fades it out and
 * hides the overlay when the fade ends. The listener is notified right away, without waiting for
 * the fade.
 */
package com.braronix.common.studylib.widget.pausedialog

import android.content.Context
import android.animation.ObjectAnimator
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.androidanimations.library.YoYo
import com.braronix.common.studylib.R

class VideoPauseNormalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr){

    private val  imageView: ImageView = ImageView(context)
    var videoPauseViewListener : VideoPauseViewListener? = null

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // The play image has a fixed size of 101 × 100 dp, whatever the overlay size.
        imageView.layoutParams = LinearLayout.LayoutParams(ConvertUtils.dp2px(101f), ConvertUtils.dp2px(100f))
        imageView.setImageResource(R.drawable.video_pause_normal_view_play)
        addView(imageView)

        setBackgroundColor(ContextCompat.getColor(context, R.color.public_black_70))
        setGravity(Gravity.CENTER)
        // Makes the overlay take taps, so taps do not reach the views beneath it.
        isClickable = true

        imageView.setOnClickListener {
            out()
            // Called at once, while the 300 ms fade-out is still running.
            videoPauseViewListener?.videoPauseHide()
        }
    }

    fun showPauseView() {
        enter()
    }

    private fun enter() {
        YoYo.with(EnterAnimator())
                .duration(300)
                .onStart {
                    // Set visible at the start, or the fade-in would play on a hidden view.
                    setVisibility(View.VISIBLE)
                }
                .playOn(imageView)
    }

    private fun out() {
        YoYo.with(OutAnimator())
                .duration(300)
                .onEnd {
                    // Hidden only after the fade ends, so the fade-out can be seen.
                    setVisibility(View.GONE)
                }
                .playOn(imageView)
    }

    /**
     * Only the image's alpha changes; the dimmed background appears and disappears at once,
     * through visibility.
     */
    private class EnterAnimator : BaseViewAnimator() {
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                    ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
            )
        }
    }

    private class OutAnimator : BaseViewAnimator() {
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                    ObjectAnimator.ofFloat(target,"alpha", 1f, 0f)
            )
        }
    }
}

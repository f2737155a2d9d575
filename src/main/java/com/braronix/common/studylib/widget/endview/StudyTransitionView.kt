/*
 * Shows a bouncing retry icon, an optional next-step button image, a hint text and a star row that
 * starts hidden. Taps on the icon go to the listener as retry events, and taps on the button go to
 * it as next-step events. Each constructor inflates the layout, wires the clicks, hides the stars
 * and starts the bounce; callers then use the IStudyEndView methods to reveal stars, text or the
 * button. The button and the hint share space: setting a button image hides the hint, and a later
 * updateHitText shows it again.
 */
package com.braronix.common.studylib.widget.endview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.androidanimations.library.YoYo
import com.braronix.common.studylib.R
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.common.studylib.utils.StepResourceManager

class StudyTransitionView : RelativeLayout, IStudyEndView {

    /**
     * Null until setOnStudyEndViewListener is called; the safe calls ignore taps made before that.
     */
    private var listener: IStudyEndView.OnStudyEndViewListener? = null
    private var yoyo: YoYo.YoYoString? = null

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.common_study_end_transition, this)
        // Keeps children such as the bouncing icon and the scaled stars from being clipped at this
        // layout's edge.
        clipChildren = false
        findViewById<ImageView>(R.id.transition_icon).setOnClickListener{
            listener?.onRetry()
        }
        findViewById<ImageView>(R.id.transition_button)?.setOnClickListener {
            listener?.onNextStep()
        }
        // Stars stay hidden until showStar, so they appear and animate only once a score is known.
        findViewById<StudyStarView>(R.id.transition_star).visibility = View.INVISIBLE
        startAnimator()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.common_study_end_transition, this)
        clipChildren = false
        findViewById<ImageView>(R.id.transition_icon).setOnClickListener{
            listener?.onRetry()
        }
        findViewById<ImageView>(R.id.transition_button)?.setOnClickListener {
            listener?.onNextStep()
        }
        findViewById<StudyStarView>(R.id.transition_star).visibility = View.INVISIBLE
        startAnimator()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.common_study_end_transition, this)
        clipChildren = false
        findViewById<ImageView>(R.id.transition_icon).setOnClickListener{
            listener?.onRetry()
        }
        findViewById<ImageView>(R.id.transition_button)?.setOnClickListener {
            listener?.onNextStep()
        }
        findViewById<StudyStarView>(R.id.transition_star).visibility = View.INVISIBLE
        startAnimator()
    }

    override fun showStar(star:Int) {
        findViewById<StudyStarView>(R.id.transition_star).visibility = View.VISIBLE
        // Uses the TYPE_TRANS layout and starts the timed star animation; a score of 0 shows three
        // unlit stars.
        addStarView(star, 3)
    }

    override fun updateHitText(hit: String) {
        findViewById<TextView>(R.id.transition_desc).visibility = View.VISIBLE
        findViewById<TextView>(R.id.transition_desc).text = hit
    }

    override fun showNextButton(btnImage: String?) {
        setButtonImage(btnImage)
    }

    override fun showBgImage(bgImage: String?) {
    }

    override fun showCenterImage(svga: String?, image: String?) {
    }

    override fun getView(): View {
        return this
    }

    override fun setOnStudyEndViewListener(listener: IStudyEndView.OnStudyEndViewListener) {
        this.listener = listener
    }

    private fun addStarView(sel:Int,max:Int){
        findViewById<StudyStarView>(R.id.transition_star).addStarView(StudyStarView.TYPE_TRANS,sel,max)
    }

    private fun startAnimator(){
        yoyo?.stop()
        // repeat(-1) loops forever, and REVERSE makes every other pass run backwards, so the icon
        // keeps rising 80 px and falling back. Any earlier loop is stopped first.
        yoyo = YoYo.with(ShakeAnimator()).duration(600).repeat(-1).repeatMode(ValueAnimator.REVERSE).playOn(findViewById<ImageView>(R.id.transition_icon))
    }

    private fun setButtonImage(image: String?) {
        // A null or empty name hides the button entirely; otherwise the name is resolved to a URL
        // through StepResourceManager before it is loaded.
        if (image.isNullOrEmpty()){
            findViewById<ImageView>(R.id.transition_button).visibility = View.GONE
        }else{
            findViewById<ImageView>(R.id.transition_button).visibility = View.VISIBLE
            val nextUrl = StepResourceManager.getResourceUrl(image)
            ImageLoaderUtil.loadBgImage(
                context,
                nextUrl,
                findViewById<ImageView>(R.id.transition_button)
            )
            findViewById<TextView>(R.id.transition_desc).visibility = View.GONE
        }
    }


    class ShakeAnimator : BaseViewAnimator() {
        override fun prepare(target: View) {
            animatorAgent.playTogether(
                ObjectAnimator.ofFloat(target, "translationY", 0f, -80f)
            )
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the endless bounce so it does not keep running on a detached view.
        yoyo?.stop()
        yoyo = null
    }
}

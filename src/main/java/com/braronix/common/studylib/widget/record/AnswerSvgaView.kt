/*
 * Plays the answer-feedback effect: it picks an SVGA animation, either from bundled assets or from
 * the praise resources in mNativePraise, along with a sound, then plays both and tells
 * svgaCompletionListener once both have ended. showView is the entry point; it resets the end
 * flags, starts the music, and hands decoding to the shared parser. The parser result arrives in
 * callback, which puts the animation on mSvgaImageView, and svgaCallback hides the view when
 * playback finishes. completion() is the single meeting point for music and animation. isSenior,
 * isInPerishWrong, isRecordCorrectMode, isPlayMusic and mNativePraise must be set before showView,
 * because every selection branch reads them.
 */
package com.braronix.common.studylib.widget.record

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.base.util.DevicesUtil

import com.blankj.utilcode.util.LogUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.SVGAVideoEntity
import com.qmuiteam.qmui.util.QMUIDeviceHelper
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.NativePraise
import com.braronix.common.studylib.utils.AnawerRecordUtil
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.OnSvgaCompletionListener
import com.braronix.commonsdk.utils.JojoScreenUtils

import kotlin.math.min

public open class AnswerSvgaView : LinearLayout {

    private var mSvgaImageView: SVGAImageView? = null
    /**
     * One parser is reused for every load, and both the asset path and the stream path report to
     * callback.
     */
    private val mSVGAParser = SVGAParser(context)
    var mNativePraise: NativePraise? = null
    private val SVGA_SUCC = "right_jojo.svga"
    private val SVGA_ERR = "wrong_jojo.svga"
    private val SENIOR_SUCCESS = "senior_success.svga"
    private val SENIOR_ERROR = "senior_error.svga"
    private val WRONG_SUCCESS = "wrong_success.svga"
    private val WRONG_ERROR = "wrong_error.svga"
    private val SVGA_CORRECT_SINGLE = "correct_single.svga"
    private val SVGA_CORRECT_DOUBLE = "correct_double.svga"
    private val SINGLE_KEY = "shuzi"
    private val SINGLE_KEY_2 = "shuzi00"
    private val DOUBLE_KEY = "shuzi12"
    private val DOUBLE_KEY_2 = "shuzi13"
    /**
     * isMusicEnd and isAnimatorEnd record the two halves of the effect; isComplete keeps the
     * listener from firing more than once per showView.
     */
    private var isMusicEnd : Boolean = false
    private var isAnimatorEnd : Boolean = false
    private var isComplete : Boolean = false
    var isPlayMusic : Boolean = true
    var svgaCompletionListener:OnSvgaCompletionListener?=null

    var isSenior:Boolean?=null
    private val seniorTextType: Typeface by lazy {
        Typeface.createFromAsset(context.assets, "fonts/number.ttf")
    }
    /**
     * Kept as a field because callback runs after asynchronous decoding and still needs this count
     * for the dynamic text and key choice.
     */
    private var correctCount:Int = 0
    /**
     * 闯关错题本里的答题
     */
    var isInPerishWrong:Boolean?=null
    var isRecordCorrectMode:Boolean? = null
    /**
     * Each constructor does the same setup. loops = 1 makes onFinished arrive after a single pass,
     * the streak counter stays hidden until showCorrectView, and being clickable makes this view
     * consume taps instead of passing them to views behind it.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.common_study_answer_result_view, this)
        mSvgaImageView = findViewById(R.id.svga_image)
        mSvgaImageView?.loops = 1
        findViewById<CorrectAnimatorView>(R.id.correct_animator).visibility = View.INVISIBLE
        isClickable = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.common_study_answer_result_view, this)
        mSvgaImageView = findViewById(R.id.svga_image)
        mSvgaImageView?.loops = 1
        findViewById<CorrectAnimatorView>(R.id.correct_animator).visibility = View.INVISIBLE
        isClickable = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflate(context, R.layout.common_study_answer_result_view, this)
        mSvgaImageView = findViewById(R.id.svga_image)
        mSvgaImageView?.loops = 1
        findViewById<CorrectAnimatorView>(R.id.correct_animator).visibility = View.INVISIBLE
        isClickable = true
    }

    /**
     * correct == 0 means a wrong answer, and any other value takes the correct path in playSvga.
     * The flags are reset first so completion can fire again for this run. Music starts first, so
     * when music is skipped isMusicEnd is already true and the end of the animation alone
     * completes the effect.
     */
    fun showView(correct: Int, correctCount: Int,starCount:Int) {
        isMusicEnd = false
        isAnimatorEnd = false
        isComplete = false
        this.correctCount = correctCount
        playAnimatorMusic(correct,correctCount,starCount)
        playSvga(correct,correctCount)
        showCorrectView(correctCount)
    }


    private fun playSvga(correct: Int, correctCount: Int) {
        if (mSvgaImageView?.callback == null) {
            mSvgaImageView?.callback = svgaCallback
        }
        // The square side is 0.7 on tablets or 1.0 on phones, times the smallest of screen width,
        // screen height and app width. For example, a 1080x2340 phone with app width 1080 gives
        // 1080px, and a 1600x2560 tablet gives 1120px. If the screen size is null, the side stays
        // at 0 or 1 pixel.
        var scal: Float
        scal = if (QMUIDeviceHelper.isTablet(context)) {
            0.7f
        } else {
            1.0f
        }
        JojoScreenUtils.getScreenSize()?.let {
            scal *= min(min(it.x, it.y), DevicesUtil.getAppWidthCompat(context)).toFloat()
        }
        mSvgaImageView?.layoutParams = LinearLayout.LayoutParams(scal.toInt(),scal.toInt())
        if (correct == 0) {
            playErrorSvga()
        } else {
            playCorrectSvga(correctCount)
        }
    }

    private fun playErrorSvga() {
        // Priority is wrong-question book, then senior, then default; the first true condition
        // wins.
        when {
            isInPerishWrong == true -> loadAssetsVGA(WRONG_ERROR)
            isSenior == true -> {
                if (isRecordCorrectMode == true){
                    loadAssetsVGA(SENIOR_ERROR)
                }else {
                    // run returns the non-null Unit, so the elvis fallback to the asset is used
                    // only when error_svgas is null or empty.
                    mNativePraise?.error_svgas?.takeIf { it.isNotEmpty() }?.run {
                        loadSVGSAInputStream(random())
                    } ?: loadAssetsVGA(SENIOR_ERROR)
                }
            }
            else ->
                mNativePraise?.error_svgas?.takeIf { it.isNotEmpty() }?.run {
                    loadSVGSAInputStream(random())
                } ?: loadAssetsVGA(SVGA_ERR)
        }
    }

    private fun playCorrectSvga(correctCount: Int) {
        when {
            // A senior streak above 1 ignores praise resources and uses the number animation, into
            // which callback later draws the count.
            isInPerishWrong == true -> loadAssetsVGA(WRONG_SUCCESS)
            isSenior == true -> {
                if (correctCount > 1) {
                    loadAssetsVGA(getSeniorCorrectCountSVGA(correctCount))
                } else {
                    if (isRecordCorrectMode == true){
                        loadAssetsVGA(SENIOR_SUCCESS)
                    }else {
                        mNativePraise?.correct_svgas?.takeIf { it.isNotEmpty() }?.run {
                            loadSVGSAInputStream(random())
                        } ?: loadAssetsVGA(SENIOR_SUCCESS)
                    }
                }
            }
            else ->
                mNativePraise?.correct_svgas?.takeIf { it.isNotEmpty() }?.run {
                    loadSVGSAInputStream(random())
                }
                    ?: loadAssetsVGA(SVGA_SUCC)
        }
    }

    private fun getSeniorCorrectCountSVGA(correctCount: Int): String {
        // The threshold is 10, matching the two key helpers below. A count of 7 selects
        // correct_single, and 12 selects correct_double.
        return if (correctCount < 10) SVGA_CORRECT_SINGLE else SVGA_CORRECT_DOUBLE
    }

    private fun getSeniorBottomCorrectCountKey(correctCount: Int): String {
        return if (correctCount < 10) SINGLE_KEY else DOUBLE_KEY
    }

    private fun getSeniorTopCorrectCountKey(correctCount: Int): String {
        return if (correctCount < 10) SINGLE_KEY_2 else DOUBLE_KEY_2
    }

    private fun loadAssetsVGA(path: String) {
        // The sound manager is initialised before each decode and released in
        // svgaCallback.onFinished.
        SVGASoundManager.get().init()
        mSVGAParser.decodeFromAssets(path, callback)
    }


    private fun loadSVGSAInputStream(path: String) {
        // started records whether decoding was actually handed to the parser. On an empty path, a
        // null URL, a null stream or an exception, the animation is marked as ended so completion
        // does not wait forever. The isComplete guard absorbs the second completion() call on the
        // exception path.
        var started = false
        if (path.isNotEmpty()){
            StepResourceManager.getResourceUrl(path)?.let {
                try {
                    SVGASoundManager.get().init()
                    context.contentResolver.openInputStream(Uri.parse(it))?.let { input ->
                        LogUtils.e("======path===$path")
                        started = true
                        mSVGAParser.decodeFromInputStream(input, path,callback, true)
                    }
                }catch (e:Exception){
                    isAnimatorEnd = true
                    completion()
                }
            }
        }
        if (!started) {
            isAnimatorEnd = true
            completion()
        }
    }

    private fun showCorrectView(correctCount: Int) {
        //如果是闯关错题本里的，就不显示了
        if (correctCount > 1 && isInPerishWrong != true && isSenior != true) {
            findViewById<CorrectAnimatorView>(R.id.correct_animator).postDelayed({
                findViewById<CorrectAnimatorView>(R.id.correct_animator).visibility = View.VISIBLE
                findViewById<CorrectAnimatorView>(R.id.correct_animator).startAnimator(correctCount)
            },100)
        }
    }

    /**
     * Created on first use and reused across showView calls; disposed and cleared on detach.
     */
    private var animatorMusic: Music? = null
    private fun playAnimatorMusic(correct: Int, correctCount: Int,starCount:Int) {
        // Skipping sound marks music as ended, so completion depends only on the animation.
        if (!isPlayMusic) {
            isMusicEnd = true
            return
        }
        // && binds tighter than ||, so this reads as (record-correct mode and senior) or
        // wrong-question book.
        if (isRecordCorrectMode == true && isSenior == true || isInPerishWrong == true) {
            isMusicEnd = true
            return
        }
        animatorMusic = animatorMusic ?: TinyAudio.newMusic()
        animatorMusic?.let {
            // Stops any sound still playing from an earlier showView before the listeners are
            // rebound.
            if (it.isPlaying()) {
                it.stop()
            }
            // The completion and error listeners both end the music half; onError returns false.
            it.setOnCompletionListener(object : Music.OnCompletionListener {
                override fun onCompletion(music: Music) {
                    isMusicEnd = true
                    completion()
                }
            })
            it.setOnErrorListener(object : Music.OnErrorListener {
                override fun onError(url: String?, resourceId: Int?, what: Int, extra: Int): Boolean {
                    isMusicEnd = true
                    completion()
                    return false
                }
            })

            val mErrorData: List<String>? = mNativePraise?.error_audios
            var mCorrectData: List<ArrayList<String>>? = mNativePraise?.all_correct_audios
            // A wrong answer or zero stars with error audios plays a random error audio. Any
            // correct answer with correctCount above 0 takes the streak record in the next branch,
            // so the per-star audio lists are reached only when correctCount is 0 or less. With no
            // error audios, a wrong answer falls through to the last branch.
            if ((correct == 0 || starCount == 0) && !mErrorData.isNullOrEmpty()) {
                it.play(StepResourceManager.getResourceUrl(mErrorData.random()))
            } else if (correct == 1 && correctCount > 0) {
                it.play(AnawerRecordUtil.getRightRecord(correct, correctCount))
            }else if (correct == 1 && !mCorrectData.isNullOrEmpty()){
                // all_correct_audios is indexed by star count minus one. For example, starCount 2
                // with three lists picks a random entry from index 1, and counts outside 1..size
                // use the streak record.
                if (starCount <= mCorrectData.size && starCount > 0){
                    val starAudios = mCorrectData.getOrNull(starCount - 1)
                    if (!starAudios.isNullOrEmpty()){
                        starAudios.random().run {
                            this@AnswerSvgaView.animatorMusic?.play(StepResourceManager.getResourceUrl(this))
                        }
                    }else {
                        this@AnswerSvgaView.animatorMusic?.play(AnawerRecordUtil.getRightRecord(correct, correctCount))
                    }
                }else {
                    it.play(AnawerRecordUtil.getRightRecord(correct, correctCount))
                }
            }else {
                it.play(AnawerRecordUtil.getRightRecord(correct, correctCount))
            }
        }
    }

    private fun completion() {
        // Fires the listener only after both halves have ended, and at most once until showView
        // resets isComplete.
        if (isMusicEnd && isAnimatorEnd && !isComplete) {
            isComplete = true
            svgaCompletionListener?.onSvgaCompletion()
        }
    }

    private val svgaCallback = object : SVGACallback {
        // Switches the backdrop, hides the whole view, marks the animation half done, and releases
        // the sounds set up in loadAssetsVGA or loadSVGSAInputStream.
        override fun onFinished() {
            setBackgroundResource(com.braronix.commonres.R.color.public_black_100)
            visibility = View.GONE
            isAnimatorEnd = true
            completion()
            SVGASoundManager.get().release()
        }

        override fun onPause() {

        }

        override fun onRepeat() {

        }

        override fun onStep(frame: Int, percentage: Double) {

        }

    }
    private val callback = object :SVGAParser.ParseCompletion{
        // Senior streaks outside the wrong-question book draw the count twice, with a white stroke
        // outline at the top key and a green fill at the bottom key, then start playback. Every
        // other case sets the overridable backdrop and starts from frame 0.
        override fun onComplete(videoItem: SVGAVideoEntity) {
            if(correctCount > 1 && isSenior == true && isInPerishWrong != true) {
                val dynamicEntity = SVGADynamicEntity()
                dynamicEntity.setDynamicText("$correctCount",getTopPaint(),getSeniorTopCorrectCountKey(correctCount))
                dynamicEntity.setDynamicText("$correctCount",getBottomPaint(),getSeniorBottomCorrectCountKey(correctCount))
                val drawable = SVGADrawable(videoItem,dynamicEntity)
                visibility = View.VISIBLE
                mSvgaImageView?.setImageDrawable(drawable)
                mSvgaImageView?.startAnimation()
            }else {
                LogUtils.e("======onComplete===")
                visibility = View.VISIBLE
                setBackgroundResource(getStartBackgroundResource())
                mSvgaImageView?.setVideoItem(videoItem)
                mSvgaImageView?.stepToFrame(0, true)
            }
        }

        // A decode failure counts as the end of the animation, so the listener can still fire once
        // the music ends.
        override fun onError() {
            LogUtils.e("======onError===")
            isAnimatorEnd = true
            completion()
        }

    }

    /**
     * The fill layer for the senior count, using the lazily loaded number font; its size and
     * spacing match getTopPaint.
     */
    private fun getBottomPaint(): TextPaint {
        var textPain = TextPaint()
        textPain?.color = ContextCompat.getColor(context,R.color.color_5EB42B)
        textPain?.textSize = 110f
        textPain?.textAlign = Paint.Align.CENTER
        textPain?.style = Paint.Style.FILL
        textPain?.typeface = seniorTextType
        textPain?.letterSpacing = -0.08f
        return textPain
    }

    /**
     * The stroke layer for the senior count; its 10px white outline sits around the fill drawn by
     * getBottomPaint.
     */
    private fun getTopPaint(): TextPaint {
        var textPain = TextPaint()
        textPain?.color = Color.WHITE
        textPain?.textSize = 110f
        textPain?.strokeWidth = 10f
        textPain?.textAlign = Paint.Align.CENTER
        textPain?.style = Paint.Style.STROKE
        textPain?.typeface = seniorTextType
        textPain?.letterSpacing = -0.08f
        return textPain
    }

    /**
     * Open so subclasses can choose the backdrop shown while the default animation plays; it
     * becomes public_black_100 after onFinished.
     */
    open fun getStartBackgroundResource() :Int{
        return com.braronix.commonres.R.color.public_black_50
    }

    /**
     * Disposes of the reused Music and stops the SVGA when the view leaves the window, so a later
     * showView creates a new Music.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseMusic()
        mSvgaImageView?.stopAnimation()
    }
    private fun releaseMusic() {
        animatorMusic?.dispose()
        animatorMusic = null
    }
}

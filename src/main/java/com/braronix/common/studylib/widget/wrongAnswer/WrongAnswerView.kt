/*
 * Shows a study round's results screen: a list of per-item scores, then a wrong or all-right state
 * that picks the tip text, top image or SVGA animation, optional audio and a looping pulse on one
 * button. Each update() call fills the texts and list, lets doWithWrong set mIsAllRight and the
 * visuals, sizes the list's bottom margin from that result, then reports the state to the
 * listener. Clicks stop the audio and pass mIsAllRight to the OnEventListener and, for retry and
 * next, to the IStudyEndView listener. Detaching stops the pulses and audio and sets mIsDispose,
 * so SVGA results that arrive later are dropped.
 */
package com.braronix.common.studylib.widget.wrongAnswer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.android.core.titian.extension.loadImage
import com.blankj.utilcode.util.ScreenUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.wrongAnswer.WrongAnswerConfig
import com.braronix.common.studylib.model.wrongAnswer.WrongAnswerItem
import com.braronix.common.studylib.widget.endview.IStudyEndView
import kotlinx.android.synthetic.main.common_study_wrong_answer_view.view.*
import java.io.FileNotFoundException
import java.io.InputStream
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Of the IStudyEndView display methods, only showLayoutView changes anything; updateHitText,
 * showBgImage, showCenterImage, showNextButton and showStar are no-ops, so content comes from
 * update().
 */
class WrongAnswerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IStudyEndView {
    /**
     * Only WrongAnswerItem is registered (in init), so starItems is the only kind of list content.
     */
    private val mAdapter = MultiTypeAdapter()
    /**
     * Holds whichever pulse is running, on tvChallenge in the wrong state or layNext in the
     * all-right state, so one stop() covers both.
     */
    private var mAnimatorBtnNext: YoYo.YoYoString? = null
    private var mAnimatorBtnReplay: YoYo.YoYoString? = null
    private var mListener: OnEventListener? = null

    private var endViewListener: IStudyEndView.OnStudyEndViewListener? = null
    /**
     * Lazy, so the parser is built only the first time an SVGA path is played.
     */
    private val mParser: SVGAParser by lazy { SVGAParser(this.context) }
    private val mMusic: Music = TinyAudio.newMusic()
    /**
     * False until the first update(); read by the retry and next clicks and sent through
     * onStateChange.
     */
    private var mIsAllRight: Boolean = false
    /**
     * Checked in the SVGA completion callback, which may run after detach.
     */
    private var mIsDispose: Boolean = false

    init {
        inflate(context, R.layout.common_study_wrong_answer_view, this)
        mAdapter.register(WrongAnswerItem::class.java, WrongAnswerViewBinder())
        recyclerView.adapter = mAdapter
        // Landscape loads its background onto the outer container, portrait onto the inner one.
        if (ScreenUtils.isLandscape()) {
            layOuterContent.loadImage(R.drawable.common_study_wrong_answer_bg_land_new)
        } else {
            layContent.loadImage(R.drawable.common_study_wrong_answer_bg_new)
        }
        initClick()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimatorBtnNext?.stop()
        mAnimatorBtnReplay?.stop()
        mIsDispose = true
        mMusic.dispose()
    }

    /**
     * Texts are replaced only when the config gives a non-empty value, so earlier or layout texts
     * stay otherwise.
     */
    fun update(config: WrongAnswerConfig) {
        layOuterContent.visible()
        if (!config.challengeText.isNullOrEmpty()) {
            tvChallenge.text = config.challengeText
        }
        if (config.nextText.isNullOrEmpty().not()) {
            tvNext.text = config.nextText
        }
        if (config.retryText.isNullOrEmpty().not()) {
            tvRetry.text = config.retryText
        }
        // The list is swapped whole and fully refreshed, and changeMargin later reads its size.
        mAdapter.items = config.starItems
        mAdapter.notifyDataSetChanged()
        doWithWrong(config)
        // Runs after doWithWrong, so the tvChallenge visibility it reads is the one set for this
        // config.
        changeMargin()
        mListener?.onStateChange(mIsAllRight)
        // A config bgImg wins; otherwise the built-in drawable for the current orientation is
        // used.
        if (!config.bgImg.isNullOrEmpty()) {
            ivBg.loadImage(config.bgImg)
        } else if (ScreenUtils.isLandscape()) {
            ivBg.loadImage(R.drawable.worryanswerbg_land)
        } else {
            ivBg.loadImage(R.drawable.worryanswerbg)
        }
    }

    fun setListener(listener: OnEventListener) {
        mListener = listener
    }

    private fun doWithWrong(config: WrongAnswerConfig) {
        // An item counts as wrong when score differs from totalScore, e.g. 10 items with 3 not at
        // full score give size 3; an empty list gives 0 and so the all-right branch.
        val filter = config.starItems.filter { it.score != it.totalScore }
        val size = filter.size
        if (size > 0) {
            mIsAllRight = false
            tvChallenge.visible()
            // The count is formatted into the tip, then the first occurrence of its digits in that
            // text is colored orange; with size 12 the span covers two characters.
            val methodValue = context.getString(R.string.wrong_answer_tv_tips_wrong, size)
            val spannableString = SpannableString(methodValue)
            val start = methodValue.indexOf("$size")
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FD7B08")),
                start,
                start + "$size".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvTips.text = spannableString

            // Source order is errorImg, then errorSvga, then the built-in wrong drawable; each
            // branch leaves exactly one of ivTop and svTop visible.
            if (!config.errorImg.isNullOrEmpty()) {
                ivTop.visible()
                svTop.gone()
                ivTop.loadImage(config.errorImg)
            } else if (!config.errorSvga.isNullOrEmpty()) {
                svTop.visible()
                ivTop.gone()
                playSvga(config.errorSvga)
            } else {
                ivTop.visible()
                svTop.gone()
                ivTop.loadImage(R.drawable.common_study_wrong_answer_tip_wrong)
            }

            // Audio plays only when a path is given; every click stops it.
            if (!config.errorAudio.isNullOrEmpty()) {
                mMusic.play(config.errorAudio)
            }

            // Posted so the pulse starts after the view has been laid out. Repeat -1 loops without
            // end, so the previous pulse is stopped first, and the current one on detach.
            tvChallenge.post {
                mAnimatorBtnNext?.stop()
                mAnimatorBtnNext = YoYo.with(Techniques.Pulse)
                    .duration(1200)
                    .repeat(-1)
                    .repeatMode(ValueAnimator.REVERSE)
                    .playOn(tvChallenge)
            }

        } else {
            // All right: the challenge button is hidden, the tip uses the fixed right string, and
            // the pulse moves to layNext.
            mIsAllRight = true
            tvChallenge.gone()
            tvTips.setText(R.string.wrong_answer_tv_tips_right)
            // Same source order as the wrong branch, using the correct* fields and the right
            // drawable.
            if (!config.correctImg.isNullOrEmpty()) {
                ivTop.visible()
                svTop.gone()
                ivTop.loadImage(config.correctImg)
            } else if (!config.correctSvga.isNullOrEmpty()) {
                svTop.visible()
                ivTop.gone()
                playSvga(config.correctSvga)
            } else {
                ivTop.visible()
                svTop.gone()
                ivTop.loadImage(R.drawable.common_study_wrong_answer_tip_right)
            }

            if (!config.correctAudio.isNullOrEmpty()) {
                mMusic.play(config.correctAudio)
            }

            // Same looping pulse as the wrong branch, stopping any previous one first, but on
            // layNext.
            layNext.post {
                mAnimatorBtnNext?.stop()
                mAnimatorBtnNext = YoYo.with(Techniques.Pulse)
                    .duration(1200)
                    .repeat(-1)
                    .repeatMode(ValueAnimator.REVERSE)
                    .playOn(layNext)
            }
        }
    }

    /**
     * The path is parsed as a Uri and opened through the content resolver; if it is not found the
     * stream stays null and nothing is decoded, so svTop stays shown but empty.
     */
    private fun playSvga(path: String?) {
        if (!path.isNullOrEmpty()) {
            var stream: InputStream? = null
            try {
                stream = context?.contentResolver?.openInputStream(Uri.parse(path))
            } catch (e: FileNotFoundException) {
            }
            if (stream != null) {
                mParser.decodeFromInputStream(stream, path, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // Skips touching svTop once the view is detached.
                        if (mIsDispose) {
                            return
                        }
                        svTop.setVideoItem(videoItem)
                        // Shows frame 0 and starts playback from it.
                        svTop.stepToFrame(0, true)
                    }

                    override fun onError() {

                    }
                })
            }
        }
    }

    override fun getView(): View {
        return this
    }

    override fun setOnStudyEndViewListener(listener: IStudyEndView.OnStudyEndViewListener) {
        endViewListener = listener
    }

    override fun updateHitText(hit: String) {
        //do nothing
    }

    /**
     * The only interface display call this view acts on; it toggles the whole outer content.
     */
    override fun showLayoutView(show: Boolean) {
        if (show) {
            layOuterContent.visible()
        } else {
            layOuterContent.gone()
        }
    }

    override fun showBgImage(bgImage: String?) {
        //do nothing
    }

    override fun showCenterImage(svga: String?, image: String?) {
        //do nothing
    }

    override fun showNextButton(btnImage: String?) {
        //do nothing
    }

    override fun showStar(star: Int) {
        //do nothing
    }

    /**
     * Only the bottom margin is chosen; top is forced to 0 and start and end keep their values.
     * More than 8 items with tvChallenge visible give the small 8 (landscape) or 6 (portrait)
     * size; otherwise landscape uses 64 below 3 items and 32 from 3 up, and portrait uses 22. E.g.
     * 10 items with one wrong in portrait give base_sw_dp_6, and all right gives base_sw_dp_22.
     */
    private fun changeMargin() {
        recyclerView.layoutParams = (recyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(
                marginStart,
                0,
                marginEnd,
                if (mAdapter.items.size > 8 && tvChallenge.visibility == View.VISIBLE) {
                    if (ScreenUtils.isLandscape()) {
                        resources.getDimensionPixelSize(R.dimen.base_sw_dp_8)
                    } else {
                        resources.getDimensionPixelSize(R.dimen.base_sw_dp_6)
                    }
                } else {
                    if (ScreenUtils.isLandscape()) {
                        if (mAdapter.items.size < 3) {
                            resources.getDimensionPixelSize(R.dimen.base_sw_dp_64)
                        } else {
                            resources.getDimensionPixelSize(R.dimen.base_sw_dp_32)
                        }
                    } else {
                        resources.getDimensionPixelSize(R.dimen.base_sw_dp_22)
                    }
                }

            )
        }
    }

    /**
     * Each handler stops the audio before forwarding; retry and next also notify the end-view
     * listener after the event listener.
     */
    private fun initClick() {
        tvChallenge.setOnSingleClickListener {
            mMusic.stop()
            mListener?.onChallengeClick()
        }

        layRetry.setOnSingleClickListener {
            mMusic.stop()
            mListener?.onRetryClick(mIsAllRight)
            endViewListener?.onRelay()
        }
        layNext.setOnSingleClickListener {
            mMusic.stop()
            mListener?.onNextClick(mIsAllRight)
            endViewListener?.onNextStep()
        }
    }

    /**
     * onStateChange fires at the end of every update() with the flag doWithWrong computed; the
     * click callbacks get the same flag.
     */
    interface OnEventListener {
        fun onChallengeClick()
        fun onRetryClick(isAllRight: Boolean)
        fun onNextClick(isAllRight: Boolean)
        fun onStateChange(isAllRight: Boolean)
    }
}

/*
 * Shows the end-of-lesson results screen as a LinearLayout. `update` stores the config and the
 * tracking keys, sets the background, plays audio and requests the lesson results. The request
 * moves three buttons through grey, retry and complete states, with exactly one of them visible at
 * a time. A successful result animates the correct and emend progress bars together with their
 * rolling numbers, then scales in the continuous-right badge. The `loading` flag, the animator
 * manager and the YoYo handle list are the shared state, and detaching from the window releases
 * music, subscriptions and animations.
 */
package com.braronix.common.studylib.widget.endview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.android.core.titian.extension.loadImage
import cn.ralneza.jaltetro.android.common.appcompact.util.FontUtils
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider

import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.androidanimations.library.YoYo
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.SVGAVideoEntity
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.course.CourseConfigLessonEndInfo
import com.braronix.common.studylib.model.course.CourseLessonEndInfo
import com.braronix.common.studylib.utils.FontTypeFaceSpan
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.utils.StepStudyImpl
import com.braronix.common.studylib.utils.spToPxInt
import com.braronix.common.studylib.widget.energystone.AnimatorLifecycleManager
import com.braronix.common.studylib.widget.energystone.RollingTextView
import com.braronix.commonsdk.utils.RxUtil

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.common_lesson_end_view.view.*

import java.io.InputStream
import java.util.Locale

import kotlin.math.ceil

/**
 * 通用lesson end view
 */
class LessonEndView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ILessonEndView {

    /**
     * Kept as a Double so `secondsConvertMinute` divides in floating point before rounding up.
     */
    companion object {
        private const val SECONDS_CONVERT_MINUTE = 60.0
    }

    /**
     * Handles of running fade-outs, added by `startAnimatorFadeOut` and stopped and cleared only
     * in `stopAnimator`.
     */
    private val yoyoAnimators = ArrayList<YoYo.YoYoString>()
    private var music: Music? = null
    /**
     * Internal so code in the same module can assign it directly, not only through
     * `setOnLessonEndViewListener`; it gets the fetched data and the next click.
     */
    internal var listener: ILessonEndView.OnLessonEndViewListener? = null

    /**
     * Nullable typeface for the rolling numbers and the continuous-right count.
     */
    private val boldNumTypeFace: Typeface?

    private val animatorManager: AnimatorLifecycleManager = AnimatorLifecycleManager()

    /**
     * Subscription of the latest results request, reassigned on each `getCourseLessonEnd` call and
     * disposed on detach.
     */
    private var getLessonEndDisposable: Disposable? = null
    private var animatorDisposable: Disposable? = null

    /**
     * True from `showLoading` until `hideLoading` or `showLoadingFail`; the SVGA decode callback
     * checks it before starting the spinner.
     */
    private var loading = false

    /**
     * `stepType` and `lessonKey` are sent with every tracking event and keep these defaults until
     * `update` runs.
     */
    private var stepType: Int = 0
    private var lessonKey: String = ""

    /**
     * Config with the loading, loading-error and background resources; while null, the loading and
     * fail states skip their images.
     */
    private var lessonEndInfo: CourseConfigLessonEndInfo? = null

    init {
        boldNumTypeFace = FontUtils.getInstance()
            .getTypeFaceFromFontName(context, "fonts/MohrRounded-Bold-JOJO.ttf")
        // Attaches the layout to this view so the synthetic view references used below resolve; it
        // must run before the click listeners are set.
        inflate(context, R.layout.common_lesson_end_view, this)
        // Lets children such as the badge, scaled up to 1.3, draw past the bounds of their parent.
        clipChildren = false
        // Reporting and `onNext` run only after the duration text's 200 ms fade-out ends.
        tv_function_complete.setOnClickListener {
            fadeOut {
                buriedLessonEndNextClickPoint()
                listener?.onNext()
            }
        }
        // Retry has no fade: it reports the click and sends the request again.
        tv_function_retry.setOnClickListener {
            buriedLessonEndRetryClickPoint()
            getCourseLessonEnd()
        }
    }

    /**
     * Stores the config, key and type before requesting, because `showLoading` reads the config
     * and tracking reads the key and type.
     */
    fun update(lessonEndInfo: CourseConfigLessonEndInfo, lessonKey: String, stepType: Int) {
        this.lessonEndInfo = lessonEndInfo
        this.lessonKey = lessonKey
        this.stepType = stepType
        // With a null `bgImg` the background is left as it is.
        lessonEndInfo.bgImg?.let {
            lesson_end_bg.loadImage(StepResourceManager.getResourceUrl(it))
        }
        lessonEndInfo.audio?.let { playMusicInternal(it) }
        getCourseLessonEnd()
    }

    /**
     * Fades the view's alpha to 0 over 200 ms, keeps the handle for `stopAnimator`, and calls
     * `next` when the fade ends.
     */
    private fun startAnimatorFadeOut(view: View, next: (() -> Unit)? = null) {
        yoyoAnimators.add(
            YoYo.with(FadeOutAnimator())
                .duration(200)
                .onEnd {
                    next?.invoke()
                }
                .playOn(view)
        )
    }

    /**
     * All four fades start together with the same duration, and only the last carries `next`, so
     * the callback fires once.
     */
    private fun fadeOut(next: () -> Unit) {
        startAnimatorFadeOut(cl_max_continuous_right)
        startAnimatorFadeOut(ll_accumulate_right)
        startAnimatorFadeOut(ll_accumulate_correct)
        startAnimatorFadeOut(tv_total_duration) { next() }
    }

    private fun releaseDisposable() {
        if (animatorDisposable != null) {
            animatorDisposable!!.dispose()
        }
        animatorDisposable = null
    }

    private fun releaseGetLessonEndDisposable() {
        if (getLessonEndDisposable != null) {
            getLessonEndDisposable!!.dispose()
        }
        getLessonEndDisposable = null
    }

    /**
     * Cancels the managed animators and stops the YoYo fades; clearing the list keeps old handles
     * from being stopped again.
     */
    private fun stopAnimator() {
        animatorManager.cancelAllAnimator()
        for (yoyoAnimator in yoyoAnimators) {
            yoyoAnimator.stop()
        }
        yoyoAnimators.clear()
    }

    /**
     * Releasing on detach keeps a late request result, audio or animation from touching a view
     * that is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    /**
     * Opens the resolved URL through the content resolver and decodes it as SVGA. A null stream
     * returns quietly, and a thrown exception or a decode error leaves the spinner not started.
     */
    private fun loadLoadingSVGAView(svgView: SVGAImageView, url: String) {
        try {
            val parser = SVGAParser(context)
            SVGASoundManager.get().init()
            val stream: InputStream =
                svgView.context.contentResolver.openInputStream(Uri.parse(StepResourceManager.getResourceUrl(url)))
                    ?: return
            try {
                parser.decodeFromInputStream(stream, url, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // A decode that finishes after hideLoading() or showLoadingFail() is
                        // dropped, so a late result cannot restart the spinner over the result.
                        if (loading) {
                            svgView.setVideoItem(videoItem)
                            svgView.startAnimation()
                            svgView.visible()
                        }
                    }

                    override fun onError() {
                    }
                }, true)
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        } finally {
        }
    }

    /**
     * `loading` is set before decoding starts so that `onComplete` accepts the result; the fail
     * image is hidden and only the grey button is shown.
     */
    override fun showLoading() {
        loading = true

        lessonEndInfo?.loading?.let { loadingRes ->
            loadLoadingSVGAView(svga_loading, loadingRes)
        }
        iv_load_fail.gone()
        setFunctionGrey()
    }

    /**
     * Stops and hides the spinner; clearing `loading` also drops any decode still pending.
     */
    override fun hideLoading() {
        loading = false
        svga_loading.stopAnimation()
        svga_loading.gone()
    }

    /**
     * Switches to the retry button; the fail image appears only when the config names one.
     */
    override fun showLoadingFail() {
        loading = false
        setFunctionRetry()
        lessonEndInfo?.loadingError?.let {
            iv_load_fail.loadImage(StepResourceManager.getResourceUrl(it))
            iv_load_fail.visible()
        }
        svga_loading.gone()
    }

    override fun getView(): View = this

    override fun setOnLessonEndViewListener(listener: ILessonEndView.OnLessonEndViewListener) {
        this.listener = listener
    }

    /**
     * Success hides loading, hands the data to the listener, enables the complete button and
     * renders the data; an error that reaches `subscribe` shows the fail state with retry.
     */
    private fun getCourseLessonEnd() {
        showLoading()
        getLessonEndDisposable = StepStudyImpl.getCourseLessonEnd()
            .compose(RxUtil.io2main())
            .compose(RxUtil.retry2())
            .subscribe({
                hideLoading()
                // 拿到接口返回的数据后回调给页面
                listener?.onGetCourseLessonEndInfo(it)
                setFunctionComplete()
                showLessonEndInfo(it)
            }, {
                showLoadingFail()
            })
    }

    /**
     * Example: a duration of 61 s becomes `ceil(61/60.0) = 2` minutes, and `setSpan` enlarges the
     * 2.
     */
    private fun showLessonEndInfo(lessonEndInfo: CourseLessonEndInfo) {
        buriedLessonEndViewScreenPoint()
        lessonEndInfo.duration?.let {
            tv_total_duration.text = setSpan(
                resources.getString(R.string.common_study_lesson_end_duration),
                secondsConvertMinute(it),
                resources.getString(R.string.common_study_lesson_end_duration_unit)
            )
        }
        // Collects the bar animators so both bars run together and the badge waits for them to
        // end.
        val list = ArrayList<Animator>()
        lessonEndInfo.correct?.let {
            // The denominator is `correct + mistake`, with a missing mistake counted as 0; for
            // example, correct 8 and mistake 2 give "/10" and a bar value of 80.
            val total = it + (lessonEndInfo.mistake ?: 0)
            initRollingText(tv_accumulate_right_value, it)
            tv_total_right.text = String.format(Locale.CHINA, "/%d", total)
            ll_accumulate_right.visibility = View.VISIBLE
            // When total is 0 there is no animator, so this number never starts rolling.
            getProgressAnimator(progress_accumulate_right, it, total)?.also { anim ->
                anim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // Rolling starts when the bar starts, which is after the bar's 150 ms
                        // start delay.
                        tv_accumulate_right_value.startRolling()
                    }

                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
                list.add(anim)
            }.also {
                animatorManager.addAnimator(it)
            }
        }

        lessonEndInfo.emend?.let {
            // Emend uses the same formula, `emend + mistake`, and the same animation pattern as
            // the correct count.
            val total = it + (lessonEndInfo.mistake ?: 0)
            initRollingText(tv_accumulate_correct_value, it)
            tv_total_correct.text = String.format(Locale.CHINA, "/%d", total)
            ll_accumulate_correct.visibility = View.VISIBLE
            getProgressAnimator(progress_accumulate_correct, it, total)?.also { anim ->
                anim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        tv_accumulate_correct_value.startRolling()
                    }

                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
                list.add(anim)
            }.also {
                animatorManager.addAnimator(it)
            }
        }
        // Runs after layout so both number columns share the wider width and the bars line up.
        adapterProgressGravity()
        // A null or zero `continuousRight` shows the encouragement image in place of the count and
        // its two side icons.
        if ((lessonEndInfo.continuousRight ?: 0) > 0) {
            iv_max_continuous_right_first.loadImage(R.drawable.ic_contiune_right_left)
            lessonEndInfo.continuousRight?.let {
                tv_continuous_right_value.text = "$it"
                tv_continuous_right_value.typeface = boldNumTypeFace
            }
            iv_max_continuous_right_end.loadImage(R.drawable.ic_contiune_right_right)

            iv_max_continuous_right_first.visibility = View.VISIBLE
            tv_continuous_right_value.visibility = View.VISIBLE
            iv_max_continuous_right_end.visibility = View.VISIBLE
            iv_no_continuous_right.visibility = View.GONE

        } else {
            iv_no_continuous_right.loadImage(R.drawable.ic_error_come_on)
            iv_max_continuous_right_first.visibility = View.GONE
            tv_continuous_right_value.visibility = View.GONE
            iv_max_continuous_right_end.visibility = View.GONE
            iv_no_continuous_right.visibility = View.VISIBLE
        }

        val set = AnimatorSet()
        // With no bar animators, the badge animates at once; otherwise it starts when the set
        // ends.
        if (list.isNotEmpty()) {
            set.playTogether(list)
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    scaleContinuousRightAnimator()
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            set.start()
        } else {
            scaleContinuousRightAnimator()
        }
    }

    /**
     * `post` defers the work until the views are measured; for example, widths of 40 and 56 both
     * become 56.
     */
    private fun adapterProgressGravity() {
        ll_accumulate_right_num_info.post {
            var maxWidth = ll_accumulate_right_num_info.width
                .coerceAtLeast(ll_accumulate_correct_num_info.width)
            ll_accumulate_correct_num_info.layoutParams.width = maxWidth
            ll_accumulate_right_num_info.layoutParams.width = maxWidth
        }
    }

    /**
     * An Int plays as a resource id and a String is resolved to a URL; any other type creates the
     * music but plays nothing.
     */
    private fun playMusicInternal(audio: Any) {
        music = TinyAudio.newMusic()
        if (audio is Int) {
            music?.play(audio)
        } else if (audio is String) {
            music?.play(StepResourceManager.getResourceUrl(audio))
        }
    }

    /**
     * Internal so callers in the module can stop the audio before detach.
     */
    internal fun releaseMusic() {
        music?.dispose()
        music = null
    }

    /**
     * The badge fades in over 200 ms while it scales 0 → 1.3, holds at 1.3, then settles to 1
     * across 600 ms, about 200 ms per segment.
     */
    private fun scaleContinuousRightAnimator() {
        cl_max_continuous_right.visibility = View.VISIBLE
        val fadeIn = ObjectAnimator.ofFloat(cl_max_continuous_right, "alpha", 0f, 1f).apply {
            duration = 200
        }
        val scale = ValueAnimator.ofFloat(0f, 1.3f, 1.3f, 1f).apply {
            duration = 600
            addUpdateListener {
                (it.animatedValue as? Float)?.let {scale ->
                    cl_max_continuous_right.scaleX = scale
                    cl_max_continuous_right.scaleY = scale
                }
            }
        }
        scale.start()

        val set = AnimatorSet()
        set.playTogether(fadeIn, scale)
        set.start()
        animatorManager.addAnimator(set)
    }

    /**
     * `-0x1` is the ARGB int 0xFFFFFFFF, opaque white; the target is the number the text rolls up
     * to.
     */
    private fun initRollingText(rollingText: RollingTextView, target: Int) {
        rollingText.setTextTypeFace(boldNumTypeFace)
        rollingText.setTextGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        rollingText.setTextSize(18f)
        rollingText.setTextColor(-0x1)
        rollingText.setTargetNum(target)
    }

    /**
     * The value is an integer percentage, truncated and capped at 100: 2 of 3 gives 66, and 5 of 4
     * gives 100. A total of 0 or less returns null, so the division never runs on zero.
     */
    private fun getProgressAnimator(
        progressBar: ProgressBar,
        progress: Int, total: Int
    ): ValueAnimator? {
        if (total <= 0) return null
        val max = (100 * progress) / total
        val progressAnim = ValueAnimator.ofInt(0, max.coerceAtMost(100))
        progressAnim.startDelay = 150
        progressAnim.duration = 800
        progressAnim.addUpdateListener {
            (it.animatedValue as? Int)?.let { p ->
                progressBar.progress = p
            }
        }
        return progressAnim
    }

    /**
     * The three button states each make exactly one of complete, retry or grey visible.
     */
    private fun setFunctionComplete() {
        tv_function_complete.visible()
        tv_function_retry.gone()
        tv_function_complete_grey.gone()
    }

    private fun setFunctionGrey() {
        tv_function_complete_grey.visible()
        tv_function_complete.gone()
        tv_function_retry.gone()
    }

    private fun setFunctionRetry() {
        tv_function_complete.gone()
        tv_function_retry.visible()
        tv_function_complete_grey.gone()
    }

    /**
     * Frees audio and both subscriptions, then stops all animations.
     */
    private fun release() {
        releaseMusic()
        releaseDisposable()
        releaseGetLessonEndDisposable()
        stopAnimator()
    }

    /**
     * The size and typeface spans cover only the number's digits, from `start.length` to
     * `str.length - end.length`; with a 5-character start and 12, that is indexes 5 to 7.
     */
    private fun setSpan(start: String, number: Int, end: String): Spanned {
        var str = start + number + end
        val ssb = SpannableString(str)
        val typeface = FontUtils.getInstance()
            .getTypeFaceFromFontName(getContext(), "font/Baloo.ttf")
        val tfs = FontTypeFaceSpan()
        tfs.mTypeFace = typeface
        ssb.setSpan(
            AbsoluteSizeSpan(24.spToPxInt()),
            start.length,
            str.length - end.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            tfs,
            start.length,
            str.length - end.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    /**
     * Rounds up, so 0 gives 0, 1 and 60 give 1, and 61 gives 2.
     */
    private fun secondsConvertMinute(seconds: Int): Int {
        return ceil(seconds / SECONDS_CONVERT_MINUTE).toInt()
    }

    /**
     * Internal so other code in the module can report the complete click.
     */
    internal fun buriedLessonEndNextClickPoint() {
        val elementName = "课时结束_完成"
        buriedClickPoint(elementName)
    }

    private fun buriedLessonEndRetryClickPoint() {
        buriedClickPoint("课时结束_重试")
    }

    /**
     * Tracking errors are caught and printed so they never stop the click action that follows.
     */
    private fun buriedClickPoint(elementName: String) {
        try {
            val studyData = SensorDataProvider.addStudyData(lessonKey, stepType, elementName)
            BuriedPoint.marker.setClick(studyData)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sent each time results render, so every successful retry reports the screen again.
     */
    private fun buriedLessonEndViewScreenPoint() {// 课时结束展示点
        try {
            val studyData = SensorDataProvider.addStudyData(lessonKey, stepType)
            studyData.put("url_id", "G线_课时结束_学习数据统计")
            BuriedPoint.marker.trackViewScreen(studyData)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * YoYo animator that fades alpha from 1 to 0; `startAnimatorFadeOut` sets its duration and end
     * action.
     */
    private class FadeOutAnimator : BaseViewAnimator() {

        override fun prepare(target: View) {
            getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(
                    target,
                    "alpha",
                    1F,
                    0F
                )
            )
        }
    }
}

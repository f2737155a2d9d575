/*
 * Builds a layer of tappable answer views over a video area and places each one by scaling its
 * design coordinates to the view's real size. setUIBean first derives the video rectangle from the
 * current width and height, then derives a single design-to-screen scale, then adds one child per
 * AnswerInfo at its scaled position and size. Image answers pop in with a keyframed scale
 * animation, and SVGA answers start playing once decoding finishes. Answers that carry an event
 * grow on press, shrink on release and play a click sound, then report the click to the
 * OnEventListener after a delay.
 */
package com.braronix.library_component_study.ui.widget

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.titian.Titian

import com.blankj.utilcode.util.LogUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.library_component_study.R

import io.reactivex.disposables.CompositeDisposable

/**
 * Registers itself as the touch listener of every answer view that has an event, so one shared
 * press timestamp drives the press-in and press-out animations.
 */
class VideoBehaviorView : FrameLayout, View.OnTouchListener {
    companion object {
        const val VIDEO_DESIGN_LONG = 1920 // 长边视频设计稿
        const val VIDEO_DESIGN_SHORT = 1080 // 短边视频设计稿

        private const val SCALE_RATIO = 1.333f // 容器相对于视频区域的放大比例
        private const val RATIO_LANDSCAPE = (16f / 9f) // 横向视频的宽高比
        private const val RATIO_PORTRAIT = (9f / 16f) // 竖向视频的宽高比

        const val ANSWER_TYPE_IMG = 0
        const val ANSWER_TYPE_SVGA = 1

        /**
         * The press-in and press-out each take this long, and the click callback waits twice this,
         * 240 ms, so both halves finish before the listener acts.
         */
        const val ANIMATOR_DURATION = 120L
    }

    private val mDisposable: CompositeDisposable = CompositeDisposable()

    private var mListener: OnEventListener? = null

    private var mVideoHeight = 0f // 视屏高
    private var mVideoWidth = 0f // 视屏宽
    private var mScale = 0f


    private var listAnswer: ArrayList<AnswerInfo> = arrayListOf()

    /**
     * Wall-clock time at which the current press-in animation ends; pressOutAnimator reads it to
     * wait out the rest of the press-in.
     */
    private var pressINAnimatorEnd: Long = 0

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.study_component_ui_layout_video_behavior, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.study_component_ui_layout_video_behavior, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.study_component_ui_layout_video_behavior, this)
    }

    private val clickSoundPlayer: Music by lazy { createClickSoundPlayer() }

    /**
     * Stops any click sound and drops pending subscriptions when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clickSoundPlayer.stop()
        mDisposable.clear()
    }

    fun setOnEventListener(listener: OnEventListener) {
        this.mListener = listener
    }

    /**
     * Order matters: the video size must be computed before initView derives mScale from it, and
     * both read width and height, so the view should already be laid out.
     */
    fun setUIBean(bean: ArrayList<AnswerInfo>) {
        listAnswer = bean
        getVideoWidth()
        initView(bean)
    }


    /**
     * 设置默认选择的答案
     * */
    fun selectDefaultItem() {
        listAnswer.forEach {
            it.isSelect
        }
    }

    /**
     * 首先计算容器的大小,获取视频可播放的区域
     * */
    private fun getVideoWidth() {
        //UIContainer相对于VideoView做了放大处理原来相对于全屏100%->75%,所以做了mScale*mVidoWidth
        mVideoWidth = width * SCALE_RATIO
        mVideoHeight = height * SCALE_RATIO
        // The target aspect ratio follows the view's orientation, 16:9 when width is at least
        // height and 9:16 otherwise.
        val ratio: Float = if (width >= height) { // 横向比较宽,横向比较宽一般会有上下黑边
            RATIO_LANDSCAPE
        } else { // 竖向比较长
            RATIO_PORTRAIT
        }

        // Shrinks one side so the area fits the ratio, e.g. 900x600 gives 1199.7x799.8, and since
        // 1.5 ≤ 1.778 the height becomes 1199.7 / 1.778 ≈ 674.8.
        if (width.toFloat() / height.toFloat() <= ratio) { // 等比例的情况下,横向视频会计算出黑边高度
            mVideoHeight = mVideoWidth / ratio // 计算出来高会比较高,会超出可显示区域,需要下面重新调整高度
        } else {
            mVideoWidth = mVideoHeight * ratio // 计算出来宽会比较宽,会超出显示区域
        }

    }

    /**
     * 首先要要算出我要适应的UI设计与实际屏幕的比例
     * 根据此比例来缩放UI的大小和位置
     */
    private fun initView(bean: List<AnswerInfo>) {
        // After getVideoWidth the area already has the chosen ratio, so both branches give about
        // the same value, e.g. 1199.7 / 1920 ≈ 674.8 / 1080 ≈ 0.625; the design long side maps to
        // the video long side.
        mScale =
            if ((mVideoWidth / mVideoHeight) <= if (mVideoWidth >= mVideoHeight) RATIO_LANDSCAPE else RATIO_PORTRAIT) {
                // 横向,横向比较宽一般会有上下黑边
                mVideoWidth / if (mVideoWidth >= mVideoHeight) VIDEO_DESIGN_LONG else VIDEO_DESIGN_SHORT
            } else {
                // 计算出来的高会比较高,会超出可显示区域,需要下面重新调整高度
                mVideoHeight / if (mVideoWidth >= mVideoHeight) VIDEO_DESIGN_SHORT else VIDEO_DESIGN_LONG
            }


        // Children are appended in list order, so later answers draw on top of earlier ones.
        bean.forEach { answerInfo ->
            addView(drawItems(answerInfo))
        }
    }


    private fun drawItems(item: AnswerInfo): View {
        // An answer without a rect still adds a child, an empty View with default layout, no
        // position and no click handling.
        val rect = item.rect ?: return View(context)

        // Only ANSWER_TYPE_SVGA takes the SVGA path; any other type value is treated as an image.
        val view = if (item.type == ANSWER_TYPE_SVGA) {
            // A missing resource URL yields a blank View, which is still positioned, sized and
            // made clickable below.
            StepResourceManager.getResourceUrl(item.svga)?.let { loadSvga(it) } ?: View(context)
        } else {
            val image = StepResourceManager.getResourceUrl(item.image)
            image?.let { loadImage(it) } ?: View(context)
        }

        // The answer id is stored as the tag so listeners can tell which answer a view belongs to.
        view.tag = item.id

        //设置位置
        view.translationX = getScalePositionX(rect.x.toFloat())
        // Position and size use the same mScale, e.g. a design x of 400 at scale 0.625 lands at
        // 250 px.
        view.translationY = getScalePositionY(rect.y.toFloat())
        view.layoutParams = FrameLayout.LayoutParams(
            getScaleWidth(rect.w.toFloat()),
            getScaleHeight(rect.h.toFloat())
        )

        setBuildingClick(view, item)

        return view
    }

    private fun loadImage(image: String): ImageView {
        return ImageView(context).apply {
            // Kept hidden until the pop-in animation starts, so the loaded image never shows at
            // full size before scaling from 0.01.
            visibility = View.GONE
            Titian.loadImage(this, image)

            // Runs 50 ms later through this view's handler; if there is no handler, nothing is
            // posted and the image stays GONE.
            this@VideoBehaviorView.handler?.postDelayed({
                val animator = ObjectAnimator.ofPropertyValuesHolder(
                    this,
                    createValueHolder("scaleX"),
                    createValueHolder("scaleY")
                ).apply {
                    duration = 730
                }
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        this@apply.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
                animator.start()
            }, 50)
        }
    }

    private fun loadSvga(svgaPath: String): View {
        val parser = SVGAParser(context)
        // The returned view is empty until decoding completes, when it receives the entity and
        // starts playing.
        val svgaVideoEntity = SVGAImageView(context)
        try {
            // The path is parsed as a Uri and opened through the content resolver; a null stream
            // or an exception leaves the view empty, and the exception is logged.
            val inputStream = context.contentResolver.openInputStream(Uri.parse(svgaPath))
            inputStream?.apply {
                parser.decodeFromInputStream(this, svgaPath, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        svgaVideoEntity.setVideoItem(videoItem)
                        svgaVideoEntity.startAnimation()
                    }

                    override fun onError() {
                    }
                }, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("加载svga失败")
        }
        return svgaVideoEntity
    }

    private fun createClickSoundPlayer(): Music = TinyAudio.newMusic(R.raw.study_component_click)

    private fun getScalePositionX(resX: Float): Float {
        return resX * mScale
    }

    private fun getScalePositionY(resY: Float): Float {
        return resY * mScale
    }

    private fun getScaleHeight(resH: Float): Int {
        return (resH * mScale).toInt()
    }

    private fun getScaleWidth(resW: Float): Int {
        return (resW * mScale).toInt()
    }

    private fun setBuildingClick(view: View, item: AnswerInfo) {
        //交互事件
        if (item.event != null) {
            // onTouch returns false, so the single-click listener still receives the same touch
            // stream.
            view.setOnTouchListener(this)
            view.setOnSingleClickListener {
                // Stopping before playing restarts the sound on quick repeated taps instead of
                // overlapping it.
                clickSoundPlayer.stop()
                clickSoundPlayer.play()
                mListener?.onReleaseTimer()
                // The listener is notified on the press delay, which lets the scale animations
                // finish before the click is handled.
                handler.postDelayed({ mListener?.onEventClick(view, item) }, ANIMATOR_DURATION * 2)
            }
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (v != null) {
                    pressINAnimator(v)
                }
            }

            MotionEvent.ACTION_UP -> {
                if (v != null) {
                    pressOutAnimator(v)
                }
            }

            else -> return false
        }
        return false
    }

    /**
     * 按压的时候事件
     * */
    private fun pressINAnimator(view: View, next: () -> Unit = {}) {
        view.animate()
            .scaleX(1.2f)
            .scaleY(1.2f)
            .setDuration(ANIMATOR_DURATION)
            .setInterpolator(PathInterpolator(0.33f, 0f, 0.67f, 1f))
            .withStartAction {
                // Set when the animation actually starts, so the release can compute how much of
                // the 120 ms press-in is left.
                pressINAnimatorEnd = System.currentTimeMillis() + ANIMATOR_DURATION
            }
            .withEndAction {
                next.invoke()
            }.start()
    }

    private fun pressOutAnimator(view: View, next: () -> Unit = {}) {
        // Delays the shrink by the press-in time still remaining, e.g. a release 40 ms after the
        // press waits 80 ms and then shrinks for 120 ms.
        handler?.postDelayed({
            view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(ANIMATOR_DURATION)
                .setInterpolator(PathInterpolator(0.33f, 0f, 0.67f, 1f))
                .withEndAction {
                    next.invoke()
                }
                .start()
        }, if (pressINAnimatorEnd > System.currentTimeMillis()) pressINAnimatorEnd - System.currentTimeMillis() else 0)
    }

    private fun createValueHolder(action: String): PropertyValuesHolder {
        // The scale overshoots to 1.2, drops to 0.9, rises to 1.08 and settles at 1, giving a
        // bounce; the same holder is built once for scaleX and once for scaleY.
        return PropertyValuesHolder.ofKeyframe(
            action,
            Keyframe.ofFloat(0.00f, 0.01f),     //0 * 730 ms = 0 ms
            Keyframe.ofFloat(0.36f, 1.2f),      //0.36 * 730 ms = 262.8 ms
            Keyframe.ofFloat(0.64f, 0.9f),      //0.64 * 730 ms = 467.2 ms
            Keyframe.ofFloat(0.82f, 1.08f),     //0.82 * 730 ms = 598.6 ms
            Keyframe.ofFloat(1f, 1f)            //1 * 730 ms = 730 ms
        )
    }

    interface OnEventListener {
        fun onEventClick(view: View, item: AnswerInfo)

        fun onReleaseTimer()
    }

}

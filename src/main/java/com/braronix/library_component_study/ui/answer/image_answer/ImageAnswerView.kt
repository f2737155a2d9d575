/*
 * Shows a picture question in which the learner taps regions of an image, and tracks which regions
 * have been revealed. update loads the image, sizes the view to the image's aspect ratio, and
 * converts each answer rectangle from image pixels, measured from the bottom edge, into view
 * pixels in imageAnswers. onTouchEvent turns a short tap into a hit or a miss: a hit starts a
 * reveal animation, and three misses in a row point a hint at an unrevealed correct region. draw
 * paints the icons, touch circle, hint and transition from per-frame values passed in through
 * setClickAlphaAndR and setAnswerFlagR. Completion and scoring go out through OnAnswerListener.
 */
package com.braronix.library_component_study.ui.answer.image_answer

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import com.blankj.utilcode.util.ScreenUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.commonsdk.utils.JojoSizeUtils
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.service.OnAnswerListener
import com.braronix.library_component_study.ui.widget.ImageAnswerDialog
import kotlin.math.abs

/**
 * One instance is both the image and, through getView, the only child of a rounded container;
 * imageAnswers is filled by update and then read by touch handling, drawing and result reporting.
 */
class ImageAnswerView : AppCompatImageView, IQuestionAnswerView, ImageAnswerContract.IAView {
    /** 学案信息  */
    private var studyInfo: StudyInfo? = null

    /** 答案列表  */
    private val imageAnswers: ArrayList<ImageAnswerData> = arrayListOf()

    /** 答题事件回调接口 */
    private var onAnswerListener: OnAnswerListener? = null

    /** 是否已经判题了  */
    private var isSubmit: Boolean = false
    /** 是否是结果展示状态*/
    private var isResult: Boolean = false

    /** 触点  */
    private var downX = 0f
    /**
     * Together with downX, this holds the ACTION_DOWN position, which ACTION_UP compares against
     * to tell a tap from a drag.
     */
    private var downY = 0f

    /** 点击点  */
    private var touchColor = 0
    /**
     * Centre of the touch circle, set on each ACTION_DOWN; drawTouch treats (0,0) as no touch yet.
     */
    private var circleX = 0f
    private var circleY = 0f
    /**
     * Reset to 20 on every down, then replaced through setClickAlphaAndR; a radius of 0 hides the
     * circle.
     */
    private var circleR = 50f
    private var touchAlpha = 255
    private val mTouchPaint = Paint()
    private val mIconPaint = Paint()
    private var ratio = 0f

    private var radiusValue = JojoSizeUtils.dp2px(20f)

    /** 提示框的坐标和播放的图片  */
    private var currentPlayImageAnswer: ImageAnswerData? = null
    /**
     * Centre of the region the hint points at; drawTip anchors the hint drawable here.
     */
    private var currentTipX: Int = 0
    private var currentTipY: Int = 0
    /**
     * While the hint plays, tapping inside this region's rectangle stops the hint and clears the
     * miss count.
     */
    private var currentTipImageAnswer: ImageAnswerData? = null

    /** 做了几次错误操作  */
    private var errorCount: Int = 0
    /**
     * The hint needs errorCount above this value; errorCount is raised before the check, so the
     * third miss in a row shows it.
     */
    private val errorMaxCount = 2
    private var currentTipDrawableResource: Int = R.drawable.common_study_record_guide_click_yd1

    /** 处理提示 */
    private lateinit var imageAnswerAnimation: ImageAnswerAnimation
    /** 处理声音 */
    private lateinit var imageAnswerMusic: ImageAnswerMusic
    /** 转场画笔 */
    private lateinit var transitionPaint: Paint
    /** 控制透明度值 */
    private var answerFlagR: Int = 0
    /** 点击限制时间  */
    private var clickTimes = 0L
    /**
     * Minimum gap in milliseconds between accepted non-UP touch events, checked by
     * isRepeatedClicks.
     */
    private val REPEATED_CLICK_INTERVAL = 800L

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    /**
     * Paints are set up before the helpers are built, and the helpers receive this view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,defStyleAttr) {
        /** 初始化画笔  */
        transitionPaint = Paint()
        initTouchPaint()
        initIconPaint()
        imageAnswerAnimation = ImageAnswerAnimation(this)
        imageAnswerMusic = ImageAnswerMusic()
    }

    private fun initTouchPaint() {
        mTouchPaint.color = touchColor
        mTouchPaint.isAntiAlias = true
        mTouchPaint.style = Paint.Style.FILL_AND_STROKE
        // touchColor 0 with alpha 25 gives a black fill at about 10% opacity (25 of 255).
        touchAlpha = 25
        mTouchPaint.alpha = touchAlpha
    }

    private fun initIconPaint() {
        mIconPaint.isAntiAlias = true
        mIconPaint.style = Paint.Style.FILL_AND_STROKE
    }

    override fun getOnAnswerListener(): OnAnswerListener? {
        return onAnswerListener
    }
    override fun setOnAnswerListener(onAnswerListener: OnAnswerListener) {
        this.onAnswerListener = onAnswerListener
    }
    override fun update(data: QuestionInfo) {
        // A fallback StudyInfo means showResult always has an object to fill.
        this.studyInfo = if (data.studyData != null) data.studyData else StudyInfo()
        /** 处理图片*/
        val imageUrl = data.images
        // The displayed width depends on orientation, and the height follows the image's aspect
        // ratio.
        val dimensionPixel = if (ScreenUtils.isLandscape()){
            context.resources.getDimensionPixelSize(com.braronix.library_component_study.R.dimen.public_dp_428)
        }else{
            context.resources.getDimensionPixelSize(com.braronix.library_component_study.R.dimen.public_dp_335)
        }
        val wh = getImageWH(imageUrl?.get(0))
        // Width 0 comes from getImageWH when there is no local file path; the view then stays
        // unsized and has no answer regions.
        if (wh[0] == 0) return

        // Example: a 1000×800 image shown 670 px wide gets a height of 670*800/1000 = 536 px.
        val layoutParams = FrameLayout.LayoutParams(dimensionPixel,dimensionPixel * wh[1]/wh[0])
        setLayoutParams(layoutParams)

        ImageLoaderUtil.loadImage(context, StepResourceManager.getResourceUrl(imageUrl?.get(0)), this)

        /** 处理坐标点和指令  */
        post {
            ratio = wh[0] / wh[1].toFloat()
            /** 处理坐标答案  */
            val imageRectInfos = data.answers
            imageRectInfos?.forEach { imageRectInfo ->
                imageRectInfo.rect?.let {

                    val imageR = wh[0]
                    val imageH = wh[1]

                    // Answer y values count up from the image's bottom, so they are flipped.
                    // Example: image height 800 with x=100, y=200, w=50, h=100 gives bottom=500
                    // and top=600; at scale 0.5 the rect becomes (50, 250, 75, 300).
                    val left = it.x
                    val right = it.x + it.w
                    val bottom = imageH - (it.y + it.h)
                    val top = imageH - it.y

                    val ratio = width / imageR.toFloat()
                    val tipRect: Rect
                    // The icon is drawn at flagPos when one is given; otherwise it is centred on
                    // the tap rectangle itself.
                    tipRect = if (imageRectInfo.flagPos != null) {
                        val tipLeft = imageRectInfo.flagPos?.x?.times(ratio)?.toInt()
                        val tipBottom = imageRectInfo.flagPos?.y?.let {
                            (imageH - (it + imageRectInfo.flagPos?.h!!)) * ratio
                        }?.toInt()
                        val tipRight = imageRectInfo.flagPos?.x?.plus(imageRectInfo.flagPos?.w!!)?.times(ratio)?.toInt()
                        val tipTop = imageRectInfo.flagPos?.y?.let {
                            (imageH - it) * ratio
                        }?.toInt()

                        Rect(tipLeft!!, tipBottom!!, tipRight!!, tipTop!!)
                    } else {
                        Rect((left * ratio).toInt(), (bottom * ratio).toInt(), (right * ratio).toInt(), (top * ratio).toInt())
                    }

                    // Every region starts hidden, so no icon is drawn until it is revealed.
                    val imageAnswerInfo = ImageAnswerData(imageRectInfo.id,
                            Rect((left * ratio).toInt(), (bottom * ratio).toInt(), (right * ratio).toInt(), (top * ratio).toInt()),
                            tipRect,
                            false,
                            imageRectInfo.isRight,
                            imageRectInfo.image, imageRectInfo.audio)
                    imageAnswers.add(imageAnswerInfo)
                }
            }

        }

    }

    override fun getView(): View {
        // Wraps this view in a wrap-content frame with rounded corners, so the image is clipped to
        // a 20dp radius.
        val frameLayout = QMUIFrameLayout(context)
                .apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    radius = resources.getDimensionPixelSize(com.braronix.library_component_study.R.dimen.public_dp_20)
                }
        frameLayout.addView(this)
        return frameLayout
    }

    /**
     * Later layers paint over earlier ones: image, revealed icons, touch circle, hint, then the
     * animating icon on top.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        /** 画题目 */
        imageAnswers.forEach {
            drawAnswer(canvas, it)
        }
        /** 画点击点 */
        drawTouch(canvas)
        /** 画错误提示 */
        drawTip(canvas)
        /** 转场动画 */
        drawAnswerTransition(canvas)
    }

    private fun drawAnswer(canvas: Canvas?, imageAnswer: ImageAnswerData) {
        if (!imageAnswer.isVisibility) return

        // The icon is chosen by whether the region is a correct answer, and the bitmap is decoded
        // again on each draw.
        val tipBitmap = if (imageAnswer.isAnswer) {
            BitmapFactory.decodeResource(resources, R.drawable.image_answer_view_right)
        } else {
            BitmapFactory.decodeResource(resources, R.drawable.image_answer_view_wrong)
        }

        canvas?.drawBitmap(tipBitmap, imageAnswer.tipRect.centerX().toFloat() - tipBitmap.width/2, imageAnswer.tipRect.centerY().toFloat() - tipBitmap.height/2, mIconPaint)

    }

    private fun drawAnswerTransition(canvas: Canvas?) {
        // While a region is being revealed, each nonzero answerFlagR draws one animation frame,
        // and 0 ends the animation.
        if (currentPlayImageAnswer != null) {
            if (answerFlagR != 0) {
                val bitmap = if (currentPlayImageAnswer!!.isAnswer) {
                    BitmapFactory.decodeResource(resources, R.drawable.image_answer_view_right)
                } else {
                    BitmapFactory.decodeResource(resources, R.drawable.image_answer_view_wrong)
                }

                /** 透明度从0-10 取值 */
                val alpha = (11 - answerFlagR) / 10f
                val alphaInt = (255 * alpha).toInt()
                transitionPaint.setAlpha(alphaInt)

                // The same factor scales the icon, so it grows from 10% to full size around the
                // tip centre as it fades in.
                val width = bitmap.width.toFloat() * alpha
                val height = bitmap.height.toFloat() * alpha
                val left = currentPlayImageAnswer!!.tipRect.centerX().toFloat() - width/2
                val top = currentPlayImageAnswer!!.tipRect.centerY().toFloat() - height/2
                val right = left + width
                val bottom = top + height
                val destRect = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                canvas?.drawBitmap(bitmap, null, destRect, transitionPaint)

            } else {
                // At the end of the animation the region stays revealed. A region with an image
                // opens the dialog, and the completion check runs when the dialog closes;
                // otherwise the check runs at once with the region's audio.
                currentPlayImageAnswer!!.isVisibility = true
                if(!currentPlayImageAnswer?.imageUrl.isNullOrEmpty()) {

                    onAnswerListener?.onPlayVoice()

                    var audio = ""
                    if (!currentPlayImageAnswer?.musicAudio.isNullOrEmpty()) {
                        audio = currentPlayImageAnswer!!.musicAudio!!
                    }
                    showDialog(currentPlayImageAnswer!!.imageUrl!!, audio)

                } else {
                    checkCompleted(currentPlayImageAnswer!!.musicAudio)
                }
                // Redraws so the now-permanent icon appears. Clearing the field stops this branch
                // from running again on the next draw.
                postInvalidate()
                currentPlayImageAnswer = null
            }
        }
    }

    private fun drawTouch(canvas: Canvas?) {
        if (circleX == 0f && circleY == 0f) return
        if (circleR == 0f) return
        canvas?.drawCircle(circleX, circleY, circleR, mTouchPaint)
    }

    private fun drawTip(canvas: Canvas?) {
        // Drawn only after more than errorMaxCount misses in a row.
        if (errorCount > errorMaxCount) {
            val errorTipsBitmap = BitmapFactory.decodeResource(resources, currentTipDrawableResource)
            // The drawable is centred horizontally on the hint point, with its top one fifth of
            // its height above that point.
            canvas?.drawBitmap(errorTipsBitmap, currentTipX.toFloat() - errorTipsBitmap.width / 2, currentTipY.toFloat() - errorTipsBitmap.height/5, mIconPaint)
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {


        // Once checkCompleted has set isResult, taps no longer reveal anything.
        if (isResult) return super.onTouchEvent(event)
        // UP always gets through, so a tap can finish. A new DOWN within 800 ms of the last
        // accepted event goes to default handling instead of being claimed here.
        if (event.action != MotionEvent.ACTION_UP && isRepeatedClicks()) return super.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {

                downX = event.x.toFloat()
                downY = event.y.toFloat()

                circleX = event.x.toFloat()
                circleY = event.y.toFloat()
                circleR = 20f

                imageAnswerAnimation.startClickDown()
                // Returning true claims the gesture, so this view also receives the matching
                // ACTION_UP.
                return true
            }

            MotionEvent.ACTION_UP -> {

                imageAnswerAnimation.startClickUp()

                val actionUpX = event.x
                val actionUpY = event.y

                // Movement of up to 5 px on each axis still counts as a tap; a larger move ends
                // the gesture without judging it.
                val isClick = abs(actionUpX - downX) <= 5 && abs(actionUpY - downY) <= 5

                if (!isClick) return super.onTouchEvent(event)

                var isCorrect = false

                // Every tap counts as a miss first; the else branch below clears the count when a
                // region is hit.
                errorCount++

                /** 判断答案是否正确 */
                for (answer in imageAnswers) {
                    // The first region containing the point wins. isCorrect here means a region
                    // was hit, not that the region is a right answer.
                    isCorrect = answer.rect.contains(actionUpX.toInt(), actionUpY.toInt())
                    if (isCorrect) {
                        imageAnswerMusic.playAnswerClick(answer.isAnswer)
                        // Tapping an already revealed region only plays the sound.
                        if (answer.isVisibility) break
                        /** 播放辩题 */
                        currentPlayImageAnswer = answer
                        /** 展示 */
                        imageAnswerAnimation.startAnswerFlag()

                        /** 跳出循环*/
                        break
                    }
                }

                /** 如果没有命中题目，则弹出提示 */
                if (!isCorrect) {

                    imageAnswerMusic.playClick()

                    onAnswerListener?.onPlayVoice()

                    imageAnswerMusic.playAnswerTipWrong()

                    // Correct regions not yet revealed; the hint always targets the first of them.
                    val filterAnswers= imageAnswers.filter { it.isAnswer && !it.isVisibility }

                    /** 展示3次错误提示 */
                    if (errorCount > errorMaxCount && filterAnswers.isNotEmpty()) {

                        currentTipImageAnswer = filterAnswers[0]

                        /** 获取第一个错误提示坐标*/
                        currentTipX = filterAnswers[0].rect.centerX()
                        currentTipY = filterAnswers[0].rect.centerY()

                        imageAnswerAnimation.startTip()

                    }

                } else {

                    // While the hint plays, only a tap on the hinted region clears the count, so
                    // tapping other regions keeps the hint going.
                    if (imageAnswerAnimation.isTipPlaying()) {
                        if (currentTipImageAnswer != null
                                && currentTipImageAnswer!!.rect.contains(actionUpX.toInt(), actionUpY.toInt())) {

                            imageAnswerAnimation.stopTip()
                            errorCount = 0
                        }
                    }else{
                        errorCount = 0
                    }
                }
            }

            else -> {

                // Other actions, such as move or cancel, end the press animation.
                imageAnswerAnimation.startClickUp()

            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * 判断是否是重复点击
     * @return true 可视为重复点击
     */
    private fun isRepeatedClicks(): Boolean {
        // Example: events at 0, 500 and 900 ms after the last accepted one are accepted, rejected
        // and accepted; a rejected event does not move clickTimes.
        return if (System.currentTimeMillis() - clickTimes > REPEATED_CLICK_INTERVAL) {
            clickTimes = System.currentTimeMillis()
            false
        } else {
            true
        }
    }

    /**
     * Reads only the file header, so the width and height come back without loading pixels.
     */
    private fun getImageWH(path: String?): IntArray {
        val wh = IntArray(2)
        val resourcePath = StepResourceManager.getFilePath(path) ?: return intArrayOf(0, 0)
        val opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true
        /** 此时返回bm为空， 返回图片相关信息  */
        BitmapFactory.decodeFile(resourcePath, opts)
        wh[1] = opts.outHeight
        wh[0] = opts.outWidth
        return wh
    }

    /**
     * 检查是否已经完成答题
     */
    private fun checkCompleted(audio: String?) {

        // The question counts as finished only when every correct region is revealed; if there are
        // no correct regions, it finishes on the first check.
        val filterAnswers = imageAnswers.filter { it.isAnswer }

        if (filterAnswers.isNotEmpty() && filterAnswers.any { !it.isVisibility }){

            if (!audio.isNullOrEmpty()) {
                onAnswerListener?.onPlayVoice()
                imageAnswerMusic.playAnswerTipRight(audio)
            }
            return

        }

        // Set before any audio plays, so touches are blocked while the final clip runs.
        isResult = true
        /** 音频不为空播放通关音频 播放完成后进入结果页 */
        if (!audio.isNullOrEmpty()) {

            onAnswerListener?.onPlayVoice()

            val music = TinyAudio.newMusic()
            // The listener is told to move to the result page only after the clip has finished.
            music.setOnCompletionListener(object : Music.OnCompletionListener {
                override fun onCompletion(music: Music) {
                    onAnswerListener?.onChangeAnswer(true)
                }
            })
            music.play(StepResourceManager.getResourceUrl(audio))

        } else {
            /** 通知外部已经答题完成，进入结果页 */
            onAnswerListener?.onChangeAnswer(true)
        }
    }

    private fun showDialog(imgUrl: String, audio: String) {
        val imageAnswerDialog = ImageAnswerDialog(context)

        imageAnswerDialog.setUrl(imgUrl, audio)

        // The dialog's audio belongs to the dialog, so the check after closing passes null and
        // plays no extra tip sound.
        imageAnswerDialog.setDismissListener {
            checkCompleted(null)
        }

        imageAnswerDialog.show()
    }

    /**
     * 提交答案
     */
    override fun showResult() {
        super.showResult()

        // Guarded so results are reported only once, however many times showResult is called.
        if (isSubmit) return
        isSubmit = true
        studyInfo?.apply {
            studyInfo?.type = 7
            studyInfo?.status = correct()
            studyInfo?.answerIds = getResultIds()
        }
        onAnswerListener?.onCompleted(studyInfo)
    }

    override fun correct(): Int {
        // Returns 1 when no wrong region has been revealed, even if some correct regions are still
        // hidden.
        val filterAnswers = imageAnswers.filter { !it.isAnswer && it.isVisibility }
        return if (filterAnswers.isEmpty()) 1 else 0
    }

    /**
     * 取所有id
     * @return result
     */
    override fun getResultIds(): ArrayList<Int> {
        // Collects the ids of every region in the order update added them, whether revealed or
        // not.
        val results = arrayListOf<Int>()
        imageAnswers.forEach {
            results.add(it.id)
        }
        return results
    }

    override fun onPlay() {
        super.onPlay()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun isCompleted(): Boolean {
        return super.isCompleted()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the animation and sound helpers when the view leaves the window.
        imageAnswerAnimation.onDestroy()
        imageAnswerMusic.onDestroy()

    }

    override fun setCurrentTipDrawableResource(resourceId: Int) {
        currentTipDrawableResource = resourceId
    }

    override fun startPlayVoice() {
        super.startPlayVoice()
    }

    override fun stopVoice() {
        super.stopVoice()
    }
    override fun setClickAlphaAndR(alpha: Int, r: Int) {
        // The radius is read by drawTouch on the next draw; alpha is kept in touchAlpha.
        circleR = r.toFloat()
        touchAlpha = alpha
    }

    override fun setAnswerFlagR(ratio: Int) {
        // Read by drawAnswerTransition: nonzero values set the animating icon's size and opacity,
        // and 0 ends the reveal.
        answerFlagR = ratio
    }

}

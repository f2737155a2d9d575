/*
 * Shows a number that rolls from a start value up to a target inside a column of three stacked
 * TextViews. setTargetNum builds the list of strings to show, and startRolling posts a runnable
 * that advances currentIndex and slides the column by one view height with a TranslateAnimation.
 * When the animation ends, the listener copies the new text into the middle row, resets the column
 * and runs the next step while rolling is on. The column is three view heights tall and shifted up
 * by one height, so only the middle row is visible at rest; detaching from the window stops
 * rolling.
 */
package com.braronix.common.studylib.widget.energystone

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.min

class RollingTextView : LinearLayout {
    private lateinit var llayout: LinearLayout
    private var textViews = mutableListOf<TextView>()
    var curText: String? = null
    /**
     * Strings to roll through, in order; the last one also sets the measured width.
     */
    var mTextList = listOf<String>()
    /**
     * Index into mTextList of the entry last reached; setTextList resets it to 0.
     */
    var currentIndex = 0
    /**
     * Fixed to the down mode, so the runnable always takes the down branch.
     */
    private val animMode = ANIM_MODE_DOWN
    private var animationUp: TranslateAnimation? = null
    private var animationDown: TranslateAnimation? = null

    /**
     * One listener is shared by both animations.
     */
    private val listener: Animation.AnimationListener by lazy {
        RollingTextListener()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // 不在预览中才初始化视图
        if (!isInEditMode) {
            initViews()
        }
    }

    private fun initViews() {
        // 添加的顺序一定要注意，保证添加的正确性
        llayout = LinearLayout(context).also { addView(it) }
        llayout.orientation = VERTICAL
        textViews.apply {
            add(addText())
            add(addText())
            add(addText())
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRolling()
    }

    /**
     * Forces an exact width from measureWidth while passing the height spec through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(
                measureWidth(widthMeasureSpec),
                View.MeasureSpec.EXACTLY
            ), heightMeasureSpec
        )
    }


    /**
     * EXACTLY keeps the given size; AT_MOST takes the smaller of text width and limit, e.g. text
     * 80 px wide with a 60 px limit gives 60; UNSPECIFIED uses the text width alone.
     */
    private fun measureWidth(measureSpec: Int): Int {
        var specSize = MeasureSpec.getSize(measureSpec)
        val specModel = MeasureSpec.getMode(measureSpec)
        when (specModel) {
            MeasureSpec.EXACTLY -> {}
            MeasureSpec.AT_MOST -> {
                val tempWidth = getTextMaxWidth(mTextList)
                specSize = min(tempWidth, specSize)
            }
            MeasureSpec.UNSPECIFIED -> specSize = getTextMaxWidth(mTextList)
        }
        return specSize
    }

    companion object {
        const val TOTAL_ANIMA_TIME = 500L

        // 最后一次翻滚的时间
        private const val LAST_ANIMA_TIME =
            200L

        private const val MAX_SCROLL_NUM_COUNT =
            4 // 滚动最大数字个数，超出时从 targetNum - MAX_SCROLL_NUM_COUNT 开始滚动

        private const val ANIM_MODE_UP = 0

        private const val ANIM_MODE_DOWN = 1
    }

    /**
     * Measures only the last string, using row 0's paint plus the horizontal padding; a null or
     * empty list falls back to 20 px.
     */
    private fun getTextMaxWidth(textList: List<String>?): Int {
        if (textList.isNullOrEmpty()) {
            return 20
        }
        val text = textList[textList.size - 1]
        return (textViews[0].paint.measureText(text) + paddingLeft + paddingRight).toInt()
    }

    private fun setTextList(textList: List<String>) {
        currentIndex = 0
        // The width is compared before mTextList is replaced, and a relayout is requested only
        // when it differs from the current width.
        val resize = getTextMaxWidth(textList) != width
        mTextList = textList
        if (resize) {
            requestLayout()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!isInEditMode) {
            // Row sizes depend on the new height, so setViewsHeight is posted to run after this
            // layout pass rather than changing layout params during it.
            post { setViewsHeight() }
        }
    }

    /**
     * 设置textviews的高度
     */
    private fun setViewsHeight() {
        for (textView in textViews) {
            var layoutParams = textView.layoutParams as LayoutParams
            layoutParams.height = height
            layoutParams.width = width
            textView.layoutParams = layoutParams
        }
        llayout.run {
            var params = layoutParams as LayoutParams
            // The column is as tall as all its rows, and the negative top margin of one view
            // height puts row 0 above the view, leaving row 1 in sight.
            params.height = this@RollingTextView.height * childCount
            params.setMargins(0, -this@RollingTextView.height, 0, 0)
            layoutParams = params
        }
    }

    /**
     * 添加textview
     */
    private fun addText(): TextView {
        var textView = TextView(context)
        textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        llayout.addView(textView)
        return textView
    }

    /**
     * Gives 200 ms for the final step or for a list of one or no entries; otherwise the remaining
     * 300 ms is divided by the list size and then 1 is subtracted, e.g. a list of 5 gives 300 / 5
     * - 1 = 59 ms.
     */
    internal fun getAnimatorTime(): Long {
        return when {
            mTextList.isEmpty() || mTextList.size == 1 -> LAST_ANIMA_TIME
            currentIndex >= mTextList.size - 1 -> LAST_ANIMA_TIME
            else -> (TOTAL_ANIMA_TIME - LAST_ANIMA_TIME) / mTextList.size -1
        }
    }

    fun setTextTypeFace(textTypeFace: Typeface?) {
        for (textView in textViews) {
            textView.typeface = textTypeFace
        }
    }

    fun setTextColor(color: Int) {
        for (textView in textViews) {
            textView.setTextColor(color)
        }
    }

    fun setTextSize(textSize: Float) {
        for (textView in textViews) {
            textView.textSize = textSize
        }
    }

    fun setTextGravity(gravity: Int) {
        for (textView in textViews) {
            textView.gravity = gravity
        }
    }

    /**
     * Writes to the middle row, the one visible at rest.
     */
    fun setText(curText: String?) {
        this.curText = curText
        textViews[1].text = this.curText
    }

    /**
     * Rolls over at most five values: target 10 starts at 6 and gives 6, 7, 8, 9, 10, while
     * targets of 4 or less start at 0.
     */
    fun setTargetNum(targetNum: Int) {
        val startNum = if (targetNum > MAX_SCROLL_NUM_COUNT) {
            targetNum - MAX_SCROLL_NUM_COUNT
        } else {
            0
        }
        setText(startNum.toString())
        setTextList((startNum..targetNum).map { it.toString() })
    }

    private var isRunning = false
    /**
     * Each run moves one entry on: past the end it stops, on the last entry it sets the text
     * without animating and stops, and an entry equal to the shown text returns without starting
     * an animation, so no further step follows from that run.
     */
    private val runnable = Runnable {
        currentIndex++
        if (currentIndex == mTextList.size) {
            stopRolling()
            return@Runnable
        }
        if (currentIndex == mTextList.size - 1) {
            // 是否最后一次动画
            setText(mTextList[currentIndex])
            stopRolling()
            return@Runnable
        }

        if(curText ==  mTextList[currentIndex]){
            return@Runnable
        }
        if (animMode == ANIM_MODE_DOWN) {
            setTextDownAnim(mTextList[currentIndex])
        } else {
            setTextUpAnim(mTextList[currentIndex])
        }
    }

    /**
     * isRunning is set before the checks, so an empty list or a position already at the end goes
     * through stopRolling; otherwise the first step is posted to the view's queue.
     */
    fun startRolling() {
        if (!isRunning) {
            isRunning = true
            if (mTextList.isNullOrEmpty()) {
                stopRolling()
                return
            }
            // Already at the last entry, so it is shown directly and rolling stops.
            if (currentIndex == mTextList.size - 1) {
                // 是否最后一次动画
                setText(mTextList[currentIndex])
                stopRolling()
                return
            }
            post(runnable)
        }
    }

    /**
     * Only removes a pending posted step; an animation already running still ends, but its
     * listener then skips the next step because isRunning is false.
     */
    fun stopRolling() {
        if(isRunning){
            isRunning = false
            removeCallbacks(runnable)
        }
    }

    /**
     * Puts the text in row 2, below the visible row, so sliding the column up by one height brings
     * it into view.
     */
    fun setTextUpAnim(curText: String?) {
        this.curText = curText
        textViews[2].text = this.curText
        up()
    }

    /**
     * Puts the text in row 0, above the visible row, so sliding the column down by one height
     * brings it into view.
     */
    fun setTextDownAnim(text: String?) {
        curText = text
        textViews[0].text = this.curText
        down()
    }

    /**
     * The animation is built once with the height at that time, so a later size change keeps the
     * old distance, while the duration is recomputed on each step.
     */
    private fun up() {
        llayout.clearAnimation()
        if (animationUp == null) {
            animationUp = TranslateAnimation(
                0f, 0f, 0f, -height.toFloat()
            )
            animationUp!!.setAnimationListener(listener)
        }
        animationUp?.duration = getAnimatorTime()
        llayout.startAnimation(animationUp)
    }

    /**
     * Same as up but downward; clearAnimation first resets any step still in progress.
     */
    fun down() {
        llayout.clearAnimation()
        if (animationDown == null) {
            animationDown = TranslateAnimation(
                0f, 0f, 0f, height.toFloat()
            )
            animationDown!!.setAnimationListener(listener)
        }
        animationDown?.duration = getAnimatorTime()
        llayout.startAnimation(animationDown)
    }

    private inner class RollingTextListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            // Copies the shown text into the middle row, resets the column to its rest position,
            // then, while rolling, runs the next step directly instead of posting it.
            textViews[1].text = curText
            llayout.clearAnimation()
            if (isRunning) {
                runnable.run()
            }
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }
}

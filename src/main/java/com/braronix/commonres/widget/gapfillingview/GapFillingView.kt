/*
 * Renders a cloze passage as a custom View and lets the user type into its gaps. The content
 * string is split by ContentUtil into ParagraphInfo pieces (plain text, newlines, inline gaps and
 * full-line gaps), and onMeasure has LineConverter fill each piece's lineTextRange for the current
 * width. draw() then walks the pieces with shared cursors (currentDrawIndex, currentDrawTextIndex,
 * currentDrawX, curDrawRow) to paint text, underlines, answer icons and the blinking cursor. While
 * drawing gaps it stores per-row hit rectangles in each piece's posInfo, which touchCollision and
 * calculateCursorPos later use to choose editingText and place the cursor. Keyboard input reaches
 * onInput and onDelete through GapFillingInputConnection, and they edit editingText.text at
 * cursorIndex and invalidate.
 */
package com.braronix.commonres.widget.gapfillingview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.InputType
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import com.braronix.commonres.R
import kotlin.math.min

/**
 * 完型填空
 */
class GapFillingView : View, InputListener, GapFillingViewInterface, View.OnKeyListener {
    /**
     * Index into paragraphInfoList of the piece draw() is handling; reset to 0 each pass and
     * advanced only by the draw helpers, which is what ends draw()'s loop.
     */
    private var currentDrawIndex = 0
    /**
     * Width spec size saved in onMeasure; it is the wrap width given to LineConverter, the right
     * end of a gap underline that continues onto the next row, and the limit for cursor wrapping
     * in onInput.
     */
    private var viewWidth: Int = 0
    /**
     * Top of the view's global visible rect, refreshed by calculateCursorPosRaw.
     */
    private var viewTop: Int = 0

    //保存正在编辑的文本 以供onCreateInputConnection()输入
    private var editingText: ParagraphInfo? = null

    //文本限制
    private var maxLength: Int = Integer.MAX_VALUE

    //内容大小
    private var contentSize = 0f

    //内容颜色
    private var normalTextColor = Color.BLACK

    /**
     * Text color for pieces whose answerState is 2.
     */
    private var successTextColor = Color.parseColor("#5AC849")

    /**
     * Text color for pieces whose answerState is 3.
     */
    private var errorTextColor = Color.parseColor("#FF6B6B")

    //颜色
    private var gapFillingTextColor = Color.parseColor("#FF9500")

    //是否展示下划线
    private var underlineVisible: Boolean = true

    //下划线颜色
    private var underlineColor = Color.BLACK

    //下划线高度
    private var underlineHeight: Float = 0f

    //光标是否显示
    private var cursorVisible = true

    //光标颜色
    private var cursorColor = Color.BLACK

    //光标宽度
    private var cursorWidth = 1f

    //默认根据多少个填空作为默认填空块
    private var gapDefaultLength = 6

    //文本行间距
    private var rowSpace = 0f

    //输入框的类型
    private var inputType: Int = InputType.TYPE_CLASS_TEXT

    /**
     * Passed to ContentUtil.split as the inline gap marker.
     */
    private var gapFillingTag = "<GAP_FILLING_TAG>"

    /**
     * Passed to ContentUtil.split as the full-line gap marker.
     */
    private var gapFillingFullLineTag = "<GAP_FILLING_TAG_FULL_LINE>"

    //光标的位置
    private var cursorIndex: Int = 0

    //重绘光标时的位置
    private var renderCursorIndex: Int = 0

    /**
     * Blink phase flipped by the Handler on each tick; drawCursor turns it into cursor alpha 255
     * or 0, so the hidden phase still draws, but transparently.
     */
    private var cursorVisibleTag = true


    //光标闪烁的handler
    private var mHandler: Handler? = null

    //文本内容
    private var content: StringBuffer = StringBuffer("")


    //文本
    private var paragraphInfoList: ArrayList<ParagraphInfo> = arrayListOf()

    private var singleWordWidth = 0f

    //输入的pos
    private var editTextRow = 1


    //当前段落已绘制到的文本位置
    private var currentDrawTextIndex: Int = 0

    //绘制时的偏移
    private var currentDrawX: Int = 0

    //光标的坐标 (x, y)
    private var cursor: Array<Float> = arrayOf(-1f, -1f)

    //文字画笔
    private val normalPaint = TextPaint()

    //下划线
    private val underlinePaint = Paint()

    /**
     * Paints gap text that has not been judged yet; same size as normalPaint.
     */
    private val gapFillingPaint = Paint()

    //光标画笔
    private val cursorPaint = Paint()

    //目前的行数
    private var curDrawRow: Int = 1

    //常量
    companion object {
        /**
         * 光标闪烁延时
         */
        const val CURSOR_SCINTILLATION_INTERVAL = 500L

        /**
         * The only message code the blink Handler uses, so removeMessages can cancel the whole
         * blink chain.
         */
        const val CURSOR_HANDLER_WHAT = 1

        /**
         * One unit of the empty-gap placeholder (getDefaultGap repeats it gapDefaultLength times).
         * It is stripped before text is drawn but still measured when currentDrawX advances, so an
         * empty gap keeps its width and underline while showing nothing.
         */
        const val MEASURE_WORD = "\u9a6b"
    }

    /**
     * Attributes are read before initView because the paints and splitTexts copy the field values;
     * without attrs the field initializers stay in effect.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            initAttrs(attrs)
        }
        initView()
    }

    //初始化属性
    private fun initAttrs(attrs: AttributeSet) {
        // Every read below must come before recycle(); the TypedArray can't be used after that.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.gap_filling_view
        )

        underlineVisible = typedArray.getBoolean(
            R.styleable.gap_filling_view_underlineVisible,
            true
        )

        // Default is 1 px when the attribute is missing.
        underlineHeight =
            typedArray.getDimensionPixelSize(
                R.styleable.gap_filling_view_underlineHeight,
                1
            ).toFloat()


        underlineColor = typedArray.getColor(
            R.styleable.gap_filling_view_underlineColor, Color.BLACK
        )


        // getDimension returns pixels; the fallback is 36 px.
        contentSize = typedArray.getDimension(
            R.styleable.gap_filling_view_contentSize,
            36f
        )

        normalTextColor = typedArray.getColor(
            R.styleable.gap_filling_view_normalTextColor,
            Color.BLACK
        )
        // With attrs present the fallback is black, not the field's initial color.
        gapFillingTextColor = typedArray.getColor(
            R.styleable.gap_filling_view_gapFillingColor,
            Color.BLACK
        )

        cursorColor = typedArray.getColor(
            R.styleable.gap_filling_view_cursorColor,
            Color.BLACK
        )

        cursorWidth = typedArray.getDimensionPixelSize(
            R.styleable.gap_filling_view_cursorWidth,
            1
        ).toFloat()

        cursorVisible = typedArray.getBoolean(
            R.styleable.gap_filling_view_cursorVisible,
            true
        )

        // A missing attribute appends nothing, so content stays empty and onMeasure reports width
        // 0.
        content.append(typedArray.getText(R.styleable.gap_filling_view_view_content) ?: "")

        rowSpace = typedArray.getDimension(
            R.styleable.gap_filling_view_rowSpace,
            0f
        )

        gapDefaultLength = typedArray.getInt(
            R.styleable.gap_filling_view_gapDefaultLength,
            6
        )


        // onInput treats 0 as no limit.
        maxLength = typedArray.getInt(
            R.styleable.gap_filling_view_fillMaxLength,
            Integer.MAX_VALUE
        )

        typedArray.recycle()

    }

    //初始化控件
    private fun initView() {
        // Needed for key events and for requestFocus in onTouchEvent.
        isFocusable = true
        initUnderLinePaint()
        initNormalTextPaint()
        initGapFillingPaint()
        initCursorPaint()
        // Builds the pieces from content, so it must run after initAttrs has appended the text.
        splitTexts()
        // Starts the blink chain at once; onAttachedToWindow and onFocusChanged restart it later.
        initHandler()
        // Routes hardware DEL presses to onDelete.
        setOnKeyListener(this)
    }

    //重置画布
    private fun reset(canvas: Canvas) {
        // Starts a draw pass: resets the pass cursors and empties every posInfo so hit rects are
        // rebuilt from this layout only.
        canvas.save()
        currentDrawIndex = 0
        currentDrawX = 0
        for (item in paragraphInfoList) {
            item.posInfo.clear()
        }
        // Rows start at 1, so the first baseline sits at getRowHeight() * 1.
        curDrawRow = 1
    }

    /**
     * Cursor stroke width and color come from the fields set by initAttrs or the setters.
     */
    private fun initCursorPaint() {
        cursorPaint.apply {
            strokeWidth = cursorWidth
            color = cursorColor
            isAntiAlias = true
        }
    }

    /**
     * Stroke width of the underline is underlineHeight in pixels.
     */
    private fun initUnderLinePaint() {
        underlinePaint.apply {
            strokeWidth = underlineHeight
            color = underlineColor
            isAntiAlias = true
        }
    }


    /**
     * Used for plain text and for every width measurement, so line breaking and cursor math follow
     * contentSize.
     */
    private fun initNormalTextPaint() {
        normalPaint.apply {
            color = normalTextColor
            textSize = contentSize
            isAntiAlias = true
        }
    }


    /**
     * Same text size as normalPaint, so gap text lines up with the widths measured by normalPaint.
     */
    private fun initGapFillingPaint() {
        gapFillingPaint.apply {
            color = gapFillingTextColor
            textSize = contentSize
            isAntiAlias = true
        }
    }

    /**
     * Rebuilds the piece list from content, splitting on the two gap tags and on newlines and
     * passing the empty-gap placeholder.
     */
    private fun splitTexts() {
        paragraphInfoList.clear()
        paragraphInfoList.addAll(
            ContentUtil.split(
                content.toString(),
                gapFillingTag,
                gapFillingFullLineTag,
                "\n",
                getDefaultGap(),
            )
        )
    }

    /**
     * Rebuilds line ranges for the measured width and computes the size; both wrap branches and
     * EXACTLY call LineConverter, so draw() always sees ranges for viewWidth.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        singleWordWidth = this.measureTextLength(MEASURE_WORD)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        // Joins the pieces with newline pieces turned back into "\n", so the wrap width becomes
        // the widest source line.
        val builder = StringBuffer()

        paragraphInfoList.map {
            builder.append(if (it.isNewline) "\n" else it.text)
        }

        val width: Int
        val height: Int

        //wrap_content
        if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.UNSPECIFIED) {
            //wrap_content
            val intList = builder.toString().split("\n").map {
                measureTextLength(it).toInt()
            }
            val initWidth = intList.maxOrNull() ?: measureTextLength(builder.toString()).toInt()
            // Width is 0 for empty content, else the smaller of the spec size and the widest line;
            // e.g. spec 1080 and lines of 400 and 700 px give 700.
            width = if (content.isEmpty()) 0 else (min(
                widthSpecSize,
                initWidth
            ))
            // Wrapping uses the full spec size, not the narrower measured width.
            viewWidth = widthSpecSize
            LineConverter.addLineTextRange(
                paragraphInfoList,
                viewWidth,
                this.normalPaint
            )
        } else if (widthSpecMode == MeasureSpec.EXACTLY) {
            //match_parent, accurate
            width = widthSpecSize
            viewWidth = widthSpecSize
            LineConverter.addLineTextRange(
                paragraphInfoList,
                viewWidth,
                this.normalPaint
            )
        } else
            width = widthSpecSize

        // Snapshots cursorIndex for the next draw's cursor placement; onInput and onDelete change
        // only cursorIndex.
        renderCursorIndex = cursorIndex

        // Wrap height uses curDrawRow as left by the last draw pass; e.g. contentSize 36, rowSpace
        // 8 and 3 rows give 44 * 3 + 8 + descent.
        height = if (heightSpecMode == MeasureSpec.AT_MOST
            || heightSpecMode == MeasureSpec.UNSPECIFIED
        )
        //wrap_content
            if (builder.isEmpty()) 0 else (getRowHeight() * curDrawRow + rowSpace + normalPaint.fontMetrics.descent).toInt()
        else
        //match_parent, accurate
            heightSpecSize

        // Height is never below minimumHeight.
        setMeasuredDimension(width, height.coerceAtLeast(minimumHeight))
    }


    /**
     * Dispatches each piece to a helper; every helper must advance currentDrawIndex or
     * currentDrawTextIndex, or the while loop would not end.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        reset(canvas)
        while (currentDrawIndex < paragraphInfoList.size) {
            val paragraphInfo = paragraphInfoList[currentDrawIndex]
            //回车的情况
            if (paragraphInfo.isNewline) {
                drawNewLine()
                continue
            }

            //整行填空的情况
            if (paragraphInfo.ISFullLine) {
                drawFullLine(canvas, paragraphInfo)
                continue
            }

            // Inline gaps and plain text both end in drawNormalText; isFill decides the underline
            // and hit rect there.
            if (paragraphInfo.isFill) {
                drawFill(canvas, paragraphInfo)
                continue
            }

            drawText(canvas, paragraphInfo)
        }

        canvas.save()
        // The cursor position is computed inside the loop above, so it is drawn only after all
        // pieces.
        if (isFocused) {
            drawCursor(canvas)
        }
        // Triggers a new measure, which picks up the row count this pass reached for the wrap
        // height.
        requestLayout()
    }


    /**
     * Draws a gap's underline at baseline plus descent and saves its hit rect; with underlines
     * hidden no rect is saved, so taps can't select the gap.
     */
    private fun processEditArea(
        left: Float,
        right: Float,
        paragraphInfo: ParagraphInfo,
        canvas: Canvas,
        text: String,
    ) {
        if (!underlineVisible) return
        val fontMetrics = normalPaint.fontMetrics
        //画下划线
        canvas.drawLine(
            left,
            getRowHeight() * curDrawRow + fontMetrics.descent,
            right,
            getRowHeight() * curDrawRow + fontMetrics.descent,
            underlinePaint
        )
        saveEditTag(paragraphInfo, left.toInt(), right.toInt(), text)
    }

    /**
     * Hit rect for the current row spans from the previous baseline plus rowSpace down one row
     * height; e.g. contentSize 36, rowSpace 8, row 2 gives top 52 and bottom 96.
     */
    private fun saveEditTag(
        paragraphInfo: ParagraphInfo,
        left: Int,
        right: Int,
        text: String,
    ) {
        val top = (getRowHeight() * (curDrawRow - 1) + rowSpace).toInt()
        val bottom = (top + getRowHeight()).toInt()
        val rect = Rect(
            left,
            top,
            right,
            bottom,
        )
        val editInfo = EditPosInfo(
            rect,
            text
        )
        // Keyed by row, so a gap split across rows gets one rect per row.
        paragraphInfo.posInfo[curDrawRow] = editInfo

    }


    private fun drawNewLine() {
        newline()
        currentDrawIndex++
    }

    /**
     * Places the icon in the iconWidth space just left of currentDrawX, with its top at the
     * baseline minus contentSize.
     */
    private fun drawImage(drawable: Drawable, canvas: Canvas) {
        val top = getRowHeight() * curDrawRow - contentSize
        val rect = Rect(
            currentDrawX - drawable.intrinsicWidth,
            top.toInt(),
            currentDrawX,
            (top.toInt() + drawable.intrinsicHeight)
        )
        drawable.bounds = rect
        drawable.draw(canvas)
    }

    private fun drawFill(
        canvas: Canvas,
        paragraphInfo: ParagraphInfo,
    ) {
        drawNormalText(canvas, paragraphInfo)
    }

    /**
     * Draws one row's slice of a piece, from currentDrawTextIndex to the end index LineConverter
     * stored for that start.
     */
    private fun drawNormalText(
        canvas: Canvas,
        paragraphInfo: ParagraphInfo,
    ) {
        var drawable: Drawable? = null
        var iconWidth = 0

        val text = paragraphInfo.renderText
        if (text.isEmpty()) return

        //当前段落的结束位置
        val endTextPos = paragraphInfo.lineTextRange[currentDrawTextIndex]
        //一个段落绘制结束
        if (currentDrawTextIndex > endTextPos) {
            currentDrawIndex++
            currentDrawTextIndex = 0
            return
        }


        //绘制的文本
        val drawText = text.substring(
            currentDrawTextIndex,
            endTextPos
        )

        //答题状态: 2 正确, 3 错误
        when (paragraphInfo.answerState) {
            2 -> {
                normalPaint.color = successTextColor
                drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.public_writing_result_success
                )
                iconWidth = drawable?.intrinsicWidth ?: 0
            }
            3 -> {
                normalPaint.color = errorTextColor
                drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.public_writing_result_wrong
                )
                iconWidth = drawable?.intrinsicWidth ?: 0
            }
            else -> {
                normalPaint.color = normalTextColor
            }
        }

        //绘制文本
        canvas.drawText(
            drawText.replace(MEASURE_WORD, ""),
            currentDrawX.toFloat(),
            getRowHeight() * curDrawRow,
            normalPaint,
        )

        //记录光标的位置
        if (paragraphInfo === editingText) {
            if ((renderCursorIndex == 0 && currentDrawTextIndex == 0 || renderCursorIndex > currentDrawTextIndex)
                && renderCursorIndex <= endTextPos
            ) {
                cursor[0] = currentDrawX.toFloat() + measureTextLength(
                    text.substring(
                        currentDrawTextIndex,
                        renderCursorIndex,
                    )
                )
                cursor[1] = getRowHeight() * curDrawRow
            }
        }

        if (paragraphInfo.isFill) {
            // A gap continuing onto the next row is underlined to the view's right edge; otherwise
            // to the end of its text plus the icon.
            val endX = if (endTextPos < text.length) {
                viewWidth.toFloat()
            } else {
                currentDrawX + measureTextLength(drawText) + iconWidth
            }
            processEditArea(
                currentDrawX.toFloat(), endX, paragraphInfo,
                canvas, drawText
            )
            //未判定对错时用填空颜色绘制
            if (paragraphInfo.answerState != 2 && paragraphInfo.answerState != 3) {
                canvas.drawText(
                    drawText.replace(MEASURE_WORD, ""),
                    currentDrawX.toFloat(),
                    getRowHeight() * curDrawRow,
                    gapFillingPaint
                )
            }
        }
        // Advances by the measured slice, placeholder units included, so an empty gap still takes
        // space.
        currentDrawX += (measureTextLength(drawText) + iconWidth).toInt()

        // Piece finished: the icon is drawn now, ending at the new currentDrawX.
        if (endTextPos >= paragraphInfo.renderText.length) {
            currentDrawIndex++
            currentDrawTextIndex = 0
            if (drawable != null) {
                drawImage(drawable, canvas)
            }
        } else {
            // Otherwise the next slice starts on a new row.
            currentDrawTextIndex = endTextPos
            newline()
        }

    }


    /**
     * Full-line pieces start on a fresh row and, once done, add another newline, so they never
     * share a row with other text.
     */
    private fun drawFullLine(
        canvas: Canvas,
        paragraphInfo: ParagraphInfo,
    ) {
        //每次都要先换行
        newline()

        val text = paragraphInfo.renderText

        //当前段落的结束位置
        val endTextPos = paragraphInfo.lineTextRange[currentDrawTextIndex]

        //一个段落绘制结束
        if (currentDrawTextIndex > endTextPos) {
            currentDrawIndex++
            currentDrawTextIndex = 0
            return
        }

        //绘制的文本
        val drawText = text.substring(
            currentDrawTextIndex,
            endTextPos
        )

        // Gap text uses the gap color; plain text uses normalPaint.
        if (paragraphInfo.isFill) {
            canvas.drawText(
                drawText.replace(MEASURE_WORD, ""),
                currentDrawX.toFloat(),
                getRowHeight() * curDrawRow,
                gapFillingPaint,
            )
        } else {
            canvas.drawText(
                drawText.replace(MEASURE_WORD, ""),
                currentDrawX.toFloat(),
                getRowHeight() * curDrawRow,
                normalPaint,
            )
        }

        //记录光标的位置
        if (paragraphInfo === editingText) {
            if ((renderCursorIndex == 0 && currentDrawTextIndex == 0 || renderCursorIndex > currentDrawTextIndex)
                && renderCursorIndex <= endTextPos
            ) {
                cursor[0] = currentDrawX.toFloat() + measureTextLength(
                    text.substring(
                        currentDrawTextIndex,
                        renderCursorIndex,
                    )
                )
                cursor[1] = getRowHeight() * curDrawRow
            }
        }

        //填空的划线
        if (paragraphInfo.isFill && !paragraphInfo.ISFullLine) {
            val fontMetrics = normalPaint.fontMetrics
            //画下划线
            canvas.drawLine(
                currentDrawX.toFloat(),
                getRowHeight() * curDrawRow + fontMetrics.descent,
                currentDrawX + measureTextLength(drawText),
                getRowHeight() * curDrawRow + fontMetrics.descent,
                underlinePaint
            )

            processEditArea(
                currentDrawX.toFloat(),
                currentDrawX + measureTextLength(drawText),
                paragraphInfo,
                canvas,
                drawText
            )
        }

        // Each row of a full-line piece gets an underline and a hit rect across the whole view
        // width.
        processEditArea(
            0f,
            viewWidth.toFloat(),
            paragraphInfo, canvas, drawText
        )

        currentDrawX += measureTextLength(drawText).toInt()

        if (endTextPos >= text.length) {
            currentDrawIndex++
            currentDrawTextIndex = 0
            newline()
        } else {
            currentDrawTextIndex = endTextPos
        }
    }


    private fun drawText(
        canvas: Canvas,
        paragraphInfo: ParagraphInfo,
    ) {
        drawNormalText(canvas, paragraphInfo)
    }

    /**
     * Moves to the left edge of the next row; curDrawRow later feeds the wrap height in onMeasure.
     */
    private fun newline() {
        currentDrawX = 0
        curDrawRow++
    }

    /**
     * 启动光标闪烁
     * */
    private fun initHandler() {
        mHandler =
            Handler(Handler.Callback {
                cursorVisibleTag = cursorVisibleTag != true
                mHandler!!.sendEmptyMessageDelayed(
                    CURSOR_HANDLER_WHAT,
                    CURSOR_SCINTILLATION_INTERVAL
                )
                invalidate(
                    Rect(
                        cursor[0].toInt(),
                        (cursor[1] - getRowHeight() - rowSpace).toInt(),
                        (cursor[0] + cursorWidth).toInt(),
                        cursor[1].toInt(),
                    )
                )
                true
            })

        mHandler!!.sendEmptyMessageDelayed(
            CURSOR_HANDLER_WHAT,
            CURSOR_SCINTILLATION_INTERVAL
        )

    }

    /**
     * Removing first keeps a single blink chain when the view is attached again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mHandler?.removeMessages(CURSOR_HANDLER_WHAT)
        mHandler?.sendEmptyMessageDelayed(
            CURSOR_HANDLER_WHAT,
            CURSOR_SCINTILLATION_INTERVAL
        )
    }

    /**
     * Stops the self-reposting messages so they don't run while detached.
     */
    override fun onDetachedFromWindow() {
        mHandler?.removeMessages(CURSOR_HANDLER_WHAT)
        super.onDetachedFromWindow()
    }

    /**
     * The cursor blinks only while focused; losing focus cancels pending ticks.
     */
    override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?,
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (gainFocus) {
            mHandler?.removeMessages(CURSOR_HANDLER_WHAT)
            mHandler?.sendEmptyMessageDelayed(
                CURSOR_HANDLER_WHAT,
                CURSOR_SCINTILLATION_INTERVAL
            )
        } else {
            mHandler?.removeMessages(CURSOR_HANDLER_WHAT)
        }
    }


    /**
     * Draws the cursor from the coordinates set during the draw pass, then tells listeners which
     * axis moved.
     */
    private fun drawCursor(canvas: Canvas) {
        Log.d("drawCursor", cursor[1].toString())
        if (!cursorVisible) return
        cursorPaint.alpha = if (cursorVisibleTag) 255 else 0
        // Coordinates start at -1, so nothing is drawn until a tap or a draw pass has set them.
        if (cursor[0] >= 0 && cursor[1] >= 0) {
            // For an empty gap spanning several rows with the cursor at the left edge, the cursor
            // moves to the start of the gap's first row.
            if (editingText?.text == getDefaultGap()) {
                if ((cursor[0] == 0f || cursor[0] == cursorWidth) && editingText!!.posInfo.size > 1) {
                    editTextRow = editingText!!.firstRow
                    val posInfo = editingText!!.posInfo[editTextRow]!!
                    cursor[0] = posInfo.rect.left.toFloat()
                    cursor[1] = posInfo.rect.bottom.toFloat() - rowSpace
                    // Moves x to cursorWidth so the stroke, which is centered on x, is not half
                    // outside the view.
                    if (cursor[0] <= 0) cursor[0] = cursorWidth
                }
            }
            // The line runs from the baseline up by contentSize, since getRowHeight() minus
            // rowSpace is contentSize.
            canvas.drawLine(
                cursor[0],
                cursor[1],
                cursor[0],
                cursor[1] - getRowHeight() + rowSpace,
                cursorPaint
            )

        }
        // Listeners fire only when a coordinate differs from the one recorded at the previous
        // cursor draw.
        if (this::onCursorPositionChangeListener.isInitialized) {
            if (oldCursorPosition[0] != cursor[0]) {
                onCursorPositionChangeListener.onXChanged()
            }
            if (oldCursorPosition[1] != cursor[1]) {
                onCursorPositionChangeListener.onYChanged()
            }
        }
        oldCursorPosition[0] = cursor[0]
        oldCursorPosition[1] = cursor[1]

    }


    //---------------------- util ---------------------------
    private fun measureTextLength(text: String): Float = this.normalPaint.measureText(text)

    /**
     * Row pitch; the baseline of row n is n * (contentSize + rowSpace).
     */
    private fun getRowHeight(): Float {
        return contentSize + rowSpace
    }

    //---------------------- 对外接口 ---------------------------
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return true
        }
        if (event.action == MotionEvent.ACTION_UP) {
            if (touchCollision(event)) {
                isFocusableInTouchMode = true
                isFocusable = true
                requestFocus()
                // A registered showKeyboardListener replaces the default soft-input request.
                if (this::showKeyboardListener.isInitialized) {
                    showKeyboardListener.invoke()
                } else {
                    try {
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).also {
                            it.showSoftInput(this, InputMethodManager.SHOW_FORCED)
                            // Makes the IME query onCreateInputConnection again for the newly
                            // chosen gap.
                            it.restartInput(this)
                        }
                    } catch (e: Exception) {

                    }
                }
                return true
            }
        }
        return true
    }

    override fun hideInput() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
            windowToken,
            0
        )
    }

    /**
     * Finds the gap whose saved rect holds the tap, using strict bounds; the first match wins and
     * becomes editingText.
     */
    private fun touchCollision(event: MotionEvent): Boolean {
        paragraphInfoList.filter {
            it.isFill
        }.forEach {
            it.posInfo.forEach { (key, value) ->
                if (event.x > value.rect.left
                    && event.x < value.rect.right
                    && event.y > value.rect.top
                    && event.y < value.rect.bottom
                ) {
                    editTextRow = key
                    // An empty gap always edits from its first row, whichever row was tapped.
                    if (it.renderText == getDefaultGap() && it.firstRow >= 0) {
                        editTextRow = it.firstRow
                    }
                    editingText = it
                    calculateCursorPos(event, it)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Turns a tap into cursorIndex and cursor coordinates within the tapped row of a gap.
     */
    private fun calculateCursorPos(
        event: MotionEvent,
        paragraphInfo: ParagraphInfo,
    ) {
        var text = paragraphInfo.renderText
        var editedText = paragraphInfo.posInfo[editTextRow]?.text
        if (text == getDefaultGap()) {
            text = ""
            editedText = ""
        }
        val theRect = paragraphInfo.posInfo[editTextRow]?.rect
        // Empty gap: cursor at the rect's left, on the baseline, since bottom minus rowSpace
        // equals row * getRowHeight().
        if (text.isEmpty() && theRect != null) {
            cursor[0] = theRect.left.toFloat()
            cursor[1] = theRect.bottom.toFloat() - rowSpace
            invalidate()
            return
        }
        val isShortText =
            paragraphInfo.posInfo[editTextRow] ?: return
        val stx =
            event.x - isShortText.rect.left
        // Finds the smallest prefix length, at least 1 and at most the row text length, whose
        // width reaches the tap offset; e.g. 20 px chars and a 45 px offset give index 3.
        var index = 1
        while (index < isShortText.text!!.length) {
            if (measureTextLength(
                    isShortText.text!!.substring(
                        0,
                        index
                    )
                ) >= stx
            )
                break
            else
                index++
        }
        //选中行之前各行的文本总长度
        val totalOtherRawIndex = (1 until editTextRow).map {
            val cur = if (paragraphInfo.posInfo.containsKey(it))
                paragraphInfo.posInfo[it]!!.text.length
            else
                0
            cur
        }.sum()
        cursorIndex = totalOtherRawIndex + index

        cursor[0] = isShortText.rect.left
            .plus(
                measureTextLength(
                    editedText!!.substring(
                        0,
                        index
                    )
                )
            )
        cursor[1] = isShortText.rect.bottom.toFloat() - rowSpace
        invalidate()
    }

    /**
     * Sets currentCursorY to the row rect's bottom shifted by the view's global visible top.
     */
    private fun calculateCursorPosRaw(posInfo: EditPosInfo) {
        Log.d("set_viewTop", viewTop.toString())
        val rect = Rect()
        this.getGlobalVisibleRect(rect)
        viewTop = rect.top
        Log.d("set_viewTop", "${viewTop} ${rect.top} ")
        currentCursorY = posInfo.rect.bottom.toFloat() + viewTop
        Log.d(
            "calculateCursorPosRaw",
            "${posInfo.rect.bottom.toFloat()} "
        )
        Log.d("calculateCursorPosRaw", "${viewTop}")

    }


    /**
     * Inserts typed text into the edited gap at cursorIndex and moves the cursor to match.
     */
    override fun onInput(text: CharSequence) {
        val editingText: ParagraphInfo =
            editingText ?: return

        //当前填空区域已填写的文本
        val editTextEditStr = StringBuffer(editingText.text.replace(getDefaultGap(), ""))

        // Over-long input is dropped whole; e.g. maxLength 5, 4 chars typed and 2 more gives a
        // rejection.
        if (editTextEditStr.length + text.length > maxLength && maxLength != 0) {
            if (this::onMoreThanMaximumLengthListener.isInitialized) {
                onMoreThanMaximumLengthListener.invoke()
            }
            return
        }

        // An empty gap takes the text as is and sets cursorIndex to its length, whatever it was
        // before.
        if (editTextEditStr.isEmpty()) {
            cursorIndex = text.length
            editTextEditStr.append(text)
        } else {
            editTextEditStr.insert(cursorIndex, text)
            cursorIndex += text.length
        }
        this.editingText!!.text = editTextEditStr.toString()

        //行间连续输入

        //换行输入
        if (cursor[0] + measureTextLength(text.toString()) < viewWidth) {
            cursor[0] += measureTextLength(text.toString())
        } else {
            val displacement =
                calculateCursorDisplacement(cursor[0].toInt(), text.toString(), 0)

            editTextRow += displacement[0]
            cursor[1] = getRowHeight() * editTextRow
            cursor[0] = displacement[1].toFloat()
        }

        invalidate()

        if (this::onTextChangeListener.isInitialized) {
            onTextChangeListener.onTextChange()
        }
    }

    /*
    * return[0] : 光标坐标的偏移量
    * return[1]:光标坐标的x
    * */
    private fun calculateCursorDisplacement(
        startPosition: Int,
        inputWord: String,
        lastRow: Int = 0,
    ): IntArray {
        // When the word fits, the returned x is its own width, measured from the left edge.
        if (viewWidth - startPosition > measureTextLength(inputWord)) {
            return intArrayOf(lastRow, measureTextLength(inputWord).toInt())
        }
        var endIndex = inputWord.length
        while ((viewWidth - startPosition).toFloat() < measureTextLength(
                inputWord.substring(
                    0,
                    endIndex
                )
            )
            && endIndex > 0
        ) {
            endIndex--
        }

        // Nothing fits in the remaining space: retry the whole word on the next row.
        return if (endIndex <= 0) {
            calculateCursorDisplacement(0, inputWord, lastRow + 1)
        } else {
            calculateCursorDisplacement(
                0,
                inputWord.substring(
                    endIndex,
                    inputWord.length
                ),
                lastRow + 1
            )
        }
    }

    /**
     * Asks the IME for a non-fullscreen editor with a Done action; it always returns the same
     * lazily made connection.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        outAttrs.inputType = inputType
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_FULLSCREEN
        return inputConnection
    }


    /**
     * DEL on key down goes to onDelete and is consumed; other keys fall through.
     */
    override fun onKey(
        v: View?,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            onDelete()
            return true
        }
        return false
    }


    /**
     * Deletes the character before cursorIndex; empty text, the placeholder or a cursor at 0 does
     * nothing.
     */
    override fun onDelete() {
        editingText ?: return
        val editTextStr = StringBuffer(editingText!!.text)
        if (editTextStr.isEmpty() || editTextStr.toString() == getDefaultGap()) {
            return
        }
        //在光标前一位删除
        if (cursorIndex < 1) {
            return
        }
        editingText!!.text = editTextStr.replace(
            cursorIndex - 1,
            cursorIndex,
            ""
        ).toString()

        cursorIndex -= 1

        // When an inline gap becomes empty, the placeholder is restored so it keeps its width and
        // underline, and the cursor goes to its first row.
        if (editingText!!.text.length <= 0 && editTextStr.toString() != getDefaultGap() && !editingText!!.ISFullLine) {
            editingText!!.text = getDefaultGap()
            cursorIndex = 0
            if (editingText!!.firstRow > 0) {
                editTextRow = editingText!!.firstRow
            }
        }

        invalidate()

        if (this::onTextChangeListener.isInitialized) {
            onTextChangeListener.onTextChange()
        }
    }

    /**
     * Recomputes currentCursorY from the edited row's rect when there is one, else returns the
     * last value.
     */
    fun getCurrentCursorY(): Float {
        editingText?.posInfo?.get(editTextRow)?.let { calculateCursorPosRaw(it) }
        return currentCursorY
    }


    private var currentCursorY = 0f
    /**
     * Coordinates seen by the previous drawCursor, compared to decide which listener callbacks to
     * fire.
     */
    private var oldCursorPosition: Array<Float> = arrayOf(-1f, -1f)
    /**
     * The lateinit listeners are optional; each use checks isInitialized first.
     */
    lateinit var onCursorPositionChangeListener: OnCursorPositionChangeListener
    lateinit var onTextChangeListener: GapFillingViewInterface.OnTextChangeListener

    interface OnCursorPositionChangeListener {
        fun onXChanged()
        fun onYChanged()
    }

    //获取填空的填空默认块
    private fun getDefaultGap(): String {
        return generatedSpaces(gapDefaultLength)
    }


    /**
     * Count must be at least 1; reduce on an empty list throws.
     */
    @SuppressLint("NewApi")
    private fun generatedSpaces(count: Int): String {
        return (0 until count)
            .map { MEASURE_WORD }
            .reduce { t, s -> t + s }
    }


    /**
     * One connection is shared by every onCreateInputConnection call, so a filter set by
     * setTextFilter stays in place.
     */
    private val inputConnection by lazy {
        GapFillingInputConnection(
            this,
            false,
            this
        )
    }

    fun setTextFilter(filter: (text: CharSequence) -> Boolean) {
        inputConnection.setFilter(filter)
    }

    /**
     * Tells the framework this view accepts text input, so the IME can attach.
     */
    override fun onCheckIsTextEditor(): Boolean {
        return true
    }


    /**
     * Returns the typed text of each gap in piece order; empty gaps give "".
     */
    override fun getGapFillTexts(): List<String> = paragraphInfoList.filter { it.isFill }.map {
        it.text.replace(getDefaultGap(), "")
    }

    /**
     * Keeps the caller's list itself, so later edits change that list; null is ignored.
     */
    override fun setParagraphInfo(paragraphInfoList: ArrayList<ParagraphInfo>?) {
        if (paragraphInfoList == null) return
        this.paragraphInfoList = paragraphInfoList
        postInvalidate()
    }

    override fun getParagraphInfo() = paragraphInfoList

    override fun displayUnderline(visible: Boolean) {
        this.underlineVisible = visible
    }

    /**
     * Takes a color resource id, resolved through ContextCompat.
     */
    override fun setUnderlineColor(color: Int) {
        this.underlineColor = ContextCompat.getColor(context, color)
        underlinePaint.color = this.underlineColor

    }

    /**
     * The value goes straight into the stroke width, which Paint reads as pixels.
     */
    override fun setUnderlineHeight(dp: Float) {
        this.underlineHeight = dp
        underlinePaint.strokeWidth = dp
    }


    override fun setCursorWidth(dp: Float) {
        this.cursorWidth = dp
        cursorPaint.strokeWidth = dp
    }

    override fun setCursorColor(color: Int) {
        this.cursorColor = ContextCompat.getColor(context, color)
        cursorPaint.color = this.cursorColor
    }

    override fun displayCursor(visible: Boolean) {
        this.cursorVisible = visible
    }

    /**
     * Both paints change together so measuring and drawing stay in step.
     */
    override fun setTextSize(sp: Float) {
        this.contentSize = sp
        normalPaint.textSize = sp
        gapFillingPaint.textSize = contentSize
    }

    override fun setGapTextColor(color: Int) {
        this.gapFillingTextColor = ContextCompat.getColor(context, color)
        gapFillingPaint.color = this.gapFillingTextColor
    }

    override fun setNormalTextColor(color: Int) {
        this.normalTextColor = ContextCompat.getColor(context, color)
        normalPaint.color = this.normalTextColor
    }

    /**
     * Only the field changes; rows, hit rects and cursor math pick it up on the next measure and
     * draw.
     */
    override fun setRowSpace(dp: Float) {
        this.rowSpace = dp
    }

    /**
     * Replaces the text, drops the edited gap and rebuilds the pieces; line ranges come at the
     * next measure.
     */
    override fun setContent(content: String) {
        this.content.delete(0, this.content.length)
        this.content.append(content)
        editingText = null
        splitTexts()
        invalidate()
    }

    override fun setInputType(type: Int) {
        this.inputType = type
    }

    /**
     * 0 turns the limit off in onInput.
     */
    override fun setFillMaxLength(length: Int) {
        this.maxLength = length
    }

    /**
     * Called when onInput rejects text for length, if set.
     */
    lateinit var onMoreThanMaximumLengthListener: () -> Unit
    override fun setTextChangeListener(onTextChangeListener: GapFillingViewInterface.OnTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener
    }

    /**
     * If set, taps on a gap call it instead of showing the soft keyboard directly.
     */
    lateinit var showKeyboardListener: () -> Unit
}

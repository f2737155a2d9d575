/*
 * Draws underline markings under ranges of characters in a text view, and lets the user create,
 * merge and edit them with touch gestures and a selection parent. A list of per-character rects is
 * rebuilt on each touch-down and each draw. That list maps screen points to character indices, and
 * each stored range is underlined from it with a color and an optional correct or wrong icon
 * chosen by the range's state. A single-finger touch helper drives input: holding still starts
 * selection on the selector parent, horizontal swipes count toward a try-marking callback, and
 * taps open editing of the tapped range. The ReadSelectionView overrides turn selection points
 * into index ranges, store new ranges and auto-scroll the enclosing NestedScrollView while a drag
 * is near the top or bottom of the screen.
 */
package com.braronix.common.studylib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.SpannableStringBuilder
import android.text.style.LeadingMarginSpan
import android.text.style.ParagraphStyle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView

import cn.ralneza.jaltetro.android.common.appcompact.util.SingleFingerOnTouchHelper

import com.blankj.utilcode.util.SizeUtils
import com.braronix.common.studylib.R
import com.braronix.commonres.widget.read.readTextSelector.ReadSelectionView
import com.braronix.commonres.widget.read.readTextSelector.SelectionAreaInfo
import com.braronix.commonres.widget.read.readTextSelector.SelectionResult
import com.braronix.commonres.widget.read.readTextSelector.TextSelectorMenuItem
import com.braronix.commonres.widget.read.readTextSelector.horizontalDurationToPointF
import com.braronix.commonres.widget.read.readTextSelector.verticalDurationToPointF
import com.braronix.commonsdk.utils.JojoScreenUtils

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MarkingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ReadSelectionView {

    /**
     * Invoked at the end of a gesture once two gestures have each moved at least 100 px
     * horizontally.
     */
    private var mOnTryMarkingCallback: (() -> Unit)? = null

    /**
     * Called after each onSelectionCreate with mSelectionRanges.size, the number of stored ranges
     * at that moment.
     */
    private var mOnMarkingCreateCallback: ((judgedTextIndex: Int) -> Unit)? = null

    fun setOnMarkingCreateCallback(callback: (judgedTextIndex: Int) -> Unit) {
        mOnMarkingCreateCallback = callback
    }

    fun setOnTryMarkingCallback(callback: () -> Unit) {
        mOnTryMarkingCallback = callback
    }

    /**
     * Supplies the rect returned by getMenuAvailableRect; while it is unset, that method returns
     * null.
     */
    private var mMenuVisibleRectGetter: (() -> Rect)? = null
    fun setMenuVisibleRectGetter(getter: () -> Rect) {
        mMenuVisibleRectGetter = getter
    }

    /**
     * Action tag put on each SelectionResult built for editing and given to the menu item, so both
     * refer to the same line-marking action.
     */
    private val mNoteAction = "LINE"

    /**
     * Shared by all underlines; draw sets its color for each range before drawing that range's
     * lines.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val mSingleFingerOnTouchHelper by lazy {
        SingleFingerOnTouchHelper()
    }

    /**
     * Once lockup sets it, onTouchEvent returns false for every event, so this view handles no
     * further gestures.
     */
    private var lock = false
    /**
     * Total absolute horizontal scroll distance in the current gesture, reset on touch-down; it
     * stops growing once it reaches 100.
     */
    private var mTryMarkingMoveX = 0f
    /**
     * Number of gestures whose horizontal total reached 100; a vertical move, a cancel or firing
     * the try-marking callback sets it back to 0.
     */
    private var mTryMarkingCount = 0
    /**
     * Stored ranges keyed by id; addNewNote merges ranges that overlap or touch, but lockup
     * inserts ranges as given.
     */
    private val mSelectionRanges = HashMap<String, SelectionRange>()
    /**
     * Builds a new list on each call, so changing the returned list does not change the stored
     * ranges.
     */
    val selectionRangeList: ArrayList<SelectionRange> get() = ArrayList(mSelectionRanges.values)

    /**
     * Stops touch handling, cancels any selection on the selector parent, then puts the given
     * ranges in by id, replacing same-id entries without merging, and redraws.
     */
    fun lockup(missedRanges: Collection<SelectionRange>) {
        lock = true
        findSelectorParent(parent)?.cancel()
        missedRanges.forEach { mSelectionRanges[it.id] = it }
        invalidate()
    }

    init {
        // Stroke width in pixels for every underline.
        paint.strokeWidth = 5f
        mSingleFingerOnTouchHelper.onSingleTouch({
            // The per-gesture horizontal total resets here, and the rects are rebuilt so the
            // long-press check sees the current layout.
            mTryMarkingMoveX = 0f
            generateTextRect()
            // A long press is armed only when at least one character rect exists; it fires after
            // 400 ms unless a move or the end of the gesture cancels it first.
            if (isSelectionModeAvailable()) {
                postOnLongClickTask()
            }
            true
        }, { _, distanceX, distanceY ->
            val absX = abs(distanceX)
            val absY = abs(distanceY)
            // Each scroll callback cancels a pending long press, so selection starts only if no
            // scroll is reported for 400 ms.
            cancelOnLongClickTask()
            // A mostly horizontal move counts toward try-marking. For example, moves of 60 px and
            // then 50 px give 110, which crosses 100 and adds one to the count; later moves in the
            // gesture are ignored because the total is no longer below 100.
            if (absX > absY) {//横滑模式
                if (mTryMarkingMoveX < 100) {
                    mTryMarkingMoveX += absX
                    if (mTryMarkingMoveX >= 100) {
                        mTryMarkingCount++
                    }
                }
                // Both branches stop ancestors from intercepting; only the return value differs,
                // true for a horizontal move and false for a vertical one.
                parent.requestDisallowInterceptTouchEvent(true)
                true
            } else {//竖滑模式
                // A vertical move breaks the run of horizontal swipes, so the count starts over.
                mTryMarkingCount = 0
                parent.requestDisallowInterceptTouchEvent(true)
                false
            }
        }, { ev ->
            if (ev.actionMasked == MotionEvent.ACTION_CANCEL) mTryMarkingCount = 0
            // The second qualifying gesture fires the callback when it ends, and the count resets
            // so that a third swipe does not fire it again.
            if (mTryMarkingCount >= 2) {
                mTryMarkingCount = 0
                mOnTryMarkingCallback?.invoke()
            }
            cancelOnLongClickTask()
            // Lets ancestors intercept touches again once the gesture is over.
            parent.requestDisallowInterceptTouchEvent(false)
        }, { ev ->
            onClickEvent(PointF(ev.x, ev.y))
            cancelOnLongClickTask()
            parent.requestDisallowInterceptTouchEvent(false)
        })
    }

    /**
     * While locked, returning false leaves every event to other views.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (lock) false else mSingleFingerOnTouchHelper.onTouch(event)

    /**
     * Largest side of the correct or wrong icon; draw also limits it to the width of the last
     * rect.
     */
    private val mDrawableWidth = context.resources.getDimension(R.dimen.base_sw_dp_10)

    private val mCorrectDrawable: Drawable by lazy {
        ResourcesCompat.getDrawable(
            context.resources, R.drawable.ic_study_picture_mark_correct, null
        )!!
    }

    private val mWrongDrawable: Drawable by lazy {
        ResourcesCompat.getDrawable(
            context.resources, R.drawable.ic_study_picture_mark_wrong, null
        )!!
    }

    /**
     * normalColor is used for ranges without a correct or wrong state; states 1 and -2 use
     * correctColor, and -1 uses wrongColor.
     */
    private val normalColor = Color.parseColor("#FA9502")
    private val correctColor = Color.parseColor("#5ac849")
    private val wrongColor = Color.parseColor("#f96b6b")

    /**
     * Null when the service is not a Vibrator; vibrateNotice then does nothing.
     */
    private val vibrator: Vibrator? by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

    /**
     * Guards longClickTask: the task acts only if this is still true when it runs, and
     * cancelOnLongClickTask clears it.
     */
    private var prepareToLongClick = false
    private val longClickTask = Runnable {
        if (prepareToLongClick) {
            findSelectorParent(parent)?.run {
                startSelect(this@MarkingTextView)
                vibrateNotice()
            }
        }
    }

    /**
     * A one-shot of 150 ms at full amplitude 255 on API 26 and above, and the duration-only call
     * on older versions.
     */
    private fun vibrateNotice() {
        vibrator?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrate(VibrationEffect.createOneShot(150, 255))
            } else {
                vibrate(150)
            }
        }
    }

    private fun postOnLongClickTask() {
        prepareToLongClick = true
        // The 400 ms delay is the long-press threshold.
        postDelayed(longClickTask, 400)
    }

    private fun cancelOnLongClickTask() {
        // Removes the callback only when one was posted, so repeated move events only check the
        // flag.
        if (prepareToLongClick) {
            prepareToLongClick = false
            removeCallbacks(longClickTask)
        }
    }

    /**
     * Entry i is the rect of the i-th character that is not a newline; SelectionRange indices and
     * selection indices point into this list.
     */
    private val textRectList: MutableList<Rect> = ArrayList()

    private fun isSelectionModeAvailable() = textRectList.isNotEmpty()

    /**
     * Tests the point against every character rect, then opens editing for each stored range whose
     * inclusive span covers a hit index. The bounds checks are inclusive, so a point on a shared
     * edge hits both neighbouring rects.
     */
    private fun onClickEvent(point: PointF) {
        for (index in textRectList.indices) {
            val rect = textRectList[index]
            if (point.x >= rect.left && point.x <= rect.right && point.y >= rect.top && point.y <= rect.bottom) {
                mSelectionRanges.values.forEach { range ->
                    if (range.startIndex <= index && range.endIndex >= index) {
                        editRange(range)
                    }
                }
            }
        }
    }

    private fun editRange(range: SelectionRange) {
        // Posted so the edit runs after the current touch dispatch. The area is rebuilt from the
        // centers of the range's first and last rects with forEdit true, which skips the overlap
        // check and auto-scroll.
        post {
            findSelectorParent(parent)?.editSelection(this@MarkingTextView,
                SelectionResult().apply {
                    id = range.id
                    startPos = range.startIndex
                    endPos = range.endIndex
                    action = mNoteAction
                }, SelectionAreaInfo().apply {
                    getSelectionArea(
                        PointF(
                            textRectList[range.startIndex].exactCenterX(),
                            textRectList[range.startIndex].exactCenterY()
                        ), PointF(
                            textRectList[range.endIndex].exactCenterX(),
                            textRectList[range.endIndex].exactCenterY()
                        ), this, true
                    )
                })
        }
    }

    /**
     * After normal text drawing, the selector parent draws its selection overlay and the rects are
     * rebuilt for the current layout; then each range is underlined. A range whose end index is
     * past the rect list is skipped, for example after the text got shorter.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        findSelectorParent(parent)?.drawSelectionArea(this, canvas)
        generateTextRect()
        mSelectionRanges.values.forEach { range ->
            if (range.endIndex >= textRectList.size) return@forEach
            val subRectList = textRectList.subList(range.startIndex, range.endIndex + 1)
            // States -2 and 1 share correctColor, but only 1 and -1 get an icon on the last rect.
            paint.color = when (range.state) {
                -2 -> correctColor
                -1 -> wrongColor
                1 -> correctColor
                else -> normalColor
            }
            for (i in subRectList.indices) {
                val rect = subRectList[i]
                // Each rect but the range's last gets a full-width line placed 10% of its height
                // below its bottom.
                if (i < subRectList.size - 1) {
                    canvas.drawLine(
                        rect.left.toFloat(),
                        rect.bottom + rect.height() * 0.1f,
                        rect.right.toFloat(),
                        rect.bottom + rect.height() * 0.1f,
                        paint
                    )
                } else {//最后一行根据是否对错添加对号
                    when (range.state) {
                        -1 -> {
                            // The icon is a square with side min(mDrawableWidth, rect width) at
                            // the right end of the last rect, with its top on the line. For
                            // example, a rect from x 100 to 130 with a 20 px icon gives x 110, a
                            // line from 100 to 110, and the icon at 110 to 130.
                            val x =
                                (rect.right - min(mDrawableWidth.toInt(), rect.width())).toFloat()
                            val y = rect.bottom + rect.height() * 0.1f
                            canvas.drawLine(rect.left.toFloat(), y, x, y, paint)
                            mWrongDrawable.setBounds(
                                x.toInt(),
                                y.toInt(),
                                (x + min(mDrawableWidth.toInt(), rect.width())).toInt(),
                                y.toInt() + min(mDrawableWidth.toInt(), rect.width())
                            )
                            mWrongDrawable.draw(canvas)
                        }
                        1 -> {
                            // Same layout as state -1, with the correct icon instead.
                            val x =
                                (rect.right - min(mDrawableWidth.toInt(), rect.width())).toFloat()
                            val y = rect.bottom + rect.height() * 0.1f
                            canvas.drawLine(rect.left.toFloat(), y, x, y, paint)
                            mCorrectDrawable.setBounds(
                                x.toInt(),
                                y.toInt(),
                                (x + min(mDrawableWidth.toInt(), rect.width())).toInt(),
                                y.toInt() + min(mDrawableWidth.toInt(), rect.width())
                            )
                            mCorrectDrawable.draw(canvas)
                        }
                        else -> canvas.drawLine(
                            rect.left.toFloat(),
                            rect.bottom + rect.height() * 0.1f,
                            rect.right.toFloat(),
                            rect.bottom + rect.height() * 0.1f,
                            paint
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds one rect per character of the laid-out text, skipping '\n', so an index into
     * textRectList is a character index with newlines left out; SelectionRange start and end
     * indices refer to this list. It runs on each touch-down and each draw, so the rects follow the
     * current text and layout.
     */
    private fun generateTextRect() {
        var text = this.text
        textRectList.clear()
        layout?.apply {
            for (row in 0 until lineCount) {
                val startIndex = getLineStart(row)
                val endIndex = getLineEnd(row)
                val rect =
                    Rect(getLineLeft(row).toInt(), getLineTop(row), getLineRight(row).toInt(), getLineBottom(row))
                // Layout coordinates leave out the padding, so adding top and start padding moves
                // the rects into the view coordinates that touch points and the canvas use.
                rect.top += paddingTop
                rect.bottom += paddingTop
                rect.left += paddingStart
                rect.right += paddingStart
                // For every line but the last, the extra spacing is removed and the height divided
                // by the multiplier, so the rect stops at the text and not the gap below it. For
                // example, top 0, bottom 60, extra 0 and multiplier 1.5 give bottom 40.
                if (row < lineCount - 1) {
                    rect.bottom -= lineSpacingExtra.toInt()
                    rect.bottom = (rect.top + rect.height() / lineSpacingMultiplier).toInt()
                }
                var left = rect.left
                var deltaX = 0
                // Each step closes the previous character's rect at getPrimaryHorizontal of the
                // current index. A line of n characters gets n-1 rects here, and its last
                // character is handled after the loop.
                for (index in startIndex + 1 until endIndex) {
                    val subRect = Rect()
                    subRect.set(rect)
                    subRect.left = left
                    left = getPrimaryHorizontal(index).toInt() + paddingStart
                    subRect.right = left
                    // When a rect is wider than it is tall, the LeadingMarginSpan margin at that
                    // index is cut from its left side; deltaX keeps that margin to trim the line's
                    // last rect too.
                    if (subRect.width() > subRect.height()) {
                        deltaX = getLeadingMargin(index)
                        subRect.left += deltaX
                    }
                    // The local text is read at the current rect count, and each newline found is
                    // removed from this copy, so later positions still line up with rect indices
                    // and newlines get no rect.
                    if (text[textRectList.size] == '\n') {
                        text = text.replaceFirst(Regex("\n"), "")
                    } else {
                        textRectList.add(subRect)
                    }
                }
                val lastRect = Rect()
                lastRect.set(rect)
                lastRect.left = left
                // The last character runs to the line's right edge. It gets no rect if it is a
                // newline, or if every character already has one.
                if (text.getOrNull(textRectList.size) == '\n') {
                    text = text.replaceFirst(Regex("\n"), "")
                } else if (textRectList.size < text.length) {
                    if (deltaX > 0 && lastRect.width() > deltaX) {
                        lastRect.right -= deltaX
                    }
                    textRectList.add(lastRect)
                }
            }
        }
    }

    /**
     * Returns the first-line margin of the first LeadingMarginSpan at that index, or 0 when there
     * is no such span or spannedText is null.
     */
    private fun getLeadingMargin(textIndex: Int): Int {
        spannedText?.getSpans(textIndex, textIndex, ParagraphStyle::class.java)?.forEach {
            if (it is LeadingMarginSpan) {
                return it.getLeadingMargin(true)
            }
        }
        return 0
    }

    private var spannedText: SpannableStringBuilder? = null

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Kept only when the text passed in is a SpannableStringBuilder; any other text sets it to
        // null, so getLeadingMargin returns 0.
        spannedText = text as? SpannableStringBuilder
    }

    /**
     * For each point, picks the rect with the smallest vertical distance, breaking ties by the
     * smaller horizontal distance and skipping zero-width rects. It then writes the resulting
     * index span and its rects into areaInfo.
     */
    private fun getSelectionArea(
        start: PointF, end: PointF, areaInfo: SelectionAreaInfo, forEdit: Boolean = false
    ) {
        var startIndex = -1
        var endIndex = -1
        var minStartVerticalDuration = Float.MAX_VALUE
        var startHorizontalDuration = Float.MAX_VALUE
        var minEndVerticalDuration = Float.MAX_VALUE
        var endHorizontalDuration = Float.MAX_VALUE
        for (index in textRectList.indices) {
            val rect = textRectList[index]
            if (rect.width() <= 0) continue
            val vDuration = verticalDurationToPointF(rect, start)
            val hDuration = horizontalDurationToPointF(rect, start)
            if (vDuration == minStartVerticalDuration && hDuration < startHorizontalDuration || vDuration < minStartVerticalDuration) {
                startIndex = index
                minStartVerticalDuration = vDuration
                startHorizontalDuration = hDuration
            }
            val vEndDuration = verticalDurationToPointF(rect, end)
            val hEndDuration = horizontalDurationToPointF(rect, end)
            if (vEndDuration == minEndVerticalDuration && hEndDuration < endHorizontalDuration || vEndDuration < minEndVerticalDuration) {
                endIndex = index
                minEndVerticalDuration = vEndDuration
                endHorizontalDuration = hEndDuration
            }
        }
        // Swapping keeps start at or before end when a drag ends before the point where it began.
        if (endIndex < startIndex) {
            val tempPos = startIndex
            startIndex = endIndex
            endIndex = tempPos
        }
        // If the new span lies inside a stored range, the caller is told to switch to edit mode
        // instead of creating a range.
        if (!forEdit) {
            //判断当先选择的范围是否和已有选择范围有重合
            var flag = false
            mSelectionRanges.values.forEach { range ->
                if (startIndex >= range.startIndex && endIndex <= range.endIndex) {
                    flag = true
                }
            }
            if (flag) {
                areaInfo.shouldTurnToEditMode = true
            }
        }
        // Both indices stay -1 only when no rect has a positive width; areaInfo then gets no rects
        // or indices.
        if (startIndex >= 0 && endIndex >= 0) {
            val subRectList = textRectList.subList(startIndex, endIndex + 1)
            subRectList.forEach {
                if (it.width() > 0) areaInfo.selectedArea.add(Rect(it))
            }
            areaInfo.lastCharSelected = endIndex == textRectList.size - 1
            areaInfo.firstCharSelected = startIndex == 0
            // Always 1 here; autoTurnNextPage and autoTurnPreviousPage both return false.
            areaInfo.currentPageIndex = 1
            areaInfo.startIndex = startIndex
            areaInfo.endIndex = endIndex
            if (!forEdit) {
                // Only while dragging, not when editing, the end point's y decides whether to
                // auto-scroll.
                checkIfNeedScroll(end.y.toInt())
            }
        }
    }

    /**
     * Merges the new range with each stored range it overlaps or touches, removes those, and
     * widens the new one. For example, with 3..5 stored, a new 6..8 touches it because 6 <= 5 + 1,
     * so 3..5 is removed and 3..8 is stored under the new id. A void range is ignored.
     */
    private fun addNewNote(newRange: SelectionRange) {
        if (newRange.isVoid()) return
        val removedNote = ArrayList<SelectionRange>()
        mSelectionRanges.values.forEach { note ->
            if (newRange.startIndex <= note.endIndex + 1 && newRange.endIndex >= note.startIndex - 1) {
                removedNote.add(note)
                newRange.startIndex = min(note.startIndex, newRange.startIndex)
                newRange.endIndex = max(note.endIndex, newRange.endIndex)
            }
        }
        removedNote.forEach {
            mSelectionRanges.remove(it.id)
        }
        mSelectionRanges[newRange.id] = newRange
    }

    override fun onSelectionAreaChange(
        startPoint: PointF, endPoint: PointF, areaInfo: SelectionAreaInfo
    ) {
        getSelectionArea(startPoint, endPoint, areaInfo)
    }

    /**
     * Opens editing for the ranges under the point; startPos and endPos are not used.
     */
    override fun onSwitchToEditMode(startPos: Int, endPos: Int, point: PointF): Boolean {
        onClickEvent(point)
        return true
    }

    /**
     * Cancel and pause both redraw and stop auto-scroll, because scroll() with no argument sets
     * state 0.
     */
    override fun onSelectionCancel() {
        invalidate()
        scroll()
    }

    override fun onSelectionPause() {
        invalidate()
        scroll()
    }

    override fun getSelectionView(): View = this

    /**
     * A known id is removed only when the result has no action; a new id is merged in through
     * addNewNote. The callback then gets the range count, and the selector parent's selection is
     * cancelled.
     */
    override fun onSelectionCreate(result: SelectionResult) {
        if (mSelectionRanges.containsKey(result.id)) {
            if (result.action == null) {
                mSelectionRanges.remove(result.id)
            }
        } else addNewNote(SelectionRange(result.id, result.startPos, result.endPos))
        mOnMarkingCreateCallback?.invoke(mSelectionRanges.size)
        findSelectorParent(parent)?.cancel()
    }

    override fun onNotifyRefresh() {
        invalidate()
    }

    override fun onOptionDone() {
        scroll()
    }

    /**
     * A single menu item that pairs the draw-line and remove-line icons and labels, tagged with
     * mNoteAction.
     */
    override fun getMenuItems(): List<TextSelectorMenuItem> = arrayListOf(
        TextSelectorMenuItem(
            context.getDrawable(R.drawable.ic_text_selector_menu_line),
            context.getDrawable(R.drawable.ic_text_selector_menu_line_remove),
            resources.getString(R.string.public_draw_line),
            resources.getString(R.string.public_delete_draw_line),
            mNoteAction
        )
    )

    override fun autoTurnNextPage(): Boolean = false

    override fun autoTurnPreviousPage(): Boolean = false

    override fun getMenuAvailableRect(): Rect? = mMenuVisibleRectGetter?.invoke()

    /**
     * Auto-scroll margins: a drag point within bottomSpace of the screen bottom sets state 1, and
     * one above topSpace sets state -1.
     */
    private val bottomSpace = context.resources.getDimension(R.dimen.public_dp_70)
    private val topSpace = context.resources.getDimension(R.dimen.public_dp_88)

    /**
     * Sign of each smoothScrollBy step: 1 scrolls by +6 dp, -1 by -6 dp, and 0 stops the task.
     */
    private var scrollState = 0//-1向下 1向上
    private var scrollView: NestedScrollView? = null
    /**
     * Runs every 30 ms while the state is not 0, and redraws the selector parent after each step.
     * Removing itself first leaves at most one pending copy.
     */
    private val scrollTask: Runnable = object : Runnable {
        override fun run() {
            this@MarkingTextView.removeCallbacks(this)
            if (scrollState != 0) {
                scrollView?.smoothScrollBy(
                    0, SizeUtils.dp2px(
                        scrollState * 6f
                    )
                )
                findSelectorParent(parent)?.invalidate()
                this@MarkingTextView.postDelayed(this, 30)
            }
        }
    }

    /**
     * Adds the view's screen y to the point's y. For example, a view at screen y 500, a point at y
     * 1300, a 1920 px screen and a bottomSpace of 140 give 1800 > 1780, so state 1.
     */
    private fun checkIfNeedScroll(y: Int) {
        val screenHeight = JojoScreenUtils.getScreenHeight(context)
        val offset = IntArray(2)
        getLocationOnScreen(offset)
        scroll(
            when {
                offset[1] + y > screenHeight - bottomSpace -> 1
                offset[1] + y < topSpace -> -1
                else -> 0
            }
        )
    }

    /**
     * Returns at once if the state is unchanged, so repeated calls during a drag do not restart
     * the task. The scroll view is looked up once and cached; without one, neither the state nor
     * the task changes.
     */
    private fun scroll(scrollState: Int = 0) {
        if (this.scrollState == scrollState) return
        if (scrollView == null) {
            scrollView = findScrollParent(this.parent)
        }
        scrollView?.apply {
            this@MarkingTextView.scrollState = scrollState
            scrollTask.run()
        }
    }

    /**
     * Walks up the ancestors and returns the nearest NestedScrollView, or null after the root.
     */
    private fun findScrollParent(parent: ViewParent?): NestedScrollView? {
        parent ?: return null
        return if (parent is NestedScrollView) {
            parent
        } else {
            findScrollParent(parent.parent)
        }
    }

    /**
     * Nearest ancestor FrameLayout whose id is fragment_container, or null if there is none.
     */
    override fun getAttachLayer(): FrameLayout? {
        return findAttachLayer(parent, R.id.fragment_container)
    }
    private fun findAttachLayer(parent: ViewParent?, id: Int): FrameLayout? {
        parent ?: return null
        return if (parent is FrameLayout && parent.id == id) {
            parent
        } else {
            findAttachLayer(parent.parent, id)
        }
    }

}

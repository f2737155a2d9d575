package com.braronix.commonres.widget.gapfillingview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The fill-in-the-blank view as the study fill question uses it: content with gap tags is laid
 * out and drawn, a tap on a gap selects it, the keyboard's text fills it and a delete takes the
 * last character back; the answers come back gap by gap.
 */
@RunWith(RobolectricTestRunner::class)
class GapFillingViewTest {

    private fun layOut(view: GapFillingView, width: Int) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, width, view.measuredHeight)
        view.draw(Canvas(Bitmap.createBitmap(width, 400, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun aTappedGapTakesTypedTextAndADelete() {
        val view = GapFillingView(RuntimeEnvironment.getApplication())
        view.setTextSize(36f)
        view.setContent("The cat <GAP_FILLING_TAG> on the mat.\n<GAP_FILLING_TAG_FULL_LINE>")
        layOut(view, 600)

        val paragraphs = view.getParagraphInfo()
        assertEquals(listOf(false, true, false, false, true), paragraphs.map { it.isFill })
        assertTrue(paragraphs[3].isNewline && paragraphs[4].ISFullLine)
        assertEquals(listOf("", ""), view.getGapFillTexts())

        val rect = paragraphs[1].posInfo.getValue(paragraphs[1].firstRow).rect
        val t = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, rect.exactCenterX(), rect.exactCenterY(), 0))
        val connection = view.onCreateInputConnection(EditorInfo())
        connection.commitText("sat", 1)
        connection.commitText("s", 1)
        connection.deleteSurroundingText(1, 0)
        layOut(view, 600)

        assertEquals(listOf("sat", ""), view.getGapFillTexts())
    }

    @Test
    fun textWiderThanTheViewWrapsAndTheViewGrowsWithItsRows() {
        val view = GapFillingView(RuntimeEnvironment.getApplication())
        view.setTextSize(36f)
        view.setContent("word ".repeat(80) + "<GAP_FILLING_TAG>")
        layOut(view, 100)
        // The height follows the rows of the last draw, so the second pass measures all of them.
        layOut(view, 100)
        val gap = view.getParagraphInfo()[1]
        assertTrue(gap.firstRow > 2)
        assertTrue(view.measuredHeight >= 36 * gap.firstRow)
    }
}

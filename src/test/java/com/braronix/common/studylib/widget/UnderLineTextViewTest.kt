/*
 * Builds an UnderLineTextView in code with no text and sends it a down and an up event at the same
 * point. It checks that the paragraph listener reports a tap that hits no paragraph.
 */
package com.braronix.common.studylib.widget

import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A tap on the reading text, as ReadAnswerView2 listens for it. */
@RunWith(RobolectricTestRunner::class)
class UnderLineTextViewTest {

    @Test
    fun aTapOnAViewMadeInCodeReachesTheParagraphListener() {
        val view = UnderLineTextView(RuntimeEnvironment.getApplication())
        var invalidTaps = 0
        view.setOnParagraphClick(object : UnderLineTextView.OnParagraphClick {
            override fun onClick(paragraph: UnderLineTextView.Paragraph) {}
            override fun onInvalidArea() { invalidTaps++ }
        })

        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Both events share downTime 0, and the up comes 50 ms later at the same (10, 10), so the
        // pair reads as a tap rather than a move.
        view.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))

        // No paragraph is under the tap.
        assertEquals(1, invalidTaps)
    }
}

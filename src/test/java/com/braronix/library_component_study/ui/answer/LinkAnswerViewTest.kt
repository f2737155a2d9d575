/*
 * Three tests of LinkAnswerView. Grading with showResult hands the question's own StudyInfo object
 * to the answer listener. A second update replaces the earlier rows rather than adding to them.
 * Links made to the wrong partners give status 0. The third test lays the view out in an activity
 * and taps the link_left and link_right children of its row views. It does not assume which row
 * shows which text, so it reads each side's text before tapping.
 */
package com.braronix.library_component_study.ui.answer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.service.OnAnswerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A link question submitted: graded, the result goes to the listener in the question's study data. */
@RunWith(RobolectricTestRunner::class)
class LinkAnswerViewTest {

    @Test
    fun submittingReportsTheQuestionsStudyData() {
        val view = LinkAnswerView(RuntimeEnvironment.getApplication())
        var completed: StudyInfo? = null
        view.setOnAnswerListener(object : OnAnswerListener {
            override fun onCompleted(studyInfo: StudyInfo?) { completed = studyInfo }
        })
        val studyData = StudyInfo()
        view.update(QuestionInfo(type = 10, studyData = studyData,
            answers = arrayListOf(AnswerInfo(id = 1, linkLeftText = "sun", linkRightText = "day"))))

        // showResult grades the links and calls onCompleted on the listener.
        view.showResult()

        // assertSame checks identity, so the listener must get the very instance passed in with
        // the question, not a copy.
        assertSame(studyData, completed)
    }

    @Test
    fun anotherQuestionReplacesTheOldRows() {
        val view = LinkAnswerView(RuntimeEnvironment.getApplication())
        view.update(QuestionInfo(type = 10, answers = arrayListOf(AnswerInfo(id = 1, linkLeftText = "sun", linkRightText = "day"))))
        view.update(QuestionInfo(type = 10, answers = arrayListOf(AnswerInfo(id = 2, linkLeftText = "moon", linkRightText = "night"))))

        // A single entry means only the new question's one row remains; it is -1 because that row
        // was never linked.
        assertEquals(arrayListOf(-1), view.getResultIds())
    }

    @Test
    fun wrongLinksAreReportedWrong() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = LinkAnswerView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(1080, 1920))
        val studyData = StudyInfo()
        view.update(QuestionInfo(type = 10, studyData = studyData, answers = arrayListOf(
            AnswerInfo(id = 1, linkLeftText = "sun", linkRightText = "day"),
            AnswerInfo(id = 2, linkLeftText = "moon", linkRightText = "night"))))
        // Laid out again before each tap, as the screen is between a child's taps.
        fun side(row: Int, id: Int): View {
            // The view is measured and laid out at 1080×1920 before each lookup, so the rows
            // returned are the ones on screen after the previous tap.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
            // Rows are the view's direct children, and each side is found inside its row by id.
            return view.getChildAt(row).findViewById(id)
        }
        // Each side is a ViewGroup whose child at index 1 is the TextView holding its text.
        fun text(row: Int, id: Int) = ((side(row, id) as ViewGroup).getChildAt(1) as TextView).text.toString()
        val partner = mapOf("sun" to "day", "moon" to "night")

        // Each left item is linked to the other item's right side.
        for (row in 0..1) {
            // Picks the row whose right side is not the correct partner. For example, if row 0
            // shows "sun" and row 0's right side shows "day", wrong is 1. With two rows exactly
            // one qualifies, unless both right sides match, in which case first throws.
            val wrong = (0..1).first { text(it, R.id.link_right) != partner[text(row, R.id.link_left)] }
            // Tapping a left side and then a right side links the two.
            side(row, R.id.link_left).performClick()
            side(wrong, R.id.link_right).performClick()
        }
        view.showResult()

        // Status 0 is the graded result when every link is wrong.
        assertEquals(0, studyData.status)
    }
}

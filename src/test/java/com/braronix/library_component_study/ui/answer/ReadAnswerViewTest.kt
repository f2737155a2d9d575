/*
 * One test of ReadAnswerView, which shows a reading text with clickable spans for its answer
 * words. A word is picked in one question, then a second question is loaded into the same view.
 * Grading must write only to the second question's StudyInfo, leaving it with no picks.
 */
package com.braronix.library_component_study.ui.answer

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import cn.ralneza.android.core.base.audio.TinyAudio
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.ReadInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A reading text whose words are picked: a new question starts with no word picked. */
@RunWith(RobolectricTestRunner::class)
class ReadAnswerViewTest {

    /**
     * The word appears once in the content and is the only answer, so the text should carry
     * exactly one clickable span.
     */
    private fun question(word: String, id: Int) = QuestionInfo(type = 6, studyData = StudyInfo(),
        read = ReadInfo(content = "The $word sat."), answers = arrayListOf(AnswerInfo(id = id, text = word, tagWhich = 1)))

    @Test
    fun aNewQuestionDoesNotKeepThePicksOfThePreviousOne() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TinyAudio.init(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ReadAnswerView(activity)
        activity.setContentView(view)

        view.update(question("cat", 1))
        val text = view.findViewById<TextView>(R.id.read_content)
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)
        val next = question("dog", 2)
        view.update(next)
        // Grading writes its result into next.studyData, the StudyInfo of the question loaded
        // last.
        view.showResult()

        // Nothing is picked in the new question.
        assertEquals(0, next.studyData!!.status)
        // An empty list shows the pick of "cat" was not carried over.
        assertEquals(arrayListOf<Int>(), next.studyData!!.answerIds)
    }
}

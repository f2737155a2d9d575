package com.braronix.library_component_study.ui.answer

import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.service.OnAnswerListener
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A link question submitted: the result goes to the listener in the question's study data. */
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

        view.showResult()

        assertSame(studyData, completed)
    }
}

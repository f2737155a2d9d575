package com.braronix.library_component_study

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cn.ralneza.android.core.base.audio.TinyAudio
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.BoardInfo
import com.braronix.common.studylib.model.GameBoardInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.SettingInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.model.TemplateInfo
import com.braronix.common.studylib.model.TipsInfo
import com.braronix.library_component_study.manager.BoardManager
import com.braronix.library_component_study.service.OnBoardListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A board step as a step screen drives it: BoardManager gets the container and the board's
 * listener, shows a choice board (DefaultBoardView, whose question view ViewManager picks), the
 * child taps the right option and the listener is sent the answer to commit.
 */
@RunWith(RobolectricTestRunner::class)
class BoardManagerStepTest {

    /** The board's listener as a step screen gives it; each test overrides what it watches. */
    private open class StepListener : OnBoardListener {
        override fun getSettingInfo() = SettingInfo()
        override fun uploadScreenshots(stepId: Int, path: String?, questionId: Int, subQuestionId: Int,
            bgImage: String?, bgColor: String?, correct: Int, studyDataId: String?, parentPageId: String?) {}
        override fun onQuestionScreenshotPath(stepId: Int, pathData: String) {}
    }

    private lateinit var container: FrameLayout

    /** A BoardManager on a phone-sized container of a plain activity, reporting to [listener]. */
    private fun boardManager(listener: OnBoardListener): BoardManager {
        TinyAudio.init(RuntimeEnvironment.getApplication()) // as CourseSdkInitializer does at the app's start
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        container = FrameLayout(activity)
        activity.setContentView(container, ViewGroup.LayoutParams(1080, 1920))
        return BoardManager(activity).also {
            it.containerView = container
            it.boardListener = listener
        }
    }

    /** A single-choice board: "cat" (right) and "dog". */
    private fun choiceBoard(tips: TipsInfo? = null, needCalcScore: Int? = 1): BoardInfo {
        val question = QuestionInfo(id = 7, type = 1, correctCount = 1, questionKey = "q7", studyData = StudyInfo(),
            tips = tips,
            answers = arrayListOf(AnswerInfo(id = 1, text = "cat", isCorrect = 1), AnswerInfo(id = 2, text = "dog", isCorrect = 0)))
        return BoardInfo(type = 1, stepId = 32, question = question,
            template = TemplateInfo(answerStyle = 1, answerLineCount = 1, showCommit = 0, isSingleChoice = true, needCalcScore = needCalcScore))
    }

    /** Lays the container out and returns the list of options. */
    private fun options(): RecyclerView {
        container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        container.layout(0, 0, 1080, 1920)
        return container.findViewById<ViewGroup>(R.id.layout_answer)!!.getChildAt(0) as RecyclerView
    }

    @Test
    fun aChoiceBoardShowsItsQuestionAndCommitsTheAnswer() {
        var committed: StudyInfo? = null
        val manager = boardManager(object : StepListener() {
            override fun onCommit(data: StudyInfo?) { committed = data }
        })
        manager.showAnswerView(choiceBoard())
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)

        val options = options()
        assertEquals(2, options.adapter!!.itemCount)
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)

        val result = committed!!
        assertEquals(StudyInfo.STUDY_STATUS_RIGHT, result.status)
        assertEquals(arrayListOf(1), result.answerIds)
        assertEquals(32, result.stepId)
        assertEquals(1, result.firstAnswer)
    }

    /**
     * A game step (a Unity game board) is followed on the same manager by a choice board: hiding
     * the board takes the choice board away again.
     */
    @Test
    fun aQuestionBoardAfterAGameBoardIsHidden() {
        val manager = boardManager(StepListener())
        manager.showGameBoard(GameBoardInfo(type = 4))
        manager.showAnswerView(choiceBoard(needCalcScore = null))
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(1, container.childCount)

        manager.hideBoardView()

        assertEquals(0, container.childCount)
        assertEquals(View.GONE, container.visibility)
    }

    /**
     * A choice board whose tips name a video for the right answer: once the result view has
     * played, the board moves on to the next step.
     */
    @Test
    fun aBoardWithATipVideoMovesOnAfterItsResult() {
        var nexts = 0
        val manager = boardManager(object : StepListener() {
            override fun next() { nexts++ }
        })
        manager.showAnswerView(choiceBoard(tips = TipsInfo(correctVideoDns = arrayListOf("https://cdn.example/tip.mp4"))))
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)

        options().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)

        assertEquals(1, nexts)
    }
}

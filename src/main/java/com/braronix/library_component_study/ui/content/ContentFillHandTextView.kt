/*
 * Shows a fill-in-the-blank question and grades the user's entries. The question content marks
 * each gap either inline as "#id#" or on a full line as "##…##", and the user types the answers
 * into a GapFillingView. update must run first: it records which answer id belongs to each inline
 * gap, turns the markers into the view's tags and, after every edit, tells the listener whether
 * all gaps are filled. showResult then locks the view and marks each gap right or wrong against
 * comma-separated accepted answers. It also writes the entries and the score into the question's
 * StudyInfo and reports completion after submitDelayMillis.
 */
package com.braronix.library_component_study.ui.content

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.google.gson.Gson
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.commonres.widget.gapfillingview.GapFillingView
import com.braronix.commonres.widget.gapfillingview.GapFillingViewInterface
import com.braronix.commonres.widget.gapfillingview.ParagraphInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.service.OnContentViewListener

/**
 * contentLayout must contain a GapFillingView with id study_component_ui_gap_filling_view, because
 * every method looks that view up by id rather than caching it.
 */
class ContentFillHandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    contentLayout: Int = R.layout.study_component_ui_question_vertical_hand_view
) : FrameLayout(context, attrs, defStyleAttr), IQuestionContentView {


    var data: QuestionInfo? = null
    var studyInfo: StudyInfo? = null

    /**
     * Wait in milliseconds between grading in showResult and the onContentCompleted callback.
     */
    var submitDelayMillis = 500L

    init {
        inflate(context, contentLayout, this)
    }

    private var onContentViewListener: OnContentViewListener? = null

    override fun getView(): View {
        return this@ContentFillHandTextView
    }

    override fun setOnContentListener(onContentViewListener: OnContentViewListener?) {
        this.onContentViewListener = onContentViewListener
    }

    override fun update(data: QuestionInfo) {
        // A question without content is ignored entirely, so data, studyInfo and the text listener
        // keep whatever an earlier call set.
        val content = data.content ?: return
        this.data = data
        initDataAnswer(data)
        findViewById<GapFillingView>(R.id.study_component_ui_gap_filling_view).setContent(covertContent(content))
        studyInfo = data.studyData
        findViewById<GapFillingView>(R.id.study_component_ui_gap_filling_view).setTextChangeListener(object : GapFillingViewInterface.OnTextChangeListener {
            override fun onTextChange() {
                val gapFillTexts = findViewById<GapFillingView>(R.id.study_component_ui_gap_filling_view).gapFillTexts
                // Passes true when no gap text is empty, which also holds when the content has no
                // gaps at all.
                onContentViewListener?.onContentChange(gapFillTexts.filter { it.isEmpty() }.isNullOrEmpty())
            }
        })
    }

    // Gap index -> answer id taken from the "#id#" markers in the content
    private val answerMap = HashMap<Int, Int>()

    private fun initDataAnswer(data: QuestionInfo) {
        val content = data.content ?: return
        val regex = Regex(REGEX_FILL)
        val findAll = regex.findAll(content).toList()
        // For content "I #7# a #9#" the matches are "#7#" and "#9#", giving answerMap {0→7, 1→9};
        // the map keys are gap positions, not answer ids.
        findAll.map { it.value }.map { Regex(REGEX_NUMBER).find(it) }.map { it?.value?.toInt() }.forEachIndexed { index, i ->
            i?.let {
                answerMap[index] = it
            }
        }
    }


    override fun showResult() {
        super.showResult()
        // Disabling the view stops further edits once grading starts.
        findViewById<GapFillingView>(R.id.study_component_ui_gap_filling_view).isEnabled = false
        data?.answers?.let {
            if (it.isNotEmpty()) {
                val fillInfo = getFillInfo()
                findViewById<GapFillingView>(R.id.study_component_ui_gap_filling_view).setParagraphInfo(fillInfo)
            }
        }
        studyInfo?.apply {
            val gapFillTexts = findViewById<GapFillingView>(R.id.study_component_ui_gap_filling_view).gapFillTexts
            // Entries are stored as a JSON array of strings in gap order.
            content = Gson().toJson(gapFillTexts)
            status = isCorrect()
            // status is 1 or 0, as returned by isCorrect.
            type = 10
        }

        // Handler() without a Looper binds to the calling thread's looper, so showResult has to
        // run on a thread that has one, normally the main thread.
        Handler().postDelayed({
            onContentViewListener?.onContentCompleted(studyInfo)
        }, submitDelayMillis)
    }

    /**
     * Returns 0 as soon as any filled gap was graded 3, otherwise 1, including when there are no
     * answers or the view has no paragraph info.
     */
    private fun isCorrect(): Int {
        var result = 1
        data?.apply {
            if (this.answers?.isNotEmpty() == true) {
                val fillInfo = getFillInfo() ?: return result
                fillInfo.forEach {
                    if (it.isFill && it.answerState == 3) {
                        result = 0
                        return result
                    }
                }
            }
        }
        return result
    }

    private fun getFillInfo(): ArrayList<ParagraphInfo>? {
        val paragraphInfo = findViewById<GapFillingView>(R.id.study_component_ui_gap_filling_view).paragraphInfo
                ?: return null
        // index counts only fill paragraphs, so it lines up with the gap positions that
        // initDataAnswer used as keys in answerMap.
        paragraphInfo.filter { it.isFill }.forEachIndexed { index, info ->

            if (data?.answers.isNullOrEmpty()) {
                info.answerState = 2
            }

            data?.answers?.apply {
                index.apply {
                    // A gap with no answer whose id matches its entry in answerMap keeps its
                    // previous answerState.
                    firstOrNull { answerMap[index] != null && answerMap[index] == it.id }?.apply {
                        if (text != null) {
                            // With answer text "cat, kitten" and entry "kitten": "cat" sets state
                            // 3, then the trimmed " kitten" matches, sets 2 and stops the loop.
                            for (s in text!!.split(",")) {
                                if (s.trim() == info.text) {
                                    info.answerState = 2
                                    break
                                } else {
                                    info.answerState = 3
                                }
                            }
                        }
                    }
                }
            }
        }
        // The full list is returned, including non-fill paragraphs, and it is graded in place.
        return paragraphInfo
    }

    private fun covertContent(content: String): String {
        var tmp = content
        // Full-line markers must be replaced first; otherwise REGEX_FILL would match the "#5#"
        // inside "##5##" and leave "#<GAP_FILLING_TAG>#".
        tmp = tmp.replace(Regex(REGEX_FILL_FULL_LINE), "<GAP_FILLING_TAG_FULL_LINE>")
        tmp = tmp.replace(Regex(REGEX_FILL), "<GAP_FILLING_TAG>")
        return tmp
    }

    companion object {
        const val REGEX_FILL = "#[0-9]+#"
        const val REGEX_NUMBER = "[0-9]+"
        const val REGEX_FILL_FULL_LINE = "##[0-9]*##"
    }
}

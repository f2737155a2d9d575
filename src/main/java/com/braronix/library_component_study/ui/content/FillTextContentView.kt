/*
 * Hosts a BlankQuestionView for a word-fill text question whose text carries placeholders for its
 * blanks. update copies the question, substitutes each reference's text into its placeholder, and
 * wires the blank view's completion events to the listener. After layout, it replays answers
 * already marked as selected into the blanks. setAnswerData forwards single answers, and
 * showResult reads answers and correctness back from the blank view into the shared StudyInfo
 * before reporting it after submitDelayMillis.
 */
package com.braronix.library_component_study.ui.content

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionFillInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.widget.IActiveQuestionView
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.service.OnContentViewListener
import com.braronix.library_component_study.ui.widget.blank.BlankQuestionView

/**
 * 选词填空-文本
 */
class FillTextContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    contentLayout: Int = R.layout.study_component_ui_content_fill_text
) : FrameLayout(context, attrs, defStyleAttr), IQuestionContentView {

    private var onContentViewListener: OnContentViewListener? = null
    private var question: QuestionInfo? = null
    private var studyInfo: StudyInfo? = null
    /**
     * Delay in milliseconds between showResult and the onContentCompleted callback.
     */
    var submitDelayMillis: Long = 500

    init {
        inflate(context, contentLayout, this)
    }


    override fun setOnContentListener(onContentViewListener: OnContentViewListener?) {
        this.onContentViewListener = onContentViewListener
    }

    override fun update(data: QuestionInfo) {
        studyInfo = data.studyData
        question = data.copy()
        var content = question?.content
        question?.dataRef?.forEach {
            // A placeholder of the form {id} is replaced by that reference's text, or by a run of
            // underscores when the text is null.
            content = content?.replace("{${it.id}}", it.text ?: "______")
        }
        question?.content = content
        findViewById<BlankQuestionView>(R.id.blank_question).setData(question)
        findViewById<BlankQuestionView>(R.id.blank_question).setOnViewListener(object : IActiveQuestionView.OnViewListener {
            override fun onCompleted(correct: Int, result: MutableList<Int>) {
                onContentViewListener?.onContentChange(true)
            }

            override fun onUnCompleted() {
                onContentViewListener?.onContentChange(false)
            }

            override fun onSelect() {
            }
        })
        // Default answers are applied in a posted task, after the current layout pass.
        post {
            setDefaultAnswer()
        }
    }

    override fun setAnswerData(data: AnswerInfo) {
        super.setAnswerData(data)
        // When textType is 1 the blank shows the answer's hintText instead of its text; the type
        // is passed on as well.
        val text = if (data.textType == 1) {
            data.hintText
        } else {
            data.text
        }
        findViewById<BlankQuestionView>(R.id.blank_question).setAnswerText(data.id, text, data.textType)
    }

    override fun getView(): View {
        return this
    }

    override fun showResult() {
        super.showResult()
        findViewById<BlankQuestionView>(R.id.blank_question).showResult()
        studyInfo?.answerIds = ArrayList(findViewById<BlankQuestionView>(R.id.blank_question).getAnswers())
        studyInfo?.status = findViewById<BlankQuestionView>(R.id.blank_question).correct()
        studyInfo?.type = 7
        Handler().postDelayed({
            onContentViewListener?.onContentCompleted(studyInfo)
        }, submitDelayMillis)
    }

    fun setBlankTextColor(color: Int) {
        findViewById<BlankQuestionView>(R.id.blank_question)?.setTextDefaultColor(color)
    }

    fun setPaintColor(color: Int) {
        findViewById<BlankQuestionView>(R.id.blank_question)?.setPaintColor(color)
    }

    /**
     * 获取排序填空题
     */
    private fun getSortFill(): List<QuestionFillInfo>? {
        // Fills sharing the same correctIds list form one group, whose blanks are filled from that
        // shared list.
        val itemFill = question?.fills?.groupBy {
            it.correctIds
        }
        val newItemFill = question?.answers?.let { answerIds ->
            itemFill?.forEach {
                val answers = it.key
                val fills = it.value
                var i = 0
                if (answers != null) {
                    // Each selected answer in the key list goes into the group's next fill,
                    // stopping once every fill has one. For example, key [3, 5, 8] with two fills
                    // and answers 3 and 8 selected gives fllIds 3 and 8.
                    for (answerId in answers) {
                        val answerInfo = answerIds.find { it.id == answerId }
                        if (answerInfo?.isSelect == 1) {
                            fills[i++].fllId = answerId
                            if (fills.size == i) {
                                break
                            }
                        }
                    }
                }
            }
            // Groups are merged back into fill id order; if no fill received an answer, null is
            // returned and nothing is replayed.
            val fillInfos = itemFill?.values?.flatten()?.sortedBy { it.id }
            if (fillInfos?.find { it.fllId != 0 } == null) {
                return@let null
            }
            return@let fillInfos
        }
        return newItemFill
    }

    /**
     * 设置默认答案
     */
    private fun setDefaultAnswer() {
        // Fills are handled in id order; a fill whose fllId matches no answer makes the blank view
        // move its cursor on instead of receiving text.
        getSortFill()?.forEach {
            val answerInfo = question?.answers?.find { ai -> ai.id == it.fllId }
            if (answerInfo != null) {
                setAnswerData(answerInfo)
            } else {
                findViewById<BlankQuestionView>(R.id.blank_question)?.moveCursorToNext()
            }
        }
    }


}

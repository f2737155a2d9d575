/*
 * Shows a fill-in-the-blank question. update fills the title and the BlankQuestionView from a
 * QuestionInfo, and it wires the blank view's callbacks to the content listener, which gets true
 * when the view reports completion and false when it reports being uncompleted. Answers passed to
 * setAnswerData go straight to the blank view. showResult copies the blank view's answers into the
 * StudyInfo taken from the last update and reports it later, so update must run before
 * updateWithLength or showResult have data to use.
 */
package com.braronix.library_component_study.ui.content

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import cn.ralneza.android.core.base.util.ktx.gone

import com.blankj.utilcode.util.ConvertUtils
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.widget.IActiveQuestionView
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.service.OnContentViewListener
import com.braronix.library_component_study.ui.widget.blank.BlankQuestionView

/**
 * 材料填词内容区域
 */
class MaterialFillTextContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    contentLayout: Int = R.layout.study_component_ui_content_material_fill_text
) : FrameLayout(context, attrs, defStyleAttr), IQuestionContentView {
    /**
     * Last question passed to update; while it is null, updateWithLength does nothing.
     */
    var mData: QuestionInfo? = null
    private var onContentViewListener: OnContentViewListener? = null
    private var studyInfo: StudyInfo? = null
    /**
     * Milliseconds between showResult and the onContentCompleted callback.
     */
    var submitDelayMillis = 500L

    init {
        inflate(context, contentLayout, this)
    }

    override fun setOnContentListener(onContentViewListener: OnContentViewListener?) {
        this.onContentViewListener = onContentViewListener
    }

    override fun update(data: QuestionInfo) {
        mData = data
        studyInfo=data.studyData
        findViewById<TextView>(R.id.layout_tv_title).text = data.questionContentTitle
        // The title is made visible again on every update, so a view reused for a titled question
        // after an untitled one shows its title.
        findViewById<View>(R.id.layout_tv_title).visibility = View.VISIBLE
        if (data.questionContentTitle.isNullOrBlank()) {
            findViewById<View>(R.id.layout_tv_title).gone()
            // Without a title, the blank view gets a 20 dp margin on every side; dp2px turns this
            // into pixels, so at a density of 2 each margin is 40 pixels. If the current params
            // are not margin params, new MarginLayoutParams are built from them.
            val blankQuestionLayoutParams = findViewById<BlankQuestionView>(R.id.blank_question).layoutParams
            val marginParams: ViewGroup.MarginLayoutParams = if (blankQuestionLayoutParams is ViewGroup.MarginLayoutParams) {
                blankQuestionLayoutParams
            } else {
                ViewGroup.MarginLayoutParams(blankQuestionLayoutParams)
            }
            marginParams.setMargins(
                ConvertUtils.dp2px(20f), ConvertUtils.dp2px(20f), ConvertUtils.dp2px(20f), ConvertUtils.dp2px(
                    20f
                )
            )
            findViewById<BlankQuestionView>(R.id.blank_question).layoutParams = marginParams
        }
        findViewById<BlankQuestionView>(R.id.blank_question).setInputTextColor("#FF9500")
        findViewById<BlankQuestionView>(R.id.blank_question).setData(data)
        findViewById<BlankQuestionView>(R.id.blank_question).setOnViewListener(object : IActiveQuestionView.OnViewListener {
            override fun onCompleted(value: Int, result: MutableList<Int>) {
                onContentViewListener?.onContentChange(true)
            }

            override fun onSelect() {
            }

            override fun onUnCompleted() {
                onContentViewListener?.onContentChange(false)
            }

        })
    }

    fun updateWithLength(maxLength: Int) {
        mData?.let { findViewById<BlankQuestionView>(R.id.blank_question).setDataWithLength(it, maxLength)  }
    }

    override fun setAnswerData(data: AnswerInfo) {
        super.setAnswerData(data)
        findViewById<BlankQuestionView>(R.id.blank_question).setAnswerText(data.id, data.text,data.textType)

    }

    override fun stopVoice() {
        super.stopVoice()
    }

    override fun getView(): View = this

    override fun showResult() {
        super.showResult()
        // The answers are copied into a new list and the StudyInfo gets status 1 and type 7; with
        // no study data these writes are skipped and the listener receives null.
        studyInfo?.answerIds = ArrayList(findViewById<BlankQuestionView>(R.id.blank_question).getAnswers())
        studyInfo?.status = 1
        studyInfo?.type = 7
        // A Handler built with no arguments posts to the calling thread's looper, so the callback
        // runs there after submitDelayMillis.
        Handler().postDelayed({
            onContentViewListener?.onContentCompleted(studyInfo)
        }, submitDelayMillis)
    }
}

/*
 * Shows a fill-in question whose answer texts are merged into the question content and rendered as
 * HTML. On each update it enables the commit button and shows the title only if the template asks
 * for it. It swaps every {id} placeholder in the content for the matching answer's text and
 * renders the result. When step content is present, it hides the title and renders merged step
 * content with images instead. In both cases the substituted text is written into the study record
 * and reported through completeData during update. Commit then only stops other media and ends the
 * question; no title, content or answer subview is supplied.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context
import android.widget.TextView

import cn.ralneza.android.core.base.util.MediaInterruptManager
import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.jaltetro.android.common.richtext.html.JojoHtmlCompact

import com.braronix.common.studylib.model.MergeContentUtil
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView

/**
 * 答案合成题
 */
class ContentCombineQuestionView(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {

    /**
     * Assigned in update before showContent reads it, so showContent must only run after update
     * has set it.
     */
    private lateinit var contentTextView: TextView
    private var studyInfo : StudyInfo? = null

    override fun getViewLayoutHorizontal(): Int {
        return R.layout.study_component_ui_question_content_combine
    }

    override fun getViewLayoutVertical(): Int {
        return R.layout.study_component_ui_question_content_combine
    }

    private var titleTextView : TextView? = null
    private var drawableUpdater: JojoHtmlCompact.DrawableUpdater = JojoHtmlCompact.DrawableUpdater()

    override fun update(data: QuestionInfo) {
        super.update(data)
        tvCommit?.isEnabled = true
        tvCommit?.isSelected = true
        // Kept so uploadStudyData can write into the same record; if studyData is null, those
        // writes and the reported data are null.
        studyInfo = data.studyData
        titleTextView = findViewById(R.id.tv_content_combine_title)
        titleTextView?.run {
            // Visible only when the template's showTitle equals 1; a null listener or template
            // hides the title.
            if (mOnQuestionListener?.getTemplate()?.showTitle == 1){
                visible()
                text = data.titleInfo?.title
            } else {
                gone()
            }
        }
        contentTextView = findViewById(R.id.tv_content_combine_text)
        var contentText = StringBuffer(data.content?: "").toString()
        // 用答案文本替换内容中的 {id} 占位符
        data.answers?.forEach {
            contentText = contentText.replace("{${it.id}}", it.text?:"")
        }
        if (data.stepContent.isNullOrEmpty()){
            JojoHtmlCompact.parseFromHtml(contentText, contentTextView)
        }else{
            // Step content replaces the title and the plain content rendering.
            titleTextView?.gone()
            showContent()
        }
        // Runs in both branches and always uploads the placeholder-substituted content, even when
        // step content is what is displayed.
        uploadStudyData(contentText)
    }

    private fun showContent(){
        question?.stepContent?.let {
            contentTextView.textSize = 4f
            var dataRef = question?.dataRef
            // Falls back to the question's answers when no data reference is set.
            if (dataRef == null){
                dataRef = question?.answers
            }
            val text = MergeContentUtil(24, 20).getContent(it, dataRef)
            // A null merge result leaves the text view as it was.
            text?.run {
                JojoHtmlCompact.parseFromHtmlAndImage(this, contentTextView, drawableUpdater)
            }
        }
    }

    private fun uploadStudyData(content: String){
        // Fixed status and type codes are set before the record is reported as complete.
        studyInfo?.status = 1
        studyInfo?.type = 10
        studyInfo?.content = content
        completeData(studyInfo)
    }

    override fun onCommitClick() {
        // No answer check is made here; the button was already enabled in update.
        MediaInterruptManager.interruptOthers()
        onQuestionOver()
    }

    override fun getAnswerView(): IQuestionAnswerView? {
        return null
    }

    override fun getContentView(): IQuestionContentView? {
        return null
    }

    override fun getTitleView(): IQuestionTitleView? {
        return null
    }

}

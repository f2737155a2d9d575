/*
 * Shows a finished photo answer and, optionally, the question image next to it. update loads the
 * answer image from the study data's resource URL. It then hides the question image and its label
 * and shows them again only when showQuestionImageInComment is non-zero, the question has at least
 * one image and that image resolves to a URL. The content listener is ignored, and the answer and
 * result hooks only call the interface's versions.
 */
package com.braronix.library_component_study.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView

import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.service.OnContentViewListener

class PhotoContentView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IQuestionContentView {

    init {
        inflate(context, R.layout.study_component_ui_content_photo, this)

        // Gives the view wrap-content width and height before it is added to a parent.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setOnContentListener(onContentViewListener: OnContentViewListener?) {
    }

    override fun update(data: QuestionInfo) {
        // When getResourceUrl returns null, nothing is loaded into the answer image.
        StepResourceManager.getResourceUrl(data.studyData?.resource)?.let {
            ImageLoaderUtil.loadImage(context, it, findViewById<ShapedImageView>(R.id.photo_answer))
        }
        // Both question widgets are hidden first, so a reused view does not keep the image from an
        // earlier question.
        findViewById<ShapedImageView>(R.id.photo_question).visibility = View.GONE
        findViewById<TextView>(R.id.photo_question_label).visibility = View.GONE
        if (data.showQuestionImageInComment == 0) {
            return
        }
        data.images?.let {
            if (it.isNotEmpty()) {
                // Only the first image is shown.
                val imageUrl = StepResourceManager.getResourceUrl(it[0])
                imageUrl?.let { url ->
                    findViewById<ShapedImageView>(R.id.photo_question).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.photo_question_label).visibility = View.VISIBLE
                    ImageLoaderUtil.loadImage(context, url, findViewById<ShapedImageView>(R.id.photo_question))
                }
            }
        }
    }

    override fun setAnswerData(data: AnswerInfo) {
        super.setAnswerData(data)
    }

    override fun stopVoice() {
        super.stopVoice()
    }

    override fun getView(): View = this

    override fun showResult() {
        super.showResult()
    }
}

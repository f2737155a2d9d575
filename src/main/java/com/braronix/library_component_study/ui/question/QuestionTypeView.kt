/*
 * Shows a question's category label: the name as text, colored from the question's color string,
 * with an optional icon loaded from a resource URL. The whole view hides when there is no question
 * or the category name is null or empty. The icon and color are applied only when a name is shown.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.utils.ColorUtil
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.library_component_study.R

class QuestionTypeView : LinearLayout {

    /**
     * Every constructor chains here, so the layout is inflated once per instance and attached to
     * this view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.study_component_ui_question_type, this)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setQuestion(question: QuestionInfo?) {
        // A null question or an empty classify hides the view and leaves the name, color and icon
        // as they were.
        if (question == null || question.classify.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            setExamTypeName(question.classify)
            setExamTypeColor(question.classifyColor)
            setExamTypeIcon(question.classifyIcon)
        }
    }

    fun setExamTypeIcon(url: String?) {
        val examTypeIcon = StepResourceManager.getResourceUrl(url)
        // The icon is hidden when the URL resolves to null or empty; otherwise it is loaded and
        // shown.
        if (examTypeIcon.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.ivExamType).visibility = View.GONE
        } else {
            ImageLoaderUtil.loadImage(context, examTypeIcon, findViewById<ImageView>(R.id.ivExamType))
            findViewById<ImageView>(R.id.ivExamType).visibility = View.VISIBLE
        }
    }

    fun setExamTypeName(name: String?) {
        findViewById<AppCompatTextView>(R.id.tvExamName).text = name
    }

    fun setExamTypeColor(color: String?) {
        findViewById<AppCompatTextView>(R.id.tvExamName).setTextColor(ColorUtil.parseColor(color))
    }
}

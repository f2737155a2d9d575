/*
 * Shows up to three question images in a LinearLayout. Each constructor inflates a layout with
 * three ShapedImageViews and collects them in order into imageViews. update then makes one view
 * visible for each of the first three image paths and loads the image resolved by
 * StepResourceManager into it.
 */
package com.braronix.library_component_study.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView

import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.service.OnContentViewListener

class ContentRecordImages : LinearLayout, IQuestionContentView {
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.study_component_ui_question_content_image, this)
        // The order of adding fixes which view shows which image index in update.
        imageViews.add(findViewById(R.id.question_record_image1))
        imageViews.add(findViewById(R.id.question_record_image2))
        imageViews.add(findViewById(R.id.question_record_image3))
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.study_component_ui_question_content_image, this)
        imageViews.add(findViewById(R.id.question_record_image1))
        imageViews.add(findViewById(R.id.question_record_image2))
        imageViews.add(findViewById(R.id.question_record_image3))
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.study_component_ui_question_content_image, this)
        imageViews.add(findViewById(R.id.question_record_image1))
        imageViews.add(findViewById(R.id.question_record_image2))
        imageViews.add(findViewById(R.id.question_record_image3))
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun setAnswerData(data: AnswerInfo) {

    }

    override fun getView(): View { return this@ContentRecordImages}

    private var onContentViewListener: OnContentViewListener? = null
    override fun setOnContentListener(onContentViewListener: OnContentViewListener?) {
        this.onContentViewListener = onContentViewListener
    }

    /**
     * Declared below the constructors but still ready in time, because Kotlin runs property
     * initializers before a secondary constructor's body.
     */
    private val imageViews = ArrayList<ShapedImageView>()

    override fun update(data: QuestionInfo) {
        if (!data.images.isNullOrEmpty()) {
            // With five images, views 0–2 show images 0–2 and images 3 and 4 are skipped; views
            // not reached keep their current visibility, since update never hides them.
            for (i in 0 until data.images!!.size) {
                val resourceUrl = StepResourceManager.getResourceUrl(data.images!![i])
                // Only the first three images have a view in the layout
                if (i < 3) {
                    val imageView = imageViews[i]
                    imageView.visibility = View.VISIBLE
                    ImageLoaderUtil.loadImage(context, resourceUrl, imageView)
                }
            }
        }
    }
}

/*
 * Shows the first image of a question as a full-width picture with rounded corners and center-crop
 * scaling. Each constructor sets the same corner radius, scale type and layout params. The height
 * comes from a dimension resource that differs between landscape and portrait. update resolves the
 * image path through StepResourceManager and loads it into this view.
 */
package com.braronix.library_component_study.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.service.OnContentViewListener

class ContentImageView : ShapedImageView, IQuestionContentView {
    constructor(context: Context) : super(context) {
        // Orientation is checked only once at construction, so the height does not follow a later
        // rotation unless the view is created again.
        val height = if (ScreenUtils.isLandscape()) {
            context.resources.getDimensionPixelSize(R.dimen.public_dp_228)
        } else context.resources.getDimensionPixelSize(R.dimen.public_dp_222)
        // A 12dp corner radius converted to pixels for the ShapedImageView shape.
        this.shapeRadius = ConvertUtils.dp2px(12f).toFloat()
        this.scaleType = ImageView.ScaleType.CENTER_CROP
        // MATCH_PARENT width with a fixed height; a parent may still replace these params when the
        // view is added.
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val height = if (ScreenUtils.isLandscape()) {
            context.resources.getDimensionPixelSize(R.dimen.public_dp_228)
        } else context.resources.getDimensionPixelSize(R.dimen.public_dp_222)
        this.shapeRadius = ConvertUtils.dp2px(12f).toFloat()
        this.scaleType = ImageView.ScaleType.CENTER_CROP
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val height = if (ScreenUtils.isLandscape()) {
            context.resources.getDimensionPixelSize(R.dimen.public_dp_228)
        } else context.resources.getDimensionPixelSize(R.dimen.public_dp_222)
        this.shapeRadius = ConvertUtils.dp2px(12f).toFloat()
        this.scaleType = ImageView.ScaleType.CENTER_CROP
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    override fun setAnswerData(data: AnswerInfo) {

    }

    override fun getView(): View = this

    private var onContentViewListener: OnContentViewListener? = null

    override fun setOnContentListener(onContentViewListener: OnContentViewListener?) {
        this.onContentViewListener = onContentViewListener
    }

    override fun update(data: QuestionInfo) {
        // Only images[0] is loaded; a null or empty list loads nothing and leaves any image shown
        // before.
        if (!data.images.isNullOrEmpty()) {
            val resourceUrl = StepResourceManager.getResourceUrl(data.images!![0])
            ImageLoaderUtil.loadImage(context, resourceUrl, this)
        }
    }
}

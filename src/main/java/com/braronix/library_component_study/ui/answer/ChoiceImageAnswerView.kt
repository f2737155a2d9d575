/*
 * Shows image choice options in a grid whose column count is `templateInfo.answerLineCount`, or 1
 * without a template. The item layout follows `templateInfo.answerStyle`: styles 3 and 5 use a
 * horizontal rectangle, 4 a vertical rectangle, and any other value or a null template a square. A
 * 10dp transparent divider is created once and re-added on each update. After the base update, a
 * posted step pads the view by 10dp and fills its background with `answerBgColor` when the
 * template gives one.
 */
package com.braronix.library_component_study.ui.answer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.utils.ColorUtil
import com.braronix.common.studylib.widget.answerview.DividerGridItemDecoration
import com.braronix.library_component_study.R
import com.braronix.library_component_study.ui.adapter.AnswerChoiceAdapter
import com.braronix.library_component_study.ui.adapter.AnswerChoiceImageAdapter

/**
 * 类描述：图片选择题
 */
class ChoiceImageAnswerView : ChoiceAnswerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getAnswerAdapter(): AnswerChoiceAdapter? {
        // A new adapter is built on each update, so a style change between questions takes effect
        // immediately.
        return when (templateInfo?.answerStyle) {
            3, 5 -> AnswerChoiceImageAdapter(
                R.layout.study_component_ui_answer_item_image_rectangle_horizontal
            )
            4 -> AnswerChoiceImageAdapter(R.layout.study_component_ui_answer_item_image_rectangle_vertical)
            else -> AnswerChoiceImageAdapter(R.layout.study_component_ui_answer_item_image_square)
        }
    }

    override fun getAnswerLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = GridLayoutManager(context, templateInfo?.answerLineCount ?: 1)
        // The divider is built once and reused across updates.
        if (decoration == null) {
            decoration = DividerGridItemDecoration(
                context.resources.getDimensionPixelSize(R.dimen.public_dp_10),
                Color.TRANSPARENT
            )
        }
        decoration?.let {
            // Removed first so that re-adding it on every update never leaves two copies.
            removeItemDecoration(it)
            addItemDecoration(it)
        }
        return layoutManager
    }

    override fun update(data: QuestionInfo) {
        super.update(data)
        // `post` runs the block later on the UI thread, after `super.update` and the data refresh
        // have returned.
        post {
            templateInfo?.apply {
                if (answerBgColor != null) {
                    // 10dp converted to pixels, used for all four paddings.
                    val dp = ConvertUtils.dp2px(10f)
                    setPadding(dp, dp, dp, dp)
                    setBackgroundResource(R.drawable.study_component_ui_shape_fill_content_bg)
                    // Tints the shape drawable just set as the background with the template's
                    // colour.
                    ColorUtil.setShapeColor(this@ChoiceImageAnswerView, answerBgColor!!)
                }
            }
        }

    }


}

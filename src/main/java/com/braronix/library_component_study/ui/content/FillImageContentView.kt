/*
 * Shows a question's fill slots as a grid of image cells and records which image answer goes into
 * each fillable slot. update clears every slot, sizes the grid from the template's line count,
 * binds the adapter and highlights the first empty fillable slot. setAnswerData then drops each
 * incoming answer into that slot and reports completeness to the listener. Tapping a fillable slot
 * empties it so it can be answered again, until showResult locks the grid, scores the slots into
 * the shared StudyInfo and hands it to the listener after a delay.
 */
package com.braronix.library_component_study.ui.content

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionFillInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.model.TemplateInfo
import com.braronix.common.studylib.utils.ColorUtil
import com.braronix.common.studylib.widget.answerview.DividerGridItemDecoration
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.service.OnContentViewListener
import com.braronix.library_component_study.ui.adapter.ContentFillImageAdapter

class FillImageContentView : RecyclerView, IQuestionContentView {

    private var onContentViewListener: OnContentViewListener? = null
    private lateinit var mAdapter: ContentFillImageAdapter
    private var fillInfos: ArrayList<QuestionFillInfo> = ArrayList()
    /**
     * Index of the slot the next answer goes into; it is -1 until a slot has been found, and it is
     * kept as a fallback when every fillable slot is filled.
     */
    private var currentPosition = -1
    private var decoration: DividerGridItemDecoration? = null
    private var templateInfo: TemplateInfo? = null
    private var studyInfo: StudyInfo? = null
    /**
     * Set by showResult; from then on, taps on slots are ignored.
     */
    private var isSubmit = false
    /**
     * Number of grid columns, taken from the template or, when there is none, from the fill count.
     */
    private var lineCount: Int = 1

    constructor(context: Context) : super(context) {
        mAdapter =
            ContentFillImageAdapter(context, R.layout.study_component_ui_answer_item_image_square)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mAdapter =
            ContentFillImageAdapter(context, R.layout.study_component_ui_answer_item_image_square)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mAdapter =
            ContentFillImageAdapter(context, R.layout.study_component_ui_answer_item_image_square)
    }

    override fun setOnContentListener(onContentViewListener: OnContentViewListener?) {
        this.onContentViewListener = onContentViewListener
    }

    override fun update(data: QuestionInfo) {
        data.fills?.let {
            this.fillInfos = it
        }
        // Clears any earlier answer from each slot, so a reused list starts empty.
        reset()
        templateInfo = onContentViewListener?.getTemplate()
        lineCount = templateInfo?.contentLineCount ?: fillInfos.size
        studyInfo = data.studyData
        initRecycle()
        setOnclick()
        mAdapter.replaceData(fillInfos)
        upDateCurrent()
        setBGColor()
    }

    override fun setAnswerData(data: AnswerInfo) {
        // Takes the first empty fillable slot; if none is empty the previous position is reused,
        // and the method returns early only while that is still -1.
        currentPosition = getCurrentPosition()
        if (currentPosition == -1) {
            return
        }
        fillInfos[currentPosition].fillContent = data.image
        fillInfos[currentPosition].fllId = data.id
        upDateCurrent()
        onContentViewListener?.onContentChange(isContentComplete())
    }

    override fun getView(): View {
        return this
    }

    override fun showResult() {
        isSubmit = true
        mAdapter.setSubmit(isSubmit)
        mAdapter.notifyDataSetChanged()
        // Answer ids are listed in slot order and only for fillable slots; status is 1 only when
        // every fillable slot holds its correctId.
        studyInfo?.answerIds = getResultIds()
        studyInfo?.status = isCorrect()
        studyInfo?.type = 7
        // The listener receives the result 500 ms after the adapter is redrawn in its submitted
        // state.
        Handler().postDelayed({
            onContentViewListener?.onContentCompleted(studyInfo)
        }, 500)
    }

    private fun setBGColor() {
        // Runs after the view is laid out; padding and the shaped background are applied only when
        // the template defines a content background colour.
        post {
            val bgColor = templateInfo?.contentBgColor
            if (bgColor != null) {
                setPadding(
                    ConvertUtils.dp2px(10f),
                    ConvertUtils.dp2px(10f),
                    ConvertUtils.dp2px(10f),
                    ConvertUtils.dp2px(10f)
                )
                setBackgroundResource(R.drawable.study_component_ui_shape_fill_content_bg)
                ColorUtil.setShapeColor(this, bgColor)
            }
        }
    }

    private fun reset() {
        fillInfos.forEach {
            it.fillContent = null
            it.fllId = 0
        }
    }

    private fun getCurrentPosition(): Int {
        // A fillable slot counts as empty when its id is not positive or it has no content. For
        // example, with fillable slots 0 and 2 where only 0 is filled, 2 is returned.
        fillInfos.forEachIndexed { index, questionFillInfo ->
            if (questionFillInfo.isFill && (questionFillInfo.fllId <= 0 || questionFillInfo.fillContent == null)) {
                return index
            }
        }
        return currentPosition
    }

    private fun getResultIds(): ArrayList<Int> {
        val result = ArrayList<Int>()
        fillInfos.forEach {
            if (it.isFill) {
                result.add(it.fllId)
            }
        }
        return result
    }

    private fun isContentComplete(): Boolean {
        fillInfos.forEach {
            if (it.isFill && (it.fllId <= 0 || it.fillContent == null)) {
                return false
            }
        }
        return true
    }

    /**
     * Returns 1 or 0, which is stored as StudyInfo.status; slots that are not fillable are not
     * checked.
     */
    private fun isCorrect(): Int {
        fillInfos.forEach {
            if (it.isFill) {
                if (it.fllId != it.correctId) {
                    return 0
                }
            }
        }
        return 1
    }

    private fun initRecycle() {
        // A zero column count, such as with no template and an empty fill list, is rejected by
        // GridLayoutManager, so it is raised to 1.
        if (lineCount <= 0) {
            lineCount = 1
        }
        val layoutManager = GridLayoutManager(context, lineCount)
        if (decoration == null) {
            decoration = DividerGridItemDecoration(
                context.resources.getDimensionPixelOffset(R.dimen.public_dp_10),
                0
            )
        }
        // The single decoration is removed before being added, so repeated update calls do not
        // stack spacing.
        decoration?.let {
            removeItemDecoration(it)
            addItemDecoration(it)
        }
        setLayoutManager(layoutManager)
        adapter = mAdapter
    }

    private fun upDateCurrent() {
        mAdapter.setCurrentPosition(getCurrentPosition())
        mAdapter.notifyDataSetChanged()
    }

    private fun setOnclick() {
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (isSubmit) {
                return@setOnItemClickListener
            }
            val item = adapter.data[position] as QuestionFillInfo
            if (item.isFill) {
                currentPosition = position
                item.fllId = 0
                item.fillContent = null
                // The highlight goes to the first empty fillable slot, which is the tapped one
                // only if no earlier slot is empty.
                upDateCurrent()
                onContentViewListener?.onContentChange(isContentComplete())
            }
        }
    }
}

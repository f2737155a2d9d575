/*
 * Lets the user match left items to right items in a vertical list and draws each link as a line
 * over the rows. update() builds shuffled rows from a question's answers. Taps on the adapter's
 * left and right children record links in the shared links list. draw() paints one line per link
 * after the rows. showResult() stops input, turns wrong lines red and hands the filled-in
 * StudyInfo to the listener, so update() must run before any taps or result calls.
 */
package com.braronix.library_component_study.ui.answer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.LinkViewInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.widget.ligature.LigatureImageView
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.service.OnAnswerListener
import com.braronix.library_component_study.ui.adapter.LinkAdapter

@Deprecated("使用LinkAnswerView2")
class LinkAnswerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr), IQuestionAnswerView {

    /**
     * Set by showResult(); once true, taps are ignored and wrong links are drawn red.
     */
    private var isSubmit = false
    /**
     * Row whose left item was tapped last, which the next right tap links. It is reset to 0 by
     * update(), so a right tap before any left tap links the first row.
     */
    private var currentPosition = 0
    private var mAdapter = LinkAdapter()
    /**
     * One entry per row: a left item, the right item shown beside it, and in linkId the rightId
     * its left item is linked to, with -1 marking an unlinked row.
     */
    private var links = ArrayList<LinkViewInfo>()
    private var mPaint = Paint()
    private var studyInfo: StudyInfo? = null

    private var mAnswerListener: OnAnswerListener? = null

    init {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        layoutManager = manager
        adapter = mAdapter
        manager.isMeasurementCacheEnabled = false
        setOnclick()
        setBackgroundResource(R.drawable.study_component_ui_shape_fill_content_bg)
    }

    override fun setOnAnswerListener(onAnswerListener: OnAnswerListener) {
        mAnswerListener = onAnswerListener
    }

    /**
     * Clears all links and rebuilds the rows; when answers is null the list stays empty, and
     * isCompleted() then returns true.
     */
    override fun update(data: QuestionInfo) {
        studyInfo = data.studyData
        links.clear()
        data.answers?.let {
            replaceData(it)
        }
        currentPosition = 0
        mAdapter.currentPosition = 0
        mAdapter.replaceData(links)
    }

    /**
     * Sets both submit flags so the rows and drawLine() switch to result mode, then writes status,
     * answer ids and type 7 into studyInfo; when studyInfo is null the listener still fires with
     * null.
     */
    override fun showResult() {
        isSubmit = true
        mAdapter.isSubmit = true
        mAdapter.notifyDataSetChanged()
        postInvalidate()
        studyInfo?.status = correct()
        studyInfo?.answerIds = getResultIds()
        studyInfo?.type = 7
        mAnswerListener?.onCompleted(studyInfo)
    }

    override fun correct(): Int {
        // Right only when every left item is linked to its own right item, as draw() marks it.
        return if (links.all { it.leftId == it.linkId }) 1 else 0
    }

    /**
     * Sorts links in place by leftId, which changes the list's row order, then returns the linkIds
     * in that order; rows (leftId 3, link 2), (1, 1), (2, -1) give [1, -1, 2].
     */
    override fun getResultIds(): ArrayList<Int> {
        val result = ArrayList<Int>()
        links.sortBy { it.leftId }
        for (linkViewInfo in links) {
            result.add(linkViewInfo.linkId)
        }
        return result
    }

    override fun isCompleted(): Boolean {
        links.forEach {
            if (it.linkId == -1) {
                return false
            }
        }
        return true
    }

    override fun getView(): View {
        return this
    }

    /**
     * A left tap selects its row, drops that row's old link and keeps its view as the line start;
     * a right tap moves that right item's link to the current row. Both end with a redraw and
     * report whether every row is linked.
     */
    private fun setOnclick() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (isSubmit) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.link_left -> {
                    currentPosition = position
                    mAdapter.currentPosition = currentPosition
                    links[position].apply {
                        linkId = -1
                        linkView = null
                        leftView = view as LigatureImageView
                    }
                    mAdapter.notifyDataSetChanged()
                }
                R.id.link_right -> {
                    // Release any left item already linked to this right item
                    for (model in links) {
                        if (model.linkId != links[position].rightId) {
                            continue
                        }
                        // Only the first matching row is cleared, so a right item stays linked to
                        // at most one row.
                        model.linkId = -1
                        model.linkView = null
                        break
                    }
                    // Links by the tapped row's rightId rather than its position, since right
                    // items sit in a different shuffled order than left items.
                    links[currentPosition].apply {
                        linkId = links[position].rightId
                        linkView = view as LigatureImageView
                    }
                }
            }
            invalidate()
            mAnswerListener?.onChangeAnswer(isCompleted())
        }
    }

    /**
     * Splits each answer into a left half and a right half carrying the same answer id, shuffles
     * the halves separately and pairs them by index. With ids 1, 2, 3 shuffled to [2, 3, 1] and
     * [3, 1, 2], row 0 shows left 2 beside right 3. Because both halves share the id, a link is
     * right when linkId equals leftId.
     */
    private fun replaceData(data: ArrayList<AnswerInfo>) {
        val leftData = ArrayList<LinkViewInfo>()
        val rightData = ArrayList<LinkViewInfo>()
        for (model in data) {
            val leftViewInfo = LinkViewInfo()
            leftViewInfo.leftId = model.id
            leftViewInfo.leftText = model.linkLeftText
            leftViewInfo.leftImage = model.linkLeftImage
            leftData.add(leftViewInfo)
            val rightViewInfo = LinkViewInfo()
            rightViewInfo.rightId = model.id
            rightViewInfo.rightText = model.linkRightText
            rightViewInfo.rightImage = model.linkRightImage
            rightData.add(rightViewInfo)
        }

        leftData.shuffle()
        rightData.shuffle()

        for (i in 0 until leftData.size) {
            val model = LinkViewInfo()
            model.leftId = leftData[i].leftId
            model.leftImage = leftData[i].leftImage
            model.leftText = leftData[i].leftText

            model.rightId = rightData[i].rightId
            model.rightText = rightData[i].rightText
            model.rightImage = rightData[i].rightImage
            links.add(model)
        }
    }

    /**
     * Lines are drawn after super.draw() so they sit above the rows.
     */
    override fun draw(c: Canvas) {
        super.draw(c)
        drawLine(c)
    }

    /**
     * Each end point is offset by this view's location in the window before drawing; a missing
     * left view falls back to (0, 0) before that offset.
     */
    private fun drawLine(canvas: Canvas?) {
        initPaint()
        val location = IntArray(2)
        this.getLocationInWindow(location)

        links.forEach {
            if (it.linkView == null || it.linkId == -1) {
                return@forEach
            }

            if (isSubmit && it.leftId != it.linkId) {
                mPaint.color = Color.RED
            } else {
                mPaint.color = Color.WHITE
            }

            val startXy = it.leftView?.rightXY ?: intArrayOf(0, 0)
            val endXy = it.linkView?.leftXY ?: intArrayOf(0, 0)

            canvas?.drawLine((startXy[0] - location[0]).toFloat(), (startXy[1] - location[1]).toFloat(), (endXy[0] - location[0]).toFloat(), (endXy[1] - location[1]).toFloat(), mPaint)
        }

    }


    /**
     * The colour set here is replaced for each line in drawLine().
     */
    private fun initPaint() {
        mPaint.run {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 10F
            strokeCap = Paint.Cap.ROUND
            color = Color.parseColor("#FF7870")
        }
    }

}

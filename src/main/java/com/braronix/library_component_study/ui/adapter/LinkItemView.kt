/*
 * Builds matching rows directly inside a ConstraintLayout. createView inflates one row per
 * LinkViewInfo, gives each row a generated id, binds its texts, images and click listeners, and
 * stores the row's two views on the item. A posted layout pass then chains the rows vertically
 * with a ConstraintSet. notifyData later restyles each row through those stored views using
 * currentPosition, isSubmit and isAnalysis, so createView has to run before notifyData.
 */
package com.braronix.library_component_study.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.model.LinkViewInfo
import com.braronix.common.studylib.widget.ligature.LigatureImageView
import com.braronix.library_component_study.R

class LinkItemView(var context: Context, private val linearLayout: ConstraintLayout) {

    /**
     * The list last passed to createView, which notifyData walks in order.
     */
    private var links: ArrayList<LinkViewInfo> = ArrayList()
    /**
     * Row ids in the same order as links; layout chains them in this order.
     */
    private var childId: ArrayList<Int> = ArrayList()
    private var mConstraintSet: ConstraintSet? = null
    var isSubmit: Boolean = false
    var isAnalysis: Boolean = false
    /**
     * Defaults to 0, so the first row counts as current until this is changed.
     */
    var currentPosition: Int = 0
    /**
     * Receives taps on both sides of a row with the row index; the tapped view tells left from
     * right.
     */
    var onclick: OnItemChildClickListener? = null

    fun createView(links: ArrayList<LinkViewInfo>) {
        this.links = links
        childId.clear()
        for (i in links.indices) {
            val item = links[i]
            val child = View.inflate(context, R.layout.study_component_ui_link_item, null)
            // Every row inflates the same layout, so each needs a unique generated id for the
            // ConstraintSet to address it.
            child.id = View.generateViewId()
            childId.add(child.id)
            linearLayout.addView(child, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            convert(child, item, i)
        }
        // Posted, so the ConstraintSet is cloned after every row has been added.
        linearLayout.post {
            layout()
        }
    }

    private fun layout() {
        mConstraintSet = ConstraintSet()
        mConstraintSet?.clone(linearLayout)
        // Example with ids a, b, c: a's top goes to the parent top; b's top goes to a's bottom and
        // back; c links to b in the same way and its bottom goes to the parent bottom. With a
        // single row, only the top is tied to the parent.
        for (i in childId.indices) {
            mConstraintSet?.connect(childId[i], ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            mConstraintSet?.connect(childId[i], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            if (i == 0) {
                mConstraintSet?.connect(childId[i], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            } else if (i == childId.size - 1) {
                mConstraintSet?.connect(childId[i - 1], ConstraintSet.BOTTOM, childId[i], ConstraintSet.TOP)
                mConstraintSet?.connect(childId[i], ConstraintSet.TOP, childId[i - 1], ConstraintSet.BOTTOM)
                mConstraintSet?.connect(childId[i], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            } else {
                mConstraintSet?.connect(childId[i - 1], ConstraintSet.BOTTOM, childId[i], ConstraintSet.TOP)
                mConstraintSet?.connect(childId[i], ConstraintSet.TOP, childId[i - 1], ConstraintSet.BOTTOM)
            }
        }
        mConstraintSet?.applyTo(linearLayout)
    }


    /**
     * Returns the dimension resource as a whole pixel size.
     */
    fun getDimenWidth(dimenId: Int): Int {
        return context.resources.getDimensionPixelSize(dimenId)
    }

    private fun convert(content: View, item: LinkViewInfo, index: Int) {
        val ligatureImageView = content.findViewById<LigatureImageView>(R.id.link_left)
        val rightLigatureImageView = content.findViewById<LigatureImageView>(R.id.link_right)
        ligatureImageView.setData(0, item.leftText, item.leftImage)
        rightLigatureImageView.setData(1, item.rightText, item.rightImage)
        // In analysis mode no click listeners are attached, so the rows cannot be tapped.
        if (!isAnalysis)
        {
            ligatureImageView.setOnClickListener {
                // Both sides report the same row index, and nothing is sent when no listener is
                // set.
                onclick?.onClick(it, index)
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
            rightLigatureImageView.setOnClickListener {
                onclick?.onClick(it, index)
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        }
        // Keeping the views on the item lets notifyData restyle the row without looking the views
        // up again.
        item.leftView = ligatureImageView
        item.rightView = rightLigatureImageView
    }

    fun notifyData() {
        links.forEachIndexed { index, linkViewInfo ->
            notifyData(linkViewInfo,index)
        }
    }

    private fun notifyData(item: LinkViewInfo, position: Int) {
        // Analysis mode sets both sides to type 5 and skips every other state.
        if (isAnalysis)
        {
           item.leftView?.updateType(5)
            item.rightView?.updateType(5)
            return
        }
        // Both sides are reset to type 0 first, so each later type is applied on top of a clean
        // state.
        item.leftView?.updateType(0)
        item.rightView?.updateType(0)

        if (currentPosition == position)
        {
            item.leftView?.updateType(1)
        } else if (item.leftId >= 0)
        {
            item.leftView?.updateType(2)
        }
        // Each side is judged on its own after submit: leftId against linkLeftId and rightId
        // against linkRightId. A mismatch gives type 3 and a match gives type 4, replacing types 1
        // and 2.
        if (isSubmit)
        {
            if (item.leftId != item.linkLeftId)
            {
                item.leftView?.updateType(3)
            } else{
                item.leftView?.updateType(4)
            }
            if (item.rightId != item.linkRightId)
            {
                item.rightView?.updateType(3)
            } else{
                item.rightView?.updateType(4)
            }
        }
    }

    /**
     * Callback for taps on either side of a row.
     */
    interface OnItemChildClickListener {
        fun onClick(view: View, position: Int)
    }

}

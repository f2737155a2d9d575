/*
 * Splits a fixed gap between grid cells so that every column ends up with the same total inset.
 * getItemOffsets reserves the space, and onDraw repaints that same space around each visible child
 * using the same arithmetic. Both methods take a cell's column from its adapter position alone.
 * Both fall back to a single column when the layout manager is not a GridLayoutManager.
 */
package com.braronix.common.studylib.widget.answerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of `space` pixels between the cells of a grid (none at the outer edges), painted in
 * `color` (0 or transparent leaves them clear).
 */
class DividerGridItemDecoration(private val space: Int, color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Children without an adapter position, such as items being removed, get no offsets.
        if (position < 0) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // Each cell takes its share of the gaps, so all columns keep the same width.
        outRect.left = column * space / spanCount
        // With space 30 and 3 columns, the left and right insets are 0/20, 10/10 and 20/0, so each
        // column gives up 20 pixels.
        outRect.right = space - (column + 1) * space / spanCount
        // Only rows after the first get a top gap, so the grid's outer top edge stays flush.
        if (position >= spanCount) {
            outRect.top = space
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A colour of 0 skips drawing, leaving the gaps to show whatever lies behind them.
        if (paint.color == 0) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < 0) continue
            val column = position % spanCount
            // These recompute the offsets from getItemOffsets to find the edges of the cell's gap
            // area. Cells in the first row have no top strip.
            val left = (child.left - column * space / spanCount).toFloat()
            val right = (child.right + space - (column + 1) * space / spanCount).toFloat()
            val top = if (position >= spanCount) (child.top - space).toFloat() else child.top.toFloat()
            // Three strips are drawn: the top one spans the full gap width, and the other two fill
            // the sides. No bottom strip is needed, because the next row's top strip covers it.
            c.drawRect(left, top, right, child.top.toFloat(), paint)
            c.drawRect(left, child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), right, child.bottom.toFloat(), paint)
        }
    }
}

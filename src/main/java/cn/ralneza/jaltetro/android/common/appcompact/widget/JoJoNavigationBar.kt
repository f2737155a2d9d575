/*
 * Bottom navigation bar whose tabs are the child views with "tab" in their content description;
 * after inflation each one sends its clicks here. A click goes through setSelected, where an
 * optional interceptor can veto it, then the selectedId setter marks the matching tab selected,
 * rebuilds a top-edge path with a bump over it and redraws, and finally the listener is told.
 * viewIdMapping links tab view ids to navigation destination ids so callers can convert in either
 * direction.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import cn.ralneza.android.core.base.util.ktx.dp
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class JoJoNavigationBar : LinearLayout, View.OnClickListener {

    constructor(context: Context) : super(context) {
        pathStrokePaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 3f
            color = Color.parseColor("#F0F3F5")
        }
        pathFillPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#FFFFFF")
        }
        // A ViewGroup skips onDraw by default; without this the top-edge path would never be
        // drawn.
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        pathStrokePaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 3f
            color = Color.parseColor("#F0F3F5")
        }
        pathFillPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#FFFFFF")
        }
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        pathStrokePaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 3f
            color = Color.parseColor("#F0F3F5")
        }
        pathFillPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#FFFFFF")
        }
        setWillNotDraw(false)
    }

    /**
     * Keys are tab view ids and values are navigation graph destination ids, filled by
     * bindViewAction.
     */
    private val viewIdMapping = HashMap<Int, Int>()

    private val path = Path()

    private val pathStrokePaint = Paint()

    private val pathFillPaint = Paint()

    private val outputViews = ArrayList<View>()

    /**
     * Horizontal centre of the selected tab; 0 means no tab matched, so no bump is drawn.
     */
    private var middle = 0

    var onNavigationItemSelectedListener: OnNavigationItemSelectedListener? = null

    var mInterceptOnClickListener: InterceptOnClickListener? = null

    /**
     * Assigning the current value returns early with no redraw, and the setter itself never calls
     * the interceptor or the listener.
     */
    var selectedId = 0
        set(value) {
            if (value == field) {
                return
            }
            field = value
            updateSelectStatus()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // findViewsWithText matches descriptions that contain the text, ignoring case; it runs
        // once, so tabs added later are not wired up.
        findViewsWithText(outputViews, "tab", FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        outputViews.forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The path needs the bar width and tab positions, which are only known after layout.
        updatePath()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Filling closes the open path back to its start, so only the area between the curve and
        // the top edge is filled; the stroke is drawn afterwards so it sits on top.
        canvas?.drawPath(path, pathFillPaint)
        canvas?.drawPath(path, pathStrokePaint)
    }

    override fun onClick(v: View?) {
        if (v == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // Tapping the tab that is already selected is only tracked and does not reselect it.
        if (selectedId == v.id) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        setSelected(v.id)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * A true result from the interceptor stops everything; otherwise the listener is called even
     * if the id is unchanged.
     */
    fun setSelected(id: Int) {
        mInterceptOnClickListener?.also {
            if (it.intercept(id)) {
                return
            }
        }
        selectedId = id
        onNavigationItemSelectedListener?.onNavigationItemSelected(selectedId)
    }

    fun bindViewAction(view: View, navGraphId: Int) {
        viewIdMapping[view.id] = navGraphId
        // If this view was selected before its binding existed, selecting it again makes the
        // listener fire now that a destination can be resolved.
        if (selectedId == view.id) {
            setSelected(view.id)
        }
    }

    /**
     * Reverse lookup in HashMap iteration order, so if two views map to the same destination
     * either may be returned; an unmapped id is returned unchanged.
     */
    fun getRealViewId(destinationId: Int): Int {
        var viewId = destinationId

        for (m in viewIdMapping) {
            if (m.value == destinationId) {
                viewId = m.key
                break
            }
        }
        return viewId
    }

    fun getRealDestinationId(viewId: Int): Int {
        return viewIdMapping[viewId] ?: viewId
    }

    private fun updateSelectStatus() {
        updatePath()
        postInvalidate()
    }

    private fun updatePath() {
        // Reset first so that deselecting every tab removes the bump.
        middle = 0
        outputViews.forEach {
            it.isSelected = it.id == selectedId
            if (it.isSelected) {
                middle = it.left + it.width / 2
            }
        }
        path.reset()
        path.moveTo(0f, 0f)
        // 选中项上方画一段凸起的弧线
        if (middle != 0) {
            path.lineTo(middle - dp(34).toFloat(), 0f)
            // With middle 250 the curve runs from 250-34dp to 250+34dp with its control point at
            // 30dp above the edge; a quadratic curve peaks at half that, so the bump rises 15dp.
            path.quadTo(middle.toFloat(), -dp(30).toFloat(), middle + dp(34).toFloat(), 0f)
        }
        path.lineTo(width.toFloat(), 0f)
    }

    interface OnNavigationItemSelectedListener {
        fun onNavigationItemSelected(id: Int)
    }

    interface InterceptOnClickListener {
        fun intercept(id: Int): Boolean
    }
}

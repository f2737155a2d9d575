/*
 * Builds a matching exercise: two columns of LigatureImageView items come from a MatchingInfo, and
 * the user links them by tapping one item on each side. update or initializeAnalysis calls
 * initialize. That sizes and inflates every item and registers it by id in
 * leftItemViewList/rightItemViewList. Taps reach onclick and then updateSelectView, which edits
 * matchingLinkViews. draw paints those links onto lineBitmap and rebuilds linkLineInfoLists, which
 * onTouchEvent hit-tests so a tapped line is removed. showResult sets isSubmit, which locks input
 * and recolours items and lines against rightAnswers. It then fills studyInfo and calls
 * onCompleted after submitDelayMillis.
 */
package com.braronix.library_component_study.ui.answer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.model.LeftItem
import com.braronix.common.studylib.model.LinkLineInfoBean
import com.braronix.common.studylib.model.MatchLineViewBean
import com.braronix.common.studylib.model.MatchLinkLineBean
import com.braronix.common.studylib.model.MatchingInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.RightAnswer
import com.braronix.common.studylib.model.RightItem
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.utils.ColorUtil
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.ligature.LigatureImageView
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.service.OnAnswerListener

import java.io.File
import java.net.URI
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class MultiLinkAnswerView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs),
    IQuestionAnswerView {

    /**
     * Both columns are looked up again after every inflate in initialize, and items are appended
     * to them by convertLeft/convertRight.
     */
    private lateinit var leftLayoutView: LinearLayout
    private lateinit var rightLayoutView: LinearLayout
    /**
     * Offscreen layer for the link lines. onMeasure keeps it the size of the view, and
     * onDetachedFromWindow recycles it.
     */
    private var lineBitmap: Bitmap? = null
    private var mAnswerListener: OnAnswerListener? = null
    private var studyInfo: StudyInfo? = null
    private var matchingInfo: MatchingInfo? = null
    /**
     * Set only by initializeAnalysis. It removes item click listeners, ignores line taps and shows
     * rightAnswers as the links.
     */
    private var isAnalysis = false
    private val mPaint: Paint = Paint()
    /**
     * Content width, in the units passed to setContentViewWidth, of every text-only item in a
     * column. It is chosen from the column's longest text.
     */
    private var leftMaxWidth = 0
    private var rightMaxWidth = 0

    /**
     * Top margin in pixels that every item of a column gets, from calculateLeftSpacingHeight.
     */
    private var leftMarginTop = 0
    private var rightMarginTop = 0

    //已经连接的线
    private val matchingLinkViews: MutableSet<MatchLineViewBean> = mutableSetOf()
    /**
     * Item views keyed by item id. Items with a null id are not registered, so a bean built from
     * them gets a null view, and drawLine skips it.
     */
    private val leftItemViewList = mutableMapOf<Int, LigatureImageView>()
    private val rightItemViewList = mutableMapOf<Int, LigatureImageView>()
    /**
     * First tap of a pending pair. It is cleared once a second tap in the other column completes
     * or toggles a link.
     */
    private var targetSelectView: LigatureImageView? = null
    private var targetSelectId: Int? = null
    /**
     * Set by showResult. From then on clicks and line taps are ignored, and notifyData and
     * drawLine colour by correctness.
     */
    private var isSubmit = false

    /**
     * Delay in milliseconds between showResult and the onCompleted callback.
     */
    var submitDelayMillis = 500L

    //连接线的信息
    private val linkLineInfoLists = mutableSetOf<MatchLinkLineBean>()

    /**
     * setWillNotDraw(false) is needed for a ViewGroup, or the framework may skip the overridden
     * draw and the lines would never be painted.
     */
    init {
        setWillNotDraw(false)
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }
    }

    override fun setOnAnswerListener(onAnswerListener: OnAnswerListener) {
        mAnswerListener = onAnswerListener
    }

    /**
     * isSubmit is set before updateLinkViewStatus so notifyData applies result styles, and
     * postInvalidate redraws the lines in result colours. The Handler is bound to the calling
     * thread's looper.
     */
    override fun showResult() {
        isSubmit = true
        updateLinkViewStatus()
        postInvalidate()
        studyInfo?.status = correct()
        if (matchingInfo?.type == -1) {
            studyInfo?.answerIds = getOldAnswerData()
            //老版本连连看成语连词组成 只能拿的到类型 类型是7
            studyInfo?.type = 7
        } else {
            studyInfo?.answerData = getAnswerData()
            //22 是新连连看
            studyInfo?.type = 22
        }
        Handler().postDelayed({
            mAnswerListener?.onCompleted(studyInfo)
        }, submitDelayMillis)
    }

    /**
     * Emits one RightAnswer per link, with a null id written as 0. The order is the set's
     * insertion order.
     */
    private fun getAnswerData(): List<RightAnswer> {
        val data = mutableListOf<RightAnswer>()
        matchingLinkViews.forEach {
            data.add(RightAnswer(it.targetId ?: 0, it.connectedId ?: 0))
        }
        return data
    }

    //老的成语连词组词的answerData只许要右边item的id
    private fun getOldAnswerData(): ArrayList<Int> {
        val data = ArrayList<Int>()
        matchingLinkViews.sortedBy { it.targetId }.forEach {
            data.add(it.connectedId ?: 0)
        }
        return data
    }

    /**
     * studyData and matchingInfo must be stored before initialize, which reads matchingInfo to
     * build the items.
     */
    override fun update(data: QuestionInfo) {
        studyInfo = data.studyData
        matchingInfo = data.matchingInfo
        initialize()

        //填充背景色
        post {
            mAnswerListener?.getTemplate()?.answerBgColor?.let {
                ColorUtil.setShapeColor(this,it)
            }
        }
    }

    /**
     * isAnalysis is set before initialize so padding, background and listeners take the analysis
     * branch. Afterwards the answer key is shown as the links.
     */
    fun initializeAnalysis(info: MatchingInfo?) {
        matchingInfo = info
        isAnalysis = true
        initialize()
        updateLinkViewStatus()
    }

    /**
     * In analysis, every pair in rightAnswers is added as a link using the registered views. Each
     * link is then restyled by notifyData, which changes nothing while answering.
     */
    private fun updateLinkViewStatus() {
        if (isAnalysis) {
            matchingInfo?.rightAnswers?.forEach {
                matchingLinkViews.add(
                    MatchLineViewBean(leftItemViewList[it.leftItemId], rightItemViewList[it.rightItemId], it.leftItemId, it.rightItemId)
                )
            }
        }
        matchingLinkViews.forEach {
            notifyData(it)
        }
    }

    /**
     * hasRight falls back to true when rightAnswers is null, so without an answer key every link
     * is styled as correct.
     */
    private fun notifyData(item: MatchLineViewBean) {
        if (isAnalysis) {
            item.targetView?.updateType(5)
            item.connectedView?.updateType(5)
        } else {
            if (isSubmit) {
                val hasRight =
                    matchingInfo?.rightAnswers?.contains(RightAnswer(item.targetId ?: 0, item.connectedId ?: 0)) ?: true
                if (!hasRight) {
                    //错误
                    item.targetView?.updateType(3)
                    item.connectedView?.updateType(3)
                } else {
                    //正确
                    item.targetView?.updateType(4)
                    item.connectedView?.updateType(4)
                }
            }
        }
    }


    /**
     * Inflates the layout into this view, then builds the items before the paint. Analysis mode
     * uses negative horizontal padding; answering uses positive padding.
     */
    private fun initialize() {

        inflate(context, R.layout.study_component_ui_multi_link, this)
        leftLayoutView = findViewById(R.id.link_left)
        rightLayoutView = findViewById(R.id.link_right)
        initLinkViewItem()
        setOnclick()
        val paddingHorizontalNum = if (isAnalysis) -resources.getDimensionPixelSize(R.dimen.base_sw_dp_11) else
            resources.getDimensionPixelSize(R.dimen.base_sw_dp_6)
        val paddingTopNum = resources.getDimensionPixelSize(R.dimen.base_sw_dp_2)
        val paddingBottomNum = resources.getDimensionPixelSize(R.dimen.base_sw_dp_10)
        setBackgroundResource(if (isAnalysis) R.drawable.study_component_ui_shape_fill_answer_bg else R.drawable.study_component_ui_shape_fill_content_bg)
        setPadding(
            paddingHorizontalNum,
            paddingTopNum,
            paddingHorizontalNum,
            paddingBottomNum
        )
        initPaint()
    }

    /**
     * A single shared paint is used for all lines. Only its colour changes per line in drawLine,
     * and the shadow is offset downward.
     */
    private fun initPaint() {
        mPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = resources.getDimension(R.dimen.base_sw_dp_5)
            strokeCap = Paint.Cap.ROUND
            setShadowLayer(resources.getDimension(R.dimen.base_sw_dp_1), 0f, resources.getDimension(R.dimen.base_sw_dp_1), ContextCompat.getColor(context, R.color.answer_link))
        }
    }

    /**
     * Each accepted tap plays a sound, updates the selection or the links, then redraws, restyles
     * and reports isCompleted to the listener.
     */
    private fun setOnclick() {

        onclick = object : OnLinkClickListener {
            override fun onClick(view: View, id: Int) {

                // Taps are ignored after submit and in analysis.
                if (isSubmit || isAnalysis) return
                mAnswerListener?.onPlayVoice()
                //记录点击连接线的两个点
                when (view.id) {
                    //点击左边，已选中的targetSelectView是右边的目标
                    R.id.link_item_left -> updateSelectView(view as LigatureImageView, false, id)

                    //点击右边，已选中的targetSelectView是左边的目标
                    R.id.link_item_right -> updateSelectView(view as LigatureImageView, true, id)
                }
                invalidate()
                updateLinkViewStatus()
                mAnswerListener?.onChangeAnswer(isCompleted())
            }
        }
    }

    /**
     * @param isRight 点击的是否是右边的
     */
    private fun updateSelectView(view: LigatureImageView, isRight: Boolean, id: Int) {
        if (targetSelectView != null) {
            // The previous selection is reset to type 0 before either branch runs.
            targetSelectView?.updateType(0)
            if (targetSelectView!!.id == view.id) {
                targetSelectView = view
                targetSelectId = id
                targetSelectView?.updateType(1)
            } else {
                val bean = if (isRight) MatchLineViewBean(targetSelectView, view, targetSelectId, id) else MatchLineViewBean(
                    view, targetSelectView, id, targetSelectId
                )

                //如果两个连线是来自老的数据,那么任何的连线都是一对一的
                if (matchingInfo?.type == -1) {
                    // Any link sharing either endpoint is removed, and the new pair is not added
                    // on that tap. For example, with (1→7) present, tapping 1 then 8 only drops
                    // (1→7), and another pair of taps adds (1→8).
                    val result = matchingLinkViews.find { it.targetId == bean.targetId || it.connectedId == bean.connectedId }
                    if (result != null) {
                        matchingLinkViews.remove(result)
                    } else {
                        matchingLinkViews.add(bean)
                    }
                } else {
                    // The toggle depends on how MatchLineViewBean compares for equality.
                    if (matchingLinkViews.contains(bean)) {
                        matchingLinkViews.remove(bean)
                    } else {
                        matchingLinkViews.add(bean)
                    }
                }
                // The selection is cleared after a link is toggled, so the next tap starts a new
                // pair.
                targetSelectView = null
                targetSelectId = null
            }
        } else {
            targetSelectView = view
            targetSelectId = id
            targetSelectView?.updateType(1)
        }
    }

    /**
     * The bitmap is recreated by the next onMeasure after reattach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lineBitmap?.recycle()
        lineBitmap = null
        guideViewAnim?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the looping finger animation only if the guide overlay was left visible.
        if (guideView?.visibility == View.VISIBLE) guideViewAnim?.start()
    }


    /**
     * 调整好规则后控制好居中
     */
    private fun initLinkViewItem() {
        matchingInfo?.apply {
            // The longest text alone fixes the width for the whole column.
            leftItem.maxByOrNull { it.text?.length ?: 0 }?.let {
                calculateLeftMaxWidth(it.text)
            }
            rightItem.maxByOrNull { it.text?.length ?: 0 }?.let {
                calculateRightMaxWidth(it.text)
            }

            leftItem.forEach {
                val textSize = calculateTextSize(it.text, leftMaxWidth)
                it.size = textSize.first
                // An image item uses getImageHeight. A text item uses font size times line count,
                // so size 18 on 2 lines gives 36.
                it.viewHeight = getImageHeight(it.image) ?: textSize.first * textSize.second
            }

            rightItem.forEach {
                val textSize = calculateTextSize(it.text, rightMaxWidth)
                it.size = textSize.first
                it.viewHeight = getImageHeight(it.image) ?: textSize.first * textSize.second
            }

            val pair = calculateLeftSpacingHeight(this)
            leftMarginTop = pair.first
            rightMarginTop = pair.second
            //leftLayoutView
            leftItem.forEachIndexed { _, item ->
                View.inflate(context, R.layout.study_component_ui_multi_link_item_left, null).apply {
                    id = View.generateViewId()
                }.apply {
                    convertLeft(this, item)
                }
            }

            //rightLayoutView
            rightItem.forEachIndexed { _, item ->
                View.inflate(context, R.layout.study_component_ui_multi_link_item_right, null).apply {
                    id = View.generateViewId()
                }.apply {
                    convertRight(this, item)
                }
            }
        }
    }

    /**
     * Returns null without an image. In portrait it returns 110. In landscape it reads only the
     * bounds of the local file and scales it to width 194, so a 300×200 image gives 129. Zero
     * sizes or any exception also give 110.
     */
    private fun getImageHeight(url: String?): Int? {
        if (url.isNullOrEmpty()) {
            return null
        } else {
            if (ScreenUtils.isPortrait()) {
                return 110
            }
            return try {
                val options =  BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(File(URI(StepResourceManager.getResourceUrl(url))).absolutePath,options)
                // A zero outWidth makes this non-finite, but the check below then returns 110.
                val realHeight = (options.outHeight.toFloat()/options.outWidth)*194
                if (options.outWidth > 0 && options.outHeight > 0) realHeight.toInt() else 110
            }catch (e:Exception){
                110
            }
        }
    }

    /**
     * Text-only items get the column width and computed font size, with 16 as the default. Every
     * item gets the same top margin.
     */
    private fun convertLeft(content: View, item: LeftItem) {
        val itemView = content.findViewById<LigatureImageView>(R.id.link_item_left)
        if(TextUtils.isEmpty(item.image)){
            itemView.setContentViewWidth(leftMaxWidth)
            itemView.setTextSize(item.size ?: 16)
        }
        itemView.setData(0,item.text,item.image)

        // The existing layout params are reused when they already carry margins; otherwise margin
        // params are built from them.
        val params = itemView.layoutParams.let {
            if(it is MarginLayoutParams) it else MarginLayoutParams(it)
        }
        params.setMargins(0,leftMarginTop,0,0)
        itemView.layoutParams = params

        leftLayoutView.addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        //只有答题时才有点击事件
        if (!isAnalysis) {
            itemView.setOnClickListener {
                // A null item id is reported as 0.
                onclick?.onClick(it, item.id ?: 0)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        item.id?.let {
            leftItemViewList[it] = itemView
        }
    }

    /**
     * Mirrors convertLeft for the right column, passing 1 to setData and using rightMaxWidth and
     * rightMarginTop.
     */
    private fun convertRight( content: View, item: RightItem ) {
        val itemView = content.findViewById<LigatureImageView>( R.id.link_item_right )
        itemView.setData(1,item.text,item.image)

        if(TextUtils.isEmpty(item.image)){
            itemView.setContentViewWidth(rightMaxWidth)
            itemView.setTextSize(item.size ?: 16)
        }

        val params = itemView.layoutParams.let {
            if(it is MarginLayoutParams) it else MarginLayoutParams(it)
        }
        params.setMargins(0,rightMarginTop,0,0)
        itemView.layoutParams = params

        rightLayoutView.addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        //只有答题时才有点击事件
        if (!isAnalysis) {
            itemView.setOnClickListener {
                onclick?.onClick( it, item.id ?: 0 )
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        item.id?.let {
            rightItemViewList[it] = itemView
        }
    }

    /**
     * Returns (font size, line count). Lines are ceil(chars × glyph width / width); in portrait, 8
     * chars at width 100 give ceil(160/100)=2, and so (18, 2). Branches are tried in order, so 0–1
     * lines take the first, 2 the second, 3 the third, and more fall to (16, 3).
     */
    fun calculateTextSize( text: String?, width: Int ): Pair<Int,Int> {
        val contentNum = text?.length ?: 0
        val textWidth = if(ScreenUtils.isLandscape()) 22 else 20
        val line = ceil(contentNum * textWidth.toDouble() / width).toInt()
        when {
            line in 0 until 2 -> return if (ScreenUtils.isLandscape()) Pair(22,1) else Pair(20,1)
            line in 1 until 3 -> return if (ScreenUtils.isLandscape()) Pair(20,2) else Pair(18,2)
            line in 2 until 4 -> return Pair(16,3)
        }
        return Pair(16,3)
    }

    /**
     * Width is bucketed by character count: 0–4, 5–6, or anything else including null. For
     * example, 5 chars in landscape give 158.
     */
    private fun calculateLeftMaxWidth( text: String? ) {
        val count = text?.length
        leftMaxWidth = if(count != null && count in 0..4 ){
            if(ScreenUtils.isLandscape()) 116 else 80
        }else if(count != null && count in 5..6){
            if(ScreenUtils.isLandscape()) 158 else 100
        }else{
            if(ScreenUtils.isLandscape()) 206 else 120
        }
    }

    /**
     * Same buckets as calculateLeftMaxWidth, written to rightMaxWidth.
     */
    private fun calculateRightMaxWidth( text: String? ){
        val count = text?.length
        rightMaxWidth = if(count != null && count in 0..4 ){
            if(ScreenUtils.isLandscape()) 116 else 80
        }else if(count != null && count in 5..6){
            if(ScreenUtils.isLandscape()) 158 else 100
        }else{
            if(ScreenUtils.isLandscape()) 206 else 120
        }
    }

    /**
     * 计算左侧和右侧item跟其前面item的上边距
     */
    private fun calculateLeftSpacingHeight( info: MatchingInfo ): Pair<Int,Int>{
        var max = 8
        var spacing = 0
        if(info.leftItem.sumBy { it.viewHeight ?: 0 } > info.rightItem.sumBy { it.viewHeight ?: 0 }){
            val leftTopHeight = 270 - info.leftItem.sumBy { it.viewHeight ?: 0 }
            max = if (leftTopHeight/(info.leftItem.size+1) >= max ) leftTopHeight/(info.leftItem.size+1) else 0
            spacing = (info.leftItem.sumBy { it.viewHeight ?: 0 } + (info.leftItem.size+1) * max - info.rightItem.sumBy { it.viewHeight ?: 0 })/(info.rightItem.size+1)
            return Pair(LigatureImageView.dp2px(max), LigatureImageView.dp2px(spacing))
        }else{
            val rightTopHeight = 270 - info.rightItem.sumBy { it.viewHeight ?: 0 }
            max = if (rightTopHeight/(info.rightItem.size+1) >= max ) rightTopHeight/(info.rightItem.size+1) else 0
            spacing = (info.rightItem.sumBy { it.viewHeight ?: 0 } + (info.rightItem.size+1) * max - info.leftItem.sumBy { it.viewHeight ?: 0 })/(info.leftItem.size+1)
            return Pair(LigatureImageView.dp2px(spacing), LigatureImageView.dp2px(max))
        }
    }

    /**
     * The bitmap is reallocated only when the measured size changes, and never for a zero size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measuredHeight > 0 && measuredWidth > 0) {
            if (lineBitmap == null || lineBitmap?.height != measuredHeight || lineBitmap?.width != measuredWidth) {
                lineBitmap?.recycle()
                lineBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            }
        }
    }

    /**
     * Assigned by setOnclick and invoked from each item's click listener at click time.
     */
    var onclick: OnLinkClickListener? = null

    /**
     * super.draw paints the children first, so the lines end up on top. The layer is cleared every
     * frame so removed links disappear.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        lineBitmap?.apply {
            eraseColor(Color.TRANSPARENT)
            drawLine(Canvas(this))
            canvas?.drawBitmap(this, 0f, 0f, null)
        }
    }

    /**
     * Each link runs from the left item's rightXY to the right item's leftXY. These are shifted by
     * this view's window location, which treats them as window coordinates.
     */
    private fun drawLine(canvas: Canvas?) {
        val location = IntArray(2)
        getLocationInWindow(location)
        linkLineInfoLists.clear()
        matchingLinkViews.forEach {
            // Links missing either view are neither drawn nor recorded for hit-testing.
            if (it.targetView == null || it.connectedView == null) return@forEach
            val right = it.targetView?.rightXY ?: intArrayOf(0, 0)
            val left = it.connectedView?.leftXY ?: intArrayOf(0, 0)

            if (isAnalysis) {
                mPaint.color = Color.parseColor("#F8F8FA")
            } else {
                if (isSubmit) {
                    val hasRight = matchingInfo?.rightAnswers?.contains(RightAnswer(it.targetId ?: -1, it.connectedId ?: -1)) ?: true
                    if (!hasRight) {
                        mPaint.color = Color.parseColor("#FF6B6B")
                    } else {
                        mPaint.color = Color.parseColor("#5AC849")
                    }
                } else {
                    mPaint.color = Color.WHITE
                }
            }


            canvas?.drawLine(
                (right[0] - location[0]).toFloat(), (right[1] - location[1]).toFloat(), (left[0] - location[0]).toFloat(), (left[1] - location[1]).toFloat(), mPaint
            )

            // The hit-test copy stores the same endpoints plus 14 on every coordinate.
            linkLineInfoLists.add(
                MatchLinkLineBean(
                    it, LinkLineInfoBean(
                        14 + (right[0] - location[0]).toFloat(), 14 + (right[1] - location[1]).toFloat(), 14 + (left[0] - location[0]).toFloat(), 14 + (left[1] - location[1]).toFloat()
                    )
                )
            )
        }
    }


    /**
     * Returns 1 only when the link count equals rightAnswers' size and every link is in
     * rightAnswers. So 3 answers with 3 links, one of them wrong, gives 0, and no answer key gives
     * 0.
     */
    override fun correct(): Int {
        return if (matchingInfo?.rightAnswers != null && matchingInfo?.rightAnswers?.size == matchingLinkViews.size) {
            val contain = matchingLinkViews.filter {
                !(matchingInfo?.rightAnswers?.contains(RightAnswer(it.targetId ?: -1, it.connectedId ?: -1))
                    ?: true)
            }
            //是否都是正确答案
            if (contain.isNotEmpty()) {
                0
            } else {
                1
            }
        } else {
            0
        }
    }

    /**
     * The old type needs exactly as many links as rightAnswers; any other type counts as complete
     * with a single link.
     */
    override fun isCompleted(): Boolean {
        return if (matchingInfo?.type == -1) {
            //老版的matchingInfo。type=-1 ，每个item只能有一个连接，所以连接线的数量和rightAnswers要对应的上
            matchingInfo?.rightAnswers != null && matchingLinkViews.size == matchingInfo?.rightAnswers?.size
        } else {
            matchingLinkViews.size >= 1;
        }
    }

    override fun getView(): View {
        return this
    }

    interface OnLinkClickListener {
        fun onClick( view: View, id: Int )
    }

    private var guideViewAnim: ObjectAnimator? = null
    private var guideView: View? = null
    /**
     * Supplied by the host and defaults to false, so no guide is shown unless it is replaced.
     */
    var checkIfNeedGuideFunction: () -> Boolean = {false}

    /**
     * Every layout pass schedules a check after one second. The guideView null check keeps it to a
     * single overlay.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed,left,top,right,bottom)
        postDelayed({ checkIfNeedGuide() }, 1000)
    }

    /**
     * The overlay is constrained to all four parent edges (0 is the parent id) and brought above
     * the items. guideView is assigned even when applying fails, so no retry happens.
     */
    private fun checkIfNeedGuide() {
        if( checkIfNeedGuideFunction() && guideView == null ){
            val view = LayoutInflater.from(context).inflate(R.layout.app_component_study_guide_view, null)
            view.id = View.generateViewId()
            view.layoutParams = ConstraintLayout.LayoutParams(ConstraintSet.MATCH_CONSTRAINT,ConstraintSet.MATCH_CONSTRAINT)
            addView(view)
            val set = ConstraintSet()
            set.clone(set)
            set.connect(view.id,ConstraintSet.TOP,0,ConstraintSet.TOP)
            set.connect(view.id,ConstraintSet.BOTTOM,0,ConstraintSet.BOTTOM)
            set.connect(view.id,ConstraintSet.START,0,ConstraintSet.START)
            set.connect(view.id,ConstraintSet.END,0,ConstraintSet.END)
            try {
                set.applyTo(this)
                view.bringToFront()
                val fingerView = view.findViewById<View>(R.id.guide_finger)
                startGuideAnimation(fingerView)
            }catch (exception:Exception){ }
            guideView = view
        }
    }

    /**
     * Posted so the finger's height is known. The animation moves it from 70% of its height down
     * to 0 every 1.5 seconds, repeating until cancelled.
     */
    private fun startGuideAnimation(view: View){
        view.post {
            guideViewAnim = ObjectAnimator.ofFloat(view, "translationY", view.height * 0.7f, 0f).apply {
                duration = 1500
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                addListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationStart(animation: Animator) {
                        view.visibility = View.VISIBLE
                    }
                })
                start()
            }
        }
    }

    /**
     * end() leaves the finger at its final value, and INVISIBLE stops onAttachedToWindow from
     * restarting it.
     */
    fun stopGuideAnimation(){
        guideViewAnim?.end()
        guideView?.visibility = View.INVISIBLE
    }

    /**
     * Only ACTION_DOWN is examined and false is always returned, so item clicks still reach the
     * items. The slope from the box's min corner to the touch must be within 0.2 of the box's
     * diagonal slope. For example, a box 0–200 by 0–100 has slope 0.5, and a touch at (100, 50)
     * matches.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isSubmit || isAnalysis) return false
                //判断点击事件是否处于某个连线的范围内，若是则移除该连线
                val lineBean = linkLineInfoLists.find {
                    val max_x = max(it.line.startX.toInt(), it.line.endX.toInt())
                    val min_x = min(it.line.startX.toInt(), it.line.endX.toInt())
                    var max_y = max(it.line.startY.toInt(), it.line.endY.toInt())
                    var min_y = min(it.line.startY.toInt(), it.line.endY.toInt())

                    //如果连线趋近于水平扩大y区域
                    if (max_y - min_y <= 5) {
                        max_y += 10
                        min_y -= 10
                    }
                    //计算斜率是否一致
                    if (abs((max_y - min_y).toFloat() / (max_x - min_x) - ((event.y.toInt() - min_y).toFloat() / (event.x.toInt() - min_x)))
                        <= 0.2
                    ) {

                        //计算是否在x轴的取值范围内
                        if (min_x <= event.x.toInt() && event.x.toInt() <= max_x) {
                            //计算是否在y轴的取值范围内
                            if (min_y <= event.y.toInt() && event.y.toInt() <= max_y) {
                                return@find true
                            }
                        }
                    }
                    false
                }
                lineBean?.let {
                    // Removing the link also makes the next drawLine drop its hit-test entry.
                    matchingLinkViews.remove(it.bean)
                    postInvalidate()
                    mAnswerListener?.onChangeAnswer(isCompleted())
                }
                return false
            }
        }
        return false
    }
}

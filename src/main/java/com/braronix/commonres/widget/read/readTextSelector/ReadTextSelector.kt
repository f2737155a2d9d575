/*
 * Overlays a reading page so the user can pick a text range with two draggable anchors, then shows
 * a menu bar over the range and reports the chosen action back to the page view. While idle it
 * passes touches through to its children and only records where they are. startSelect or
 * editSelection switch it into selection or menu mode, and from then on every touch goes through
 * singleTouchHelper to onEventDown, onEventMove, onEventUp or onClick. Anchor points are kept in
 * this layout's coordinates and shifted by mSelectionViewRect into the page view's coordinates
 * before the page view works out the selected rectangles, which come back in page-view
 * coordinates. Dragging into a page edge zone schedules a delayed page turn, and the page side
 * must then call onNewPageShown to resume the selection on the new page.
 */
package com.braronix.commonres.widget.read.readTextSelector

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.braronix.commonres.R
import java.lang.ref.WeakReference

class ReadTextSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Read by invalidate() to decide whether the cover shows the magnifier. It is set while
     * dragging in selection mode and cleared on up or cancel.
     */
    private var showMagnifier = false
    /**
     * Magnifier position in this layout's coordinates. parseMagnifierPoint shifts it into the
     * cover's coordinates.
     */
    private val mMagnifierPoint = PointF()


    private var isSelectionDownAction = false //一次selection手势
    private var isMenuDownAction = false //一次menu手势
    private var isMenuOption = false //进入菜单模式
    private var isSelectionMode = false //进入选择模式
    private var isNewPageRequesting = false //切换页面中
    private var mRequestedNextPage = false //申请下一页
    private var mRequestedPreviousPage = false //申请上一页
    private var mLastCharSelected = false //是否选中了页面的最后一个字符
    private var mFirstCharSelected = false //是否选中了页面的第一个字符
    private var mShouldTurnToEditMode = false //当选中除了图像以外的节点后，需要转入到编辑模式
    private var showMenuBarWhenTurnToNewPage = false //在页面切换后刷新选择框时，是否需要在更新完成后立即展示菜单

    private var mNextPageOffset = 0f //右移动多少个像素之后，准备切换到下一页，默认30dp
    private var mPrePageOffset = 0f //左移动多少个像素之后，准备切换到上一页，默认30dp
    /**
     * The 80 is only an initial value, because init replaces it with the same 30dp dimension as
     * the page-turn offsets. A down within this distance of an anchor grabs that anchor, and a tap
     * farther than this from both anchors leaves selection mode.
     */
    private var mValidDownOffset = 80f //有效的down触发范围
    /**
     * startSelect replaces it with a fresh instance and editSelection with the caller's result.
     * getSelectionArea writes page and index info into it.
     */
    private var mSelectionResult = SelectionResult()

    private val singleTouchHelper: TextSingleFingerOnTouchHelper by lazy { TextSingleFingerOnTouchHelper() }
    /**
     * Held weakly, like the entries of mAllSelectionViews, so every use goes through get() and
     * does nothing once the page view is gone.
     */
    private var mSelectionView: WeakReference<ReadSelectionView>? = null
    private var mSelectionPaint: Paint //选区paint
    private var mHandlePaint: Paint //选区锚点
    /**
     * mStartPoint and mEndPoint are var so that switchStartAndEndPoint can swap the two objects.
     * Any reference to one of them kept across a swap ends up pointing at the other anchor.
     */
    private var mStartPoint = PointF() //已选区域的start point
    private var mEndPoint = PointF() //已选区域的end point
    /**
     * All zero when there is no page view, and then no shifting happens.
     */
    private val mSelectionViewRect = Rect() //选区view显示的区域
    private val mSelectionRectList = ArrayList<Rect>() //已选区域的rect列表
    /**
     * Copy of mStartPoint taken in onNewPageShown while start and end are on the same page. It is
     * used to restore the start anchor after a page turn.
     */
    private val mSelectionStartPoint = PointF() //选择的初始点
    /**
     * editSelection adds earlier page views here, handleMenuAction notifies them and
     * drawSelectionArea also paints for them. startSelect clears the list.
     */
    private val mAllSelectionViews = ArrayList<WeakReference<ReadSelectionView>>() //关联的同级的可编辑view



    /**
     * showCover attaches it to the page view's attachLayer, and every invalidate() passes it the
     * magnifier state.
     */
    private val cover: SelectionCoverView by lazy {
        SelectionCoverView(context, this)
    }

    init {
        // All three distances come from the same dimension resource.
        mNextPageOffset = context.resources.getDimension(R.dimen.base_sw_dp_30)
        mPrePageOffset = context.resources.getDimension(R.dimen.base_sw_dp_30)
        mValidDownOffset = context.resources.getDimension(R.dimen.base_sw_dp_30)
        mSelectionPaint = Paint()
        mSelectionPaint.color = Color.parseColor("#33047BFE")
        mHandlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mHandlePaint.color = Color.parseColor("#037bfd")
        // The down callback runs onEventDown between two reads of the mode flags. apply returns
        // the value read before the call, so the comparison is true only when selection-or-menu
        // mode is the same after onEventDown; a down that closes both modes makes the callback
        // return false.
        singleTouchHelper.onSingleTouch({ event ->
            // 可以进行 down 事件处理 （1.无有效事件，则在每次 down 时重置以下数据
            //                  2.有有效事件，则检查是否操作了bar 或 选区）
            (isSelectionMode || isMenuOption).apply {
                onEventDown(event)
            } == (isSelectionMode || isMenuOption)
        }, { event, _, _ ->
            //选择模式下的MOVE事件
            if (isSelectionMode && isSelectionDownAction) {
                // Only drags that began on an anchor move the end point, with
                // isSelectionDownAction set by onEventDown or startSelect. The callback returns
                // true for every move.
                onEventMove(event)
            }
            true
        }, {
            //UP事件
            if (!mShouldTurnToEditMode || !turnToEditMode()) {
                if (isSelectionMode)
                    onEventUp()
                if (isMenuOption || isMenuDownAction) { //菜单模式，或者菜单模式的接近临界点时，把事件转给menubar
                    mMenuBar.onUp()
                }
            }
            // These steps run on every up, whether or not the edit-mode switch happened, and they
            // hand touch interception back to the parent.
            mSelectionView?.get()?.onSelectionPause()
            invalidate()
            parent.requestDisallowInterceptTouchEvent(false)
        }, { event ->
            //点击事件，仅在 down-up 范围内且位移极短，并且非long press 动作，发生的 click 事件
            if (!mShouldTurnToEditMode || !turnToEditMode()) {
                // A tap whose down landed on the menu bar runs the menu action, and any other tap
                // dismisses the menu.
                if (isMenuDownAction) {
                    handleMenuAction()
                } else {
                    //预留让用户可以点选区域外的地方来退出选择
                    cancelMenuOption()
                }
                if (isSelectionMode)
                    // In selection mode the tap then either leaves selection, when it is far from
                    // both anchors, or is handled like the end of a drag, which shows the menu.
                    onClick(event!!)
            }
            invalidate()
            parent.requestDisallowInterceptTouchEvent(false)
        })
        // ViewGroups skip their own drawing by default. Without this the overridden draw() could
        // be skipped, and neither the handles nor the menu bar would appear.
        setWillNotDraw(false)

    }

    /**
     * autoTurnNextPageIfNeed posts this after a one-second hold. A true answer from the page view
     * marks a turn as in flight, which pauses getSelectionArea until onNewPageShown clears the
     * flag.
     */
    private val mRequestNextPageTask = Runnable {
        isNewPageRequesting = mSelectionView?.get()?.autoTurnNextPage() ?: false
    }

    /**
     * Does the same as mRequestNextPageTask, for the previous page.
     */
    private val mRequestPreviousPageTask = Runnable {
        isNewPageRequesting = mSelectionView?.get()?.autoTurnPreviousPage() ?: false
    }


    /**
     * Declared after init, which is fine because init uses it only inside touch callbacks that run
     * later.
     */
    private val mMenuBar = TextSelectorMenuBar(context)

    /**
     * Handles and the menu bar are drawn after super.draw so they sit above the children.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawSelectionHandle(canvas)
        mMenuBar.draw(canvas)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //没有选择区域和菜单栏，这个时候盖在文档上的这层View不应截获事件
        //否则会阻碍onTouchEvent正常在在View tree中传递
        var result = false
        // While idle, every event, not only the down, overwrites mStartPoint and the magnifier
        // point, so startSelect starts from the last position seen. The event then reaches the
        // children as usual.
        if (!isSelectionMode && !isMenuOption) {
            //记录按下位置，作为之后进入选择模式时的起始点和放大镜位置
            mStartPoint.x = ev.x
            mStartPoint.y = ev.y
            mMagnifierPoint.x = ev.x
            mMagnifierPoint.y = ev.y
            result = super.dispatchTouchEvent(ev)
        } else {
            //选择模式或菜单模式下，交给助手处理
            result = singleTouchHelper.onTouch(ev)
        }
        return result
    }

    /**
     * Starts a fresh selection at mStartPoint. isSelectionDownAction is set so that moves in the
     * ongoing gesture drag the end anchor without a new down. mEndPoint starts equal to
     * mStartPoint, so the first getSelectionArea sees a collapsed range, and relocationEndPoint
     * then snaps the start anchor onto the first returned rect.
     */
    fun startSelect(view: ReadSelectionView) {
        parent.requestDisallowInterceptTouchEvent(true)
        mAllSelectionViews.clear()
        mSelectionView = WeakReference(view)
        mSelectionResult = SelectionResult()

        showMagnifier = true
        // 进入选择模式下
        isSelectionMode = true
        isSelectionDownAction = true // 默认 true
        isMenuOption = false

        checkMenuInit(view)

        // 初始化绘制所需
        calculateSelectionViewBounds()
        // 计算得到End point 以及已选区域
        mEndPoint.x = mStartPoint.x
        mEndPoint.y = mStartPoint.y
        // getSelectionArea subtracts the bounds just computed from both points, so
        // calculateSelectionViewBounds has to run before it.
        getSelectionArea()
        relocationEndPoint()
        invalidate()
        showCover()
    }

    private fun showCover() {
        mSelectionView?.get()?.attachLayer?.let {
            cover.show(it)
        }
    }

    private fun hideCover() {
        cover.hide()
    }

    /**
     * Each redraw request also updates the cover: the magnifier is shown at the converted point
     * while showMagnifier is set and hidden otherwise. Because nearly every state change ends in
     * invalidate(), the magnifier follows along.
     */
    override fun invalidate() {
        super.invalidate()
        if (showMagnifier) {
            cover.showMagnifier(parseMagnifierPoint())
        } else {
            cover.hideMagnifier()
        }
    }

    /**
     * Adds this view's window position and subtracts the cover's. Example: this view at window (0,
     * 200), the cover at (0, 100) and the point (50, 300) give (50, 400).
     */
    private fun parseMagnifierPoint(): PointF {
        val currentView = IntArray(2)
        getLocationInWindow(currentView)
        val coverView = IntArray(2)
        cover.getLocationInWindow(coverView)

        val magnifierPoint = PointF()
        magnifierPoint.set(mMagnifierPoint)
        magnifierPoint.x += currentView[0]
        magnifierPoint.y += currentView[1]
        magnifierPoint.x -= coverView[0]
        magnifierPoint.y -= coverView[1]
        return magnifierPoint
    }

    /**
     * Leaves selection mode first, then menu mode.
     */
    fun cancel() {
        cancelSelectionMode()
        cancelMenuOption()
    }

    /**
     * 进入编辑模式
     * @param view 进入编辑模式的View
     * @param result 展示的已选中区域信息
     * @param info 选择区域信息
     */
    fun editSelection(
        view: ReadSelectionView,
        result: SelectionResult,
        info: SelectionAreaInfo
    ) {
        // Switches to menu mode for a selection that already exists. The previous page view, if
        // any, goes into mAllSelectionViews so that handleMenuAction refreshes it too.
        parent.requestDisallowInterceptTouchEvent(true)
        mSelectionView?.apply { mAllSelectionViews.add(this) }
        mSelectionView = WeakReference(view)
        mSelectionResult = result

        // isMenuOption has to be true before cancelSelectionMode runs, so that call skips
        // onOptionDone.
        isMenuOption = true
        checkMenuInit(view)
        // 已经进入编辑模式，就可以把选区框都隐藏了
        cancelSelectionMode()

        // Added after cancelSelectionMode, which clears the rect list. In the reverse order these
        // rects would be lost.
        mSelectionRectList.addAll(info.selectedArea)
        showMenuBar(result.action)
        invalidate()
    }

    /**
     * Loads the page view's menuItems into the bar only when the bar asks for them, so a later
     * view does not replace existing items unless the bar asks again.
     */
    private fun checkMenuInit(readSelectionView: ReadSelectionView) {
        // 刷新MenuBar 菜单
        if (mMenuBar.shouldInitMenuItems()) {
            mMenuBar.setMenuItem(readSelectionView.menuItems)
        }
    }

    /**
     * When either mode is active it closes both and returns true, so the caller can treat the back
     * press as consumed.
     */
    fun onBackPressed(): Boolean {
        if (isMenuOption || isSelectionMode) {
            cancelMenuOption()
            cancelSelectionMode()
            return true
        } else {
            return false
        }
    }

    fun isShowing(): Boolean {
        return isMenuOption || isSelectionMode
    }

    /**
     * The page side calls this after a page turn completes. It clears the in-flight flag so
     * getSelectionArea works again. In selection mode it also rebinds to the new page view and
     * moves the start anchor before recomputing the area.
     */
    fun onNewPageShown(view: ReadSelectionView) {
        isNewPageRequesting = false // 当前onNewPageShown()就是说明获取到了下一页了
        if (isSelectionMode) { // 如果是选择模式，则进行页面刷新
            mSelectionView = WeakReference(view)
            // 因为 mStartPoint 与 mEndPoint 是规定左上角 与 右下角的区别
            // 所以需要判断，当前 startPoint 本来的位置是在 mSelectionViewRect 的哪个位置
            // 精确计算得到 mStartPoint 因处于 mSelectionViewRect 相对位置上处于的坐标
            if (mSelectionResult.startPage == mSelectionResult.endPage) {
                mSelectionStartPoint.x = mStartPoint.x
                mSelectionStartPoint.y = mStartPoint.y
            }
            // After a forward turn, a start page exactly one after the end page restores the saved
            // same-page start point. A start page further after puts the start at the selection
            // view's bottom-right corner. A start page at or before the end page puts it at the
            // top-left corner.
            if (mRequestedNextPage) {
                mRequestedNextPage = false
                if (mSelectionResult.startPage == mSelectionResult.endPage + 1) {
                    mStartPoint.x = mSelectionStartPoint.x
                    mStartPoint.y = mSelectionStartPoint.y
                } else if (mSelectionResult.startPage > mSelectionResult.endPage + 1) {
                    mStartPoint.x = mSelectionViewRect.right.toFloat()
                    mStartPoint.y = mSelectionViewRect.bottom.toFloat()
                } else {
                    mStartPoint.x = mSelectionViewRect.left.toFloat()
                    mStartPoint.y = mSelectionViewRect.top.toFloat()
                }
            }
            // Backward turn, the mirror case: a start page exactly one before the end page
            // restores the saved point, a start page further before uses the top-left corner, and
            // any other case uses the bottom-right corner.
            if (mRequestedPreviousPage) {
                mRequestedPreviousPage = false
                if (mSelectionResult.startPage == mSelectionResult.endPage - 1) {
                    mStartPoint.x = mSelectionStartPoint.x
                    mStartPoint.y = mSelectionStartPoint.y
                } else if (mSelectionResult.startPage < mSelectionResult.endPage - 1) {
                    mStartPoint.x = mSelectionViewRect.left.toFloat()
                    mStartPoint.y = mSelectionViewRect.top.toFloat()
                } else {
                    mStartPoint.x = mSelectionViewRect.right.toFloat()
                    mStartPoint.y = mSelectionViewRect.bottom.toFloat()
                }
            }
            getSelectionArea()
            // Shows the menu that onEventUp deferred because the finger was lifted while the turn
            // was in flight.
            if (showMenuBarWhenTurnToNewPage && !mMenuBar.isShown) {
                showMenuBarWhenTurnToNewPage = false
                showMenuBar()
            }
        }
    }

    /**
     * 计算获取 选区View在这个 FrameLayout中的相对具体位置
     */
    private fun calculateSelectionViewBounds() {
        // 先进行清零
        mSelectionViewRect.top = 0
        mSelectionViewRect.bottom = 0
        mSelectionViewRect.left = 0
        mSelectionViewRect.right = 0
        // 实时计算Rect区域，不能缓存，因为左右切换时View会复用
        val selectionView = mSelectionView?.get()?.selectionView ?: return
        val selectionLocation = IntArray(2)
        selectionView.getLocationInWindow(selectionLocation)
        val selectionLocationOutside = IntArray(2)
        this.getLocationInWindow(selectionLocationOutside)
        // The position is the difference of the two window locations. Example: selectionView at
        // window (40, 300) and this layout at (0, 100) give left 40 and top 200; right and bottom
        // add the view's width and height.
        mSelectionViewRect.left = selectionLocation[0] - selectionLocationOutside[0]
        mSelectionViewRect.top = selectionLocation[1] - selectionLocationOutside[1]
        mSelectionViewRect.right = mSelectionViewRect.left + selectionView.width
        mSelectionViewRect.bottom = mSelectionViewRect.top + selectionView.height
    }

    /**
     * 获取选择区域区间
     */
    private fun getSelectionArea() {
        // 如果正处于页面切换中，则不进行选择区域获取操作
        if (isNewPageRequesting) {
            return
        }
        // Both anchor points are shifted into the page view's coordinates. The rects that come
        // back use those coordinates too and are stored unchanged in mSelectionRectList.
        val startPoint = PointF()
        val endPoint = PointF()
        startPoint.set(
            mStartPoint.x - mSelectionViewRect.left,
            mStartPoint.y - mSelectionViewRect.top
        )
        endPoint.set(
            mEndPoint.x - mSelectionViewRect.left,
            mEndPoint.y - mSelectionViewRect.top
        )
        // The page view fills this in. If the view is gone it stays a default instance, and its
        // values are still copied below.
        val validSelectionAreaInfo = SelectionAreaInfo()
        mSelectionView?.get()?.apply {
            onSelectionAreaChange(startPoint, endPoint, validSelectionAreaInfo)
        }
        mSelectionRectList.clear()
        // info 中的 areaInfo 是每一行根据字来展开成不同行的区间
        mSelectionRectList.addAll(validSelectionAreaInfo.selectedArea)
        // info 中的 index 是选择真正的起始以及终点选择
        mSelectionResult.setPageInfo(
            validSelectionAreaInfo.currentPageIndex,
            validSelectionAreaInfo.startIndex,
            validSelectionAreaInfo.endIndex
        )
        // 判断是否已经选择到最后一个字符
        mLastCharSelected = validSelectionAreaInfo.isLastCharSelected
        // 判断是否已经选择到第一个字符
        mFirstCharSelected = validSelectionAreaInfo.isFirstCharSelected
        // 判断是否需要转换到输入模式
        mShouldTurnToEditMode = validSelectionAreaInfo.shouldTurnToEditMode
        invalidate()
    }

    /**
     * 尝试跳转下一页，并且确保跳转到下一页的时候，操作的事件是按住滚动的事件
     */
    private fun autoTurnNextPageIfNeed() {
        // Checked only when no turn is in flight and something is selected.
        if (!isNewPageRequesting && !mSelectionRectList.isEmpty()) {
            val lastRect = mSelectionRectList[mSelectionRectList.size - 1]
            // A forward turn needs three things: the page's last character is selected, the finger
            // is at or below the last rect's top in this layout's coordinates, and the finger is
            // within mNextPageOffset of the right edge. Example: a right edge of 1080 with an
            // offset of 90 px needs x ≥ 990.
            if (mLastCharSelected && mEndPoint.y >= lastRect.top + mSelectionViewRect.top
                && mEndPoint.x >= mSelectionViewRect.right - mNextPageOffset
            ) {
                // The task is posted once per hold. Leaving the zone resets the flag and removes
                // the pending task, so the finger has to stay in the zone for the whole second.
                if (!mRequestedNextPage) {
                    mRequestedNextPage = true
                    val finalRequestDelay: Long = 1000
                    postDelayed(mRequestNextPageTask, finalRequestDelay)
                }
            } else {
                mRequestedNextPage = false
                removeCallbacks(mRequestNextPageTask)
            }
        }
    }

    /**
     * 尝试跳转上一页，并且确保跳转到上一页的时候，操作的事件是按住滚动的事件
     */
    private fun autoTurnPreviousPageIfNeed() {
        if (!isNewPageRequesting && !mSelectionRectList.isEmpty()) {
            val firstRect = mSelectionRectList[0]
            // Mirror of the forward check: the first character is selected, the finger is at or
            // above the first rect's bottom, and it is within mPrePageOffset of the left edge.
            if (mFirstCharSelected && mEndPoint.y <= firstRect.bottom + mSelectionViewRect.top
                && mEndPoint.x <= mSelectionViewRect.left + mPrePageOffset
            ) {
                if (!mRequestedPreviousPage) {
                    mRequestedPreviousPage = true
                    val finalRequestDelay: Long = 1000
                    postDelayed(mRequestPreviousPageTask, finalRequestDelay)
                }
            } else {
                mRequestedPreviousPage = false
                removeCallbacks(mRequestPreviousPageTask)
            }
        }
    }

    /**
     * 整体绘制状态下，有一些条件比如说翻页，页面被refresh的情况下，没有进入 getSelectionArea 方法对起始以及终点
     * 进行计算，所以需要在下方进行重新定位
     */
    private fun relocationEndPoint(isEventUp: Boolean = false) {
        // With nothing selected both anchors keep their raw positions.
        if (!mSelectionRectList.isEmpty()) {
            // 处理 开始点的拖拽点
            if (mSelectionResult.startPage < mSelectionResult.endPage) { // 如果部分选择到了第一个字符
                mStartPoint.x = mSelectionViewRect.left.toFloat()
                mStartPoint.y = mSelectionViewRect.top.toFloat()
            } else {
                val firstRect = mSelectionRectList[0]
                mStartPoint.x = firstRect.left + 1f + mSelectionViewRect.left
                mStartPoint.y = firstRect.centerY() + mSelectionViewRect.top.toFloat()
            }
            // 处理 结束点的拖拽点
            if (isEventUp) {
                if (mSelectionResult.startPage > mSelectionResult.endPage) {// 如果部分选择到了最后一个字符
                    mEndPoint.x = mSelectionViewRect.right.toFloat()
                    mEndPoint.y = mSelectionViewRect.bottom.toFloat()
                } else {
                    val lastRect = mSelectionRectList[mSelectionRectList.size - 1]
                    mEndPoint.x = lastRect.right - 1f + mSelectionViewRect.left
                    mEndPoint.y = lastRect.centerY() + mSelectionViewRect.top.toFloat()
                }
            }
        }
    }

    /**
     * Decides what a new down grabs: the menu bar, an anchor, or nothing. At most one of
     * isMenuDownAction and isSelectionDownAction ends up true.
     */
    private fun onEventDown(event: MotionEvent) {
        if (isSelectionMode || isMenuOption) {
            //禁止父容器View分发代码，以免用户误触左右滑动导致view被滑走，又因为ReaderView的拖动依赖事件的传递
            parent.requestDisallowInterceptTouchEvent(true)
        }

        // 每个 down 事件仅对应一次有效事件
        // 所以在每次 down 事件处理中判断要认定的事件
        // menuBar 与 isSelection 互斥
        isMenuDownAction = mMenuBar.onDown(Point(event.x.toInt(), event.y.toInt())) //注意，运算结果可能为false
        isSelectionDownAction = false
        if (!isMenuDownAction) {
            if (isSelectionMode) { // 当前是选择模式
                var done = false
                val startPointF = PointF(event.x, event.y)
                // Grabbing the start anchor swaps the two points, so onEventMove, which only moves
                // mEndPoint, can drag whichever anchor was touched. The start anchor can be hit
                // only when startPage ≥ endPage, which matches drawSelectionHandle drawing it only
                // then. The end anchor likewise needs startPage ≤ endPage.
                if (mSelectionResult.startPage >= mSelectionResult.endPage
                    && durationToPointF(mStartPoint, startPointF) <= mValidDownOffset
                ) {
                    switchStartAndEndPoint()
                    mEndPoint.x = event.x
                    mEndPoint.y = event.y
                    isSelectionDownAction = true
                    done = true
                } else if (mSelectionResult.startPage <= mSelectionResult.endPage
                    && durationToPointF(mEndPoint, startPointF) <= mValidDownOffset
                ) {
                    mEndPoint.x = event.x
                    mEndPoint.y = event.y
                    isSelectionDownAction = true
                    done = true
                }
                if (done) {
                    getSelectionArea()
                } else {
                    // A down away from both anchors and the menu bar closes both selection and
                    // menu.
                    cancelSelectionMode()
                    cancelMenuOption()
                }
                if (isSelectionDownAction) {
                    // 只要 选择存在，就不需要处理菜单栏
                    cancelMenuOption()
                }
            } else {
                cancelMenuOption()
            }
        }
        invalidate()
    }

    private fun switchStartAndEndPoint() {
        val swap = mStartPoint
        mStartPoint = mEndPoint
        mEndPoint = swap
    }

    /**
     * Moves the end anchor and the magnifier to the finger, recomputes the area, then checks both
     * page-turn zones against the new rects.
     */
    private fun onEventMove(event: MotionEvent) {
        if (isSelectionMode) {
            showMagnifier = true
        }
        mMagnifierPoint.x = event.x
        mMagnifierPoint.y = event.y
        mEndPoint.x = event.x
        mEndPoint.y = event.y
        getSelectionArea() // 处理好区域分割
        autoTurnNextPageIfNeed() // 检测是否需要跳转到下一页
        autoTurnPreviousPageIfNeed() // 检测是否需要跳转到上一页
        invalidate()
    }

    /**
     * Pending turn tasks are cancelled. While a turn is already in flight the request flags are
     * kept, so onNewPageShown knows which way it turned.
     */
    private fun onEventUp() {
        removeCallbacks(mRequestNextPageTask)
        removeCallbacks(mRequestPreviousPageTask)
        if (!isNewPageRequesting) {
            mRequestedNextPage = false
            mRequestedPreviousPage = false
        }
        relocationEndPoint(true)
        if (!isNewPageRequesting) { // 存在 isNewPageRequesting 的情况下，先不展示菜单栏
            showMenuBar()
        } else {
            // 这边由于还处于切换页面流程中，
            //则需要持有这个任务并在完成页面切换后 onNewPageShown 触发完页面信息获取后，直接 showMenuBar
            showMenuBarWhenTurnToNewPage = true
        }
        showMagnifier = false
        invalidate()
    }

    /**
     * action is passed on to the bar. editSelection supplies the result's action, and the other
     * callers pass none.
     */
    private fun showMenuBar(action: String? = null) {
        val anchor = calculateMenuAnchorPoint()
        mMenuBar.show(anchor.first, anchor.second, action)
        invalidate()
    }

    /**
     * A tap within mValidDownOffset of either anchor behaves like the end of a drag and shows the
     * menu.
     */
    private fun onClick(event: MotionEvent) {
        if (durationToPointF(mEndPoint, PointF(event.x, event.y)) > mValidDownOffset
            &&
            durationToPointF(mStartPoint, PointF(event.x, event.y)) > mValidDownOffset
        ) {
            // 点击位置远离两端的拖拽点，则退出显示出来的选择框
            cancelSelectionMode()
        } else {
            onEventUp()
        }
    }

    /**
     * Sets menu mode before cancelSelectionMode so that call skips onOptionDone. It then passes
     * the finished result with the bar's chosen action to the page view, refreshes the linked
     * views, and closes the menu when no action came back.
     */
    private fun handleMenuAction() {
        isMenuOption = true
        cancelSelectionMode()
        val selectMenuAction = mMenuBar.onClick()
        mSelectionResult.action = selectMenuAction
        mSelectionView?.get()?.onSelectionCreate(mSelectionResult.done())
        for (entry in mAllSelectionViews) {
            entry.get()?.onNotifyRefresh()
        }
        if (mSelectionResult.action == null) {
            cancelMenuOption()
        }
    }

    /**
     * Offers the selection to the page view as an edit request, together with the first rect's
     * centre in page-view coordinates. The flag is cleared before asking, so a refused request is
     * not retried until getSelectionArea sets it again. Returns true only when the view accepts,
     * after both modes have been closed.
     */
    private fun turnToEditMode(): Boolean {
        if (mSelectionRectList.isEmpty()) {
            return false
        }
        mShouldTurnToEditMode = false
        val firstRect = mSelectionRectList[0]

        mSelectionView?.get()?.run {
            val handle = onSwitchToEditMode(
                mSelectionResult.startPos,
                mSelectionResult.endPos,
                PointF(firstRect.centerX().toFloat(), firstRect.centerY().toFloat())
            )
            if (handle) {
                cancelSelectionMode()
                cancelMenuOption()
                return true
            }
        }
        return false
    }

    /**
     * Tells the page view the selection is cancelled, and also reports onOptionDone unless menu
     * mode is still active. The cover is hidden after the final invalidate.
     */
    private fun cancelSelectionMode() {
        isSelectionMode = false
        isSelectionDownAction = false
        showMagnifier = false
        mSelectionRectList.clear()
        mSelectionView?.get()?.onSelectionCancel()
        if (!isMenuOption) {
            mSelectionView?.get()?.onOptionDone()
        }
        invalidate()
        hideCover()
    }

    /**
     * onOptionDone is reported here only when a shown menu is dismissed outside selection mode.
     */
    private fun cancelMenuOption() {
        isMenuOption = false
        isMenuDownAction = false
        if (mMenuBar.isShown) {
            mMenuBar.dismiss()
            if (!isSelectionMode) {
                mSelectionView?.get()?.onOptionDone()
            }
        }
        invalidate()
    }

    /**
     * Returns the page view's menuAvailableRect shifted into this layout's coordinates. If there
     * is no view or no rect, it returns this layout's whole measured area.
     */
    private fun getMenuAvailableRect(): Rect {
        var rect: Rect
        mSelectionView?.get()?.apply {
            val menuRect = menuAvailableRect
            if (menuRect != null) {
                menuRect.top += mSelectionViewRect.top
                menuRect.bottom += mSelectionViewRect.top
                menuRect.left += mSelectionViewRect.left
                menuRect.right += mSelectionViewRect.left
                rect = menuRect
                return rect
            }
        }
        //没有可用区域时，使用整个View的区域
        rect = Rect(0, 0, measuredWidth, measuredHeight)
        return rect
    }

    /**
     * 计算菜单栏显示的位置
     */
    private fun calculateMenuAnchorPoint(): Pair<PointF, Boolean> {
        // The first pass merges the rects that share the first rect's top into one line. The menu
        // goes above that line if the line's top, in layout coordinates, exceeds the available top
        // plus menuTotalHeight. Example: available top 0, menu height 120, view top 200 and line
        // top 10 give 210 > 120, so the result is (line centre x, 210) with false.
        val menuAvailableRect = getMenuAvailableRect()
        val tempRect = Rect()
        var i = 0
        while (i < mSelectionRectList.size) {
            val rect = mSelectionRectList[i]
            if (tempRect.width() == 0) {
                tempRect.set(rect)
            } else if (tempRect.width() > 0 && tempRect.top == rect.top) {
                tempRect.right = rect.right
            }
            if (tempRect.width() > 0 && tempRect.top != rect.top
                || i == mSelectionRectList.size - 1
            ) {
                val result = (tempRect.top + mSelectionViewRect.top).toFloat()
                return if (result > menuAvailableRect.top + mMenuBar.menuTotalHeight) { //菜单能放在MulPageFlip Page的最顶部区域
                    Pair(
                        PointF(
                            tempRect.centerX() + mSelectionViewRect.left.toFloat(),
                            result
                        ), false
                    )
                } else { //不能的话就优先放在最底部
                    break
                }
            }
            i++
        }
        // The second pass walks backwards over the last line. The menu goes below its bottom if
        // menuTotalHeight still fits above the available bottom, and true marks this placement
        // below the line.
        tempRect.set(0, 0, 0, 0)
        i = mSelectionRectList.size - 1
        while (i > -1) {
            val rect = mSelectionRectList[i]
            if (tempRect.width() == 0) {
                tempRect.set(rect)
            } else if (tempRect.width() > 0 && tempRect.bottom == rect.bottom) {
                tempRect.left = rect.left
            }
            if (tempRect.width() > 0 && tempRect.bottom != rect.bottom || i == 0) {
                val result = (tempRect.bottom + mSelectionViewRect.top).toFloat()
                return if (result < menuAvailableRect.bottom - mMenuBar.menuTotalHeight) {
                    // 菜单能放在最底部区域
                    Pair(
                        PointF(
                            tempRect.centerX() + mSelectionViewRect.left.toFloat(),
                            result
                        ), true
                    )
                } else {
                    //都放不下了，只好依附在可见的View底部
                    break
                }
            }
            i--
        }
        //正在看的PageFlip Page比较大（非WRAP_CONTENT），Menubar无法附着在Page上显示，同时内容影响到展示效果，只能依附在可见的View下面
        //另外，暂不考虑Page贴屏幕底部而Y轴的中点就在屏幕上方的情况
        val readViewTop = (menuAvailableRect.top + mMenuBar.menuTotalHeight).toInt()
        val readViewBottom = (menuAvailableRect.bottom - mMenuBar.menuTotalHeight).toInt()
        val top = Math.max(mSelectionViewRect.top, readViewTop)
        val bottom = Math.min(mSelectionViewRect.bottom, readViewBottom)
        var y = top + (bottom - top) / 2.0f
        if (!mSelectionRectList.isEmpty()) {
            val firstRect = mSelectionRectList[0]
            val lastRect = mSelectionRectList[mSelectionRectList.size - 1]
            y = readViewTop.coerceAtLeast(firstRect.top) + (
                    lastRect.bottom.coerceAtMost(
                        readViewBottom
                    ) - readViewTop.coerceAtLeast(firstRect.top)) / 2.0f
        }
        return Pair(PointF(measuredWidth / 2F, y + mSelectionViewRect.top.toFloat()), false)
    }

    // fast draw methods

    /**
     * 绘制选区区域
     * @param canvas 选区范围，默认有透明度
     */
    fun drawSelectionArea(view: ReadSelectionView, canvas: Canvas) {
        // A page view calls this with its own canvas, so the rects are drawn in page-view
        // coordinates without an offset. It draws only for the current view or for one kept in
        // mAllSelectionViews.
        if (!isSelectionMode) {
            return
        }
        var show = mSelectionView?.get() == view
        if (!show) {
            for (weakReference in mAllSelectionViews) {
                if (weakReference.get() == view) {
                    show = true
                    break
                }
            }
        }
        if (!show) {
            return
        }
        // 绘制选择区域
        for (rect in mSelectionRectList) {
            canvas.drawRect(rect, mSelectionPaint)
        }
    }

    /**
     * 绘制选择范围
     */
    private fun drawSelectionHandle(canvas: Canvas) {
        // Rects are shifted into this layout's coordinates. When the start and end pages are equal
        // both handles are drawn. Otherwise only the start handle is drawn when startPage >
        // endPage, and only the end handle when startPage < endPage.
        if (!isSelectionMode) {
            return
        }
        if (!mSelectionRectList.isEmpty()) {
            if (mSelectionResult.startPage >= mSelectionResult.endPage) {
                val startRect = mSelectionRectList[0]
                drawStartHandle(
                    canvas,
                    Rect(
                        startRect.left + mSelectionViewRect.left,
                        startRect.top + mSelectionViewRect.top,
                        startRect.right + mSelectionViewRect.left,
                        startRect.bottom + mSelectionViewRect.top
                    )
                )
            }
            if (mSelectionResult.startPage <= mSelectionResult.endPage) {
                val endRect = mSelectionRectList[mSelectionRectList.size - 1]
                drawEndHandle(
                    canvas,
                    Rect(
                        endRect.left + mSelectionViewRect.left,
                        endRect.top + mSelectionViewRect.top,
                        endRect.right + mSelectionViewRect.left,
                        endRect.bottom + mSelectionViewRect.top
                    )
                )
            }
        }
    }

    /**
     * Draws a bar height/15 wide centred on the rect's left edge, plus a circle of radius height/6
     * at the rect's top-left corner. Example: a rect 60 px tall gives a 4 px bar with a 2 px
     * corner radius and a 10 px circle.
     */
    private fun drawStartHandle(canvas: Canvas, rect: Rect) {
        val strokeWidth = rect.height() / 30f
        val lineRadius = strokeWidth
        val roundRect = RectF(
            rect.left - strokeWidth, rect.top.toFloat(),
            rect.left + strokeWidth, rect.bottom.toFloat()
        )
        canvas.drawRoundRect(roundRect, lineRadius, lineRadius, mHandlePaint)
        val handleRadius = rect.height() / 6f
        canvas.drawCircle(rect.left.toFloat(), rect.top.toFloat(), handleRadius, mHandlePaint)
    }

    /**
     * Draws the same shapes on the right edge, with the circle at the bottom-right corner.
     */
    private fun drawEndHandle(canvas: Canvas, rect: Rect) {
        val strokeWidth = rect.height() / 30f
        val lineRadius = strokeWidth
        val roundRect = RectF(
            rect.right - strokeWidth, rect.top.toFloat(),
            rect.right + strokeWidth, rect.bottom.toFloat()
        )
        canvas.drawRoundRect(roundRect, lineRadius, lineRadius, mHandlePaint)

        val handleRadius = rect.height() / 6f
        canvas.drawCircle(rect.right.toFloat(), rect.bottom.toFloat(), handleRadius, mHandlePaint)
    }

}

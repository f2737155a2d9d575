/*
 * Full-screen view that paints a dim layer, erases a rounded rectangle over a target view, and
 * reports whether a press lands inside that hole or elsewhere. The rectangle is fixed in the
 * constructor from the target's window location and size plus the offset, padding and inner margin
 * in SortDialogParams, so later moves of the target are not followed. onMeasure always takes the
 * app width by the screen height. onDraw fills the colour and then clears the rectangle. The same
 * rectangle drives isInView, which onTouchEvent uses to pick the ClickCallBack method.
 */
package cn.ralneza.jaltetro.android.common.sortdialog.guide

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import cn.ralneza.android.core.base.util.DevicesUtil
import cn.ralneza.jaltetro.android.common.sortdialog.R
import cn.ralneza.jaltetro.android.common.sortdialog.SortDialogParams

import com.blankj.utilcode.util.ScreenUtils

/**
 * 绘制阴影的view
 */
class SortDialogGuideShadowView : View {
    @JvmOverloads
    constructor(
        view: View,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        sortDialogParams: SortDialogParams = SortDialogParams()
    ) : super(
        view.context, attrs, defStyleAttr
    ) {
        this.view = view
        // A null corner in the params falls back to the base_sw_dp_35 dimension.
        corners = sortDialogParams.corner ?: resources.getDimensionPixelSize(R.dimen.base_sw_dp_35)
        backColor = Color.parseColor("#b3000000")
        mPaint.isDither = true
        mPaint.isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // CLEAR makes the round rect erase the fill within this view's software layer, leaving a
        // see-through hole.
        mPaint.xfermode = xfermode
        //关闭硬件加速,使用软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Without a background the fill is fully transparent, so only the touch handling around
        // the hole remains.
        if (sortDialogParams.hasBackground.not()) {
            //是否需要背景透明
            backColor = Color.parseColor("#00000000")
        }

        location = IntArray(2)
        view.getLocationInWindow(location)
        // Padding widens the hole and inner margin shrinks it. Example: a target at (100, 200),
        // 300×80, with no offset, padding 10 on each side and no margin gives (90, 190, 410, 290).
        rectF = RectF(
            (location[0]
                    + sortDialogParams.offSetPoint.x //偏移量
                    - sortDialogParams.viewPadding.left //控件的padding宽度
                    + sortDialogParams.viewInnerMargin.left).toFloat(), //控件的内边距
            (location[1]
                    + sortDialogParams.offSetPoint.y
                    - sortDialogParams.viewPadding.top
                    + sortDialogParams.viewInnerMargin.top).toFloat(),
            (location[0]
                    + view.width
                    + sortDialogParams.offSetPoint.x
                    + sortDialogParams.viewPadding.right - sortDialogParams.viewInnerMargin.right).toFloat(),
            (location[1]
                    + view.height
                    + sortDialogParams.offSetPoint.y
                    + sortDialogParams.viewPadding.bottom - sortDialogParams.viewInnerMargin.bottom).toFloat()
        )
        screenRectF = RectF(
            0f, 0f,
            DevicesUtil.getAppWidthCompat(context).toFloat(),
            ScreenUtils.getScreenHeight().toFloat()
        )
    }

    val view: View //需要设置的View
    private val mPaint: Paint = Paint()//画笔
    private val corners: Int //圆角

    private val screenRectF: RectF//屏幕大小Rect
    private var backColor: Int = 0 //阴影颜色
    private val xfermode: PorterDuffXfermode//擦除的重叠模式
    private val location: IntArray //控件绘制所在的屏幕位置

    private val rectF: RectF //传入的控件
    private var clickCallBack //点击回掉
            : ClickCallBack? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(backColor)
        canvas.drawRoundRect(rectF, corners.toFloat(), corners.toFloat(), mPaint)
    }

    /**
     * Parent specs are ignored, so the view always spans the area whose coordinates rectF uses.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize: Int = DevicesUtil.getAppWidthCompat(context)
        val heightSize: Int = ScreenUtils.getScreenHeight()
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * 按下时判断点击是否在控件中,分别回调
     *
     * @param event
     * @return
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is tested; every other action is consumed with true.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (isInView(event.x, event.y)) {
                if (clickCallBack != null) {
                    clickCallBack!!.clickCallBack()
                }
                // Inside the hole, View's default handling decides the result, so whether the
                // press is consumed depends on this view's clickable state.
                return super.onTouchEvent(event)
            } else {
                //点击在控件外
                if (clickCallBack != null) {
                    clickCallBack!!.clickAllScreenCallBack()
                }
            }
            return true
        }
        return true
    }

    /**
     * 判断点击是否在控件中
     *
     * @param clickX
     * @param clickY
     * @return
     */
    private fun isInView(clickX: Float, clickY: Float): Boolean {
        // Strict comparisons, so a press exactly on an edge counts as outside.
        return clickX > rectF!!.left && clickX < rectF!!.right && clickY > rectF!!.top && clickY < rectF!!.bottom
    }


    /**
     * 返回控件在屏幕中的位置
     * 0:x,1:y,2:宽度,3:高度
     *
     * @return
     */
    val viewPoint: IntArray
        get() {
            // x and y come from the location captured at construction, while width and height are
            // read from the target at call time.
            val intArray = IntArray(4)
            intArray[0] = location!![0]
            intArray[1] = location[1]
            intArray[2] = view.width
            intArray[3] = view.height
            return intArray
        }

    fun setClickCallBack(clickCallBack: ClickCallBack) {
        this.clickCallBack = clickCallBack
    }

    interface ClickCallBack {
        fun clickCallBack()
        fun clickAllScreenCallBack()
    }
}

/*
 * Full-screen guide overlay: a SortDialogGuideShadowView dims the screen around a hole over a
 * target view, and an inflated child layout is placed at an edge or beside that hole. The
 * constructor adds the shadow view first. It then waits for the shadow view's first pre-draw to
 * choose gravity and margin from paramsDirection and to add the child. Views are attached through
 * safeAddView, which first detaches them from any previous parent. Clicks reach callers through
 * setShadowClickCallBack, and hideGuide removes the whole overlay.
 */
package cn.ralneza.jaltetro.android.common.sortdialog.guide

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import cn.ralneza.jaltetro.android.common.sortdialog.SortDialogParams
import cn.ralneza.jaltetro.android.common.sortdialog.SortViewUtils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * 阴影view
 * 传view.工具去绘制阴影部分
 *
 */
class SortDialogGuideBaseView : FrameLayout {
    @JvmOverloads
    constructor(
        context: Context,
        view: View,
        childId: Int,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        sortDialogParams: SortDialogParams = SortDialogParams()
    ) : super(
        context, attrs, defStyleAttr
    ) {
        // Inflated with no root, so the XML root's own layout params are dropped and the params
        // built in onPreDraw apply instead.
        childView = LayoutInflater.from(context).inflate(childId, null)
        guideShadowView = SortDialogGuideShadowView(
            view, null, 0, sortDialogParams
        )
        safeAddView(guideShadowView)
        guideShadowView.viewTreeObserver
            .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    guideShadowView.viewTreeObserver.removeOnPreDrawListener(this)
                    val viewPoint: IntArray = guideShadowView.viewPoint
                    val params = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    // Codes: -1 top edge, -2 bottom edge, 1 below the target, 2 above it, 0 chosen
                    // by screen half; any other value leaves gravity unset. Example for 0 on a
                    // 2000 px screen: a target at y 1500 is in the lower half, so bottomMargin 500
                    // puts the child's bottom on the target's top; a target at y 300, height 100,
                    // gets topMargin 400, just below it.
                    when (sortDialogParams.paramsDirection) {
                        -1 ->
                            params.gravity = Gravity.TOP
                        0 -> if (viewPoint[1] > ScreenUtils.getScreenHeight() / 2f) {
                            //向上  该控件在屏幕底部
                            //向上的效果
                            params.gravity = Gravity.BOTTOM
                            params.bottomMargin = ScreenUtils.getScreenHeight() - viewPoint[1]
                        } else {
                            //向下  该控件在屏幕上部
                            //向下的效果
                            params.gravity = Gravity.TOP
                            params.topMargin = viewPoint[1] + viewPoint[3]
                        }
                        1 -> {
                            params.gravity = Gravity.TOP
                            params.topMargin = viewPoint[1] + viewPoint[3]
                        }
                        -2 ->
                            params.gravity = Gravity.BOTTOM
                        2 -> {
                            params.gravity = Gravity.BOTTOM
                            params.bottomMargin = ScreenUtils.getScreenHeight() - viewPoint[1]
                        }
                    }
                    safeAddView(childView, params)
                    // Returning false skips this frame, so the child first appears on the next
                    // one.
                    return false
                }
            })
    }
    val viewPoint: IntArray
        get() = guideShadowView.viewPoint

    //最外层显示的View
    val childView: View
    private val guideShadowView: SortDialogGuideShadowView

    /**
     * Keeps every default of SortDialogParams except hasBackground.
     */
    constructor(context: Context, view: View, childId: Int, hasBackground: Boolean = true) : this(
        context,
        view,
        childId,
        null,
        0,
        SortDialogParams()
            .apply {this.hasBackground = hasBackground }
    )

    fun hideGuide() {
        SortViewUtils.removeView(this)
    }

    fun setShadowClickCallBack(clickCallBack: SortDialogGuideShadowView.ClickCallBack) {
        guideShadowView.setClickCallBack(clickCallBack)
    }

    private fun safeAddView(view: View, params: LayoutParams? = null) {
        try {
            // Detaching first avoids addView failing on a view that already has a parent. A view
            // with no parent makes removeViewInParent throw, and the catch then adds it directly,
            // only logging if that add also fails.
            removeViewInParent(view)
            sortAddView(view, params)
        } catch (e: Exception) {
            try {
                sortAddView(view, params)
            } catch (ex: Exception) {
                LogUtils.dTag("SortDialogGuideBaseView", ex.message ?: "")
            }
        }
    }

    private fun sortAddView(view: View, params: LayoutParams? = null) {
        if (params == null) {
            addView(view)
        } else {
            addView(view, params)
        }
    }

    /**
     * 把view从parent布局移除
     *
     * @param view
     */
    private fun removeViewInParent(view: View) {
        val parent = view.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(view)
        } else {
            throw java.lang.NullPointerException("null cannot be cast to non-null type android.view.ViewGroup")
        }
    }
}

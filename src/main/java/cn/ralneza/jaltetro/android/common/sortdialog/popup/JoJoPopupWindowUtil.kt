/*
 * Shows a content view as an overlay inside the anchor view's own window. Each show call builds a
 * new FrameLayout layer, takes the anchor's root view, and positions the content with margins from
 * the anchor's global visible rectangle. It then inserts the layer into the root and passes that
 * rectangle to the listener. setOutsideTouchable and setOnDismissListener must be called before
 * showing, because the tap handler is attached during show. Errors during show or removal are only
 * printed.
 */
package cn.ralneza.jaltetro.android.common.sortdialog.popup

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.blankj.utilcode.util.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class JoJoPopupWindowUtil {
    /**
     * Set from the anchor by findRootParent on each show.
     */
    private var rootView: ViewGroup? = null
    /**
     * A new layer replaces this on every show, so dismiss removes only the latest one.
     */
    private var backView: FrameLayout? = null
    /**
     * Read only in initBackView, so a change takes effect on the next show.
     */
    private var canTouch = true//旁边的是否可以点击消失
    private var listener: DismissListener? = null

    fun setOutsideTouchable(canTouch: Boolean): JoJoPopupWindowUtil {
        this.canTouch = canTouch
        return this
    }

    fun setOnDismissListener(listener: DismissListener): JoJoPopupWindowUtil {
        this.listener = listener
        return this
    }

    fun dismiss() {
        removeView()
    }

    /**
     *xoff,yoff基于view的右下角进行偏移。
     */
    fun showAsDropDown(
        view: View,
        contentView: View,
        xoff: Int = 0,
        yoff: Int = 0,
        hasBack: Boolean = true
    ): JoJoPopupWindowUtil {
        try {
            initBackView(view.context)
            findRootParent(view)
            //获取屏幕信息
            val screenWidth: Int
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            // This is the anchor's bottom edge in root coordinates, not its height.
            val viewHeight = rect.bottom
            val viewRight = rect.right

            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Falls back to the app screen width when the root is missing or not yet measured
            // (width 0).
            screenWidth = rootView?.run {
                if (width == 0) ScreenUtils.getAppScreenWidth()
                else width
            } ?: ScreenUtils.getAppScreenWidth()

            layoutParams.topMargin = viewHeight + yoff
            // Example: screenWidth 1080, viewRight 1000, xoff 20 gives rightMargin 60, so with END
            // gravity the content's right edge is at 1020; a positive xoff moves it right.
            layoutParams.rightMargin = (screenWidth - viewRight - xoff)
            layoutParams.gravity = Gravity.END
            backView?.addView(contentView, layoutParams)


            // With hasBack the layer fills the root, so a tap anywhere reaches its click listener;
            // otherwise it only wraps the content and is pinned to the same side.
            val windowParams = FrameLayout.LayoutParams(
                if (hasBack) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT,
                if (hasBack) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
            )
            if (!hasBack) {
                windowParams.gravity = Gravity.END
            }
            rootView?.addView(backView, findRightAddViewPosition(rootView), windowParams)
            listener?.onShow(rect)
        } catch (e: Exception) {
            handleException(e)
        }
        return this
    }

    /**
     *xoff,yoff基于view的左下角进行偏移。
     */
    fun showAsDropDownLeft(
        view: View,
        contentView: View,
        xoff: Int = 0,
        yoff: Int = 0,
        hasBack: Boolean = true
    ): JoJoPopupWindowUtil {
        try {
            initBackView(view.context)
            findRootParent(view)
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val viewHeight = rect.bottom
            val viewLeft = rect.left

            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            layoutParams.topMargin = viewHeight + yoff
            // Example: viewLeft 40, xoff 10 gives leftMargin 50.
            layoutParams.leftMargin = viewLeft + xoff
            layoutParams.gravity = Gravity.START
            backView?.addView(contentView, layoutParams)


            val windowParams = FrameLayout.LayoutParams(
                if (hasBack) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT,
                if (hasBack) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
            )
            if (!hasBack) {
                windowParams.gravity = Gravity.START
            }
            rootView?.addView(backView, findRightAddViewPosition(rootView), windowParams)
            listener?.onShow(rect)
        } catch (e: Exception) {
            handleException(e)
        }
        return this
    }

    /**
     * @param xoff 左边距，yoff基于view的顶部向上偏移。
     */
    fun showAsDropUp(
        view: View,
        contentView: View,
        xoff: Int = 0,
        yoff: Int = 0,
        hasBack: Boolean = true
    ): JoJoPopupWindowUtil {
        try {
            initBackView(view.context)
            findRootParent(view)
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val viewTop = rect.top

            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            backView?.addView(contentView, layoutParams)
            // The content's height is known only after layout, so the margins are set in a posted
            // block. Example: viewTop 800, height 200, yoff 16 gives topMargin 584, which puts the
            // content's bottom 16 px above the anchor; leftMargin is xoff from the root's edge,
            // not from the anchor.
            contentView.post {
                layoutParams.topMargin = viewTop - contentView.height - yoff
                layoutParams.leftMargin = xoff
                layoutParams.gravity = Gravity.START
                contentView.layoutParams = layoutParams
            }
            val windowParams = FrameLayout.LayoutParams(
                if (hasBack) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT,
                if (hasBack) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
            )
            if (!hasBack) {
                windowParams.gravity = Gravity.START
            }
            rootView?.addView(backView, findRightAddViewPosition(rootView), windowParams)
            listener?.onShow(rect)
        } catch (e: Exception) {
            handleException(e)
        }
        return this
    }

    /**
     * Returns the index just after the first LinearLayout child, so the layer is stacked right
     * above it. With no such child it returns childCount - 1, which inserts the layer before the
     * last child, or -1 for an empty root, which addView treats as appending. A null root gives 0.
     */
    private fun findRightAddViewPosition(rootView: ViewGroup?): Int {
        rootView ?: return 0

        rootView.childCount.let { childCount ->
            for (i in 0 until childCount) {
                val child: View? = rootView.getChildAt(i)
                if (child != null && child is LinearLayout) {
                    return i + 1
                }
            }
            return childCount - 1
        }
    }

    private fun initBackView(context: Context) {
        backView = FrameLayout(context).apply {
            // Content can draw outside the layer's bounds, which matters when the layer only wraps
            // its content.
            clipChildren = false
        }
        // When enabled, a tap on the layer removes it, notifies the listener and reports the click
        // to the analytics helper.
        if (canTouch) {
            backView?.setOnClickListener {
                removeView()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * A null root throws, and a non-ViewGroup root fails the cast; the show method's catch prints
     * either error, and the layer is not added.
     */
    private fun findRootParent(anchor: View) {
        anchor.rootView?.run {
            this@JoJoPopupWindowUtil.rootView = this as ViewGroup
        } ?: throw NullPointerException()
    }

    private fun removeView() {
        try {
            rootView?.removeView(backView)
            // The listener is notified even if rootView is null or the layer is no longer
            // attached.
            listener?.onDismiss()
        } catch (e: Exception) {
            handleException(e)
        }
    }

    private fun handleException(e: Exception) {
        e.printStackTrace()
    }


    /**
     * onShow receives the anchor's global visible rectangle after the layer is added; onDismiss is
     * called on every removal, whether from a tap or from dismiss().
     */
    interface DismissListener {
        fun onShow(targetViewRect: Rect)
        fun onDismiss()
    }
}

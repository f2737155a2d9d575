/*
 * Shows a layout as an overlay: a FrameLayout backdrop filling its parent holds the inflated
 * layout and is attached and detached through SortViewUtils. The chained setters must run before
 * showDialog, since initBackView reads the background, click and dismiss flags only when it builds
 * the backdrop. A backdrop tap or dismiss removes the overlay and may notify the DismissListener.
 * Each showDialog replaces the stored backdrop, so dismiss removes only the latest one.
 */
package cn.ralneza.jaltetro.android.common.sortdialog.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.ralneza.jaltetro.android.common.sortdialog.BackViewClickListener
import cn.ralneza.jaltetro.android.common.sortdialog.SortViewUtils

/**
 *  描述：创建dialog工具类
 */
class SortNormalDialogUtils {

    private var backView: FrameLayout? = null
    private var listener: DismissListener? = null
    private var touchBackDismiss = true
    private var backCanClick = true
    private var hasBackground = true
    private var backViewClick: BackViewClickListener? = null
    private var gravity = Gravity.CENTER
    private var showViewParams: FrameLayout.LayoutParams? = null


    fun setShowViewParams(layoutParams: FrameLayout.LayoutParams): SortNormalDialogUtils {
        showViewParams = layoutParams
        return this
    }

    fun setHasBackground(hasBackground: Boolean): SortNormalDialogUtils {
        this.hasBackground = hasBackground
        return this
    }

    fun setOutsideClickDismiss(canTouch: Boolean): SortNormalDialogUtils {
        touchBackDismiss = canTouch
        // Turning on outside dismiss also turns on backdrop clicks, but a later
        // setOutsideCanClick(false) turns them off again, and then taps never dismiss.
        if (touchBackDismiss) backCanClick = true
        return this
    }

    fun setOutsideCanClick(canClick: Boolean): SortNormalDialogUtils {
        backCanClick = canClick
        return this
    }

    fun setOnDismissListener(listener: DismissListener): SortNormalDialogUtils {
        this.listener = listener
        return this
    }

    fun setOnBackViewClickListener(listener: BackViewClickListener?): SortNormalDialogUtils {
        backViewClick = listener
        return this
    }

    fun setGravity(gravity: Int): SortNormalDialogUtils {
        this.gravity = gravity
        return this
    }

    /**
     * Passing false removes the overlay without calling onDismiss.
     */
    fun dismiss(needCallBack: Boolean = true) = removeView(needCallBack)


    fun showDialog(view: View,layoutId: Int): View {
        var contentView : View? = null
        view.context.apply {
            initBackView(this)
            // The backdrop is passed only so the layout's root parameters resolve, and
            // attachToRoot is false because the view is added explicitly below.
            contentView = LayoutInflater.from(view.context).inflate(layoutId,backView,false)
            // Gravity is written onto a caller-supplied params object too, changing that object.
            val layoutParams : FrameLayout.LayoutParams = showViewParams ?: FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = gravity
            backView?.addView(contentView,layoutParams) // add contentView
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT)
            backView?.apply {
                SortViewUtils.addView(view,this,params)
            }
        }
        // The not-null assertion holds because contentView is assigned inside the apply block
        // above.
        return contentView!!
    }

    private fun initBackView(context: Context) {
        backView = FrameLayout(context).apply {
            if(hasBackground){
                this.setBackgroundColor(Color.parseColor("#b3000000"))
            } else {
                this.setBackgroundColor(Color.parseColor("#00000000"))
            }
            this.clipChildren = false
            // With clicks disabled no listener is installed, so both the back-view callback and
            // outside dismiss are skipped.
            if (backCanClick){
                this.setOnClickListener {
                    backViewClick?.backViewClick()
                    if (touchBackDismiss) removeView()
                }
            }
        }
    }

    private fun removeView(needCallBack: Boolean = true){
        // The callback runs only after removal succeeds, and an exception from either step is
        // printed rather than thrown.
        try {
            backView?.apply { SortViewUtils.removeView(this) }
            if (needCallBack) listener?.onDismiss()
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    interface DismissListener {
        fun onDismiss()
    }


}

/*
 * Keeps the global flag that limits the task manager to one visible dialog and attaches or
 * detaches dialog views on the root of a given view's hierarchy. removeView clears that flag, so
 * the next queued dialog can start only after a dismissal goes through it.
 */
package cn.ralneza.jaltetro.android.common.sortdialog

import android.view.View
import android.view.ViewGroup

object SortViewUtils {
    //当前是否已有弹框正在展示
    var haveViewShowing:Boolean = false

    fun addView(view: View, showView: View, layoutParams: ViewGroup.LayoutParams? = null, checkAddView: Boolean = false) {
        if (checkAddView && checkIsAddView(view)) {
            return
        }
        val vg = findRootView(view)
        if (layoutParams == null) {
            vg.addView(showView)
        } else {
            vg.addView(showView, layoutParams)
        }
    }

    fun removeView(view: View) {
        // The flag is cleared before detaching, so it is reset even if removal from the root
        // changes nothing.
        haveViewShowing = false
        val vg = findRootView(view)
        vg.removeView(view)
    }

    private fun findRootView(view: View): ViewGroup {
        // The cast throws ClassCastException when the root is not a ViewGroup, for example a
        // detached plain View, which is its own root.
        return view.rootView as ViewGroup
    }

    private fun checkIsAddView(view: View):Boolean{
        val vg = findRootView(view)
        val childCount = vg.childCount
        for (i in 0 until childCount){
            val child = vg.getChildAt(i)
            if (child != null && child is SortDialogBaseDialog){
                return true
            }
        }
        return false
    }
}

/*
 * Runs a guide-style step of a tagged dialog sequence: show() waits for the light view to be laid
 * out, wraps the subclass's layout in a SortDialogGuideBaseView built from the overridable hooks,
 * and attaches it to that light view. Show and dismiss both work through the shared
 * SortDialogTaskManager singleton by tag. Showing is skipped if the tag is gone by then, and
 * dismissing hides the guide, may queue the next task for the tag after 300 ms, and unregisters
 * this dialog.
 */
package cn.ralneza.jaltetro.android.common.sortdialog.guide

import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import cn.ralneza.jaltetro.android.common.sortdialog.SortDialogBaseDialog
import cn.ralneza.jaltetro.android.common.sortdialog.SortDialogParams
import cn.ralneza.jaltetro.android.common.sortdialog.SortDialogTaskManager
import cn.ralneza.jaltetro.android.common.sortdialog.SortViewUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class SortGuideDialog(sortGuideDialogTag: Any) : SortDialogBaseDialog(sortGuideDialogTag) {

    override fun setLightViewParamsDirection() = 0

    override fun setCanClickBackground() = true

    override fun getGuideView() = true


    /**
     * 设置偏移点
     */
    override fun getOffSetPoint(): Point {
        return Point(0, 0)
    }


    /**
     * show() reads this as left, top, right, bottom and builds the Rect viewPadding from it, so an
     * override must return at least four entries.
     */
    override fun setLightViewPadding(): IntArray {
        return intArrayOf(0, 0, 0, 0)
    }

    /**
     * 设置圆角
     */
    open fun setCorner(): Int? = null

    override fun getHasBackground(): Boolean {
        return true
    }

    override fun setViewAndEvent(showView: View?, parent: ViewGroup?) {

    }

    override fun getClickBackDismiss(): Boolean {
        return false
    }

    /**
     * Passed unchanged to SortDialogParams as viewInnerMargin.
     */
    open fun setInnerMargin(): RectF = RectF(0f, 0f, 0f, 0f)


    override fun show() {
        if (getGuideView()) {
            guideLightView.post {
                // The guide is built only if the task manager still holds this tag when the posted
                // block runs, not when show() was called.
                if (!SortDialogTaskManager.getInstance().checkHasTag(tag)) {
                    return@post
                }
                // Each index calls the hook again, so an override should return the same values on
                // every call.
                val left = setLightViewPadding()[0]
                val top = setLightViewPadding()[1]
                val right = setLightViewPadding()[2]
                val bottom = setLightViewPadding()[3]
                showView =
                    SortDialogGuideBaseView(
                        context = guideLightView.context,
                        view = guideLightView,
                        childId = layout,
                        sortDialogParams = SortDialogParams(
                            paramsDirection = setLightViewParamsDirection(),
                            hasBackground = getHasBackground(),
                            offSetPoint = getOffSetPoint(),
                            viewPadding = Rect(left, top, right, bottom),
                            corner = setCorner(),
                            viewInnerMargin = setInnerMargin()
                        )
                    )
                showView?.let {
                    SortViewUtils.addView(guideLightView, it)
                }

                // Both shadow-click callbacks are empty, so taps on the shadow do nothing here.
                showView?.setShadowClickCallBack(object : SortDialogGuideShadowView.ClickCallBack {
                    override fun clickCallBack() {}
                    override fun clickAllScreenCallBack() {}
                })
                // Both overloads are called: first with only the child view, then with the guide
                // view as parent; this class overrides only the two-argument one, with an empty
                // body.
                setViewAndEvent(showView?.childView)
                setViewAndEvent(showView?.childView, showView)
            }
        }
    }


    /**
     * The next task is scheduled before this dialog's entry is removed from the task manager.
     */
    open fun dismiss() {
        showView?.hideGuide()
        startNextTask()
        SortDialogTaskManager.getInstance().removeTagShowDialog(tag, this)
    }

    /**
     * Emits one false, subscribed on the IO scheduler and delivered on the Android main thread.
     */
    fun getFalseObservable(): Observable<Boolean> {
        return Observable.just(false).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Same as getFalseObservable but emits true.
     */
    fun getTrueObservable(): Observable<Boolean> {
        return Observable.just(true).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    private fun startNextTask() {
        // startTask is scheduled only when oneDialogFinishCallBack returns true.
        if (SortDialogTaskManager.getInstance().oneDialogFinishCallBack(tag, this)) {
            // A no-argument Handler uses the calling thread's looper, so the 300 ms delay runs on
            // the thread that called dismiss().
            Handler().postDelayed({
                SortDialogTaskManager.getInstance().startTask(tag)
            }, 300)
        }
    }
}

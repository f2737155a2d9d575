/*
 * Base for full-screen dialogs queued through SortDialogTaskManager. show() feeds the overridable
 * hooks (clickable, non-dismissing, dimmed background) into a private SortNormalDialogUtils, shows
 * guideLightView and layout through it, and passes the shown view to setViewAndEvent. The utils
 * call back onDismiss, which asks the manager whether to continue and, if so, starts the tag's
 * next task after a delay. dismiss() closes the dialog and removes this instance from the
 * manager's record for its tag.
 */
package cn.ralneza.jaltetro.android.common.sortdialog.dialog

import android.graphics.Point
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import cn.ralneza.jaltetro.android.common.sortdialog.BackViewClickListener
import cn.ralneza.jaltetro.android.common.sortdialog.SortDialogBaseDialog
import cn.ralneza.jaltetro.android.common.sortdialog.SortDialogTaskManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 全屏弹窗
 */
abstract class SortFullScreenDialog(sortFullScreenDialogTag: Any) : SortDialogBaseDialog(sortFullScreenDialogTag),
    SortNormalDialogUtils.DismissListener {
    /**
     * Chained with settings in show() and reused by dismiss(), so both act on this one object.
     */
    private val dialogUtils: SortNormalDialogUtils = SortNormalDialogUtils()

    override fun getGuideView(): Boolean {
        return false
    }

    override fun getOffSetPoint(): Point? {
        return Point(0, 0)
    }

    override fun setLightViewParamsDirection(): Int {
        return 0

    }

    override fun getHasBackground(): Boolean {
        return true
    }

    override fun getClickBackDismiss(): Boolean {
        return false
    }

    override fun setLightViewPadding(): IntArray? {
        return intArrayOf(0, 0, 0, 0)
    }

    override fun setViewAndEvent(showView: View?, parent: ViewGroup?) {

    }

    override fun setCanClickBackground(): Boolean {
        return true
    }

    override fun show() {
        // A subclass returning true from getGuideView makes show() do nothing.
        if (!getGuideView()) {
            val showView = dialogUtils.setOutsideCanClick(setCanClickBackground())
                .setOutsideClickDismiss(getClickBackDismiss())
                .setHasBackground(getHasBackground())
                .setOnDismissListener(this)
                .showDialog(guideLightView, layout)
            setViewAndEvent(showView)
        }
    }


    override fun onDismiss() {
        // Handler() posts on the calling thread's looper; the 300 ms delay spaces the next task
        // for this tag from this dismissal.
        if (SortDialogTaskManager.getInstance().oneDialogFinishCallBack(tag, this)) {
            Handler().postDelayed({
                SortDialogTaskManager.getInstance().startTask(tag)
            }, 300)
        }
    }

    fun getFalseObservable(): Observable<Boolean> {
        return Observable.just(false).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    fun dismiss() {
        dialogUtils.dismiss()
        //清除对应tag对应的此弹窗
        SortDialogTaskManager.getInstance().removeTagShowDialog(tag, this)
    }

    override fun getBackViewClickListener(): BackViewClickListener? {
        return null
    }


}

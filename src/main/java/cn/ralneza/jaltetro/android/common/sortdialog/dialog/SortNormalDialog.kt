/*
 * Base for gravity-positioned dialogs queued through SortDialogTaskManager. show() chains the hook
 * values, gravity and any custom layout params into a private SortNormalDialogUtils and shows
 * guideLightView and layout. It then stores the resulting view and sets isDialogShowing. When
 * limitWidth is set, a one-shot pre-draw listener caps that view's width before its first draw.
 * dismiss() unregisters that listener, closes the dialog and clears this instance from the
 * manager's record for its tag. onDismiss, called back by the utils, may start the tag's next
 * task.
 */
package cn.ralneza.jaltetro.android.common.sortdialog.dialog

import android.graphics.Point
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import cn.ralneza.jaltetro.android.common.sortdialog.BackViewClickListener
import cn.ralneza.jaltetro.android.common.sortdialog.R
import cn.ralneza.jaltetro.android.common.sortdialog.SortDialogBaseDialog
import cn.ralneza.jaltetro.android.common.sortdialog.SortDialogTaskManager

import com.blankj.utilcode.util.Utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 普通的弹窗
 */
abstract class SortNormalDialog(sortNormalDialogTag: Any, val gravity: Int = Gravity.CENTER, val limitWidth:Boolean = true) :
    SortDialogBaseDialog(sortNormalDialogTag),
    SortNormalDialogUtils.DismissListener, ViewTreeObserver.OnPreDrawListener {
    private val dialogUtils: SortNormalDialogUtils = SortNormalDialogUtils()

    var isDialogShowing = false
    private var contentView: View? = null
    /**
     * Each read builds a new Observable that emits one value, subscribing on the IO scheduler and
     * delivering on the main thread; trueObservable does the same with true.
     */
    val falseObservable: Observable<Boolean>
        get() = Observable.just(false).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    val trueObservable: Observable<Boolean>
        get() = Observable.just(true).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    override fun getGuideView(): Boolean {
        return false
    }

    override fun getHasBackground(): Boolean {
        return true
    }

    override fun getClickBackDismiss(): Boolean {
        return false
    }

    override fun getBackViewClickListener(): BackViewClickListener? {
        return null
    }

    override fun setLightViewParamsDirection(): Int {
        return 0

    }

    override fun getOffSetPoint(): Point? {
        return Point(0, 0)
    }

    override fun setLightViewPadding(): IntArray? {
        return intArrayOf(0, 0, 0, 0)
    }

    override fun setViewAndEvent(showView: View?, parent: ViewGroup?) {

    }

    open fun getShowViewLayoutParams() : FrameLayout.LayoutParams?{
        return null
    }

    override fun setCanClickBackground(): Boolean {
        return true
    }

    override fun show() {
        if (!getGuideView()) {
            val utils = dialogUtils.setOutsideCanClick(setCanClickBackground())
                .setOutsideClickDismiss(getClickBackDismiss())
                .setOnBackViewClickListener(getBackViewClickListener())
                .setHasBackground(getHasBackground())
                .setGravity(gravity)
                .setOnDismissListener(this)
            // Applied only when a subclass overrides getShowViewLayoutParams; the default null
            // leaves the utils' own params in place.
            getShowViewLayoutParams()?.let { utils.setShowViewParams(it) }
            val view = utils.showDialog(guideLightView, layout)
            setViewAndEvent(view)
            isDialogShowing = true
            contentView = view
            // 绘制前限制弹窗的最大宽度
            if (limitWidth) {
                // Registered after contentView is set, because onPreDraw reads width and params
                // from that field.
                contentView?.viewTreeObserver?.addOnPreDrawListener(this@SortNormalDialog)
            }
        }
    }

    override fun onDismiss() {
        if (SortDialogTaskManager.getInstance().oneDialogFinishCallBack(tag, this)) {
            // The 300 ms delay spaces the next task for this tag from this dismissal; Handler()
            // posts on the calling thread's looper.
            Handler().postDelayed({
                SortDialogTaskManager.getInstance().startTask(tag)
            }, 300L)
        }
    }

    override fun onPreDraw(): Boolean {
        // Removed first so the cap runs once per show. Example: if the dimension resolves to 1260
        // px and the view measures 1440 px, its layout width becomes 1260; a 900 px view is left
        // alone.
        contentView?.viewTreeObserver?.removeOnPreDrawListener(this)
        if ((contentView?.width ?: 0) > Utils.getApp().resources.getDimensionPixelSize(R.dimen.base_sw_dp_420)) {
            val lp = contentView?.layoutParams
            if (lp != null) {
                lp.width = Utils.getApp().resources.getDimensionPixelSize(R.dimen.base_sw_dp_420)
            }
            contentView?.setLayoutParams(lp)
        }
        // Returning false cancels this frame, so the view is next drawn at the capped width
        // instead of at full width.
        return false
    }

    open fun dismiss(needCallBack: Boolean = true) {
        // Covers a dismiss before the first draw, while the pre-draw listener is still registered.
        contentView?.viewTreeObserver?.removeOnPreDrawListener(this)

        dialogUtils.dismiss(needCallBack)
        isDialogShowing = false
        //清除对应tag对应的此弹窗
        SortDialogTaskManager.getInstance().removeTagShowDialog(tag, this)
    }
}

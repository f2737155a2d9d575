/*
 * AlertDialog base that shows a subclass layout at full width and ignores touches outside it. On
 * tablets it caps its width after the first layout pass. It is bound to a DialogTask through
 * setTask. When cancelled, it asks DialogCallBackManager to notify listeners. If showNext is true
 * and that call returns false, it advances the task to its next queued dialog.
 */
package cn.ralneza.android.core.base.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.DeviceUtils

/**
 * 普通弹窗的实现,适配布局调整为适合pad显示, 如果没有需要,则可以在子类重写
 * showNext: 当弹框关闭后,是否检测下一个弹框，如果关闭当前弹框需要继续弹其他弹框的时候，就设置为true
 */
abstract class BaseDialog(
    context: Context, private val isFitPad: Boolean = true, themeResId: Int = R.style.BaseDialog
) : AlertDialog(context, themeResId) {

    var showNext: Boolean = true
    private var mTask: DialogTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        val window = window!!
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        setCanceledOnTouchOutside(false)
        init()
    }

    abstract fun getLayoutId(): Int

    abstract fun init()

    override fun show() {
        super.show()
        if (!isFitPad) return
        // The listener removes itself on the first pre-draw, reads the decor width and shrinks the
        // window to the base_sw_dp_420 dimension only when it is wider; returning false skips that
        // one draw so the next frame uses the new width.
        if (DeviceUtils.isTablet()) {
            window?.decorView?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    window?.decorView?.viewTreeObserver?.removeOnPreDrawListener(this)
                    val width = window?.decorView?.width
                    if (width != null && width > context.resources.getDimensionPixelSize(R.dimen.base_sw_dp_420)) {
                        window!!.attributes = window!!.attributes.apply {
                            this.width = context.resources.getDimensionPixelSize(R.dimen.base_sw_dp_420)
                        }
                    }
                    return false
                }
            })
        }
    }

    fun setTask(task: DialogTask): BaseDialog {
        mTask = task
        return this
    }

    override fun cancel() {
        super.cancel()
        //点击了，检测是否订阅了
        val sendCallbackFinish = DialogCallBackManager.getInstance().sendAllCallBackFinish(this)
        // A true result from sendAllCallBackFinish keeps this dialog from advancing the task.
        if (showNext && !sendCallbackFinish) {
            mTask?.showNextDialog()
        }
    }

    /**
     * 取消当前dialog,不再继续弹其他的
     */
    fun normalCancel() {
        // Clearing showNext before cancel makes cancel skip the task, so the queue stops at this
        // dialog.
        showNext = false
        cancel()
    }

}

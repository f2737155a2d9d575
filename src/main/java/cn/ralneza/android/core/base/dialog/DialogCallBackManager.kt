package cn.ralneza.android.core.base.dialog

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Callbacks on the dialog queue: when a given dialog is dismissed, and when every dialog of a
 * queue point has been shown.
 */
class DialogCallBackManager private constructor() {

    /** Told when a dialog closes; returning true takes over what comes next (the queue stops). */
    fun interface DialogFinishCallBack {
        fun onDialogFinish(dialog: BaseDialog): Boolean
    }

    /** Told when the queue of a point has nothing more to show. */
    fun interface PointFinishCallBack {
        fun onPointFinish(point: Any)
    }

    private val dialogCallBacks = CopyOnWriteArrayList<DialogFinishCallBack>()
    private val pointCallBacks = HashMap<Any, CopyOnWriteArrayList<PointFinishCallBack>>()

    fun registerDialogFinish(callBack: DialogFinishCallBack) {
        dialogCallBacks.addIfAbsent(callBack)
    }

    fun unRegisterDialogFinish(callBack: DialogFinishCallBack) {
        dialogCallBacks.remove(callBack)
    }

    @Synchronized
    fun registerPointFinish(point: Any, callBack: PointFinishCallBack) {
        pointCallBacks.getOrPut(point) { CopyOnWriteArrayList() }.addIfAbsent(callBack)
    }

    @Synchronized
    fun unRegisterPointFinish(point: Any) {
        pointCallBacks.remove(point)
    }

    /** Tells every dialog callback; true when one of them took over. */
    fun sendAllCallBackFinish(dialog: BaseDialog): Boolean {
        var handled = false
        dialogCallBacks.forEach {
            if (it.onDialogFinish(dialog)) handled = true
        }
        return handled
    }

    /** Tells the point's callbacks that its queue is done, then forgets them. */
    fun sendAllCallBackFinishAll(point: Any) {
        val callBacks = synchronized(this) { pointCallBacks.remove(point) } ?: return
        callBacks.forEach { it.onPointFinish(point) }
    }

    companion object {
        private val INSTANCE by lazy { DialogCallBackManager() }

        @JvmStatic
        fun getInstance(): DialogCallBackManager = INSTANCE
    }
}

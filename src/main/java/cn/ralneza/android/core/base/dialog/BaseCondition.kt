/*
 * Base for a dialog condition that decides asynchronously whether its dialog should appear.
 * showDialog subscribes to the subclass observable and reports once to the owning DialogTask. It
 * reports itself when the binder says show, and null when the binder says not to, the stream
 * errors, or no observable exists. setTask must come first, or the report goes nowhere.
 */
package cn.ralneza.android.core.base.dialog

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

abstract class BaseCondition {

    private var mTask: DialogTask? = null
    private var dealDisposable: Disposable? = null

    var dialogBinder: DialogBinder? = null
    /** 当前弹框是由哪个获取哪个的返回判断 */
    private var mPoint: Any? = null

    private var mClassName: String? = null

    /**
     * Always returns false; the real outcome goes to the task.
     */
    fun showDialog(): Boolean {
        val observable = checkConditionObservable()
        if (observable == null) {
            mTask?.addToShowWaitList(null)
            return false
        }
        dealDisposable = observable.subscribe(
            {
                // Kept so the task can later pass it to inputDialog.
                dialogBinder = it
                if (it.isShowDialog)
                    mTask?.addToShowWaitList(this)
                else
                    mTask?.addToShowWaitList(null)
            },
            {
                mTask?.addToShowWaitList(null)
            }
        )
        return false
    }

    /** 所有注册的弹框，根据这个的大小 判断优先级*/
    fun getPriority(): Int {
        // Queues order conditions by ascending value, so a lower number is shown earlier.
        return setPriority()
    }

    fun setConditionKey(point: Any) {
        mPoint = point
    }

    fun setTask(task: DialogTask){
        mTask = task
    }

    open fun setDialogClass(className: String) {
        mClassName = className
    }

    fun getDialogClass(): String? {
        return mClassName
    }

    abstract fun checkConditionObservable(): Observable<DialogBinder>?
    abstract fun inputDialog(binder: DialogBinder): BaseDialog?

    abstract fun setPriority(): Int

    fun dispose(){
        dealDisposable?.dispose()
    }

}

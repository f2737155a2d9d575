/*
 * Process-wide singleton that holds a queue of dialogs per tag, sorted ascending by sortPosition,
 * and shows them one at a time. Pages register a tag with addShowTag, fill queues with addTask,
 * then call startTask. startTask subscribes to the head dialog's condition. A true result that
 * every callback approves shows the dialog and records it in tagShowDialogMap. Otherwise the head
 * is dropped and, if callbacks agree, startTask moves on to the next. The global
 * SortViewUtils.haveViewShowing flag blocks new subscriptions while any dialog is up, and only one
 * condition subscription is kept at a time.
 */
package cn.ralneza.jaltetro.android.common.sortdialog

import io.reactivex.disposables.Disposable

class SortDialogTaskManager private constructor() {

    companion object {
        @Volatile
        private var instance: SortDialogTaskManager? = null

        fun getInstance(): SortDialogTaskManager {
            return instance ?: synchronized(this) {
                instance ?: SortDialogTaskManager().also { instance = it }
            }
        }

        fun clear() {
            // This cancels any pending condition subscription and drops the reference, so the next
            // getInstance starts with empty maps and callbacks.
            instance?.cancelCurrentDoingTask()
            instance = null
        }
    }

    //当前任务的生命周期
    private var currentTaskDispose: Disposable? = null

    //弹框任务集合，每个任务对应的tag下有多个弹框
    private val taskMap: MutableMap<Any, SortDialogTask> = LinkedHashMap()

    //公共弹框集合，所有tag都可使用
    private var commonTask: SortDialogTask? = null

    //当前允许弹框的页面tag
    private val canShowDialogTagList: MutableList<Any> = ArrayList()

    //弹框动作代理
    private val callBackList: MutableList<SortDialogCallBack> = ArrayList()
    //每个tag下当前正在展示的弹框
    private val tagShowDialogMap: MutableMap<Any, SortDialogBaseDialog> = LinkedHashMap()

    /**
     * Duplicates are skipped, so a single removeShowTag revokes the tag completely.
     */
    @Synchronized
    fun addShowTag(tag: Any) {
        if (!canShowDialogTagList.contains(tag)) {
            canShowDialogTagList.add(tag)
        }
    }

    @Synchronized
    fun removeShowTag(tag: Any) {
        canShowDialogTagList.remove(tag)
    }

    fun checkHasTag(tag: Any): Boolean {
        return canShowDialogTagList.contains(tag)
    }

    /**
     * An absent or empty common task is replaced with the given dialogs; otherwise they are
     * appended, and the whole list is consumed by the next addTask(task).
     */
    fun addCommonTask(task: SortDialogTask) {
        if (commonTask == null || commonTask?.dialogArray?.isEmpty() == true) {
            commonTask = SortDialogTask(task, task.dialogArray)
        } else {
            commonTask?.dialogArray?.addAll(task.dialogArray)
        }
    }

    /**
     * An existing but empty task for the tag is replaced. Common dialogs are merged before
     * sorting, so they take their place by sortPosition: a task [5, 1] plus common [3] becomes [1,
     * 3, 5]. sortBy is stable, so equal positions keep insertion order.
     */
    fun addTask(task: SortDialogTask): Boolean {
        //同一tag下已有未完成的弹框任务时，不允许再添加
        if (taskMap[task.tag] != null && taskMap[task.tag]?.dialogArray?.isNotEmpty() == true) {
            return false
        }
        handleCommonTask(task)
        val dialogArray: MutableList<SortDialogBaseDialog> = task.dialogArray
        if (dialogArray.size > 1) {
            dialogArray.sortBy {
                it.sortPosition
            }
        }
        taskMap[task.tag] = task
        return true
    }

    /**
     * Each common dialog is retagged so that dealCondition's tag check passes. The common list is
     * cleared afterwards, so each common dialog joins only one task.
     */
    private fun handleCommonTask(task: SortDialogTask) {
        if (commonTask != null && commonTask?.dialogArray?.isNotEmpty() == true) {
            commonTask?.dialogArray?.forEach {
                it.tag = task.tag
            }
            task.dialogArray.addAll(commonTask?.dialogArray ?: mutableListOf())
            commonTask?.dialogArray?.clear()
        }
    }

    /**
     * Returns true whenever the tag's queue is non-empty, even if dealCondition then returns early
     * because a dialog is already showing. A missing task returns false without any callbacks. An
     * empty queue removes the task and fires allDialogDismiss.
     */
    @Synchronized
    fun startTask(tag: Any): Boolean {
        var hasDialog = false
        cancelCurrentDoingTask()
        val task = taskMap[tag]
        if (task == null) {
            hasDialog = false
        } else {
            val currentArray: MutableList<SortDialogBaseDialog> = task.dialogArray
            if (currentArray.isNotEmpty()) {
                hasDialog = true
                dealCondition(currentArray, tag)
            } else {
                removeTask(tag)
                allDialogFinishCallBack(tag)
                hasDialog = false
            }
        }
        return hasDialog
    }

    /**
     * Unlike the other overload, this always appends, even while the tag's queue is running, and
     * it neither merges nor retags common dialogs.
     */
    fun addTask(tag: Any, dialog: SortDialogBaseDialog) {
        //获取弹框集合 没有就新建集合添加当前弹框，增加当前任务
        val task = taskMap[tag] ?: SortDialogTask(tag, mutableListOf())
        taskMap[tag] = task
        val array = task.dialogArray
        //按sortPosition升序排列弹框
        array.add(dialog)
        if (array.size > 1) {
            array.sortBy {
                it.sortPosition
            }
        }
    }
    /**
     * The head is removed only after its condition answers, so an early return or a disposed
     * subscription leaves the queue intact for the next startTask.
     */
    @Synchronized
    private fun dealCondition(currentArray: MutableList<SortDialogBaseDialog>, tag: Any) {
        if (SortViewUtils.haveViewShowing) {
            return
        }
        val dialog = currentArray[0]
        val disposable = dialog.condition.subscribe(
            { conditionBoolean: Boolean ->
                //异步返回后，需要检查当前tag仍允许弹框，且与弹框所属的tag一致
                if (dialog.tag != tag || !checkHasTag(tag)) {
                    return@subscribe
                }
                // A true condition still counts as rejected if any callback returns false from
                // oneDialogStart; the dialog is dropped like one with a false condition.
                if (conditionBoolean && oneDialogStart(tag, dialog)) {
                    currentArray.removeAt(0)
                    SortViewUtils.haveViewShowing = true
                    dialog.show()
                    tagShowDialogMap[tag] = dialog
                } else {
                    currentArray.removeAt(0)
                    if (dismissActionDialog(tag, dialog)) {
                        startTask(tag)
                    }
                }
            }
        ) {
            // 条件出错时跳过当前弹框，继续下一个
            SortViewUtils.haveViewShowing = false
            // Only the error path resets the showing flag, and it removes the head only while the
            // tag is still allowed.
            if (checkHasTag(tag)) {
                currentArray.removeAt(0)
                if(dismissActionDialog(tag, dialog)){
                    startTask(tag)
                }
            }
        }
        // A synchronous recursion may already have stored a newer subscription; keep that one.
        if (currentTaskDispose == null) {
            currentTaskDispose = disposable
        }
    }

    /**
     * Uses the two-argument remove, so the mapping is dropped only if it still points at this
     * dialog; a newer dialog under the same tag stays.
     */
    fun removeTagShowDialog(tag: Any, dialog: SortDialogBaseDialog) {
        runCatching {
            tagShowDialogMap.remove(tag, dialog)
        }
    }

    fun getShowDialogByTag(tag: Any): SortDialogBaseDialog? {
        return tagShowDialogMap[tag]
    }

    fun cancelCurrentDoingTask() {
        currentTaskDispose?.dispose()
        currentTaskDispose = null
    }

    fun removeTask(tag: Any) {
        taskMap.remove(tag)
    }

    fun removeAllTask() {
        taskMap.clear()
    }

    /**
     * Peeks at the head without removing it; returns null for an unknown tag or an empty queue.
     */
    fun findNextDialog(tag: Any): Any? {
        val task: SortDialogTask? = taskMap[tag]
        if (task != null) {
            val dialogArray: MutableList<SortDialogBaseDialog>? = task.dialogArray
            if (dialogArray == null) {
                return null
            } else if (dialogArray.isNotEmpty()) {
                return dialogArray[0]
            }
        }
        return null
    }
    fun setDialogCallBack(callBack: SortDialogCallBack) {
        if (!callBackList.contains(callBack)) {
            callBackList.add(callBack)
        }
    }

    fun releaseDialogCallBack(callBack: SortDialogCallBack) {
        if (callBackList.contains(callBack)) {
            callBackList.remove(callBack)
        }
    }

    /**
     * Every callback is called even after one vetoes, and the result is true only if all of them
     * agree, including when no callbacks are registered. The same rule applies to the next two
     * methods.
     */
    fun oneDialogStart(tag: Any, dialog: SortDialogBaseDialog):Boolean {
        var canContinue = true
        for (callBack in callBackList) {
            if (!callBack.oneDialogStart(tag,dialog)){
                canContinue = false
            }
        }
        return canContinue
    }

    fun dismissActionDialog(tag: Any, dialog: SortDialogBaseDialog):Boolean {
        var canContinue = true
        for (callBack in callBackList) {
           if (!callBack.dismissActionDialog(tag,dialog)){
               canContinue = false
           }
        }
        return canContinue
    }

    fun oneDialogFinishCallBack(tag: Any, dialog: SortDialogBaseDialog):Boolean {
        var canContinue = true
        for (callBack in callBackList) {
            if (!callBack.oneDialogDismiss(tag,dialog)){
                canContinue = false
            }
        }
        return canContinue
    }

    /**
     * Notification only; callbacks cannot veto here.
     */
    fun allDialogFinishCallBack(tag: Any) {
        for (callBack in callBackList) {
            callBack.allDialogDismiss(tag)
        }
    }
}

/*
 * Runs one round of conditions for a point. execute asks every condition to evaluate, and each
 * answer lowers a pending count. Conditions that want to show are kept sorted by ascending
 * priority. When the last answer arrives, the first waiting dialog is shown. Each cancelled dialog
 * calls back into showNextDialog until the wait list empties, and then the task deletes itself
 * from DialogQueue and signals completion.
 */
package cn.ralneza.android.core.base.dialog

import androidx.lifecycle.Lifecycle
import java.util.LinkedList

class DialogTask(private val point: Any, val list: List<BaseCondition>, lifecycle: Lifecycle) {

    private var resultCallBackCount: Int = 0
    private val showWaitConditionList: LinkedList<BaseCondition> = LinkedList()
    val lifecycle: Lifecycle

    fun execute() {
        val listSize: Int = list.size
        // Set before any condition runs, because a condition with a null observable answers
        // synchronously inside showDialog.
        resultCallBackCount = listSize
        list.forEach {
            DialogLogger.d("执行task -> $it")
            it.setTask(this)
            it.showDialog()
        }
    }

    fun dispose() {
        list.forEach {
            DialogLogger.d("停止task -> $it")
            it.dispose()
        }
    }

    @Synchronized
    fun addToShowWaitList(baseCondition: BaseCondition?) {
        resultCallBackCount--
        if (baseCondition != null) {
            var inserted = false
            for (i in showWaitConditionList.indices) {
                val exist = showWaitConditionList[i]
                // Same ordering as DialogQueue, so equal priorities keep their arrival order.
                if (baseCondition.getPriority() < exist.getPriority()) {
                    showWaitConditionList.add(i, baseCondition)
                    inserted = true
                    break
                }
            }
            if (!inserted) {
                showWaitConditionList.add(baseCondition)
            }
        }
        // Only the final answer triggers display; with an empty condition list the count starts at
        // zero, no answer arrives and nothing is shown.
        if (resultCallBackCount == 0){
            showNextDialog()
        }
    }

    @Synchronized
    fun showNextDialog() {
        // Stops when the lifecycle is below CREATED or when the point's conditions were
        // unregistered.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        if (DialogQueue.getInstance().getCondition(point) == null) {
            return
        }
        val baseCondition = getFirstFromWaitList()
        if (baseCondition == null) {
            //过滤完成，删除任务队列
            DialogQueue.getInstance().deleteTask(point)
            DialogCallBackManager.getInstance().sendAllCallBackFinishAll(point)
            return
        }
        DialogLogger.d("没有被注销，展示dialog:$baseCondition")
        // dialogBinder was set before the condition entered the wait list; a null dialog falls
        // through to the next condition.
        val dialog = baseCondition.inputDialog(baseCondition.dialogBinder!!)
        if (dialog == null) {
            showNextDialog()
            return
        }
        dialog.setTask(this)?.show()
    }

    @Synchronized
    fun getFirstFromWaitList(): BaseCondition? {
        return showWaitConditionList.pollFirst()
    }

    init {
        this.lifecycle = lifecycle
    }

}

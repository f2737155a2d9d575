/*
 * Process-wide registry keyed by an arbitrary point object. For each point it holds a list of
 * conditions sorted by ascending priority, plus one DialogTask. Registration skips a condition
 * whose dialog class already appears under that point. Unregistering or deleting a task leaves the
 * key mapped to null instead of removing it, and DialogTask treats that as a signal to stop
 * showing.
 */
package cn.ralneza.android.core.base.dialog

import android.text.TextUtils

class DialogQueue {

    private val conditionMap: MutableMap<Any, MutableList<BaseCondition>?> = mutableMapOf()
    private val taskMap: MutableMap<Any, DialogTask> = mutableMapOf()


    fun registerCondition(point: Any, condition: BaseCondition) {
        condition.setConditionKey(point)
        val mutableList = conditionMap[point]
        if (mutableList != null) {
            //排序:高优先级排在前面
            for (i in mutableList.indices) {
                val value = mutableList[i]
                //同一个点下，同样的弹框不添加
                if (TextUtils.equals(condition.getDialogClass(), value.getDialogClass())) {
                    return
                }
            }
            for (i in mutableList.indices) {
                val value = mutableList[i]
                // Strict less-than puts a new condition after existing ones of equal priority;
                // with [1,3], adding 3 gives [1,3,3] and adding 2 gives [1,2,3].
                if (condition.getPriority() < value.getPriority()) {
                    mutableList.add(i, condition)
                    return
                }
            }
            mutableList.add(condition)
        } else {
            // Also reached after unRegisterCondition set the entry to null, so registration then
            // starts a fresh list.
            val mutableConditionList: MutableList<BaseCondition> = mutableListOf()
            mutableConditionList.add(condition)
            conditionMap[point] = mutableConditionList
        }
    }


    fun unRegisterCondition(point: Any) {
        conditionMap[point] = null
    }

    fun getCondition(point: Any): List<BaseCondition>? {
        return conditionMap[point]
    }


    fun addTask(point: Any, dialogTask: DialogTask) {
        taskMap[point] = dialogTask
    }

    fun getTaskFromMap(point: Any): DialogTask? {
        return taskMap[point]
    }

    /**
     * Returns a copy, so callers can iterate while tasks are deleted from the map.
     */
    fun getAllTask(): List<DialogTask> {
        val mutableTaskList: MutableList<DialogTask> = mutableListOf()
        taskMap.values.forEach {
            mutableTaskList.add(it)
        }
        return mutableTaskList
    }

    fun deleteTask(point: Any) {
        taskMap.remove(point)
        conditionMap[point] = null
    }

    companion object {

        @Volatile
        private var INSTANCE: DialogQueue? = null

        fun getInstance(): DialogQueue {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: DialogQueue().also { INSTANCE = it }
            }
        }

        /**
         * Drops the instance so the next getInstance starts with empty maps.
         */
        fun clear() {
            INSTANCE = null
        }

    }

}

/*
 * Forwards every call to the SortDialogTaskManager singleton, so callers can queue ordered dialog
 * lists keyed by a tag, start or cancel them, and register show callbacks. Creating a task only
 * stores it; showing begins when startTask or onStart later runs with the same tag.
 */
package cn.ralneza.jaltetro.android.common.sortdialog

/**
 * 管理仓库操作类
 */
object SortDialogManager {

    /**
     * 设置全局任务
     */
    fun setCommonTask(task: SortDialogTask){
        SortDialogTaskManager.getInstance().addCommonTask(task)
    }

    /**
     * 添加任务并直接开始
     */
    fun createAndStartTask(tag: Any, dialogList: List<SortDialogBaseDialog>) {
        val task = SortDialogTask(tag,dialogList)
        SortDialogTaskManager.getInstance().addTask(task)
        // addTask must come first so that startTask can find the new task by its tag; the Boolean
        // result of startTask is discarded here.
        startTask(tag)
    }

    fun createTask(tag: Any, dialogList: List<SortDialogBaseDialog>) {
        val task = SortDialogTask(tag,dialogList)
        // The task stays queued until startTask or onStart is called with this tag.
        SortDialogTaskManager.getInstance().addTask(task)
    }

    /**
     * 开始指定任务
     */
    fun startTask(any: Any):Boolean=SortDialogTaskManager.getInstance().startTask(any)

    /**
     * 设置回调
     */
    fun setDialogShowCallBack(callback: SortDialogCallBack) {
        SortDialogTaskManager.getInstance().setDialogCallBack(callback)
    }
    /**
     * 释放回调
     */
    fun releaseDialogShowCallBack(callback: SortDialogCallBack) {
        SortDialogTaskManager.getInstance().releaseDialogCallBack(callback)
    }

    /*
    * activity 的onStart的时机
    * */
    fun onStart(any: Any) {
        // This makes the same manager call as startTask, but it ignores whether a task started.
        SortDialogTaskManager.getInstance().startTask(any)
    }

    /**
     * 取消当前进行中的任务
     */
    fun cancelTask() {
        SortDialogTaskManager.getInstance().cancelCurrentDoingTask()
    }

    /**
     * 移除指定任务
     */
    fun removeTask(tag:Any) {
        SortDialogTaskManager.getInstance().removeTask(tag)
    }

    /**
     * 移除所有任务
     */
    fun removeAllTask(){
        SortDialogTaskManager.getInstance().removeAllTask()
    }

    /**
     * 添加展示标记
     */
    fun addShowTag(tag: Any) {
        SortDialogTaskManager.getInstance().addShowTag(tag)
    }

    /**
     * 删除展示标记
     */
    fun removeShowTag(tag: Any) {
        SortDialogTaskManager.getInstance().removeShowTag(tag)
    }

    /**
     * 清空所有信息
     */
    fun clearSortDialog() {
        // Unlike every other method here, this goes through the class-level clear instead of
        // through getInstance().
        SortDialogTaskManager.clear()
    }

    /**
     * 寻找当前任务下一顺位弹窗
     */
    fun findNextDialog(tag: Any): Any? {
        return SortDialogTaskManager.getInstance().findNextDialog(tag)
    }

}

/*
 * Holds its own mutable copy, so removing dialogs never touches the caller's list.
 */
package cn.ralneza.jaltetro.android.common.sortdialog

/**
 * 一个 tag 下的弹框任务
 */
class SortDialogTask(val tag: Any, dialogList: List<SortDialogBaseDialog>) {
    val dialogArray: MutableList<SortDialogBaseDialog> = dialogList.toMutableList()
}

/*
 * Hooks around each tagged dialog of the queue; allDialogDismiss returns nothing, so unlike the
 * other three it cannot halt the queue.
 */
package cn.ralneza.jaltetro.android.common.sortdialog

/**
 * 弹框动作代理：返回 false 时阻止队列继续
 */
interface SortDialogCallBack {
    fun oneDialogStart(tag: Any, dialog: SortDialogBaseDialog): Boolean

    fun dismissActionDialog(tag: Any, dialog: SortDialogBaseDialog): Boolean

    fun oneDialogDismiss(tag: Any, dialog: SortDialogBaseDialog): Boolean

    fun allDialogDismiss(tag: Any)
}

package cn.ralneza.jaltetro.android.client.feat.account.ui.widget

import android.app.Activity
import android.app.AlertDialog
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AccountManagerItem

/**
 * The prompt shown for an account-manager item that cannot be operated directly: the item's
 * dialog title and content, a left button that closes it and a right button that goes on.
 * The host may show its own dialog instead (accountManagerDialog).
 */
object AccountManagerDialog {

    interface IAccountManagerDialog {
        fun showDialog(activity: Activity, item: AccountManagerItem, listener: BtnClickListener)
    }

    interface BtnClickListener {
        fun onLeftBtnClick(item: AccountManagerItem) {}
        fun onDialogBtnClick(item: AccountManagerItem)
    }

    var accountManagerDialog: IAccountManagerDialog? = null

    fun showDialog(activity: Activity, item: AccountManagerItem, listener: BtnClickListener) {
        accountManagerDialog?.let {
            it.showDialog(activity, item, listener)
            return
        }
        val dialog = item.dialog
        val builder = AlertDialog.Builder(activity)
            .setTitle(dialog?.title)
            .setMessage(dialog?.content)
            .setCancelable(false)
        dialog?.leftBtnTxt?.let { builder.setNegativeButton(it) { _, _ -> listener.onLeftBtnClick(item) } }
        builder.setPositiveButton(dialog?.rightBtnTxt ?: "OK") { _, _ -> listener.onDialogBtnClick(item) }
        builder.show()
    }
}

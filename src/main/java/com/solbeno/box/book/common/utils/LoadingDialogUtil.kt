/*
 * Keeps at most one loading dialog on screen and shows or hides it from any caller. Only a weak
 * reference to the current dialog is held.
 */
package com.solbeno.box.book.common.utils

import android.content.Context
import com.solbeno.box.book.common.view.widge.JojoLoadingDialog
import java.lang.ref.WeakReference

object LoadingDialogUtil {
    /**
     * Weak, so this singleton does not keep the dialog, or the Context it was built with, alive.
     */
    private var dialogReference: WeakReference<JojoLoadingDialog>? = null


    fun showLoading(context: Context) {
        // Cancels any earlier dialog first, so a second show never leaves an orphaned dialog.
        hideLoading()
        JojoLoadingDialog(context).apply {
            dialogReference = WeakReference(this)
            show()
        }
    }

    fun hideLoading() {
        dialogReference?.get()?.cancel()
        dialogReference?.clear()
        dialogReference = null
    }
}

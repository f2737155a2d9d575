/*
 * Builds and shows a one-button dialog with a custom layout carrying a title, message and button
 * label. The button's behaviour is chosen by the action string: "jump" navigates through the
 * router, and anything else closes the dialog. The dialog reference is captured by the click
 * listener before it exists, and is filled in once show() returns.
 */
package com.solbeno.box.book.features.login.pkg.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.solbeno.box.book.features.login.pkg.R

object ServiceActionDialog {

    fun showDialog(context: Context, title: String, content: String, text: String, action: String, jumpUrl: String? = null) {
        // Declared before the listener so the click lambda can refer to it; it stays null until
        // show() returns below.
        var alertDialog: AlertDialog? = null
        val view: View = LayoutInflater.from(context).inflate(R.layout.feature_login_service_dialog_common, null, false)
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_message).text = content
        view.findViewById<TextView>(R.id.tv_button).text = text
        view.findViewById<TextView>(R.id.tv_button).setOnClickListener {
            // "jump" navigates but leaves the dialog open, and with a null jumpUrl the click does
            // nothing at all; "closeDialog" and every other value only dismiss.
            when(action) {
                "jump" -> {
                    jumpUrl?.let {
                        RouterManager.navigation(jumpUrl)
                    }
                }
                "closeDialog" -> {
                    alertDialog?.dismiss()
                }
                else -> {
                    alertDialog?.dismiss()
                }
            }
        }
        // Overrides show() so the custom view replaces the dialog's content after the window
        // exists, and the transparent window background lets the layout's own background show
        // through.
        alertDialog = object : AlertDialog.Builder(context) {
            override fun show(): AlertDialog {
                val dialog = super.show()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(view)
                val params = dialog.window?.attributes
                dialog.window?.attributes = params
                return dialog
            }
        }.show()
    }
}

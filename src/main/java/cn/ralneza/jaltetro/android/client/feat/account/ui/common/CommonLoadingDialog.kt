/*
 * Loading dialog that is meant to be shown through showLoadingDialog. That function puts the
 * message in the arguments, which survive recreation, turns off cancelling and adds the dialog
 * under a fixed tag. The view is a padded, centred TextView built in code.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.common

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A non-cancelable loading dialog with an optional message.
 */
class CommonLoadingDialog : DialogFragment() {
    companion object {
        fun showLoadingDialog(fm: FragmentManager, msg: String? = null): CommonLoadingDialog {
            val dialog = CommonLoadingDialog()
            dialog.arguments = Bundle().apply { putString("msg", msg) }
            dialog.isCancelable = false
            dialog.show(fm, "CommonLoadingDialog")
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            // Without a message, the dialog shows three dots.
            text = arguments?.getString("msg") ?: "..."
        }
    }

    override fun dismiss() {
        // A dismiss while the dialog is not added does nothing. The state-loss variant avoids the
        // exception a plain dismiss throws after the host has saved its state.
        if (isAdded) dismissAllowingStateLoss()
    }
}

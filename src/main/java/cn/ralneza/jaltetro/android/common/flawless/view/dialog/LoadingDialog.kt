package cn.ralneza.jaltetro.android.common.flawless.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.ralneza.jaltetro.android.common.flawless.R

/**
 * A blocking progress dialog with a tip text; show() returns it so the caller can dismiss it.
 */
class LoadingDialog : DialogFragment() {

    private var tip: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_flawless_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_loading_tip).text = tip
    }

    override fun dismiss() {
        // The dialog may already be gone (activity finishing), so state loss is allowed.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val TAG = "FlawlessLoadingDialog"

        fun show(fragmentManager: FragmentManager, tip: String): LoadingDialog {
            val dialog = LoadingDialog()
            dialog.tip = tip
            dialog.isCancelable = false
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }
}

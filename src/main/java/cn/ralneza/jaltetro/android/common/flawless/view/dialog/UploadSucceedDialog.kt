/*
 * Shows a message under a fixed title and calls onSure when closed, whether by the button or by
 * cancelling. show stores the message and callback and leaves the dialog cancelable. dismiss drops
 * the callback reference.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.dialog

import android.content.DialogInterface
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
 * Shown after a batch upload with its success / failure counts; onSure runs when it is closed.
 */
class UploadSucceedDialog : DialogFragment() {

    /**
     * Not saved in arguments, so after recreation the message is empty and onSure is null.
     */
    private var message: String = ""
    private var onSure: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_tips, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_tips_title).text = getString(R.string.commit_bug)
        view.findViewById<TextView>(R.id.tv_tips_content).text = message
        view.findViewById<View>(R.id.btn_sure).setOnClickListener {
            // onSure runs before dismiss, which nulls it.
            onSure?.invoke()
            dismiss()
        }
    }

    /**
     * A back press or outside touch skips the button, so onCancel runs onSure itself.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onSure?.invoke()
    }

    override fun dismiss() {
        // Allows state loss, so closing after onSaveInstanceState does not throw.
        super.dismissAllowingStateLoss()
        onSure = null
    }

    companion object {
        fun show(fragmentManager: FragmentManager, message: String, onSure: () -> Unit): UploadSucceedDialog {
            val dialog = UploadSucceedDialog()
            dialog.message = message
            dialog.onSure = onSure
            dialog.show(fragmentManager, "FlawlessUploadSucceedDialog")
            return dialog
        }
    }
}

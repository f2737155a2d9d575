/*
 * A non-cancelable dialog fragment with two buttons; each runs its stored callback, then
 * dismisses. show builds it, stores both callbacks and shows it under a fixed tag. dismiss clears
 * the callbacks so the fragment stops holding the caller's lambdas.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.ralneza.jaltetro.android.common.flawless.R

/**
 * Shown after a bug was submitted or saved: finish the report, or go back for a new capture.
 */
class SubmitSucceedDialog : DialogFragment() {

    /**
     * Kept only in memory, not in arguments: after the fragment is recreated these are null, and
     * the buttons just dismiss.
     */
    private var onFinishInvoke: (() -> Unit)? = null
    private var onNewCaptureInvoke: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_submit_succeed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_finish).setOnClickListener {
            // The callback runs before dismiss, because dismiss nulls it.
            onFinishInvoke?.invoke()
            dismiss()
        }
        view.findViewById<View>(R.id.btn_new_capture).setOnClickListener {
            onNewCaptureInvoke?.invoke()
            dismiss()
        }
    }

    override fun dismiss() {
        // Allows state loss, so closing after onSaveInstanceState does not throw.
        super.dismissAllowingStateLoss()
        onFinishInvoke = null
        onNewCaptureInvoke = null
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            onFinishInvoke: () -> Unit,
            onNewCaptureInvoke: () -> Unit
        ): SubmitSucceedDialog {
            val dialog = SubmitSucceedDialog()
            dialog.onFinishInvoke = onFinishInvoke
            dialog.onNewCaptureInvoke = onNewCaptureInvoke
            // Back press and outside touches do nothing; only the two buttons close it.
            dialog.isCancelable = false
            dialog.show(fragmentManager, "FlawlessSubmitSucceedDialog")
            return dialog
        }
    }
}

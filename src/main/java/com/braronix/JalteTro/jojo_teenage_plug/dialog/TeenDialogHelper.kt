/*
 * A process-wide singleton that shows the teen confirm dialogs and relays their button presses.
 * Each show call stores a single listener and replaces any earlier one. The dialogs call onConfirm
 * or onCancel, which invoke that listener once and then clear it. The helper also keeps at most
 * one verification-code dialog and dismisses any previous one before showing a new one.
 */
package com.braronix.JalteTro.jojo_teenage_plug.dialog

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object TeenDialogHelper {
    private var teenVerifyCodeDialog: TeenVerifyCodeDialog? = null
    /**
     * Only one listener is held, so if a second dialog is shown before the first is answered,
     * presses in either dialog reach the newer listener.
     */
    private var listener: TeenDialogListener? = null

    // 显示底部弹窗
    fun showTeenBottomDialog(
        fragmentManager: FragmentManager,
        listener: TeenDialogListener
    ) {
        this.listener = listener
        TeenBottomSheetDialog.newInstance()
            .show(fragmentManager, "TeenBottomSheetDialog")
    }

    // 显示居中弹窗
    fun showCenterDialog(
        fragmentManager: FragmentManager,
        listener: TeenDialogListener
    ) {
        this.listener = listener
        TeenCenterDialog.newInstance()
            .show(fragmentManager, "TeenCenterDialog")
    }

    fun showTeenDialog(
        isTablet: Boolean,
        fragmentManager: FragmentManager,
        listener: TeenDialogListener
    ) {
        this.listener = listener
        // Tablets get the centered dialog, and all other devices get the bottom sheet.
        if (isTablet) {
            TeenCenterDialog.newInstance()
                .show(fragmentManager, "TeenCenterDialog")
        } else {
            TeenBottomSheetDialog.newInstance()
                .show(fragmentManager, "TeenBottomSheetDialog")
        }
    }

    fun showTeenVerifyDialog(
        title: String? = null,
        msg: String? = null,
        fragmentActivity: FragmentActivity?,
        result: TeenageVerificationListener?
    ) {
        // Without an activity there is no fragment manager, so nothing is shown and any existing
        // verification dialog is kept.
        if (fragmentActivity == null) return
        if (teenVerifyCodeDialog != null) {
            // A dialog whose activity is already gone has no fragment manager and throws here.
            runCatching { teenVerifyCodeDialog?.dismiss() }
            teenVerifyCodeDialog = null
        }
        teenVerifyCodeDialog = TeenVerifyCodeDialog.newInstance(title, msg, result)
        teenVerifyCodeDialog?.show(
            fragmentActivity.supportFragmentManager,
            "VerificationCode"
        )
    }

    fun dismissTeenVerifyDialog() {
        teenVerifyCodeDialog?.dismiss()
        teenVerifyCodeDialog = null
    }

    // 确认按钮点击事件
    fun onConfirm() {
        // The listener is cleared after the call, so a later press with no new show call does
        // nothing.
        listener?.onConfirm()
        clearListener()
    }

    // 取消按钮点击事件
    fun onCancel() {
        listener?.onCancel()
        clearListener()
    }

    // 清除监听器引用
    private fun clearListener() {
        listener = null
    }
}

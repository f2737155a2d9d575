/*
 * Collects a nickname in a full-screen dialog and hands it to CallBack. init sizes the window to
 * match its parent, clears the flags that block focus and the input method, sets the soft-input
 * mode, and then looks up and wires the views. The view fields therefore stay null until init has
 * run. The container and the cancel button report onCancel. Confirm rejects an empty name with a
 * toast and otherwise passes the text to onConfirm. Both paths close through closeDialog, which
 * hides the keyboard before dismissing.
 */
package com.solbeno.box.book.features.home.pkg.ui.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import cn.ralneza.android.core.base.dialog.BaseDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import com.blankj.utilcode.util.KeyboardUtils
import com.solbeno.box.book.features.home.pkg.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.commonres.widget.toast.ToastUtil

class NickNameEditDialog(val activity: Activity, val callback: CallBack) : BaseDialog(activity, false) {

    private var editNickName: EditText? = null
    private var tvCancel: Button? = null
    private var tvConfirm: Button? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_nickname_edit
    }

    override fun init() {
        setCanceledOnTouchOutside(true)
        window?.run {
            // The attributes are changed in place and then assigned back to the window so that the
            // new size takes effect.
            attributes?.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                window?.attributes = this
            }
        }
        // Clearing these flags lets the window take focus, so the EditText can receive the soft
        // keyboard.
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initView()

    }

    private fun initView() {
        val container = findViewById<View>(R.id.fl_container)
        editNickName = this.findViewById(R.id.et_nickname)
        tvCancel = this.findViewById(R.id.btn_cancel)
        tvConfirm = this.findViewById(R.id.btn_confirm)

        // A tap on the container is handled exactly like the cancel button.
        container?.setOnSingleClickListener {
            callback.onCancel()
            closeDialog()
        }

        tvCancel?.let { view ->
            view.setOnClickListener {
                callback.onCancel()
                closeDialog()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        tvConfirm?.let { view ->
            view.setOnClickListener {
                val name = getEditNickName()
                // Only a truly empty string is rejected; whitespace such as "  " is passed on
                // unchanged. The click is still tracked before the early return.
                if (name.isEmpty()) {
                    ToastUtil.showError(context.getString(R.string.feat_home_please_input_nickname))
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                callback.onConfirm(name)
                closeDialog()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    }

    private fun closeDialog() {
        editNickName?.run {
            KeyboardUtils.hideSoftInput(this)
        }
        dismiss()
    }

    private fun getEditNickName(): String {
        return editNickName?.text?.toString() ?: ""
    }

    /**
     * Has no effect if called before init, because the EditText field is still null then.
     */
    fun setEditNickName(text: String) {
        editNickName?.run {
            setText(text)
        }
    }

    interface CallBack {
        fun onConfirm(nickname: String)

        fun onCancel() {}
    }

}

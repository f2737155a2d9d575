/*
 * Shows a bottom-anchored, full-width input dialog whose text is handed to sendMsgListener with
 * all whitespace removed. Text is sent either on Enter key release or by the send button, after
 * which the field is cleared and the dialog dismisses. A TextWatcher restyles the send button on
 * every edit to reflect whether the field is empty. A back-key release seen by
 * PrintTextEditTextView before the IME handles it also dismisses the dialog. The views only exist
 * after setContentView in onCreate, so init and doBackKeyDown must run after it.
 */
package com.braronix.common.studylib.widget.input

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import java.util.regex.Pattern

import com.braronix.common.studylib.R

class KeyboardInputDialog(
    val mContext: Context,
    val sendMsgListener: (view: View, sendMessage: String) -> Unit
) : Dialog(mContext, R.style.inputDialog) {

    /**
     * Text and background colours for the send button, one pair for non-empty input and one for
     * empty input, applied by adjustInputNumber.
     */
    companion object {
        private const val TEXT_COLOR_SEND = "#6B410B"
        private const val BTN_BG_SEND = "#FFD738"
        private const val TEXT_COLOR_EMPTY = "#ACB2BB"
        private const val BTN_BG_EMPTY = "#E9ECF0"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_study_dialog_keyboard_input)
        init()
        doBackKeyDown()
    }

    private fun init() {
        val dialogWindow = this.getWindow()
        if (dialogWindow != null) {
            val lp = dialogWindow.getAttributes()
            lp.width = WindowManager.LayoutParams.MATCH_PARENT   // 宽度
            // Height comes from a dimension resource, so the dialog is a fixed-height strip.
            lp.height =
                dialogWindow.context.resources.getDimension(R.dimen.base_sw_dp_72).toInt()  //高度

            dialogWindow.setAttributes(lp)
            dialogWindow.setGravity(Gravity.BOTTOM)   //此处可以设置dialog显示的位置
            setCanceledOnTouchOutside(true)           //点击外围，dialog消失
        }


        var edtInput = findViewById<PrintTextEditTextView>(R.id.dialog_edt_input)
        edtInput?.let {
            // 设置EditText的显示方式为多行文本输入
            edtInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            edtInput.isSingleLine = false
            edtInput.isFocusable = true
            edtInput.isFocusableInTouchMode = true
            edtInput.requestFocus()

            //将dialog 中的多行文本绑定到 Enter 事件上， 触发发送事件
            edtInput.setOnKeyListener { view, i, keyEvent ->
                //修改回车键功能、enter事件里的getAction（）有两个状态、一个是KEYEVENT.ACTION-DOWN、一个是KEYEVENT.ACTION-UP
                if (i == KeyEvent.KEYCODE_ENTER
                    && keyEvent.action == KeyEvent.ACTION_UP
                ) {
                    if (edtInput.text != null && edtInput.text.toString().length != 0
                    ) {
                        sendMsgListener(view, replaceBlank(edtInput.text.toString()))
                        edtInput.setText("")
                        hideSoftInput(view)
                        dismiss()
                        return@setOnKeyListener true
                    }
                }
                return@setOnKeyListener false
            }
            edtInput.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Also fires for the setText("") that follows a send, so the button returns to the
                // empty style.
                override fun afterTextChanged(s: Editable?) {
                    adjustInputNumber()
                }

            })
        }

        //当按钮被点击了的时候触发的事件
        findViewById<TextView>(R.id.dialog_btn_send)?.setOnClickListener {
            val edtInput = findViewById<PrintTextEditTextView>(R.id.dialog_edt_input)
            //如果内容不是空的则发送信息
            edtInput?.let {
                // Text made only of whitespace passes this check and is sent as an empty string
                // after replaceBlank. The keyboard is hidden here by the dismiss override rather
                // than by a direct call.
                if (edtInput.text.toString().length != 0) {
                    sendMsgListener(findViewById(R.id.dialog_edt_input), replaceBlank(edtInput.text.toString()))
                    edtInput.setText("")
                    this.dismiss()
                }
            }
        }
        // Applies the empty styling when the dialog first opens.
        adjustInputNumber()
    }

    /**
     * Builds a new rounded GradientDrawable on every call and picks the colour pair from the
     * current text length.
     */
    private fun adjustInputNumber(){
        var edtInput = findViewById<PrintTextEditTextView>(R.id.dialog_edt_input)
        if ((edtInput?.text?.length ?: 0) > 0)  {
            findViewById<TextView>(R.id.dialog_btn_send).setTextColor(Color.parseColor(TEXT_COLOR_SEND))
            findViewById<TextView>(R.id.dialog_btn_send).setBackgroundDrawable(GradientDrawable().apply {
                cornerRadius = context.resources.getDimension(R.dimen.base_sw_dp_24)
                setColor(Color.parseColor(BTN_BG_SEND))
            })
        } else {
            findViewById<TextView>(R.id.dialog_btn_send).setTextColor(Color.parseColor(TEXT_COLOR_EMPTY))
            findViewById<TextView>(R.id.dialog_btn_send).setBackgroundDrawable(GradientDrawable().apply {
                cornerRadius = context.resources.getDimension(R.dimen.base_sw_dp_24)
                setColor(Color.parseColor(BTN_BG_EMPTY))
            })
        }
    }

    fun showDialog() {
        // Avoids calling show again on a dialog that is already visible.
        if (!this.isShowing) {
            this.show()
        }
    }

    override fun dismiss() {
        // Every close path (Enter, button, clearInput, back key) goes through here, so the
        // keyboard is hidden before the dialog is removed.
        if (getCurrentFocus() is TextView) {
            hideSoftInput((getCurrentFocus()) as TextView)
        }
        super.dismiss()
    }

    /**
     * 自动清空已经输入的内容，并消失对话框
     */
    fun clearInput() {
        // Does nothing when the dialog is not showing.
        if (!this.isShowing) {
            return
        }
        val edtInput = findViewById<PrintTextEditTextView>(R.id.dialog_edt_input)
        edtInput.setText("")
        hideSoftInput(edtInput)
        dismiss()
    }

    private fun hideSoftInput(mEditText: View) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was explicitly forced open.
        imm.hideSoftInputFromWindow(mEditText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun doBackKeyDown() {
        val edtInput = findViewById<PrintTextEditTextView>(R.id.dialog_edt_input)
        // Back-key release while the keyboard is up closes the dialog.
        edtInput.setOnKeyBoardHideListener { keyCode, event -> dismiss() }
    }




    private fun replaceBlank(src: String?): String {
        var dest = ""
        if (src != null) {
            // Tabs, CR, LF and any run of whitespace all match, and the empty matches of \s*
            // replace nothing. For example, "a b\nc" becomes "abc", and null becomes "".
            val pattern = Pattern.compile("\t|\r|\n|\\s*")
            val matcher = pattern.matcher(src)
            dest = matcher.replaceAll("")
        }
        return dest
    }
}

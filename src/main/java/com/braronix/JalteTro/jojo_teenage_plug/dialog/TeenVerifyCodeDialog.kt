/*
 * Shows a verification dialog with four single-character boxes. Focus moves forward as each box
 * fills and back on delete. When all four boxes hold a character, the joined code goes to the
 * repository's verifyPsw, and the outcome is reported through the listener. The state shared by
 * the methods is focusEditText, which is the box the touch overlay should reopen the keyboard for,
 * and disposable, which is the pending verification. The window size in onStart and the layout
 * chosen in onCreateView both depend on orientation and isTablet.
 */
package com.braronix.JalteTro.jojo_teenage_plug.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.JalteTro.jojo_teenage_plug.R
import com.braronix.JalteTro.jojo_teenage_plug.manager.JoJoTeenageModelManager
import io.reactivex.disposables.Disposable

/**
 * 描述: 验证密码弹窗
 */
class TeenVerifyCodeDialog(private val title: String? = null, private val msg: String? = null,private val resultCallback: TeenageVerificationListener? = null) :
    DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, in onCreate, because the dialog and its theme are built later
        // in the lifecycle.
        setStyle(STYLE_NORMAL, R.style.TeenCenterDialogTheme)
        // Title and callback are not kept across recreation, so a restored dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * This is the tap target over the boxes. It reopens the keyboard on focusEditText or, when
     * that is null, clears every box and restarts at et1.
     */
    private lateinit var viewTouch: View
    /**
     * All four boxes are bound in initViews and read by the watchers and key listeners, so they
     * must be assigned before setupTextWatchers runs.
     */
    private lateinit var et1: EditText
    private lateinit var et2: EditText
    private lateinit var et3: EditText
    private lateinit var et4: EditText

    /**
     * This is the box that should receive input next. It is null after hideKeyboard, and after a
     * delete in et1.
     */
    private var focusEditText: EditText? = null

    /**
     * This holds the in-flight verifyPsw subscription. It is disposed before a new request starts
     * and when the dialog is dismissed.
     */
    private var disposable: Disposable? = null

    companion object {
        /**
         * It only forwards to the constructor and writes nothing into the fragment arguments.
         */
        fun newInstance(title: String?, msg: String?,result: TeenageVerificationListener?): TeenVerifyCodeDialog {
            return TeenVerifyCodeDialog(title, msg,result)
        }
    }

    /**
     * 在 onStart 中设置窗口宽高
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            val configuration = resources.configuration

            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // For example, at density 2.0 a tablet gets 840 px and a phone gets 668 px.
                val dialogWidth = if (isTablet()) (420 * resources.displayMetrics.density).toInt() else (334 * resources.displayMetrics.density).toInt()
                // 横屏放中间,平板宽度420dp,手机宽度334dp
                window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.CENTER
            } else {
                // 竖屏放底部,高度为屏幕的85%
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (resources.displayMetrics.heightPixels * 0.85).toInt())
                // With heightPixels of 2000, the window is 1700 px tall and anchored to the bottom
                // edge.
                params.gravity = Gravity.BOTTOM

            }
            // Assigning the attributes back is what applies the changed gravity to the window.
            window.attributes = params
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Only a phone in landscape gets the phone layout. Tablets in either orientation get the
        // default layout.
        val configuration = resources.configuration
        // 直接加载手机横屏弹窗
        val view = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !isTablet()) inflater.inflate(R.layout.dialog_teen_verify_layout_phone, container, false)
                else inflater.inflate(R.layout.dialog_teen_verify_layout, container, false) // 竖屏或者 平板 进来
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches are ignored, so the dialog closes through the close
        // button, the forget-password link or a successful verification.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // initViews must run first, because setupTextWatchers and setupFocus read the lateinit
        // boxes that it assigns.
        initViews(view)
        setupTextWatchers()
        setupFocus()

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

     /**
      * This reads the system resources, so the result follows the device's screen size class.
      * Large and xlarge layouts count as tablets.
      */
     fun isTablet() = (Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    private fun setupTextWatchers() {
        viewTouch.setOnClickListener {
            if (focusEditText == null){
                clearInput()
            }else{
                showSoftInput(focusEditText)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 设置输入监听逻辑（自动跳转）
        et1.addTextChangedListener(CodeTextWatcher(et2))
        et2.addTextChangedListener(CodeTextWatcher(et3))
        et3.addTextChangedListener(CodeTextWatcher(et4))
        // et4 names itself as its next view. Filling it keeps focus there and satisfies the
        // nextView == et4 check, which starts verification.
        et4.addTextChangedListener(CodeTextWatcher(et4))

        setupBackspaceListeners()

    }

    /**
     * Setting empty text fires afterTextChanged with length 0, which moves no focus. The restart
     * at et1 then comes only from the last two lines.
     */
    private fun clearInput(){
        listOf(et1, et2, et3, et4).forEach {
            it.setText("")
            it.clearFocus()
        }
        showSoftInput(et1)
        focusEditText = et1
    }

    private fun setupBackspaceListeners() {
        // et1 has no previous box, so a delete there leaves focusEditText null. The next overlay
        // tap then clears every box.
        et1.setOnKeyListener(createBackspaceListener(et1, null))
        et2.setOnKeyListener(createBackspaceListener(et2, et1))
        et3.setOnKeyListener(createBackspaceListener(et3, et2))
        et4.setOnKeyListener(createBackspaceListener(et4, et3))
    }


    /**
     * 密码输入框批量监听事件
     */
    inner class CodeTextWatcher(private val nextView: EditText?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Only a length of exactly 1 advances focus. Clearing a box to length 0 leaves focus
            // where it is.
            if (s?.length == 1) {
                nextView?.requestFocus()
                focusEditText = nextView
                // 判断是否是当前是否是最后一个
                if (nextView == et4) {
                    // et3's watcher also points at et4, so this runs when et3 fills as well. The
                    // length check in handleVerificationCode ignores the call until all four boxes
                    // hold text.
                    handleVerificationCode()
                }
            }
        }
    }

    private fun handleVerificationCode() {
        // For example, boxes holding 1, 2, 3 and 4 give "1234". Any empty box makes the length
        // fall below 4, and nothing is sent.
        val mCode = "${et1.text}${et2.text}${et3.text}${et4.text}"
        if (mCode.length == 4){
            hideKeyboard()
            showLoadingDialog()
            // Disposing the earlier request means a late result from it cannot reach the callback
            // after this one starts.
            disposable?.dispose()
            disposable = null
            // toList gathers every emission. Success needs the first one to be true, so an empty
            // stream lands in the failure branch.
            disposable = JoJoTeenageModelManager.repository.verifyPsw(mCode).toList()
                .doFinally{
                    // doFinally runs on success, error and disposal, so the loading spinner is
                    // hidden in each case.
                    hideLoadingDialog()
                }.subscribe({
                    if (it.firstOrNull() == true){
                        resultCallback?.onVerifySuccess()
                        TeenDialogHelper.dismissTeenVerifyDialog()
                    }else{
                        // After a wrong code, the boxes are emptied and input restarts at et1
                        // before the listener hears of the failure.
                        clearInput()
                        resultCallback?.onVerifyFailure(-1, "密码错误")
                    }
                },{
                    clearInput()
                    resultCallback?.onVerifyFailure(-1, "网络异常,请重试")
                })
        }
    }

    private fun showSoftInput(editText: View?) {
        editText?.apply {
            if (context == null) return
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is requested at once, and the keyboard call runs later on the view's message
            // queue.
            requestFocus()
            // The 200 ms delay lets requestFocus take effect before the keyboard is shown.
            postDelayed({
                // 显示键盘
                manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }, 200)
        }
    }

    private fun hideKeyboard() {
        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view?.windowToken, 0)

        // Clearing focus and nulling focusEditText makes the next overlay tap reset every box.
        listOf(et1, et2, et3, et4).forEach { it.clearFocus() }
        focusEditText = null
    }

    private fun createBackspaceListener(currentView: EditText, previousView: EditText?): View.OnKeyListener {
        return View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // 清空当前内容并回退焦点
                if (currentView.text.isEmpty()) {
                    // Deleting in an empty box erases the previous box instead, so one key press
                    // both steps back and removes that character.
                    previousView?.setText("")
                } else {
                    currentView.setText("")
                }

                previousView?.requestFocus()
                focusEditText = previousView
                // Returning true consumes the delete, so the EditText's own handling does not also
                // act on it.
                true
            } else {
                // Every other key, and the key-up of a delete, passes through to the EditText
                // unchanged.
                false
            }
        }
    }

    private fun setupFocus() {
        // This starts each showing at the first box, with the keyboard requested for it.
        focusEditText = et1
        showSoftInput(et1)
    }

    private fun initViews(view: View) {
        // 关闭按钮
        view.findViewById<View>(R.id.tv_close)?.setOnClickListener {
            hideKeyboard()
            resultCallback?.onCancel()
            TeenDialogHelper.dismissTeenVerifyDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        view.findViewById<TextView>(R.id.tv_forget_password)?.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG // 下划线文本样式
            setOnClickListener {
                resultCallback?.onForgetPassword()
                TeenDialogHelper.dismissTeenVerifyDialog()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        // A null or empty title or message keeps the text set in the layout.
        if (!title.isNullOrEmpty()) view.findViewById<TextView>(R.id.tv_title)?.text = title

        if (!msg.isNullOrEmpty()) view.findViewById<TextView>(R.id.tv_msg)?.text = msg
        viewTouch = view.findViewById(R.id.view_touch)

        et1 = view.findViewById(R.id.et_code1)
        et2 = view.findViewById(R.id.et_code2)
        et3 = view.findViewById(R.id.et_code3)
        et4 = view.findViewById(R.id.et_code4)

    }

    private var loadingDialog: AlertDialog? = null

    private fun showLoadingDialog() {
        // The spinner dialog is built once and reused. It has a transparent window and no dim, and
        // the user cannot cancel it.
        if (loadingDialog == null){
            val progressBar = ProgressBar(requireContext()).apply {
                setBackgroundResource(android.R.color.transparent)
            }
            val frameLayout = FrameLayout(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                addView(progressBar)
                setBackgroundColor(Color.TRANSPARENT)
            }
            loadingDialog = AlertDialog.Builder(requireContext())
                .setView(frameLayout)
                .setCancelable(false)
                .create()
            loadingDialog?.apply {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                window?.setDimAmount(0f)
            }
        }
        loadingDialog?.show()
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Disposing here stops a pending verification from calling the listener after the dialog has
     * gone, and doFinally then hides the spinner.
     */
    override fun onDismiss(dialog: DialogInterface) {
        hideKeyboard()
        super.onDismiss(dialog)
        disposable?.dispose()
    }

    /**
     * This and the three overrides below only forward lifecycle and visibility changes to the
     * analytics helper.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}

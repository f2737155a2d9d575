/*
 * A configurable confirmation dialog with a title, a message and a cancel and a yes button.
 * Callers chain setters that only store values in fields and return the dialog. init() copies
 * those fields into the views of the layout. Cancel and yes clicks go to the click callback, and
 * then the dialog cancels itself unless auto-dismiss is off. Back presses notify their own
 * callback and follow the same auto-dismiss rule.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import cn.ralneza.android.core.base.dialog.BaseDialog
import cn.ralneza.jaltetro.android.common.appcompact.R

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

open class JoJoCustomDialog(context: Context) :
    BaseDialog(context), View.OnClickListener {

    private var mCustomDialogCallBack: CustomDialogCallBack? = null
    private var mCustomDialogBackPressCallback: CustomDialogBackPressCallback? = null

    /**
     * When true, init() hides the cancel button, leaving only the yes button.
     */
    private var mSingleButton = false

    private var mContent = ""

    private var mButtonCancelContent = context.getString(R.string.cancel)

    /**
     * Stays empty, so the yes button shows no text, unless a yes-content setter is called; passing
     * null there gives the know string instead.
     */
    private var mButtonYesContent = ""

    private var mTitle = ""

    /**
     * Shared by both button clicks and back press. When false, none of them closes the dialog.
     */
    private var mAutoDismiss = true

    /**
     * Null keeps the layout's own gravity, because init() applies it only when it is set.
     */
    private var mContentGravity: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.common_dialog_jojo_custom
    }

    /**
     * Reads every field once, so setter calls made after init() are not shown in the views.
     */
    override fun init() {
        findViewById<Button>(R.id.jojo_custom_dialog_cancel).setOnClickListener(this)
        findViewById<Button>(R.id.jojo_custom_dialog_yes).setOnClickListener(this)
        if (mSingleButton) {
            findViewById<Button>(R.id.jojo_custom_dialog_cancel).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_title).text = mTitle
        findViewById<TextView>(R.id.jojo_custom_dialog_tv).text = mContent
        mContentGravity?.let { findViewById<TextView>(R.id.jojo_custom_dialog_tv).gravity = it }
        findViewById<Button>(R.id.jojo_custom_dialog_cancel).text = mButtonCancelContent
        findViewById<Button>(R.id.jojo_custom_dialog_yes).text = mButtonYesContent
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.jojo_custom_dialog_cancel -> {
                // The callback runs before cancel(). With auto-dismiss off, the dialog stays open
                // and the callback must close it.
                mCustomDialogCallBack?.clickCancel()
                if (mAutoDismiss) {
                    cancel()
                }
            }
            R.id.jojo_custom_dialog_yes -> {
                mCustomDialogCallBack?.clickYes()
                if (mAutoDismiss) {
                    cancel()
                }
            }
        }
        // Runs for every click, including any view id not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    fun setSingleButton(singleButton: Boolean): JoJoCustomDialog {
        mSingleButton = singleButton
        return this
    }

    fun setContent(content: String): JoJoCustomDialog {
        mContent = content
        return this
    }

    fun setButtonContent(content: String): JoJoCustomDialog {
        return setButtonYesContent(content)
    }

    fun setButtonCancelContent(content: String?): JoJoCustomDialog {
        // Null falls back to the default cancel string, the same value the field starts with.
        mButtonCancelContent = content ?: context.getString(R.string.cancel)
        return this
    }

    fun setButtonYesContent(content: String?): JoJoCustomDialog {
        mButtonYesContent = content ?: context.getString(R.string.know)
        return this
    }

    fun setClickCallBack(customDialogCallBack: CustomDialogCallBack): JoJoCustomDialog {
        mCustomDialogCallBack = customDialogCallBack
        return this
    }

    fun setBackPressCallBack(backPressCallback: CustomDialogBackPressCallback): JoJoCustomDialog {
        mCustomDialogBackPressCallback = backPressCallback
        return this
    }

    /**
     * Resolves the string resource id through the context, then stores it like a plain title.
     */
    fun setCustomTitle(title: Int): JoJoCustomDialog {
        return setCustomTitle(context.getString(title))
    }

    fun setCustomTitle(title: String): JoJoCustomDialog {
        mTitle = title
        return this
    }

    fun setAutoDismiss(autoDismiss: Boolean): JoJoCustomDialog {
        mAutoDismiss = autoDismiss
        return this
    }

    fun setContentGravity(gravity: Int): JoJoCustomDialog {
        mContentGravity = gravity
        return this
    }

    /**
     * With auto-dismiss off, back press only notifies the callback and the base handling is
     * skipped.
     */
    override fun onBackPressed() {
        mCustomDialogBackPressCallback?.backPress()
        if (mAutoDismiss) {
            super.onBackPressed()
        }
    }

    interface CustomDialogCallBack {
        fun clickCancel()
        fun clickYes()
    }

    interface CustomDialogBackPressCallback {
        fun backPress()
    }
}

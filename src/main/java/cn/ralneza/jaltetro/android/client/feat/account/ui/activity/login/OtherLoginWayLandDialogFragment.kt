/*
 * Landscape dialog that offers up to four other ways to log in, plus a close button. The handlers
 * enter only through show(): it stores the sensor, the phone flag and each non-null handler in the
 * actions map, keyed by button id, then shows the dialog. onViewCreated later reads that map to
 * decide which buttons are visible and what each click runs. The map lives only in this instance,
 * so a dialog the system recreates finds it empty and closes itself.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.ralneza.jaltetro.android.client.feat.account.basic.buried.PageSensor
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.OtherLoginWayDialogProvider
import com.example.wechatui.R

/**
 * Landscape "other ways to log in" dialog: each button closes the dialog and runs the page's own
 * handler for that way; a way without a handler is not shown.
 */
class OtherLoginWayLandDialogFragment : DialogFragment() {

    private var pageSensor: PageSensor? = null
    private var showPhoneLogin = true
    /**
     * Maps a button view id to its handler. Only show() fills it, before the dialog is shown, and
     * onViewCreated reads it once.
     */
    private val actions = HashMap<Int, () -> Unit>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_dialog_other_login_way, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Handlers are not kept across recreation; a restored dialog without them has nothing to offer.
        if (savedInstanceState != null && actions.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        view.findViewById<View>(R.id.ib_close).setOnSingleClickListener { dismissAllowingStateLoss() }
        listOf(R.id.btn_wechat_login, R.id.btn_wechat_qr, R.id.btn_other_phone_login, R.id.btn_other_hw_login).forEach { id ->
            val button = view.findViewById<View>(id)
            val action = actions[id]
            // The phone button needs both a handler and showPhoneLogin. For example, phoneLogin
            // given with showPhoneLogin = false leaves the phone button hidden, while the other
            // three depend only on whether a handler was passed.
            button.isVisible = action != null && (id != R.id.btn_other_phone_login || showPhoneLogin)
            button.setOnSingleClickListener {
                // The sensor records the button's text, or an empty name when the view is not a
                // TextView.
                pageSensor?.elementClick((button as? TextView)?.text?.toString() ?: "")
                dismissAllowingStateLoss()
                // action is null only for buttons hidden above, and for them this call does
                // nothing.
                action?.invoke()
            }
        }
    }

    companion object {
        fun show(
            fm: FragmentManager,
            provider: OtherLoginWayDialogProvider?,
            pageSensor: PageSensor?,
            showPhoneLogin: Boolean,
            wechatLogin: (() -> Unit)?,
            wechatQrLogin: (() -> Unit)?,
            phoneLogin: (() -> Unit)?,
            hwLogin: (() -> Unit)?,
        ): OtherLoginWayLandDialogFragment {
            val dialog = OtherLoginWayLandDialogFragment()
            dialog.pageSensor = pageSensor
            dialog.showPhoneLogin = showPhoneLogin
            wechatLogin?.let { dialog.actions[R.id.btn_wechat_login] = it }
            wechatQrLogin?.let { dialog.actions[R.id.btn_wechat_qr] = it }
            phoneLogin?.let { dialog.actions[R.id.btn_other_phone_login] = it }
            hwLogin?.let { dialog.actions[R.id.btn_other_hw_login] = it }
            // DialogFragment.show adds a new fragment under this fixed tag on each call, so
            // calling show() twice adds two dialogs.
            dialog.show(fm, "OtherLoginWayLandDialogFragment")
            return dialog
        }
    }
}

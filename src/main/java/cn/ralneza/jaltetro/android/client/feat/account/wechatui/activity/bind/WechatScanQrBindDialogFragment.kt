/*
 * Dialog that runs the WeChat QR bind. The companion's showWechatScanQrDialog sets the mode and
 * the page's callback before showing it. onViewCreated then starts either the normal QR bind or
 * the one without login in the account core, using an inner callback. That callback updates the
 * dialog's own QR image and status text, then forwards each event to the page's callback; on
 * success it also dismisses. onDismiss cancels the QR bind however the dialog closes.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.bind

import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.WeChatQrCodeCallBack
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import com.example.wechatui.R

/**
 * WeChat QR bind dialog: shows the QR code for a normal bind or, when not [isNormal], for the
 * force bind without login; the result goes to the page's callback and closes the dialog.
 * Closing the dialog cancels the QR authorisation.
 */
class WechatScanQrBindDialogFragment : DialogFragment() {

    /**
     * Neither field is kept in the fragment's saved state, so a fragment the FragmentManager
     * recreates itself starts with true and a null callback.
     */
    private var isNormal = true
    private var callback: WeChatQrCodeCallBack<String>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_dialog_wechat_scan_qr, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ivQr = view.findViewById<ImageView>(R.id.iv_qr)
        val tvStatus = view.findViewById<TextView>(R.id.tv_qr_status)
        view.findViewById<View>(R.id.ib_close).setOnSingleClickListener { dismissAllowingStateLoss() }
        val back = object : WeChatQrCodeCallBack<String>(this) {
            override fun onQrCodeGot(qrCode: ByteArray) {
                // decodeByteArray returns null for bytes it cannot decode, which leaves the image
                // view empty.
                ivQr.setImageBitmap(BitmapFactory.decodeByteArray(qrCode, 0, qrCode.size))
                callback?.onQrCodeGot(qrCode)
            }

            override fun onQrCodeScanned() {
                tvStatus.setText(R.string.account_wechat_qr_scanned)
                callback?.onQrCodeScanned()
            }

            override fun onOperateSucceed(data: String) {
                callback?.onOperateSucceed(data)
                // dismissAllowingStateLoss lets the dialog close even if the host has already
                // saved its instance state.
                dismissAllowingStateLoss()
            }

            override fun onOperateFailed(error: OperationError) {
                // A failure leaves the dialog open with the message in the status line; only
                // success closes it.
                tvStatus.text = error.message
                callback?.onOperateFailed(error)
            }
        }
        if (isNormal) {
            AccountCoreManager.me.startWeChatQrBindAuthorize(back)
        } else {
            AccountCoreManager.me.startWeChatQrBindWithOutLoginAuthorize(back)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one after success, so the QR bind is cancelled
        // whenever the dialog goes away.
        AccountCoreManager.me.cancelWeChatQrBindAuthorize()
    }

    companion object {
        /**
         * isNormal and callback are set only here, so showing the dialog any other way keeps the
         * normal mode and sends no events to the page.
         */
        fun showWechatScanQrDialog(
            fm: FragmentManager,
            isNormal: Boolean,
            callback: WeChatQrCodeCallBack<String>,
        ): WechatScanQrBindDialogFragment {
            val dialog = WechatScanQrBindDialogFragment()
            dialog.isNormal = isNormal
            dialog.callback = callback
            dialog.show(fm, "WechatScanQrBindDialogFragment")
            return dialog
        }
    }
}

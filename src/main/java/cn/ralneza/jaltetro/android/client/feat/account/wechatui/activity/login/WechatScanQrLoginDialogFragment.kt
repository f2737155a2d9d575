/*
 * Dialog that runs the WeChat QR login. The companion's showWechatScanQrDialog stores the page
 * sensor and three listeners before showing it, and onViewCreated starts the core's QR login with
 * a callback bound to this fragment. That callback draws the QR image and marks the scan. On
 * success it passes the login result to success and dismisses. A force-bind-phone failure goes to
 * its listener and closes the dialog, while any other failure stays on screen as status text.
 * onDismiss cancels the QR login and then tells dismissListener.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.login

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
import cn.ralneza.jaltetro.android.client.feat.account.basic.buried.PageSensor
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.WeChatQrCodeCallBack
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import com.example.wechatui.R

/**
 * WeChat QR login dialog: shows the QR code the account core fetches, tells when it was scanned,
 * and on success hands the login result to [success]; a force-bind-phone error goes to
 * [forceBindPhoneListener]. Closing the dialog cancels the QR authorisation.
 */
class WechatScanQrLoginDialogFragment : DialogFragment() {

    private var pageSensor: PageSensor? = null
    private var success: ((String) -> Unit)? = null
    private var forceBindPhoneListener: ((OperationError) -> Unit)? = null
    /**
     * Runs from onDismiss after the cancel request, whether the dialog closed by success, by the
     * force-bind hand-off or by the close button.
     */
    private var dismissListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_dialog_wechat_scan_qr, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ivQr = view.findViewById<ImageView>(R.id.iv_qr)
        val tvStatus = view.findViewById<TextView>(R.id.tv_qr_status)
        view.findViewById<View>(R.id.ib_close).setOnSingleClickListener {
            // The close tap is tracked only when a page sensor was given.
            pageSensor?.elementClick("关闭")
            dismissAllowingStateLoss()
        }
        AccountCoreManager.me.startWeChatQrLoginAuthorize(object : WeChatQrCodeCallBack<String>(this) {
            override fun onQrCodeGot(qrCode: ByteArray) {
                ivQr.setImageBitmap(BitmapFactory.decodeByteArray(qrCode, 0, qrCode.size))
            }

            override fun onQrCodeScanned() {
                tvStatus.setText(R.string.account_wechat_qr_scanned)
            }

            override fun onOperateSucceed(data: String) {
                // success runs before dismissal is requested, so the page has the login result
                // before onDismiss cancels the QR login and calls dismissListener.
                success?.invoke(data)
                dismissAllowingStateLoss()
            }

            override fun onOperateFailed(error: OperationError) {
                // Only a force-bind-phone error closes the dialog; any other error shows its
                // message and keeps the QR code on screen.
                if (error.isForceBindPhone()) {
                    forceBindPhoneListener?.invoke(error)
                    dismissAllowingStateLoss()
                } else {
                    tvStatus.text = error.message
                }
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancellation is requested before dismissListener runs, so the page hears of the
        // dismissal only after the QR login has been asked to stop.
        AccountCoreManager.me.cancelWeChatQrLoginAuthorize()
        dismissListener?.invoke()
    }

    companion object {
        /**
         * Every listener may be null; a null success or forceBindPhoneListener means that outcome
         * only closes the dialog.
         */
        fun showWechatScanQrDialog(
            fm: FragmentManager,
            pageSensor: PageSensor?,
            success: ((String) -> Unit)?,
            forceBindPhoneListener: ((OperationError) -> Unit)?,
            dismissListener: (() -> Unit)?,
        ): WechatScanQrLoginDialogFragment {
            val dialog = WechatScanQrLoginDialogFragment()
            dialog.pageSensor = pageSensor
            dialog.success = success
            dialog.forceBindPhoneListener = forceBindPhoneListener
            dialog.dismissListener = dismissListener
            dialog.show(fm, "WechatScanQrLoginDialogFragment")
            return dialog
        }
    }
}

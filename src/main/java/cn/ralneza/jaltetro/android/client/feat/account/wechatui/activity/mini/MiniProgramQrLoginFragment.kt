/*
 * Mini-program QR dialog that reuses the WeChat QR layout; it starts no request itself, and
 * scanQrErr swaps the QR image for the lost-code drawable.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.mini

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.example.wechatui.R

/** The mini-program QR code shown over the login page; [scanQrErr] shows the lost-code image. */
internal class MiniProgramQrLoginFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_dialog_wechat_scan_qr, container, false)

    fun scanQrErr() {
        // Does nothing before the view exists or after it is destroyed, since view is null then.
        view?.findViewById<ImageView>(R.id.iv_qr)?.apply {
            // The view tag marks the image as showing the error state rather than a QR code.
            tag = R.id.account_scan_qr_err
            setImageResource(R.drawable.account_bg_wechat_qr_err)
        }
    }
}

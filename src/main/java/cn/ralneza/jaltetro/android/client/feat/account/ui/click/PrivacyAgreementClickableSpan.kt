package cn.ralneza.jaltetro.android.client.feat.account.ui.click

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.ralneza.jaltetro.android.client.feat.account.basic.buried.PageSensor
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview.WebViewActivity

/**
 * One agreement link in a privacy text: coloured, not underlined; a tap is recorded and opens
 * the agreement (through the page's listener, the host's jump config, or the account web page).
 */
class PrivacyAgreementClickableSpan(
    private val url: String,
    private val linkColor: Int,
    private val pageSensor: PageSensor?,
    private val name: String,
    private val spanClickListener: ((url: String) -> Unit)?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        pageSensor?.elementClick(name)
        val listener = spanClickListener
        if (listener != null) {
            listener(url)
            return
        }
        val jump = AccountManager.me.accountUiConfig.privacyJumpConfig
        if (jump != null) {
            jump.jump(widget.context, name, url)
        } else {
            WebViewActivity.startWebViewWithUrl(widget.context, url)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = linkColor
        ds.isUnderlineText = false
    }
}

/*
 * Default BindWechatProvider for the bind-WeChat page: each getter returns a fixed layout or view
 * id from this module's R, so renaming a view in the bind layout means changing the matching
 * getter here.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.provider

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind.BindWechatProvider
import com.example.wechatui.R

/** Default layout and view ids of the bind-WeChat page. */
class BindWechatProviderImpl : BindWechatProvider {
    override fun getLayoutId(): Int = R.layout.account_activity_wechat_bind
    override fun getNavCloseButtonId(): Int = R.id.ib_close
    override fun getContactServiceViewId(): Int = R.id.tv_contact_service
    override fun getBindWechatBtnId(): Int = R.id.btn_bind_wechat
    override fun getWeChatScanCodeButtonId(): Int = R.id.btn_wechat_scan
    override fun getTitleViewId(): Int = R.id.tv_title
    override fun getNoticeViewId(): Int = R.id.tv_notice
    override fun getTvBindWeChatId(): Int = R.id.tv_bind_wechat
    override fun getTvQrBindWeChatId(): Int = R.id.tv_qr_bind_wechat
}

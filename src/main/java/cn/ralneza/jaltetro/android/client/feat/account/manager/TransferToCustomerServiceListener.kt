/*
 * Single-method hook the host app implements to handle contact-support taps.
 */
package cn.ralneza.jaltetro.android.client.feat.account.manager

/**
 * 账号页面点击“联系客服”时交给应用层处理
 */
interface TransferToCustomerServiceListener {
    fun onPressedContactCustomerService()
}

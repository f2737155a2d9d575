package cn.ralneza.jaltetro.android.client.feat.account.ui.provider

import cn.ralneza.jaltetro.android.client.feat.account.ui.R

/**
 * The pass-through page's layout: an empty, transparent frame.
 */
class TranslucentUiProvider : UIProvider {
    override fun getLayoutId(): Int = R.layout.account_activity_translucent
}

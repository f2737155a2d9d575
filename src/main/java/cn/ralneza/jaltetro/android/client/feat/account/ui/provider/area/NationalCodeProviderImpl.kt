/*
 * Supplies the national code screen with fixed resource ids: its layout, close button, list and
 * error view. getErrorId is declared nullable, but here it always returns an id.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.area

import cn.ralneza.jaltetro.android.client.feat.account.ui.R

class NationalCodeProviderImpl : NationalCodeProvider {

    override fun getNavCloseButtonId(): Int {
        return R.id.iv_black
    }

    override fun getRecyclerViewId(): Int {
        return R.id.rv_area_code
    }

    override fun getLayoutId(): Int {
        return R.layout.account_activity_national_code
    }

    override fun getErrorId(): Int? {
        return R.id.linear_net_error
    }
}

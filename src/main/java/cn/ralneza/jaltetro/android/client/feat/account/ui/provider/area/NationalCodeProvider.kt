/*
 * Declares what the country-code picker needs besides its layout: a close button, the list, and an
 * error view that may be absent.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.area

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider

/**
 * 国家/地区区号选择页（NationalCodeActivity）的布局与控件 id
 */
interface NationalCodeProvider : UIProvider {

    fun getNavCloseButtonId(): Int

    fun getRecyclerViewId(): Int

    /**
     * 加载失败时显示的视图；为 null 时不显示失败视图
     */
    fun getErrorId(): Int?
}

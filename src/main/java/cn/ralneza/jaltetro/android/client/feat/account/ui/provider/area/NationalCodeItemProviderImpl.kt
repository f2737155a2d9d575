/*
 * Supplies the country-code row with its layout and three view ids, all fixed resources of
 * account_item_national_code: the area name, its dialling code and the line above it.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.area

import cn.ralneza.jaltetro.android.client.feat.account.ui.R

/**
 * Ids in account_item_national_code.
 */
class NationalCodeItemProviderImpl : NationalCodeItemProvider {
    override fun getLayoutId(): Int = R.layout.account_item_national_code
    override fun getNationalAreaTextViewId(): Int = R.id.tv_area
    override fun getNationalAreaCodeTextViewId(): Int = R.id.tv_area_code
    override fun getNationalAreaCodeTopLineId(): Int = R.id.view_line
}

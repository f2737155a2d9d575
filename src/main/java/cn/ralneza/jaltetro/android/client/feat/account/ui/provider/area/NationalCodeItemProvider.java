package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.area;

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider;

/**
 * Layout and view ids of one row of the country-code list.
 */
public interface NationalCodeItemProvider extends UIProvider {
    int getNationalAreaTextViewId();
    int getNationalAreaCodeTextViewId();
    int getNationalAreaCodeTopLineId();
}

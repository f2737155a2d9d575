// Stands in for MagicIndicator (net.lucode.hackware, served only from JitPack): the members
// the commonres video track view calls, doing the plain work.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Gives the navigator its tab count, a title view per tab and the indicator. */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}

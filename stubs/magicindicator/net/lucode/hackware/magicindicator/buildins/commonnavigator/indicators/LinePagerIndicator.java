// Stands in for MagicIndicator (net.lucode.hackware, served only from JitPack): the members
// the commonres video track view calls, doing the plain work.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

/** The line under the selected tab: keeps its colours and the selected position. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private List<Integer> mColors;
    private int mSelected;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    public List<Integer> getColors() {
        return mColors;
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        invalidate();
    }
}

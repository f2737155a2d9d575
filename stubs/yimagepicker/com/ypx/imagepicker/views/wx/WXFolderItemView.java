// Stand-in for YImagePicker (com.ypx.yimagepicker): the default folder row.
package com.ypx.imagepicker.views.wx;

import android.content.Context;
import com.ypx.imagepicker.views.base.PickerFolderItemView;

public class WXFolderItemView extends PickerFolderItemView {
    private int indicatorColor;

    public WXFolderItemView(Context context) { super(context); }

    /**
     * Stored only; the library's row tints its indicator.
     */
    public void setIndicatorColor(int color) { this.indicatorColor = color; }

    public int getIndicatorColor() { return indicatorColor; }
}
